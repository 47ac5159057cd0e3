/*
 * Builds the text and flags for a self-serve suspension screen, either as a fixed default from
 * string resources or from a RestrictedUserResponse. create first derives whole days remaining
 * from the response's end time. It then passes that count to createBodyParagraph1 and
 * createFooter, which choose their text and buttons from the resolution type. Guideline data is
 * copied from the response unchanged.
 */
package com.welrotra.nuxReskin.selfservesuspension

import com.welrotra.core.util.ResourceFetcher
import com.welrotra.nux.R
import java.util.Calendar

/**
 * The optional sections default to null, so each builder sets only the parts that apply to its
 * case.
 */
data class SelfServeSuspensionUiModel(
    val suspendedReason: Long,
    val title: String,
    val bodyParagraph1: String? = null,
    val bodyParagraph2: String? = null,
    val guideline: Guideline? = null,
    val footer: Footer? = null
) {
    data class Guideline(
        val title: String,
        val body: String,
        val link: String? = null,
        val urlDescription: String? = null
    )
    /**
     * The builders set one of three shapes: body text only, the agree checkbox with the continue
     * button and checkbox copy, or the contact-us flag with its URL.
     */
    data class Footer(
        val body: String? = null,
        val showAgreeCheckbox: Boolean = false,
        val showContinueButton: Boolean = false,
        val showContactUsButton: Boolean = false,
        val contactSupportUrl: String? = null,
        /** Copy for the agree checkbox */
        val checkboxCopy: String? = null
    )

    companion object {

        /**
         * The default uses -1 as its reason, leaves the first paragraph and the footer null, and
         * gives the guideline no urlDescription.
         */
        fun createDefault(resourceFetcher: ResourceFetcher) = SelfServeSuspensionUiModel(
            suspendedReason = -1L,
            title = resourceFetcher.getString(R.string.sss_title_default),
            bodyParagraph1 = null,
            bodyParagraph2 = resourceFetcher.getString(R.string.sss_body_default),
            guideline = Guideline(
                title = resourceFetcher.getString(R.string.sss_guideline_title_default),
                body = resourceFetcher.getString(R.string.sss_guideline_body_default),
                link = resourceFetcher.getString(R.string.sss_guideline_link_default)
            )
        )

        /**
         * This equals 86,400,000 milliseconds, which fits in an Int and widens to Long when
         * compared with the remaining time.
         */
        private const val ONE_DAY_MS = 24 * 60 * 60 * 1000

        fun create(resourceFetcher: ResourceFetcher, response: RestrictedUserResponse): SelfServeSuspensionUiModel {
            val restrictionEnd = response.endTime
            // A count is computed only for "time_based" restrictions with an end time. Any other
            // case gives 0, and an end time already passed gives a negative value that the day
            // count treats as 0.
            val timeRemainingMs = if (restrictionEnd != null && response.resolutionType == "time_based") {
                restrictionEnd - System.currentTimeMillis()
            } else {
                0L
            }
            // The remaining duration is rounded up to whole days, so any partial day counts as a
            // whole one. For example, 36 hours remaining gives 2.
            val cal = Calendar.getInstance().apply { timeInMillis = timeRemainingMs }
            // At exactly 86,400,000 ms the second branch gives 1. One millisecond more falls to
            // the ceiling division and gives 2.
            val daysRemaining = when {
                timeRemainingMs <= 0 -> 0
                timeRemainingMs <= ONE_DAY_MS -> 1
                else -> ((timeRemainingMs + ONE_DAY_MS - 1) / ONE_DAY_MS).toInt()
            }

            return SelfServeSuspensionUiModel(
                suspendedReason = response.reason,
                title = response.title,
                bodyParagraph1 = createBodyParagraph1(
                    resourceFetcher,
                    response.resolutionType == "time_based",
                    daysRemaining
                ),
                bodyParagraph2 = response.description,
                guideline = response.guidelineInfo?.let {
                    // A guideline is built only when the response carries guidelineInfo; otherwise
                    // it stays null.
                    Guideline(
                        title = it.title,
                        body = it.description,
                        link = it.url,
                        urlDescription = it.urlDescription
                    )
                },
                footer = createFooter(
                    resourceFetcher,
                    response.resolutionType,
                    response.contactSupportUrl,
                    daysRemaining,
                    response.endTime,
                    response.checkboxCopy
                )
            )
        }

        private fun createBodyParagraph1(
            resourceFetcher: ResourceFetcher,
            isTemporaryRestricted: Boolean,
            daysRemaining: Int
        ): String? {
            // The count is passed twice: once to pick the plural form, and once as the format
            // argument.
            return if (isTemporaryRestricted && daysRemaining > 0) {
                resourceFetcher.getQuantityString(R.plurals.sss_body_paragraph_1, daysRemaining, daysRemaining)
            } else {
                null
            }
        }

        private fun createFooter(
            resourceFetcher: ResourceFetcher,
            resolutionType: String?,
            contactSupportUrl: String?,
            daysRemaining: Int,
            endTime: Long?,
            checkboxCopy: String?
        ): Footer? {
            // A "time_based" restriction with 0 days left, including one with a null end time,
            // gets the checkbox and continue button instead of a countdown.
            return if (resolutionType == "time_based") {
                // Temporary restriction
                if (daysRemaining > 0) {
                    // Show days remaining
                    Footer(
                        body = if (endTime != null) {
                            // The plural string takes the day count and the end time formatted by
                            // getLocalizedDate.
                            resourceFetcher.getQuantityString(
                                R.plurals.sss_footer_duration_not_complete_with_date,
                                daysRemaining,
                                daysRemaining,
                                resourceFetcher.getLocalizedDate(endTime)
                            )
                        } else {
                            // With no end time, only the day count is shown.
                            resourceFetcher.getQuantityString(
                                R.plurals.sss_footer_duration_not_complete,
                                daysRemaining,
                                daysRemaining
                            )
                        }
                    )
                } else {
                    // Continue button instead of days remaining
                    Footer(
                        showAgreeCheckbox = true,
                        showContinueButton = true,
                        checkboxCopy = checkboxCopy
                    )
                }
            } else if (resolutionType == "contact_support") {
                // Show contact support button
                Footer(
                    showContactUsButton = true,
                    contactSupportUrl = contactSupportUrl
                )
            } else {
                // Any other resolution type, null included, yields no footer.
                null
            }
        }
    }
}
