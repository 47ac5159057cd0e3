/*
 * Inflates the switch demo layout and declares a binding to it, with no other setup in code.
 */
package com.welrotra.blocksdemo

import androidx.fragment.app.Fragment
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.blocksdemo.databinding.FragmentBlocksSwitchBinding

internal class BlocksSwitchFragment : Fragment(R.layout.fragment_blocks_switch) {

    private val binding by viewBinding(FragmentBlocksSwitchBinding::bind)
}
