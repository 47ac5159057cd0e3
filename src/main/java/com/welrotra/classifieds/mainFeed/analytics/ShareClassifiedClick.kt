/*
 * A share click under the section share tracking action. It reports only the shared classified's
 * id as content_id.
 */
package com.welrotra.classifieds.mainFeed.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

// region Share
internal class ShareClassifiedClick(private val classifiedId: String) :
    ClassifiedAnalyticsAction(
        ClassifiedTrackingAction.CLASSIFIED_SECTION_SHARE
    ) {

    override fun buildParams(): Map<String, Any> = mapOf(
        "content_id" to classifiedId
    )
}
// endregion
