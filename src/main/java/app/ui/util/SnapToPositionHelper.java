package app.ui.util;

import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Aligns list children to the edge named by gravity and, when a listener is set, reports the
 * settled position once scrolling goes idle.
 */
public class SnapToPositionHelper extends SnapHelper {

	public OrientationHelper verticalHelper;
	public OrientationHelper horizontalHelper;
	public int gravity;
	public boolean isRtl;
	public OnSnapPositionChangeListener listener;
	public boolean skipNextSnap;
	public RecyclerView attachedRecyclerView;


	public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
			if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
				skipNextSnap = false;
			}
			// On idle, START/TOP reads the first and END/BOTTOM the last completely visible
			// position. If the manager is not a LinearLayoutManager, or NO_POSITION comes back, the
			// callback is skipped.
			if (newState == RecyclerView.SCROLL_STATE_IDLE) {
				if (listener != null) {
					int snapPosition = RecyclerView.NO_POSITION;

					final RecyclerView.LayoutManager layoutManager =
							recyclerView.getLayoutManager();

					if (layoutManager instanceof LinearLayoutManager) {
						if (gravity == Gravity.START || gravity == Gravity.TOP) {
							snapPosition =
									((LinearLayoutManager) layoutManager)
											.findFirstCompletelyVisibleItemPosition();

						} else if (gravity == Gravity.END || gravity == Gravity.BOTTOM) {
							snapPosition =
									((LinearLayoutManager) layoutManager)
											.findLastCompletelyVisibleItemPosition();

						}
					}

					if (snapPosition != RecyclerView.NO_POSITION) {
						listener.onSnapPositionChanged(snapPosition);
					}
					// reset the flag on scroll idle even when no snap position was found
					skipNextSnap = false;
				}

			}
		}
	};

	public SnapToPositionHelper(final int gravity, OnSnapPositionChangeListener onSnapListener) {
		// Only these four single constants are accepted. Combined flags such as START|TOP, and
		// LEFT or RIGHT, throw.
		if (gravity != Gravity.START && gravity != Gravity.END && gravity != Gravity.BOTTOM && gravity != Gravity.TOP) {
			throw new IllegalArgumentException("Invalid gravity value. Use START | END | BOTTOM | TOP constants");
		}
		this.gravity = gravity;
		this.listener = onSnapListener;
	}


	@Override
	public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
		// The list attached before stops reporting to this helper; null detaches it.
		if (attachedRecyclerView != null) {
			attachedRecyclerView.removeOnScrollListener(scrollListener);
		}
		attachedRecyclerView = recyclerView;
		// isRtl is read only at attach time and only for horizontal gravities. A later
		// layout-direction change is not seen until the next attach.
		if (recyclerView != null && (gravity == Gravity.START || gravity == Gravity.END)) {
			final Configuration configuration = recyclerView.getContext().getResources().getConfiguration();
			isRtl = configuration.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
		}
		// scrollListener is registered only if a listener exists at attach time. A listener
		// assigned later is not registered here.
		if (recyclerView != null && listener != null) {
			recyclerView.addOnScrollListener(scrollListener);
		}
		super.attachToRecyclerView(recyclerView);
	}

	@Override
	public View findSnapView(RecyclerView.LayoutManager layoutManager) {
		// Returns null for a non-linear layout manager, for no visible child, or when the lastItem
		// case is reached. A helper is created on first use and then reused, even for a different
		// layout manager.
		View snapView = null;
		if (layoutManager instanceof LinearLayoutManager) {

			// START and TOP use findEndView, while END and BOTTOM use findStartView.
			if (gravity == Gravity.START) {
				if (horizontalHelper == null) {
					horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
				}
				snapView = findEndView(layoutManager, horizontalHelper);

			} else if (gravity == Gravity.END) {
				if (horizontalHelper == null) {
					horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
				}
				snapView = findStartView(layoutManager, horizontalHelper);

			} else if (gravity == Gravity.TOP) {
				if (verticalHelper == null) {
					verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
				}
				snapView = findEndView(layoutManager, verticalHelper);

			} else if (gravity == Gravity.BOTTOM) {
				if (verticalHelper == null) {
					verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
				}
				snapView = findStartView(layoutManager, verticalHelper);

			}
		}
		return snapView;
	}

	@Override
	public int[] calculateDistanceToFinalSnap(
			RecyclerView.LayoutManager layoutManager, View targetView) {

		// out[0] is set only when the list scrolls horizontally and out[1] only when it scrolls
		// vertically. Otherwise each stays 0.
		int[] out = new int[2];

		if (layoutManager.canScrollHorizontally()) {
			if (gravity == Gravity.START) {
				if (horizontalHelper == null) {
					horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
				}
				out[0] = distanceToEnd(targetView, horizontalHelper, false);
			} else { // END
				if (horizontalHelper == null) {
					horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
				}
				out[0] = distanceToStart(targetView, horizontalHelper, false);
			}
		} else {
			out[0] = 0;
		}

		if (layoutManager.canScrollVertically()) {
			if (gravity == Gravity.TOP) {       // START
				if (verticalHelper == null) {
					verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
				}
				out[1] = distanceToEnd(targetView, verticalHelper, false);
			} else { // BOTTOM
				if (verticalHelper == null) {
					verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
				}
				out[1] = distanceToStart(targetView, verticalHelper, false);
			}
		} else {
			out[1] = 0;
		}
		return out;
	}

	/**
	 * With RTL, start and end swap. ignoreRtl=true stops the second swap, so the two methods call
	 * each other at most once.
	 */
	public final int distanceToStart(View targetView, OrientationHelper helper, boolean ignoreRtl) {
		if (isRtl && !ignoreRtl) {
			return distanceToEnd(targetView, helper, true);
		}
		// Example: decorated start 120 and start after padding 16 give 104.
		return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
	}

	public final int distanceToEnd(View targetView, OrientationHelper helper, boolean ignoreRtl) {
		if (isRtl && !ignoreRtl) {
			return distanceToStart(targetView, helper, true);
		}
		return helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding();
	}

	/**
	 * middle is visibleWidth / viewWidth. Above 0.5 the child itself is returned, otherwise the
	 * child at position - 1. Example: 60 of 100 gives 0.6, so the child is returned. 0/0 gives
	 * NaN, which falls to the neighbour.
	 */
	public final View findStartView(RecyclerView.LayoutManager layoutManager,
	                                OrientationHelper helper) {

		if (layoutManager instanceof LinearLayoutManager) {

			int firstVisibleChildPosition =
					((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
			// No visible child means there is nothing to snap.
			if (firstVisibleChildPosition == RecyclerView.NO_POSITION) {
				return null;
			}
			final View firstChildView =
					layoutManager.findViewByPosition(firstVisibleChildPosition);


			final float visibleWidth =
					isRtl ? helper.getDecoratedStart(firstChildView) :
							(helper.getEnd() -
									helper.getDecoratedEnd(firstChildView));

			final float viewWidth = helper.getDecoratedMeasurement(firstChildView);

			// Case 1: It shows more than half on [START - END]:     |   ###]
			// Case 2: Last item:                                   [..|.]
			// Case 3: And if item start is not visible on the left [##|#]

			final boolean lastItem =
					((LinearLayoutManager) layoutManager)
							.findFirstCompletelyVisibleItemPosition() == 0;
			final float middle = visibleWidth / viewWidth;
			if (middle > 0.5f && !lastItem) { // case 1
				return firstChildView;
			} else if (lastItem) { // case 2
				return null;
			} else { // Case 3
				return layoutManager
						.findViewByPosition(firstVisibleChildPosition -
								1);
			}
		}
		return null;
	}

	/**
	 * Mirror of findStartView: lastItem compares the last completely visible position with
	 * getItemCount() - 1, and the fallback is position + 1.
	 */
	public final View findEndView(RecyclerView.LayoutManager layoutManager,
	                              OrientationHelper helper) {

		if (layoutManager instanceof LinearLayoutManager) {
			int lastVisibleChildPosition =
					((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
			if (lastVisibleChildPosition == RecyclerView.NO_POSITION) {
				return null;
			}
			final View lastChildView =
					layoutManager.findViewByPosition(lastVisibleChildPosition);

			final float visibleWidth =
					isRtl ? (helper.getEnd() - helper.getDecoratedEnd(lastChildView)) : helper.getDecoratedStart(lastChildView);


			final float viewWidth = helper.getDecoratedMeasurement(lastChildView);

			// Case 1: it shows more than half on [START - END]:   [   #|##]
			// Case 2: last item:                                  [ .|..]
			// Case 3: not all the start part is visible:          [  #|##]

			final boolean lastItem =
					((LinearLayoutManager) layoutManager)
							.findLastCompletelyVisibleItemPosition() == layoutManager
							.getItemCount() -
							1;
			final float middle = visibleWidth / viewWidth;
			if (middle > 0.5f && !lastItem) { // case 1
				return lastChildView;
			} else if (lastItem) { // Case 2
				return null;
			} else { // Case 3
				return layoutManager
						.findViewByPosition(
								lastVisibleChildPosition +
										1);
			}
		}
		return null;
	}

	public interface OnSnapPositionChangeListener {

		/**
		 * Called when scrolling reaches {@link RecyclerView#SCROLL_STATE_IDLE}
		 * and a snap position was found, if a listener is attached.
		 *
		 * @param position new snap position
		 */
		void onSnapPositionChanged(int position);
	}
}
