/*
 * Compound RelativeLayout that inflates an image and two text views into itself, then sets the
 * texts from the tipTitle and tipDescription XML attributes. All three constructors end in the
 * three-argument one, which finds the views before calling the overridable initializeSettings.
 * Subclasses can therefore add an icon and colors after the base reads attributes. The public
 * setters change text, color and icon later.
 */
package com.welrotra.contentCreation.crimeandsafety.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrotra.composition.R;

public class TipView extends RelativeLayout {

    private ImageView tipImage;
    private TextView title;
    private TextView description;

    private CharSequence mHelperTitle;
    private CharSequence mHelperDescription;

    public TipView(Context pContext) {
        this(pContext, null);
    }

    public TipView(Context pContext, AttributeSet pAttrs) {
        this(pContext, pAttrs, 0);
    }

    public TipView(Context pContext, AttributeSet pAttrs, int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);

        findViews();
        // This needs the views found above. Because it runs during construction, an override runs
        // before any subclass field initializers.
        initializeSettings(pAttrs, pDefStyleAttr); // Initialize default values and apply them.
    }

    private void findViews() {
        // Passing this as the root attaches the layout's children to this view and returns this,
        // so the lookups below search this view.
        View tipViewLayout = inflate(getContext(), R.layout.tip_view, this);
        tipImage = tipViewLayout.findViewById(R.id.tip_image);
        title = tipViewLayout.findViewById(R.id.tip_title);
        description = tipViewLayout.findViewById(R.id.tip_description);
    }

    public void initializeSettings(AttributeSet pAttrs, int pDefStyleAttr) {
        TypedArray ta = getContext().obtainStyledAttributes(pAttrs, R.styleable.TipView,
                pDefStyleAttr, 0);
        try {
            mHelperTitle = ta.getString(R.styleable.TipView_tipTitle);
            mHelperDescription = ta.getString(R.styleable.TipView_tipDescription);
        } finally {
            // In finally, so the TypedArray is recycled even if reading an attribute throws.
            ta.recycle();
        }

        title.setText(mHelperTitle);
        description.setText(mHelperDescription);

    }

    public void setTitleColor(int color) {
        title.setTextColor(color);
    }

    public void setTitle(CharSequence tipTitle) {
        title.setText(tipTitle);
    }

    public void setDescription(CharSequence tipDescription) {
        description.setText(tipDescription);
    }

    public void setDescriptionColor(int color) {
        description.setTextColor(color);
    }

    public void setAndShowImage(int pImageRes) {
        tipImage.setImageResource(pImageRes);
        tipImage.setVisibility(VISIBLE);
    }
}
