package com.welrotra.mentions.model

import com.welrotra.author.AuthorModel

/**
 * A model that can receive a mention in a given context
 */
data class Mentionable(
  val id: String,
  val displayName: String,
  val imageUrl: String
) {
  companion object {
    /**
     * Authors with a null id all share one id, so toSource keeps only the first.
     */
    fun fromAuthor(author: AuthorModel) = Mentionable(
        id = author.id ?: "",
        displayName = author.name,
        imageUrl = author.avatarUrl
    )
  }
}
