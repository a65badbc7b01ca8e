// Stand-in for Material's BottomSheetDialogFragment: a plain dialog fragment.
package e.f.a.c.r;

import b.o.d.c_2;

public class d_2 extends c_2 {
}
