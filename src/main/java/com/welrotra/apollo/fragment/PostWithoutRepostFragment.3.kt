/*
 * Reads one post object from a GraphQL response into a typed Kotlin value, and holds the query
 * text that asks for it. Reading goes through the companion's Mapper() or invoke(reader). invoke
 * walks the top-level RESPONSE_FIELDS table by fixed index, asserts presence of required fields
 * with !!, and passes each nested object or list element to that type's own invoke(reader). Author
 * and AsDateTime also have marshaller() functions that write their fields back in the same index
 * order their invoke reads them. The two enum fields are read as raw strings and converted only
 * when the post is constructed.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.FeedItemType
import com.welrotra.apollo.type.PostType

/**
 * Immutable holder for one post; every nullable property here pairs with a field marked nullable
 * in RESPONSE_FIELDS, and every non-null one is enforced by a !! in invoke. It is a plain class,
 * so unlike its nested data classes it has no structural equals, hashCode or copy.
 */
class PostWithoutRepostFragment(
  val __typename: String,
  val id: String,
  val urn: String,
  val shortId: String,
  val body: String,
  val feedItemType: FeedItemType,
  val postType: PostType,
  val author: Author,
  val headline: String?,
  val summary: String?,
  val createdAt: CreatedAt,
  val editedAt: EditedAt?,
  val isPinned: Boolean,
  val isBookmarked: Boolean,
  val reactionSummaries: ReactionSummaries,
  val reactionsConfig: ReactionsConfig,
  val group: Group?,
  val detailLink: DetailLink?,
  val topics: List<Topic>,
  val event: Event?,
  val taggedContents: List<TaggedContent>,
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
  val socialShareUrl: String?,
  val styledBody: StyledBody?,
  val contentWarning: String?,
  val moderationInfo: ModerationInfo,
  val geoTags: GeoTags
) {
  /**
   * The post's author selection: its own __typename plus the data spread in by AuthorFragment,
   * kept under fragments.
   */
  data class Author(
    val __typename: String = "Author",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename at index 0, then lets Fragments write into the same writer, so fragment
     * fields sit beside __typename rather than under a child key, as the "...AuthorFragment"
     * spread in the query text puts them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0],
          __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Collects the fragment spreads on the author object; there is one, and it is required.
     */
    data class Fragments(
      val authorFragment: AuthorFragment
    ) {
      /**
       * writeFragment hands the writer to AuthorFragment's marshaller, so its fields are written
       * into the current author object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(authorFragment.marshaller())
      }

      companion object {
        /**
         * A single fragment entry with no type conditions; invoke reads index 0 through it.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Adapts invoke to the ResponseFieldMapper interface so a reader can call it where a
         * mapper is expected.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! throws a NullPointerException when the reader yields no fragment, so an author
          // lacking AuthorFragment's data fails the read of the whole post.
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
      /**
       * Both invoke and marshaller use index 0 for __typename.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Same adapter pattern as Fragments.Mapper, here producing an Author.
       */
      fun Mapper(): ResponseFieldMapper<Author> = ResponseFieldMapper { reader ->
        Author.invoke(reader)
      }

      /**
       * Reads __typename first, then passes the same reader on to Fragments, so the fragment
       * fields come from the author object itself and not from a nested key.
       */
      operator fun invoke(reader: ResponseReader): Author {
        // __typename is declared non-null; a response without it throws here.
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
   * Matches the asDateTime(timeZone: $timeZone) selection under createdAt and editedAt in the
   * query text: a __typename and a shortRelativeTime string, both required.
   */
  data class AsDateTime(
    val __typename: String = "ZonedDateTime",
    val shortRelativeTime: String
  ) {
    /**
     * Writes index 0 and then index 1, the same order invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0],
          __typename)
      writer.writeString(RESPONSE_FIELDS[1], shortRelativeTime)
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is shortRelativeTime; invoke and marshaller both depend
       * on this order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("shortRelativeTime", "shortRelativeTime", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsDateTime> = ResponseFieldMapper { reader ->
        AsDateTime.invoke(reader)
      }

      /**
       * Builds the value from two required strings.
       */
      operator fun invoke(reader: ResponseReader): AsDateTime {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null shortRelativeTime throws here instead of producing a partly filled object.
        val shortRelativeTime = reader.readString(RESPONSE_FIELDS[1])!!
        return AsDateTime(
          __typename = __typename,
          shortRelativeTime = shortRelativeTime
        )
      }
    }
  }

  /**
   * Holds the field table, the query text, and the entry points that build a post from a reader.
   */
  companion object {
    /**
     * Order defines the indices read in invoke. The fourth argument of each factory marks whether
     * the field may be null, and it matches the property's nullability.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null),
      ResponseField.forCustomType("urn", "urn", null, false, CustomType.ID, null),
      ResponseField.forString("shortId", "shortId", null, false, null),
      ResponseField.forString("body", "body", null, false, null),
      ResponseField.forEnum("feedItemType", "feedItemType", null, false, null),
      ResponseField.forEnum("postType", "postType", null, false, null),
      ResponseField.forObject("author", "author", null, false, null),
      ResponseField.forString("headline", "headline", null, true, null),
      ResponseField.forString("summary", "summary", null, true, null),
      ResponseField.forObject("createdAt", "createdAt", null, false, null),
      ResponseField.forObject("editedAt", "editedAt", null, true, null),
      ResponseField.forBoolean("isPinned", "isPinned", null, false, null),
      ResponseField.forBoolean("isBookmarked", "isBookmarked", null, false, null),
      ResponseField.forObject("reactionSummaries", "reactionSummaries", null, false, null),
      ResponseField.forObject("reactionsConfig", "reactionsConfig", null, false, null),
      ResponseField.forObject("group", "group", null, true, null),
      ResponseField.forObject("detailLink", "detailLink", null, true, null),
      ResponseField.forList("topics", "topics", null, false, null),
      ResponseField.forObject("event", "event", null, true, null),
      ResponseField.forList("taggedContents", "taggedContents", null, false, null),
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
      ResponseField.forCustomType("socialShareUrl", "socialShareUrl", null, true, CustomType.ID, null),
      ResponseField.forObject("styledBody", "styledBody", null, true, null),
      ResponseField.forString("contentWarning", "contentWarning", null, true, null),
      ResponseField.forObject("moderationInfo", "moderationInfo", null, false, null),
      ResponseField.forObject("geoTags", "geoTags", null, false, null)
    )

    /**
     * GraphQL text for this fragment. Its top-level fields must match RESPONSE_FIELDS, including
     * the arguments on comments and socialShareMetadata.
     */
    val FRAGMENT_DEFINITION: String = "fragment PostWithoutRepostFragment on Post {\n" +
        "  __typename\n" +
        "  id\n" +
        "  urn\n" +
        "  shortId\n" +
        "  body\n" +
        "  feedItemType\n" +
        "  postType\n" +
        "  author {\n" +
        "    __typename\n" +
        "    ...AuthorFragment\n" +
        "  }\n" +
        "  headline\n" +
        "  summary\n" +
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
        "  isPinned\n" +
        "  isBookmarked\n" +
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
        "  taggedContents {\n" +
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
        "  socialShareUrl\n" +
        "  styledBody {\n" +
        "    __typename\n" +
        "    ...StyledTextFragment\n" +
        "  }\n" +
        "  contentWarning\n" +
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
     * Lets this fragment be read wherever a ResponseFieldMapper is accepted, for instance from an
     * enclosing operation's mapper.
     */
    fun Mapper(): ResponseFieldMapper<PostWithoutRepostFragment> = ResponseFieldMapper { reader ->
      PostWithoutRepostFragment.invoke(reader)
    }

    /**
     * Reads all 36 entries of RESPONSE_FIELDS by index, from 0 to 35. If entries are inserted or
     * reordered without updating these indices, the wrong field is read or a CustomTypeField cast
     * fails.
     */
    operator fun invoke(reader: ResponseReader): PostWithoutRepostFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // readCustomType takes a CustomTypeField, so the entry is cast; indices 1, 2 and 31 are
      // built with forCustomType, which makes the cast hold. The value is read as a String.
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val urn = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
          ResponseField.CustomTypeField)!!
      val shortId = reader.readString(RESPONSE_FIELDS[3])!!
      val body = reader.readString(RESPONSE_FIELDS[4])!!
      // feedItemType and postType stay raw strings here and become enum values through safeValueOf
      // only when the object is built below.
      val feedItemType = reader.readString(RESPONSE_FIELDS[5])!!
      val postType = reader.readString(RESPONSE_FIELDS[6])!!
      // The lambda gets a reader scoped to the author object and builds it with Author.invoke; the
      // trailing !! makes a missing author fail the whole read.
      val author = reader.readObject<Author>(RESPONSE_FIELDS[7]) { reader ->
        Author.invoke(reader)
      }!!
      // Nullable fields such as headline and summary keep a null from the reader as it is.
      val headline = reader.readString(RESPONSE_FIELDS[8])
      val summary = reader.readString(RESPONSE_FIELDS[9])
      // createdAt is required and asserted with !!, while editedAt just below is nullable and is
      // not.
      val createdAt = reader.readObject<CreatedAt>(RESPONSE_FIELDS[10]) { reader ->
        CreatedAt.invoke(reader)
      }!!
      val editedAt = reader.readObject<EditedAt>(RESPONSE_FIELDS[11]) { reader ->
        EditedAt.invoke(reader)
      }
      // readBoolean returns Boolean?; the !! turns it into the required Boolean and throws on a
      // missing value.
      val isPinned = reader.readBoolean(RESPONSE_FIELDS[12])!!
      val isBookmarked = reader.readBoolean(RESPONSE_FIELDS[13])!!
      // reactionSummaries and reactionsConfig are both required objects, asserted in the same way
      // as author.
      val reactionSummaries = reader.readObject<ReactionSummaries>(RESPONSE_FIELDS[14]) { reader ->
        ReactionSummaries.invoke(reader)
      }!!
      val reactionsConfig = reader.readObject<ReactionsConfig>(RESPONSE_FIELDS[15]) { reader ->
        ReactionsConfig.invoke(reader)
      }!!
      // group and detailLink are optional objects; a null from the reader passes through without a
      // call to their invoke.
      val group = reader.readObject<Group>(RESPONSE_FIELDS[16]) { reader ->
        Group.invoke(reader)
      }
      val detailLink = reader.readObject<DetailLink>(RESPONSE_FIELDS[17]) { reader ->
        DetailLink.invoke(reader)
      }
      // Lists are read at two levels: readList gives a reader for each element, and readObject
      // builds that element. The !! rejects a null list, and map { it!! } rejects any null
      // element. For example, a two-item list whose second item is null throws on that item. An
      // empty list gives an empty Kotlin list.
      val topics = reader.readList<Topic>(RESPONSE_FIELDS[18]) { reader ->
        reader.readObject<Topic> { reader ->
          Topic.invoke(reader)
        }
      }!!.map { it!! }
      val event = reader.readObject<Event>(RESPONSE_FIELDS[19]) { reader ->
        Event.invoke(reader)
      }
      // Same two-level list read as topics; any null element throws.
      val taggedContents = reader.readList<TaggedContent>(RESPONSE_FIELDS[20]) { reader ->
        reader.readObject<TaggedContent> { reader ->
          TaggedContent.invoke(reader)
        }
      }!!.map { it!! }
      // Same list pattern; attachments never holds null elements.
      val attachments = reader.readList<Attachment>(RESPONSE_FIELDS[21]) { reader ->
        reader.readObject<Attachment> { reader ->
          Attachment.invoke(reader)
        }
      }!!.map { it!! }
      val taggedInterest = reader.readObject<TaggedInterest>(RESPONSE_FIELDS[22]) { reader ->
        TaggedInterest.invoke(reader)
      }
      // Same list pattern for links.
      val links = reader.readList<Link>(RESPONSE_FIELDS[23]) { reader ->
        reader.readObject<Link> { reader ->
          Link.invoke(reader)
        }
      }!!.map { it!! }
      // Required object, read and asserted in the same way as author.
      val presentationFeatures =
          reader.readObject<PresentationFeatures>(RESPONSE_FIELDS[24]) { reader ->
        PresentationFeatures.invoke(reader)
      }!!
      val audience = reader.readObject<Audience>(RESPONSE_FIELDS[25]) { reader ->
        Audience.invoke(reader)
      }
      val poll = reader.readObject<Poll>(RESPONSE_FIELDS[26]) { reader ->
        Poll.invoke(reader)
      }
      // actions is required.
      val actions = reader.readObject<Actions>(RESPONSE_FIELDS[27]) { reader ->
        Actions.invoke(reader)
      }!!
      // comments is requested with arguments that refer to the operation variables commentsMode
      // and pinnedCommentId; RESPONSE_FIELDS[28] and the query text must name the same variables.
      val comments = reader.readObject<Comments>(RESPONSE_FIELDS[28]) { reader ->
        Comments.invoke(reader)
      }!!
      // Same two-level list read; a null element throws.
      val mediaAttachments = reader.readList<MediaAttachment>(RESPONSE_FIELDS[29]) { reader ->
        reader.readObject<MediaAttachment> { reader ->
          MediaAttachment.invoke(reader)
        }
      }!!.map { it!! }
      // Requested with the literal sharePlatform GENERIC in both RESPONSE_FIELDS[30] and the query
      // text; the result may be null.
      val socialShareMetadata =
          reader.readObject<SocialShareMetadata>(RESPONSE_FIELDS[30]) { reader ->
        SocialShareMetadata.invoke(reader)
      }
      // A custom-type field like id and urn, but nullable, so there is no !! after the read.
      val socialShareUrl = reader.readCustomType<String>(RESPONSE_FIELDS[31] as
          ResponseField.CustomTypeField)
      val styledBody = reader.readObject<StyledBody>(RESPONSE_FIELDS[32]) { reader ->
        StyledBody.invoke(reader)
      }
      // contentWarning is an optional plain string.
      val contentWarning = reader.readString(RESPONSE_FIELDS[33])
      // moderationInfo and geoTags, the last two fields, are both required objects.
      val moderationInfo = reader.readObject<ModerationInfo>(RESPONSE_FIELDS[34]) { reader ->
        ModerationInfo.invoke(reader)
      }!!
      val geoTags = reader.readObject<GeoTags>(RESPONSE_FIELDS[35]) { reader ->
        GeoTags.invoke(reader)
      }!!
      // Builds the post from the values read above; only the two enum fields are changed here,
      // from strings to enum values.
      return PostWithoutRepostFragment(
        __typename = __typename,
        id = id,
        urn = urn,
        shortId = shortId,
        body = body,
        feedItemType = FeedItemType.safeValueOf(feedItemType),
        postType = PostType.safeValueOf(postType),
        author = author,
        headline = headline,
        summary = summary,
        createdAt = createdAt,
        editedAt = editedAt,
        isPinned = isPinned,
        isBookmarked = isBookmarked,
        reactionSummaries = reactionSummaries,
        reactionsConfig = reactionsConfig,
        group = group,
        detailLink = detailLink,
        topics = topics,
        event = event,
        taggedContents = taggedContents,
        attachments = attachments,
        taggedInterest = taggedInterest,
        links = links,
        presentationFeatures = presentationFeatures,
        audience = audience,
        poll = poll,
        actions = actions,
        comments = comments,
        mediaAttachments = mediaAttachments,
        socialShareMetadata = socialShareMetadata,
        socialShareUrl = socialShareUrl,
        styledBody = styledBody,
        contentWarning = contentWarning,
        moderationInfo = moderationInfo,
        geoTags = geoTags
      )
    }
  }
}
