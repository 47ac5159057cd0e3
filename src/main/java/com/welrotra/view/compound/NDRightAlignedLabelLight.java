package com.welrotra.view.compound;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrotra.core.util.ViewUtils;
import com.welrotra.core.view.NDCircularIconSmall;
import com.welrotra.feed.R;

/**
 * The NDRightAlignedLabelLight class which contains
 * a icon and a label.  The icon is positioned to the
 * right side of the text.
 *
 */
public class NDRightAlignedLabelLight extends LinearLayout {

    /**
     * The reveal runs 300 ms and the background fade 200 ms.
     */
    private static final long ANIMATION_DURATION = 300;

    private static final long FADE_DURATION = 200;

    private LinearLayout linearLayoutBackground;

    private float pressedX = 0;
    private float pressedY = 0;

    /**
     * Reused on every touch so that hit tests allocate nothing.
     */
    private Rect outRect = new Rect();
    private int[] location = new int[2];

    /**
     * Construct and initialize all elements on the view.
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param resId   The ID of the drawable to set the image resource.
     * @param label   The text of the label.
     */
    public NDRightAlignedLabelLight(Context context, int resId, String label) {
        super(context);
        initialize();
        setIcon(resId);
        setText(label);
        // Must follow initialize, which inflates this view; setupAnimation and the reveal depend
        // on it.
        linearLayoutBackground = findViewById(R.id.linearLayoutBackground);
        setupAnimation();
    }

    /**
     * Construct an instance of this class by specifying the context
     * and the attribute set.  Will retrieve the default
     * style from the theme.
     *
     * @param context the full context
     * @param attrs the attribute set
     */
    public NDRightAlignedLabelLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
        setIcon(ViewUtils.getXmlSourceAttribute(attrs));
        setText(ViewUtils.getXmlTextAttribute(this,attrs));
        linearLayoutBackground = findViewById(R.id.linearLayoutBackground);
        setupAnimation();
    }

    private void setupAnimation() {
        // Returning true for every action consumes the whole gesture. The label's own click
        // handling never runs, so clicks arrive only through performClick on ACTION_UP.
        getLabel().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Save the x and y positions
                        pressedX = event.getX();
                        pressedY = event.getY();
                        // Start the nice reveal animation of the background
                        startAnimation();
                        break;
                    case MotionEvent.ACTION_UP:
                        // If the cancel up event is within the label, execute click operation or cancel animation
                        // according to the android view design policy
                        if (isViewInBounds(getLabel(),(int)event.getRawX(),(int)event.getRawY())) {
                            // execute the click
                            getLabel().performClick();
                        } else {
                            // no action, just cancel the animation
                            cancelAnimation();
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        cancelAnimation();
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    private boolean isViewInBounds(View view, int x, int y){
        // Example: a 300x80 label on screen at (100, 500) gives (0,0,300,80), offset to
        // (100,500,400,580). A raw point (250, 540) is inside.
        view.getDrawingRect(outRect);
        view.getLocationOnScreen(location);
        outRect.offset(location[0], location[1]);
        return outRect.contains(x, y);
    }


    /**
     * initialize all elements on the view
     */
    protected void initialize() {
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.nd_right_aligned_label_light, this);
    }

    /**
     * Gets the small circular icon image view contained in this view
     * @return the icon image view
     */
    protected NDCircularIconSmall getIcon() {
        // Looked up on every call rather than cached.
        return findViewById(R.id.circularImageIcon);
    }

    /**
     * Gets the text view label
     * @return the text view label contained in this view.
     */
    protected TextView getText() {
        return findViewById(R.id.label);
    }

    /**
     * Gets the LinearLayout containing the label
     * @return the linear layout containing the label
     */
    protected LinearLayout getLabel() {
        return findViewById(R.id.linearLayoutLabel);
    }

    /**
     * The stop ripple animation effect when the background LinearLayout
     * looses focus.  To be called after the background is clicked.
     */
    public void cancelAnimation() {
        // Also called from outside once a tapped option fires, to hide the ripple background.
        fadeOut(linearLayoutBackground);
    }

    /**
     * Fade out the specified view
     * @param view The view.
     */
    private void fadeOut(View view) {
        AlphaAnimation fadeOutAnimation = new AlphaAnimation(1f, 0f);
        fadeOutAnimation.setDuration(FADE_DURATION);
        // Hidden at once; the fade plays over a view that layout has already dropped.
        view.setVisibility(GONE);
        view.startAnimation(fadeOutAnimation);
    }

    /**
     * Fade in the specified view
     * @param view The view.
     */
    private void fadeIn(View view) {
        AlphaAnimation fadeInAnimation = new AlphaAnimation(0f, 1f);
        fadeInAnimation.setDuration(FADE_DURATION);
        view.setVisibility(VISIBLE);
        view.startAnimation(fadeInAnimation);
    }

    /**
     * Start the animation when the label is clicked.
     */
    public void startAnimation() {
        createCircularReveal();
    }

    /**
     * Creates a circular reveal animation effect to displays a material ripple effect animation.
     */
    private void createCircularReveal() {
        linearLayoutBackground.setVisibility(VISIBLE);
        // The radius grows from 0 to this view's full width.
        // ViewAnimationUtils.createCircularReveal needs API 21 or later.
        Animator reveal = ViewAnimationUtils.createCircularReveal(linearLayoutBackground,(int)pressedX,(int)pressedY,0,getWidth());
        reveal.setDuration(ANIMATION_DURATION);
        reveal.start();
    }

    /**
     * Sets the specified image resource to the circular image icon label.
     *
     * @param resourceId The ID of the resource to load into the ImageView.
     */
    public void setIcon(int resourceId) {
        NDCircularIconSmall ndCircularIconSmall = getIcon();
        ndCircularIconSmall.setImageResource(resourceId);
    }

    /**
     * Sets the text view label text
     *
     * @param label the text for the text view label.
     */
    public void setText(String label) {
        TextView text = getText();
        text.setText(label);
    }
}
