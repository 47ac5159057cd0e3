package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.FeedItemType
import com.welrotra.apollo.type.PostType

/**
 * Typed result of the PostWithoutRepostFragment selection on a Post. Nullable properties are the
 * fields RESPONSE_FIELDS marks optional; every other field is required. __typename defaults to
 * "Post", the fragment's type condition.
 */
data class PostWithoutRepostFragment(
  val __typename: String = "Post",
  val id: String,
  val legacyPostId: String,
  val subject: String,
  val body: String,
  val feedItemType: FeedItemType,
  val postType: PostType,
  val author: Author,
  val imageCropType: String?,
  val commentCloseTimeText: String?,
  val createdAt: CreatedAt,
  val editedAt: EditedAt?,
  val isBookmarked: Boolean,
  val isNew: Boolean,
  val reactionSummaries: ReactionSummaries,
  val reactionsConfig: ReactionsConfig,
  val group: Group?,
  val detailLink: DetailLink?,
  val topics: List<Topic>,
  val event: Event?,
  val taggedContent: List<TaggedContent>,
  val attachments: List<Attachment>,
  val taggedInterest: TaggedInterest?,
  val links: List<Link>,
  val presentationFeatures: PresentationFeatures,
  val audience: Audience?,
  val poll: Poll?,
  val actions: Actions,
  val comments: Comments,
  val mediaAttachments: List<MediaAttachment>,
  val socialShareMetadata: SocialShareMetadata?,
  val shareId: String?,
  val styledBody: StyledBody?,
  val markdownBody: String?,
  val moderationInfo: ModerationInfo,
  val geoTags: GeoTags
) {
  /**
   * Writes this fragment back out in response shape, one call per entry of RESPONSE_FIELDS. Each
   * write uses the field descriptor at the same index as its property, so reordering either side
   * pairs values with the wrong field name.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // RESPONSE_FIELDS is typed as plain ResponseField, so this cast is needed to reach
      // writeCustom. It holds only because entry 1 was built with forCustomType (NEXTDOORID).
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      // Entry 2 is a LEGACYINTID custom type, so this goes through the custom-scalar path too, not
      // writeString.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyPostId)
      writer.writeString(RESPONSE_FIELDS[3], subject)
      writer.writeString(RESPONSE_FIELDS[4], body)
      // Enum fields are stored as their rawValue strings. The descriptor comes from forEnum, but
      // the value is written with writeString.
      writer.writeString(RESPONSE_FIELDS[5], feedItemType.rawValue)
      writer.writeString(RESPONSE_FIELDS[6], postType.rawValue)
      // Nested objects write themselves through their own marshaller. A required object that is
      // null cannot happen here, because the property type is non-null.
      writer.writeObject(RESPONSE_FIELDS[7], author.marshaller())
      writer.writeString(RESPONSE_FIELDS[8], imageCropType)
      writer.writeString(RESPONSE_FIELDS[9], commentCloseTimeText)
      writer.writeObject(RESPONSE_FIELDS[10], createdAt.marshaller())
      // For an optional object the safe call yields a null marshaller, which writes the field as
      // null rather than skipping it.
      writer.writeObject(RESPONSE_FIELDS[11], editedAt?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[12], isBookmarked)
      writer.writeBoolean(RESPONSE_FIELDS[13], isNew)
      writer.writeObject(RESPONSE_FIELDS[14], reactionSummaries.marshaller())
      writer.writeObject(RESPONSE_FIELDS[15], reactionsConfig.marshaller())
      writer.writeObject(RESPONSE_FIELDS[16], group?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[17], detailLink?.marshaller())
      // The lambda tolerates a null list through value?.forEach, but topics is non-null here. An
      // empty list writes an empty array.
      writer.writeList(RESPONSE_FIELDS[18], topics) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      writer.writeObject(RESPONSE_FIELDS[19], event?.marshaller())
      writer.writeList(RESPONSE_FIELDS[20], taggedContent) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[21], attachments) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      writer.writeObject(RESPONSE_FIELDS[22], taggedInterest?.marshaller())
      writer.writeList(RESPONSE_FIELDS[23], links) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      writer.writeObject(RESPONSE_FIELDS[24], presentationFeatures.marshaller())
      writer.writeObject(RESPONSE_FIELDS[25], audience?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[26], poll?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[27], actions.marshaller())
      // The comments values depend on $commentsMode and $pinnedCommentId, as the arguments on
      // entry 28 record. A payload written back keeps whatever those variables selected.
      writer.writeObject(RESPONSE_FIELDS[28], comments.marshaller())
      writer.writeList(RESPONSE_FIELDS[29], mediaAttachments) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      writer.writeObject(RESPONSE_FIELDS[30], socialShareMetadata?.marshaller())
      // shareId is the one optional custom-type field. A null is passed straight to writeCustom.
      writer.writeCustom(RESPONSE_FIELDS[31] as ResponseField.CustomTypeField, shareId)
      writer.writeObject(RESPONSE_FIELDS[32], styledBody?.marshaller())
      writer.writeString(RESPONSE_FIELDS[33], markdownBody)
      writer.writeObject(RESPONSE_FIELDS[34], moderationInfo.marshaller())
      writer.writeObject(RESPONSE_FIELDS[35], geoTags.marshaller())
    }
  }

  @Suppress("USELESS_CAST")
  companion object {
    /**
     * Order defines the indices used in marshaller(). The fourth argument of each factory marks
     * whether the field may be null, and it must agree with the property's nullability. The
     * argument maps on comments and socialShareMetadata must mirror the arguments written in
     * FRAGMENT_DEFINITION.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null),
        ResponseField.forCustomType("legacyPostId", "legacyPostId", null, false, CustomType.LEGACYINTID, null),
        ResponseField.forString("subject", "subject", null, false, null),
        ResponseField.forString("body", "body", null, false, null),
        ResponseField.forEnum("feedItemType", "feedItemType", null, false, null),
        ResponseField.forEnum("postType", "postType", null, false, null),
        ResponseField.forObject("author", "author", null, false, null),
        ResponseField.forString("imageCropType", "imageCropType", null, true, null),
        ResponseField.forString("commentCloseTimeText", "commentCloseTimeText", null, true, null),
        ResponseField.forObject("createdAt", "createdAt", null, false, null),
        ResponseField.forObject("editedAt", "editedAt", null, true, null),
        ResponseField.forBoolean("isBookmarked", "isBookmarked", null, false, null),
        ResponseField.forBoolean("isNew", "isNew", null, false, null),
        ResponseField.forObject("reactionSummaries", "reactionSummaries", null, false, null),
        ResponseField.forObject("reactionsConfig", "reactionsConfig", null, false, null),
        ResponseField.forObject("group", "group", null, true, null),
        ResponseField.forObject("detailLink", "detailLink", null, true, null),
        ResponseField.forList("topics", "topics", null, false, null),
        ResponseField.forObject("event", "event", null, true, null),
        ResponseField.forList("taggedContent", "taggedContent", null, false, null),
        ResponseField.forList("attachments", "attachments", null, false, null),
        ResponseField.forObject("taggedInterest", "taggedInterest", null, true, null),
        ResponseField.forList("links", "links", null, false, null),
        ResponseField.forObject("presentationFeatures", "presentationFeatures", null, false, null),
        ResponseField.forObject("audience", "audience", null, true, null),
        ResponseField.forObject("poll", "poll", null, true, null),
        ResponseField.forObject("actions", "actions", null, false, null),
        ResponseField.forObject("comments", "comments", mapOf<String, Any>(
          "mode" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "commentsMode"
          ),
          "pinnedCommentId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "pinnedCommentId"
          )
        ), false, null),
        ResponseField.forList("mediaAttachments", "mediaAttachments", null, false, null),
        ResponseField.forObject("socialShareMetadata", "socialShareMetadata", mapOf<String, Any>(
          "sharePlatform" to "GENERIC"
        ), true, null),
        ResponseField.forCustomType("shareId", "shareId", null, true, CustomType.NEXTDOORID, null),
        ResponseField.forObject("styledBody", "styledBody", null, true, null),
        ResponseField.forString("markdownBody", "markdownBody", null, true, null),
        ResponseField.forObject("moderationInfo", "moderationInfo", null, false, null),
        ResponseField.forObject("geoTags", "geoTags", null, false, null)
    )

    /**
     * GraphQL text for this fragment. It reads $timeZone, $commentsMode and $pinnedCommentId, so
     * any operation that spreads it must declare those variables and also include every fragment
     * spread here, such as AuthorFragment. socialShareMetadata is always requested with
     * sharePlatform GENERIC, matching the fixed argument in RESPONSE_FIELDS. Each selection also
     * asks for __typename, which the writes above expect.
     */
    val FRAGMENT_DEFINITION: String = "fragment PostWithoutRepostFragment on Post {\n" +
        "  __typename\n" +
        "  id\n" +
        "  legacyPostId\n" +
        "  subject\n" +
        "  body\n" +
        "  feedItemType\n" +
        "  postType\n" +
        "  author {\n" +
        "    __typename\n" +
        "    ...AuthorFragment\n" +
        "  }\n" +
        "  imageCropType\n" +
        "  commentCloseTimeText\n" +
        "  createdAt {\n" +
        "    __typename\n" +
        "    asDateTime(timeZone: \$timeZone) {\n" +
        "      __typename\n" +
        "      shortRelativeTime\n" +
        "    }\n" +
        "  }\n" +
        "  editedAt {\n" +
        "    __typename\n" +
        "    asDateTime(timeZone: \$timeZone) {\n" +
        "      __typename\n" +
        "      shortRelativeTime\n" +
        "    }\n" +
        "  }\n" +
        "  isBookmarked\n" +
        "  isNew\n" +
        "  reactionSummaries {\n" +
        "    __typename\n" +
        "    ...ReactionSummariesFragment\n" +
        "  }\n" +
        "  reactionsConfig {\n" +
        "    __typename\n" +
        "    ...ReactionsConfigFragment\n" +
        "  }\n" +
        "  group {\n" +
        "    __typename\n" +
        "    ...SourceGroupFragment\n" +
        "  }\n" +
        "  detailLink {\n" +
        "    __typename\n" +
        "    ...DetailLinkFragment\n" +
        "  }\n" +
        "  topics {\n" +
        "    __typename\n" +
        "    ...PostTopicFragment\n" +
        "  }\n" +
        "  event {\n" +
        "    __typename\n" +
        "    ...EventFragment\n" +
        "  }\n" +
        "  taggedContent {\n" +
        "    __typename\n" +
        "    ...BusinessFragment\n" +
        "  }\n" +
        "  attachments {\n" +
        "    __typename\n" +
        "    ...AttachmentFragment\n" +
        "  }\n" +
        "  taggedInterest {\n" +
        "    __typename\n" +
        "    ...TaggedInterestFragment\n" +
        "  }\n" +
        "  links {\n" +
        "    __typename\n" +
        "    ...SmartLinkFragment\n" +
        "  }\n" +
        "  presentationFeatures {\n" +
        "    __typename\n" +
        "    ...PresentationFeaturesFragment\n" +
        "  }\n" +
        "  audience {\n" +
        "    __typename\n" +
        "    ...AudienceFragment\n" +
        "  }\n" +
        "  poll {\n" +
        "    __typename\n" +
        "    ...PollFragment\n" +
        "  }\n" +
        "  actions {\n" +
        "    __typename\n" +
        "    ...PostActionsFragment\n" +
        "  }\n" +
        "  comments(mode: \$commentsMode, pinnedCommentId: \$pinnedCommentId) {\n" +
        "    __typename\n" +
        "    pinnedCommentId\n" +
        "    totalCommentCount\n" +
        "    unreadCommentCount\n" +
        "    pagedComments {\n" +
        "      __typename\n" +
        "      ...RootPagedCommentsConnectionFragment\n" +
        "    }\n" +
        "  }\n" +
        "  mediaAttachments {\n" +
        "    __typename\n" +
        "    ...MediaAttachmentFragment\n" +
        "  }\n" +
        "  socialShareMetadata(sharePlatform: GENERIC) {\n" +
        "    __typename\n" +
        "    ...SocialShareMetadataFragment\n" +
        "  }\n" +
        "  shareId\n" +
        "  styledBody {\n" +
        "    __typename\n" +
        "    ...StyledTextFragment\n" +
        "  }\n" +
        "  markdownBody\n" +
        "  moderationInfo {\n" +
        "    __typename\n" +
        "    ...ModerationInfoFragment\n" +
        "  }\n" +
        "  geoTags {\n" +
        "    __typename\n" +
        "    ...GeoTagConnectionFragment\n" +
        "  }\n" +
        "}"
  }
}
