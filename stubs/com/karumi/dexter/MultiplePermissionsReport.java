// Stand-in for Dexter's MultiplePermissionsReport: which requested permissions were denied.
package com.karumi.dexter;

import java.util.List;

public final class MultiplePermissionsReport {

    final List<String> deniedPermissions;

    MultiplePermissionsReport(List<String> deniedPermissions) {
        this.deniedPermissions = deniedPermissions;
    }

    public boolean areAllPermissionsGranted() {
        return deniedPermissions.isEmpty();
    }
}
