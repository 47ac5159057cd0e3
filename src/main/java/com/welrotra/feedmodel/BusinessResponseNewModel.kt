/*
 * Read-only holder of author, body, id and creationTimeMS; every property is non-null.
 */
package com.welrotra.feedmodel

import com.welrotra.author.AuthorModel

data class BusinessResponseNewModel(
    val author: AuthorModel,
    val body: String,
    val id: String,
    val creationTimeMS: Long

)
