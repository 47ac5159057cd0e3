package com.welrotra.newsfeed.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welrotra.activity.LoggedInActivity
import com.welrotra.newsfeed.fragments.FullscreenPhotoFragment
import com.welrotra.newsfeed.fragments.FullscreenVideoFragment
import kotlin.jvm.JvmStatic

class FullscreenPhotoViewActivity : LoggedInActivity() {

    companion object {
        /**
         * Bundle and Intent "extra" argument keys
         */
        private const val ANIMATION_DIRECTION = "y"
        const val PHOTO_LIST = "photo_list"
        const val PHOTO_POSITION = "photo_position"
        const val CONTENT_ID = "content_id"
        const val CONTENT_TYPE = "content_type"
        const val IS_FOR_DETAIL = "is_for_detail"
        const val POST_ID = "post_id"

        /**
         * Returns the Intent object for the activity. The argument photos is the list
         * of photo URLs that's going to be show.
         */
        @Suppress("LongParameterList")
        @JvmStatic
        fun getIntentForActivity(
            context: Context?,
            photos: List<String>,
            photoPosition: Int,
            contentId: String? = "",
            postId: String? = "",
            contentType: String? = "",
            isForDetail: Boolean = false
        ): Intent {
            return Intent(context, FullscreenPhotoViewActivity::class.java).apply {
                // putStringArrayListExtra needs an ArrayList, so any List is copied into one sized
                // to fit.
                val photoList = ArrayList<String>(photos.size)
                photoList.addAll(photos)
                putStringArrayListExtra(PHOTO_LIST, photoList)
                putExtra(PHOTO_POSITION, photoPosition)
                // NEW_TASK lets this intent be started from a Context that is not an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Null ids may be stored. The reader maps a null or missing value to "".
                putExtra(CONTENT_ID, contentId)
                putExtra(POST_ID, postId)
                putExtra(CONTENT_TYPE, contentType)
                putExtra(IS_FOR_DETAIL, isForDetail)
            }
        }

        /**
         * Returns the Intent object for the activity. The argument photo is the URL of the photo
         * to display.
         */
        @JvmStatic
        fun getIntentForActivity(context: Context?, photoUrl: String, photoPosition: Int, contentId: String? = "", postId: String? = "", contentType: String? = ""): Intent {
            return getIntentForActivity(context, listOf(photoUrl), photoPosition, contentId, postId, contentType)
        }

        /**
         * Returns intent object for a photo by providing only image-url
         */
        @JvmStatic
        fun getIntentForActivity(context: Context?, url: String): Intent {
            // The null ids reach createRootFragment as "".
            return getIntentForActivity(context, url, 0, null, null, null)
        }
    }

    override fun createRootFragment(): FullscreenPhotoFragment {
        val fullScreenPhotoFragment = FullscreenPhotoFragment()
        val bundle = Bundle()

        val contentId: String = intent.extras?.getString(CONTENT_ID, "") ?: ""
        val contentType: String = intent.extras?.getString(CONTENT_TYPE, "") ?: ""
        val postId: String = intent.extras?.getString(POST_ID, "") ?: ""
        // No builder here puts GAM_AD_ID, so adId stays null unless a caller adds that extra.
        val adId: String? = intent.extras?.getString(FullscreenVideoActivity.GAM_AD_ID, null)
        val photoUrls = intent.extras?.getStringArrayList(PHOTO_LIST) ?: listOf()
        // No check against the list size. For example, photos [a, b, c] with position 1 open on b.
        val photoPosition = intent.extras?.getInt(PHOTO_POSITION, 0) ?: 0
        val isForDetail = intent.extras?.getBoolean(IS_FOR_DETAIL, false) ?: false

        // The photo fragment reads FullscreenVideoArgs under this key. The video fields stay blank
        // or zero, and photos and photoPosition carry the photos.
        bundle.putParcelable(
            "mvrx:arg",
            FullscreenVideoFragment.FullscreenVideoArgs(
                url = "",
                currentPosition = 0L,
                autoPlay = false,
                contentId = contentId,
                contentType = contentType,
                postId = postId,
                gamAdId = adId,
                resourceId = "",
                photos = photoUrls,
                photoPosition = photoPosition,
                isForDetail = isForDetail
            )
        )
        fullScreenPhotoFragment.arguments = bundle

        return fullScreenPhotoFragment
    }
}
