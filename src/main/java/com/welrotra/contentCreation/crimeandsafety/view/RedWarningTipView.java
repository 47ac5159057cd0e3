/*
 * Tip row based on TipView for warnings: it shows error_icon and paints the title and description
 * in blocks_accent_red, after TipView has set them from XML.
 */
package com.welrotra.contentCreation.crimeandsafety.view;

import android.content.Context;
import android.util.AttributeSet;

import com.welrotra.composition.R;

public class RedWarningTipView extends TipView {

    public RedWarningTipView(Context pContext) {
        super(pContext);
    }

    public RedWarningTipView(Context pContext, AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    public RedWarningTipView(Context pContext, AttributeSet pAttrs, int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
    }

    @Override
    public void initializeSettings(AttributeSet pAttrs, int pDefStyleAttr) {
        // Called during TipView's construction. The super call fills the texts from attributes,
        // and the lines below only restyle the icon and colors.
        super.initializeSettings(pAttrs, pDefStyleAttr);

        setAndShowImage(R.drawable.error_icon);
        setTitleColor(getContext().getResources().getColor(R.color.blocks_accent_red));
        setDescriptionColor(getContext().getResources().getColor(R.color.blocks_accent_red));
    }

}
