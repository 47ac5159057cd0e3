/*
 * Answers feature-flag questions by delegating every check to the injected GQLAppConfigRepository,
 * always through isLaunchControlEnabled or the private getLaunchControlTreatmentGroup. Each named
 * check fixes one LaunchControlConfig key and an exposure-logging flag, so callers never pick
 * either. Some checks combine keys with short-circuit && or ||, some invert a kill-switch or
 * rollback key, and some compare a treatment group string. The class holds no state of its own, so
 * results depend only on what the repository returns at call time.
 */
package com.welrotra.config

class LaunchControlStore(private val gqlAppConfigRepository: GQLAppConfigRepository) {

    /**
     * Passes logExposures through unchanged; all boolean checks below end here, so a change to
     * this method changes every one of them.
     */
    fun isLaunchControlEnabled(
        launchControl: LaunchControlConfig,
        logExposures: Boolean
    ) =
        gqlAppConfigRepository.isLaunchControlEnabled(
          launchControl,
          logExposures
        )

    /**
     * Private, so treatment groups are read only by the named checks below; each caller compares
     * the returned group by exact string equality.
     */
    private fun getLaunchControlTreatmentGroup(
        launchControl: LaunchControlConfig,
        logExposures: Boolean
    ) =
        gqlAppConfigRepository.getLaunchControlTreatmentGroup(
          launchControl,
          logExposures
        )

    /**
     * With ||, FSF_FINDS_INTRO is queried only when FSF_REDESIGN is false, so its exposure-logging
     * request is made only in that case.
     */
    fun isFsfRedesignEnabled() =
        isLaunchControlEnabled(LaunchControlConfig.FSF_REDESIGN, true) ||
            isLaunchControlEnabled(LaunchControlConfig.FSF_FINDS_INTRO, true)

    fun isFsfFindsEnabled() = isLaunchControlEnabled(LaunchControlConfig.FSF_FINDS_INTRO, true)

    /**
     * Checks passing false ask the repository not to log an exposure for the key, while the true
     * checks ask it to log one.
     */
    fun isFsfTippingEnabled() = isLaunchControlEnabled(LaunchControlConfig.FSF_TIPPING, false)

    fun getShouldSwipeDismissBehavior() =
        isLaunchControlEnabled(
          LaunchControlConfig.FEED_SWIPE_DISMISS_BEHAVIOUR,
          false
        )
    fun isGeotaggingCommentsEnabled() =
        isLaunchControlEnabled(LaunchControlConfig.GEOTAGGING_COMMENTS, true)

    /**
     * A getter rather than a stored value, so the repository is queried again on every read.
     */
    val isGeotaggingUserLocationEnabled: Boolean
        get() =
            isLaunchControlEnabled(LaunchControlConfig.GEOTAGGING_USER_LOCATION_V2, true)

    val isGeotaggingMiniComposerEnabled: Boolean
        get() =
            isLaunchControlEnabled(LaunchControlConfig.GEOTAGGING_MINI_COMPOSER, false)

    fun isAutomaticPostSubjectEnabled() =
        isLaunchControlEnabled(LaunchControlConfig.FEED_UX_AUTOMATIC_POST_SUBJECT, true)

    val isBackendAutomaticPostSubjectEnabled: Boolean
        get() =
            isLaunchControlEnabled(LaunchControlConfig.AUTOMATIC_POST_SUBJECT, true)

    fun isUnboldSubjectEnabled() =
        isLaunchControlEnabled(LaunchControlConfig.UNBOLD_SUBJECT, true)

    fun isAdsConsentBottomSheetEnabled() =
        isLaunchControlEnabled(LaunchControlConfig.ADS_CONSENT_BOTTOM_SHEET, false)

    fun isVideoFullscreenRedesignEnabled() =
        isLaunchControlEnabled(LaunchControlConfig.VIDEO_FULLSCREEN_REDESIGN, true)

    fun isVideoCreationRedesignEnabled() =
        isLaunchControlEnabled(LaunchControlConfig.VIDEO_CREATION_REDESIGN, true)

    fun isVideoClipsEnabled() =
        isLaunchControlEnabled(LaunchControlConfig.VIDEO_CLIPS, true)

