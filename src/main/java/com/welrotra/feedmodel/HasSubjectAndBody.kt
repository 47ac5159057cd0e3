package com.welrotra.feedmodel

import com.welrotra.styledText.StyledText
import java.util.UUID

/**
 * An interface for [FeedModel]s that have a subject and body component
 */
interface HasSubjectAndBody : FeedModel {
    override val id: String

    override fun getItemType(): Int

    override val trackingId: UUID?

    override val analyticsPayload: String?

    val subject: String

    /**
     * body is never null plain text; only styledBody may be absent.
     */
    val body: String

    val styledBody: StyledText?
}
