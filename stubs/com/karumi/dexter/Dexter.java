// Stand-in for Dexter's runtime-permission checker: reports each permission's state from Context.checkSelfPermission.
package com.karumi.dexter;

import android.content.Context;
import android.content.pm.PackageManager;

import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Dexter {

    final Context context;
    List<String> permissions = new ArrayList<>();
    MultiplePermissionsListener listener;

    Dexter(Context context) {
        this.context = context;
    }

    public static Dexter withContext(Context context) {
        return new Dexter(context);
    }

    public Dexter withPermissions(String... permissions) {
        this.permissions = Arrays.asList(permissions);
        return this;
    }

    public Dexter withListener(MultiplePermissionsListener listener) {
        this.listener = listener;
        return this;
    }

    public void check() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // Denied permissions are only reported, never requested, and no rationale is asked for,
        // unlike Dexter, which asks the user.
        listener.onPermissionsChecked(new MultiplePermissionsReport(denied));
    }
}
