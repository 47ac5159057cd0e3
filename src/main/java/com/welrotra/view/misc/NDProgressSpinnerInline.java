/*
 * Uses the inline spinner image at the 24 by 24 small size; the parent's onMeasure reads these
 * fields, so setting them in this constructor is enough.
 */
package com.welrotra.view.misc;

import android.content.Context;
import android.util.AttributeSet;

import com.welrotra.utils.R;

public class NDProgressSpinnerInline extends NDProgressSpinner {
    public NDProgressSpinnerInline(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setImageResource(R.drawable.nd_progress_spinner_inline);
        width = SPINNER_WIDTH_SMALL;
        height = SPINNER_HEIGHT_SMALL;
    }
}
