// Stand-in for Dexter's PermissionToken: lets a rationale continue the request.
package com.karumi.dexter;

public interface PermissionToken {
    void continuePermissionRequest();
}
