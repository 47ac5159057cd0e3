/*
 * Tip row based on TipView that shows the person_blue icon and sets both texts to gray_80, keeping
 * the title and description read by TipView from XML.
 */
package com.welrotra.contentCreation.crimeandsafety.view;

import android.content.Context;
import android.util.AttributeSet;

import com.welrotra.composition.R;

public class BluePersonTipView extends TipView {

    public BluePersonTipView(Context pContext) {
        super(pContext);
    }

    public BluePersonTipView(Context pContext, AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    public BluePersonTipView(Context pContext, AttributeSet pAttrs, int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
    }

    @Override
    public void initializeSettings(AttributeSet pAttrs, int pDefStyleAttr) {
        // Keeps the base behaviour of loading tipTitle and tipDescription. Dropping it would leave
        // this view with an icon but no text.
        super.initializeSettings(pAttrs, pDefStyleAttr);

        setAndShowImage(R.drawable.person_blue);
        setTitleColor(getContext().getResources().getColor(R.color.gray_80));
        setDescriptionColor(getContext().getResources().getColor(R.color.gray_80));
    }

}
