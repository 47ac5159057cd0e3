package com.welrotra.view.compound;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.common.collect.ImmutableMap;
import com.welrotra.analytic.StaticTrackingAction;
import com.welrotra.analytic.Tracking;
import com.welrotra.core.util.ViewUtils;
import com.welrotra.core.view.NDCircularIconLarge;
import com.welrotra.feed.R;
import com.welrotra.model.SubPostOption;
import com.welrotra.view.button.NDFloatingButton;

/**
 * Displays a multi option floating option popup with animation features.
 *
 * For every sub element added, you should contain a {@code SubPostOption} ({@link SubPostOption})
 * that contains an onClick listener and string/texts resource ID.
 *
 */
public class NDFloatingMultiOptionView extends FrameLayout {

    /**
     * Fade-in is 200 ms; fade-out uses BACKGROUND_FADE_DURATION, 200 * 3 = 600 ms.
     */
    private static final int FADE_DURATION = 200;
    private static final int SCALE_DURATION = 100;
    private static final int CLICK_DELAY = 300;
    private static final int ROTATION_DURATION = 300;
    private static final int BACKGROUND_FADE_DURATION = FADE_DURATION * 3;

    private static final float MIN_ALPHA = 0.0f;
    private static final float MIN_SCALE = 0.0f;
    private static final float MIN_DEGREES = 0.0f;
    private static final float MAX_ALPHA = 1.0f;
    private static final float MAX_SCALE = 1.0f;
    private static final float MAX_DEGREES = 135f;

    /**
     * The dim background stays at 75% opacity while the menu is open.
     */
    private static final float MAX_BACKGROUND_ALPHA = .75f;

    // The percentage a view scales in its vertical or horizontal dimension
    private static final float PIVOT = 0.5f;

    private static final int DELAY = 50;

    private Tracking tracking;

    private NDFloatingButton floatingButton;
    private NDCircularIconLarge imageCircleCompose;
    private View.OnClickListener bypassClickListener = null;

    private View floatingComposeButtonView;
    private View floatingMultiOptionsView;
    private boolean currentlyAnimating = false;
    /**
     * true means the menu is collapsed. It is flipped only at the end of toggleOptionsShowing.
     */
    private boolean optionsNotVisible = true;
    /**
     * Set by the first option tap and cleared when the menu opens again, so only one option fires
     * per opening.
     */
    private boolean blockUI = false;


    LinearLayout linearLayoutPostOptions;

    /**
     * Construct an instance of this class by specifying the context
     * and the attribute set.  Will retrieve the default
     * style from the theme.
     *
     * @param context the full context
     */
    public NDFloatingMultiOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Get the multi options floating buttons LinearLayout
        floatingMultiOptionsView = View.inflate(context, R.layout.nd_floating_multi_options, null);

        // Get the Floating Action Button with the plus sign
        floatingButton = floatingMultiOptionsView.findViewById(R.id.floating_button_compose);
        // The in-menu button takes the same icon from attrs as the compose button.
        if(attrs != null) {
            floatingButton.setImageResource(ViewUtils.getXmlSourceAttribute(attrs));
        }

        // get a copy of the floating button
        floatingComposeButtonView = new NDFloatingButton(context, attrs).getRootView();
        imageCircleCompose = floatingComposeButtonView.findViewById(R.id.floatingButtonIcon);
        // The compose button shows at rest while the menu view is GONE.
        imageCircleCompose.setVisibility(VISIBLE);

        // The layout that contains the options for the post
        linearLayoutPostOptions = floatingMultiOptionsView.findViewById(R.id.linearLayoutPostOptions);

        // Grab the frameLayoutBackground frame layout from the floatingMultiOptionsView
        // Basically, this is the delay background layout
        FrameLayout frameLayoutBackground = floatingMultiOptionsView.findViewById(R.id.frameLayoutBackground);
        frameLayoutBackground.setAlpha(MAX_BACKGROUND_ALPHA);

        // Set the floating multi options visibility to false.
        floatingMultiOptionsView.setVisibility(GONE);

