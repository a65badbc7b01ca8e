/*
 * Draws the theme's list divider between RecyclerView items and reserves room for it. The
 * constructor reads the drawable from the theme and checks the orientation. getItemOffsets adds
 * the divider's intrinsic height below each item in a vertical list, or its intrinsic width to the
 * right of each item in a horizontal list. onDraw then paints the divider into that gap, shortened
 * by the inset at both ends.
 */
package app.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the theme's listDivider drawable after each visible child, inset at both ends by insetDp
 * dp.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

	public static final int[] ATTRS = new int[]{android.R.attr.listDivider};

	public final Drawable divider;
	public final Context ctx;
	public int orientation;
	public final int insetDp;

	public DividerItemDecoration(Context context, int orientation, int dp) {

		ctx  = context;
		insetDp = dp;

		// recycle() comes after getDrawable because the TypedArray must not be read once it is
		// recycled.
		final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
		divider = styledAttributes.getDrawable(0);
		styledAttributes.recycle();
		// 0 = horizontal list, 1 = vertical list
		if (orientation != RecyclerView.HORIZONTAL && orientation != RecyclerView.VERTICAL) {
			throw new IllegalArgumentException("invalid orientation");
		}
		this.orientation = orientation;
	}


	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		if (orientation == RecyclerView.VERTICAL) {
			drawVertical(c, parent);
		} else {
			drawHorizontal(c, parent);
		}

	}

	private void drawVertical(Canvas c, RecyclerView parent) {
		final int left = parent.getPaddingLeft();

		final int right = parent.getWidth() - parent.getPaddingRight();

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			final RecyclerView.LayoutParams params =
					(RecyclerView.LayoutParams) child.getLayoutParams();
			// Adding bottomMargin places the divider just under the child's margin, in the gap
			// that getItemOffsets reserved. Example: child bottom 300, margin 8 and a 2 px divider
			// give top 308 and bottom 310.
			final int top = child.getBottom() + params.bottomMargin;
			final int bottom = top + divider.getIntrinsicHeight();
			// The inset is taken off both sides. Example: a 1080 px list with no padding and 16 dp
			// at density 2 gives left 32 and right 1048.
			divider.setBounds(left + dpToPx(insetDp), top, right - dpToPx(insetDp), bottom);
			divider.draw(c);
		}
	}

	private void drawHorizontal(Canvas c, RecyclerView parent) {
		final int top = parent.getPaddingTop();
		final int bottom = parent.getHeight() - parent.getPaddingBottom();

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			final RecyclerView.LayoutParams params =
					(RecyclerView.LayoutParams) child.getLayoutParams();
			// This mirrors drawVertical: the divider starts after the child's right margin and is
			// as wide as the drawable's intrinsic width.
			final int left = child.getRight() + params.rightMargin;
			final int right = left + divider.getIntrinsicWidth();

			divider.setBounds(left, top + dpToPx(insetDp), right, bottom - dpToPx(insetDp));
			divider.draw(c);
		}
	}


	/**
	 * Every item gets the offset, including the last one, so a divider gap also follows the final
	 * item.
	 */
	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		if (orientation == RecyclerView.VERTICAL) {
			outRect.set(0, 0, 0, divider.getIntrinsicHeight());
		} else {
			outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
		}
	}

	public final int dpToPx(int dp) {
		// Converts through the display density and rounds. Example: 16 dp at density 2.5 gives 40
		// px, and 1 dp at density 1.5 gives 1.5, which rounds to 2.
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
		                                            ctx.getResources().getDisplayMetrics()));
	}
}
