/*
 * Holds one post's fields in a single data class, with read-only properties for text, FeedItemType
 * and PostType values, nested objects and lists, and no logic or shared state of its own.
 */
package com.welrotra.apollo.fragment

import com.welrotra.apollo.type.FeedItemType
import com.welrotra.apollo.type.PostType

/**
 * As a data class, equals, hashCode, toString and copy are built from every constructor property,
 * so two instances with equal values compare equal. Nullable types mark parts a post may lack,
 * such as editedAt, group, poll or markdownBody. List properties are non-null, so an empty list
 * stands for none. Using the deprecated attachments property triggers a compiler warning that
 * points to mediaAttachments.
 */
data class PostWithoutRepostFragment(
  public val __typename: String,
  public val id: String,
  public val legacyPostId: String,
  public val subject: String,
  public val body: String,
  public val feedItemType: FeedItemType,
  public val postType: PostType,
  public val author: Author,
  public val imageCropType: String?,
  public val commentCloseTimeText: String?,
  public val createdAt: CreatedAt,
  public val editedAt: EditedAt?,
  public val isBookmarked: Boolean,
  public val isNew: Boolean,
  public val reactionSummaries: ReactionSummaries,
  public val reactionsConfig: ReactionsConfig,
  public val group: Group?,
  public val detailLink: DetailLink?,
  public val topics: List<Topic>,
  public val event: Event?,
  public val taggedContent: List<TaggedContent>,
  @Deprecated("Please use mediaAttachments instead")
  public val attachments: List<Attachment>,
  public val taggedInterest: TaggedInterest?,
  public val links: List<Link>,
  public val presentationFeatures: PresentationFeatures,
  public val audience: Audience?,
  public val poll: Poll?,
  public val actions: Actions,
  public val comments: Comments,
  public val mediaAttachments: List<MediaAttachment>,
  public val socialShareMetadata: SocialShareMetadata?,
  public val shareId: String?,
  public val styledBody: StyledBody?,
  public val markdownBody: String?,
  public val moderationInfo: ModerationInfo,
  public val geoTags: GeoTags,
)
