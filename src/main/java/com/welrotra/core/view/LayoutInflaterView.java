/*
 * Base frame that fills itself from a layout resource during construction. It uses the id passed
 * to the constructor when that id is nonzero, and otherwise the one the subclass returns from
 * getDefaultLayoutResourceId.
 */
package com.welrotra.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class LayoutInflaterView extends FrameLayout {
    private View inflatedView;
    private int layoutResourceId;

    public LayoutInflaterView (final Context context) {
        super(context);

        inflateSelf();
    }

    public LayoutInflaterView (final Context context, final AttributeSet attrs) {
        super(context, attrs);

        inflateSelf();
    }

    public LayoutInflaterView(Context context, int layoutResourceId) {
        super(context);

        this.layoutResourceId = layoutResourceId;

        inflateSelf();
    }

    private void inflateSelf () {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (layoutResourceId != 0) {
            // Inflating with this view as root attaches the views here and returns this view.
            inflatedView = inflater.inflate(layoutResourceId, this);
        } else {
            inflatedView = inflater.inflate(getDefaultLayoutResourceId(), this);
        }
    }

    protected View getInflatedView() {
        return inflatedView;
    }

    /**
     * Called from the base constructor before subclass fields are set, so overrides should return
     * a constant; the base value 0 names no layout.
     */
    protected int getDefaultLayoutResourceId() {
        return 0;
    }
}
