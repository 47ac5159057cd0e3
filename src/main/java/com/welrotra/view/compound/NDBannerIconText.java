package com.welrotra.view.compound;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrotra.core.util.ViewUtils;
import com.welrotra.feed.R;

/**
 * Icon plus label, both read from the same XML attributes used to declare the view.
 */
public class NDBannerIconText extends LinearLayout {

    private TextView label;
    private ImageView icon;

    /**
     * Construct an instance of this class by specifying the context
     * and the attribute set.  Will retrieve the default
     * style from the theme.
     *
     * @param context the full context
     */
    public NDBannerIconText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must come first: setIconImage and setText below dereference icon and label, which stay
        // null until initialize runs.
        initialize();
        int resId = ViewUtils.getXmlSourceAttribute(attrs);
        setIconImage(resId);
        setText(ViewUtils.getXmlTextAttribute(this, attrs));
    }

    /**
     * Initialize the elements all elements on the view
     */
    protected void initialize() {
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout's children directly to this
        // LinearLayout.
        inflater.inflate(R.layout.nd_banner_icon_text, this);

        label = findViewById(R.id.label);
        icon = findViewById(R.id.icon);

    }


    /**
     * @param resId The ID of the drawable image resource Call.
     */
    public void setIconImage(int resId) {
        icon.setImageResource(resId);
    }

    /**
     * Sets the specified string value to the text view
     * @param text The string value for the text view
     */
    public void setText(String text) {
        label.setText(text);
    }

    public CharSequence getText() {
        return label.getText();
    }

}
