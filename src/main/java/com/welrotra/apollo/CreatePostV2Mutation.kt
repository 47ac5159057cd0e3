/*
 * Builds the CreatePostV2 GraphQL mutation request and maps its response into typed Kotlin
 * objects. The four constructor values feed an anonymous Variables object, which can turn them
 * into a plain map or write them through an InputFieldMarshaller. The request body composer pairs
 * those variables with the minified QUERY_DOCUMENT. On the way back, every parse overload ends in
 * SimpleOperationResponseParser, which reads through responseFieldMapper into Data, then
 * CreatePostV2 with its error Fragments or AsCreatePostPayload, then Post and its PostFragment.
 * Each data class also has a marshaller that writes its fields in the order its reader consumes
 * them, using positions in a companion RESPONSE_FIELDS array.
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
import com.welrotra.apollo.fragment.MutationErrorFragment
import com.welrotra.apollo.fragment.PostEditSuggestionErrorFragment
import com.welrotra.apollo.fragment.PostFragment
import com.welrotra.apollo.type.CreatePostInput
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.PagedCommentsMode
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The constructor values are the mutation's GraphQL variables. input, timeZone and commentsMode
 * are required by the document ($input: CreatePostInput!, $timeZone: String!, $commentsMode:
 * PagedCommentsMode!). pinnedCommentId defaults to Input.absent(), so unless a caller supplies it,
 * the variable is left out of the request entirely rather than sent as null. timeZone and
 * commentsMode are not arguments of createPostV2 itself; the document uses them deep inside the
 * fragments, in asDateTime(timeZone:) and comments(mode:).
 */
