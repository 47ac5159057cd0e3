/*
 * Declares one generated Android injector per listed activity or fragment. Each method's return
 * type picks the class that the generated subcomponent injects. Three activity injectors carry
 * @PerActivity. The other activities and all fragments are unscoped. All of these subcomponents
 * are children of whichever component installs this module. Fragment injectors are therefore
 * siblings of the activity ones, not nested in them.
 */
package com.welrotra.composition.dagger

import com.welrotra.composition.activity.CompositionActivity
import com.welrotra.composition.activity.CreateCrimeAndSafetyActivity
import com.welrotra.composition.activity.CrimeAndSafetyDescriptionsActivity
import com.welrotra.composition.activity.CrimeAndSafetyTipsActivity
import com.welrotra.composition.activity.EditPostCategoryActivity
import com.welrotra.composition.activity.MiniComposerActivity
import com.welrotra.composition.fragment.AudiencePickerFragment
import com.welrotra.composition.fragment.CategorySelectorFragment
import com.welrotra.composition.fragment.ComposerAudienceFragment
import com.welrotra.composition.fragment.CompositionFragment
import com.welrotra.composition.fragment.CrimeAndSafetyAudienceFragment
import com.welrotra.composition.fragment.CrimeAndSafetyDescribePersonFragment
import com.welrotra.composition.fragment.CrimeAndSafetyDescribeVehicleFragment
import com.welrotra.composition.fragment.CrimeAndSafetyDescriptionsFragment
import com.welrotra.composition.fragment.CrimeAndSafetyIncidentsFragment
import com.welrotra.composition.fragment.CrimeAndSafetyTipsFragment
import com.welrotra.composition.fragment.MessageComposerFragment
import com.welrotra.composition.fragment.MiniComposerFragment
import com.welrotra.contentCreation.shared.fragment.AudienceSelectorFragment
import com.welrotra.inject.PerActivity
import dagger.android.ContributesAndroidInjector

abstract class CompositionContributorModule {
    @ContributesAndroidInjector
    abstract fun contributesCompositionFragment(): CompositionFragment

    /**
     * Dagger keys the injector by the return type, so this method name's spelling has no effect.
     */
    @ContributesAndroidInjector
    abstract fun constributesComposerAudienceFragment(): ComposerAudienceFragment

    @PerActivity
    @ContributesAndroidInjector()
    abstract fun contributesCompositionActivity(): CompositionActivity

    @PerActivity
    @ContributesAndroidInjector
    abstract fun contributesMiniComposerActivity(): MiniComposerActivity

    /**
     * The name plays no part here either; only MiniComposerFragment as the return type matters.
     */
    @ContributesAndroidInjector
    abstract fun constributesMiniComposerFragment(): MiniComposerFragment

    @ContributesAndroidInjector
    abstract fun contributeCrimeAndSafetyIncidentsFragment(): CrimeAndSafetyIncidentsFragment

    @ContributesAndroidInjector
    abstract fun contributeCrimeAndSafetyDescribePersonFragment(): CrimeAndSafetyDescribePersonFragment

    @ContributesAndroidInjector
    abstract fun contributeCrimeAndSafetyDescribeVehicleFragment(): CrimeAndSafetyDescribeVehicleFragment

    @ContributesAndroidInjector
    abstract fun contributeCrimeAndSafetyDescriptionsFragment(): CrimeAndSafetyDescriptionsFragment

    @ContributesAndroidInjector
    abstract fun contributeCrimeAndSafetyAudienceFragment(): CrimeAndSafetyAudienceFragment

    @ContributesAndroidInjector
    abstract fun contributeCrimeAndSafetyTipsFragment(): CrimeAndSafetyTipsFragment

    @ContributesAndroidInjector
    abstract fun contributeAudiencePickerFragment(): AudiencePickerFragment

    @ContributesAndroidInjector
    abstract fun contributeMessageComposerFragment(): MessageComposerFragment

    @ContributesAndroidInjector
    abstract fun contributeCrimeAndSafetyDescriptionsActivity(): CrimeAndSafetyDescriptionsActivity

    /**
     * This activity is unscoped as well, so each injection gets only unscoped or parent-scoped
     * bindings.
     */
    @ContributesAndroidInjector
    abstract fun contributeCrimeAndSafetyTipsActivity(): CrimeAndSafetyTipsActivity

    @PerActivity
    @ContributesAndroidInjector
    abstract fun contributesEditPostCategoryActivity(): EditPostCategoryActivity

    @ContributesAndroidInjector
    abstract fun contributeCategorySelectorFragment(): CategorySelectorFragment

    /**
     * Like the other crime-and-safety activities, this injector is unscoped.
     */
    @ContributesAndroidInjector
    abstract fun contributeCreateCrimeAndSafetyActivity(): CreateCrimeAndSafetyActivity

    /**
     * AudienceSelectorFragment comes from a shared content-creation package. A class can have only
     * one contributed injector in a graph, so no other module installed alongside this one may
     * contribute it again.
     */
    @ContributesAndroidInjector
    abstract fun contributeAudienceSelectorFragment(): AudienceSelectorFragment
}
