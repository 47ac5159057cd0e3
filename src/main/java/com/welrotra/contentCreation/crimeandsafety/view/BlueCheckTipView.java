/*
 * Tip row based on TipView that shows the large_check_blue icon and uses gray_80 for the title and
 * description, on top of the texts TipView reads from XML.
 */
package com.welrotra.contentCreation.crimeandsafety.view;

import android.content.Context;
import android.util.AttributeSet;

import com.welrotra.composition.R;

public class BlueCheckTipView extends TipView {

    public BlueCheckTipView(Context pContext) {
        super(pContext);
    }

    public BlueCheckTipView(Context pContext, AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    public BlueCheckTipView(Context pContext, AttributeSet pAttrs, int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
    }

    @Override
    public void initializeSettings(AttributeSet pAttrs, int pDefStyleAttr) {
        // The base method reads the styled attributes into the texts. This override only adds the
        // icon and colors, so the super call must remain.
        super.initializeSettings(pAttrs, pDefStyleAttr);

        setAndShowImage(R.drawable.large_check_blue);
        setTitleColor(getContext().getResources().getColor(R.color.gray_80));
        setDescriptionColor(getContext().getResources().getColor(R.color.gray_80));
    }

}
