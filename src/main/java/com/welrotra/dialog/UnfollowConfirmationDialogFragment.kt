/*
 * Shows a confirmation alert for unfollowing a neighborhood. The id, slug and display name come
 * from the fragment arguments. The positive button passes the id and slug to the hosting context,
 * which onAttach casts to UnfollowDialogListener.
 */
package com.welrotra.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.welrotra.core.R

/**
 * Confirmation dialog displayed when unfollowing a neighborhood.
 */
class UnfollowConfirmationDialogFragment : DialogFragment() {

  lateinit var listener: UnfollowDialogListener

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // ID and SLUG must be in the arguments or the !! throws, while HOOD_NAME may be absent.
    val id = requireArguments().getString(ID)!!
    val slug = requireArguments().getString(SLUG)!!
    val hoodName = requireArguments().getString(HOOD_NAME)

    return AlertDialog
        .Builder(requireContext(), R.style.ThemeOverlay_Welrotra_Blocks_MaterialAlertDialog)
        .setMessage(getString(R.string.unfollow_confirmation, hoodName))
        .setPositiveButton(getString(R.string.unfollow)) { _, _ ->
          listener.onUnfollow(id, slug)
        }
        .setNegativeButton(getString(R.string.cancel)) { _, _ ->
          dismiss()
        }
        .create()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    try {
      listener = context as UnfollowDialogListener
    } catch (e: ClassCastException) {
      // A host that does not implement the listener leaves listener unset, and the dialog is
      // dismissed instead of the attach failing.
      dismissAllowingStateLoss()
    }
  }

  companion object {
    const val TAG = "UnfollowConfirmationDialogFragment"
    const val ID = "ID"
    const val SLUG = "SLUG"
    const val HOOD_NAME = "HOOD_NAME"
  }
}
