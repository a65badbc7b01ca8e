// Stand-in for AndroidX's DialogFragment: shows the fragment's view in an android.app.Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

public class DialogFragment extends Fragment {
    private Dialog shownDialog;

    public void show(FragmentManager manager, String tag) {
        manager.manager.beginTransaction().add(this, tag).commit();
    }

    /** Closes the dialog; its dismiss listener removes this fragment. */
    public void dismiss() {
        // Before the dialog exists this does nothing; AndroidX's dismiss still removes the
        // fragment.
        if (shownDialog != null) {
            shownDialog.dismiss();
        }
    }

    public Dialog getDialog() {
        return shownDialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Always a plain Dialog; AndroidX gets it from onCreateDialog, which subclasses override.
        shownDialog = new Dialog(getActivity());
        if (getView() != null) {
            shownDialog.setContentView(getView());
        }
        // Closing the dialog (dismiss, back, outside tap) takes the fragment away.
        shownDialog.setOnDismissListener(dialogInterface -> getFragmentManager().beginTransaction()
                .remove(this).commitAllowingStateLoss());
    }

    @Override
    public void onStart() {
        super.onStart();
        shownDialog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        shownDialog.hide();
    }

    @Override
    public void onDestroyView() {
        // The fragment is already going away, so the listener must not remove it again.
        shownDialog.setOnDismissListener(null);
        shownDialog.dismiss();
        shownDialog = null;
        super.onDestroyView();
    }
}
