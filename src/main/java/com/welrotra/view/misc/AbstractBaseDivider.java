package com.welrotra.view.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.welrotra.core.util.ViewUtils;
import com.welrotra.legacyui.R;

/**
 * A view that only sets the color of itself to gray and nothing else. Handled by the theme
 * variable @color/gray_30.
 */
public abstract class AbstractBaseDivider extends View {
    public static final int THICKNESS = 1;

    public AbstractBaseDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set in code after the superclass reads its attributes, so any background given in XML is
        // replaced.
        setBackgroundColor(ViewUtils.getColor(this, R.color.gray_30));
    }
}
