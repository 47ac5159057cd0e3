package com.welrotra.view.misc;

import android.content.Context;
import android.util.AttributeSet;

import com.welrotra.core.util.ViewUtils;

/**
 * A full-width gray line, THICKNESS dp tall whatever height the layout gives it.
 */
public class NDDividerHorizontal extends AbstractBaseDivider {

    public NDDividerHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = ViewUtils.getDimension(getContext(), THICKNESS);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
