/*
 * Sends system back presses to BlocksDemoActivity.onBack. It also shows the toolbar logo only on
 * the main destination. The NavController is looked up again on every access.
 */
package com.welrotra.blocksdemo

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.blocksdemo.databinding.FragmentBlocksDemoBinding

class BlocksDemoFragment : Fragment(R.layout.fragment_blocks_demo) {
    private val binding: FragmentBlocksDemoBinding by viewBinding(FragmentBlocksDemoBinding::bind)
    /**
     * requireView means this getter only works while the fragment's view exists. The lookup
     * searches this fragment's own view for nav_host_fragment.
     */
    private val navController: NavController
        get() = requireView().findViewById<View>(R.id.nav_host_fragment).findNavController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // The cast fails if the host activity is not BlocksDemoActivity.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (requireActivity() as BlocksDemoActivity).onBack()
            }
        })

        // The listener also fires for the current destination when it is added, so the logo is
        // correct from the start.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.toolbar.logo = if (destination.id != R.id.nav_fragment_main) {
                null
            } else {
                ResourcesCompat.getDrawable(resources, R.drawable.blocks_logo, requireContext().theme)
            }
        }
    }
}
