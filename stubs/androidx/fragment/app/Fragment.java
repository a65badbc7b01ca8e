// Stand-in for AndroidX's Fragment, on android.app.Fragment.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Fragment extends android.app.Fragment {

    /** mCalled: subclasses set it in their lifecycle calls. */
    public boolean F;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        m0(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        p0(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        J0(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        t0();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        v0();
    }

    /** onAttach */
    public void m0(Context context) {
    }

    /** onCreate */
    public void p0(Bundle savedInstanceState) {
    }

    /** onViewCreated */
    public void J0(View view, Bundle savedInstanceState) {
    }

    /** onDestroyView */
    public void t0() {
    }

    /** onDetach */
    public void v0() {
    }

    /** getActivity */
    public Activity B() {
        return getActivity();
    }

    /** getContext */
    public Context F() {
        return getContext();
    }

    /** startActivity */
    public void c1(Intent intent) {
        startActivity(intent);
    }
}
