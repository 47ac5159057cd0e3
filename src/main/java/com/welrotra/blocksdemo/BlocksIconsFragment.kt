/*
 * Shows every entry of BlocksIcons.LIST as a row in an Epoxy-backed list by building one
 * BlocksIconEpoxyModel_ per entry once the fragment's view exists.
 */
package com.welrotra.blocksdemo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.blocksdemo.customview.BlocksIconEpoxyModel_
import com.welrotra.blocksdemo.databinding.FragmentBlocksIconsBinding

internal class BlocksIconsFragment : Fragment(R.layout.fragment_blocks_icons) {
    private val binding by viewBinding(FragmentBlocksIconsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupIconList()
    }

    private fun setupIconList() {
        binding.iconList.withModels {
            BlocksIcons.LIST.forEach {
                add(
                    BlocksIconEpoxyModel_().apply {
                        // Each model's id is the entry's string form, so two equal entries in LIST
                        // would give two models the same id.
                        id(it.toString())
                        iconRes(it)
                    }
                )
            }
        }
    }
}
