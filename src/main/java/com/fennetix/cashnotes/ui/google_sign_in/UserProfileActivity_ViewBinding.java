/*
 * Binds the profile screen's toolbar, image, name, email and sign-out button into
 * UserProfileActivity's fields, in the ButterKnife Unbinder style. The constructor looks up each
 * view in the given root by id with Utils.findRequiredViewAsType. unbind later clears the same
 * five fields and the stored activity reference, so it can succeed only once per binding.
 */
package com.fennetix.cashnotes.ui.google_sign_in;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fennetix.cashnotes.R;

public class UserProfileActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as already cleared.
     */
    public UserProfileActivity userProfileActivity;

    /**
     * Each lookup requires the view to exist under its id with the stated type, and the quoted
     * field name is used in the error when it does not.
     */
    public UserProfileActivity_ViewBinding(UserProfileActivity userProfileActivity, View view) {
        this.userProfileActivity = userProfileActivity;
        userProfileActivity.userProfileToolbar = Utils.findRequiredViewAsType(view, R.id.user_profile_toolbar, "field 'userProfileToolbar'", Toolbar.class);
        userProfileActivity.userProfile = Utils.findRequiredViewAsType(view, R.id.user_profile_img, "field 'userProfile'", ImageView.class);
        userProfileActivity.userProfileName = Utils.findRequiredViewAsType(view, R.id.user_profile_name, "field 'userProfileName'", TextView.class);
        userProfileActivity.userProfileEmail = Utils.findRequiredViewAsType(view, R.id.user_profile_email, "field 'userProfileEmail'", TextView.class);
        userProfileActivity.userProfileSignOut = Utils.findRequiredViewAsType(view, R.id.user_profile_sign_out, "field 'userProfileSignOut'", Button.class);
    }

    @Override
    public void unbind() {
        UserProfileActivity userProfileActivity = this.userProfileActivity;
        // A second call to unbind throws instead of silently doing nothing.
        if (userProfileActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The reference is cleared first, so a later call to unbind sees null and throws.
            this.userProfileActivity = null;
            userProfileActivity.userProfileToolbar = null;
            userProfileActivity.userProfile = null;
            userProfileActivity.userProfileName = null;
            userProfileActivity.userProfileEmail = null;
            userProfileActivity.userProfileSignOut = null;
        }
    }
}
