/*
 * Listens to a view animation that belongs to an effect operation. When the animation ends, it
 * posts an EndAnimationRunnable on the container, carrying the view and the completion info. Start
 * and end are also logged at verbose level under the FragmentManager tag, and repeats are ignored.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public final class FragmentAnimationListener implements Animation.AnimationListener {
   public final EffectOperation operation;
   public final ViewGroup container;
   public final View view;
   public final AnimationInfo animationCompletion;

   public FragmentAnimationListener(EffectOperation operation, ViewGroup container, View view, AnimationInfo animationCompletion) {
      this.operation = operation;
      this.container = container;
      this.view = view;
      this.animationCompletion = animationCompletion;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      final ViewGroup container = this.container;
      final View view = this.view;
      final AnimationInfo animationCompletion = this.animationCompletion;
      // Posting defers the end work to a later turn of the container's message queue instead of
      // running it inside the animation callback; the 3 goes to EndAnimationRunnable as given.
      container.post(new EndAnimationRunnable(container, view, animationCompletion, 3));
      // The message is only built when verbose logging is on.
      if(FragmentLog.isLoggable(Log.VERBOSE)) {
         StringBuilder sb = new StringBuilder();
         sb.append("Animation from operation ");
         sb.append(operation);
         sb.append(" has ended.");
         Log.v("FragmentManager", sb.toString());
      }

   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationStart(Animation animation) {
      // Same guard as in onAnimationEnd, so the start message is built only when verbose logging
      // is enabled.
      if(FragmentLog.isLoggable(Log.VERBOSE)) {
         StringBuilder sb = new StringBuilder();
         sb.append("Animation from operation ");
         sb.append(operation);
         sb.append(" has reached onAnimationStart.");
         Log.v("FragmentManager", sb.toString());
      }

   }
}
