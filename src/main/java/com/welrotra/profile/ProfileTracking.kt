/*
 * Sends profile click events to Tracking, each with an attribute map built fresh for every call.
 * The map always holds profile_id, adds init_source when one was given at construction, and adds
 * content_id only for the recommendations event. For photo actions, the chosen MediaUtil.Option
 * picks which action is sent.
 */
package com.welrotra.profile

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.util.MediaUtil

class ProfileTracking(
    val tracking: Tracking,
    private val profileId: Long,
    private val initSource: String? = null
) {

    /**
     * Keys are added only for non-null values, so a missing source or content id leaves the key
     * out rather than storing null.
     */
    private fun getTrackingMap(contentId: String? = null): HashMap<String, Any> {
        val map = hashMapOf<String, Any>("profile_id" to profileId)
        initSource?.let {
            map["init_source"] = it
        }
        contentId?.let {
            map["content_id"] = it
        }
        return map
    }

    fun trackProfileClassifiedsClick() {
        val trackingMap = getTrackingMap()
        tracking.trackClick(StaticTrackingAction.PROFILE_CLASSIFIEDS_CLICK, trackingMap)
    }
    fun trackProfileEditClick() {
        val trackingMap = getTrackingMap()
        tracking.trackClick(StaticTrackingAction.PROFILE_EDIT_CLICK, trackingMap)
    }

    fun trackProfileContentListClick() {
        val trackingMap = getTrackingMap()
        tracking.trackClick(StaticTrackingAction.PROFILE_CONTENT_LIST_CLICK, trackingMap)
    }

    fun trackProfileRecommendationsSection(pageId: Long) {
        // The page id is sent as its decimal string under content_id, so 42 becomes "42".
        val trackingMap = getTrackingMap(pageId.toString())
        tracking.trackClick(StaticTrackingAction.PROFILE_RECOMMENDATIONS_SECTION, trackingMap)
    }

     fun trackProfilePhotoAction(selectOption: MediaUtil.Option?) {
        val trackingMap = getTrackingMap()

        // A null option, or any option other than these three, falls to the empty branch and sends
        // nothing.
        when (selectOption) {
            MediaUtil.Option.GALLERY -> tracking.trackClick(
                StaticTrackingAction.PROFILE_SELECT_GALLERY_CLICK,
                trackingMap
            )
            MediaUtil.Option.CAMERA -> tracking.trackClick(
                StaticTrackingAction.PROFILE_TAKE_PHOTO_CLICK,
                trackingMap
            )

            MediaUtil.Option.REMOVE_PHOTO -> tracking.trackClick(
                StaticTrackingAction.PROFILE_REMOVE_PHOTO_CLICK,
                trackingMap
            )
            else -> {}
        }
    }

}
