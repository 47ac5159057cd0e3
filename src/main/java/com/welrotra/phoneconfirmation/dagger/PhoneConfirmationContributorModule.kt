/*
 * Declares the Dagger bindings for the phone confirmation screens: one interface binding, plus a
 * generated injector subcomponent for the activity and for each of the three fragments.
 */
package com.welrotra.phoneconfirmation.dagger

import com.welrotra.navigation.NuxNavigator
import com.welrotra.nux.NuxNavigatorImpl
import com.welrotra.phoneconfirmation.activity.PhoneConfirmationActivity
import com.welrotra.phoneconfirmation.fragment.PhoneAskFragment
import com.welrotra.phoneconfirmation.fragment.PhoneConfirmationFragment
import com.welrotra.phoneconfirmation.fragment.PhoneVerifyFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PhoneConfirmationContributorModule {

    /**
     * Satisfies any request for NuxNavigator with NuxNavigatorImpl, which Dagger must be able to
     * construct itself.
     */
    @Binds
    abstract fun bindsNuxNavigator(nuxNavigatorImpl: NuxNavigatorImpl): NuxNavigator

    /**
     * Each method makes Dagger generate a subcomponent, so instances of the returned type can be
     * member-injected through the dispatching injectors.
     */
    @ContributesAndroidInjector
    abstract fun contributePhoneConfirmationActivity(): PhoneConfirmationActivity

    @ContributesAndroidInjector
    abstract fun contributePhoneConfirmationFragment(): PhoneConfirmationFragment

    @ContributesAndroidInjector
    abstract fun contributePhoneVerifyFragment(): PhoneVerifyFragment

    @ContributesAndroidInjector
    abstract fun contributePhoneAskFragment(): PhoneAskFragment
}
