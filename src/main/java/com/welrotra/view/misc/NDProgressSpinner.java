/*
 * Shows and hides a spinning image: show rotates it endlessly while scaling it up from zero, and
 * hide fades it out and then stops the rotation. Four flags track the phase: isAnimating stays
 * true from the start of show until the fade ends, isEntering covers the scale-in, and isExiting
 * covers the fade. A hide that arrives during the scale-in is remembered in willExitImmediately
 * and carried out when the scale-in ends. onMeasure sizes the view from the width and height
 * fields, which the subclass overrides.
 */
package com.welrotra.view.misc;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.welrotra.core.util.ViewUtils;
import com.welrotra.utils.R;

public class NDProgressSpinner extends AppCompatImageView {
    public static final int SPINNER_HEIGHT_DEFAULT = 48;
    public static final int SPINNER_WIDTH_DEFAULT = 48;
    public static final int SPINNER_HEIGHT_SMALL = 24;
    public static final int SPINNER_WIDTH_SMALL = 24;

    public static final int ROTATION_DURATION = 1200;
    public static final int SCALE_DURATION = 450;
    public static final int ALPHA_DURATION = 400;

    public static final float FULL_ROTATION = 360;

    private ObjectAnimator rotation;
    private boolean isAnimating;
    private boolean isEntering;
    private boolean isExiting;
    private boolean willExitImmediately;
    /**
     * Passed through ViewUtils.getDimension in onMeasure; they default to 48, and a subclass
     * constructor sets them to change the size.
     */
    protected int width;
    protected int height;

    public NDProgressSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.isAnimating = false;
        this.isEntering = false;
        this.isExiting = false;
        this.willExitImmediately = false;

        // Starts hidden; the scale animation's start listener makes it visible.
        this.setVisibility(View.INVISIBLE);
        this.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.setImageResource(R.drawable.nd_progress_spinner);

        width = SPINNER_WIDTH_DEFAULT;
        height = SPINNER_HEIGHT_DEFAULT;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored, so the view takes this size whatever its layout
        // parameters ask for.
        setMeasuredDimension(ViewUtils.getDimension(getContext(), width), ViewUtils.getDimension(getContext(), height));
    }

    public void show() {
        // Already showing or hiding; nothing to start.
        if (this.isAnimating) {
            return;
        }

        this.isAnimating = true;
        this.isEntering = true;

        Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                NDProgressSpinner.this.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                NDProgressSpinner.this.isEntering = false;

                // If we previously called to exit while this was animating in, we will exit
                // immediately.
                if (NDProgressSpinner.this.willExitImmediately) {
                    NDProgressSpinner.this.willExitImmediately = false;
                    // hide now sees isEntering as false and starts the fade.
                    NDProgressSpinner.this.hide();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };

        // Rotation should be the first animation to start. It will repeat infinitely.
        this.rotation = ObjectAnimator.ofFloat(this, "rotation", 0, FULL_ROTATION);
        // Makes one full turn every 1200 ms at constant speed, repeating until the end of hide's
        // fade cancels it.
        this.rotation.setDuration(ROTATION_DURATION);
        this.rotation.setInterpolator(new LinearInterpolator());
        this.rotation.setRepeatCount(Animation.INFINITE);
        this.rotation.start();

        // Scale should animate simultaneously with rotation, but the duration/interpolation is
        // different, making the overall animation look more interesting.
        ObjectAnimator scaleXAnimator =
                ObjectAnimator.ofFloat(this, "scaleX", 0, 1);
        ObjectAnimator scaleYAnimator =
                ObjectAnimator.ofFloat(this, "scaleY", 0, 1);
        AnimatorSet scaleAnimator = new AnimatorSet();
        scaleAnimator.playTogether(scaleXAnimator, scaleYAnimator);
        scaleAnimator.setDuration(SCALE_DURATION);
        scaleAnimator.setInterpolator(new DecelerateInterpolator());
        scaleAnimator.addListener(animatorListener);
        // Only the scale set carries the listener, so the enter phase ends after 450 ms while the
        // rotation keeps going.
        scaleAnimator.start();
    }

    public void hide() {
        // If we are not ready to exit, instead show that we will exit the spinner immediately as
        // soon as it becomes visible.
        if (this.isAnimating && this.isExiting) {
            // A second hide during the fade does nothing.
            return;
        }
        if (this.isAnimating && this.isEntering) {
            this.willExitImmediately = true;
            return;
        }

        // Also reached when the spinner is idle, in which case the fade runs on an invisible view
        // and its end steps restore the idle state.
        this.isExiting = true;

        Animator.AnimatorListener alphaAnimatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing isAnimating here is what lets a later show run again.
                NDProgressSpinner.this.isAnimating = false;
                NDProgressSpinner.this.isExiting = false;
                NDProgressSpinner.this.setVisibility(View.INVISIBLE);

                // After everything, reset the alpha.
                NDProgressSpinner.this.setAlpha(1.0f);

                // Stops the infinite rotation; show builds a new one each time it runs.
                if (NDProgressSpinner.this.rotation != null && NDProgressSpinner.this.rotation.isRunning()) {
                    NDProgressSpinner.this.rotation.cancel();
                    NDProgressSpinner.this.rotation = null;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };

        // Fade the progress spinner out on exit.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1, 0);
        alphaAnimator.setDuration(ALPHA_DURATION);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.addListener(alphaAnimatorListener);
        alphaAnimator.start();
    }

    /**
     * True from show until the fade in hide ends, including the whole visible period.
     */
    public boolean isAnimating() {
        return this.isAnimating;
    }
}
