/*
 * Registers the profile feature's activities and fragments with dagger.android, so that
 * ProfileComponent's DispatchingAndroidInjectors can find an injector for each one. Each abstract
 * method makes Dagger create a subcomponent for its return type. None of them lists extra modules,
 * so each subcomponent sees only the bindings of ProfileComponent and its dependencies. A class
 * missing from this list fails when it asks to be injected, because no injector factory is bound
 * for it.
 */
package com.welrotra.profile.dagger

import com.welrotra.profile.completer.activity.FamilyCompleterActivity
import com.welrotra.profile.completer.activity.ProfileCompleterActivity
import com.welrotra.profile.completer.fragment.FamilyCompleterAddChildFragment
import com.welrotra.profile.completer.fragment.FamilyCompleterAddPetFragment
import com.welrotra.profile.completer.fragment.FamilyCompleterAddSpouseFragment
import com.welrotra.profile.completer.fragment.FamilyCompleterResidentPickerFragment
import com.welrotra.profile.completer.fragment.ProfileCompleterAddPhotoFragment
import com.welrotra.profile.completer.fragment.ProfileCompleterBioDescriptionFragment
import com.welrotra.profile.completer.fragment.ProfileCompleterBiographyFragment
import com.welrotra.profile.completer.fragment.ProfileCompleterContactDetailsFragment
import com.welrotra.profile.completer.fragment.ProfileCompleterFamilyDetailsFragment
import com.welrotra.profile.completer.fragment.ProfileCompleterFinishingFragment
import com.welrotra.profile.completer.fragment.ProfileCompleterHoodFavsPickerFragment
import com.welrotra.profile.completer.fragment.ProfileCompleterInterestPickerFragment
import com.welrotra.profile.completer.fragment.ProfileCompleterOccupationDetailsFragment
import com.welrotra.profile.completer.fragment.ProfileCompleterReplaceableContentFragment
import com.welrotra.profile.completer.fragment.ProfileCompleterSkillPickerFragment
import com.welrotra.profile.completer.fragment.ProfileCompleterThankYouStep
import com.welrotra.profile.completer.fragment.ProfileCompleterWorkingDetailsFragment
import com.welrotra.profile.completer.fragment.SearchablePickerFragment
import com.welrotra.profile.neighbor.activity.ActivityFeedForProfileActivity
import com.welrotra.profile.neighbor.activity.ChatWithEmergencyContactsActivity
import com.welrotra.profile.neighbor.activity.ViewProfileActivity
import com.welrotra.profile.neighbor.fragment.ActivityFeedForProfileFragment
import com.welrotra.profile.recommendations.activity.RecommendationListActivity
import com.welrotra.profile.recommendations.fragment.RecommendationListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The methods are never called from code, only read by Dagger, which is why the unused warning is
 * suppressed. Adding an injectable screen means adding one method here that returns its class.
 */
@Module
@Suppress("unused")
abstract class ProfileContributorModule {

    /**
     * Any Activities that require Dagger injection need to be listed here.
     * Any Fragments that require Dagger injection need to be listed here.
     */

    // Neighbor - Profile
    @ContributesAndroidInjector
    abstract fun contributeViewProfileActivity(): ViewProfileActivity

    /**
     * None of these entries carries a scope annotation, so nothing in an activity's subcomponent
     * is kept beyond a single injection.
     */
    @ContributesAndroidInjector
    abstract fun contributeActivityFeedForProfileActivity(): ActivityFeedForProfileActivity

    @ContributesAndroidInjector
    abstract fun contributeChatWithEmergencyContactsActivity(): ChatWithEmergencyContactsActivity

    /**
     * Fragment entries fill the fragment injector map rather than the activity map, so a fragment
     * is found through fragmentInjector.
     */
    @ContributesAndroidInjector
    abstract fun contributeActivityFeedForProfileFragment(): ActivityFeedForProfileFragment

    // Neighbor - Recommendations

    @ContributesAndroidInjector
    abstract fun contributeRecommendationListActivity(): RecommendationListActivity

    /**
     * The recommendation screens follow the same rule of one entry per class.
     */
    @ContributesAndroidInjector
    abstract fun contributeRecommendationListFragment(): RecommendationListFragment

    // Completer
    @ContributesAndroidInjector
    abstract fun contributeProfileCompleterActivity(): ProfileCompleterActivity

    /**
     * The step fragments below each need their own entry. Each fragment subcomponent is a child of
     * ProfileComponent, not of ProfileCompleterActivity's subcomponent, so nothing bound for the
     * host activity reaches them.
     */
    @ContributesAndroidInjector
    abstract fun contributeProfileCompleterContactDetailsFragment(): ProfileCompleterContactDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeProfileCompleterInterestPickerFragment(): ProfileCompleterInterestPickerFragment

    @ContributesAndroidInjector
    abstract fun contributeProfileCompleterFamilyDetailsFragment(): ProfileCompleterFamilyDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeProfileCompleterSkillPickerFragment(): ProfileCompleterSkillPickerFragment

    /**
     * Entry order carries no meaning to Dagger; grouping here only keeps each flow together.
     */
    @ContributesAndroidInjector
    abstract fun contributeProfileCompleterWorkingDetailsFragment(): ProfileCompleterWorkingDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeProfileCompleterOccupationDetailsFragment(): ProfileCompleterOccupationDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeProfileCompleterHoodFavsPickerFragment(): ProfileCompleterHoodFavsPickerFragment

    @ContributesAndroidInjector
    abstract fun contributeProfileCompleterAddPhotoFragment(): ProfileCompleterAddPhotoFragment

    @ContributesAndroidInjector
    abstract fun contributeProfileCompleterBioDescriptionFragment(): ProfileCompleterBioDescriptionFragment

    @ContributesAndroidInjector
    abstract fun contributeProfileCompleterBiographyFragment(): ProfileCompleterBiographyFragment

    @ContributesAndroidInjector
    abstract fun contributeProfileCompleterFinishingFragment(): ProfileCompleterFinishingFragment

    @ContributesAndroidInjector
    abstract fun contributeProfileCompleterReplaceableContentFragment(): ProfileCompleterReplaceableContentFragment

    /**
     * Registered the same way as the fragments; Dagger cares only about the returned type, not the
     * class name.
     */
    @ContributesAndroidInjector
    abstract fun contributeProfileCompleterThankYouStep(): ProfileCompleterThankYouStep

    @ContributesAndroidInjector
    abstract fun contributeSearchablePickerFragment(): SearchablePickerFragment

    /**
     * FamilyCompleterActivity and the fragments after it form a second completer flow and are
     * registered the same way.
     */
    @ContributesAndroidInjector
    abstract fun contributeFamilyCompleterActivity(): FamilyCompleterActivity

    @ContributesAndroidInjector
    abstract fun contributeFamilyCompleterAddSpouseFragment(): FamilyCompleterAddSpouseFragment

    @ContributesAndroidInjector
    abstract fun contributeFamilyCompleterAddChildFragment(): FamilyCompleterAddChildFragment

    @ContributesAndroidInjector
    abstract fun contributeFamilyCompleterResidentPickerFragment(): FamilyCompleterResidentPickerFragment

    @ContributesAndroidInjector
    abstract fun contributeFamilyCompleterAddPetFragment(): FamilyCompleterAddPetFragment
}
