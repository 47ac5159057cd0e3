package com.welrotra.view.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.welrotra.core.util.ViewUtils;
import com.welrotra.core.view.NDCircularIconLarge;
import com.welrotra.legacyui.R;

/**
 * Simple floating button class, displays a floating button based on the style class
 *
 */
public class NDFloatingButton extends FrameLayout {

    /**
     * Log tag; not referenced by the methods shown.
     */
    private static final String TAG = "NDFloatingButton";

    private NDCircularIconLarge floatingButton;

    /**
     * Construct an instance of this class by specifying the context
     * and the attribute set.  Will retrieve the default
     * style from the theme.
     *
     * @param context the full context
     * @param attrs  the attribute set
     */
    public NDFloatingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with no parent, so the layout root's own layout_* attributes are dropped and
        // addView below supplies default FrameLayout params.
        View floatingButtonView = View.inflate(context, R.layout.nd_floating_button, null);
        addView(floatingButtonView);
        // Must run after addView; before that the inflated tree is not a child and findViewById
        // returns null.
        floatingButton = findViewById(R.id.floatingButtonIcon);
        // attrs is null only when built from code; the layout's own icon is then kept.
        if(attrs != null) {
            floatingButton.setImageResource(ViewUtils.getXmlSourceAttribute(attrs));
        }
        floatingButton.setVisibility(VISIBLE);
    }

    public ImageView getIcon() {
        return floatingButton.getIcon();
    }

    /**
     * @param visible true if the element is visible and false for gone.
     * @see View#setVisibility(int)
     */
    public void setVisibility(boolean visible) {
        // Only the inner icon is toggled; this FrameLayout keeps its own visibility. This is an
        // overload, not an override of setVisibility(int).
        floatingButton.setVisibility(visible ? VISIBLE: GONE);
    }

    /**
     * Register a callback to be invoked when this view is clicked.
     *
     * @param listener The callback that will run
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // The listener sits on the inner icon, so taps on this frame outside the icon do not fire
        // it.
        floatingButton.setOnClickListener(listener);
    }


    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling a parent does not disable its children, so the icon is set explicitly.
        floatingButton.setEnabled(enabled);
    }

    /**
     * Sets the specified image resource to the compose button icon.
     *
     * @param resourceId The ID of the resource to load into the ImageView.
     */
    public void setImageResource(int resourceId) {
        floatingButton.setImageResource(resourceId);
    }
}
