/*
 * Small view animation helpers. One is an evaluator that applies each interpolated float as a
 * view's layout weight. The other is a horizontal shake driven through the translationX property.
 * The public string constants are property names that can be passed to ObjectAnimator.
 */
package com.welrotra.core.util;

import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimationUtils {

	 private static final String WIGGLE_PROPERTY = "translationX";
    private static final int WIGGLE_DURATION = 650;
    private static final int WIGGLE_X_TRANSLATION_NEGATIVE = -20;
    private static final int WIGGLE_X_TRANSLATION_POSITIVE = 20;

    public static final String SCALE_X = "scaleX";
    public static final String SCALE_Y = "scaleY";
    public static final String ROTATION = "rotation";
    public static final String ALPHA = "alpha";

    /**
     * Set this as an animator's evaluator so each frame returns the interpolated float and also
     * applies it to the stored view as its layout weight.
     */
    public static class WeightEvaluator extends FloatEvaluator {
		
		private View view;

		public WeightEvaluator(View view) {
			this.view = view;
		}

		@Override
		public Float evaluate(float fraction, Number startValue, Number endValue) {
			Float f = super.evaluate(fraction, startValue, endValue);

			// This runs on every frame; for example, animating 0 to 1 at fraction 0.25 sets the
			// weight to 0.25 before the value is returned.
			ViewUtils.setLayoutWeight(this.view, f);
			
			return f;
		}
	}

    public static void wiggle(View view) {
        // Eight evenly spaced keyframes over 650 ms, about 93 ms per step: start at 0, swing
        // +20/-20 pixels three times, then end at 0 so the view comes back to rest.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, WIGGLE_PROPERTY,
                0,
                WIGGLE_X_TRANSLATION_POSITIVE,
                WIGGLE_X_TRANSLATION_NEGATIVE,
                WIGGLE_X_TRANSLATION_POSITIVE,
                WIGGLE_X_TRANSLATION_NEGATIVE,
                WIGGLE_X_TRANSLATION_POSITIVE,
                WIGGLE_X_TRANSLATION_NEGATIVE,
                0);
        objectAnimator.setDuration(WIGGLE_DURATION);
        objectAnimator.start();
    }
}
