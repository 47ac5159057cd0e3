/*
 * Builds the option list for the profile switcher bottom sheet from the current user's profiles,
 * which are fetched asynchronously when the object is constructed. The list holds residence
 * profiles, then business pages, then an add-business entry, then an other-countries entry for
 * dogfood users or non-production builds. Any entry whose id equals currentProfileId is marked
 * selected. profilesData is posted null first and receives the Profiles only after the options are
 * initialized. If the fetch fails, the failure is only logged.
 */
package com.welrotra.profileswitcher

import com.welrotra.api.common.BusinessPage
import com.welrotra.api.common.Profiles
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.core.util.SingleLiveEvent
import com.welrotra.currentuser.GQLCurrentUserRepository

class ProfileSwitcherViewModel(
    private val currentProfileId: String,
    private val resourceFetcher: ResourceFetcher,
    private val appConfigurationStore: AppConfigurationStore,
    private val currentUserRepository: GQLCurrentUserRepository
) : OptionsBottomSheetViewModel() {
    /**
     * Holds null while loading, and also after a failed fetch; it holds the fetched Profiles once
     * the options exist.
     */
    val profilesData: SingleLiveEvent<Profiles?> = SingleLiveEvent()

    /**
     * The result a profile entry carries. id is a residence profile id or a business page id,
     * depending on profileType.
     */
    data class ProfileOption(
        val id: String,
        val profileType: ProfileType
    ) : BottomSheetViewModel.Result

    /**
     * Carries no data, so a single object is enough; the presenter matches it by type.
     */
    object AddBusinessOption : BottomSheetViewModel.Result

    object CountriesOption : BottomSheetViewModel.Result

    enum class ProfileType {
        RESIDENCE,
        BUSINESS
    }

    /**
     * Posting null before the fetch starts lets observers tell loading apart from loaded.
     */
    init {
        profilesData.postValue(null)
        withProfiles { profiles ->
            val profileBottomSheetOptions = arrayListOf<BottomSheetOption>()

            // Keeps the order of userProfiles. An entry is selected when its id equals
            // currentProfileId.
            val residenceProfileOptions = profiles.userProfiles.map { profile ->
                ProfileBottomSheetOption(
                    optionResult = ProfileOption(profile.id, ProfileType.RESIDENCE),
                    name = profile.name,
                    subHeading = profile.neighborhood,
                    image = profile.avatar,
                    selected = profile.id == currentProfileId
                )
            }
            profileBottomSheetOptions.addAll(residenceProfileOptions)

            val businessProfileOptions = profiles.businessPages.map { business ->
                val topics = (business.topics.firstOrNull() ?: "") +
                    if (business.topics.size > 1) " +${business.topics.size - 1}" else ""
                // The subheading comes from getSubtitle, which prefers the address.
                ProfileBottomSheetOption(
                    optionResult = ProfileOption(business.id, ProfileType.BUSINESS),
                    name = business.name,
                    subHeading = getSubtitle(business),
                    image = business.avatarPhoto,
                    selected = business.id == currentProfileId
                )
            }
            profileBottomSheetOptions.addAll(businessProfileOptions)

            val addBusinessOption = ProfileBottomSheetOption(
                optionResult = AddBusinessOption,
                name = resourceFetcher.getString(R.string.add_business),
                subHeading = "",
                image = "",
                selected = false
            )
            // The add-business entry is always appended after every profile.
            profileBottomSheetOptions.add(addBusinessOption)

            // The countries entry is added last and only under this configuration flag.
            if (appConfigurationStore.isDogfoodUserOrNonProdBuild) {
                val countriesOption = ProfileBottomSheetOption(
                    optionResult = CountriesOption,
                    name = resourceFetcher.getString(R.string.profiles_other_countries),
                    subHeading = "",
                    image = "",
                    selected = false
                )
                profileBottomSheetOptions.add(countriesOption)
            }

            // Hands the assembled list to the base bottom sheet model as UNSELECTABLE; the other
            // arguments stay at zero or empty strings.
            init(
                0,
                0,
                "",
                0,
                "",
                0,
                profileBottomSheetOptions,
                OptionsBottomSheetViewModel.Selectability.UNSELECTABLE
            )
            // Posted after init, so an observer that sees the profiles also finds the options in
            // place.
            profilesData.postValue(profiles)
        }
    }

    /**
     * Get a display helping to differentiate profiles
     */
    private fun getSubtitle(business: BusinessPage): String {
        // A null or empty address becomes "". Line breaks become commas, so "12 Main
        // St\nSpringfield" becomes "12 Main St, Springfield".
        val formattedAddress = business.fullAddress.takeIf { !it.isNullOrEmpty() }
            ?.replace("\n", ", ") ?: ""
        // Only an individual page with no address falls back to its first topic, or to "" when it
        // has none. Any other page without an address gets "".
        return if (business.individualPage && formattedAddress.isNullOrEmpty()) {
            business.topics.firstOrNull() ?: ""
        } else {
            formattedAddress
        }
    }

    /**
     * Clicks the business profile option at [index] among the business profile options.
     */
    fun openProfile(index: Int) {
        // index counts business entries only. With 2 residence and 3 business entries,
        // openProfile(0) clicks the first business page. An index out of range clicks nothing.
        options
            .filterIsInstance<ProfileBottomSheetOption>()
            .filter { (it.optionResult as? ProfileOption)?.profileType == ProfileType.BUSINESS }
            .getOrNull(index)
            ?.onOptionClicked()
    }

    /**
     * onSuccess runs only when the fetch succeeds. On error the throwable is logged, with no retry
     * and no fallback list.
     */
    private fun withProfiles(onSuccess: (Profiles) -> Unit) {
        currentUserRepository.fetchProfiles().safeSubscribe(
            { profiles -> onSuccess(profiles) }
        ) { t ->
            logger.e(t, "Could not retrieve profiles")
        }
    }
}
