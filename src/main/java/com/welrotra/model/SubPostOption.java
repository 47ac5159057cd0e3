/*
 * Holds one sub post option: an image resource id, a text resource id and a click listener, all
 * set in the constructor. isValid reports whether the option can be shown.
 */
package com.welrotra.model;

import android.view.View;

/**
 * Icon, label and click action of a sub post option.
 */
public class SubPostOption {

    private int mImageResId = 0;

    private int mTextResId;

    private View.OnClickListener mOnClickListener;

    public SubPostOption(int imageResId, int textResId, View.OnClickListener onClickListener) {
        mImageResId = imageResId;
        mTextResId = textResId;
        mOnClickListener = onClickListener;
    }

    public int getImageResId() {
        return mImageResId;
    }

    public int getTextResId() {
        return mTextResId;
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public boolean isValid() {
        // Only the image id and the listener are checked, so a text id of 0 still counts as valid.
        return mImageResId != 0 && mOnClickListener != null;
    }
}
