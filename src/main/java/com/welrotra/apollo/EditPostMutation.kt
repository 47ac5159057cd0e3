/*
 * Defines the EditPost GraphQL mutation for the Apollo Android client. It carries the edit input,
 * a time zone, a comments mode and an optional pinned comment id, turns them into request
 * variables, and maps the server's reply into typed classes. A request body is built by handing
 * this object to OperationRequestBodyComposer, which reads name(), variables() and, when asked,
 * queryDocument(). A reply goes the other way: parse passes the bytes to
 * SimpleOperationResponseParser, which uses responseFieldMapper(), and the nested invoke functions
 * read Data, then EditPost, then Post and its Fragments, down to PostFragment. The QUERY_DOCUMENT
 * text, the RESPONSE_FIELDS arrays and the keys in valueMap must agree on every field and variable
 * name.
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
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.PostFragment
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.EditPostInput
import com.welrotra.apollo.type.PagedCommentsMode
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The four constructor values are the mutation's variables and, being a data class, the only
 * values that take part in equals, hashCode and copy; the variables object below is not a
 * constructor property, so two mutations with the same arguments compare equal. All three type
 * parameters of Mutation are bound to Data or to the plain Variables type, which is why wrapData
 * can hand back its argument unchanged. pinnedCommentId defaults to Input.absent(), so a caller
 * that omits it sends no such variable at all, while Input.optional(null) sends an explicit null.
 */
