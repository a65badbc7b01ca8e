// Stand-in for the ButterKnife runtime's view lookups.
package butterknife.internal;

import android.view.View;

public final class Utils {

    /** The view with the id under source; it must exist and be of type cls. */
    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view '" + source.getResources().getResourceEntryName(id)
                    + "' with ID " + id + " for " + who + " was not found.");
        }
        if (!cls.isInstance(view)) {
            throw new IllegalStateException("View '" + source.getResources().getResourceEntryName(id)
                    + "' with ID " + id + " for " + who + " was of the wrong type: "
                    + view.getClass().getName() + " is not a " + cls.getName() + ".");
        }
        return cls.cast(view);
    }
}