    fun isVideoCameraSwapEnabled() =
        isLaunchControlEnabled(LaunchControlConfig.VIDEO_CAMERA_SWAP, true)

    fun isActionLinkUserIdParamEnabled() =
        isLaunchControlEnabled(LaunchControlConfig.ACTION_LINK_USER_ID_PARAM, false)

    fun isBroaderLocalAreaToggleEnabled() =
        isLaunchControlEnabled(LaunchControlConfig.FEED_UX_BROADER_LOCAL_AREA_TOGGLE, true)

    fun isPopularPostToggleEnabled() =
        isLaunchControlEnabled(LaunchControlConfig.POPULAR_POSTS_TOGGEL_SETTING, true)

    /**
     * FEED_UX_GQL_REACTION_CONFIG_KILL_SWITCH is a kill switch: the key being enabled turns
     * reactions off, and the key being disabled leaves them on.
     */
    fun isGQLReactionsEnabled() =
        !isLaunchControlEnabled(LaunchControlConfig.FEED_UX_GQL_REACTION_CONFIG_KILL_SWITCH,false)

    fun isUnverifiedFeedVerifyLaterFlowV2Enabled() =
        isLaunchControlEnabled(LaunchControlConfig.UNVERIFIED_VERIFY_LATER_FLOW_V2, false)

    fun isInvitationChainingEnabled() =
        isLaunchControlEnabled(LaunchControlConfig.INVITATION_CHAINING, true)

    fun isUpdatedEmailInvitationEnabled() =
        isLaunchControlEnabled(LaunchControlConfig.NEW_EMAIL_INVITE_UI_OVERRIDE, true)

    /**
     * Inverted like the kill switch above: the rollback key being enabled turns stitching off.
     */
    fun isLocalContactStitchingEnabled() =
        !isLaunchControlEnabled(LaunchControlConfig.CONTACT_SYNC_APPEND_CLIENT_CONTACTS_ROLLBACK, false)

    fun getLogAllDataForContactSyncError() =
        isLaunchControlEnabled(LaunchControlConfig.CONTACTS_SYNC_LOG_ALL_DATA, false)

    fun isSmsCopyExperimentEnabled() =
        isLaunchControlEnabled(LaunchControlConfig.SMS_INVITE_COPY_EXPERIMENT, false)

    /**
     * The only named check that lets the caller decide whether to request exposure logging.
     */
    fun isContactSyncEnabled(logExposures: Boolean) =
        isLaunchControlEnabled(LaunchControlConfig.CONTACT_SYNC, logExposures)

    /**
     * Gated on the cropping experiment first; when that is false, POPULAR_POSTS_SNAPPING_FEED is
     * never queried.
     */
    fun isSnappingPopularPostFeedEnabled() =
        getPopularPostMediaCroppingExperimentEnabled() &&
            isLaunchControlEnabled(LaunchControlConfig.POPULAR_POSTS_SNAPPING_FEED, true)

    fun getDiscoverabilityContactPrivacySetting() =
        isLaunchControlEnabled(LaunchControlConfig.DISCOVERABILITY_CONTACTS_PRIVACY_SETTING, true)

    fun isHoodProfileMainEnabled() =
        isLaunchControlEnabled(LaunchControlConfig.FEED_UX_HOOD_PROFILE_MAIN, true)

    /**
     * All five hood-profile sub-features require FEED_UX_HOOD_PROFILE_MAIN; if it is false, the
     * sub-feature key is not queried and the result is false.
     */
    fun isHoodProfileEntryPointsEnabled() =
        isHoodProfileMainEnabled() && isLaunchControlEnabled(LaunchControlConfig.FEED_UX_HOOD_PROFILE_ENTRY_POINTS, true)

    /**
     * Same main-key gate as the methods around it, exposed as a property that is re-read on each
     * access.
     */
    val isHoodProfileSettingsEnabled: Boolean
        get() =
            isHoodProfileMainEnabled() && isLaunchControlEnabled(LaunchControlConfig.FEED_UX_HOOD_PROFILE_SETTINGS, true)

    fun isHoodProfileDeeplinkEnabled() =
        isHoodProfileMainEnabled() && isLaunchControlEnabled(LaunchControlConfig.FEED_UX_HOOD_PROFILE_DEEPLINK, true)

