/*
 * Subclasses the Material tab item unchanged, adding overloaded constructors for inflation.
 */
package com.welrotra.blocks.tabs

import android.content.Context
import android.util.AttributeSet

class TabItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.google.android.material.tabs.TabItem(context, attrs)
