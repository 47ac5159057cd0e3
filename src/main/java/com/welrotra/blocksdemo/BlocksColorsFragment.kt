/*
 * Shows colours as tabbed pages. The ViewPager gets a BlocksColorPagerAdapter, and the tab layout
 * is then linked to that pager.
 */
package com.welrotra.blocksdemo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.blocksdemo.customview.BlocksColorPagerAdapter
import com.welrotra.blocksdemo.databinding.FragmentBlocksColorsBinding

class BlocksColorsFragment : Fragment(R.layout.fragment_blocks_colors) {
    private val binding: FragmentBlocksColorsBinding by viewBinding(FragmentBlocksColorsBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.colorViewpager.adapter = BlocksColorPagerAdapter(requireContext())
        // setupWithViewPager builds its tabs from the pager's adapter, so the adapter must be set
        // first (the line above).
        binding.colorTabs.setupWithViewPager(binding.colorViewpager)
    }
}
