package com.welrotra.core.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.welrotra.core.util.ViewUtils;
import com.welrotra.legacyui.R;

/**
 * Circular Icon Large:
 *     A view that simply shows a specific icon in a circle.
 *     Can either be enabled or disabled; when disabled the icon is tinted.
 */
public class NDCircularIconLarge extends FrameLayout {

    /**
     * Larger than the 12 used by NDCircularIconSmall.
     */
    private static final int PADDING = 16;

    public NDCircularIconLarge(final Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflate the layout
        View view = inflate(context, R.layout.nd_circular_icon_large, null);
        // Inflated without a parent, so the layout root's own layout params are dropped and
        // addView gives it the FrameLayout defaults.
        addView(view);

        // Set its icon
        getIcon().setImageResource(ViewUtils.getXmlSourceAttribute(attrs));
        ViewUtils.setPadding(getIcon(), PADDING, PADDING, PADDING, PADDING);

        // Hide the drop shadow
        getShadow().setVisibility(View.GONE);
    }

    public ImageView getIcon() {
        // Looked up on every call rather than cached.
        return findViewById(R.id.icon);
    }

    protected ImageView getShadow() {
        return findViewById(R.id.viewBackground);
    }

    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        if (!enabled) {
            // The tint is applied on disable. Enabling again removes it.
            getIcon().setColorFilter(ContextCompat.getColor(getContext(), R.color.blocks_brand_green), PorterDuff.Mode.SRC_IN);
        } else {
            getIcon().clearColorFilter();
        }
    }

    public void setImageResource(int resourceID) {
        getIcon().setImageResource(resourceID);
    }
}
