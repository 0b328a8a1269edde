/*
 * Forwards seeking and reversal calls to a given AnimatorSet through one shared instance that
 * holds no state.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class AnimatorHelper {
	public final void setPlayTime(AnimatorSet animatorSet, long playTime) {
		animatorSet.setCurrentPlayTime(playTime);
	}

	public final void reverseAnimation(AnimatorSet animatorSet) {
		animatorSet.reverse();
	}

	public static final AnimatorHelper INSTANCE = new AnimatorHelper();
}
