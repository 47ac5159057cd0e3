/*
 * Moshi-serializable AuthorStub whose id and name both default to null when absent from JSON.
 */
package com.welrotra.moderation.model

import com.welrotra.author.AuthorStub
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorStubImpl(override val id: String? = null, override val name: String? = null) :
    AuthorStub
