// Stand-in for Dexter's PermissionRequest: one permission a rationale is asked for.
package com.karumi.dexter.listener;

/**
 * The body is empty; the library's class holds the permission name.
 */
public final class PermissionRequest {
}
