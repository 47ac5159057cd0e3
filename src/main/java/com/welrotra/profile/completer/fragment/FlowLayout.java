/*
 * Lays out children left to right in rows, starting a new row when the next child would pass the
 * available width, and can place rows from the right or centre them instead. onMeasure measures
 * each visible child, keeps the tallest height as lineHeight and works out the group's own size.
 * onLayout then reuses that stored lineHeight and each child's measured size, so it depends on a
 * measure pass having run first. Each child's LayoutParams width and height are read as spacing:
 * the horizontal gap after the child and extra row height, not as a size request.
 */
package com.welrotra.profile.completer.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {
    @SuppressWarnings("unused") public static final int
            ALIGN_LEFT = 0,
            ALIGN_RIGHT = 1,
            ALIGN_CENTER = 2;
    private static final int DEFAULT_SPACING = 1;
    /**
     * Tallest child height plus its lp.height from the last measure pass; onLayout moves each
     * wrapped row down by this amount.
     */
    private int lineHeight;
    /**
     * One of the ALIGN_ constants; any other value takes the left-aligned branch in onLayout.
     */
    private int alignment;

    public FlowLayout(Context context) {
        super(context);
        setAlignment(ALIGN_LEFT);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAlignment(ALIGN_LEFT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // if not specified dimensions, fall back to the default measured size
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // Content width and height leave out padding; children are measured AT_MOST the content
        // width, so none is wider than one row.
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() -
                getPaddingRight();
        int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() -
                getPaddingBottom();
        int count = getChildCount();
        int line_height = 0;

        int xPos = getPaddingLeft();
        int yPos = getPaddingTop();

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int childHeightMeasureSpec;
        if (heightMode == MeasureSpec.AT_MOST) {
            childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec
                    .AT_MOST);
        } else {
            childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec
                    .UNSPECIFIED);
        }
        // iterate through the children nodes
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // if it's not visible, it's not worth looking at
            if (child.getVisibility() == GONE) {
                continue;
            }

            LayoutParams lp = child.getLayoutParams();
            int childWidthMeasureSpec = MeasureSpec
                    .makeMeasureSpec(width, MeasureSpec.AT_MOST);
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);

            int childWidth = child.getMeasuredWidth();
            // lp.height is added as vertical spacing; line_height is never reset between rows, so
            // it is a running maximum over every child measured so far.
            int childHeight = child.getMeasuredHeight() + lp.height;
            // calculate the line height
            line_height = Math.max(line_height, childHeight);

            // if child exceeds the width of parent
            // move the pointer to the new line
            if (xPos + childWidth > width) {
                xPos = getPaddingLeft();
                yPos += line_height;
            }

            xPos += childWidth + lp.width;
        }
        this.lineHeight = line_height;

        // UNSPECIFIED takes the full content height; AT_MOST shrinks to it only when it is below
        // the limit; EXACTLY keeps the spec size minus padding.
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            height = yPos + line_height;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            if (yPos + line_height < height) {
                height = yPos + line_height;
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children added without params get width and height 1, which this class reads as a
        // 1-pixel gap and 1 pixel of extra row height.
        return new ViewGroup.LayoutParams(DEFAULT_SPACING, DEFAULT_SPACING);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams lp) {
        // Accepts any non-null params, so a child keeps whatever params type it was added with and
        // only its width and height are read.
        return lp != null;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int n = getChildCount();
        int width = r - l;
        int xpos = getPaddingLeft();
        int ypos = getPaddingTop();
        // Right alignment fills each row from the inner right edge inward, so xpos starts there
        // and decreases.
        if (alignment == ALIGN_RIGHT) {
            xpos = width - getPaddingRight();
        }

        int columns = 0;

        for (int i = 0; i < n; i++) {
            View child = this.getChildAt(i);
            if (child.getVisibility() != GONE) {
                int childw = child.getMeasuredWidth();
                int childh = child.getMeasuredHeight();
                LayoutParams lp = child.getLayoutParams();
                if (alignment == ALIGN_RIGHT) {
                    if (xpos - childw < getPaddingLeft()) {
                        xpos = width - getPaddingRight();
                        ypos += lineHeight;
                    }
                    xpos -= childw;
                } else if (alignment == ALIGN_CENTER) {
                    // The column count comes only from the first visible child's width and is at
                    // least 1. Rows and columns then come from the index i, which also counts GONE
                    // children.
                    if (columns == 0) {
                        columns = Math.max(1,
                                (width - getPaddingLeft() - getPaddingRight()) / Math.max(1, childw));
                    }
                    int row = i / columns;
                    int col = i % columns;
                    int itemsInRow = ((row * columns) + columns >= n) ?
                            (n - (row * columns)) :
                            columns;
                    // Centres each row. With width 320, padding 0, childw 100, lp.width 1 and n 5,
                    // columns is 3; for i 3, row 1 holds 2 items, so xpos = 0 + (160 - 203 / 2 +
                    // 1) = 60. ypos is 1 * childh, ignoring top padding.
                    xpos = (col * (childw + lp.width)) + (width / 2 - ((itemsInRow * (childw +
                            lp.width)) + lp.width) / 2 + lp.width);
                    ypos = row * (childh);
                } else {
                    // Left alignment wraps when the child would pass the full width r - l.
                    if (xpos + childw > width) {
                        xpos = getPaddingLeft();
                        ypos += lineHeight;
                    }
                }
                child.layout(xpos, ypos, xpos + childw, ypos + childh);
                // Right alignment already moved xpos left by childw before placing the child, so
                // only the gap is taken off here.
                if (alignment == ALIGN_RIGHT) {
                    xpos -= (lp.width);
                } else {
                    xpos += childw + lp.width;
                }
            }
        }
    }
}