    fun isHoodProfileFollowButtonEnabled() =
        isHoodProfileMainEnabled() && isLaunchControlEnabled(LaunchControlConfig.FEED_UX_HOOD_PROFILE_FOLLOW_BUTTON, true)

    fun isHoodProfileSharingEnabled() =
        isHoodProfileMainEnabled() && isLaunchControlEnabled(LaunchControlConfig.FEED_UX_HOOD_PROFILE_SHARING, true)


    fun getShouldGoBackToFeedFromDetailViewOnDeepLinkOrNotification() =
        isLaunchControlEnabled(LaunchControlConfig.FEED_UX_ANDROID_DETAIL_VIEW_BACK_GOES_TO_FEED, true)

    /**
     * True only for the exact group "treatment"; any other group, including "treatment2", gives
     * false.
     */
    fun isAANUplevelTreatment1() =
        getLaunchControlTreatmentGroup(LaunchControlConfig.ASK_A_NEIGHBOR_UPLEVEL_V2, true) == "treatment"

    /**
     * Queries the repository again rather than reusing the group from isAANUplevelTreatment1, so
     * calling both checks makes two lookups.
     */
    fun isAANUplevelTreatment2() =
        getLaunchControlTreatmentGroup(LaunchControlConfig.ASK_A_NEIGHBOR_UPLEVEL_V2, true) == "treatment2"


    fun isNewSearchUiEnabled() =
        isLaunchControlEnabled(LaunchControlConfig.NEW_SEARCH_UI, true)

    fun isSearchTabsEnabled() =
        isLaunchControlEnabled(LaunchControlConfig.SEARCH_M2, true)

    fun isSearchSpellCorrectionEnabled() =
        isLaunchControlEnabled(LaunchControlConfig.SEARCH_SPELL_CORRECT, true)

    /**
     * isSnappingPopularPostFeedEnabled also depends on this key, so changing it changes that
     * result too.
     */
    fun getPopularPostMediaCroppingExperimentEnabled() =
            isLaunchControlEnabled(LaunchControlConfig.POPULAR_POST_MEDIA_CROPPING_EXPERIMENT, true)

    /**
     * Only the exact group "treatment" enables native onboarding; every other group returns false.
     */
    fun isNativeBusinessOnboardingEnabled() =
        getLaunchControlTreatmentGroup(LaunchControlConfig.NATIVE_BUSINESS_ONBOARDING_FLOW_ANDROID , true) == "treatment"

    fun getNewTrackingEnabled() =
        isLaunchControlEnabled(LaunchControlConfig.NEW_TRACKING, false)

    fun isUpdatedPostFlowIconsEnabled() =
        isLaunchControlEnabled(LaunchControlConfig.UPDATE_POST_FLOW_ICONS, true)

    /**
     * Both keys must be enabled; FEED_TAB_NAVIGATION_V1 is queried without exposure logging and
     * only when FEED_TAB_NAVIGATION_SWIPE is true.
     */
    fun getTabNavigationSwipeEnabled() =
        isLaunchControlEnabled(LaunchControlConfig.FEED_TAB_NAVIGATION_SWIPE, true) &&
            isLaunchControlEnabled(LaunchControlConfig.FEED_TAB_NAVIGATION_V1, false)

    fun isCollapsingBottomNavEnabled() =
        isLaunchControlEnabled(LaunchControlConfig.COLLAPSIBLE_BOTTOM_NAV, true)

    fun isIconRedesignEnabled() =
        isLaunchControlEnabled(LaunchControlConfig.ICON_REDESIGN, true)

    /**
     * Exact match on "treatment", the same rule as the other treatment-group checks.
     */
    fun isNuxNotNowButtonInTreatmentGroup() =
        getLaunchControlTreatmentGroup(LaunchControlConfig.NUX_POSTCARD_NOT_NOW_BUTTON, true) == "treatment"

    /**
     * A plain single-key check with exposure logging requested, like most checks in this class.
     */
    fun getRefactoredBusinessTaggingEnabled() =
        isLaunchControlEnabled(LaunchControlConfig.USE_REFACTORED_BUSINESS_TAGGING_FLOW, true)
}
