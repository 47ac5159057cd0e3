/*
 * Dagger module that creates Android injectors for the pledge fragment and activity and supplies
 * NuxNavigatorImpl wherever a NuxNavigator is injected.
 */
package com.welrotra.goodneighborpledge

import com.welrotra.navigation.NuxNavigator
import com.welrotra.nux.NuxNavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class GoodNeighborPledgeModule {

    @ContributesAndroidInjector
    abstract fun contributeGoodNeighborPledgeFragment(): GoodNeighborPledgeFragment

    @ContributesAndroidInjector
    abstract fun contributeGoodNeighborPledgeActivity(): GoodNeighborPledgeActivity

    @Binds
    abstract fun bindsNuxNavigator(nuxNavigatorImpl: NuxNavigatorImpl): NuxNavigator
}
