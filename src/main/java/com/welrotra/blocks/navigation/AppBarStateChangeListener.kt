package com.welrotra.blocks.navigation

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Helper listener for the app bar that listens for AppBarLayout.OnOffsetChangedListener and allows
 * you to know its state (expanded, collapsed or somewhere in between.)
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset partway through fires nothing, while a first offset of 0
     * fires EXPANDED.
     */
    private var mCurrentState: State = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        // onStateChanged fires only on a transition. Further offsets within the same state are
        // ignored.
        mCurrentState = when {
            i == 0 -> {
                if (mCurrentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED)
                }
                State.EXPANDED
            }
            // Offset is 0 when fully open and grows in magnitude as it collapses. With a range of
            // 200, an offset of -200 counts as COLLAPSED.
            abs(i) >= appBarLayout.totalScrollRange -> {
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED)
                }
                State.COLLAPSED
            }
            else -> {
                if (mCurrentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE)
                }
                State.IDLE
            }
        }
    }

    /**
     * Called when [AppBarLayout] state is changed.
     *
     * @param appBarLayout App bar layout
     * @param state        Current state
     */
    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)
}
