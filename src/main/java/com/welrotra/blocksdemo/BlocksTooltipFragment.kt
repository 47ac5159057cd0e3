/*
 * Runs a demo that reveals five buttons one at a time, each with its own tooltip. Clicking the
 * visible button dismisses its tooltip, shows the next button, and shows that button's tooltip
 * half a second later. The last click shows a message and reopens all five tooltips together.
 */
package com.welrotra.blocksdemo

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.welrotra.blocks.tooltips.Tooltip
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.blocksdemo.databinding.FragmentBlocksTooltipBinding

class BlocksTooltipFragment : Fragment(R.layout.fragment_blocks_tooltip) {

    private val binding by viewBinding(FragmentBlocksTooltipBinding::bind)

    /**
     * The tooltips are fields so that click handlers attached later can dismiss and reshow them.
     * Four of them are internal, so code elsewhere in the module can reach them, while mainTooltip
     * is private.
     */
    private lateinit var mainTooltip: Tooltip
    internal lateinit var secondTooltip: Tooltip
    internal lateinit var thirdTooltip: Tooltip
    internal lateinit var fourthTooltip: Tooltip
    internal lateinit var fifthTooltip: Tooltip

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupContent must run first, because the delayed callback and every click handler read
        // these lateinit fields and would throw if they were still unset.
        setupContent()
        setupActions()
    }

    private fun setupContent() {
        mainTooltip = Tooltip(requireContext(), this, "You should try this")
        secondTooltip = Tooltip(requireContext(), this, "Something amazing will happen if you click here")
        thirdTooltip = Tooltip(requireContext(), this, "Don't give up!")
        fourthTooltip = Tooltip(requireContext(), this, "C'mon, almost there...")
        fifthTooltip = Tooltip(requireContext(), this, ":-)")
    }

    private fun setupActions() {
        binding.mainButton.postDelayed({
            mainTooltip.show(anchor = binding.mainButton)
        }, 500)

        binding.mainButton.setOnClickListener {
            mainTooltip.dismiss()
            binding.secondButton.isVisible = true
            // The delay is posted on the newly shown button, so its tooltip appears 500 ms after
            // the button becomes visible.
            binding.secondButton.postDelayed({
                secondTooltip.show(anchor = binding.secondButton, autoDismissAfter = 3000)
            }, 500)
        }

        binding.secondButton.setOnClickListener {
            secondTooltip.dismiss()
            binding.thirdButton.isVisible = true
            binding.thirdButton.postDelayed({
                thirdTooltip.show(anchor = binding.thirdButton)
            }, 500)
        }

        binding.thirdButton.setOnClickListener {
            thirdTooltip.dismiss()
            binding.fourthButton.isVisible = true
            binding.fourthButton.postDelayed({
                // Only this step of the sequence asks for Top gravity; the other steps use the
                // default.
                fourthTooltip.show(anchor = binding.fourthButton, gravity = Tooltip.Gravity.Top)
            }, 500)
        }

        binding.fourthButton.setOnClickListener {
            fourthTooltip.dismiss()
            binding.fifthButton.isVisible = true
            binding.fifthButton.postDelayed({
                fifthTooltip.show(anchor = binding.fifthButton)
            }, 500)
        }

        // No new button appears here. show is called again on every tooltip, including ones
        // already dismissed, and the main tooltip now opens with Top gravity.
        binding.fifthButton.setOnClickListener {
            binding.message.isVisible = true

            // Show all the tooltips at once
            mainTooltip.show(anchor = binding.mainButton, gravity = Tooltip.Gravity.Top)
            secondTooltip.show(anchor = binding.secondButton)
            thirdTooltip.show(anchor = binding.thirdButton)
            fourthTooltip.show(anchor = binding.fourthButton, gravity = Tooltip.Gravity.Top)
            fifthTooltip.show(anchor = binding.fifthButton)
        }
    }
}
