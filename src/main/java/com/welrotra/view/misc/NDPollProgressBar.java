/*
 * Shows a fill split between a completed view and an incomplete view, whose layout weights are set
 * to a fraction p and to 1 - p. The setProgress overloads apply a fraction at once. The
 * animateProgress overloads animate both weights from the stored fraction to the new one and
 * finish by calling setProgress. The color variants also tint and reshape the completed view's
 * background. percentageComplete holds the last applied fraction, and isAnimating keeps a second
 * animation from starting while one runs.
 */
package com.welrotra.view.misc;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.welrotra.core.util.AnimationUtils;
import com.welrotra.core.util.ViewUtils;
import com.welrotra.legacyui.R;

public class NDPollProgressBar extends FrameLayout {
    public static final int DEFAULT_ANIMATION_DURATION = 500;
    public static final int DEFAULT_START_DELAY = 0;
    /**
     * Applied from initialize, so a new bar starts empty with the partial-progress background.
     */
    public static final float INITIAL_PERCENTAGE_COMPLETE = 0.0f;

    private View progressBarViewComplete;
    private View progressBarViewIncomplete;
    /**
     * Updated only by setProgress, so during an animation it still reads the starting fraction.
     */
    private float percentageComplete;
    /**
     * Set by the animation's start listener and cleared by its end listener.
     */
    private boolean isAnimating;

    public NDPollProgressBar(Context context) {
        super(context);

        this.initialize();
    }