data class EditPostMutation(
  val input: EditPostInput,
  val timeZone: String,
  val commentsMode: PagedCommentsMode,
  val pinnedCommentId: Input<String?> = Input.absent()
) : Mutation<EditPostMutation.Data, EditPostMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds the variable map keyed by the names declared in the mutation header of
    // QUERY_DOCUMENT. The keys must match those declarations exactly, or the server will not bind
    // the values to the right variables.
    override fun valueMap(): Map<String, Any?> {
      // A new map is created on each call, so a caller that changes the returned map does not
      // affect later calls. For example, EditPostMutation(input, "UTC", mode) yields three entries
      // here, and a fourth only when pinnedCommentId is defined.
      val result = mutableMapOf<String, Any?>()
      // The input object is placed in the map as is, not as its JSON form. Only the marshaller
      // below turns it into JSON.
      result["input"] = input
      result["timeZone"] = timeZone
      result["commentsMode"] = commentsMode
      // Only variables that were explicitly set are sent
      if (pinnedCommentId.defined) {
        // When the caller passed Input.optional(null), defined is true and value is null. The map
        // then holds the key with a null value, which differs from leaving the key out.
        result["pinnedCommentId"] = pinnedCommentId.value
      }
      // The key order follows insertion order, because mutableMapOf returns a LinkedHashMap.
      return result
    }

    // Writes the variables as JSON fields through an InputFieldWriter when the request body is
    // composed. The same fields and the same absent rule as valueMap apply, but each value is
    // written with the writer call that suits its GraphQL type.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // EditPostInput supplies its own marshaller, so its fields are written as a nested JSON
        // object under the input key. How the inner fields are handled is left to that type.
        writer.writeObject("input", input.marshaller())
        // timeZone is sent as a plain string and is later bound to every asDateTime(timeZone: ...)
        // argument in QUERY_DOCUMENT. That includes the post's and each comment's createdAt and
        // editedAt, so all relative times in the reply use this one zone.
        writer.writeString("timeZone", timeZone)
        // The enum is sent by its rawValue string, not its Kotlin name. The server therefore sees
        // the schema spelling of PagedCommentsMode.
        writer.writeString("commentsMode", commentsMode.rawValue)
        // The same defined check as in valueMap. Skipping it would send a pinnedCommentId field
        // even for Input.absent(), so the server could no longer tell an absent value from an
        // explicit null.
        if (pinnedCommentId.defined) {
          // pinnedCommentId goes through the NEXTDOORID custom scalar rather than writeString, so
          // the adapter registered for that type in the ScalarTypeAdapters passed to
          // composeRequestBody decides its JSON form. This matches the WelrotraID type declared
          // for the variable in QUERY_DOCUMENT.
          writer.writeCustom("pinnedCommentId", CustomType.NEXTDOORID, pinnedCommentId.value)
        }
      }
    }
  }

  /**
   * Returns the fixed hash string from the companion. The composer can read it through this method
   * when it builds a request that refers to the query by id instead of by full text.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns a new mapper on every call. It sends the root of the reply to Data.invoke, which is
   * the same path that Data.Mapper() takes.
   */
  override fun responseFieldMapper() = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      // Reading starts at the root object of the reply's data field. A missing editPost there
      // makes Data.invoke throw before any nested type is built.
      return Data.invoke(responseReader)
    }
  }

  /**
   * Returns the minified text computed once when the companion object is set up. It is only
   * included in the request when withQueryDocument is true.
   */
  override fun queryDocument() = QUERY_DOCUMENT

  /**
   * Returns the single variables object created with this instance, not a fresh one per call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * The name EditPost matches the operation name written in QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Every other parse overload ends here. SimpleOperationResponseParser reads the JSON from the
   * source and uses this operation's responseFieldMapper to build Data. Custom scalars are decoded
   * with the given adapters, and an IOException from reading the source is passed on to the
   * caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer, which is a BufferedSource, and passes it to the overload
   * above. The ByteString itself is not consumed.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT. A caller that depends on its own adapter for a custom scalar
   * must use the overload that takes adapters instead.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Combines the two conversions above: the bytes become a Buffer, and the DEFAULT adapters are
   * used.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Builds a request body that carries the full query text and does not use the persisted-query
   * id. The given adapters decide how custom scalars such as pinnedCommentId are written.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as the overload above, but uses ScalarTypeAdapters.DEFAULT. A custom scalar variable is
   * then written without any adapter the caller may have registered.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The only overload that lets the caller choose. With autoPersistQueries true and
   * withQueryDocument false, the body can leave out QUERY_DOCUMENT and rely on operationId, which
   * keeps the request small.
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
   * The identity function: the wrapped type and the data type are both Data, so nothing needs
   * converting.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the reply tree. editPost is non-null, so a reply whose editPost is null cannot be
   * turned into a Data.
   */
  data class Data(
    val editPost: EditPost
  ) : Operation.Data {
    /**
     * Writes the root back out by placing editPost's own marshaller under the first field. This is
     * the reverse of invoke.
     */
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // RESPONSE_FIELDS[0] is the editPost field. Its arguments are stored with the field so
        // that the writer sees the same field description the reader used.
        writer.writeObject(RESPONSE_FIELDS[0], editPost.marshaller())
      }
    }

    /**
     * Holds the field table and the factory functions that build Data from a reader. These are
     * shared by all instances.
     */
    companion object {
      /**
       * The single entry describes editPost as a required object field. Its input argument is
       * stored as a reference to the variable named input, not as a literal value, and it has no
       * skip or include conditions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("editPost", "editPost", mapOf<String, Any>(
          "input" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "input"
          )), false, null)
      )

      /**
       * Reads the editPost object, using EditPost.invoke for its contents. If the reader yields
       * null, the !! throws a NullPointerException, so a null or missing editPost stops parsing at
       * this point.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          editPost = reader.readObject<EditPost>(RESPONSE_FIELDS[0]) { reader ->
            EditPost.invoke(reader)
          }!!

      )

      /**
       * Returns a new mapper on every call that does the same thing as Data.invoke. It is an
       * alternative to responseFieldMapper() for callers that have no mutation instance.
       */
      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
          return Data.invoke(responseReader)
        }
      }
    }
  }

  /**
   * Payload returned by editPost. The default __typename only applies when the class is built by
   * hand, because invoke always passes the value read from the reply.
   */
  data class EditPost(
    val __typename: String = "EditPostPayload",
    val post: Post
  ) {
    /**
     * Writes __typename first and then the post object, the same order and indices that invoke
     * uses for reading.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Writes the stored __typename, which can differ from the default if the server reported
        // another type.
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Nests the post's own marshaller under the post field, so Post decides how its fragments
        // are written.
        writer.writeObject(RESPONSE_FIELDS[1], post.marshaller())
      }
    }

    /**
     * The field table and factories for EditPost. Index 0 is __typename and index 1 is post.
     */
    companion object {
      /**
       * Both fields are required (optional is false), take no arguments and have no conditions.
       * They match the __typename and post selections inside editPost in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("post", "post", null, false, null)
      )

      /**
       * Both values are forced with !!, so a null __typename or post throws a NullPointerException
       * and no EditPost is built. The post object is read with Post.invoke.
       */
      operator fun invoke(reader: ResponseReader): EditPost = EditPost(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          post = reader.readObject<Post>(RESPONSE_FIELDS[1]) { reader ->
            Post.invoke(reader)
          }!!

      )

      /**
       * Returns a new mapper on every call that forwards to EditPost.invoke.
       */
      fun Mapper(): ResponseFieldMapper<EditPost> = object : ResponseFieldMapper<EditPost> {
        override fun map(responseReader: ResponseReader): EditPost {
          return EditPost.invoke(responseReader)
        }
      }
    }
  }

  /**
   * A post from the reply. Its own fields are only __typename; everything else about the post
   * comes through fragments.
   */
  data class Post(
    val __typename: String = "Post",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then lets Fragments write its fields into the same writer, not under a
     * nested field. This matches how the ...PostFragment spread sits directly inside post in the
     * query.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Only RESPONSE_FIELDS[0] is used for writing, the same entry that invoke reads.
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment writes into the current object level, so its fields appear next to
        // __typename.
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * The field table and factories for Post.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename with !!, so a missing value throws. It then passes the same reader, still
       * positioned on the post object, to Fragments.invoke. The fragment's fields are read from
       * that same object, not from a child field.
       */
      operator fun invoke(reader: ResponseReader): Post = Post(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
      )

      /**
       * Returns a new mapper on every call that forwards to Post.invoke.
       */
      fun Mapper(): ResponseFieldMapper<Post> = object : ResponseFieldMapper<Post> {
        override fun map(responseReader: ResponseReader): Post {
          return Post.invoke(responseReader)
        }
      }
    }

    /**
     * Groups the fragments spread inside post. Only PostFragment is spread there in
     * QUERY_DOCUMENT, so it is the only member.
     */
    data class Fragments(
      val postFragment: PostFragment
    ) {
      /**
       * Delegates all writing to PostFragment's marshaller through writeFragment. No field name is
       * added, because a fragment has no key of its own.
       */
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // postFragment is non-null, so its marshaller always runs and writes its fields into the
          // enclosing post object.
          writer.writeFragment(postFragment.marshaller())
        }
      }

      /**
       * The field table and factories for Fragments.
       */
      companion object {
        /**
         * The fragment entry is keyed on __typename and has no type conditions (null). The reader
         * therefore does not filter this fragment by the object's type before reading it.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads PostFragment from the current object through PostFragment.invoke. The !! throws a
         * NullPointerException if the reader returns null, so Post and everything above it fail to
         * build when the fragment cannot be read.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            postFragment = reader.readFragment<PostFragment>(RESPONSE_FIELDS[0]) { reader ->
              PostFragment.invoke(reader)
            }!!)

        /**
         * Returns a new mapper on every call that forwards to Fragments.invoke.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments {
            return Fragments.invoke(responseReader)
          }
        }
      }
    }
  }

  /**
   * Constants shared by every instance. They are set up once, when the companion object is first
   * used.
   */
  companion object {
    /**
     * Fixed id string returned by operationId(). It must be kept in step with QUERY_DOCUMENT,
     * because a request that sends only the id relies on the server matching it to this exact
     * text.
     */
    const val OPERATION_ID: String = "28e8b71116680b16d3509d11897d936dbf16cf88ae41735328a812a2405c16e0"

    /**
     * The name is used by the composer as the request's operation name. It must equal the name
     * after the mutation keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "EditPost"
    }

    /**
     * The raw string uses ${'$'} to produce a literal dollar sign, since a raw string cannot
     * escape $ any other way. trimMargin removes everything up to and including each leading |,
     * and minify then compresses the whitespace, all once at startup. The mutation header declares
     * the four variables; pinnedCommentId is the only one without !, which matches its Input type.
     * timeZone feeds every asDateTime, and commentsMode and pinnedCommentId feed the comments
     * field. The fragment text must keep selecting the fields that PostFragment.invoke reads, or
     * parsing will meet missing required fields.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation EditPost(${'$'}input: EditPostInput!, ${'$'}timeZone: String!, ${'$'}commentsMode: PagedCommentsMode!, ${'$'}pinnedCommentId: WelrotraID) {
          |  editPost(input: ${'$'}input) {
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
          |fragment PageAuthorFragment on PageAuthor {
          |  __typename
          |  ...AuthorCommonFragment
          |  supporterCount
          |  page {
          |    __typename
          |    ...PageFragment
          |  }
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
          |fragment PageFragment on Page {
          |  __typename
          |  legacyId
          |  name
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
          |fragment StyledTextNoActionFragment on StyledText {
          |  __typename
          |  text
          |  styles {
          |    __typename
          |    ...ActionlessStyledTextStyleFragment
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
          |fragment MediaAttachmentFragment on MediaAttachment {
          |  __typename
          |  ...ImageMediaAttachmentFragment
          |  ...DocumentMediaAttachmentFragment
          |  ...VideoMediaAttachmentFragment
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
          |fragment DocumentMediaAttachmentFragment on DocumentMediaAttachment {
          |  __typename
          |  resourceId
          |  title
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
          |fragment SocialShareMetadataFragment on SocialShareMetadata {
          |  __typename
          |  body
          |  title
          |  url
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
          """.trimMargin()
        )
  }
}
