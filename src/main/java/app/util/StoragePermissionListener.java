/*
 * Reacts to a Dexter multi-permission request by showing a Toasty toast that reports whether every
 * requested permission was granted. When a rationale is asked for, it lets the request continue.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import es.dmoule.toasty.Toasty;

import java.util.List;

public final class StoragePermissionListener implements MultiplePermissionsListener {

    public final Context context;

    public StoragePermissionListener(Context context) {
        this.context = context;
    }


    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // The granted message needs every permission in the report granted, so a single denial
        // selects the other branch.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Toasty.success(context, "Storage Permission Granted", Toast.LENGTH_SHORT).show();
        } else {
            Toasty.success(context, "Storage Permission Denied", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Dexter holds the request until the token is continued or cancelled, so this call lets it
        // go on with no rationale shown.
        permissionToken.continuePermissionRequest();
    }

}
