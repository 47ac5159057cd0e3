/*
 * Mutable builder that gathers a post's action permission flags, an optional private message id
 * and six per-action PostActionModel values, then turns them into an immutable PostActionsModel.
 * Callers set any subset of properties, either as constructor arguments or by assigning them
 * later, and then call build().
 */
package com.welrotra.feedmodel

/**
 * Every flag defaults to false and privateMessageId to null. Each PostActionModel field defaults
 * to the result of PostActionModelBuilder().build(), and because Kotlin evaluates default
 * arguments on every construction, each builder gets its own default values.
 */
class PostActionsModelBuilder(
  var edit: Boolean = false,
  var delete: Boolean = false,
  var changeCategory: Boolean = false,
  var share: Boolean = false,
  var closeDiscussion: Boolean = false,
  var reopenDiscussion: Boolean = false,
  var tagInterest: Boolean = false,
  var retagInterest: Boolean = false,
  var untagInterest: Boolean = false,
  var tagBusiness: Boolean = false,
  var untagBusiness: Boolean = false,
  var closePoll: Boolean = false,
  var privateMessageId: String? = null,
  var canConvertToUserGroup: Boolean = false,
  var canPinUserGroupPost: Boolean = false,
  var canUnpinUserGroupPost: Boolean = false,
  var commenting: PostActionModel = PostActionModelBuilder().build(),
  var reacting: PostActionModel = PostActionModelBuilder().build(),
  var sharing: PostActionModel = PostActionModelBuilder().build(),
  var viewingReactors: PostActionModel = PostActionModelBuilder().build(),
  var bookmarking: PostActionModel = PostActionModelBuilder().build(),
  var reposting: PostActionModel = PostActionModelBuilder().build()
) {

  /**
   * Reads the properties at the moment of the call, so build() can be called repeatedly, and
   * changes made to the builder afterwards only affect later builds.
   */
  fun build() = PostActionsModel(
      edit = edit,
      delete = delete,
      changeCategory = changeCategory,
      share = share,
      closeDiscussion = closeDiscussion,
      reopenDiscussion = reopenDiscussion,
      tagInterest = tagInterest,
      retagInterest = retagInterest,
      untagInterest = untagInterest,
      tagBusiness = tagBusiness,
      untagBusiness = untagBusiness,
      closePoll = closePoll,
      privateMessageId = privateMessageId,
      canConvertToUserGroup = canConvertToUserGroup,
      canPinUserGroupPost = canPinUserGroupPost,
      canUnpinUserGroupPost = canUnpinUserGroupPost,
      commenting = commenting,
      reacting = reacting,
      sharing = sharing,
      viewingReactors = viewingReactors,
      bookmarking = bookmarking,
      reposting = reposting
  )
}
