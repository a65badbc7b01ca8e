// Stand-in for Material's BottomSheetDialogFragment: a plain dialog fragment.
package com.google.android.material.bottomsheet;

import androidx.fragment.app.DialogFragment;

public class BottomSheetDialogFragment extends DialogFragment {
}
