/*
 * Groups the coachmark's title, description, learn-more and dismiss buttons with pages, which is
 * nested: an outer list whose entries are themselves lists of AllAudienceNuxStatePage values.
 */
package com.welrotra.feedmodel

import com.welrotra.styledText.StyledText
import com.welrotra.styledbutton.StyledButtonModel

data class AllAudienceNuxStateContent(
    val coachmarkTitle: StyledText,
    val coachmarkDescription: StyledText,
    val coachmarkLearnMore: StyledButtonModel,
    val coachmarkDismiss: StyledButtonModel,
    val pages: List<List<AllAudienceNuxStatePage>>,
)
