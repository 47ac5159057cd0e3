/*
 * Shows the pill demo layout and, once its view exists, calls updateIconVisibility(true) on
 * feedPill to make its icon visible.
 */
package com.welrotra.blocksdemo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.blocksdemo.databinding.FragmentBlocksPillBinding

internal class BlocksPillFragment : Fragment(R.layout.fragment_blocks_pill) {

    private val binding by viewBinding(FragmentBlocksPillBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.feedPill.updateIconVisibility(true)
    }
}
