/*
 * Builds a screen scaffold in code: a `CoordinatorLayout` holding an `AppBarLayout` with a
 * `MaterialToolbar`, plus an optional thin progress bar. `init` reads the XML attributes first,
 * because every later setup step branches on the values it sets. The setup steps then build the
 * views and add the app bar last. With `TOOLBAR_STYLE_SHOUT`, the toolbar is pinned inside a
 * `CollapsingToolbarLayout` that shows a large title and scrolls down to toolbar height. With any
 * other style value, the toolbar sits directly in the app bar and does not scroll. Changing the
 * style, flags or progress option after construction does not rebuild the views; only the `title`
 * setter reaches them.
 */
package com.welrotra.blocks.navigation

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.StyleRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.welrotra.blocks.R
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.extension.view.getParentActivity

public class ScreenLayout @JvmOverloads constructor(
    context: Context,
    public val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CoordinatorLayout(context, attrs, defStyleAttr) {
    public companion object {
        /**
         * These values match the integer of the `appBarStyle` attribute. Every branch tests only
         * for `TOOLBAR_STYLE_SHOUT`, so any other value, 1 or not, gets the collapsed layout.
         */
        public const val TOOLBAR_STYLE_SHOUT: Int = 0
        public const val TOOLBAR_STYLE_COLLAPSED: Int = 1
    }

    /**
     * These views are created before `init` runs, which the `title` setter relies on when
     * `extractAttributes` assigns a title.
     */
    private val appBarLayout: AppBarLayout = AppBarLayout(context)
    private val collapsingToolbarLayout: CollapsingToolbarLayout = CollapsingToolbarLayout(context)
    public val toolbar: MaterialToolbar = MaterialToolbar(context)
    public var progressBar: ProgressBar? = null
    /**
     * The title is written to both the collapsing layout and the toolbar, so it appears whichever
     * style was built.
     */
    public var title: String? = null
        set(value) {
            collapsingToolbarLayout.title = value
            toolbar.title = value
            field = value
        }
    public var backNavigationEnabled: Boolean = false
    public var includeProgressBar: Boolean = false
    public var elevationEnabled: Boolean = true
    /**
     * The default of 0 selects `TOOLBAR_STYLE_SHOUT` when the attribute is absent.
     */
    public var toolbarStyle: Int = 0
    @StyleRes
    private var expandedTitleTextAppearance: Int = R.style.TextAppearance_Welrotra_Blocks_Text_Brand_Shout
    @StyleRes
    private var collapsedTitleTextAppearance: Int = R.style.TextAppearance_Welrotra_Blocks_Text_Brand_SectionTitle

    @StyleRes
    private var subtitleTextAppearance: Int = R.style.TextAppearance_Welrotra_Blocks_Text_Mini

    init {
        extractAttributes()
        setupAppBar()
        setupCollapsingLayout()
        setupToolbar()
        setupProgressBar()

        // The app bar is added to this layout only after all of its children exist.
        addView(appBarLayout)
    }

    public fun addAppBarLayoutStateChangeListener(
        listener: AppBarLayout.OnOffsetChangedListener,
    ) {
        // The listener receives the app bar's vertical offset as it collapses or expands.
        appBarLayout.addOnOffsetChangedListener(listener)
    }

    public fun setExpanded(expanded: Boolean) {
        // This call has a visible effect only with the shout style, where the collapsing layout is
        // scrollable.
        appBarLayout.setExpanded(expanded)
    }

    private fun extractAttributes() {
        // A null `attrs`, as when the view is constructed in code, leaves every option at its
        // default.
        attrs?.let { attributeSet ->
            context.obtainStyledAttributes(attributeSet, R.styleable.ScreenLayout).apply {
                try {
                    // `getString` returns null when the attribute is absent, so the setter then
                    // clears both titles.
                    title = getString(R.styleable.ScreenLayout_title)
                    // Each current field value is passed as the fallback, so missing attributes
                    // keep their defaults.
                    backNavigationEnabled = getBoolean(
                        R.styleable.ScreenLayout_backNavigationEnabled,
                        backNavigationEnabled
                    )
                    includeProgressBar = getBoolean(
                        R.styleable.ScreenLayout_includeProgressBar,
                        includeProgressBar
                    )
                    elevationEnabled = getBoolean(
                        R.styleable.ScreenLayout_elevationEnabled,
                        elevationEnabled
                    )
                    toolbarStyle = getInt(R.styleable.ScreenLayout_appBarStyle, toolbarStyle)
                    expandedTitleTextAppearance = getResourceId(
                        R.styleable.ScreenLayout_expandedTitleTextAppearance,
                        expandedTitleTextAppearance
                    )
                } finally {
                    // The `TypedArray` is recycled in `finally`, so it is released even if a read
                    // throws.
                    recycle()
                }
            }
        }
    }

    private fun setupAppBar() {
        // Lift-on-scroll is enabled only for the shout style.
        appBarLayout.isLiftOnScroll = toolbarStyle == TOOLBAR_STYLE_SHOUT

        // Dropping the state list animator removes the elevation animation that `AppBarLayout`
        // applies by default.
        if (!elevationEnabled) appBarLayout.stateListAnimator = null

        appBarLayout.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            when (toolbarStyle) {
                // The shout style gets a fixed expanded height for the large title; the collapsed
                // style wraps the toolbar's height.
                TOOLBAR_STYLE_SHOUT -> appBarLayout.context.resources.getDimensionPixelSize(R.dimen.toolbar_expanded_height)
                else -> LayoutParams.WRAP_CONTENT
            }
        )
    }

    private fun setupCollapsingLayout() {
        if (toolbarStyle == TOOLBAR_STYLE_SHOUT) {
            collapsingToolbarLayout.layoutParams = AppBarLayout.LayoutParams(
                AppBarLayout.LayoutParams.MATCH_PARENT,
                AppBarLayout.LayoutParams.MATCH_PARENT
            ).apply {
                // With `EXIT_UNTIL_COLLAPSED`, the layout scrolls away only until it reaches its
                // minimum height, which the pinned toolbar defines.
                scrollFlags =
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            }
            with(collapsingToolbarLayout) {
                expandedTitleMarginBottom =
                    context.resources.getDimensionPixelSize(R.dimen.toolbar_expanded_title_margin_bottom)
                expandedTitleMarginStart =
                    context.resources.getDimensionPixelSize(R.dimen.toolbar_expanded_title_margin_start)
                setExpandedTitleTextAppearance(expandedTitleTextAppearance)
                setCollapsedTitleTextAppearance(collapsedTitleTextAppearance)
            }
            appBarLayout.addView(collapsingToolbarLayout)
        }
    }

    @SuppressLint("WrongConstant")
    private fun setupToolbar() {
        // obtain default toolbar height from the theme's action bar size
        val typedValue = TypedValue()
        // When the theme defines `actionBarSize`, its complex dimension is converted to pixels for
        // the current display; otherwise the library's default toolbar height is used.
        val toolbarHeight: Int =
            if (context.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
            } else {
                context.resources.getDimensionPixelSize(R.dimen.toolbar_default_height)
            }

        toolbar.title = title
        // The toolbar uses the collapsed title appearance, matching what the collapsing layout
        // shows once it is collapsed.
        toolbar.setTitleTextAppearance(toolbar.context, collapsedTitleTextAppearance)
        toolbar.setSubtitleTextAppearance(toolbar.context, subtitleTextAppearance)
        toolbar.elevation =
            toolbar.context.resources.getDimension(R.dimen.toolbar_no_elevation)

        if (backNavigationEnabled) {
            toolbar.navigationIcon = ResourcesCompat.getDrawable(
                toolbar.context.resources,
                R.drawable.blocks_icon_nav_back,
                toolbar.context.theme
            )
            toolbar.navigationIcon?.setTint(
                ResourcesCompat.getColor(
                    toolbar.context.resources,
                    R.color.blocks_fg1,
                    toolbar.context.theme
                )
            )
            toolbar.setNavigationOnClickListener {
                // If the toolbar is not hosted in an activity, `getParentActivity` yields null and
                // the click does nothing.
                toolbar.getParentActivity()?.onBackPressed()
            }

        }

        if (toolbarStyle == TOOLBAR_STYLE_SHOUT) {
            val toolbarLayoutParams =
                CollapsingToolbarLayout.LayoutParams(
                    CollapsingToolbarLayout.LayoutParams.MATCH_PARENT,
                    toolbarHeight
                ).apply {
                    // Pin mode keeps the toolbar fixed while the collapsing layout scrolls past
                    // it.
                    collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN
                }
            toolbar.layoutParams = toolbarLayoutParams
            collapsingToolbarLayout.addView(toolbar)
        } else {
            val appBarLayoutParams =
                AppBarLayout.LayoutParams(
                    AppBarLayout.LayoutParams.MATCH_PARENT,
                    toolbarHeight
                ).apply {
                    // In the collapsed style, the app bar never scrolls with content.
                    scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                }
            toolbar.layoutParams = appBarLayoutParams
            appBarLayout.addView(toolbar)
        }
    }

    private fun setupProgressBar() {
        if (includeProgressBar) {
            // `progressBar` stays null unless `includeProgressBar` was set in XML. The bar is
            // determinate, so callers set its progress through this property.
            progressBar = ProgressBar(
                context,
                null,
                android.R.attr.progressBarStyleHorizontal
            ).apply {
                this.isIndeterminate = false
                this.progressTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this.context,
                            R.color.blocks_brand_lime
                        )
                    )
            }

            if (toolbarStyle == TOOLBAR_STYLE_SHOUT) {
                // At 2dp tall with bottom gravity inside the frame-based collapsing layout, the
                // bar lies along the bottom edge of the expanded header.
                progressBar?.layoutParams =
                    CollapsingToolbarLayout.LayoutParams(
                        CollapsingToolbarLayout.LayoutParams.MATCH_PARENT,
                        2.dpToPx()
                    ).apply {
                        gravity = Gravity.BOTTOM
                    }
                progressBar?.let { collapsingToolbarLayout.addView(it) }
            } else {
                // `AppBarLayout` stacks its children vertically, and this bar is added after the
                // toolbar, so it appears just below it.
                progressBar?.layoutParams =
                    AppBarLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        2.dpToPx()
                    ).apply {
                        gravity = Gravity.BOTTOM
                    }
                progressBar?.let { appBarLayout.addView(it) }
            }
        }
    }
}