    public NDPollProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.initialize();
    }

    public NDPollProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.initialize();
    }

    private void initialize() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.nd_poll_progress_bar, this);
        this.progressBarViewComplete = this.findViewById(R.id.progressBarViewComplete);
        this.progressBarViewIncomplete = this.findViewById(R.id.progressBarViewIncomplete);
        this.setProgress(INITIAL_PERCENTAGE_COMPLETE);
        this.isAnimating = false;
    }

    public void setProgress(float percentageForProgressComplete) {
        int drawable;
        // Only a value of exactly 1 picks the full-progress background; every other value picks
        // the partial one.
        if (percentageForProgressComplete == 1) {
            drawable = R.drawable.checkbox_selected_background;
        } else {
            drawable = R.drawable.checkbox_selected_partial_background;
        }

        progressBarViewComplete.setBackgroundResource(drawable);

        percentageForProgressComplete = clipPercentageValue(percentageForProgressComplete);
        this.percentageComplete = percentageForProgressComplete;
        // The two weights always sum to 1; for example, 0.3 gives the completed view 0.3 and the
        // incomplete view 0.7.
        float percentageForProgressIncomplete = 1.0f - percentageForProgressComplete;
        ViewUtils.setLayoutWeight(this.progressBarViewComplete, percentageForProgressComplete);
        ViewUtils.setLayoutWeight(this.progressBarViewIncomplete, percentageForProgressIncomplete);
    }

    public void setProgress(float percentageForProgressComplete, int color) {
        int drawable;
        if (percentageForProgressComplete == 1) {
            drawable = R.drawable.checkbox_selected_background;
        } else {
            drawable = R.drawable.checkbox_selected_partial_background;
        }

        progressBarViewComplete.setBackgroundResource(drawable);
        // mutate gives this view its own drawable state, so tinting does not change other users of
        // the same resource; the cast requires the background resource to be a GradientDrawable.
        GradientDrawable backgroundDrawable = (GradientDrawable) progressBarViewComplete.getBackground().mutate();
        backgroundDrawable.setColor(color);

        // If progress is 100%, round all sides. Otherwise, do not round the corners that reach the
        // other view.
        if (percentageForProgressComplete == 1) {
            backgroundDrawable.setCornerRadius(32.0f);
        } else {
            // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so
            // only the left corners get the 32 px radius and the right edge meets the incomplete
            // view squarely.
            float radii[] = {32.0f, 32.0f, 0.0f, 0.0f, 0.0f, 0.0f, 32.0f, 32.0f};
            backgroundDrawable.setCornerRadii(radii);
        }

        percentageForProgressComplete = clipPercentageValue(percentageForProgressComplete);
        this.percentageComplete = percentageForProgressComplete;
        float percentageForProgressIncomplete = 1.0f - percentageForProgressComplete;
        ViewUtils.setLayoutWeight(progressBarViewComplete, percentageForProgressComplete);
        ViewUtils.setLayoutWeight(progressBarViewIncomplete, percentageForProgressIncomplete);
    }

    public void animateProgress(float percentageForProgressComplete) {
        int drawable;
        if (percentageForProgressComplete == 1) {
            drawable = R.drawable.checkbox_selected_background;
        } else {
            drawable = R.drawable.checkbox_selected_partial_background;
        }

        progressBarViewComplete.setBackgroundResource(drawable);
        // Animates from the stored fraction using the default 500 ms decelerating animation with
        // no delay.
        this.animateProgress(this.percentageComplete, percentageForProgressComplete,
                new DecelerateInterpolator(), DEFAULT_ANIMATION_DURATION, DEFAULT_START_DELAY);
    }

    public void animateProgress(float percentageForProgressComplete, int color) {
        int drawable;
        if (percentageForProgressComplete == 1) {
            drawable = R.drawable.checkbox_selected_background;
        } else {
            drawable = R.drawable.checkbox_selected_partial_background;
        }

        progressBarViewComplete.setBackgroundResource(drawable);
        GradientDrawable backgroundDrawable = (GradientDrawable) progressBarViewComplete.getBackground().mutate();
        backgroundDrawable.setColor(color);

        // If progress is 100%, round all sides. Otherwise, do not round the corners that reach the
        // other view.
        if (percentageForProgressComplete == 1) {
            backgroundDrawable.setCornerRadius(32.0f);
        } else {
            float radii[] = {32.0f, 32.0f, 0.0f, 0.0f, 0.0f, 0.0f, 32.0f, 32.0f};
            backgroundDrawable.setCornerRadii(radii);
        }

        this.animateProgress(this.percentageComplete, percentageForProgressComplete,
                new DecelerateInterpolator(), DEFAULT_ANIMATION_DURATION, DEFAULT_START_DELAY);
    }

    public void animateProgress(float startPercentageForProgressComplete,
                                float endPercentageForProgressComplete, Interpolator interpolator, int animationDuration,
                                int animationDelay) {
        // Both ends are clipped to the range 0 to 1 and the incomplete fractions are derived from
        // them, so animating 0.2 to 0.6 moves the incomplete weight from 0.8 to 0.4.
        startPercentageForProgressComplete = clipPercentageValue(startPercentageForProgressComplete);
        endPercentageForProgressComplete = clipPercentageValue(endPercentageForProgressComplete);
        float startPercentageForProgressIncomplete = 1.0f - startPercentageForProgressComplete;
        float endPercentageForProgressIncomplete = 1.0f - endPercentageForProgressComplete;

        // A call made while an earlier animation is running is dropped, and its target is not
        // queued.
        if (isAnimating) {
            return;
        }

        // Captured as final so the end listener can use the clipped target.
        final float finalEndPercentageForProgressComplete = endPercentageForProgressComplete;

        // Each animator interpolates its fraction through a WeightEvaluator bound to one of the
        // two views.
        final ValueAnimator progressCompositeAnimator = ValueAnimator.ofObject(
                new AnimationUtils.WeightEvaluator(this.progressBarViewComplete), startPercentageForProgressComplete,
                endPercentageForProgressComplete
        );
        final ValueAnimator progressIncompositeAnimator = ValueAnimator.ofObject(
                new AnimationUtils.WeightEvaluator(this.progressBarViewIncomplete), startPercentageForProgressIncomplete,
                endPercentageForProgressIncomplete
        );

        Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                NDPollProgressBar.this.isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Set the final position of the views when the animation finishes.
                NDPollProgressBar.this.setProgress(finalEndPercentageForProgressComplete);
                // Cleared only after setProgress has stored the new fraction, so the next
                // animation starts from the target just reached.
                NDPollProgressBar.this.isAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        };

        // Run both weight animations together.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(progressCompositeAnimator, progressIncompositeAnimator);
        // An interpolator and duration set on the set apply to both child animators.
        animatorSet.setInterpolator(interpolator);
        animatorSet.setDuration(animationDuration);
        animatorSet.setStartDelay(animationDelay);
        animatorSet.addListener(animatorListener);
        animatorSet.start();
    }

    public float getProgressComplete() {
        return this.percentageComplete;
    }

    public boolean isAnimating() {
        return this.isAnimating;
    }

    /**
     * Takes no argument, so it overloads View.setSelected rather than overriding it, and it
     * replaces any tint applied by the color variants.
     */
    public void setSelected() {
        this.progressBarViewComplete.setBackgroundResource(R.drawable.nd_progress_bar_selected);
    }

    /**
     * For example, -0.2 becomes 0, 1.5 becomes 1 and 0.4 is returned unchanged.
     */
    private float clipPercentageValue(float value) {
        if (value < 0) {
            return 0f;
        } else if (value > 1) {
            return 1f;
        }
        return value;
    }
}
