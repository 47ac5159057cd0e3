package com.welrotra.gql

import com.welrotra.apollo.fragment.AttachmentFragment
import com.welrotra.apollo.fragment.AudienceFragment
import com.welrotra.apollo.fragment.AudienceLinkFragment
import com.welrotra.apollo.fragment.AuthorFragment
import com.welrotra.apollo.fragment.CommentActionFragment
import com.welrotra.apollo.fragment.CommentActionsFragment
import com.welrotra.apollo.fragment.GenericTopHatFragment
import com.welrotra.apollo.fragment.MentionTagFragment
import com.welrotra.apollo.fragment.PageInfoFragment
import com.welrotra.apollo.fragment.PostActionFragment
import com.welrotra.apollo.fragment.PostActionsFragment
import com.welrotra.apollo.fragment.PresentationFeaturesFragment
import com.welrotra.apollo.type.ActionBarTypeGQLType
import com.welrotra.apollo.type.AudienceLinkType
import com.welrotra.apollo.type.MentionTagType
import com.welrotra.apollo.type.PagedCommentsRenderMode
import com.welrotra.author.AuthorModel
import com.welrotra.feedmodel.AudienceLinkModel
import com.welrotra.feedmodel.AudienceModel
import com.welrotra.feedmodel.CommentActionModel
import com.welrotra.feedmodel.CommentActionsModel
import com.welrotra.feedmodel.CommentMetadataModel
import com.welrotra.feedmodel.CommentsModel
import com.welrotra.feedmodel.PostActionModel
import com.welrotra.feedmodel.PostActionsModel
import com.welrotra.feedmodel.PresentationFeaturesModel
import com.welrotra.feedmodel.ReactionBarType
import com.welrotra.feedmodel.TopHatModel
import com.welrotra.media.MediaAttachmentModel
import com.welrotra.media.MediaAttachmentType
import com.welrotra.network.pagination.PageInfo

fun MentionTagFragment.toModel(): CommentMetadataModel.Tag {
  // This mapping must cover every MentionTagType value, so a new server value fails the build.
  // BUSINESS mentions are deliberately treated as UNKNOWN.
  val type = when (type) {
    MentionTagType.USER -> CommentMetadataModel.MentionType.USER
    MentionTagType.BUSINESS -> CommentMetadataModel.MentionType.UNKNOWN
    MentionTagType.UNKNOWN__ -> CommentMetadataModel.MentionType.UNKNOWN
  }
  return CommentMetadataModel.Tag(
      id = legacyEntityId,
      value = displayName,
      indexStart = startIndex,
      indexEnd = endIndex,
      type = type.id
  )
}

/**
 * HIDDEN is shown as PREVIEW, and values this client does not recognise fall back to EXPANDED, so
 * comments are never dropped from the model.
 */
fun PagedCommentsRenderMode.toModel() = when (this) {
  PagedCommentsRenderMode.HIDDEN -> CommentsModel.RenderMode.PREVIEW
  PagedCommentsRenderMode.PREVIEW -> CommentsModel.RenderMode.PREVIEW
  PagedCommentsRenderMode.EXPANDED -> CommentsModel.RenderMode.EXPANDED
  PagedCommentsRenderMode.UNKNOWN__ -> CommentsModel.RenderMode.EXPANDED
}

/**
 * A missing total becomes 0, so callers cannot tell an absent count from an empty list. The
 * cursors stay nullable.
 */
fun PageInfoFragment.toModel() = PageInfo(
    totalCount = totalCount ?: 0,
    startCursor = startCursor,
    endCursor = endCursor,
    hasNextPage = hasNextPage,
    hasPreviousPage = hasPreviousPage
)

/**
 * The second argument is positional and always null.
 */
fun AudienceFragment.toModel() = AudienceModel(
    link = link?.fragments?.audienceLinkFragment?.toModel(),
    null,
    styledScopeline = styledScopeline?.fragments?.styledTextFragment?.toModel(),
)

/**
 * Only the GROUP type sets isGroup; every other link type, including unknown ones, counts as not a
 * group.
 */
fun AudienceLinkFragment.toModel() = AudienceLinkModel(
    id = legacyId,
    url = href,
    title = title,
    isGroup = type == AudienceLinkType.GROUP
)

// POST FEATURES
fun PresentationFeaturesFragment.toModel() =
    PresentationFeaturesModel(
        actionBarType = actionBarType.toModel(),
        detailActionBarType = detailActionBarType.toModel(),
        showTranslatedContent = false,
        urgentAlert = urgentAlert,
        groupTopHat = groupTopHat,
        welcome = welcome,
        sponsorTopHat = sponsorTopHat,
        showFullImage = showFullImage,
        agencyTopHat = agencyTopHat,
        businessTopHat = businessTopHat,
        feedTopHat = feedItemTopHats?.feedTopHat?.fragments?.genericTopHatFragment?.toModel(),
        detailTopHat = feedItemTopHats?.detailTopHat?.fragments?.genericTopHatFragment?.toModel()
    )

