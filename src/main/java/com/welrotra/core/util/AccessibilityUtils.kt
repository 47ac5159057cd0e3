package com.welrotra.core.util

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

object AccessibilityUtils {
    /**
     * True when a touch-exploration service (a screen reader) is on.
     */
    @JvmStatic
    fun isAccessibilityTouchEnabled(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
            ?: return false
        return manager.isEnabled && manager.isTouchExplorationEnabled
    }

    /**
     * Hides the toolbar's title view from accessibility services, so the title is not read out.
     */
    @JvmStatic
    fun makeInaccessibleActionToolBarTitle(toolbar: Toolbar) {
        (0 until toolbar.childCount)
            .map { toolbar.getChildAt(it) }
            .filterIsInstance<TextView>()
            .filter { it.text == toolbar.title }
            .forEach { it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO }
    }
}
