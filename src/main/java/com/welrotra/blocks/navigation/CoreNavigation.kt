/*
 * Provides the app's bottom navigation bar, styled from the library theme, whose menu is rebuilt
 * on demand by `configure` according to a set of experiment flags. `configure` re-inflates the
 * menu, picks the old or new icon for each known item, may retitle the for-sale item and may
 * attach a collapsing behavior. `deselectAllItems` and `selectCurrentTab` work as a pair: the
 * first clears every check mark, and the second restores the mark from `selectedItemId`, which the
 * first does not change.
 */
package com.welrotra.blocks.navigation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrotra.blocks.R
import com.welrotra.core.view.getDimensionPixelSize
import com.welrotra.core.view.getDrawable
import com.welrotra.core.view.getString

/**
 * The incoming context is wrapped in `ContextThemeWrapper` so that style attributes and resources
 * resolve against `Theme_Welrotra_Blocks` layered over the caller's theme.
 */
public class CoreNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.bottomNavigationStyle
) : BottomNavigationView(ContextThemeWrapper(context, R.style.Theme_Welrotra_Blocks), attrs, defStyleAttr) {

    /**
     * These offsets and backgrounds are read once, while the view is constructed, and are only
     * exposed here.
     */
    public val badgeVerticalOffset: Int =
        getDimensionPixelSize(R.dimen.bottom_navigation_badge_vertical_offset)
    public val badgeVerticalOffsetCollapsed: Int =
        getDimensionPixelSize(R.dimen.bottom_navigation_badge_vertical_offset_collapsed)
    public val badgeHorizontalOffset: Int =
        getDimensionPixelSize(R.dimen.bottom_navigation_badge_horizontal_offset)
    public val itemBackgroundExpanded: Drawable? =
        getDrawable(R.drawable.bottom_nav_item_bg)
    public val itemBackgroundCollapsed: Drawable? =
        getDrawable(R.drawable.bottom_nav_item_bg_collapsed)

    public data class Experiments(
        val fsfRedesignEnabled: Boolean,
        val iconRedesignEnabled: Boolean,
        val collapsingBottomNavEnabled: Boolean,
    )

    /**
     * Calling this again rebuilds the menu from scratch, so it can be called whenever the flags
     * change.
     */
    public fun configure(experiments: Experiments) {
        labelVisibilityMode = LABEL_VISIBILITY_LABELED
        // The menu is cleared before inflating, so repeated calls do not append duplicate items.
        menu.clear()
        inflateMenu(R.menu.bottom_nav_menu)

        setItemIconSizeRes(R.dimen.bottom_navigation_item_icon_size)
        menu.findItem(R.id.bottom_nav_home).apply {
            setIcon(
                if (experiments.iconRedesignEnabled) R.drawable.bottom_nav_home_new
                else R.drawable.bottom_nav_home
            )
        }
        menu.findItem(R.id.bottom_nav_groups).apply {
            setIcon(
                if (experiments.iconRedesignEnabled) R.drawable.bottom_nav_groups_new
                else R.drawable.bottom_nav_groups
            )
        }
        menu.findItem(R.id.bottom_nav_activity).apply {
            setIcon(
                if (experiments.iconRedesignEnabled) R.drawable.bottom_nav_activity_new
                else R.drawable.bottom_nav_activity
            )
        }
        menu.findItem(R.id.bottom_nav_more).apply {
            setIcon(
                if (experiments.iconRedesignEnabled) R.drawable.bottom_nav_more_new
                else R.drawable.bottom_nav_more
            )
        }
        menu.findItem(R.id.bottom_nav_for_sale).apply {
            setIcon(
                if (experiments.iconRedesignEnabled) R.drawable.bottom_nav_for_sale_new
                else R.drawable.bottom_nav_for_sale
            )
            // The title is replaced only when this flag is on; otherwise the item keeps the title
            // from the menu resource.
            if (experiments.fsfRedesignEnabled) {
                title =
                    getString(if (experiments.fsfRedesignEnabled) R.string.nav_menu_finds else R.string.nav_menu_classified)
            }
        }

        // The behavior is attached only when the bar sits directly in a `CoordinatorLayout`, so
        // the cast yields its layout params. When the flag is off, any behavior set earlier is
        // left as it is.
        if (experiments.collapsingBottomNavEnabled) {
            (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior =
                CollapsingNavigationBehavior()
        }
    }

    /**
     * Unchecks every menu item. Exclusive checking is lifted for each item while it is unchecked,
     * so that no item stays selected.
     */
    @SuppressLint("RestrictedApi")
    public fun deselectAllItems() {
        // Items that are not `MenuItemImpl` fail the cast below and are skipped.
        val navMenu = menu
        navMenu.size().let { size ->
            if (size > 0) {
                (0 until size).forEach { i ->
                    (navMenu.getItem(i) as? MenuItemImpl)?.apply {
                        // An exclusive item routes `setChecked` through its menu's exclusive-check
                        // logic, which marks that item as checked. Clearing the flag first lets
                        // `false` actually uncheck it, and restoring the flag afterwards keeps
                        // normal tab switching exclusive.
                        isExclusiveCheckable = false
                        isChecked = false
                        isExclusiveCheckable = true
                    }
                }
            }
        }
    }

    /**
     * Checks the menu item of the currently selected tab again, e.g. after [deselectAllItems].
     */
    public fun selectCurrentTab() {
        // If no item matches `selectedItemId`, `findItem` returns null and nothing is checked.
        menu.findItem(selectedItemId)?.isChecked = true
    }
}
