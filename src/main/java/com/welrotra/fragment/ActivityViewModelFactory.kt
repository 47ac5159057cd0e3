/*
 * Builds, when invoked, an MvRx view model for LightweightRecommendationState that lives in the
 * host activity's scope, under a key that keyFactory computes on each call. It then subscribes the
 * fragment, so every state change makes the fragment post an invalidate.
 */
package com.welrotra.fragment

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.welrotra.newsfeed.viewmodel.LightweightRecommendationState
import kotlin.reflect.KClass

/**
 * ActivityViewModelFactory
 *
 * Helper class for @see [MvRxView.activityViewModel] property delegation. This class gets
 * the viewmodel from the owner activity.
 *
 * @see [MvRxView.activityViewModel]
 *
 * @property fragment
 * @property viewModelClass
 * @property keyFactory
 */
class ActivityViewModelFactory(
    private val fragment: Fragment,
    private val viewModelClass: KClass<out BaseMvRxViewModel<LightweightRecommendationState>>,
    private val keyFactory: () -> String
) : () -> BaseMvRxViewModel<LightweightRecommendationState> {

    override fun invoke(): BaseMvRxViewModel<LightweightRecommendationState> {
        // ActivityViewModelContext stores the instance at activity scope under the key, and the
        // fragment's arguments are passed along as its args.
        val activityViewModel = MvRxViewModelProvider.get(
            viewModelClass.java,
            LightweightRecommendationState::class.java,
            ActivityViewModelContext(
                activity = fragment.requireActivity(),
                args = fragment._fragmentArgsProvider()
            ),
            key = keyFactory.invoke()
        )

        // The fragment must implement MvRxView, since the cast runs inside the callback on every
        // state emission; the subscription is bound to the fragment's lifecycle.
        activityViewModel.subscribe(fragment) { (fragment as MvRxView).postInvalidate() }

        return activityViewModel
    }
}
