/*
 * A MaterialCardView that wraps its context in the blocks card theme overlay and uses
 * blocksCardStyle as the default style attribute.
 */
package com.welrotra.blocks.card

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import com.google.android.material.card.MaterialCardView
import com.welrotra.blocks.R

class Card @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.blocksCardStyle
) : MaterialCardView(
    ContextThemeWrapper(
        context,
        R.style.ThemeOverlay_Welrotra_Blocks_Card
    ),
    attrs,
    defStyleAttr
)
