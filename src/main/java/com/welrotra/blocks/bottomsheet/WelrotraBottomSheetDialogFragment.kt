package com.welrotra.blocks.bottomsheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrotra.blocks.R

/**
 * Base bottom sheet dialog fragment. Used to handle some common stylings and
 * runtime functionality.
 */
open class WelrotraBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private var twoStepExpansionEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Whether or not the sheet should behave in two step expansion mode.
        twoStepExpansionEnabled =
            requireArguments().getBoolean(TWO_STEP_EXPANSION_ENABLED)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The window background below is only set on API 26 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setWhiteNavigationBar(dialog)
        }

        return dialog
    }

    override fun getTheme(): Int = R.style.Theme_Welrotra_Blocks_BottomSheetDialog

    @SuppressLint("RestrictedApi", "VisibleForTests")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sheet height is only known after layout; the listener removes itself once a full-height
        // sheet has been set to two step expansion, so the user's later drags are kept.
        view.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val sheetDialog = dialog as BottomSheetDialog
                    val bottomSheet =
                        sheetDialog.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
                    if (bottomSheet != null) {
                        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                        bottomSheetBehavior.disableShapeAnimations()
                        // Sheets shorter than their parent, and every sheet when two step
                        // expansion is off, open fully expanded.
                        if (bottomSheet.height < (bottomSheet.parent as View).height || !twoStepExpansionEnabled) {
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        } else {
                            // Full-height sheets open half expanded first when two step expansion is on.
                            bottomSheetBehavior.skipCollapsed = true
                            // The half expanded state needs fit-to-contents off; 0.5 places it at
                            // half the parent's height.
                            bottomSheetBehavior.isFitToContents = false
                            bottomSheetBehavior.halfExpandedRatio = 0.5F
                            // With skipCollapsed set, dragging down from half expanded hides the
                            // sheet rather than stopping at this 10px peek.
                            bottomSheetBehavior.peekHeight = 10
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                }
            },
        )
    }

    private fun setWhiteNavigationBar(dialog: Dialog) {
        val window = dialog.window
        if (window != null) {
            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)

            // No colour is set, so this layer stays transparent and the dialog's own dim shows
            // through.
            val dimDrawable = GradientDrawable()
            val navigationBarDrawable = GradientDrawable()
            navigationBarDrawable.shape = GradientDrawable.RECTANGLE
            navigationBarDrawable.setColor(requireActivity().window.navigationBarColor)
            val layers = arrayOf<Drawable>(dimDrawable, navigationBarDrawable)

            val windowBackground = LayerDrawable(layers)
            // Pushes the navigation bar coloured layer down by the full display height, e.g.
            // 2000px, so it only fills the window area below that point.
            windowBackground.setLayerInsetTop(1, metrics.heightPixels)
            window.setBackgroundDrawable(windowBackground)
        }
    }

    companion object {
        /**
         * Argument for whether or not the sheet should be in two step expansion mode.
         */
        const val TWO_STEP_EXPANSION_ENABLED = "TWO_STEP_EXPANSION_ENABLED"
    }
}
