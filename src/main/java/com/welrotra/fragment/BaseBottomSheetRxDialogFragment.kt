/*
 * Bottom sheet base whose content store, feed repository, privacy settings API and child injector
 * are lateinit. Reading any of them before onAttach's injection runs throws
 * UninitializedPropertyAccessException.
 */
package com.welrotra.fragment

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.settings.privacy.PrivacySettingsApi
import com.welrotra.store.ContentStore
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

/**
 * Base of the app's bottom sheet dialogs: Dagger injects it in onAttach, and fragments it hosts
 * are injected through childFragmentInjector.
 */
abstract class BaseBottomSheetRxDialogFragment : BottomSheetDialogFragment(), HasAndroidInjector {

    lateinit var contentStore: ContentStore
    lateinit var feedRepository: FeedRepository
    lateinit var privacySettingsApi: PrivacySettingsApi
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields are set before the rest of the
        // attach and creation callbacks use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Child fragments that inject themselves find this fragment as their nearest
     * HasAndroidInjector and are injected through childFragmentInjector.
     */
    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector
}
