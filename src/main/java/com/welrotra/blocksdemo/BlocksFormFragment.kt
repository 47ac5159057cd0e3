/*
 * Fills the form layout's text fields with placeholders, error text and password announcement
 * flags, then renders a rollup built by BlocksFormRollup into a stub view in the same layout.
 */
package com.welrotra.blocksdemo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.welrotra.blocks.epoxyutils.render
import com.welrotra.blocks.rollup.rollup
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.blocksdemo.databinding.FragmentBlocksFormBinding

class BlocksFormFragment : Fragment(R.layout.fragment_blocks_form) {

  private val binding: FragmentBlocksFormBinding by viewBinding(FragmentBlocksFormBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after super.onViewCreated so that the view the binding is created from already exists.
    setupActions()
  }

  private fun setupActions() = with(binding) {
    textInput1.setPlaceholder("Placeholder (optional)")
    inputFormError.setError("Error message.")
    inputFormPassword.announcePasswordOnce()

    inputFormPassword2.announcePasswordOnce()

    inputFormPassword3.isErrorEnabled = true
    inputFormPassword3.setError("Error message")
    inputFormPassword3.announcePasswordOnce()

    editTextPrice.setPlaceholder("Placeholder (optional)")

    // The lambda builds the stub's content, and BlocksFormRollup supplies the rollup's id and
    // fields.
    textInputRollupStub.render {
      rollup(BlocksFormRollup)
    }
  }

}
