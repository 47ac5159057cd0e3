/*
 * Shows retry and sign-out controls for a user session fetch that the view model starts by itself.
 * Retry calls fetchUserSession again, and sign-out opens the landing screen. invalidate shows the
 * retry container only while the latest result is Fail.
 */
package com.welrotra.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.BaseMvRxFragment
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.blocks.buttons.Button
import com.welrotra.libraries.loggedinactivity.R

class FetchUserSessionFragment : BaseMvRxFragment() {

    companion object {
        /**
         * Lets callers write FetchUserSessionFragment() through the companion.
         */
        operator fun invoke() = FetchUserSessionFragment()
    }

    private val viewModel: FetchUserSessionViewModel by fragmentViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fetch_user_session_fragment, container, false)
        view.findViewById<Button>(R.id.retry_button)
            .setOnClickListener { viewModel.fetchUserSession() }
        view.findViewById<Button>(R.id.sign_out_button)
            .setOnClickListener {
                CoreInjectorProvider.injector().lobbyNavigator().launchLandingScreen(
                    view.context,
                    view.javaClass.simpleName
                )
            }
        return view
    }

    override fun invalidate() = withState(viewModel) { (userSessionAsync) ->
        val retryContainer = requireActivity().findViewById<View>(R.id.container)
        retryContainer.visibility = if (userSessionAsync is Fail<*>) View.VISIBLE else View.GONE
    }
}
