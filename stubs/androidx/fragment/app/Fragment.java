// Stand-in for AndroidX's Fragment, on android.app.Fragment: the lifecycle calls (onAttach,
// onCreate, onViewCreated, onDestroyView, onDetach), getActivity, getContext and startActivity
// are the framework's own.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
