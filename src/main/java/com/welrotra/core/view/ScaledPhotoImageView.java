/*
 * Keeps the width from normal measuring and forces the height to that width divided by scale. The
 * scale comes from a layout attribute when attributes are given.
 */
package com.welrotra.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.welrotra.core.util.ViewUtils;

/**
 * ImageView that sets its height to its measured width divided by a scale factor.
 */
public class ScaledPhotoImageView extends AppCompatImageView {

    /**
     * Default width to height ratio of the view.
     */
    public static final float WIDTH_TO_HEIGHT_RATIO = 5f / 4f;

    /**
     * This default stays only when the view is built without attributes.
     */
    private float scale = WIDTH_TO_HEIGHT_RATIO;

    public ScaledPhotoImageView(Context context) {
        super(context);
    }

    public ScaledPhotoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scale = ViewUtils.getXmlLayoutScaleAttribute(attrs);
    }

    public ScaledPhotoImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        scale = ViewUtils.getXmlLayoutScaleAttribute(attrs);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Example: a width of 500 and a scale of 1.25 give a height of 400; the incoming height
        // spec is ignored.
        int calculatedHeight = (int) (getMeasuredWidth() / scale);
        setMeasuredDimension(getMeasuredWidth(), calculatedHeight);
    }

}
