/*
 * Flips a two-sided card by playing two inflated animators on the two views at once. Each call
 * inflates fresh animators into the static fields and targets them at the left and right views. It
 * then starts either the set that brings the left face forward or the set that brings the right
 * face forward, chosen by isLeftFront.
 */
package app.ui.widgets;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;

import com.fennetix.cashnotes.R;

public class CardFlipAnimator {
	public static AnimatorSet flipLeftIn;
	public static AnimatorSet flipLeftOut;
	public static AnimatorSet flipRightIn;
	public static AnimatorSet flipRightOut;

	public static void flip(Context ctx, View left, View right, boolean isLeftFront) {
		flipLeftIn =
				(AnimatorSet) AnimatorInflater.loadAnimator(ctx,
						R.animator.card_flip_left_in);
		flipRightOut =
				(AnimatorSet) AnimatorInflater.loadAnimator(ctx,
						R.animator.card_flip_right_out);
		flipLeftOut =
				(AnimatorSet) AnimatorInflater.loadAnimator(ctx,
						R.animator.card_flip_left_out);
		flipRightIn =
				(AnimatorSet) AnimatorInflater.loadAnimator(ctx,
						R.animator.card_flip_right_in);

		AnimatorSet leftFront = new AnimatorSet();
		AnimatorSet rightFront = new AnimatorSet();

		flipLeftIn.setTarget(left);
		flipRightOut.setTarget(right);
		leftFront.playTogether(flipLeftIn, flipRightOut);

		flipLeftOut.setTarget(left);
		flipRightIn.setTarget(right);
		rightFront.playTogether(flipRightIn, flipLeftOut);

		if (isLeftFront) {
			leftFront.start();
		} else {
			rightFront.start();
		}
	}
}
