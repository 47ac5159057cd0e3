/*
 * A bottom sheet dialog fragment that draws its contents as Epoxy models. On start, and whenever
 * MvRx invalidates it, it calls an externally set render callback with itself, the Epoxy
 * controller and a view model. That view model is either a lazily created one or a NoViewModel
 * placeholder. Its MvRx view id is saved and restored with instance state. Dismissal clears the
 * list, runs the dismiss callback and drops both callbacks.
 */
package com.welrotra.blocks.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewId
import com.airbnb.mvrx.lifecycleAwareLazy
import com.welrotra.blocks.R
import com.welrotra.core.mvrx.NoViewModel

open class BaseMvRxBottomSheet : WelrotraBottomSheetDialogFragment(), MvRxView {
    /*
    How to use this Base Dialog Fragment:
        call `activity?.showGenericBottomSheet(YourViewModel::class) { sheet, epoxyController, viewModel ->
           buildYourEpoxyControllerUsingYourViewModel()
        }`

        Pass NoViewModel::class if the sheet needs no view model.
     */

    var viewModelCreator: lifecycleAwareLazy<BaseMvRxViewModel<*>>? = null

    /**
     * This is assigned after construction. If it is still null when invalidate runs, no models are
     * built and the list stays empty.
     */
    var renderCallback: ((BaseMvRxBottomSheet, EpoxyController, BaseMvRxViewModel<*>) -> Unit)? = null

    var dismissCallback: (() -> Unit)? = null

    private val mvrxViewIdProperty = MvRxViewId()
    final override val mvrxViewId: String by mvrxViewIdProperty

    override fun onCreate(savedInstanceState: Bundle?) {
        // This restores the id written in onSaveInstanceState, so a recreated sheet keeps the same
        // mvrxViewId. It runs before super.onCreate.
        mvrxViewIdProperty.restoreFrom(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    /**
     * Subscriptions follow the view's lifecycle while a view exists, and fall back to the
     * fragment's own lifecycle otherwise.
     */
    override val subscriptionLifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwnerLiveData.value ?: this

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mvrxViewIdProperty.saveTo(outState)
    }

    override fun onStart() {
        super.onStart()
        // This schedules a render on every start, so the models appear on first show even without
        // a state change.
        postInvalidate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout's root must be an EpoxyRecyclerView, because invalidate and onDismiss cast
        // view to that type.
        return inflater.inflate(R.layout.bottom_sheet, container, false)
    }

    override fun invalidate() {
        // Without a view model creator, a placeholder NoViewModel is handed to the render callback
        val vm = viewModelCreator ?: lazy { NoViewModel() }
        (view as EpoxyRecyclerView).withModels {
            // Reading value here creates the lazy view model on the first render.
            renderCallback?.invoke(this@BaseMvRxBottomSheet, this, vm.value)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        (this.view as EpoxyRecyclerView).clear()
        dismissCallback?.invoke()
        // Nulling the callbacks after invoking them releases the caller's lambdas.
        dismissCallback = null
        renderCallback = null
        super.onDismiss(dialog)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            twoStepExpansionEnabled: Boolean
        ): BaseMvRxBottomSheet {
            val fragment = BaseMvRxBottomSheet()
            val bundle = Bundle()
            bundle.putBoolean("TWO_STEP_EXPANSION_ENABLED", twoStepExpansionEnabled)
            fragment.arguments = bundle
            return fragment
        }
    }
}
