@file:JvmName("BaseBottomSheetKt")

package com.welrotra.blocks.bottomsheet

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Show a BaseBottomSheet instance. If a bottom sheet with the same tag exists, dismiss it first.
 */
fun FragmentManager.showBottomSheet(tag: String, config: BaseBottomSheetConfig) {
    // After state is saved a fragment commit would throw, so the sheet is silently not shown.
    if (isStateSaved) return

    // Only a bottom sheet dialog under this tag is dismissed. Other fragments are left alone.
    findFragmentByTag(tag)?.let {
        if (it is BottomSheetDialogFragment) {
            it.dismiss()
        }
    }

    BaseBottomSheet.newInstance(config).show(this, tag)
}
