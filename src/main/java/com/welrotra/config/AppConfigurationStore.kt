/*
 * Answers feature-flag questions for the rest of the app by turning remote feature configs, A/B
 * test buckets and launch controls into booleans and a few typed values. Almost every member calls
 * appConfigRepository.get() and asks again on each access, so results follow whatever the
 * repository holds at that moment. Only isSFGFreePromptEnabled and the lazy members near the end
 * are fixed once per instance. Many flags share one shape: an override config alone turns the
 * feature on; otherwise a targeting config must be on and the user's A/B bucket must match a named
 * variant. Because || and && short-circuit, the A/B lookup runs only when the override is off and
 * targeting is on.
 */
package com.welrotra.config

import com.welrotra.BuildConfig
import com.welrotra.core.R
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.developerSettings.DeveloperConfigurationStore
import com.welrotra.exception.NetworkException
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.network.ApiConstants
import com.welrotra.reactions.ReactionsConfigurationModel
import com.welrotra.reactions.toModel
import dagger.Lazy

/**
 * The repository arrives behind a dagger Lazy, but the isSFGFreePromptEnabled initializer calls
 * get() during construction, so building this store also obtains the repository. The preference
 * store is not kept as a field; it is used only to build devConfigStore.
 */
class AppConfigurationStore(preferenceStore: PreferenceStore,
                            private val launchControlStore: LaunchControlStore,
                            private val appConfigRepository: Lazy<AppConfigRepository>) {

    /**
     * Built once per instance from the preference store passed to the constructor; none of the
     * flags in this class read from it.
     */
    val devConfigStore = DeveloperConfigurationStore(preferenceStore)

    // Evaluated once when the store is created.
    val isSFGFreePromptEnabled: Boolean = appConfigRepository.get().isAbTestEnabled(
            AbTest.FSF_SELL_FOR_GOOD_FREE_PROMPT, "test", true)

    /**
     * Compares the generated build-type string exactly, so any other build type, "internal"
     * included, gives false here.
     */
    fun isDebugBuild(): Boolean {
        return BuildConfig.BUILD_TYPE == "debug"
    }

    fun isInternalOrDebugBuild(): Boolean {
        return false
    }

    /**
     * Shared lookup behind most flags below; each call goes to the repository, so nothing is
     * cached at this level.
     */
    private fun isFeatureConfigEnabled(keyType: AppFeature): Boolean {
        return appConfigRepository.get().isFeatureConfigEnabled(keyType)
    }

    /**
     * Makes the same repository call as isFeatureConfigEnabled, so both helpers give the same
     * answer for the same feature; the ad flags further down read through this one.
     */
    private fun readFeatureConfigValue(type: AppFeature): Boolean {
        return appConfigRepository.get().isFeatureConfigEnabled(type)
    }

    val isDogfoodUser: Boolean
        get() = isFeatureConfigEnabled(AppFeature.DOGFOOD_USER)

    val isAwsSHA256SigningEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.AWS_SHA256_SIGNING)

    /**
     * The feature key is NEWSFEED_IMPRESSION_TRACKING even though the property speaks of duration,
     * so search by the key when tracing this flag.
     */
    val isNewsfeedPostDurationTrackingEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.NEWSFEED_IMPRESSION_TRACKING)

    val isEventsCategoriesEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.EVENT_CATEGORIES)

    val isEventEditingEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.EVENT_EDITING)

    val isCrimeAndSafetyAgencyListingEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.CRIME_AND_SAFETY_AGENCY_LISTING)

    val isRecommendationsLeadTaggingEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.RECOMMENDATIONS_LEAD_TAGGING)

    /**
     * True for a dogfood user, or on a debug or internal build regardless of DOGFOOD_USER.
     */
    val isDogfoodUserOrNonProdBuild: Boolean
        get() = isFeatureConfigEnabled(AppFeature.DOGFOOD_USER) || isDebugBuild() || BuildConfig.BUILD_TYPE == "internal"

    val isEmailVerificationStatusBannerEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.EMAIL_VERIFICATION_BANNER)

    val isMobileAllowPredefinedHoodFMEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.MOBILE_ALLOW_PREDEFINED_HOOD_FM)

    val isUnsubscribeFromPostBannerEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.UNSUBSCRIBE_FROM_POST)

    val isPetDirectoryEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.PET_DIRECTORY)

    val isChannelsEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.CHANNELS)

    val isMobilePostcardInvitationsEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.MOBILE_POSTCARD_INVITATIONS_ENABLED)

    val isNuxSpouseAddEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.MOBILE_NUX_SPOUSE_ADD)

    val isNuxNFLEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.MOBILE_NUX_NFL)

    val isNuxUndoPostcardInvitationsEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.NUX_UNDO_POSTCARD_INVITATIONS_ENABLED)

    val isPopularFeedOptionEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.POPULAR_FEED_OPTION)

    val isRealEstateEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.REAL_ESTATE)

    val isRealEstateHodMrpEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.REAL_ESTATE_HOD_MRP)

    val isRealEstateListHubCtaEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.REAL_ESTATE_LISTHUB_CTA)

    val isOffersEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.OFFERS_SECTION)

    val isEmergencyContactsEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.EMERGENCY_CONTACTS)

    val isModifiedPdnFmFlowEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.NUX_MODIFIED_PDN_FM_FLOW)

    val isBackgroundContactSyncEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.CONTACTS_BACKGROUND_SYNC)

    /**
     * The override wins on its own; otherwise the targeting config and the "test" bucket of
     * PHONE_NUMBER_LOGIN_TEST must both hold. Trace: override off, targeting on, bucket "test"
     * gives true; targeting off gives false and the A/B lookup, which passes true for its exposure
     * argument, never runs.
     */
    val isPhoneNumberLoginEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.PHONE_NUMBER_LOGIN_OVERRIDE) ||
                (isFeatureConfigEnabled(AppFeature.PHONE_NUMBER_LOGIN_TARGETING) &&
                        appConfigRepository.get().isAbTestEnabled(AbTest.PHONE_NUMBER_LOGIN_TEST, "test", true))

    val isNBFWinnersListEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.NBF_WINNERS_LIST)

    val isAdvertisingIdTrackingEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.ADVERTISING_ID_TRACKING)

    val isAdvertisingIdVersionDependentUpdateEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.ADVERTISING_ID_VERSION_DEPENDENT_UPDATE)

    /**
     * Inverted sense: true means the advertiser click is disabled, not enabled.
     */
    val isSponsoredPostAdvertiserClickDisabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.SPONSORED_POST_DISABLE_ADVERTISER_CLICK)

    val isNuxGdprEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.NUX_GDPR)

    val isGDPRShowUserConsentTakeoverEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.GDPR_SHOW_USER_CONSENT_TAKEOVER)

    val isGDPREmailSettingsNFEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.GDPR_EMAIL_SETTINGS_NF)

    val isGDPRCreateAccountCheckBoxEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.GDPR_CREATE_ACCOUNT_CHECK_BOX)

    val isTreatMapEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.TREAT_MAP)

    val isVoteMapEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.VOTE_MAP)

    val isCheerMapEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.CHEER_MAP)


    val isModernRichProfileInterestsEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.MODERN_RICH_PROFILE_INTERESTS)

    val isNewsfeedVideoEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.VIDEO_ENABLED)

    val isInterestSuggestionsEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.POST_FLOW_INTEREST_SUGGESTIONS_ENABLED)

    val isNotificationImagesEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.NOTIFICATION_IMAGES)

    /**
     * Reads LOCAL_SERVICES_SEARCH_RESULTS, a key whose name differs from the property's.
     */
    val isSearchPartnershipSectionEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.LOCAL_SERVICES_SEARCH_RESULTS)

    /**
     * Returns null if the app configuration has no reactions configuration.
     */
    val reactionsConfiguration: ReactionsConfigurationModel?
        get() = appConfigRepository.get().appConfiguration.reactionsConfiguration?.toModel()

    /**
     * Also one of the three inputs to enforceReminderForComment below.
     */
    fun isCovidInterstitialForCommentsEnabled(): Boolean {
        return isFeatureConfigEnabled(AppFeature.COVID_INTERSTITIAL_FOR_COMMENTS)
    }

    /**
     * Also one of the three inputs to enforceReminderForPost below.
     */
    fun isCovidInterstitialForPostsEnabled(): Boolean {
        return isFeatureConfigEnabled(AppFeature.COVID_INTERSTITIAL_FOR_POSTS)
    }

    /**
     * Private; read only by enforceReminderForComment.
     */
    private val isElectionInterstitialForCommentsEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.ELECTION_INTERSTITIAL_FOR_COMMENTS)

    /**
     * Private; read only by enforceReminderForPost.
     */
    private val isElectionInterstitialForPostsEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.ELECTION_INTERSTITIAL_FOR_POSTS)

    val isNewRoleInvitationPageEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.NEW_ROLE_INVITATION_PAGE)

    /**
     * Falls back to ReactionsConfigurationModel.getDefault when reactionsConfiguration is null;
     * the default's title comes from the lambda, which reads the default_reaction_title string
     * resource through res.
     */
    fun reactionConfigurationOrDefault(res: ResourceFetcher): ReactionsConfigurationModel {
        return reactionsConfiguration ?: ReactionsConfigurationModel.getDefault { res.getString(R.string.default_reaction_title) }
    }

    /**
     * Despite the story-detail name, this flag feeds both enforceReminderForComment and
     * enforceReminderForPost.
     */
    val isKindnessReminderInStoryDetailEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.KINDNESS_REMINDER_SUGGEST_REPLY)

    val isClassifiedsSnoozeCategoryEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.CLASSIFIED_SNOOZE_CATEGORY)

    val isClassifiedsSnoozeAllEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.CLASSIFIED_SNOOZE_ALL)

    /**
     * This and the next four ad flags go through readFeatureConfigValue rather than
     * isFeatureConfigEnabled.
     */
    val isSaleforceDMPClient: Boolean
        get() = readFeatureConfigValue(AppFeature.SALESFORCE_DMP_CLIENT)

    val isGAMSocialEnabled: Boolean
        get() = readFeatureConfigValue(AppFeature.GAM_SOCIAL)

    val isGeminiAdsFsfEnabled: Boolean
        get() = readFeatureConfigValue(AppFeature.GEMINI_ADS_FSF)

    val isGeminiAdsNewsFeedEnabled: Boolean
        get() = readFeatureConfigValue(AppFeature.GEMINI_ADS_NEWSFEED)

    val isGeminiConsentEnabled: Boolean
        get() = readFeatureConfigValue(AppFeature.GEMINI_CONSENT)

    val isDatadogLoggingEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.DATADOG_LOGGING)

    val isDatadogNetworkTracingEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.DATADOG_NETWORK_TRACING)

    val isDatadogRumEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.DATADOG_RUM)

    val isSendSentryCrashToDatadogEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.SEND_SENTRY_CRASH_TO_DATADOG)

    val isIasEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.IAS_ENABLED)

    val isPrivacySettingsV2Enabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.PRIVACY_SETTINGS_V2)

    val isAdPrivacyConsentModalEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.AD_PRIVACY_CONSENT_MODAL)

    val isKruxSinglePostEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.KRUX_SINGLE_POST_VIEW_EVENT)

    // Ads
    val isQaNeighborhood: Boolean
        get() = isFeatureConfigEnabled(AppFeature.ADS_QA_NEIGHBORHOOD)

    val isCreativeValidationEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.ADS_CREATIVE_VALIDATION)

    val isAdsModuleEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.ADS_ARCHITECTURE_MODULE)

    /**
     * The feature config and the "test" bucket of ADS_TITLE_DESCRIPTION_CLICKABLE must both hold;
     * the A/B lookup runs only when the config is on.
     */
    fun isAdsTitleDescriptionClickableEnabled(): Boolean =
            isFeatureConfigEnabled(AppFeature.ADS_TITLE_DESCRIPTION_CLICKABLE)
                    && isAdsTitleDescriptionClickableABTestEnabled()

    /**
     * Needs the config plus membership in either variant of the same ADS_CACHE_ACROSS_AD_SESSION
     * test: "test" is checked first and "patch" only if that fails. Example: config on and bucket
     * "patch" gives false then true, so the result is true; config off gives false with no A/B
     * lookup at all.
     */
    fun isAdsCacheAcrossAdSessionEnabled() =
            isFeatureConfigEnabled(AppFeature.ADS_CACHE_ACROSS_AD_SESSION)
                    && (isAdsCacheAcrossAdSessionABTestEnabled() || isAdsCacheAcrossAdSessionWithTimeOutABTestEnabled())

    fun isAdsOmIabEnabled() =
            isFeatureConfigEnabled(AppFeature.ADS_OM_IAB)

    val isAdsGamPixelConversionEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.ADS_GAM_PIXEL_CONVERSION)

    val isAdsGamTemplateImageEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.ADS_GAM_TEMPLATE_IMAGE)

    val isAdsGamTemplateImageCustomEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.ADS_GAM_TEMPLATE_IMAGE_CUSTOM)

    val isAdsGamTemplateVideoEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.ADS_GAM_TEMPLATE_VIDEO)

    val isAdsGamTemplateVideoCPVEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.ADS_GAM_TEMPLATE_VIDEO_CPV)

    val isAdsGamTemplateSocialEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.ADS_GAM_TEMPLATE_SOCIAL)

    val isAdsGamTemplateLeadGenEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.ADS_GAM_TEMPLATE_LEAD_GEN)

    val isAdsGamTemplateDynamicLocalEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.ADS_GAM_TEMPLATE_DYNAMIC_LOCAL)

    val isAdsGamTemplateClickToCallEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.ADS_GAM_TEMPLATE_CLICK_TO_CALL)

    val isAdsGamTemplateCarouselEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.ADS_GAM_TEMPLATE_CAROUSEL)

    val isAdsGamTemplateContentEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.ADS_GAM_TEMPLATE_CONTENT)

    val isAdsGamTemplateMediaPartnerEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.ADS_GAM_TEMPLATE_MEDIA_PARTNER)

    val isAdsGamTemplateUnifiedEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.ADS_GAM_TEMPLATE_UNIFIED)

    val isAdsGamTemplateLgaPfqEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.ADS_GAM_TEMPLATE_LGA_PFQ)

    val isAdsGamTemplateLgaTaEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.ADS_GAM_TEMPLATE_LGA_TA)

    val isAdsGamTemplateReListingsEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.ADS_GAM_TEMPLATE_RE_LISTINGS)

    val isAdsGamTemplateImgOnlyEnabled : Boolean
        get() = isFeatureConfigEnabled(AppFeature.ADS_GAM_TEMPLATE_IMG_ONLY)

    /**
     * Reads FSF_CONVERSION_TRACKING_CLICK_URL, not an ADS_GAM_ key like its neighbours.
     */
    val isAdsGamFsfCustomClickEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.FSF_CONVERSION_TRACKING_CLICK_URL)

    val isAdsGamFsfTemplateNamplusEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.ADS_GAM_TEMPLATE_FSF_NAMPLUS)

    val isAdsFsfNamplusEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.ADS_FSF_NAMPLUS)

    fun isAddressPrivacyReminderTextEnabled(): Boolean {
        return isFeatureConfigEnabled(AppFeature.ADDRESS_PRIVACY_REMINDER_TEXT)
    }

    fun isAddressPrivacyReminderTextTargetingEnabled(): Boolean {
        return isFeatureConfigEnabled(AppFeature.ADDRESS_PRIVACY_REMINDER_TEXT_TARGETING)
    }

    fun isAddressVisibilityNoneEnabled(): Boolean {
        return isFeatureConfigEnabled(AppFeature.ENABLE_NONE_ADDRESS_VISIBILITY)
    }

    /**
     * Only reports the A/B bucket and checks no feature config, so combining it with the targeting
     * flag above is left to the caller.
     */
    fun isAddressPrivacyReminderTextBucketed(): Boolean {
        return appConfigRepository.get().isAbTestEnabled(AbTest.ADDRESS_PRIVACY_REMINDER_TEXT, "test", true)
    }

    /**
     * Config first, then the "test" bucket of ADS_IMPRESSION_TOP_PIXEL; both must hold.
     */
    fun isImpressionTopPixelEnabled(): Boolean {
        return isFeatureConfigEnabled(AppFeature.ADS_IMPRESSION_TOP_PIXEL) &&
                appConfigRepository.get().isAbTestEnabled(AbTest.ADS_IMPRESSION_TOP_PIXEL, "test", true)
    }

    fun isBusinessProfileSwitcherEnabled(): Boolean {
        return isFeatureConfigEnabled(AppFeature.BUSINESS_PROFILE_SWITCHER)
    }

    fun isWebViewPreloadEnabled(): Boolean {
        return isFeatureConfigEnabled(AppFeature.PRELOAD_WEBVIEWS)
    }

    /**
     * Inverted sense: true means the extended logs are disabled.
     */
    fun isSev2VerificationExtendedLogsDisabled(): Boolean {
        return isFeatureConfigEnabled(AppFeature.SEV2_VERIFICATION_EXTENDED_LOGS_DISABLED)
    }


    val isShortcutsEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.ANDROID_SHORTCUTS)

    // Messaging
    val isDeleteInChatEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.DELETE_IN_CHAT)

    val isBlockEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.BLOCK_PROFILE)

    val isAccountDisabledLandingPageEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.ACCOUNT_DISABLED_LANDING_PAGE)

    val isAccountDisabledLandingPageLegacyEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.ACCOUNT_DISABLED_LANDING_PAGE_LEGACY)

    val isGarageSaleMapEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.GARAGE_SALE_MAP)

    val isHelpMapEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.HELP_MAP)

    val isNativeConsentModalsEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.NATIVE_CONSENT_MODALS)

    /**
     * Same override-or-targeted-test shape as phone login, but the caller chooses through
     * logExposure what is passed to the A/B lookup; that lookup still runs only with the override
     * off and targeting on.
     */
    fun isSwipeToDismissEnabled(logExposure: Boolean): Boolean {
        return isFeatureConfigEnabled(AppFeature.DIGEST_SWIPE_TO_DISMISS_OVERRIDE) ||
                (isFeatureConfigEnabled(AppFeature.DIGEST_SWIPE_TO_DISMISS_TARGETING) &&
                        appConfigRepository.get().isAbTestEnabled(AbTest.DIGEST_SWIPE_TO_DISMISS, "test", logExposure))
    }

    val isGoogleSignInEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.GOOGLE_SIGN_IN)

    val isFacebookSignInEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.FACEBOOK_SIGN_IN)

    val isGoogleSignUpEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.GOOGLE_SIGN_UP)

    val isFacebookSignUpEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.FACEBOOK_SIGN_UP)

    val isThirdPartyAutoSignInEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.THIRD_PARTY_AUTO_SIGN_IN)

    val isQuizPollEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.QUIZ_POLL_CLIENT)

    val isImagePollEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.IMAGE_POLL_CLIENT)

    /**
     * Depends on isVideoAutoplayEnabled, so the feed setting can be on only when autoplay itself
     * resolves true; the autoplay check, with its possible A/B lookup, runs only after
     * AUTOPLAY_FEED_SETTINGS is found on.
     */
    val isVideoAutoplayFeedSettingsEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.AUTOPLAY_FEED_SETTINGS) && isVideoAutoplayEnabled

    /**
     * Unlike most tests here, the video tests match the bucket named "variant" rather than "test";
     * a bucket with any other name gives false unless the override is on.
     */
    val isVideoAutoplayEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.VIDEO_AUTOPLAY_OVERRIDE) ||
                (isFeatureConfigEnabled(AppFeature.VIDEO_AUTOPLAY_TARGETING) &&
                        appConfigRepository.get().isAbTestEnabled(AbTest.VIDEO_AUTOPLAY, "variant", true))

    /**
     * Same "variant" bucket rule as autoplay, applied to VIDEO_EDGE_TO_EDGE.
     */
    val isVideoEdgetoEdgeEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.VIDEO_EDGE_TO_EDGE_OVERRIDE) ||
                (isFeatureConfigEnabled(AppFeature.VIDEO_EDGE_TO_EDGE_TARGETING) &&
                        appConfigRepository.get().isAbTestEnabled(AbTest.VIDEO_EDGE_TO_EDGE, "variant", true))

    /**
     * Same "variant" bucket rule, applied to VIDEO_ASPECT_RATIO.
     */
    val isVideoAspectRatioEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.VIDEO_ASPECT_RATIO_OVERRIDE) ||
                (isFeatureConfigEnabled(AppFeature.VIDEO_ASPECT_RATIO_TARGETING) &&
                        appConfigRepository.get().isAbTestEnabled(AbTest.VIDEO_ASPECT_RATIO, "variant", true))

    val isVideoTranscodingEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.VIDEO_TRANSCODING)

    val isSmartLinkInPostFlow: Boolean
        get() = isFeatureConfigEnabled(AppFeature.SMARTLINK_IN_POST_FLOW)

    /**
     * Inverted sense: true means license plate entry is turned off.
     */
    val isLicensePlateDisabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.CRIME_AND_SAFETY_NO_LICENSE_PLATE)

    val isStrictNotificationHandlingEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.STRICT_NOTIFICATION_HANDLING)

    val isReportingNotificationSettingEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.REPORTING_NOTIFICATION_SETTING)

    /**
     * IN_APP_DIGEST_MASTER alone enables the digest; otherwise the targeting config and the "test"
     * bucket of DIGEST are both required.
     */
    val isDailyDigestEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.IN_APP_DIGEST_MASTER) ||
                (isFeatureConfigEnabled(AppFeature.IN_APP_DIGEST_TARGETING) && appConfigRepository.get().isAbTestEnabled(
                        AbTest.DIGEST, "test", true))

    /**
     * The master config alone shows the flow. Otherwise targeting must be on and the user must be
     * in the "onboarding" or "onboarding_banner" bucket of INTRO_POST_FLOW_V1. The helpers
     * re-check master and targeting, which by then are known false and true. Trace: master off,
     * targeting on, bucket "onboarding_banner": the onboarding helper's A/B check is false, the
     * banner helper's is true, so the result is true after two A/B lookups.
     */
    fun shouldShowIntroPostFlow(logExposure: Boolean): Boolean {
        return isIntroPostFlowMasterFCEnabled() || (isIntroPostFlowTargetingFCEnabled()
                && (isIntroPostFlowOnboardingGroup(logExposure) || isIntroPostFlowOnboardingBannerGroup(
                logExposure)))
    }

    /**
     * Private; fresh repository read on each call, so shouldShowIntroPostFlow may read it up to
     * three times.
     */
    private fun isIntroPostFlowMasterFCEnabled() = appConfigRepository.get()
            .isFeatureConfigEnabled(AppFeature.INTRO_POST_FLOW_MASTER_V1)

    private fun isIntroPostFlowTargetingFCEnabled() = appConfigRepository.get()
            .isFeatureConfigEnabled(AppFeature.INTRO_POST_FLOW_TARGETING_V1)

    /**
     * Repeats the master and targeting tests so it gives a full answer on its own; inside
     * shouldShowIntroPostFlow only its A/B part can change the result.
     */
    private fun isIntroPostFlowOnboardingGroup(logExposures: Boolean) = isIntroPostFlowMasterFCEnabled()
            || (isIntroPostFlowTargetingFCEnabled()
            && appConfigRepository.get().isAbTestEnabled(AbTest.INTRO_POST_FLOW_V1, "onboarding", logExposures))

    /**
     * Same shape as the onboarding group but matching "onboarding_banner"; reached only when the
     * onboarding group returned false.
     */
    private fun isIntroPostFlowOnboardingBannerGroup(logExposure: Boolean) = isIntroPostFlowMasterFCEnabled()
            || (isIntroPostFlowTargetingFCEnabled() && (appConfigRepository.get()
            .isAbTestEnabled(AbTest.INTRO_POST_FLOW_V1, "onboarding_banner", logExposure)))


    /**
     * The override property is read first; the targeting property and the "test" bucket of
     * IN_APP_DIGEST_REDESIGN matter only when it is false, and logExposure is passed through to
     * that lookup.
     */
    fun inAppDigestRedesignEnabled(logExposure: Boolean): Boolean = inAppDigestRedesignOverrideFCEnabled ||
            (inAppDigestRedesignTargetingFCEnabled &&
                    appConfigRepository.get()
                            .isAbTestEnabled(AbTest.IN_APP_DIGEST_REDESIGN, "test", logExposure))

    private val inAppDigestRedesignOverrideFCEnabled: Boolean
        get() = appConfigRepository.get().isFeatureConfigEnabled(AppFeature.IN_APP_DIGEST_REDESIGN_OVERRIDE)

    private val inAppDigestRedesignTargetingFCEnabled: Boolean
        get() = appConfigRepository.get().isFeatureConfigEnabled(AppFeature.IN_APP_DIGEST_REDESIGN_TARGETING)

    /**
     * One of two variants of the same FSF_EBAY_V3 test; read only by isEbayPreviewEnabled, which
     * first requires EBAY_ANDROID_PLATFORM.
     */
    private val isEbayPreviewExperimentEnabled: Boolean
        get() = appConfigRepository.get().isAbTestEnabled(AbTest.FSF_EBAY_V3, "preview", true)

    /**
     * The "free_shipping" variant of FSF_EBAY_V3; read only by isEbayFreeShippingEnabled behind
     * the same platform config.
     */
    private val isEbayFreeShippingExperimentEnabled: Boolean
        get() = appConfigRepository.get().isAbTestEnabled(AbTest.FSF_EBAY_V3, "free_shipping", true)

    /*
      Geotagging Experiment and Launch Control
     */
    val isGeotaggingTestEnabled: Boolean
        get() = appConfigRepository.get().isAbTestEnabled(AbTest.GEOTAGGING_TEST, "test", true)

    /**
     * Bucket checks with no config gate; the launch-control properties below pair them with
     * targeting controls.
     */
    val isGeotaggingLFReminderTestEnabled: Boolean
        get() = appConfigRepository.get().isAbTestEnabled(AbTest.GEOTAGGING_LF_POST, "test", true)

    val isGeotaggingSafetyReminderTestEnabled: Boolean
        get() = appConfigRepository.get().isAbTestEnabled(AbTest.GEOTAGGING_SAFETY_REMINDER_TEST, "test", true)

    val isGeotaggingUserLocationTestEnabled: Boolean
        get() = appConfigRepository.get().isAbTestEnabled(AbTest.GEOTAGGING_USER_LOCATION, "test", true)

    /**
     * Launch controls come from launchControlStore rather than the repository; each call in this
     * class passes false as the second argument.
     */
    val isAuthExperimentEnabled: Boolean
        get() = launchControlStore.isLaunchControlEnabled(LaunchControlConfig.AUTH_EXPERIMENT, false)

    /**
     * The override launch control alone enables the composer; otherwise the targeting control must
     * be on and isGeotaggingTestEnabled true, so the A/B lookup runs only with the override off
     * and targeting on.
     */
    val isGeotaggingComposerEnabled: Boolean
        get() = launchControlStore.isLaunchControlEnabled(LaunchControlConfig.GEOTAGGING_OVERRIDE, false)
                || (launchControlStore.isLaunchControlEnabled(LaunchControlConfig.GEOTAGGING_TARGETING, false) && isGeotaggingTestEnabled)

    /**
     * Same override-or-targeted-test shape as the composer flag, pairing LF_POST launch controls
     * with the GEOTAGGING_LF_POST test.
     */
    val isGeotaggingLFReminderEnabled: Boolean
        get() = launchControlStore.isLaunchControlEnabled(LaunchControlConfig.GEOTAGGING_LF_POST_OVERRIDE, false)
                || (launchControlStore.isLaunchControlEnabled(LaunchControlConfig.GEOTAGGING_LF_POST_TARGETING, false)
                && isGeotaggingLFReminderTestEnabled)

    /**
     * Same shape again, for the safety-reminder controls and GEOTAGGING_SAFETY_REMINDER_TEST.
     */
    val isGeotaggingSafetyReminderEnabled: Boolean
        get() = launchControlStore.isLaunchControlEnabled(LaunchControlConfig.GEOTAGGING_SAFETY_REMINDER_OVERRIDE, false)
                || (launchControlStore.isLaunchControlEnabled(LaunchControlConfig.GEOTAGGING_SAFETY_REMINDER_TARGETING, false)
                && isGeotaggingSafetyReminderTestEnabled)

    /**
     * Mixes launch controls with isSocketsPostPillTestEnabled, declared further down, for the
     * FEED_UX_SOCKETS_POST_PILL test.
     */
    val isNotificationWebSocketEnabled: Boolean
        get() = launchControlStore.isLaunchControlEnabled(LaunchControlConfig.FEED_UX_SOCKETS_POST_PILL_OVERRIDE, false)
                || (launchControlStore.isLaunchControlEnabled(LaunchControlConfig.FEED_UX_SOCKETS_POST_PILL_TARGETING, false)
                && isSocketsPostPillTestEnabled)

    /**
     * Mixes launch controls with isCommentVideoTestEnabled, declared further down, for the
     * FEED_UX_COMMENT_VIDEO test.
     */
    val isCommentVideoEnabled: Boolean
        get() = launchControlStore.isLaunchControlEnabled(LaunchControlConfig.FEED_UX_COMMENT_VIDEO_OVERRIDE, false)
                || (launchControlStore.isLaunchControlEnabled(LaunchControlConfig.FEED_UX_COMMENT_VIDEO_TARGETING, false)
                && isCommentVideoTestEnabled)

    val isAudienceSelectorGQLEnabled: Boolean
        get() = appConfigRepository.get().isFeatureConfigEnabled(AppFeature.AUDIENCE_SELECTOR_GQL)

    val isStyledScopeLineEnabled: Boolean
        get() = appConfigRepository.get().isFeatureConfigEnabled(AppFeature.STYLED_SCOPE_LINE)

    /**
     * Either config enables the carousel; the targeting config alone suffices with no A/B check,
     * and the second read is made only when FIRST_FEED_CAROUSEL is off.
     */
    val isFirstFeedCarouselEnabled: Boolean
        get() = appConfigRepository.get().isFeatureConfigEnabled(AppFeature.FIRST_FEED_CAROUSEL) ||
                appConfigRepository.get().isFeatureConfigEnabled(AppFeature.FIRST_FEED_CAROUSEL_TARGETING)

    /**
     * Delegated entirely to launchControlStore.
     */
    val newTrackingEnabled: Boolean
        get() = launchControlStore.getNewTrackingEnabled()

    /* ================================
     * FSF Autocomplete Flag
     * ================================
     */
    val isFSFAutocompleteEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.FSF_AUTOCOMPLETE)

    val isFSFCategoryPredictionEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.FSF_CATEGORY_PREDICTION)

    /**
     * Override, or targeting plus the "test" bucket of FSF_SELL_FOR_GOOD; read on every access,
     * unlike isSFGFreePromptEnabled, which is fixed at construction.
     */
    val isFSFSellForGoodEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.FSF_SELL_FOR_GOOD) || (isFeatureConfigEnabled(AppFeature.FSF_SELL_FOR_GOOD_TARGETING)
                && appConfigRepository.get().isAbTestEnabled(AbTest.FSF_SELL_FOR_GOOD, "test", true))

    val isSFGChooseCauseSearch: Boolean
        get() = isFeatureConfigEnabled(AppFeature.FSF_SFG_CHOOSE_CAUSE_SEARCH)

    val isSFGSocialSharing: Boolean
        get() = isFeatureConfigEnabled(AppFeature.FSF_SFG_SOCIAL_SHARING)

    /**
     * Kotlin gives && priority over ||, so this reads as override || (targeting && test bucket):
     * with FSF_SECTION_SHARE on, the result is true without any A/B lookup.
     */
    val showFsfSectionShare: Boolean
        get() = isFeatureConfigEnabled(AppFeature.FSF_SECTION_SHARE) || isFeatureConfigEnabled(AppFeature.FSF_SECTION_SHARE_TARGETING) && appConfigRepository.get().isAbTestEnabled(AbTest.FSF_SECTION_SHARE, "test", true)

    val showShareModal: Boolean
        get() {
            // Same precedence as showFsfSectionShare: the override alone suffices, and the
            // SHOW_SHARE_MODAL lookup runs only with the override off and targeting on.
            return isFeatureConfigEnabled(AppFeature.SHOW_SHARE_MODAL_OVERRIDE) ||
                    isFeatureConfigEnabled(AppFeature.SHOW_SHARE_MODAL_TARGETING) && appConfigRepository.get().isAbTestEnabled(AbTest.SHOW_SHARE_MODAL, "test", true)
        }

    val isFSFMarkBuyer: Boolean
        get() = isFeatureConfigEnabled(AppFeature.FSF_MARK_BUYER)

    val isAutoVerificationPostcardsEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.AUTO_VERIFICATION_POSTCARDS)

    /**
     * Bucket check only; isCommentVideoEnabled adds the launch-control gates.
     */
    val isCommentVideoTestEnabled: Boolean
        get() = appConfigRepository.get().isAbTestEnabled(AbTest.FEED_UX_COMMENT_VIDEO, "test", true)

    /**
     * True if either landing page config is on; it looks at no error data, unlike
     * shouldShowSelfServeSuspensionScreen.
     */
    val isSelfServeSuspensionEnabled: Boolean
        get() = isAccountDisabledLandingPageEnabled || isAccountDisabledLandingPageLegacyEnabled
    /**
     * Returns false when errorData or its reason code is null, even with the legacy config on, so
     * a call with the default argument always gives false. With a code, the legacy config alone is
     * enough, while the newer config needs a code other than NO_REASON's id. Example: code equal
     * to NO_REASON.id, new config on, legacy off gives false; turning legacy on gives true.
     */
    fun shouldShowSelfServeSuspensionScreen(errorData: NetworkException.ErrorData? = null): Boolean =
            if (errorData?.userSuspendedReasonCode == null) {
                false
            } else {
                (isAccountDisabledLandingPageEnabled &&
                        errorData.userSuspendedReasonCode != ApiConstants.ReasonCode.NO_REASON.id)
                        || isAccountDisabledLandingPageLegacyEnabled
            }
    private val isChatInboxBlockifyMasterFCEnabled: Boolean
        get() = appConfigRepository.get().isFeatureConfigEnabled(AppFeature.CHAT_INBOX_BLOCKIFY_MASTER)

    private val isChatInboxBlockifyTargetingFCEnabled: Boolean
        get() = appConfigRepository.get().isFeatureConfigEnabled(AppFeature.CHAT_INBOX_BLOCKIFY_TARGETING)

    /**
     * The master config alone enables it; otherwise the targeting config and the "enabled" bucket
     * of CHAT_INBOX_BLOCKIFY, with the caller's logExposure passed to that lookup.
     */
    fun isChatInboxBlockifyEnabled(logExposure: Boolean): Boolean {
        return isChatInboxBlockifyMasterFCEnabled
                || (isChatInboxBlockifyTargetingFCEnabled && appConfigRepository.get()
                .isAbTestEnabled(AbTest.CHAT_INBOX_BLOCKIFY, "enabled", logExposure))
    }

    /**
     * Reads three lazy values, so the answer is fixed by the first access to each and later
     * repository changes are not seen. With override off and targeting on, a null bucket or
     * "control" gives false and any other bucket string gives true.
     */
    val isInFeedModerationEnabled: Boolean
        get() = isInFeedModerationOverrideEnabled ||
                (isInFeedModerationTargetingEnabled &&
                        inFeedModerationBucket != null &&
                        inFeedModerationBucket != "control")

    val isVideoUploadEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.FEED_UX_VIDEO_UPLOAD)

    val isSearchRecommendationEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.SEARCH_POST_RECOMMENDATION)

    /**
     * The platform config is checked first; the private experiment getter, and its A/B lookup,
     * runs only when it is on.
     */
    val isEbayPreviewEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.EBAY_ANDROID_PLATFORM) && isEbayPreviewExperimentEnabled

    /**
     * Shares the platform gate with isEbayPreviewEnabled but matches the "free_shipping" variant
     * instead.
     */
    val isEbayFreeShippingEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.EBAY_ANDROID_PLATFORM) && isEbayFreeShippingExperimentEnabled

    val isSocketsPostPillTestEnabled: Boolean
        get() = appConfigRepository.get().isAbTestEnabled(AbTest.FEED_UX_SOCKETS_POST_PILL, "test", true)

    /**
     * Needs IN_FEED_MODERATION_PREFERENCES, then the override-or-targeted-test check below;
     * separate from isInFeedModerationEnabled, which uses other keys and lazy caching.
     */
    val isInFeedModerationPreferencesEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.IN_FEED_MODERATION_PREFERENCES) &&
                isInFeedModerationPreferencesABTestEnabled

    /**
     * Private override-or-targeted-test check on FEED_UX_ACTUALLY_IN_FEED_MODERATION_ANDROID,
     * reached only once the preferences config is on.
     */
    private val isInFeedModerationPreferencesABTestEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.FEED_UX_ACTUALLY_IN_FEED_MODERATION_OVERRIDE) ||
                (isFeatureConfigEnabled(AppFeature.FEED_UX_ACTUALLY_IN_FEED_MODERATION_TARGETING) &&
                        appConfigRepository.get().isAbTestEnabled(AbTest.FEED_UX_ACTUALLY_IN_FEED_MODERATION_ANDROID, "test", true))

    /**
     * Bucket-only check with no config gate; true only for the "rank_partner_first" variant of
     * RANK_PARTNER_SERVICES_FIRST.
     */
    fun showPartnerSearchResultsFirst(): Boolean =
        appConfigRepository.get().isAbTestEnabled(AbTest.RANK_PARTNER_SERVICES_FIRST, "rank_partner_first", true)

    /**
     * Bucket-only check with no config gate.
     */
    fun isNuxReskinSignUpTextChangeEnabled() = appConfigRepository.get()
            .isAbTestEnabled(AbTest.NUX_RESKIN_SIGN_UP_TEXT, "test", true)

    /**
     * Bucket-only check with no config gate, on PHONE_ASK_SUBTEXT.
     */
    fun isVeritaePhoneAskSubtextEnabled() =
            appConfigRepository.get().isAbTestEnabled(AbTest.PHONE_ASK_SUBTEXT, "test", true)

    /**
     * Resolves to the override config alone; no targeting or A/B check is involved.
     */
    val isInAppBadgingEnabled: Boolean
        get() = isInAppBadgingOverrideEnabled()

    fun isInAppBadgingOverrideEnabled(): Boolean =
            isFeatureConfigEnabled(AppFeature.IN_APP_BADGING_OVERRIDE)

    /**
     * Precedence makes this override || (targeting && "test" bucket of FEED_PILL_EXPERIMENT); both
     * parts are also public functions that can be read separately.
     */
    fun isFeedPillEnabled() = isFeedPillOverrideEnabled() ||
            isFeedPillTargetingEnabled() && appConfigRepository.get()
            .isAbTestEnabled(AbTest.FEED_PILL_EXPERIMENT, "test", true)

    fun isFeedPillOverrideEnabled() = isFeatureConfigEnabled(AppFeature.FEED_PILL_OVERRIDE)
    fun isFeedPillTargetingEnabled() = isFeatureConfigEnabled(AppFeature.FEED_PILL_TARGETING)

    /**
     * Same precedence pattern: override, or targeting plus the "test" bucket of
     * REGISTRATION_REMIX_EXPERIMENT.
     */
    fun isRegistrationRemixExperimentEnabled() = isRegistrationRemixOverrideEnabled() ||
            isRegistrationRemixTargetingEnabled() && appConfigRepository.get()
            .isAbTestEnabled(AbTest.REGISTRATION_REMIX_EXPERIMENT, "test", true)

    fun isRegistrationRemixOverrideEnabled(): Boolean =
            isFeatureConfigEnabled(AppFeature.REGISTRATION_REMIX_OVERRIDE)

    fun isRegistrationRemixTargetingEnabled(): Boolean =
            isFeatureConfigEnabled(AppFeature.REGISTRATION_REMIX_TARGETING)

    fun isPhoneAskCopyV2Enabled(): Boolean {
        return isFeatureConfigEnabled(AppFeature.PHONE_ASK_COPY_V2)
    }



    /**
     * Same precedence pattern for LANDING_SCREEN_REBRAND_EXPERIMENT; the A/B lookup runs only with
     * the override off and targeting on.
     */
    fun isLandingScreenExperimentEnabled() = isLandingScreenRebrandingOverrideEnabled() ||
            isLandingScreenRebrandingTargetingEnabled() && appConfigRepository.get()
            .isAbTestEnabled(AbTest.LANDING_SCREEN_REBRAND_EXPERIMENT, "test", true)

    fun isLandingScreenRebrandingOverrideEnabled(): Boolean =
            isFeatureConfigEnabled(AppFeature.LANDING_SCREEN_REBRANDING_OVERRIDE)

    fun isLandingScreenRebrandingTargetingEnabled(): Boolean =
            isFeatureConfigEnabled(AppFeature.LANDING_SCREEN_REBRANDING_TARGETING)


    /**
     * True if any of three reminder sources is on for comments; evaluation stops at the first true
     * one, so later configs are not read.
     */
    val enforceReminderForComment: Boolean
        get() = isCovidInterstitialForCommentsEnabled() ||
                isKindnessReminderInStoryDetailEnabled ||
                isElectionInterstitialForCommentsEnabled

    /**
     * Post counterpart; the kindness flag is shared, so turning it on enforces reminders for
     * comments and posts alike.
     */
    val enforceReminderForPost: Boolean
        get() = isCovidInterstitialForPostsEnabled() ||
                isKindnessReminderInStoryDetailEnabled ||
                isElectionInterstitialForPostsEnabled

    /**
     * "patch" variant of ADS_CACHE_ACROSS_AD_SESSION; read together with the "test" variant by
     * isAdsCacheAcrossAdSessionEnabled.
     */
    fun isAdsCacheAcrossAdSessionWithTimeOutABTestEnabled() =
            appConfigRepository.get().isAbTestEnabled(AbTest.ADS_CACHE_ACROSS_AD_SESSION, "patch", true)

    /**
     * "test" variant of the same ADS_CACHE_ACROSS_AD_SESSION test, checked before "patch" there.
     */
    fun isAdsCacheAcrossAdSessionABTestEnabled() =
            appConfigRepository.get().isAbTestEnabled(AbTest.ADS_CACHE_ACROSS_AD_SESSION, "test", true)

    /**
     * A/B part of isAdsTitleDescriptionClickableEnabled; being public, it can also be called
     * without the config gate.
     */
    fun isAdsTitleDescriptionClickableABTestEnabled() =
            appConfigRepository.get().isAbTestEnabled(AbTest.ADS_TITLE_DESCRIPTION_CLICKABLE, "test", true)

    /**
     * Values of brandedLoadingShimmerVariant; each variantName is compared with the A/B bucket
     * string, so renaming one changes which bucket maps to it.
     */
    enum class ShimmerVariant(val variantName: String) {
        CONTROL("control"),
        FULL("full"),
        JUST_WAVE("just_wave"),
        JUST_DOTS("just_dots"),
        JUST_NEXT_PAGE_DOTS("just_next_page_dots")
    }

    /**
     * Computed once per instance on first read, under Kotlin's default synchronized lazy, so later
     * config changes are not seen. The forced config wins with FULL; without targeting the result
     * is CONTROL and no bucket is fetched; otherwise the bucket is matched by name. Example:
     * bucket "just_dots" gives JUST_DOTS, while null or an unknown name finds no match and falls
     * back to CONTROL.
     */
    val brandedLoadingShimmerVariant: ShimmerVariant by lazy {
        when {
            isFeatureConfigEnabled(AppFeature.FEED_UX_BRANDED_LOADING_SHIMMER_FORCED) -> ShimmerVariant.FULL
            !isFeatureConfigEnabled(AppFeature.FEED_UX_BRANDED_LOADING_SHIMMER_TARGETING) -> ShimmerVariant.CONTROL
            else -> {
                appConfigRepository.get()
                        .getBucketForTest(AbTest.FEED_UX_ANIMATED_LOADING_SHIMMER, true)
                        .let { testVariant -> ShimmerVariant.values().firstOrNull { it.variantName == testVariant } }
                        ?: ShimmerVariant.CONTROL
            }
        }
    }

    /**
     * Cached on first access, like the shimmer variant; read only through
     * isInFeedModerationEnabled.
     */
    private val isInFeedModerationOverrideEnabled: Boolean by lazy { isFeatureConfigEnabled(AppFeature.FEED_UX_IN_FEED_MODERATION_OVERRIDE) }
    /**
     * Cached the same way; read only when the override above is false.
     */
    private val isInFeedModerationTargetingEnabled: Boolean by lazy { isFeatureConfigEnabled(AppFeature.FEED_UX_IN_FEED_MODERATION_TARGETING) }
    /**
     * Nullable bucket string for FEED_UX_IN_FEED_MODERATION; fetched only once
     * isInFeedModerationEnabled gets past a false override and a true targeting value, since &&
     * short-circuits.
     */
    private val inFeedModerationBucket: String? by lazy { appConfigRepository.get().getBucketForTest(AbTest.FEED_UX_IN_FEED_MODERATION, true) }

    val isNgcTopicPreferencesEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.NGC_TOPIC_PREFERENCES)

    // === Post body ===
    val isStyledPostBodyClientEnabled: Boolean
        get() = isFeatureConfigEnabled(AppFeature.STYLED_POST_BODY_CLIENT)

}
