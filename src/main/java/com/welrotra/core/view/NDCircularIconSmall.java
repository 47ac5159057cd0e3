package com.welrotra.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.welrotra.core.util.ViewUtils;
import com.welrotra.legacyui.R;

/**
 * Circular Icon Small:
 *     A view that simply shows a specific icon in a circle.
 *
 *     Similar to NDCircularIconLarge, but with smaller padding
 */
public class NDCircularIconSmall extends FrameLayout {

    /**
     * Smaller than the 16 used by NDCircularIconLarge.
     */
    private static final int PADDING = 12;

    /**
     * Unlike the large variant, nothing is tinted when disabled.
     */
    public NDCircularIconSmall(final Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflate the layout
        View view = inflate(context, R.layout.nd_circular_icon_small, null);
        // Inflated without a parent, so the layout root's own layout params are dropped for the
        // FrameLayout defaults.
        addView(view);

        // Set its icon
        getIcon().setImageResource(ViewUtils.getXmlSourceAttribute(attrs));
        ViewUtils.setPadding(getIcon(), PADDING, PADDING, PADDING, PADDING);

        // Hide the drop shadow
        getShadow().setVisibility(View.GONE);
    }

    public ImageView getIcon() {
        return findViewById(R.id.icon);
    }

    /**
     * Typed as View, so viewBackground here need not be an ImageView.
     */
    protected View getShadow() {
        return findViewById(R.id.viewBackground);
    }

    public void setImageResource(int resourceID) {
        getIcon().setImageResource(resourceID);
    }
}
