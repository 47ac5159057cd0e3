package com.welrotra.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.welrotra.activity.AbstractFlowActivity
import com.welrotra.core.R
import com.welrotra.core.mvrx.WelrotraMvRxFragment

/**
 * A step of an AbstractFlowActivity. A step that checks its input on the network returns false
 * from validateInput, and calls handleSuccessfulNetworkResponse once the check passes, which moves
 * the flow on.
 */
abstract class FlowFragment(@LayoutRes contentLayoutId: Int = 0) :
    WelrotraMvRxFragment(contentLayoutId), IFlowFragment {

    private var successfulNetworkResponse = false

    private val flowActivity: AbstractFlowActivity?
        get() = lifecycleActivity as? AbstractFlowActivity

    override fun invalidate() {
        // Flow steps draw from their own views, not from MvRx state.
    }

    override fun resetNetworkResponse() {
        successfulNetworkResponse = false
    }

    override fun hasSuccessfulNetworkResponse(): Boolean = successfulNetworkResponse

    override fun shouldSkip(bundle: Bundle?): Boolean = false

    override fun shouldFinishActivityEarly(): Boolean = false

    override fun shouldEnableNext(shouldEnableNext: Boolean) {
        flowActivity?.findViewById<View>(R.id.buttonRight)?.isEnabled = shouldEnableNext
    }

    override fun getFragment(): Fragment = this

    /**
     * Marks this step's network check as passed and moves the flow to the next step.
     */
    protected fun handleSuccessfulNetworkResponse() {
        successfulNetworkResponse = true
        flowActivity?.goToNextStepInFlow()
    }

    protected fun setTitle(@StringRes titleRes: Int) {
        flowActivity?.findViewById<TextView>(R.id.screenTitle)?.setText(titleRes)
    }

    protected fun showNextButton(show: Boolean) {
        flowActivity?.findViewById<View>(R.id.buttonRight)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    protected fun showLoadingOverlay() {
        flowActivity?.findViewById<View>(R.id.loading_overlay)?.visibility = View.VISIBLE
    }

    protected fun hideLoadingOverlay() {
        flowActivity?.findViewById<View>(R.id.loading_overlay)?.visibility = View.GONE
    }

    protected fun showMessage(message: String) {
        val context = context ?: return
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