        imageCircleCompose.setContentDescription(getResources().getString(R.string.create_post));
        // Tracks the tap, then either hands off to the bypass listener or opens the menu. While a
        // bypass is set, this button never opens the menu.
        imageCircleCompose.setOnClickListener(view -> {
            // Track the click event on the compose button.  If the tracking object is not null.
            if (tracking != null) {
                tracking.trackClick(StaticTrackingAction.POST_BOX,
                        ImmutableMap.of("context", "global_post_flow"));
            }

            if (bypassClickListener != null) {
                bypassClickListener.onClick(view);
            } else {
                toggle();
            }
        });
        // The in-menu button closes the menu without recording a cancel.
        floatingButton.setOnClickListener(view -> toggle());
        // A tap on the dim background closes the menu and records a cancel.
        frameLayoutBackground.setOnClickListener(view -> dismissPostOptions(true));

        // Add the sub elements to the floating view as well as displaying the floating button
        addView(floatingComposeButtonView);
        addView(floatingMultiOptionsView);
    }

    /**
     * The toggle for the when the main floating button is clicked.
     */
    public void toggle() {
        // Taps are ignored while this view is disabled.
        if (currentlyAnimating || !isEnabled()) {
            return;
        } else if (!optionsNotVisible) {
            // Dismiss and track the cancel the action
            dismissPostOptions(true);
        } else {
            toggleOptionsShowing();
        }
    }

    /**
     * Set the global multi tracking object.  This needs to be set or the tracking will not occur
     * when the MultiOptionsView clicks are triggered.
     * @param tracking the global mult tracking object
     */
    public void setTracking(Tracking tracking) {
        this.tracking = tracking;
    }

    /**
     * Perform the click operation on the compose button
     */
    @Override
    public boolean performClick() {
        return imageCircleCompose.performClick();
    }

    /**
     * The entry point to showing the expansion form
     */
    private void toggleOptionsShowing() {
        currentlyAnimating = true;
        // Every step up to the flip below reads the old value of optionsNotVisible. true means
        // opening, so toggleAccessibilityFocus must run before the flip.
        animateChildrenElements(optionsNotVisible);
        // Animate the multi buttons
        fadeToggle(floatingMultiOptionsView, optionsNotVisible);
        // Animate the floating buttons
        fadeToggle(floatingComposeButtonView, !optionsNotVisible);
        toggleAccessibilityFocus();
        optionsNotVisible = !optionsNotVisible;
        // Stay busy until the longest animation (the 600 ms fade-out) has finished.
        postDelayed(() -> currentlyAnimating = false, BACKGROUND_FADE_DURATION);
    }

    /**
     * Hide or show a view with an animation
     * @param view the view to toggle
     * @param show if true the view is shown
     */
    private void fadeToggle(View view, boolean show) {
        if (show) {
            fadeIn(view);
        } else {
            fadeOut(view);
        }
    }

    /**
     * Fade in the specified view
     * @param view The view to fade in
     */
    private void fadeIn(View view) {
        // Fade-in uses the 200 ms default.
        AlphaAnimation fadeInAnimation = animateAlpha(MIN_ALPHA, MAX_ALPHA, 0);
        view.setVisibility(VISIBLE);
        view.startAnimation(fadeInAnimation);
    }

    /**
     * Fade out the specified view
     * @param view the view to fade out
     */
    private void fadeOut(View view) {
        AlphaAnimation fadeOutAnimation = animateAlpha(MAX_ALPHA, MIN_ALPHA, 0);
        // Fade-outs run 600 ms, three times longer than fade-ins.
        fadeOutAnimation.setDuration(BACKGROUND_FADE_DURATION);
        // Set GONE before the animation starts, so layout drops the view at once.
        view.setVisibility(GONE);
        view.startAnimation(fadeOutAnimation);
    }

    /**
     * Get all the children elements and perform the scale in rotation out transition
     */
    private void animateChildrenElements(boolean animateIn) {
        // get the total number of children elements in the post option layout area (LinearLayout)
        final int totalVisibleChildCount = linearLayoutPostOptions.getChildCount();

        float fromDegrees;
        float toDegrees;
        float alphaStart;
        float alphaEnd;
        float scaleStart;
        float scaleEnd;
        int visibleAnimation;
        int startOffset;

        if (animateIn) {
            blockUI = false;
            alphaStart = MIN_ALPHA;
            alphaEnd = MAX_ALPHA;
            scaleStart = MIN_SCALE;
            scaleEnd = MAX_SCALE;
            visibleAnimation = VISIBLE;
            fromDegrees = MIN_DEGREES;
            toDegrees = MAX_DEGREES;
        } else {
            alphaStart = MAX_ALPHA;
            alphaEnd = MIN_ALPHA;
            scaleStart = MAX_SCALE;
            scaleEnd = MIN_SCALE;
            visibleAnimation = GONE;
            fromDegrees = MAX_DEGREES;
            toDegrees = MIN_DEGREES;
        }

        // Get all the child elements and animate the slide in animation
        for (int i = 0; i < totalVisibleChildCount; i++) {
            // Opening walks the children last to first, closing first to last. With startOffset 0,
            // all children still start together.
            int index = animateIn ? totalVisibleChildCount - i - 1 : i;
            startOffset = 0;
            AlphaAnimation fadeAnimation = animateAlpha(alphaStart, alphaEnd, startOffset);
            // Every child must be an NDRightAlignedLabelLight or this cast throws.
            // addSubPostOption adds only that type.
            NDRightAlignedLabelLight ndRightAlignedLabelLight
                    = (NDRightAlignedLabelLight) linearLayoutPostOptions.getChildAt(index);

            // false keeps each child animation's own interpolator, so the scale can overshoot or
            // anticipate while the alpha does not.
            AnimationSet scaleAndAlphaAnimation = new AnimationSet(false);
            scaleAndAlphaAnimation.addAnimation(fadeAnimation);
            scaleAndAlphaAnimation.addAnimation(animateScale(scaleStart, scaleEnd, startOffset));
            ndRightAlignedLabelLight.getIcon().setAnimation(scaleAndAlphaAnimation);
            scaleAndAlphaAnimation.start();
            ndRightAlignedLabelLight.getIcon().setVisibility(visibleAnimation);
            ndRightAlignedLabelLight.getText().startAnimation(fadeAnimation);
            ndRightAlignedLabelLight.getText().setVisibility(visibleAnimation);
        }

        // Both icons turn 0 to 135 degrees on open and back on close. fillAfter holds the angle
        // between toggles.
        imageCircleCompose.getIcon().startAnimation(animateRotation(fromDegrees, toDegrees));
        floatingButton.getIcon().startAnimation(animateRotation(fromDegrees, toDegrees));

    }

    /**
     * Animate the alpha
     * @param alphaStart  The starting alpha from value: 0.0 - 1.0
     * @param alphaEnd    The ending alpha to value: 0.0 - 1.0
     * @param startOffset The start offest in milliseconds.
     */
    private AlphaAnimation animateAlpha(float alphaStart, float alphaEnd, int startOffset) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(alphaStart, alphaEnd);
        alphaAnimation.setDuration(FADE_DURATION);
        alphaAnimation.setStartOffset(startOffset);
        return alphaAnimation;
    }

    private ScaleAnimation animateScale(float scaleStart, float scaleEnd, int startOffset) {
        // set the pivot properties of the scale animation
        ScaleAnimation scaleAnimation = new ScaleAnimation(scaleStart, scaleEnd,
                scaleStart, scaleEnd, Animation.RELATIVE_TO_SELF, PIVOT, Animation.RELATIVE_TO_SELF, PIVOT);

        scaleAnimation.setDuration(SCALE_DURATION);
        scaleAnimation.setStartOffset(startOffset);
        // A shrink (closing) pulls back before collapsing; a grow (opening) overshoots before
        // settling.
        Interpolator scaleUoInterpolator = scaleStart > scaleEnd
                ? new AnticipateInterpolator()
                : new OvershootInterpolator();
        scaleAnimation.setInterpolator(scaleUoInterpolator);
        return scaleAnimation;
    }

    /**
     * Rotates a view around its center and keeps the end state.
     */
    private RotateAnimation animateRotation(float fromDegrees, float toDegrees) {
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, PIVOT, Animation.RELATIVE_TO_SELF, PIVOT);
        rotateAnimation.setDuration(ROTATION_DURATION);
        // Without fillAfter the icon would snap back to 0 degrees when the animation ends.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new OvershootInterpolator());
        return rotateAnimation;
    }

    /**
     * The content description and accessibility focus view when they click the background of the menu.
     */
    private void toggleAccessibilityFocus() {
        // Read before the flip: true means the menu is about to open, so the in-menu button is
        // labelled close.
        if (optionsNotVisible) {
            // update the besic feed compose button with a close button
            View composeButtonView = floatingMultiOptionsView.findViewById(R.id.floatingButtonIcon);
            composeButtonView.setContentDescription(getResources().getString(R.string.close));
            // Focus goes to the first option's label, then moves to the options container. Each
            // child must contain linearLayoutLabel.
            if (linearLayoutPostOptions != null && linearLayoutPostOptions.getChildCount() > 0) {
                View childLayout = linearLayoutPostOptions.getChildAt(0);
                // now set the accessibility focus on the linear layout
                LinearLayout linearLayout = childLayout.findViewById(R.id.linearLayoutLabel);
                linearLayout.setFocusableInTouchMode(true);
                linearLayout.requestFocus();
                // reset the focus on the menu background
                floatingMultiOptionsView.findViewById(R.id.linearLayoutPostOptions).requestFocus();
            }
        } else {
            // get the floating button frame layout
            NDCircularIconLarge composeButtonIcon = floatingComposeButtonView.findViewById(R.id.floatingButtonIcon);
            // update the besic feed compose button with a close button
            composeButtonIcon.setContentDescription(getResources().getString(R.string.create_post));
            // set the accessibility focus on the floating action button
            composeButtonIcon.setFocusableInTouchMode(true);
            composeButtonIcon.requestFocus();
        }
    }

    /**
     * @param listener The callback that will run
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Replaces the constructor's compose handler entirely, dropping its tracking, bypass and
        // toggle.
        imageCircleCompose.setOnClickListener(listener);
    }

    public void clearPostOptions() {
        if (linearLayoutPostOptions != null) {
            linearLayoutPostOptions.removeAllViews();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Only the compose icon is disabled; toggle also checks isEnabled on this view.
        imageCircleCompose.setEnabled(enabled);
    }

    /**
     * Adds a post option to the floating multi options view.  See {@code SubPostOption} for more
     * details. You must set the {@code OnClickListener} since the post button handling
     * is done inside so the click is delayed required due to animations.
     * @param subPostOption the subPostOption that to add to the current options view.
     */
    public void addSubPostOption(SubPostOption subPostOption) {
        // only add the valid objects.
        if (subPostOption == null || !subPostOption.isValid()) {
            // Null or invalid options are dropped silently.
            return;
        }
        final SubPostOption option = subPostOption;
        final NDRightAlignedLabelLight postOptionView = new NDRightAlignedLabelLight(getContext(),
                subPostOption.getImageResId(), subPostOption.getTextResId() > 0
                ? getContext().getString(subPostOption.getTextResId()) : ""
        );
        postOptionView.getLabel().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click waits CLICK_DELAY (300 ms) so the ripple can play. The option listener
                // then gets a null view.
                if (!blockUI) {
                    blockUI = true;
                    postDelayed(new Runnable() {
                        /**
                         * Dismiss the post options, cancel the animation and fire the option's
                         * click listener.
                         */
                        @Override
                        public void run() {
                            // hide the options
                            dismissPostOptions(false);
                            // reset the ripple animation background
                            postOptionView.cancelAnimation();
                            // get option click listener and fire it.
                            option.getOnClickListener().onClick(null);
                        }
                    }, CLICK_DELAY);
                }
            }
        });
        linearLayoutPostOptions.addView(postOptionView);
    }

    /**
     * Dismisses and hides the post options.  If the shouldTrack is equal to true
     * the dismissal action and sent to Tracking if {@code}Tracking is not null
     *
     * @param sendTracking The dismissal action is sent to tracking
     */
    public void dismissPostOptions(boolean sendTracking) {
        // A no-op when the menu is already collapsed, so nothing is tracked.
        if (!optionsNotVisible) {
            if (sendTracking && tracking != null) {
                tracking.trackClick(StaticTrackingAction.POST_BOX_MENU_CANCEL_CLICK,
                        ImmutableMap.of("context", "global_post_flow"));
            }
            toggleOptionsShowing();
        }
    }


    /**
     * Sets the onClick listener when the post button is clicked
     * @param bypassClickListener allows the other views to set their own onClick method to bypass this class
     */
    public void setBypassClickListener(OnClickListener bypassClickListener) {
        // Passing null makes the compose button open the menu again.
        this.bypassClickListener = bypassClickListener;
    }
}
