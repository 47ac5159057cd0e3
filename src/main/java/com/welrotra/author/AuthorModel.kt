/*
 * Holds an author's identity, type, links, avatar, badges and supporter count; the last three
 * fields have defaults so callers may omit them.
 */
package com.welrotra.author

data class AuthorModel(
  override val id: String?,
  val type: LinkTypeModel,
  override val name: String,
  val url: String?,
  val avatarUrl: String,
  val badges: BadgesModel,
  val from: LinkModel?,
  val supporterCount: Int,
  val agencyName: String?,
  val userGivenName: String? = null,
  val isNgcAuthor: Boolean = false,
  val anonymizedAuthorLocationHint: String? = null,
) : AuthorStub
