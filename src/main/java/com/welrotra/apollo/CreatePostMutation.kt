/*
 * Defines the create-post mutation for the Apollo client. The four constructor values become the
 * operation's variables, composeRequestBody packs them with the fixed document into a request
 * body, and parse turns the reply back into nested Kotlin objects. Reading goes top-down:
 * Data.invoke reads createPost, CreatePost.invoke reads its post, and Post.invoke reads __typename
 * and then, from the same reader, the PostFragment fields through Fragments.invoke. Each
 * marshaller walks the same path in reverse, using the same RESPONSE_FIELDS entries. An instance
 * has only val properties, so it can be composed and parsed against repeatedly.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.PostFragment
import com.welrotra.apollo.type.CreatePostInput
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.PagedCommentsMode
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The four constructor values are the operation's variables, and as a data class its equals,
 * hashCode and copy use only these four. pinnedCommentId defaults to Input.absent(), which keeps
 * the variable out of both valueMap and the request body rather than sending null, so callers that
 * pin no comment can omit it.
 */
data class CreatePostMutation(
  val input: CreatePostInput,
  val timeZone: String,
  val commentsMode: PagedCommentsMode,
  val pinnedCommentId: Input<String> = Input.absent()
) : Mutation<CreatePostMutation.Data, CreatePostMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A plain name-to-value map of the variables, with no conversion. input, timeZone and
    // commentsMode are put in on every call, pinnedCommentId only when defined. The keys must
    // equal the $-names in QUERY_DOCUMENT, because arguments there, like the one in Data's
    // createPost field description, refer to variables by name.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // Feeds createPost(input: $input) and nothing else in the document.
      this["input"] = this@CreatePostMutation.input
      // One value serves every asDateTime(timeZone: $timeZone) in the document. That covers
      // createdAt and editedAt of the post and of each comment, and the same fields inside a
      // reposted item.
      this["timeZone"] = this@CreatePostMutation.timeZone
      // Kept as the enum object; the marshaller below sends its rawValue. Together with
      // pinnedCommentId it feeds comments(mode:, pinnedCommentId:), which appears on the post and,
      // through PostWithoutRepostFragment, on a reposted item too.
      this["commentsMode"] = this@CreatePostMutation.commentsMode
      // An absent Input has defined false, so no key is added. An Input defined with a null value
      // adds the key with null. The server then sees either no pinnedCommentId at all or an
      // explicit null, and both are allowed because the document declares the variable without !.
      if (this@CreatePostMutation.pinnedCommentId.defined) {
        // Stored unconverted. In the document, comments(...) returns pinnedCommentId,
        // totalCommentCount, unreadCommentCount and pagedComments. Each paged comment carries one
        // level of replies whose nodes hold CommentFragment but no replies of their own.
        this["pinnedCommentId"] = this@CreatePostMutation.pinnedCommentId.value
      }
    }

    // Writes the variables into the request body. Unlike valueMap, each value is converted here:
    // input through its own marshaller, commentsMode to its rawValue, and pinnedCommentId through
    // a scalar adapter. The write order need not follow the document, since variables are matched
    // by name.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", this@CreatePostMutation.input.marshaller())
      // Written as a plain string. The document declares it String!, and the non-null Kotlin type
      // already rules out null.
      writer.writeString("timeZone", this@CreatePostMutation.timeZone)
      // The enum is sent as its rawValue string, not as the Kotlin constant name.
      writer.writeString("commentsMode", this@CreatePostMutation.commentsMode.rawValue)
      // Uses the same defined check as valueMap, so the body and the map agree on whether the
      // variable exists.
      if (this@CreatePostMutation.pinnedCommentId.defined) {
        // writeCustom converts the value with the adapter registered for this custom scalar in the
        // ScalarTypeAdapters given to composeRequestBody. That matches the custom ID type the
        // document declares for $pinnedCommentId.
        writer.writeCustom("pinnedCommentId", CustomType.NEXTDOORID, this@CreatePostMutation.pinnedCommentId.value)
      }
    }
  }

  /**
   * Returns the fixed identifier from the companion. When a body is composed with
   * autoPersistQueries true, this is the value that identifies the document to the server.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Every instance returns the same minified string. Some arguments are fixed as literals in the
   * document, not as variables: staticMapUrl(width: 60, height: 60),
   * socialShareMetadata(sharePlatform: GENERIC) and the formatted(format: ...) choices. Changing
   * them means editing QUERY_DOCUMENT, not the constructor.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The wrapped type is Data itself, so data passes through as is and a null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the object built with this instance, not a new one per call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The mapper the response parser uses to build Data from the data part of a reply. It starts at
   * Data.invoke and descends level by level.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data.invoke(it)
  }

  /**
   * Reads the whole reply, builds its data through responseFieldMapper() using scalarTypeAdapters
   * for custom scalars, and wraps the result in a Response. An IOException from reading the source
   * reaches the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so that the BufferedSource overload does the parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT, so adapters configured on a client are not used on
   * this path. This matters for any custom scalar in the reply.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Byte-string form of the default-adapter path; it reaches the Buffer copy through the overload
   * above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the body always carries
   * the full QUERY_DOCUMENT with the variables and operation name. Only the scalar adapters vary.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Builds the same body as the overload above but with ScalarTypeAdapters.DEFAULT. A defined
   * pinnedCommentId is therefore written through the default adapters, not through any a client
   * registered.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The only overload that lets the caller leave out the document or ask for persisted queries.
   * With withQueryDocument false, the server has to recognise the operation from OPERATION_ID
   * alone.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Root of the reply. createPost is declared non-null, so a reply whose createPost is null cannot
   * become a Data, and invoke throws instead.
   */
  data class Data(
    val createPost: CreatePost
  ) : Operation.Data {
    // Mirror of invoke: writes createPost under RESPONSE_FIELDS[0] through CreatePost's
    // marshaller, so reading and writing share one field description and produce the same shape.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.createPost.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("createPost", "createPost", mapOf<String, Any>("input" to mapOf<String, Any>("kind" to "Variable", "variableName" to "input")), false, null)
      )

      /**
       * Reads the single root field and builds the whole tree below it.
       */
      operator fun invoke(reader: ResponseReader): Data {
        // The lambda's reader shadows the outer one and reads inside the createPost object. !!
        // turns a null createPost into a NullPointerException, since the non-null property could
        // not hold it.
        val createPost = reader.readObject<CreatePost>(RESPONSE_FIELDS[0]) { reader ->
                  CreatePost.invoke(reader) }!!
        return Data(
          createPost = createPost
        )
      }

      /**
       * Same as invoke, wrapped as a ResponseFieldMapper for code that needs a mapper object.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
          Data.invoke(it) }
    }
  }

  /**
   * The created post: its own __typename plus the PostFragment fields, read from the same JSON
   * object. In the document, PostFragment is PostWithoutRepostFragment plus repostInfo, and a
   * reposted item is read with PostWithoutRepostFragment only, so repost data goes at most one
   * level deep.
   */
  data class Post(
    val __typename: String = "Post",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first, then the fragment's fields into this same writer, so they sit
     * beside __typename in the way Post.invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Post.__typename)
      // marshal(writer) runs the fragment's marshaller on this writer instead of opening a nested
      // object.
      this@Post.fragments.marshaller().marshal(writer)
    }

    /**
     * Wraps the one PostFragment read from the Post object.
     */
    data class Fragments(
      val postFragment: PostFragment
    ) {
      /**
       * writeFragment lets the PostFragment marshaller write its fields into the current object;
       * Post's marshaller reaches this call through marshal(writer).
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.postFragment.marshaller())
      }

      companion object {
        /**
         * A fragment entry keyed on __typename with null conditions. No type condition is
         * attached, so reading does not depend on which __typename came back.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Called by Post.invoke with the Post's own reader, so PostFragment reads its fields
         * straight from the Post object rather than from a child object.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // PostFragment.invoke builds the fragment from the lambda's reader, and !! throws a
          // NullPointerException if readFragment returns null.
          val postFragment = reader.readFragment<PostFragment>(RESPONSE_FIELDS[0]) { reader ->
              PostFragment.invoke(reader)
          }!!
          return Fragments(postFragment = postFragment)
        }

        /**
         * Mapper form of invoke.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      /**
       * Lists only __typename. PostFragment handles its own field descriptions, so index 0 is the
       * only entry Post reads or writes directly.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Order matters: __typename is read first, then the fragment from the same reader. A post
       * object in the reply with __typename Post yields Post("Post", Fragments(postFragment)), and
       * every other key of that object is left to PostFragment.
       */
      operator fun invoke(reader: ResponseReader): Post {
        // The constructor's default __typename applies only to objects built by hand. Parsing
        // takes the reply's value, and a null one fails at !!.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Unlike createPost and post, there is no readObject here, because the fragment shares
        // this object.
        val fragments = Fragments.invoke(reader)
        return Post(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Post> = ResponseFieldMapper.invoke {
          Post.invoke(it) }
    }
  }

  /**
   * createPost's payload: a __typename and the non-null post.
   */
  data class CreatePost(
    val __typename: String = "CreatePostPayload",
    val post: Post
  ) {
    /**
     * Writes __typename, then post as a nested object through Post's marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@CreatePost.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@CreatePost.post.marshaller())
    }

    companion object {
      /**
       * Indices are positional: invoke and marshaller use [0] for __typename and [1] for post.
       * Reordering this array without updating them would read each field with the other's
       * description. post is an object field with no arguments, not optional and without
       * conditions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("post", "post", null, false, null)
      )

      /**
       * Reads __typename, then post as a nested object via Post.invoke. Each !! turns a null value
       * of a required field into a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): CreatePost {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val post = reader.readObject<Post>(RESPONSE_FIELDS[1]) { reader ->
                  Post.invoke(reader) }!!
        return CreatePost(
          __typename = __typename,
          post = post
        )
      }

      fun Mapper(): ResponseFieldMapper<CreatePost> = ResponseFieldMapper.invoke {
          CreatePost.invoke(it) }
    }
  }

  /**
   * Shared by every instance: the operation's id, document and name. The document uses aliases,
   * such as municipalPage: page and three formattedName(format: ...) results named name,
   * nameWithCityState and neighborhoodWithCityState, and the reply carries those values under the
   * alias names.
   */
  companion object {
    /**
     * Returned by operationId(). A body composed with autoPersistQueries true refers to the
     * document by this value.
     */
    const val OPERATION_ID: String =
        "efd113bd0d5e40811c76e064d97c9ea0322e57de73471af6fd56359c03ae7ca1"

    /**
     * Built once. The raw string uses ${'$'} to put a literal $ before each variable name,
     * trimMargin removes each line's indentation through its leading |, and minify then collapses
     * the whitespace, so the whole document becomes one line. The four declared variables are the
     * ones valueMap and the marshaller supply. input feeds createPost only, timeZone feeds every
     * asDateTime field, and commentsMode and pinnedCommentId feed only the comments fields. Every
     * fragment that PostFragment uses, directly or through others, is defined here, because a
     * GraphQL fragment spread must have its definition in the same document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation CreatePost(${'$'}input: CreatePostInput!, ${'$'}timeZone: String!, ${'$'}commentsMode: PagedCommentsMode!, ${'$'}pinnedCommentId: WelrotraID) {
          |  createPost(input: ${'$'}input) {
          |    __typename
          |    post {
          |      __typename
          |      ...PostFragment
          |    }
          |  }
          |}
          |fragment PostFragment on Post {
          |  __typename
          |  ...PostWithoutRepostFragment
          |  repostInfo {
          |    __typename
          |    ...RepostInfoFragment
          |  }
          |}
          |fragment PostWithoutRepostFragment on Post {
          |  __typename
          |  id
          |  legacyPostId
          |  subject
          |  body
          |  feedItemType
          |  postType
          |  author {
          |    __typename
          |    ...AuthorFragment
          |  }
          |  imageCropType
          |  commentCloseTimeText
          |  createdAt {
          |    __typename
          |    asDateTime(timeZone: ${'$'}timeZone) {
          |      __typename
          |      shortRelativeTime
          |    }
          |  }
          |  editedAt {
          |    __typename
          |    asDateTime(timeZone: ${'$'}timeZone) {
          |      __typename
          |      shortRelativeTime
          |    }
          |  }
          |  isBookmarked
          |  isNew
          |  reactionSummaries {
          |    __typename
          |    ...ReactionSummariesFragment
          |  }
          |  reactionsConfig {
          |    __typename
          |    ...ReactionsConfigFragment
          |  }
          |  group {
          |    __typename
          |    ...SourceGroupFragment
          |  }
          |  detailLink {
          |    __typename
          |    ...DetailLinkFragment
          |  }
          |  topics {
          |    __typename
          |    ...PostTopicFragment
          |  }
          |  event {
          |    __typename
          |    ...EventFragment
          |  }
          |  taggedContent {
          |    __typename
          |    ...BusinessFragment
          |  }
          |  attachments {
          |    __typename
          |    ...AttachmentFragment
          |  }
          |  taggedInterest {
          |    __typename
          |    ...TaggedInterestFragment
          |  }
          |  links {
          |    __typename
          |    ...SmartLinkFragment
          |  }
          |  presentationFeatures {
          |    __typename
          |    ...PresentationFeaturesFragment
          |  }
          |  audience {
          |    __typename
          |    ...AudienceFragment
          |  }
          |  poll {
          |    __typename
          |    ...PollFragment
          |  }
          |  actions {
          |    __typename
          |    ...PostActionsFragment
          |  }
          |  comments(mode: ${'$'}commentsMode, pinnedCommentId: ${'$'}pinnedCommentId) {
          |    __typename
          |    pinnedCommentId
          |    totalCommentCount
          |    unreadCommentCount
          |    pagedComments {
          |      __typename
          |      ...RootPagedCommentsConnectionFragment
          |    }
          |  }
          |  mediaAttachments {
          |    __typename
          |    ...MediaAttachmentFragment
          |  }
          |  socialShareMetadata(sharePlatform: GENERIC) {
          |    __typename
          |    ...SocialShareMetadataFragment
          |  }
          |  shareId
          |  styledBody {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  markdownBody
          |  moderationInfo {
          |    __typename
          |    ...ModerationInfoFragment
          |  }
          |  geoTags {
          |    __typename
          |    ...GeoTagConnectionFragment
          |  }
          |}
          |fragment AuthorFragment on Author {
          |  __typename
          |  ...UserAuthorFragment
          |  ...PageAuthorFragment
          |  ...NewsPageAuthorFragment
          |  ...CityAgencyAuthor
          |  ...AuthorCommonFragment
          |  ...AnonymizedAuthorFragment
          |}
          |fragment UserAuthorFragment on UserAuthor {
          |  __typename
          |  ...AuthorCommonFragment
          |  user {
          |    __typename
          |    legacyUserId
          |    name {
          |      __typename
          |      givenName
          |    }
          |  }
          |  originationNeighborhood {
          |    __typename
          |    legacyId
          |    shortName
          |    slug
          |  }
          |}
          |fragment AuthorCommonFragment on Author {
          |  __typename
          |  authorType
          |  url
          |  avatar {
          |    __typename
          |    ...ImageFragment
          |  }
          |  badges {
          |    __typename
          |    ...BadgesFragment
          |  }
          |  displayName
          |}
          |fragment ImageFragment on Image {
          |  __typename
          |  url
          |  imageMetadata {
          |    __typename
          |    imageDimensions {
          |      __typename
          |      widthPx
          |      heightPx
          |    }
          |  }
          |}
          |fragment BadgesFragment on Badges {
          |  __typename
          |  foundingMember
          |  lead
          |  inviteCount
          |  agency
          |}
          |fragment PageAuthorFragment on PageAuthor {
          |  __typename
          |  ...AuthorCommonFragment
          |  supporterCount
          |  page {
          |    __typename
          |    ...PageFragment
          |  }
          |}
          |fragment PageFragment on Page {
          |  __typename
          |  legacyId
          |  name
          |}
          |fragment NewsPageAuthorFragment on NewsPageAuthor {
          |  __typename
          |  ...AuthorCommonFragment
          |  supporterCount
          |  page {
          |    __typename
          |    ...PageFragment
          |  }
          |  isNgcAuthor
          |}
          |fragment CityAgencyAuthor on CityAgencyAuthor {
          |  __typename
          |  ...AuthorCommonFragment
          |  user {
          |    __typename
          |    legacyUserId
          |  }
          |  municipalPage: page {
          |    __typename
          |    ...PageFragment
          |  }
          |}
          |fragment AnonymizedAuthorFragment on AnonymizedAuthor {
          |  __typename
          |  ...AuthorCommonFragment
          |  locationHint
          |  neighborhood {
          |    __typename
          |    id
          |    shortName
          |    slug
          |  }
          |}
          |fragment ReactionSummariesFragment on ReactionSummaries {
          |  __typename
          |  summaries {
          |    __typename
          |    ...ReactionSummaryFragment
          |  }
          |}
          |fragment ReactionSummaryFragment on ReactionSummary {
          |  __typename
          |  count
          |  reaction {
          |    __typename
          |    ...ReactionFragment
          |  }
          |  legacyUserReactionId
          |  userReactionId
          |}
          |fragment ReactionFragment on Reaction {
          |  __typename
          |  name
          |  color
          |  defaultResources {
          |    __typename
          |    ...ReactionResourcesFragment
          |  }
          |  popupResources {
          |    __typename
          |    ...ReactionResourcesFragment
          |  }
          |  unselectedResources {
          |    __typename
          |    ...ReactionResourcesFragment
          |  }
          |  selectedResources {
          |    __typename
          |    ...ReactionResourcesFragment
          |  }
          |}
          |fragment ReactionResourcesFragment on ReactionResources {
          |  __typename
          |  title
          |  png42Url
          |}
          |fragment ReactionsConfigFragment on ReactionsConfig {
          |  __typename
          |  reactions {
          |    __typename
          |    ...ReactionFragment
          |  }
          |}
          |fragment SourceGroupFragment on SourceGroup {
          |  __typename
          |  id
          |}
          |fragment DetailLinkFragment on DetailLink {
          |  __typename
          |  title
          |  href
          |  type
          |}
          |fragment PostTopicFragment on Topic {
          |  __typename
          |  rootCategoryId
          |  name {
          |    __typename
          |    singularName
          |  }
          |  url
          |}
          |fragment EventFragment on Event {
          |  __typename
          |  id
          |  legacyEventId
          |  time {
          |    __typename
          |    localStartDateTime {
          |      __typename
          |      year
          |      month
          |      day
          |    }
          |  }
          |  location {
          |    __typename
          |    name
          |    address1
          |    latLon {
          |      __typename
          |      latDegrees
          |      lonDegrees
          |      latRadians
          |      lonRadians
          |    }
          |  }
          |  categoryInfo {
          |    __typename
          |    category
          |    name
          |  }
          |  photo {
          |    __typename
          |    ...ImageFragment
          |  }
          |  isPublic
          |  userResponse
          |  title
          |  description
          |  moderationInfo {
          |    __typename
          |    ...ModerationInfoFragment
          |  }
          |}
          |fragment ModerationInfoFragment on ContentModerationInfo {
          |  __typename
          |  moderationSummaryV3 {
          |    __typename
          |    ...ModerationSummaryCollapsedEventsFragment
          |    ...ModerationSummaryExpandedEventsFragment
          |  }
          |}
          |fragment ModerationSummaryCollapsedEventsFragment on ModerationSummaryCollapsedV2 {
          |  __typename
          |  trackingMetadata
          |  leftText {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  rightText {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  backgroundColor {
          |    __typename
          |    ...StandardColorFragment
          |  }
          |  reportModerationEventsSummary {
          |    __typename
          |    ...ModerationEventsSummaryFragment
          |  }
          |  voteModerationEventsSummary {
          |    __typename
          |    ...ModerationEventsSummaryFragment
          |  }
          |}
          |fragment StyledTextFragment on StyledText {
          |  __typename
          |  text
          |  maxLines
          |  styles {
          |    __typename
          |    ...ActionlessStyledTextStyleFragment
          |    ...StyledTextStyleActionFragment
          |  }
          |}
          |fragment ActionlessStyledTextStyleFragment on StyledTextStyle {
          |  __typename
          |  start
          |  length
          |  attributes {
          |    __typename
          |    standardColor {
          |      __typename
          |      ...StandardColorFragment
          |    }
          |    standardFont
          |    isStrikethrough
          |    styledTextUrl
          |    pillColor {
          |      __typename
          |      ...StandardColorFragment
          |    }
          |    standardIconV2 {
          |      __typename
          |      ...StandardIconV2Fragment
          |    }
          |  }
          |}
          |fragment StandardColorFragment on StandardColor {
          |  __typename
          |  colorName
          |  fallbackColorHEX
          |}
          |fragment StandardIconV2Fragment on StandardIconV2 {
          |  __typename
          |  icon
          |  tint {
          |    __typename
          |    ...StandardColorFragment
          |  }
          |}
          |fragment StyledTextStyleActionFragment on StyledTextStyle {
          |  __typename
          |  attributes {
          |    __typename
          |    action {
          |      __typename
          |      ...StandardActionFragment
          |    }
          |  }
          |}
          |fragment StandardActionFragment on StandardAction {
          |  __typename
          |  trackingEvent
          |  trackingMetadata
          |  standardActionType
          |  ...LinkActionFragment
          |  ...ShareClassifiedActionFragment
          |  ...AddNotesToModerationChoicePageActionFragment
          |  ...SubmitModerationChoicePageActionFragment
          |  ...ClearModerationChoicePageActionFragment
          |  ...ShowReportModerationEventsSummaryActionFragment
          |  ...ShowVoteModerationEventsSummaryActionFragment
          |  ...NUXDismissActionFragment
          |  ...InviteActionFragment
          |  ...ClickToCallActionFragment
          |  ...ChangeGroupMembershipActionFragment
          |}
          |fragment LinkActionFragment on LinkAction {
          |  __typename
          |  linkActionType
          |  newWindow
          |  url
          |  urlPath
          |  trackingEvent
          |  trackingMetadata
          |}
          |fragment ShareClassifiedActionFragment on ShareClassifiedAction {
          |  __typename
          |  url
          |}
          |fragment AddNotesToModerationChoicePageActionFragment on AddNotesToModerationChoicePageActionV2 {
          |  __typename
          |  content {
          |    __typename
          |    ...ActionContentStubFragment
          |  }
          |  displayContents {
          |    __typename
          |    ...AddNoteModerationContentRowSectionTitleFragment
          |    ...AddNoteModerationEventSummaryFragment
          |  }
          |  maxLength
          |  notes
          |}
          |fragment ActionContentStubFragment on ModeratableContent {
          |  __typename
          |  ...PostStubFragment
          |  ...CommentStubFragment
          |  ...EventStubFragment
          |  ...ClassifiedStubFragment
          |}
          |fragment PostStubFragment on Post {
          |  __typename
          |  id
          |}
          |fragment CommentStubFragment on Comment {
          |  __typename
          |  id
          |  post {
          |    __typename
          |    id
          |  }
          |}
          |fragment EventStubFragment on Event {
          |  __typename
          |  id
          |}
          |fragment ClassifiedStubFragment on Classified {
          |  __typename
          |  id
          |}
          |fragment AddNoteModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle {
          |  __typename
          |  text {
          |    __typename
          |    ...StyledTextNoActionFragment
          |  }
          |  backgroundColor {
          |    __typename
          |    ...StandardColorFragment
          |  }
          |}
          |fragment StyledTextNoActionFragment on StyledText {
          |  __typename
          |  text
          |  styles {
          |    __typename
          |    ...ActionlessStyledTextStyleFragment
          |  }
          |}
          |fragment AddNoteModerationEventSummaryFragment on ModerationEventSummary {
          |  __typename
          |  topContent {
          |    __typename
          |    text {
          |      __typename
          |      ...StyledTextNoActionFragment
          |    }
          |  }
          |  bottomContent {
          |    __typename
          |    text {
          |      __typename
          |      ...StyledTextNoActionFragment
          |    }
          |    maxTextLength
          |  }
          |  leftContent {
          |    __typename
          |    image {
          |      __typename
          |      ...StyledImageFragment
          |    }
          |  }
          |}
          |fragment StyledImageFragment on StyledImage {
          |  __typename
          |  image {
          |    __typename
          |    ...ImageFragment
          |  }
          |  roundingMode
          |}
          |fragment SubmitModerationChoicePageActionFragment on SubmitModerationChoicePageActionV2 {
          |  __typename
          |  content {
          |    __typename
          |    ...ActionContentStubFragment
          |  }
          |  choicePage {
          |    __typename
          |    ...ModerationChoicePageFragment
          |  }
          |}
          |fragment ModerationChoicePageFragment on ModerationChoicePage {
          |  __typename
          |  choices {
          |    __typename
          |    ...ModerationChoiceFragment
          |  }
          |  canAddNote
          |}
          |fragment ModerationChoiceFragment on ModerationChoice {
          |  __typename
          |  choiceId
          |  title {
          |    __typename
          |    ...StyledTextNoActionFragment
          |  }
          |  description {
          |    __typename
          |    ...StyledTextNoActionFragment
          |  }
          |  icon {
          |    __typename
          |    ...StyledImageFragment
          |  }
          |}
          |fragment ClearModerationChoicePageActionFragment on ClearModerationChoicePageActionV2 {
          |  __typename
          |  content {
          |    __typename
          |    ...ActionContentStubFragment
          |  }
          |}
          |fragment ShowReportModerationEventsSummaryActionFragment on ShowReportModerationEventsSummaryActionV2 {
          |  __typename
          |  content {
          |    __typename
          |    ...ActionContentStubFragment
          |  }
          |}
          |fragment ShowVoteModerationEventsSummaryActionFragment on ShowVoteModerationEventsSummaryActionV2 {
          |  __typename
          |  content {
          |    __typename
          |    ...ActionContentStubFragment
          |  }
          |}
          |fragment NUXDismissActionFragment on NUXDismissAction {
          |  __typename
          |  nuxName
          |}
          |fragment InviteActionFragment on InviteAction {
          |  __typename
          |  inviteActionType
          |  inviteBody
          |  inviteeInformation
          |}
          |fragment ClickToCallActionFragment on ClickToCallAction {
          |  __typename
          |  imageUrl
          |  phoneNumber
          |  description
          |}
          |fragment ChangeGroupMembershipActionFragment on ChangeGroupMembershipAction {
          |  __typename
          |  standardActionType
          |  trackingEvent
          |  trackingMetadata
          |  userGroupSecureId
          |  membershipAction
          |}
          |fragment ModerationEventsSummaryFragment on ModerationEventsSummary {
          |  __typename
          |  contents {
          |    __typename
          |    ...ModerationContentRowMainTitleFragment
          |    ...ModerationContentRowSectionTitleFragment
          |    ...ModerationEventSummaryFragment
          |  }
          |}
          |fragment ModerationContentRowMainTitleFragment on ModerationContentRowMainTitle {
          |  __typename
          |  title {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |}
          |fragment ModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle {
          |  __typename
          |  text {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  backgroundColor {
          |    __typename
          |    ...StandardColorFragment
          |  }
          |}
          |fragment ModerationEventSummaryFragment on ModerationEventSummary {
          |  __typename
          |  topContent {
          |    __typename
          |    text {
          |      __typename
          |      ...StyledTextFragment
          |    }
          |  }
          |  bottomContent {
          |    __typename
          |    text {
          |      __typename
          |      ...StyledTextFragment
          |    }
          |    maxTextLength
          |    buttons {
          |      __typename
          |      ...StyledButtonFragment
          |    }
          |    note {
          |      __typename
          |      ...StyledTextFragment
          |    }
          |  }
          |  leftContent {
          |    __typename
          |    image {
          |      __typename
          |      ...StyledImageFragment
          |    }
          |    clickAction {
          |      __typename
          |      ...StandardActionFragment
          |    }
          |    icon {
          |      __typename
          |      ...StandardIconV2Fragment
          |    }
          |  }
          |}
          |fragment StyledButtonFragment on StyledButton {
          |  __typename
          |  unclicked {
          |    __typename
          |    ...StyledButtonStateFragment
          |  }
          |  loading {
          |    __typename
          |    ...StyledButtonStateFragment
          |  }
          |  actionComplete {
          |    __typename
          |    ...StyledButtonStateFragment
          |  }
          |  toggleable
          |}
          |fragment StyledButtonStateFragment on StyledButtonState {
          |  __typename
          |  content {
          |    __typename
          |    text
          |    icon
          |    image {
          |      __typename
          |      ...ImageFragment
          |    }
          |    iconV2 {
          |      __typename
          |      ...StandardIconV2Fragment
          |    }
          |  }
          |  type
          |  variant
          |  size
          |  action {
          |    __typename
          |    ...StandardActionFragment
          |  }
          |  enabled
          |}
          |fragment ModerationSummaryExpandedEventsFragment on ModerationSummaryExpandedV2 {
          |  __typename
          |  trackingMetadata
          |  previewText {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  title {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  buttons {
          |    __typename
          |    ...StyledButtonFragment
          |  }
          |  contents {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  reportModerationEventsSummary {
          |    __typename
          |    ...ModerationEventsSummaryFragment
          |  }
          |  voteModerationEventsSummary {
          |    __typename
          |    ...ModerationEventsSummaryFragment
          |  }
          |}
          |fragment BusinessFragment on Business {
          |  __typename
          |  id
          |  legacyBusinessId
          |  name
          |  description
          |  avatarPhoto {
          |    __typename
          |    url
          |  }
          |  recommendations {
          |    __typename
          |    globalSupporterCount
          |  }
          |  staticMapUrl(width: 60, height: 60)
          |  address {
          |    __typename
          |    formatted(format: FULL_WITHOUT_COUNTRY_AND_ZIP_CODE)
          |  }
          |  urlPath
          |  topics {
          |    __typename
          |    name
          |    urlPath
          |  }
          |}
          |fragment AttachmentFragment on Attachment {
          |  __typename
          |  resourceId
          |  url
          |  type
          |}
          |fragment TaggedInterestFragment on TaggedInterest {
          |  __typename
          |  legacyTaggedInterestId
          |  name
          |}
          |fragment SmartLinkFragment on SmartLink {
          |  __typename
          |  title
          |  description
          |  url
          |  displayHostname
          |  image {
          |    __typename
          |    ...ImageFragment
          |  }
          |}
          |fragment PresentationFeaturesFragment on PresentationFeatures {
          |  __typename
          |  actionBarType
          |  detailActionBarType
          |  agencyTopHat
          |  businessTopHat
          |  groupTopHat
          |  kindnessReminder
          |  postStats
          |  sponsorTopHat
          |  urgentAlert
          |  welcome
          |  showFullImage
          |  feedItemTopHats {
          |    __typename
          |    feedTopHat {
          |      __typename
          |      ...GenericTopHatFragment
          |    }
          |    detailTopHat {
          |      __typename
          |      ...GenericTopHatFragment
          |    }
          |  }
          |}
          |fragment GenericTopHatFragment on GenericTopHat {
          |  __typename
          |  topHatText {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  topHatIcon
          |  topHatLink
          |  topHatBackgroundColor {
          |    __typename
          |    ...StandardColorFragment
          |  }
          |  nuxName
          |}
          |fragment AudienceFragment on Audience {
          |  __typename
          |  link {
          |    __typename
          |    ...AudienceLinkFragment
          |  }
          |  shareScope
          |  styledScopeline {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |}
          |fragment AudienceLinkFragment on AudienceLink {
          |  __typename
          |  legacyId
          |  href
          |  title
          |  type
          |}
          |fragment PollFragment on Poll {
          |  __typename
          |  legacyPollId
          |  isOpen
          |  isEditable
          |  mapUrl
          |  options {
          |    __typename
          |    legacyPollOptionId
          |    label
          |    voteCount
          |    votePercentText
          |    color
          |    image {
          |      __typename
          |      ...ImageFragment
          |    }
          |  }
          |  userResponse
          |  summary {
          |    __typename
          |    image {
          |      __typename
          |      ...ImageFragment
          |    }
          |    blurb
          |  }
          |  answers
          |  quizAnswers
          |}
          |fragment PostActionsFragment on PostActions {
          |  __typename
          |  canPmAuthor
          |  canEdit
          |  canDelete
          |  canChangeCategory
          |  canShare
          |  canShareV2
          |  canCloseDiscussion
          |  canReopenDiscussion
          |  canClosePoll
          |  canDownloadPoll
          |  canTagPage
          |  canUntagPage
          |  canTagInterest
          |  canRetagInterest
          |  canUntagInterest
          |  canInlineReply
          |  canMunicipalForwarding
          |  canConvertToUserGroup
          |  canPinUserGroupPost
          |  canUnpinUserGroupPost
          |  commenting {
          |    __typename
          |    ...PostActionFragment
          |  }
          |  reacting {
          |    __typename
          |    ...PostActionFragment
          |  }
          |  sharing {
          |    __typename
          |    ...PostActionFragment
          |  }
          |  viewingReactors {
          |    __typename
          |    ...PostActionFragment
          |  }
          |  bookmarking {
          |    __typename
          |    ...PostActionFragment
          |  }
          |  reposting {
          |    __typename
          |    ...PostActionFragment
          |  }
          |}
          |fragment PostActionFragment on PostAction {
          |  __typename
          |  disabledReason {
          |    __typename
          |    text {
          |      __typename
          |      ...StyledTextFragment
          |    }
          |  }
          |  isEnabled
          |  isVisible
          |  clickAction {
          |    __typename
          |    ...StandardActionFragment
          |  }
          |}
          |fragment RootPagedCommentsConnectionFragment on PagedCommentsConnection {
          |  __typename
          |  ...PagedCommentsConnectionFragment
          |  edges {
          |    __typename
          |    cursor
          |    node {
          |      __typename
          |      ...PagedCommentFragment
          |    }
          |  }
          |}
          |fragment PagedCommentsConnectionFragment on PagedCommentsConnection {
          |  __typename
          |  afterCount
          |  beforeCount
          |  pageSizeAfter
          |  pageSizeBefore
          |  pageInfo {
          |    __typename
          |    totalCount
          |  }
          |  renderMode
          |}
          |fragment PagedCommentFragment on PagedComment {
          |  __typename
          |  comment {
          |    __typename
          |    ...CommentFragment
          |  }
          |  maxLines
          |  replies {
          |    __typename
          |    ...PagedCommentsConnectionFragment
          |    edges {
          |      __typename
          |      cursor
          |      node {
          |        __typename
          |        maxLines
          |        comment {
          |          __typename
          |          ...CommentFragment
          |        }
          |      }
          |    }
          |  }
          |}
          |fragment CommentFragment on Comment {
          |  __typename
          |  id
          |  author {
          |    __typename
          |    ...AuthorFragment
          |  }
          |  parentComment {
          |    __typename
          |    legacyCommentId
          |  }
          |  legacyCommentId
          |  body
          |  styledBody {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  post {
          |    __typename
          |    legacyPostId
          |  }
          |  createdAt {
          |    __typename
          |    epochMillis
          |    asDateTime(timeZone: ${'$'}timeZone) {
          |      __typename
          |      shortRelativeTime
          |    }
          |  }
          |  editedAt {
          |    __typename
          |    asDateTime(timeZone: ${'$'}timeZone) {
          |      __typename
          |      shortRelativeTime
          |    }
          |  }
          |  isNew
          |  detectedBusiness {
          |    __typename
          |    identifiedBusiness {
          |      __typename
          |      ...BusinessFragment
          |    }
          |  }
          |  responses {
          |    __typename
          |    ...BusinessResponseFragment
          |  }
          |  tags {
          |    __typename
          |    ...MentionTagFragment
          |  }
          |  mediaAttachments {
          |    __typename
          |    ...ImageMediaAttachmentFragment
          |    ...VideoMediaAttachmentFragment
          |  }
          |  actions {
          |    __typename
          |    ...CommentActionsFragment
          |  }
          |  reactionSummaries {
          |    __typename
          |    ...ReactionSummariesFragment
          |  }
          |  reactionsConfig {
          |    __typename
          |    ...ReactionsConfigFragment
          |  }
          |  taggedContent {
          |    __typename
          |    ...BusinessFragment
          |  }
          |  moderationInfo {
          |    __typename
          |    ...ModerationInfoFragment
          |  }
          |  tombstonedReason {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  geoTags {
          |    __typename
          |    ...GeoTagConnectionFragment
          |  }
          |  socialShareMetadata(sharePlatform: GENERIC) {
          |    __typename
          |    ...SocialShareMetadataFragment
          |  }
          |}
          |fragment BusinessResponseFragment on BusinessResponse {
          |  __typename
          |  author {
          |    __typename
          |    ...AuthorFragment
          |  }
          |  body
          |  legacyResponseId
          |  contentId
          |  createdAt {
          |    __typename
          |    epochMillis
          |  }
          |}
          |fragment MentionTagFragment on MentionTag {
          |  __typename
          |  type
          |  legacyEntityId
          |  displayName
          |  startIndex
          |  endIndex
          |}
          |fragment ImageMediaAttachmentFragment on ImageMediaAttachment {
          |  __typename
          |  resourceId
          |  image {
          |    __typename
          |    ...ImageFragment
          |  }
          |  url
          |}
          |fragment VideoMediaAttachmentFragment on VideoMediaAttachment {
          |  __typename
          |  resourceId
          |  url
          |  fallback {
          |    __typename
          |    title
          |  }
          |  previewImage {
          |    __typename
          |    ...ImageFragment
          |  }
          |  video {
          |    __typename
          |    ...VideoFragment
          |  }
          |}
          |fragment VideoFragment on Video {
          |  __typename
          |  url
          |  videoMetadata {
          |    __typename
          |    videoDimensions {
          |      __typename
          |      widthPx
          |      heightPx
          |    }
          |  }
          |}
          |fragment CommentActionsFragment on CommentActions {
          |  __typename
          |  canEdit
          |  canDelete
          |  canReact
          |  canReply
          |  canTagPage
          |  canUntagPage
          |  sharing {
          |    __typename
          |    ...CommentActionFragment
          |  }
          |  viewReactors {
          |    __typename
          |    ...CommentActionFragment
          |  }
          |}
          |fragment CommentActionFragment on CommentAction {
          |  __typename
          |  isEnabled
          |  isVisible
          |  disabledReason {
          |    __typename
          |    text {
          |      __typename
          |      ...StyledTextFragment
          |    }
          |  }
          |  clickAction {
          |    __typename
          |    ...StandardActionFragment
          |  }
          |}
          |fragment GeoTagConnectionFragment on GeoTagConnection {
          |  __typename
          |  edges {
          |    __typename
          |    node {
          |      __typename
          |      id
          |      point {
          |        __typename
          |        ...GeoPointFragment
          |      }
          |      location {
          |        __typename
          |        name: formattedName(format: ADDRESS_ONLY)
          |        nameWithCityState: formattedName(format: ADDRESS_WITH_CITY_AND_STATE)
          |        neighborhoodWithCityState: formattedName(format: NEIGHBORHOOD_WITH_CITY_AND_STATE)
          |        formattedDistance
          |        address {
          |          __typename
          |          formattedAddress: formatted(format: FULL_WITHOUT_COUNTRY)
          |          formattedShortAddress: formatted(format: FULL_WITHOUT_COUNTRY_AND_ZIP_CODE)
          |          formattedCityState: formatted(format: CITY_AND_STATE)
          |        }
          |      }
          |      neighborhood {
          |        __typename
          |        shortName
          |        slug
          |      }
          |      obfuscated
          |    }
          |  }
          |}
          |fragment GeoPointFragment on GeoPoint {
          |  __typename
          |  latDegrees
          |  lonDegrees
          |}
          |fragment SocialShareMetadataFragment on SocialShareMetadata {
          |  __typename
          |  body
          |  title
          |  url
          |}
          |fragment MediaAttachmentFragment on MediaAttachment {
          |  __typename
          |  ...ImageMediaAttachmentFragment
          |  ...DocumentMediaAttachmentFragment
          |  ...VideoMediaAttachmentFragment
          |}
          |fragment DocumentMediaAttachmentFragment on DocumentMediaAttachment {
          |  __typename
          |  resourceId
          |  title
          |  url
          |}
          |fragment RepostInfoFragment on RepostInfo {
          |  __typename
          |  repostItemNotExistReason {
          |    __typename
          |    text {
          |      __typename
          |      ...StyledTextFragment
          |    }
          |  }
          |  item {
          |    __typename
          |    ...PostWithoutRepostFragment
          |  }
          |}
          """.trimMargin()
    )

    /**
     * A single shared object whose name() supplies what this operation's name() returns.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // Sent as the request's operationName. It equals the name after mutation in QUERY_DOCUMENT,
      // and servers use it to pick the operation to run from the document.
      override fun name(): String = "CreatePost"
    }
  }
}
