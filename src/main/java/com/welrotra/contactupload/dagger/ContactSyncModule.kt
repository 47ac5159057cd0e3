/*
 * This Dagger module generates Android injectors for the contact sync activity and its two
 * fragments. It also binds NuxNavigatorImpl as the NuxNavigator implementation.
 */
package com.welrotra.contactupload.dagger

import com.welrotra.contactupload.ui.ContactInviteFragment
import com.welrotra.contactupload.ui.ContactSyncActivity
import com.welrotra.contactupload.ui.ContactSyncFragment
import com.welrotra.inject.PerActivity
import com.welrotra.navigation.NuxNavigator
import com.welrotra.nux.NuxNavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class ContactSyncModule {

    /**
     * Only the activity subcomponent is PerActivity-scoped; the two fragment injectors carry no
     * scope.
     */
    @PerActivity
    @ContributesAndroidInjector
    abstract fun contributeContactUploadActivity(): ContactSyncActivity

    @ContributesAndroidInjector
    abstract fun contributeContactUploadFragment(): ContactSyncFragment

    @Binds
    abstract fun bindsNuxNavigator(nuxNavigatorImpl: NuxNavigatorImpl): NuxNavigator

    @ContributesAndroidInjector
    abstract fun contributeContactProfileFragment(): ContactInviteFragment

}