/**
 * Unlike the mention mapping, the else branch sends UNKNOWN__ and any future value to DEFAULT.
 */
fun ActionBarTypeGQLType.toModel() = when (this) {
  ActionBarTypeGQLType.TWO_LINE -> ReactionBarType.TWO_LINE
  ActionBarTypeGQLType.NO_TEXT -> ReactionBarType.NO_TEXT
  ActionBarTypeGQLType.REACTION_TEXT_ONLY -> ReactionBarType.REACTION_TEXT_ONLY
  else -> ReactionBarType.DEFAULT
}

/**
 * The text is required here, while the link, icon, colour and NUX name may each be null.
 */
fun GenericTopHatFragment.toModel() = TopHatModel(
    text = topHatText.fragments.styledTextFragment.toModel(),
    link = topHatLink,
    icon = topHatIcon?.toModel(),
    backgroundColor = topHatBackgroundColor?.fragments?.standardColorFragment?.toModel(),
    nuxName = nuxName?.toModel()
)

/**
 * Fields come from whichever type-specific fragment is present. The neighborhood prefers the user
 * fragment over the anonymized one, and the supporter count prefers the page fragment over the
 * news page, falling back to 0.
 */
fun AuthorFragment.toModel(): AuthorModel {
  // The common author fragment is required; if it is null this throws IllegalArgumentException
  // instead of building a partial author.
  val author = requireNotNull(fragments.authorCommonFragment)
  return AuthorModel(
    id = id,
    authorType = author.authorType.toModel(),
    displayName = author.displayName ?: "",
    url = author.url,
    avatarUrl = author.avatar.fragments.imageFragment.url,
    badges = author.badges.fragments.badgesFragment.toModel(),
    neighborhood = fragments.userAuthorFragment?.originationNeighborhood?.toModel()
      ?: fragments.anonymizedAuthorFragment?.neighborhood?.toModel(),
    supporterCount = fragments.pageAuthorFragment?.supporterCount
      ?: fragments.newsPageAuthorFragment?.supporterCount
      ?: 0,
    pageName = fragments.cityAgencyAuthor?.municipalPage?.fragments?.pageFragment?.name,
    name = fragments.userAuthorFragment?.user?.name?.givenName,
    ngcAuthor = fragments.newsPageAuthorFragment?.isNgcAuthor ?: false,
    anonymizedLocationHint = fragments.anonymizedAuthorFragment?.locationHint
  )
}

fun AttachmentFragment.toModel(): MediaAttachmentModel {
  return MediaAttachmentModel(
      id = type,
      type = MediaAttachmentType.IMAGE,
      url = url,
      largeUrl = resourceId,
      text = null
  )
}

/**
 * Every sub-action fragment is required; only their disabled reason and click action may be null.
 */
fun PostActionsFragment.toModel(): PostActionsModel = PostActionsModel(
    canEdit = canEdit,
    canDelete = canDelete,
    canChangeCategory = canChangeCategory,
    canShare = canShare,
    canCloseDiscussion = canCloseDiscussion,
    canReopenDiscussion = canReopenDiscussion,
    canTagInterest = canTagInterest,
    canRetagInterest = canRetagInterest,
    canUntagInterest = canUntagInterest,
    canTagPage = canTagPage,
    canUntagPage = canUntagPage,
    canClosePoll = canClosePoll,
    canPMAuthor = canPmAuthor,
    canConvertToUserGroup = canConvertToUserGroup,
    canPinUserGroupPost = canPinUserGroupPost,
    canUnpinUserGroupPost = canUnpinUserGroupPost,
    commenting = commenting.fragments.postActionFragment.toModel(),
    reacting = reacting.fragments.postActionFragment.toModel(),
    sharing = sharing.fragments.postActionFragment.toModel(),
    viewingReactors = viewingReactors.fragments.postActionFragment.toModel(),
    bookmarking = bookmarking.fragments.postActionFragment.toModel(),
    reposting = reposting.fragments.postActionFragment.toModel()
)

fun PostActionFragment.toModel(): PostActionModel = PostActionModel(
    enabled = isEnabled,
    visible = isVisible,
    disabledReason = disabledReason?.text?.fragments?.styledTextFragment?.toModel(),
    clickAction = clickAction?.fragments?.standardActionFragment?.toModel()
)

// COMMENT FEATURES
fun CommentActionsFragment.toModel(): CommentActionsModel = CommentActionsModel(
    canEdit = canEdit,
    canDelete = canDelete,
    canReact = canReact,
    canReply = canReply,
    canTagPage = canTagPage,
    canUntagPage = canUntagPage,
    sharing = sharing.fragments.commentActionFragment.toModel(),
    viewReactors = viewReactors.fragments.commentActionFragment.toModel()
)

/**
 * Private so it does not clash with the public PostActionFragment converter. Comment actions carry
 * no click action.
 */
private fun CommentActionFragment.toModel() =
    CommentActionModel(enabled = isEnabled,
        visible = isVisible,
        disabledReason = disabledReason?.text?.fragments?.styledTextFragment?.toModel())
