/*
 * Material tab layout whose context is wrapped in a theme overlay before the superclass sees it.
 * It defaults to a custom style attribute.
 */
package com.welrotra.blocks.tabs

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import com.welrotra.blocks.R

class TabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.blocksTabStyle) :
  com.google.android.material.tabs.TabLayout(getContextThemeWrapper(context), attrs, defStyleAttr) {

  companion object {
    /**
     * Kept in the companion because the superclass constructor argument is evaluated before any
     * instance exists.
     */
    fun getContextThemeWrapper(context: Context) =
      ContextThemeWrapper(context, R.style.ThemeOverlay_Welrotra_Blocks_TabLayout)
  }
}
