/*
 * Draws text limited to a line count, replacing what overflows with a label (an ellipsis character
 * by default, optionally colored). Text set from outside is kept in fullText. Each onMeasure puts
 * that full text back and lets the platform measure it. Then, when a line limit is set, resetText
 * lays out a copy with the same paint, width and spacing, cuts the last allowed line so the label
 * fits, and shows the result. The programmaticChange flag keeps that internal setText from
 * replacing fullText, and isEllipsized reports whether the last pass cut anything.
 */
package com.welrotra.core.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.welrotra.core.util.WhitespaceCollapser;

/**
 * A TextView that cuts its text to the max line count and appends a configurable ellipsis label.
 */
public class EllipsizingTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "\u2026";
    /**
     * Line limit used when the layout gives no android:maxLines.
     */
    private static final int MAX_LINES_DEFAULT = 2;
    private boolean isEllipsized;
    /**
     * True only while resetText is setting the cut text, so onTextChanged leaves fullText alone.
     */
    private boolean programmaticChange;
    private CharSequence fullText;
    /**
     * Copy of the limit passed to setMaxLines; Integer.MAX_VALUE means no limit and makes
     * onMeasure skip ellipsizing.
     */
    private int maxLines = Integer.MAX_VALUE;
    /**
     * These two are kept from setLineSpacing so the working StaticLayout breaks lines the way the
     * displayed layout does.
     */
    private float lineSpacingMultiplier = 1.0f;
    private float lineAdditionalVerticalPadding = 0.0f;
    private String ellipsisLabel = ELLIPSIS;
    private int ellipsisColor;

    // Override the textview for setEllipsize so we don't have to deal with these effects
    @Override
    public void setEllipsize(TextUtils.TruncateAt where) {
    }

    public EllipsizingTextView(final Context context) {
        this(context, null, android.R.attr.textViewStyle);
    }

    public EllipsizingTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public EllipsizingTextView(final Context context, final AttributeSet attrs,
                               final int defStyle) {
        super(context, attrs, defStyle);
        final TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxLines});
        // Example: a layout without android:maxLines gets 2 lines; one with maxLines="4" gets 4.
        final int attributeMaxLines = a.getInt(0, MAX_LINES_DEFAULT);
        setMaxLines(attributeMaxLines);
        a.recycle();
    }

    /**
     * @return true if the text is currently ellipsized, false otherwise
     */
    public boolean isEllipsized() {
        return isEllipsized;
    }

    @Override
    public void setMaxLines(final int maxLines) {
        // Both the platform limit and the local copy are set, so getMaxLines returns exactly the
        // value given here.
        super.setMaxLines(maxLines);
        this.maxLines = maxLines;
    }

    @Override
    public int getMaxLines() {
        return maxLines;
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        this.lineAdditionalVerticalPadding = add;
        this.lineSpacingMultiplier = mult;
        super.setLineSpacing(add, mult);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Restore the full text before measuring if the displayed text differs from it,
        // then ellipsize again after measuring when a line limit is set.
        if (getText() != fullText) {
            // The comparison is by reference, so any shown text other than the fullText object,
            // such as a cut copy from an earlier pass, is replaced and the platform measures the
            // whole text.
            setText(fullText);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (getMaxLines() != Integer.MAX_VALUE) {
            resetText();
        }
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        super.onTextChanged(text, start, before, after);
        // Only outside changes update fullText and clear platform ellipsizing; the cut text set by
        // resetText must not become the new full text.
        if (!programmaticChange) {
            fullText = text;
            super.setEllipsize(null);
        }
    }

    public void setEllipsisLabel(String ellipsisLabel) {
        this.ellipsisLabel = ellipsisLabel;
    }

    public String getEllipsisLabel() {
        return ellipsisLabel;
    }

    public void setEllipsisColor(int ellipsisColor) {
        this.ellipsisColor = ellipsisColor;
    }

    @SuppressLint("NewApi")
    private void resetText() {
        if (fullText == null) {
            return;
        }

        // Text that fits leaves the display as it was and clears isEllipsized.
        if (this.getLayout().getLineCount() <= getMaxLines()) {
            isEllipsized = false;
            return;
        }

        int maxLines = getMaxLines();

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fullText);
        // Only this copy goes through WhitespaceCollapser; fullText stays as given.
        WhitespaceCollapser.collapseWhitespaceInPlace(spannableStringBuilder);
        boolean ellipsized = false;

        // create a temporary layout to measure with
        Layout layout = createWorkingLayout(spannableStringBuilder);
        if (layout.getLineCount() > maxLines) {
            TextPaint paint = getPaint();
            float width = paint.measureText(ellipsisLabel);
            final int ellipsizedLineEnd = layout.getLineEnd(maxLines - 1);
            final int ellipsizedLineStart = layout.getLineStart(maxLines - 1);
            int lineWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();

            // breakText counts how many characters from the start of the last allowed line fit in
            // the content width minus the label width. Example: content width 300 px and label 40
            // px leave 260 px; if 25 characters fit, everything from lineStart + 25 on is dropped
            // and the label is appended.
            int charactersToTrim = paint.breakText(spannableStringBuilder,
                    ellipsizedLineStart,
                    ellipsizedLineEnd,
                    true, /*forwards*/
                    lineWidth - width,
                    null /* measured width return parameter */);

            int replaceEndLocation;
            replaceEndLocation = ellipsizedLineStart + charactersToTrim;

            spannableStringBuilder.replace(replaceEndLocation, spannableStringBuilder.length(), "");
            spannableStringBuilder.append(ellipsisLabel);

            // A color of 0 adds no span, so the label keeps the text color.
            if (ellipsisColor != 0) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ellipsisColor), spannableStringBuilder.length() - ellipsisLabel.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            ellipsized = true;
        }

        // setText runs only when the built text differs from what is shown.
        if (!spannableStringBuilder.equals(getText())) {
            // The finally block clears the flag even if setText throws, so later outside changes
            // still reach fullText.
            programmaticChange = true;
            try {
                if (!ellipsized && maxLines == Integer.MAX_VALUE) {
                    setText(fullText);
                } else {
                    setText(spannableStringBuilder);
                }
            } finally {
                programmaticChange = false;
            }
        }

        isEllipsized = ellipsized;
    }

    private Layout createWorkingLayout(CharSequence workingText) {
        // Uses the view's paint, the current layout width and the stored spacing, with
        // include-padding false.
        return new StaticLayout(workingText, getPaint(), getLayout().getWidth(), Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineAdditionalVerticalPadding, false);
    }

    /**
     * Lets code in the same package set the flag directly; the next resetText overwrites it.
     */
    void setEllipsized(boolean ellipsized) {
        isEllipsized = ellipsized;
    }
}
