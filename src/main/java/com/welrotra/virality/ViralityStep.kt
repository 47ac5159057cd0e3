package com.welrotra.virality

import com.welrotra.config.AppConfigurationStore

/**
 * Viral Steps that should be shown to the user on the home screen.
 *
 * @param trackView defines a tracking event sent when this step is viewed.
 * @param trackSkip defines a tracking event sent when this step is skipped.
 * @param checkEnabled defines whether or not this step is enabled.
 * @param nextStep defines the next step. Use [FINISHED] to consider a step as the last step.
 * @param skipEnabled [true] if this step can be skipped.
 */
enum class ViralityStep(
    val trackView: (ViralityTracking) -> Unit,
    val trackSkip: (ViralityTracking) -> Unit,
    val checkEnabled: (appConfigStore: AppConfigurationStore, viralityState: ViralityState) -> Boolean,
    nextStep: ViralityStep?,
    val skipEnabled: Boolean = false
) {
    /** The finished step. */
    FINISHED({}, {}, { _, _ -> true }, null),

    /** Local postcard invitation step*/
    POSTCARD({ it.trackPostcardInvitationsView() },
            { it.trackPostcardInvitationsSkip() },
            { appConfigStore, viralityState ->
                appConfigStore.isMobilePostcardInvitationsEnabled &&
                        viralityState.userInfo.postcardsRemaining != 0 },
            FINISHED,
            true),

    /** Add spouse/other resident step. */
    SPOUSE({ it.trackSpouseView() },
            { it.trackSpouseSkip() },
            { appConfigStore, _ -> appConfigStore.isNuxSpouseAddEnabled },
            POSTCARD, skipEnabled = true),

    /** NFL step. */
    NFL({ it.trackNeighborhoodFirstLookView() }, {},
            { appConfigStore, _ -> appConfigStore.isNuxNFLEnabled }, SPOUSE),

    /** Starting step. */
    STARTED({}, {}, { _, _ -> true }, NFL);

    /** The step after this one; FINISHED, which can't name itself while it is built, is its own. */
    val next: ViralityStep = nextStep ?: this
}
