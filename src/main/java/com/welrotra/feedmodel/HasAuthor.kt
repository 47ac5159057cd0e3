package com.welrotra.feedmodel

import com.welrotra.author.AuthorModel

/**
 * A model with an author
 */
interface HasAuthor : HasId {
    /**
     * Nullable, so getAuthorId() returns null whenever no author is set.
     */
    val author: AuthorModel?

    /**
     * Convenience method for author id
     */
    fun getAuthorId(): String? = author?.id
}
