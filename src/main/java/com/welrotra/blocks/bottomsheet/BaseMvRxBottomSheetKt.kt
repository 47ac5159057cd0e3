/*
 * Builds a BaseMvRxBottomSheet from an activity, shows it under a tag made from its class,
 * attaches an activity-scoped view model unless NoViewModel is passed, then sets both callbacks.
 */
@file:JvmName("BaseMvRxBottomSheetKt")

package com.welrotra.blocks.bottomsheet

import androidx.fragment.app.FragmentActivity
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.activityViewModel
import com.welrotra.core.mvrx.NoViewModel
import kotlin.reflect.KClass

inline fun <reified V : BaseMvRxViewModel<S>, reified S : MvRxState> FragmentActivity.showGenericBottomSheet(
    viewModelClass: KClass<V>,
    twoStepExpansionEnabled: Boolean = true,
    noinline dismissCallback: (() -> Unit)? = null,
    noinline renderCallback: (BaseMvRxBottomSheet, EpoxyController, BaseMvRxViewModel<*>) -> Unit
) {

    val bottomSheet = BaseMvRxBottomSheet.newInstance(twoStepExpansionEnabled)

    // show commits its transaction asynchronously, so the fields set below are in place before the
    // sheet starts.
    bottomSheet.show(supportFragmentManager, "${bottomSheet.javaClass}_bottom_sheet")

    viewModelClass.let {
        if (it != NoViewModel::class) {
            // activityViewModel returns a lazy, so the view model is only created when invalidate
            // reads it.
            bottomSheet.viewModelCreator = bottomSheet.activityViewModel(it)
        }
    }

    bottomSheet.renderCallback = renderCallback
    bottomSheet.dismissCallback = dismissCallback
}
