package com.welrotra.core.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Layout;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;

import com.welrotra.core.animation.HeightUpdateListener;

/**
 * A subclass of {@link EllipsizingTextView} that is built for displaying multi line snippets of text
 * that expand upon the user tapping anywhere on the text. The goal of this class is to let the user set
 * a max number of collapsed lines through setting the maxLines property via XML or through setMaxLines.
 * Either at the app level or the specific code level the maxLines property will get saved and the
 * textView will automatically revert to this property on expand/collapse actions.
 *
 * In some situations, the user would like to be able to tap just a certain part of the text view
 * (such as See More) and only expand at that point rather than allowing them to expand upon them
 * tapping anywhere on the paragraph.
 *
 * This is often the case when the text inside the paragraph is separate and clickable (such as links)
 */
public class EllipsizingExpandableParagraph extends EllipsizingTextView {

    /**
     * Length of the expand animation in milliseconds.
     */
    public static final int EXPAND_COLLAPSE_ANIMATION_DURATION = 100;

    /**
     * The unexpanded max line count
     */
    private int maxLines;
    private boolean expanded;
    private OnParagraphExpandListener onParagraphExpandListener;
    private boolean evaluateTouchPosition;
    private Animator.AnimatorListener animatorListener;

    public EllipsizingExpandableParagraph(final Context context) {
        this(context, null);
    }

    public EllipsizingExpandableParagraph(final Context context, final AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public EllipsizingExpandableParagraph(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // Saves the collapsed limit the parent constructor already applied from android:maxLines,
        // or 2 when absent. This copy is separate from the parent's, so it is kept when
        // setExpanded(true) sets the parent's limit to Integer.MAX_VALUE.
        maxLines = super.getMaxLines();
        initialize();
    }

    /**
     * Allows this TextView to toggle between expanded and non expanded states.
     *
     * @param expand the state to see and display the full text of the TextView.
     */
    public void setExpanded(boolean expand) {
        // A call with the current state does nothing, so the saved limit is not applied again.
        if (expanded == expand) return;

        if (expand) {
            setMaxLines(Integer.MAX_VALUE);
        } else {
            setMaxLines(maxLines);
        }

        expanded = expand;
    }

    /**
     * Whether or not to evaluate the touch position to decide if the text expands
     */
    public void setEvaluateTouchPosition(boolean enable) {
        evaluateTouchPosition = enable;
    }

    /**
     * Check to see if the TextView is currently expanded.
     *
     * @return true if the TextView is currently expanded.
     */
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Determines whether or not this view expands its text by user input upon clicking.
     * By default when turned on, expanding is automatically set up when the view is created.
     *
     * @param enabled true if you wish to auto expand the text upon clicking the view.
     */
    public void enableExpanding(boolean enabled) {
        if (enabled) {
            // Installs a new gesture listener in place of any earlier one. Auto-linking and the
            // link transformation are set again too.
            initialize();
        } else {
            // Only touch handling is removed; auto-linking and the link transformation stay.
            setOnTouchListener(null);
        }
    }

    /**
     * Sets the OnParagraphExpandListener
     */
    public void setOnParagraphExpandedListener(OnParagraphExpandListener onParagraphExpandedListener) {
        this.onParagraphExpandListener = onParagraphExpandedListener;
    }

    /**
     * Sets the Animation Listener
     */
    public void setAnimationListener(Animator.AnimatorListener animationListener) {
        this.animatorListener = animationListener;
    }

    private void initialize() {
        setAutoLinkMask(Linkify.ALL);

        final GestureDetectorCompat gestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return onTextTouch(EllipsizingExpandableParagraph.this, e);
            }
        });
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A true result on the tap's up event keeps the TextView's own touch handling from
                // also seeing it, so a tap that expands does not also follow a link. Down events
                // are not consumed.
                return gestureDetector.onTouchEvent(event);
            }
        });
        setTransformationMethod(new LinkTransformationMethod(15));
    }

    boolean onTextTouch(View v, MotionEvent event) {
        // Only a collapsed, truncated paragraph reacts. Once expanded, a tap just requests focus,
        // so touch never collapses it.
        if (!expanded && isEllipsized()) {
            boolean wasClicked = wasSeeMoreTouched(v, event);
            // With position checking on, a tap away from the label counts as an ordinary click and
            // is not consumed.
            if (evaluateTouchPosition && !wasClicked) {
                performClick();
                return false;
            }
            // Must run before animateExpandCollapse, which measures with the new line limit to
            // find the target height.
            setExpanded(!expanded);
            animateExpandCollapse(v);
            if (onParagraphExpandListener != null) {
                onParagraphExpandListener.onExpanded(v, expanded);
            }
            return true;
        } else {
            v.requestFocus();
        }
        return false;
    }

    private boolean wasSeeMoreTouched(View v, MotionEvent event) {
        boolean result = false;

        if (v instanceof TextView) {
            String text = getText().toString().toLowerCase();
            String seeMoreText = getEllipsisLabel();
            TextView textView = (TextView) v;

            Layout layout = textView.getLayout();
            int x = (int) event.getX();
            int y = (int) event.getY();
            if (layout != null) {
                // Maps the tap to a character offset in the displayed, truncated text.
                int line = layout.getLineForVertical(y);
                int offset = layout.getOffsetForHorizontal(line, x);
                if (offset >= text.indexOf(seeMoreText)) {
                    result = true;
                }
            }
        }

        return result;
    }

    private void animateExpandCollapse(final View v) {
        final int oldHeight = v.getHeight();
        final int oldParamHeight = v.getLayoutParams().height;

        // Measures at the current width with unbounded height to get the height the new line limit
        // needs.
        v.measure(
                MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        final int newHeight = v.getMeasuredHeight();
        ValueAnimator a = ValueAnimator.ofInt(oldHeight, newHeight);

        if (animatorListener != null) {
            a.addListener(animatorListener);
        }
        a.setInterpolator(new LinearInterpolator());
        a.addUpdateListener(new HeightUpdateListener(this));
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // On the final value, the layout height captured before the animation is put back.
                if ((Integer) valueAnimator.getAnimatedValue() == newHeight) {
                    v.getLayoutParams().height = oldParamHeight;
                }
            }
        });
        a.setDuration(EXPAND_COLLAPSE_ANIMATION_DURATION);
        a.start();
    }

    /**
     * Called after a tap expands the paragraph, with expanded true.
     */
    public interface OnParagraphExpandListener {
        void onExpanded(View v, boolean expanded);
    }
}
