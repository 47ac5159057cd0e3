/*
 * Connects the two pin-code inputs in the layout to a toast that repeats each entered code. Only
 * the first input is given focus when the view is created.
 */
package com.welrotra.blocksdemo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.blocksdemo.databinding.FragmentBlocksPincodeInputBinding

internal class BlocksPincodeInputFragment : Fragment(R.layout.fragment_blocks_pincode_input) {
    private val binding by viewBinding(FragmentBlocksPincodeInputBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.blocksPincodeInput.apply {
            focus()
            // The listener gets the entered code and shows it as-is in a toast. The second input
            // below is handled the same way.
            setOnPinEnteredListener { pinCode ->
                Toast(requireContext(), "Code entered: $pinCode").show()
            }
        }

        binding.blocksPincodeInput2.apply {
            setOnPinEnteredListener { pinCode ->
                Toast(requireContext(), "Code entered: $pinCode").show()
            }
        }
    }
}
