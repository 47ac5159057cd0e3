/*
 * Plays a looping three-dot animation in which each dot grows from nothing, fades partway and then
 * hides, one dot after another. initialize inflates the dots and builds a single AnimatorSet once.
 * startAnimation and stopAnimation only toggle the isRunning flag, starting the set if it is idle,
 * and the set's end listener restarts it while the flag is set. Stopping therefore lets the
 * current cycle finish rather than cutting the dots off midway.
 */
package com.welrotra.view.misc;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welrotra.core.animation.AlphaUpdateListener;
import com.welrotra.legacyui.R;

/**
 * A looping ellipsis animation for displaying progress in ambiguous instances (e.g., when posting).
 *
 * To use, start animating by calling animatingEllipsis.startAnimation(). Stop animating by calling
 * animatingEllipsis.stopAnimation().
 */
public class NDAnimatedEllipsis extends LinearLayout {
    public static final int FADE_DURATION = 250;
    public static final int FADE_START_DELAY = 200;
    public static final int SCALE_DURATION = 350;
    public static final int SCALE_START_DELAY = 0;
    /**
     * The outer set applies this delay on each start, including the restarts from its end
     * listener, so it also spaces successive cycles.
     */
    public static final long OVERALL_START_DELAY = 200;

    private ImageView one;
    private ImageView two;
    private ImageView three;

    private AnimatorSet animator;

    /**
     * Whether the loop should continue; the outer set may still be playing its last cycle after
     * this turns false.
     */
    private boolean isRunning;

    public NDAnimatedEllipsis(Context context) {
        super(context);
        this.initialize(context, null);
    }

    public NDAnimatedEllipsis(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initialize(context, attrs);
    }

    public NDAnimatedEllipsis(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initialize(context, attrs);
    }

    protected void initialize(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.nd_ellipsis, this);
        this.one = this.findViewById(R.id.one);
        this.two = this.findViewById(R.id.two);
        this.three = this.findViewById(R.id.three);

        this.isRunning = false;

        this.prepareAnimation();
    }

    private void prepareAnimation() {
        this.animator = new AnimatorSet();
        // Staggers the dots by 100, 200 and 300 ms inside the set. Each dot's own set lasts 450
        // ms, the later of scale (0 + 350) and fade (200 + 250), so dot three ends 750 ms after
        // the overall delay and the cycle ends then.
        this.animator.playTogether(
                this.createAnimator(this.one, 100),
                this.createAnimator(this.two, 200),
                this.createAnimator(this.three, 300)
        );
        this.animator.setStartDelay(OVERALL_START_DELAY);
        this.animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // If animation end and still running, restart. This allows us to handle stopping
                // more cleanly.
                if (NDAnimatedEllipsis.this.isRunning) {
                    // Restarting the same set replays the overall start delay and the per-dot
                    // resets.
                    animation.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private AnimatorSet createAnimator(final ImageView circle, final int startDelay) {
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        ObjectAnimator scaleXAnimator =
                ObjectAnimator.ofFloat(circle, "scaleX", 0.0f, 1.0f);
        ObjectAnimator scaleYAnimator =
                ObjectAnimator.ofFloat(circle, "scaleY", 0.0f, 1.0f);
        AnimatorSet scaleAnimator = new AnimatorSet();
        scaleAnimator.playTogether(scaleXAnimator, scaleYAnimator);
        scaleAnimator.setInterpolator(interpolator);
        scaleAnimator.setDuration(SCALE_DURATION);
        scaleAnimator.setStartDelay(SCALE_START_DELAY);

        // Fades from full to half opacity starting 200 ms in, so it overlaps the last 150 ms of
        // the 350 ms scale.
        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(1.0f, 0.5f);
        fadeAnimator.addUpdateListener(new AlphaUpdateListener(circle));
        fadeAnimator.setStartDelay(FADE_START_DELAY);
        fadeAnimator.setDuration(FADE_DURATION);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleAnimator, fadeAnimator);
        animatorSet.setStartDelay(startDelay);

        // When one of the animators begin, reset the scale and alpha of the circle so that it is in
        // its "default" state.
        Animator.AnimatorListener animatorSetListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Resetting here matters because the previous cycle left the dot at full scale and
                // half opacity.
                circle.setScaleX(0.0f);
                circle.setScaleY(0.0f);
                circle.setAlpha(1.0f);
                // After setting the default state, make the ellipsis visible.
                circle.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides each dot as soon as its own set finishes, so the dots vanish in the order
                // they appeared.
                circle.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        };
        animatorSet.addListener(animatorSetListener);
        return animatorSet;
    }

    public void startAnimation() {
        // If the animator is still finishing its last cycle after a stop, setting the flag lets
        // the loop resume when that cycle ends.
        this.isRunning = true;
        // isStarted also covers the start delay, so a call made while a cycle is finishing relies
        // on the end listener to restart the loop.
        if (!this.animator.isStarted()) {
            this.animator.start();
        }
    }

    public void stopAnimation() {
        if (this.isRunning) {
            this.isRunning = false;
        }
    }

    public boolean isRunning() {
        // Stays true after stopAnimation until the current cycle has run out.
        return this.isRunning || (this.animator != null && this.animator.isRunning());
    }
}
