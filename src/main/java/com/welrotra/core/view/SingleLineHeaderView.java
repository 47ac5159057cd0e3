/*
 * Header that inflates its default layout, or a given one, through LayoutInflaterView. It then
 * looks up its text, underline and two icons once and exposes setters for them.
 */
package com.welrotra.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrotra.legacyui.R;

/**
 * Single Header Line:
 *     Header with a line of text, an underline, and an icon to the left/right
 *     of the text that can be shown or hidden.
 */
public class SingleLineHeaderView extends LayoutInflaterView {

    private TextView textViewHeaderText;
    private View viewUnderline;
    private ImageView imageViewLeftIcon;
    private ImageView imageViewRightIcon;

    public SingleLineHeaderView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        // The lookup must follow super, since the views are inflated in the base constructor.
        findViews();
    }

    public SingleLineHeaderView(final Context context) {
        super(context);

        findViews();
    }

    public SingleLineHeaderView(final Context context, int layoutResourceId) {
        super(context, layoutResourceId);

        // A custom layout needs the same ids; findViewById returns null for any that are missing,
        // and the matching setters would then fail.
        findViews();
    }

    @Override
    protected int getDefaultLayoutResourceId() {
        return R.layout.single_line_header_layout;
    }

    private void findViews() {
        textViewHeaderText = findViewById(R.id.textViewHeaderText);
        viewUnderline = findViewById(R.id.viewUnderline);
        imageViewLeftIcon = findViewById(R.id.imageViewLeftIcon);
        imageViewRightIcon = findViewById(R.id.imageViewRightIcon);
    }

    public void setShowUnderline(final boolean showUnderline) {
        if (showUnderline) {
            viewUnderline.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the underline's space, so hiding it does not shift the layout.
            viewUnderline.setVisibility(View.INVISIBLE);
        }
    }

    public void setShowLeftIcon(final boolean showLeftIcon) {
        if (showLeftIcon) {
            imageViewLeftIcon.setVisibility(View.VISIBLE);
        } else {
            // GONE, unlike the underline, frees the icon's space so the text can move over.
            imageViewLeftIcon.setVisibility(View.GONE);
        }
    }

    public void setShowRightIcon(final boolean showRightIcon) {
        if (showRightIcon) {
            imageViewRightIcon.setVisibility(View.VISIBLE);
        } else {
            imageViewRightIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Takes a string resource id; the CharSequence overload takes literal text.
     */
    public void setText(final int textResourceID) {
        textViewHeaderText.setText(textResourceID);
    }

    public void setText(final CharSequence text) {
        textViewHeaderText.setText(text);
    }

    public void setLeftIcon(final int imageResourceId) {
        imageViewLeftIcon.setImageResource(imageResourceId);
    }

    public void setRightIcon(final int imageResourceId) {
        imageViewRightIcon.setImageResource(imageResourceId);
    }
}
