/*
 * Shows a coachmark overlay over whichever of three views is tapped, and once over the button as
 * soon as the view is created. Each tap passes the tapped view to CoachmarkUtil, along with a
 * content builder. CoachmarkUtil gives that builder a dismissAction, and the builder lays out a
 * text and a Close button that calls it.
 */
package com.welrotra.blocksdemo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.TextEpoxyModel_
import com.welrotra.blocks.tooltips.CoachmarkUtil
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.blocks.viewgroups.linearLayout
import com.welrotra.blocksdemo.databinding.FragmentBlocksCoachmarkBinding
import com.welrotra.core.extension.view.dpToPx

class BlocksCoachmarkFragment : Fragment(R.layout.fragment_blocks_coachmark) {
    private val binding: FragmentBlocksCoachmarkBinding by viewBinding(FragmentBlocksCoachmarkBinding::bind)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btn.setOnClickListener { setupCoachmark(it, false) }
        binding.img.setOnClickListener { setupCoachmark(it, true) }
        binding.txt.setOnClickListener { setupCoachmark(it, false) }
        // No tap is needed here, so the overlay appears every time the fragment's view is created.
        setupCoachmark(binding.btn, false)
    }

    /**
     * isCircle goes straight to CoachmarkUtil, and only the image tap sets it to true.
     */
    private fun setupCoachmark(view: View, isCircle: Boolean) {
        CoachmarkUtil.showCoachmarkOverlay(
            requireActivity(),
            view,
            isCircle
        ) { dismissAction ->
            {
                linearLayout {
                    id("container")
                    orientation(RecyclerView.VERTICAL)

                    add(TextEpoxyModel_().apply {
                        id("coachmark text")
                        text(requireContext().getString(R.string.coachmark_sample_text))
                    })

                    add(ButtonEpoxyModel_().apply {
                        id("dismiss button")
                        text("Close")
                        margin(Spacing(null, 8.dpToPx()))
                        // Closing relies only on the dismissAction handed in, because the fragment
                        // keeps no reference to the overlay.
                        onClickListener { _ -> dismissAction() }
                    })
                }
            }
        }
    }
}