data class CreatePostV2Mutation(
  val input: CreatePostInput,
  val timeZone: String,
  val commentsMode: PagedCommentsMode,
  val pinnedCommentId: Input<String> = Input.absent()
) : Mutation<CreatePostV2Mutation.Data, CreatePostV2Mutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Produces the variables as a name-to-value map and keeps the raw Kotlin objects: input stays
    // a CreatePostInput and commentsMode stays the enum value. This differs from marshaller(),
    // which writes the enum's rawValue string and a custom scalar. The map is rebuilt on every
    // call.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("input", input)
      put("timeZone", timeZone)
      put("commentsMode", commentsMode)
      // Only a defined Input adds the key. Input.absent() leaves "pinnedCommentId" out of the map
      // entirely. An Input that is defined but holds null still adds the key, mapped to null. So
      // the map holds three or four entries.
      if (pinnedCommentId.defined) {
        put("pinnedCommentId", pinnedCommentId.value)
      }
    }

    // Writes the variables in wire form. Any change to a variable's name or type has to match the
    // $-declarations at the top of QUERY_DOCUMENT, because the server binds values by these names.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", input.marshaller())
      // The keys written here ("input", "timeZone", "commentsMode", "pinnedCommentId") are the
      // same strings used in valueMap, so both views of the variables stay in step.
      writer.writeString("timeZone", timeZone)
      // The enum is sent as its rawValue, the string the GraphQL schema expects, and not as the
      // Kotlin constant name.
      writer.writeString("commentsMode", commentsMode.rawValue)
      // This is the same defined check as in valueMap. Without it, an absent pinnedCommentId would
      // be written as an explicit null, which a server can treat differently from an omitted
      // variable.
      if (pinnedCommentId.defined) {
        // The id is written as a custom scalar through CustomType.NEXTDOORID. This means the
        // ScalarTypeAdapters given to composeRequestBody decide how the value is encoded.
        writer.writeCustom("pinnedCommentId", CustomType.NEXTDOORID, pinnedCommentId.value)
      }
    }
  }

  /**
   * Data is already the operation's final result type, so wrapping hands back the same object, or
   * null, unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * This is the entry point for response parsing. SimpleOperationResponseParser, called by the
   * parse overloads below, reads the "data" object through this mapper. The nested invoke
   * functions then pull each field in turn.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    CreatePostV2Mutation.Data(reader)
  }

  /**
   * Returns the fixed OPERATION_ID constant from the companion. It does not depend on the
   * variables.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Always returns the full minified document, which also holds every fragment definition the
   * mutation spreads, so the server receives a self-contained request.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the single Variables object built at construction. A caller that wants different
   * variables has to make a new CreatePostV2Mutation, for example through copy().
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Returns the shared OPERATION_NAME object, whose name() is "CreatePostV2". That matches the
   * mutation's name in QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Parses [Response] from the given [BufferedSource].
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Parses [Response] from the given [ByteString].
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Parses [Response] from the given [BufferedSource].
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Parses [Response] from the given [ByteString].
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Turns this Operation into a ByteString compat with Apollo requests.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
     operation = this,
     autoPersistQueries = false,
     withQueryDocument = true,
     scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Turns this Operation into a ByteString compat with Apollo requests.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
     operation = this,
     autoPersistQueries = false,
     withQueryDocument = true,
     scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * This is the general form; the two overloads above fix autoPersistQueries to false and
   * withQueryDocument to true. With withQueryDocument false, the body leaves out QUERY_DOCUMENT.
   * The composer reads the variables through variables() and operationId() from this same object.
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
   * Top-level result. It holds a single non-null field because the document selects only
   * createPostV2.
   */
  @Suppress("USELESS_CAST")
  data class Data(
    val createPostV2: CreatePostV2
  ) : Operation.Data {
    // Writes the payload back under the same ResponseField that invoke reads. That keeps the
    // reading and writing of this field tied to one definition.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], createPostV2.marshaller())
    }

    // RESPONSE_FIELDS is private, and both marshaller and invoke index into it by position.
    // Reordering the array changes which field each index reaches.
    companion object {
      /**
       * The argument map records createPostV2(input: $input): a "Variable" kind whose variableName
       * is "input". The reader resolves it against the operation's variables, which is why the key
       * must equal the variable name written in marshaller(). The trailing false marks the field
       * as non-nullable, and null means there are no conditions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("createPostV2", "createPostV2", mapOf<String, Any>(
          "input" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "input"
          )
        ), false, null)
      )

      /**
       * This is an alternative way to get a mapper; it just delegates to invoke. It matches what
       * responseFieldMapper() on the operation builds.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data.invoke(reader)
      }

      /**
       * Reads the createPostV2 object and builds it with CreatePostV2.invoke. The !! means a
       * response where createPostV2 is null fails here with a NullPointerException instead of
       * producing a Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        createPostV2 = reader.readObject<CreatePostV2>(RESPONSE_FIELDS[0]) { reader ->
          CreatePostV2.invoke(reader)
        }!!
      )
    }
  }

  /**
   * Models the createPostV2 result. GraphQL returns either a success payload or an error type, and
   * which nullable part gets filled depends on the __typename the server sends. The default
   * __typename matches the union or interface name, but invoke always replaces it with the value
   * read from the response.
   */
  @Suppress("USELESS_CAST")
  data class CreatePostV2(
    val __typename: String = "CreatePostResultPayload",
    val fragments: Fragments,
    val asCreatePostPayload: AsCreatePostPayload?
  ) {
    /**
     * Writes __typename first, then lets the two nested marshallers add their fragment fields to
     * the same writer. This mirrors the order in invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragments are not a nested JSON object. They write their fields into this same level of
      // the response, which is why the nested marshaller is called with the current writer.
      fragments.marshaller().marshal(writer)
      // asCreatePostPayload is null for error results, so the call passes null, and the writer
      // gets no payload fields for that case.
      writer.writeFragment(asCreatePostPayload?.marshaller())
    }

    /**
     * Holds the two error fragments spread directly on createPostV2. Both are nullable because
     * each applies only when the __typename satisfies its type condition in the companion. For
     * other types they stay null.
     */
    data class Fragments(
      val mutationErrorFragment: MutationErrorFragment?,
      val postEditSuggestionErrorFragment: PostEditSuggestionErrorFragment?
    ) {
      /**
       * Both fragments write into the parent writer in declaration order. A null fragment
       * contributes nothing.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(mutationErrorFragment?.marshaller())
        // When the result is a PostEditSuggestionError, both fragments are present and both write
        // their fields. They share fields such as __typename, errorName and message, because
        // PostEditSuggestionErrorFragment itself spreads MutationErrorFragment.
        writer.writeFragment(postEditSuggestionErrorFragment?.marshaller())
      }

      /**
       * Two fragment fields, both keyed on "__typename", so the reader can test the response's
       * type name against each condition list.
       */
      companion object {
        /**
         * Index 0 matches any of four type names and feeds MutationErrorFragment. Index 1 matches
         * only "PostEditSuggestionError". For example, __typename "CreatePostError" fills only the
         * first fragment, "PostEditSuggestionError" fills both, and "CreatePostPayload" fills
         * neither.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("CreateCommentError", "CreatePostError", "EditSuggestionError", "PostEditSuggestionError"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("PostEditSuggestionError"))
          ))
        )

        /**
         * Delegates to invoke. It is kept so callers can obtain a mapper in the same shape used by
         * the other types.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          Fragments.invoke(reader)
        }

        /**
         * Reads both fragments from the reader the parent passes in, not from a child object. A
         * fragment whose type condition does not match comes back null, with no exception.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          mutationErrorFragment = reader.readFragment<MutationErrorFragment>(RESPONSE_FIELDS[0]) { reader ->
            MutationErrorFragment(reader)
          },
          postEditSuggestionErrorFragment = reader.readFragment<PostEditSuggestionErrorFragment>(RESPONSE_FIELDS[1]) { reader ->
            PostEditSuggestionErrorFragment(reader)
          }
        )
      }
    }

    /**
     * Three descriptors: the __typename string at index 0, a second identical __typename entry at
     * index 1, and the CreatePostPayload fragment at index 2. invoke and marshaller use index 0,
     * invoke uses index 2, and neither uses index 1.
     */
    companion object {
      /**
       * Both __typename string fields are non-nullable (false) and take no arguments or conditions
       * (null, null). A response without __typename therefore fails on the !! in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("CreatePostPayload"))
        ))
      )

      /**
       * Delegates to invoke so a mapper can be handed to code that reads a CreatePostV2 on its
       * own.
       */
      fun Mapper(): ResponseFieldMapper<CreatePostV2> = ResponseFieldMapper.invoke { reader ->
        CreatePostV2.invoke(reader)
      }

      /**
       * Reads in a fixed order: first the type name, then the error fragments from the same
       * reader, then the success payload through the CreatePostPayload condition. For a successful
       * create, asCreatePostPayload is set and both Fragments fields are null. For an error type
       * it is the other way round.
       */
      operator fun invoke(reader: ResponseReader): CreatePostV2 = CreatePostV2(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader),
        asCreatePostPayload = reader.readFragment<AsCreatePostPayload>(RESPONSE_FIELDS[2]) { reader ->
          AsCreatePostPayload.invoke(reader)
        }
      )
    }
  }

  /**
   * A common type for the concrete cases of the CreatePostResultPayload result. It asks only that
   * an implementer can write itself through a ResponseFieldMarshaller. In the code shown,
   * AsCreatePostPayload is its implementer.
   */
  interface CreatePostV2CreatePostResultPayload {
    /**
     * CreatePostV2.marshaller calls this through asCreatePostPayload and passes the result to
     * writeFragment.
     */
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Success branch of createPostV2, read only when __typename is "CreatePostPayload". It carries
   * the created post, which must not be null.
   */
  @Suppress("USELESS_CAST")
  data class AsCreatePostPayload(
    val __typename: String = "CreatePostPayload",
    val post: Post
  ) : CreatePostV2CreatePostResultPayload {
    /**
     * Writes __typename and then the post object. Unlike the fragment holders, post is written as
     * a nested object under its own "post" key.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // post.marshaller() produces the inner object's fields. writeObject places them under the
      // ResponseField at index 1, whose response name is "post".
      writer.writeObject(RESPONSE_FIELDS[1], post.marshaller())
    }

    /**
     * Index 0 is the payload's __typename and index 1 is the "post" object. Both are non-nullable,
     * with no arguments.
     */
    companion object {
      /**
       * "post" has null arguments because the document selects post with no arguments inside ...
       * on CreatePostPayload.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("post", "post", null, false, null)
      )

      /**
       * Delegates to invoke. CreatePostV2.invoke calls invoke directly rather than through this
       * mapper.
       */
      fun Mapper(): ResponseFieldMapper<AsCreatePostPayload> = ResponseFieldMapper.invoke { reader ->
        AsCreatePostPayload.invoke(reader)
      }

      /**
       * Reads __typename, then descends into the "post" object and builds it with Post.invoke.
       * Both use !!, so a null type name or a null post ends parsing with a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): AsCreatePostPayload = AsCreatePostPayload(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        post = reader.readObject<Post>(RESPONSE_FIELDS[1]) { reader ->
          Post.invoke(reader)
        }!!
      )
    }
  }

  /**
   * The created post as selected in the document: a __typename plus the PostFragment spread. All
   * post data lives in fragments.postFragment; this class adds only the type name.
   */
  @Suppress("USELESS_CAST")
  data class Post(
    val __typename: String = "Post",
    val fragments: Fragments
  ) {
    /**
     * Writes the post's __typename and then the fragment fields at the same level. The order
     * matches invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Like CreatePostV2.Fragments, the nested marshaller writes into the current writer, because
      // a spread fragment adds fields to the post object and not to a child.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the one fragment spread on post. It is non-null because the fragment carries no type
     * condition and always applies to a Post.
     */
    data class Fragments(
      val postFragment: PostFragment
    ) {
      /**
       * Calls postFragment.marshaller() with no null check, since the field cannot be null.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(postFragment.marshaller())
      }

      /**
       * A single fragment descriptor. It has no condition list, so the reader applies it whatever
       * the post's __typename is.
       */
      companion object {
        /**
         * The null third argument means no type condition. Compare CreatePostV2.Fragments, where
         * each entry lists the type names it accepts.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Delegates to invoke, in the same shape as the other Mapper helpers.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          Fragments.invoke(reader)
        }

        /**
         * Builds PostFragment from the same reader that holds the post's fields. The !! turns a
         * null fragment into a NullPointerException rather than an incomplete Post.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          postFragment = reader.readFragment<PostFragment>(RESPONSE_FIELDS[0]) { reader ->
            PostFragment(reader)
          }!!
        )
      }
    }

    /**
     * Two identical __typename entries. invoke and marshaller both use index 0, and index 1 is not
     * used in the code shown.
     */
    companion object {
      /**
       * The __typename is non-nullable with no arguments or conditions, matching the plain
       * __typename selection under post in the document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Delegates to invoke. AsCreatePostPayload.invoke calls Post.invoke directly.
       */
      fun Mapper(): ResponseFieldMapper<Post> = ResponseFieldMapper.invoke { reader ->
        Post.invoke(reader)
      }

      /**
       * Reads the post's own __typename first, then builds the Fragments from the same reader. The
       * post fields therefore come from the same level of the response as the type name.
       */
      operator fun invoke(reader: ResponseReader): Post = Post(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )
    }
  }

  /**
   * Constants shared by every instance. QUERY_DOCUMENT is built once: ${'$'} puts a literal dollar
   * sign in front of each variable name inside the Kotlin raw string, trimMargin() removes
   * everything up to and including each line's leading '|', and QueryDocumentMinifier then
   * shortens the text before it is stored. The document must declare every variable that the
   * Variables marshaller writes and define every fragment it spreads, including those used by
   * PostFragment and CommentFragment.
   */
  companion object {
    /**
     * A fixed string returned by operationId() and compared with nothing in the code shown. It is
     * a constant separate from QUERY_DOCUMENT, so editing the document text does not change it.
     */
    const val OPERATION_ID: String =
        "39b5d8a5d944933d03fc20f9a45b920b17c90948f04e2d606a5a526f507b3d62"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation CreatePostV2(${'$'}input: CreatePostInput!, ${'$'}timeZone: String!, ${'$'}commentsMode: PagedCommentsMode!, ${'$'}pinnedCommentId: WelrotraID) {
      |  createPostV2(input: ${'$'}input) {
      |    __typename
      |    ... on CreatePostPayload {
      |      post {
      |        __typename
      |        ...PostFragment
      |      }
      |    }
      |    ...MutationErrorFragment
      |    ...PostEditSuggestionErrorFragment
      |  }
      |}
      |fragment MutationErrorFragment on MutationError {
      |  __typename
      |  errorName
      |  message
      |  errorCode
      |  retryable
      |}
      |fragment PostEditSuggestionErrorFragment on PostEditSuggestionError {
      |  __typename
      |  ...MutationErrorFragment
      |  editReason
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

    /**
     * One object shared by all instances; name() on the operation returns it.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // Must stay equal to the name after "mutation" in QUERY_DOCUMENT, which is "CreatePostV2".
      override fun name(): String = "CreatePostV2"
    }
  }
}
