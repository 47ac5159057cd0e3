/*
 * Tip row based on TipView whose icon is the shoe drawable, with title and description colored
 * blue_60 once TipView has applied the XML texts.
 */
package com.welrotra.contentCreation.crimeandsafety.view;

import android.content.Context;
import android.util.AttributeSet;

import com.welrotra.composition.R;

public class BlueClothingTipView extends TipView {

    public BlueClothingTipView(Context pContext) {
        super(pContext);
    }

    public BlueClothingTipView(Context pContext, AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    public BlueClothingTipView(Context pContext, AttributeSet pAttrs, int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
    }

    @Override
    public void initializeSettings(AttributeSet pAttrs, int pDefStyleAttr) {
        // TipView's constructor calls this override during construction, so the attribute reading
        // in super must happen here or the texts are lost.
        super.initializeSettings(pAttrs, pDefStyleAttr);

        setAndShowImage(R.drawable.shoe);
        setTitleColor(getContext().getResources().getColor(R.color.blue_60));
        setDescriptionColor(getContext().getResources().getColor(R.color.blue_60));
    }

}
