/*
 * Parses one GraphQL Post object from a response into an immutable value, and writes it back out,
 * using the field list in RESPONSE_FIELDS as the single shared description of names, arguments and
 * nullability. Reading starts at the companion's invoke (or the reader from Mapper), which pulls
 * each field by index and hands nested objects to the matching nested type's own invoke; writing
 * goes through marshaller, which walks the same indices in the same order. Most nested types wrap
 * a single named fragment spread: the outer type reads or writes __typename, then its Fragments
 * type reads or writes the spread fragment on the same reader or writer. FRAGMENT_DEFINITION is
 * the query text for the same selection and has to describe the same fields that RESPONSE_FIELDS
 * lists.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.FeedItemType
import com.welrotra.apollo.type.PostType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Holds a fully read Post. Each property is nullable exactly when its RESPONSE_FIELDS entry is
 * flagged nullable. Non-null objects and lists come back as non-null Kotlin values, and the lists
 * never hold null items, because invoke rejects nulls for those fields. The default __typename
 * applies only when an instance is built by hand; invoke always passes the value it read.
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
   * Builds a marshaller that writes the fields in the same index order invoke reads them. Each
   * nested object contributes its own marshaller, and nullable objects pass null through the safe
   * call when absent. Changing a property, or its index in RESPONSE_FIELDS, means changing this
   * method and invoke together.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // writeCustom needs a CustomTypeField, so the cast depends on index 1 having been built with
      // forCustomType. If a different kind of field is placed at that index, the cast throws
      // ClassCastException when the marshaller runs.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyPostId)
      writer.writeString(RESPONSE_FIELDS[3], subject)
      writer.writeString(RESPONSE_FIELDS[4], body)
      // Enum values go out as their rawValue strings, which mirrors invoke reading them as strings
      // and converting them with safeValueOf.
      writer.writeString(RESPONSE_FIELDS[5], feedItemType.rawValue)
      writer.writeString(RESPONSE_FIELDS[6], postType.rawValue)
      // author is non-null, so its marshaller is always supplied. Its fields, including the spread
      // fragment, are written inside the author object.
      writer.writeObject(RESPONSE_FIELDS[7], author.marshaller())
      // imageCropType and commentCloseTimeText are nullable strings and are written as null when
      // absent.
      writer.writeString(RESPONSE_FIELDS[8], imageCropType)
      writer.writeString(RESPONSE_FIELDS[9], commentCloseTimeText)
      writer.writeObject(RESPONSE_FIELDS[10], createdAt.marshaller())
      // editedAt is nullable, so when it is absent the writer receives null in place of a
      // marshaller for index 11.
      writer.writeObject(RESPONSE_FIELDS[11], editedAt?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[12], isBookmarked)
      writer.writeBoolean(RESPONSE_FIELDS[13], isNew)
      writer.writeObject(RESPONSE_FIELDS[14], reactionSummaries.marshaller())
      writer.writeObject(RESPONSE_FIELDS[15], reactionsConfig.marshaller())
      writer.writeObject(RESPONSE_FIELDS[16], group?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[17], detailLink?.marshaller())
      // The list writer lambda receives the list and a per-item writer. Each Topic is written as
      // an object through its own marshaller. The safe call on value only guards the lambda's
      // nullable parameter, since topics itself is never null.
      writer.writeList(RESPONSE_FIELDS[18], topics) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      writer.writeObject(RESPONSE_FIELDS[19], event?.marshaller())
      // taggedContent and attachments follow the same pattern as topics: each item is written as
      // an object in list order, and an empty list writes an empty list.
      writer.writeList(RESPONSE_FIELDS[20], taggedContent) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[21], attachments) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      writer.writeObject(RESPONSE_FIELDS[22], taggedInterest?.marshaller())
      writer.writeList(RESPONSE_FIELDS[23], links) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      writer.writeObject(RESPONSE_FIELDS[24], presentationFeatures.marshaller())
      writer.writeObject(RESPONSE_FIELDS[25], audience?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[26], poll?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[27], actions.marshaller())
      writer.writeObject(RESPONSE_FIELDS[28], comments.marshaller())
      // mediaAttachments is written the same way as the other object lists, one object per item in
      // the order held.
      writer.writeList(RESPONSE_FIELDS[29], mediaAttachments) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      writer.writeObject(RESPONSE_FIELDS[30], socialShareMetadata?.marshaller())
      // shareId is a nullable custom scalar that uses the same custom type as id. It needs the
      // same cast, and it writes null when absent.
      writer.writeCustom(RESPONSE_FIELDS[31] as ResponseField.CustomTypeField, shareId)
      writer.writeObject(RESPONSE_FIELDS[32], styledBody?.marshaller())
      writer.writeString(RESPONSE_FIELDS[33], markdownBody)
      writer.writeObject(RESPONSE_FIELDS[34], moderationInfo.marshaller())
      // geoTags is the last field, at index 35, so RESPONSE_FIELDS must keep exactly 36 entries
      // for these index reads to stay in range.
      writer.writeObject(RESPONSE_FIELDS[35], geoTags.marshaller())
    }
  }

  /**
   * Silences the cast warning raised by the CustomTypeField casts inside invoke below.
   */
  @Suppress("USELESS_CAST")
  companion object {
    /**
     * Position in this array is the contract shared by marshaller and invoke: index n here is the
     * field read and written at index n there. The fourth argument to each factory is the nullable
     * flag; for example, imageCropType passes true while subject passes false, which matches the
     * String? and String properties.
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
     * The "\$" escapes keep $timeZone, $commentsMode and $pinnedCommentId as literal GraphQL
     * variable references rather than Kotlin string templates. Any operation that includes this
     * fragment therefore has to declare those variables. The spread fragments named here are
     * defined by their own fragment types.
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
    /**
     * Reads a Post in RESPONSE_FIELDS order and builds the value. Every field flagged non-null is
     * unwrapped with !!, so a missing or null value for any of them throws NullPointerException
     * and no partial object is returned. Nullable fields are kept as read.
     */
    operator fun invoke(reader: ResponseReader): PostWithoutRepostFragment {
      // __typename is read first, and like the other required fields it fails with !! if the
      // response has no value for it.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // id and legacyPostId are custom scalars read as String through the CustomTypeField casts,
      // so index 1 and index 2 must stay custom-type entries.
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val legacyPostId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
      val subject = reader.readString(RESPONSE_FIELDS[3])!!
      val body = reader.readString(RESPONSE_FIELDS[4])!!
      // The enum is read as a string, unwrapped with !!, and then passed to safeValueOf. A null
      // fails here, before any enum conversion happens.
      val feedItemType = FeedItemType.safeValueOf(reader.readString(RESPONSE_FIELDS[5])!!)
      val postType = PostType.safeValueOf(reader.readString(RESPONSE_FIELDS[6])!!)
      // readObject hands the lambda a reader scoped to the author object, and Author.invoke builds
      // the value from it. The trailing !! enforces that author is non-null.
      val author = reader.readObject<Author>(RESPONSE_FIELDS[7]) { Author.invoke(it) }!!
      val imageCropType = reader.readString(RESPONSE_FIELDS[8])
      val commentCloseTimeText = reader.readString(RESPONSE_FIELDS[9])
      val createdAt = reader.readObject<CreatedAt>(RESPONSE_FIELDS[10]) { CreatedAt.invoke(it) }!!
      // editedAt has no !!, so a null or absent value in the response simply leaves the property
      // null.
      val editedAt = reader.readObject<EditedAt>(RESPONSE_FIELDS[11]) { EditedAt.invoke(it) }
      val isBookmarked = reader.readBoolean(RESPONSE_FIELDS[12])!!
      val isNew = reader.readBoolean(RESPONSE_FIELDS[13])!!
      val reactionSummaries = reader.readObject<ReactionSummaries>(RESPONSE_FIELDS[14]) { ReactionSummaries.invoke(it) }!!
      val reactionsConfig = reader.readObject<ReactionsConfig>(RESPONSE_FIELDS[15]) { ReactionsConfig.invoke(it) }!!
      val group = reader.readObject<Group>(RESPONSE_FIELDS[16]) { Group.invoke(it) }
      val detailLink = reader.readObject<DetailLink>(RESPONSE_FIELDS[17]) { DetailLink.invoke(it) }
      // Each list item is read as an object through its own item reader. The !! rejects a null
      // list, and map { it!! } rejects null items, which turns List<Topic?> into List<Topic>. For
      // example, a list of [topic, null] throws, while an empty list yields an empty list.
      val topics = reader.readList<Topic>(RESPONSE_FIELDS[18]) { item ->
          item.readObject<Topic> { Topic.invoke(it) }
      }!!.map { it!! }
      val event = reader.readObject<Event>(RESPONSE_FIELDS[19]) { Event.invoke(it) }
      // taggedContent uses the same list-reading pattern as topics, so a null item throws just as
      // it does there.
      val taggedContent = reader.readList<TaggedContent>(RESPONSE_FIELDS[20]) { item ->
          item.readObject<TaggedContent> { TaggedContent.invoke(it) }
      }!!.map { it!! }
      val attachments = reader.readList<Attachment>(RESPONSE_FIELDS[21]) { item ->
          item.readObject<Attachment> { Attachment.invoke(it) }
      }!!.map { it!! }
      val taggedInterest = reader.readObject<TaggedInterest>(RESPONSE_FIELDS[22]) { TaggedInterest.invoke(it) }
      val links = reader.readList<Link>(RESPONSE_FIELDS[23]) { item ->
          item.readObject<Link> { Link.invoke(it) }
      }!!.map { it!! }
      // presentationFeatures, actions and comments are required objects. Each one is parsed by its
      // nested invoke and then unwrapped with !!.
      val presentationFeatures = reader.readObject<PresentationFeatures>(RESPONSE_FIELDS[24]) { PresentationFeatures.invoke(it) }!!
      val audience = reader.readObject<Audience>(RESPONSE_FIELDS[25]) { Audience.invoke(it) }
      val poll = reader.readObject<Poll>(RESPONSE_FIELDS[26]) { Poll.invoke(it) }
      val actions = reader.readObject<Actions>(RESPONSE_FIELDS[27]) { Actions.invoke(it) }!!
      // The comments object was requested with the commentsMode and pinnedCommentId variables, as
      // recorded at index 28, and its contents are parsed by Comments.invoke.
      val comments = reader.readObject<Comments>(RESPONSE_FIELDS[28]) { Comments.invoke(it) }!!
      val mediaAttachments = reader.readList<MediaAttachment>(RESPONSE_FIELDS[29]) { item ->
          item.readObject<MediaAttachment> { MediaAttachment.invoke(it) }
      }!!.map { it!! }
      // socialShareMetadata is nullable and was requested with the fixed argument sharePlatform
      // GENERIC, as recorded at index 30.
      val socialShareMetadata = reader.readObject<SocialShareMetadata>(RESPONSE_FIELDS[30]) { SocialShareMetadata.invoke(it) }
      // shareId is read as a nullable custom scalar, so no !! is applied.
      val shareId = reader.readCustomType<String>(RESPONSE_FIELDS[31] as ResponseField.CustomTypeField)
      val styledBody = reader.readObject<StyledBody>(RESPONSE_FIELDS[32]) { StyledBody.invoke(it) }
      val markdownBody = reader.readString(RESPONSE_FIELDS[33])
      val moderationInfo = reader.readObject<ModerationInfo>(RESPONSE_FIELDS[34]) { ModerationInfo.invoke(it) }!!
      val geoTags = reader.readObject<GeoTags>(RESPONSE_FIELDS[35]) { GeoTags.invoke(it) }!!
      // Named arguments tie each local to its property, so the constructor call does not depend on
      // parameter order.
      return PostWithoutRepostFragment(__typename = __typename, id = id, legacyPostId = legacyPostId, subject = subject, body = body, feedItemType = feedItemType, postType = postType, author = author, imageCropType = imageCropType, commentCloseTimeText = commentCloseTimeText, createdAt = createdAt, editedAt = editedAt, isBookmarked = isBookmarked, isNew = isNew, reactionSummaries = reactionSummaries, reactionsConfig = reactionsConfig, group = group, detailLink = detailLink, topics = topics, event = event, taggedContent = taggedContent, attachments = attachments, taggedInterest = taggedInterest, links = links, presentationFeatures = presentationFeatures, audience = audience, poll = poll, actions = actions, comments = comments, mediaAttachments = mediaAttachments, socialShareMetadata = socialShareMetadata, shareId = shareId, styledBody = styledBody, markdownBody = markdownBody, moderationInfo = moderationInfo, geoTags = geoTags)
    }

    /**
     * Wraps invoke as a ResponseFieldMapper, so callers that expect a mapper get the same parsing
     * path.
     */
    fun Mapper(): ResponseFieldMapper<PostWithoutRepostFragment> = ResponseFieldMapper { invoke(it) }
}
  /**
   * Represents the author object. It carries only __typename plus Fragments, because the rest of
   * the author's fields come from the AuthorFragment spread at the same level.
   */
  data class Author(
    val __typename: String = "Author",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then runs the Fragments marshaller against the same writer. The
     * fragment's fields therefore land in the author object itself rather than in a nested child.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0],
          __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the parsed AuthorFragment. The spread has no type condition, so it is required and
     * never null here.
     */
    data class Fragments(
      val authorFragment: AuthorFragment
    ) {
      /**
       * writeFragment hands the fragment's own marshaller to the writer, which writes the
       * fragment's fields at the current object level.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(authorFragment.marshaller())
      }

      companion object {
        /**
         * A single fragment entry with null conditions, meaning the spread applies whatever the
         * concrete __typename is.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes a missing AuthorFragment an error, which matches the unconditional spread
          // declared at index 0.
          val authorFragment = reader.readFragment<AuthorFragment>(RESPONSE_FIELDS[0]) { reader ->
            AuthorFragment.invoke(reader)
          }!!
          return Fragments(
            authorFragment = authorFragment
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Author> = ResponseFieldMapper { reader ->
        Author.invoke(reader)
      }

      /**
       * Reads __typename first, then passes the same reader to Fragments.invoke, because the
       * fragment's fields are siblings of __typename in this object rather than a nested child.
       */
      operator fun invoke(reader: ResponseReader): Author {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Author(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }


  /**
   * Holds the asDateTime sub-selection under createdAt. The field types and read logic are the
   * same as AsDateTime1, which serves editedAt.
   */
  data class AsDateTime(
    val __typename: String = "ZonedDateTime",
    val shortRelativeTime: String
  ) {
    /**
     * Writes the two string fields in the order invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0],
          __typename)
      writer.writeString(RESPONSE_FIELDS[1], shortRelativeTime)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("shortRelativeTime", "shortRelativeTime", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsDateTime> = ResponseFieldMapper { reader ->
        AsDateTime.invoke(reader)
      }

      /**
       * Both fields are required, so a null shortRelativeTime throws through !!.
       */
      operator fun invoke(reader: ResponseReader): AsDateTime {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val shortRelativeTime = reader.readString(RESPONSE_FIELDS[1])!!
        return AsDateTime(
          __typename = __typename,
          shortRelativeTime = shortRelativeTime
        )
      }
    }
  }
  /**
   * Wraps the createdAt object, whose only selection besides __typename is asDateTime, requested
   * with the timeZone variable.
   */
  data class CreatedAt(
    val __typename: String = "Instant",
    val asDateTime: AsDateTime
  ) {
    /**
     * Returns an anonymous marshaller. The nested asDateTime value is written as an object through
     * its own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller {
      val companion = ResponseFieldMarshaller.Companion
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], asDateTime.marshaller())
        }
      }
    }

    companion object {
      /**
       * lateinit lets the init block below fill the array. Any use of RESPONSE_FIELDS first
       * triggers the companion's initialization, so the init block has already run by the time
       * marshaller or invoke reads it.
       */
      private lateinit var RESPONSE_FIELDS: Array<ResponseField>

      init {
        // The array size has to equal the number of slots filled below. An unfilled slot stays
        // null and makes requireNoNulls fail.
        val fields = arrayOfNulls<ResponseField>(2)
        val companion = ResponseField.Companion
        val companion1 = companion
        fields[0] = companion.forString("__typename", "__typename", null, false,
            null)
        // The timeZone argument refers to the operation variable of the same name, matching
        // asDateTime(timeZone: $timeZone) in FRAGMENT_DEFINITION.
        fields[1] = companion1.forObject("asDateTime", "asDateTime",
            mapOf<String, Any>("timeZone" to mapOf<String, Any>("kind" to
            "Variable", "variableName" to "timeZone")), false, null)
        // requireNoNulls converts Array<ResponseField?> into Array<ResponseField> and throws
        // IllegalArgumentException if any slot is still null.
        RESPONSE_FIELDS = fields.requireNoNulls()
      }

      /**
       * Produces a mapper through ResponseFieldMapper's companion invoke, which delegates to
       * CreatedAt(reader) and therefore to the operator invoke below.
       */
      fun Mapper(): ResponseFieldMapper<CreatedAt> {
        val companion = ResponseFieldMapper.Companion
        return companion.invoke { reader -> CreatedAt(reader) }
      }

      operator fun invoke(reader: ResponseReader): CreatedAt {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The nested reader is scoped to the asDateTime object, and the !! requires it to be
        // present even though the time zone comes from a variable.
        val asDateTime =
            reader.readObject<AsDateTime>(RESPONSE_FIELDS[1]) { objectReader ->
            AsDateTime(objectReader) }!!
        // Positional arguments work here because the locals appear in the same order as the
        // constructor parameters.
        return CreatedAt(__typename, asDateTime)
      }
    }
  }


  /**
   * Has the same shape as AsDateTime, but serves editedAt, so the two can change independently.
   */
  data class AsDateTime1(
    val __typename: String = "ZonedDateTime",
    val shortRelativeTime: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      val companion = ResponseFieldMarshaller.Companion
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], shortRelativeTime)
        }
      }
    }

    companion object {
      private lateinit var RESPONSE_FIELDS: Array<ResponseField>

      init {
        val fields = arrayOfNulls<ResponseField>(2)
        val companion = ResponseField.Companion
        val companion1 = companion
        fields[0] = companion.forString("__typename", "__typename", null, false,
            null)
        fields[1] = companion1.forString("shortRelativeTime", "shortRelativeTime",
            null, false, null)
        RESPONSE_FIELDS = fields.requireNoNulls()
      }

      fun Mapper(): ResponseFieldMapper<AsDateTime1> {
        val companion = ResponseFieldMapper.Companion
        return companion.invoke { reader -> AsDateTime1(reader) }
      }

      /**
       * Both strings are required, and either one being null throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): AsDateTime1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val shortRelativeTime = reader.readString(RESPONSE_FIELDS[1])!!
        return AsDateTime1(__typename, shortRelativeTime)
      }
    }
  }


  /**
   * Wraps editedAt. The parent treats the whole object as optional, but once it is present,
   * asDateTime is required by the !! below.
   */
  data class EditedAt(
    val __typename: String = "Instant",
    val asDateTime: AsDateTime1
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      val companion = ResponseFieldMarshaller.Companion
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], asDateTime.marshaller())
        }
      }
    }

    companion object {
      private lateinit var RESPONSE_FIELDS: Array<ResponseField>

      /**
       * Builds the same two fields as CreatedAt, with the timeZone variable argument on
       * asDateTime.
       */
      init {
        val fields = arrayOfNulls<ResponseField>(2)
        val companion = ResponseField.Companion
        val companion1 = companion
        fields[0] = companion.forString("__typename", "__typename", null, false,
            null)
        fields[1] = companion1.forObject("asDateTime", "asDateTime",
            mapOf<String, Any>("timeZone" to mapOf<String, Any>("kind" to
            "Variable", "variableName" to "timeZone")), false, null)
        RESPONSE_FIELDS = fields.requireNoNulls()
      }

      fun Mapper(): ResponseFieldMapper<EditedAt> {
        val companion = ResponseFieldMapper.Companion
        return companion.invoke { reader -> EditedAt(reader) }
      }

      /**
       * Parses __typename and then the nested AsDateTime1, unwrapping each with !!.
       */
      operator fun invoke(reader: ResponseReader): EditedAt {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asDateTime =
            reader.readObject<AsDateTime1>(RESPONSE_FIELDS[1]) { objectReader ->
            AsDateTime1(objectReader) }!!
        return EditedAt(__typename, asDateTime)
      }
    }
  }


  /**
   * Wraps the reactionSummaries object. Its content comes entirely from the
   * ReactionSummariesFragment spread.
   */
  data class ReactionSummaries(
    val __typename: String = "ReactionSummaries",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first, then the spread fragment's fields into the same object through the
     * Fragments marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller {
      val companion = ResponseFieldMarshaller.Companion
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
        }
      }
    }

    companion object {
      private lateinit var RESPONSE_FIELDS: Array<ResponseField>

      /**
       * Fills the two slots before requireNoNulls, using the same lateinit pattern as CreatedAt.
       */
      init {
        val fields = arrayOfNulls<ResponseField>(2)
        val companion = ResponseField.Companion
        val companion1 = companion
        fields[0] = companion.forString("__typename", "__typename", null, false,
            null)
        fields[1] = companion1.forString("__typename", "__typename", null, false,
            null)
        RESPONSE_FIELDS = fields.requireNoNulls()
      }

      fun Mapper(): ResponseFieldMapper<ReactionSummaries> {
        val companion = ResponseFieldMapper.Companion
        return companion.invoke { reader -> ReactionSummaries(reader) }
      }

      /**
       * Reads __typename, then hands the same reader to Fragments, whose fields sit beside
       * __typename.
       */
      operator fun invoke(reader: ResponseReader): ReactionSummaries {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return ReactionSummaries(__typename, fragments)
      }
    }

    /**
     * Holds the required ReactionSummariesFragment.
     */
    data class Fragments(
      val reactionSummariesFragment: ReactionSummariesFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        val companion = ResponseFieldMarshaller.Companion
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(reactionSummariesFragment.marshaller())
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        fun Mapper(): ResponseFieldMapper<Fragments> {
          val companion = ResponseFieldMapper.Companion
          return companion.invoke { reader -> Fragments(reader) }
        }

        /**
         * The unconditional spread is unwrapped with !!, so a missing fragment throws.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val reactionSummariesFragment =
              reader.readFragment<ReactionSummariesFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
              ReactionSummariesFragment(fragmentReader) }!!
          return Fragments(reactionSummariesFragment)
        }
      }
    }
  }
  /**
   * Wraps reactionsConfig. The invoke here is expression-bodied, but it reads in the same order as
   * the other wrappers.
   */
  data class ReactionsConfig(
    val __typename: String = "ReactionsConfig",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val reactionsConfigFragment: ReactionsConfigFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(reactionsConfigFragment.marshaller())
      }

      companion object {
        /**
         * The single entry is an unconditional fragment spread. Its element type is inferred as
         * ResponseField.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the ReactionsConfigFragment at the current level and rejects a missing one with
         * !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reactionsConfigFragment = reader.readFragment<ReactionsConfigFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
              ReactionsConfigFragment.invoke(fragmentReader)
          }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Kotlin evaluates arguments in the order written, so __typename is read before
       * Fragments.invoke consumes the same reader.
       */
      operator fun invoke(reader: ResponseReader): ReactionsConfig = ReactionsConfig(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<ReactionsConfig> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }


  /**
   * Wraps the nullable group object. When the parent reads null, this type is never constructed.
   */
  data class Group(
    val __typename: String = "SourceGroup",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the required SourceGroupFragment spread.
     */
    data class Fragments(
      val sourceGroupFragment: SourceGroupFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(sourceGroupFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Parses the SourceGroupFragment from the group's own reader. A missing fragment throws.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            sourceGroupFragment = reader.readFragment<SourceGroupFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
              SourceGroupFragment.invoke(fragmentReader)
          }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename before Fragments, because argument evaluation follows source order.
       */
      operator fun invoke(reader: ResponseReader): Group = Group(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<Group> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }


  /**
   * Wraps the nullable detailLink object with a single DetailLinkFragment spread.
   */
  data class DetailLink(
    val __typename: String = "DetailLink",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val detailLinkFragment: DetailLinkFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(detailLinkFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Same required-spread pattern as Group: readFragment, then !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            detailLinkFragment = reader.readFragment<DetailLinkFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
              DetailLinkFragment.invoke(fragmentReader)
          }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Builds the DetailLink from __typename and its fragment, in that order.
       */
      operator fun invoke(reader: ResponseReader): DetailLink = DetailLink(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<DetailLink> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }
  /**
   * Represents one element of the topics list. Invoke runs once per item, with that item's object
   * reader.
   */
  data class Topic(
    val __typename: String = "Topic",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then the PostTopicFragment fields, into the item's object.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(it)
      }
    }
    data class Fragments(
      val postTopicFragment: PostTopicFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          it.writeFragment(postTopicFragment.marshaller())
        }
      }
      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { invoke(it) }
        }
        /**
         * Reads the PostTopicFragment and treats a missing one as an error through !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val postTopicFragment = reader.readFragment<PostTopicFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
            PostTopicFragment(fragmentReader)
          }!!
          return Fragments(postTopicFragment = postTopicFragment)
        }
      }
    }
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
      fun Mapper(): ResponseFieldMapper<Topic> {
        return ResponseFieldMapper { invoke(it) }
      }
      /**
       * Reads __typename, then the fragment, from the same item reader.
       */
      operator fun invoke(reader: ResponseReader): Topic {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Topic(__typename = __typename, fragments = fragments)
      }
    }
  }

  /**
   * Wraps the nullable event object with an EventFragment spread.
   */
  data class Event(
    val __typename: String = "Event",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(it)
      }
    }
    data class Fragments(
      val eventFragment: EventFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          it.writeFragment(eventFragment.marshaller())
        }
      }
      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { invoke(it) }
        }
        /**
         * Parses the required EventFragment and throws if it is missing.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val eventFragment = reader.readFragment<EventFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
            EventFragment(fragmentReader)
          }!!
          return Fragments(eventFragment = eventFragment)
        }
      }
    }
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
      fun Mapper(): ResponseFieldMapper<Event> {
        return ResponseFieldMapper { invoke(it) }
      }
      /**
       * Builds Event from __typename and its fragment, reading them in that order.
       */
      operator fun invoke(reader: ResponseReader): Event {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Event(__typename = __typename, fragments = fragments)
      }
    }
  }

  /**
   * Represents one element of taggedContent. Unlike the other wrappers, its fragment is optional.
   */
  data class TaggedContent(
    val __typename: String = "TaggedContent",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(it)
      }
    }
    data class Fragments(
      val businessFragment: BusinessFragment?
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          // For an item whose fragment is null, the safe call passes null in place of a
          // marshaller.
          it.writeFragment(businessFragment?.marshaller())
        }
      }
      companion object {
        /**
         * The typeCondition on the single entry limits the spread to objects of type Business.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("Business"))
          ))
        )
        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { invoke(it) }
        }
        // The business fragment is only present when the tagged content is a Business
        operator fun invoke(reader: ResponseReader): Fragments {
          // No !! is applied here, so a non-matching item yields a Fragments holding null rather
          // than failing.
          val businessFragment = reader.readFragment<BusinessFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
            BusinessFragment(fragmentReader)
          }
          return Fragments(businessFragment = businessFragment)
        }
      }
    }
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
      fun Mapper(): ResponseFieldMapper<TaggedContent> {
        return ResponseFieldMapper { invoke(it) }
      }
      /**
       * __typename is still required for every item, even when the fragment is absent.
       */
      operator fun invoke(reader: ResponseReader): TaggedContent {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return TaggedContent(__typename = __typename, fragments = fragments)
      }
    }
  }
  /**
   * Represents one element of attachments, built from a single AttachmentFragment spread.
   */
  data class Attachment(
    val __typename: String = "Attachment",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val attachmentFragment: AttachmentFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(attachmentFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { responseReader ->
          Fragments(responseReader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // Reads the fragment, rejects null with !!, and then wraps the result in Fragments
          // through let.
          return reader.readFragment(RESPONSE_FIELDS[0]) { fragmentReader ->
            AttachmentFragment(fragmentReader)
          }!!.let {
            Fragments(it)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Attachment> = ResponseFieldMapper.invoke { responseReader ->
        Attachment(responseReader)
      }

      /**
       * Reads __typename into a local before the constructor call, so it is consumed ahead of the
       * fragment. The !! is applied when the local is passed in.
       */
      operator fun invoke(reader: ResponseReader): Attachment {
        val _typename = reader.readString(RESPONSE_FIELDS[0])
        return Attachment(
          __typename = _typename!!,
          fragments = Fragments(reader)
        )
      }
    }
  }


  /**
   * Wraps the nullable taggedInterest object with a TaggedInterestFragment spread.
   */
  data class TaggedInterest(
    val __typename: String = "TaggedInterest",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val taggedInterestFragment: TaggedInterestFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(taggedInterestFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { responseReader ->
          Fragments(responseReader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // Same pattern as Attachment: read the fragment, unwrap it with !!, then wrap it.
          return reader.readFragment(RESPONSE_FIELDS[0]) { fragmentReader ->
            TaggedInterestFragment(fragmentReader)
          }!!.let {
            Fragments(it)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<TaggedInterest> = ResponseFieldMapper.invoke { responseReader ->
        TaggedInterest(responseReader)
      }

      /**
       * Reads __typename first, then the fragment from the same reader.
       */
      operator fun invoke(reader: ResponseReader): TaggedInterest {
        val _typename = reader.readString(RESPONSE_FIELDS[0])
        return TaggedInterest(
          __typename = _typename!!,
          fragments = Fragments(reader)
        )
      }
    }
  }


  /**
   * Represents one element of links. The default __typename is SmartLink, matching the
   * SmartLinkFragment spread.
   */
  data class Link(
    val __typename: String = "SmartLink",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val smartLinkFragment: SmartLinkFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(smartLinkFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { responseReader ->
          Fragments(responseReader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // A missing SmartLinkFragment throws before the Fragments value is built.
          return reader.readFragment(RESPONSE_FIELDS[0]) { fragmentReader ->
            SmartLinkFragment(fragmentReader)
          }!!.let {
            Fragments(it)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Link> = ResponseFieldMapper.invoke { responseReader ->
        Link(responseReader)
      }

      /**
       * Reads __typename and then the fragment. A null __typename fails when it is passed to the
       * constructor.
       */
      operator fun invoke(reader: ResponseReader): Link {
        val _typename = reader.readString(RESPONSE_FIELDS[0])
        return Link(
          __typename = _typename!!,
          fragments = Fragments(reader)
        )
      }
    }
  }
  /**
   * Wraps the nullable audience object. The explicit public modifiers match Kotlin's default
   * visibility, so these members are as visible as those in the other wrappers.
   */
  data class Audience(
    val __typename: String = "Audience",
    val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    public data class Fragments(
      val audienceFragment: AudienceFragment
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(audienceFragment.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Parses the required AudienceFragment in a single expression and throws if it is missing.
         */
        public operator fun invoke(responseReader: ResponseReader): Fragments = Fragments(responseReader.readFragment<AudienceFragment>(RESPONSE_FIELDS[0]) { reader ->
            AudienceFragment(reader)
          }!!)

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The positional arguments map to __typename and fragments, and they are evaluated in that
       * order on the same reader.
       */
      public operator fun invoke(responseReader: ResponseReader): Audience = Audience(
          responseReader.readString(RESPONSE_FIELDS[0])!!, Fragments(responseReader))

      public fun Mapper(): ResponseFieldMapper<Audience> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }


  /**
   * Wraps the nullable poll object with a PollFragment spread.
   */
  data class Poll(
    val __typename: String = "Poll",
    val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    public data class Fragments(
      val pollFragment: PollFragment
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(pollFragment.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The spread is unconditional, so a missing PollFragment is treated as an error.
         */
        public operator fun invoke(responseReader: ResponseReader): Fragments = Fragments(responseReader.readFragment<PollFragment>(RESPONSE_FIELDS[0]) { reader ->
            PollFragment(reader)
          }!!)

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename before the fragment, the same as the other wrappers.
       */
      public operator fun invoke(responseReader: ResponseReader): Poll = Poll(
          responseReader.readString(RESPONSE_FIELDS[0])!!, Fragments(responseReader))

      public fun Mapper(): ResponseFieldMapper<Poll> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }


  /**
   * Wraps the required presentationFeatures object. Its fields come entirely from the
   * PresentationFeaturesFragment spread.
   */
  data class PresentationFeatures(
    val __typename: String = "PresentationFeatures",
    val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    public data class Fragments(
      val presentationFeaturesFragment: PresentationFeaturesFragment
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(presentationFeaturesFragment.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the PresentationFeaturesFragment from the current reader and unwraps it with !!.
         */
        public operator fun invoke(responseReader: ResponseReader): Fragments =
            Fragments(responseReader.readFragment<PresentationFeaturesFragment>(RESPONSE_FIELDS[0]) { reader ->
              PresentationFeaturesFragment(reader)
            }!!)

        public fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper.invoke { invoke(it) }
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Builds the wrapper from __typename and its fragment, reading them in that order.
       */
      public operator fun invoke(responseReader: ResponseReader): PresentationFeatures =
          PresentationFeatures(responseReader.readString(RESPONSE_FIELDS[0])!!,
          Fragments(responseReader))

      public fun Mapper(): ResponseFieldMapper<PresentationFeatures> =
          ResponseFieldMapper.invoke { invoke(it) }
    }
  }
  /**
   * Wraps the required actions object. Its default __typename is PostActions.
   */
  data class Actions(
    val __typename: String = "PostActions",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
        }

    data class Fragments(
      val postActionsFragment: PostActionsFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(postActionsFragment.marshaller())
          }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment type is inferred from PostActionsFragment.invoke. The null check happens
          // below, when the value is passed to the constructor.
          val postActionsFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                PostActionsFragment.invoke(reader)
              }

          return Fragments(
              postActionsFragment = postActionsFragment!!
              )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      /**
       * Reads __typename and the fragment into locals. Both are checked with !! only when Actions
       * is constructed, so a null __typename still throws.
       */
      operator fun invoke(reader: ResponseReader): Actions {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val fragments = Fragments.invoke(reader)

        return Actions(
            __typename = __typename!!,
            fragments = fragments
            )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Actions> = ResponseFieldMapper { invoke(it) }
    }
  }


  /**
   * Wraps the pagedComments object nested inside Comments, built from a
   * RootPagedCommentsConnectionFragment spread.
   */
  data class PagedComments(
    val __typename: String = "PagedCommentsConnection",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
        }

    data class Fragments(
      val rootPagedCommentsConnectionFragment: RootPagedCommentsConnectionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(rootPagedCommentsConnectionFragment.marshaller())
          }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

        /**
         * The !! is deferred to the constructor call, but a missing fragment still throws before
         * any PagedComments value exists.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val rootPagedCommentsConnectionFragment =
              reader.readFragment<RootPagedCommentsConnectionFragment>(RESPONSE_FIELDS[0]) {
                  reader ->
                RootPagedCommentsConnectionFragment.invoke(reader)
              }

          return Fragments(
              rootPagedCommentsConnectionFragment = rootPagedCommentsConnectionFragment!!
              )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      /**
       * Reads __typename, then the fragment, and builds the wrapper, unwrapping both with !!.
       */
      operator fun invoke(reader: ResponseReader): PagedComments {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val fragments = Fragments.invoke(reader)

        return PagedComments(
            __typename = __typename!!,
            fragments = fragments
            )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<PagedComments> = ResponseFieldMapper { invoke(it) }
    }
  }


  /**
   * Holds the comments object, whose arguments, commentsMode and pinnedCommentId, are attached to
   * the parent field. Unlike the other wrappers, it has scalar fields of its own plus one nested
   * object.
   */
  data class Comments(
    val __typename: String = "CommentsWrapper",
    val pinnedCommentId: String?,
    val totalCommentCount: Int,
    val unreadCommentCount: Int,
    val pagedComments: PagedComments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // pinnedCommentId is a nullable custom scalar, so index 1 must stay a CustomTypeField
          // for this cast to succeed.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
              pinnedCommentId)
          // Both counts are required Ints and are written as plain integers.
          writer.writeInt(RESPONSE_FIELDS[2], totalCommentCount)
          writer.writeInt(RESPONSE_FIELDS[3], unreadCommentCount)
          // The nested pagedComments object is written through its own marshaller, which adds the
          // spread fragment's fields.
          writer.writeObject(RESPONSE_FIELDS[4], pagedComments.marshaller())
        }

    companion object {
      /**
       * Five entries whose positions match the read and write indices 0 to 4 below. Only
       * pinnedCommentId is flagged nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("pinnedCommentId", "pinnedCommentId", null, true,
            CustomType.NEXTDOORID, null),
        ResponseField.forInt("totalCommentCount", "totalCommentCount", null, false, null),
        ResponseField.forInt("unreadCommentCount", "unreadCommentCount", null, false, null),
        ResponseField.forObject("pagedComments", "pagedComments", null, false, null)
        )

      /**
       * Reads all five fields first and applies !! only while building the result. A null
       * __typename, count or pagedComments therefore throws at construction, after the later
       * fields have already been read.
       */
      operator fun invoke(reader: ResponseReader): Comments {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val pinnedCommentId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)
        val totalCommentCount = reader.readInt(RESPONSE_FIELDS[2])
        val unreadCommentCount = reader.readInt(RESPONSE_FIELDS[3])
        // The lambda's parameter is a reader scoped to the pagedComments object and shadows the
        // outer reader.
        val pagedComments =
            reader.readObject<PagedComments>(RESPONSE_FIELDS[4]) { reader ->
              PagedComments.invoke(reader)
            }

        return Comments(
            __typename = __typename!!,
            pinnedCommentId = pinnedCommentId,
            totalCommentCount = totalCommentCount!!,
            unreadCommentCount = unreadCommentCount!!,
            pagedComments = pagedComments!!
            )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Comments> = ResponseFieldMapper { invoke(it) }
    }
  }
  /**
   * Wraps the nullable styledBody object with a StyledTextFragment spread. Its Fragments type is
   * declared before marshaller, but the behaviour is the same.
   */
  data class StyledBody(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename",
            null))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        /**
         * Parses the required StyledTextFragment from the current reader.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
            StyledTextFragment(fragmentReader)
          }!!
          return Fragments(styledTextFragment)
        }
      }
    }

    /**
     * The labelled this@StyledBody makes explicit that __typename and fragments come from the
     * enclosing instance, not from the lambda.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@StyledBody.__typename)
      this@StyledBody.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      fun Mapper(): ResponseFieldMapper<StyledBody> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      /**
       * Reads __typename, then the fragment, using the same reader.
       */
      operator fun invoke(reader: ResponseReader): StyledBody {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return StyledBody(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }


  /**
   * Data for a social share
   */
  data class SocialShareMetadata(
    val __typename: String = "SocialShareMetadata",
    val fragments: Fragments
  ) {
    /**
     * Holds the SocialShareMetadataFragment spread for the share data requested with the GENERIC
     * platform argument.
     */
    data class Fragments(
      val socialShareMetadataFragment: SocialShareMetadataFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(socialShareMetadataFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename",
            null))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        /**
         * A missing fragment throws even though the parent field itself is nullable. Only the
         * parent value may be null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val socialShareMetadataFragment = reader.readFragment<SocialShareMetadataFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
            SocialShareMetadataFragment(fragmentReader)
          }!!
          return Fragments(socialShareMetadataFragment)
        }
      }
    }

    /**
     * Writes __typename, then merges the fragment's fields into the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SocialShareMetadata.__typename)
      this@SocialShareMetadata.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      fun Mapper(): ResponseFieldMapper<SocialShareMetadata> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      /**
       * Builds the wrapper from __typename and its fragment, in that order.
       */
      operator fun invoke(reader: ResponseReader): SocialShareMetadata {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return SocialShareMetadata(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }


  /**
   * Media to be displayed on the post
   */
  data class MediaAttachment(
    val __typename: String = "MediaAttachment",
    val fragments: Fragments
  ) {
    /**
     * Holds the MediaAttachmentFragment for one element of mediaAttachments.
     */
    data class Fragments(
      val mediaAttachmentFragment: MediaAttachmentFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(mediaAttachmentFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename",
            null))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        /**
         * Parses the required fragment for each list item. A missing fragment throws for that item
         * and, through the parent, for the whole Post.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val mediaAttachmentFragment = reader.readFragment<MediaAttachmentFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
            MediaAttachmentFragment(fragmentReader)
          }!!
          return Fragments(mediaAttachmentFragment)
        }
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MediaAttachment.__typename)
      this@MediaAttachment.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      fun Mapper(): ResponseFieldMapper<MediaAttachment> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      /**
       * Runs once per mediaAttachments item, with that item's object reader.
       */
      operator fun invoke(reader: ResponseReader): MediaAttachment {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return MediaAttachment(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }
    /**
     * Wraps the required moderationInfo object. Its default __typename is ContentModerationInfo.
     */
    data class ModerationInfo(
        val __typename: String = "ContentModerationInfo",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], this@ModerationInfo.__typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * run makes reader the receiver, so the unqualified readString call reads __typename
             * from it before Fragments.invoke reads the fragment.
             */
            operator fun invoke(reader: ResponseReader): ModerationInfo = reader.run {
                ModerationInfo(
                    readString(RESPONSE_FIELDS[0])!!,
                    Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<ModerationInfo> = ResponseFieldMapper { reader ->
                invoke(reader)
            }
        }

        data class Fragments(
            val moderationInfoFragment: ModerationInfoFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeFragment(moderationInfoFragment.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                    invoke(reader)
                }

                /**
                 * Reads the ModerationInfoFragment with reader as the receiver and unwraps it with
                 * !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    Fragments(
                        readFragment<ModerationInfoFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
                            ModerationInfoFragment(fragmentReader)
                        }!!
                    )
                }
            }
        }
    }


    /**
     * Wraps the required geoTags object, the last field of the Post, with a
     * GeoTagConnectionFragment spread.
     */
    data class GeoTags(
        val __typename: String = "GeoTagConnection",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], this@GeoTags.__typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename first, then the fragment, from the same reader through run.
             */
            operator fun invoke(reader: ResponseReader): GeoTags = reader.run {
                GeoTags(
                    readString(RESPONSE_FIELDS[0])!!,
                    Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<GeoTags> = ResponseFieldMapper { reader ->
                invoke(reader)
            }
        }

        data class Fragments(
            val geoTagConnectionFragment: GeoTagConnectionFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeFragment(geoTagConnectionFragment.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                    invoke(reader)
                }

                /**
                 * Parses the required GeoTagConnectionFragment. A missing one throws, which fails
                 * the whole Post read.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    Fragments(
                        readFragment<GeoTagConnectionFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
                            GeoTagConnectionFragment(fragmentReader)
                        }!!
                    )
                }
            }
        }
    }
}
