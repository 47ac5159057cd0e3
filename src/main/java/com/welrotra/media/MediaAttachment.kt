package com.welrotra.media

import android.os.Parcelable

/**
 * A MediaAttachment is a media representation of an attachment.
 * Responsible for providing its url and an optional resource id
 */
interface MediaAttachment: Parcelable {

    /**
     * Null when the attachment has no resource id, while url is required.
     */
    val resourceId: String?

    val url: String

}
