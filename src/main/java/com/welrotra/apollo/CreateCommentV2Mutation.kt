/*
 * Describes one GraphQL mutation for the Apollo Android runtime: it carries the two variables, the
 * whole query document and a fixed id, and turns the server's reply into a typed tree. Sending
 * goes through composeRequestBody, which passes this operation to OperationRequestBodyComposer,
 * and that composer uses variables(), queryDocument() and operationId() to build the body.
 * Receiving goes through parse, which hands the bytes to SimpleOperationResponseParser. The parser
 * calls responseFieldMapper(), and from there each nested invoke reads its own fields in turn:
 * Data, then CreateCommentV2 with its error fragments and payload branch, then Comment, then
 * CommentFragment. Each marshaller writes the same fields back through the same RESPONSE_FIELDS
 * entries, so reading and writing stay in step.
 */
package com.welrotra.apollo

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.CommentFragment
import com.welrotra.apollo.fragment.EditSuggestionErrorFragment
import com.welrotra.apollo.fragment.MutationErrorFragment
import com.welrotra.apollo.type.CreateCommentInput

/**
 * Immutable request value. Equality and hashCode cover only input and timeZone, because variables
 * is a body property rather than a constructor property, so two mutations with equal arguments
 * compare equal. Both arguments are non-null, matching the $input: CreateCommentInput! and
 * $timeZone: String! declarations in QUERY_DOCUMENT.
 */
data class CreateCommentV2Mutation(
  val input: CreateCommentInput,
  val timeZone: String
) : Mutation<CreateCommentV2Mutation.Data, CreateCommentV2Mutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Returns a fresh map on each call, keyed by the variable names the document declares.
    // mutableMapOf keeps insertion order, so input comes before timeZone. The values are the raw
    // objects, not their marshalled JSON forms.
    public override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("input", input)
      put("timeZone", timeZone)
    }

    // Writes the variables into the request JSON: input as a nested object through its own
    // marshaller, timeZone as a plain string. The keys must stay identical to $input and $timeZone
    // in QUERY_DOCUMENT, or the server cannot bind them.
    public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("input", input.marshaller())
      // timeZone is referenced only by the asDateTime(timeZone:) arguments inside CommentFragment,
      // under createdAt and editedAt. It shapes those shortRelativeTime strings, not the comment
      // input.
      writer.writeString("timeZone", timeZone)
    }
  }

  /**
   * Hands out the same Variables object on every call instead of building a new one.
   */
  public override fun variables(): Operation.Variables = variables

  /**
   * Returns the shared OPERATION_NAME object from the companion.
   */
  public override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the fixed OPERATION_ID, which is the same for every instance whatever the variables
   * are.
   */
  public override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified document shared by all instances; variable values are never inlined into
   * it and travel separately through variables().
   */
  public override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type of this operation, so the value passes through
   * unchanged, null included.
   */
  public override fun wrapData(`data`: CreateCommentV2Mutation.Data?): CreateCommentV2Mutation.Data? = data

  /**
   * Every parse overload ends here: SimpleOperationResponseParser reads the JSON from source,
   * builds Data through responseFieldMapper(), and uses scalarTypeAdapters for any custom scalar
   * types.
   */
  public override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<CreateCommentV2Mutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer, which is itself a BufferedSource, and delegates to
   * the overload above.
   */
  public override fun parse(byteString: okio.ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<CreateCommentV2Mutation.Data> = parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT; callers that rely on custom scalar adapters must use
   * the overload that takes them.
   */
  public override fun parse(source: okio.BufferedSource): Response<CreateCommentV2Mutation.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Path: default adapters, then the ByteString overload copies into a Buffer, then the
   * BufferedSource overload parses it.
   */
  public override fun parse(byteString: okio.ByteString): Response<CreateCommentV2Mutation.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Builds the request body from this operation. Both flags pass straight to the composer, which
   * decides from them whether to include the query document and persisted-query data.
   */
  public override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): okio.ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so this form always asks for
   * the full document in the body.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): okio.ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  /**
   * Shortest form: default scalar adapters plus the fixed flags of the overload above.
   */
  public override fun composeRequestBody(): okio.ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Root mapper the parser calls for the data object; it builds Data through Data.invoke, exactly
   * as Data.Mapper() does.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<CreateCommentV2Mutation.Data> =
      ResponseFieldMapper { responseReader ->
      Data(responseReader)
  }

  /**
   * Root of the parsed result, holding the single createCommentV2 field. That field is non-null
   * here, matching the false optional flag in its ResponseField.
   */
  public data class Data(
    val createCommentV2: CreateCommentV2
  ) : Operation.Data {
    /**
     * Writes the root back as one object under the same ResponseField used for reading, and lets
     * CreateCommentV2's marshaller fill in its contents.
     */
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], createCommentV2.marshaller())
    }

    /**
     * Field list and factories shared by all Data values.
     */
    public companion object {
      /**
       * One entry: the createCommentV2 object, with responseName and fieldName both
       * createCommentV2. Its input argument is recorded as a reference to the $input variable, not
       * a literal value, so the library resolves it against this operation's variables. false
       * marks the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("createCommentV2", "createCommentV2",
            mapOf<String, Any?>(
            "input" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "input"
        )), false, null)
      )

      /**
       * Reads createCommentV2 and builds it with CreateCommentV2.invoke. If the reader returns
       * null, the !! throws NullPointerException, so a reply without that field cannot become
       * Data.
       */
      public operator fun invoke(reader: ResponseReader): CreateCommentV2Mutation.Data = reader.run {
        Data(
            createCommentV2 = readObject<CreateCommentV2>(RESPONSE_FIELDS[0]) { reader ->
              CreateCommentV2.invoke(reader)
            }!!
        )
      }

      /**
       * Same construction as responseFieldMapper(), for callers that need a mapper for Data on its
       * own.
       */
      public fun Mapper(): ResponseFieldMapper<CreateCommentV2Mutation.Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
      }
    }
  }

  /**
   * Result of createCommentV2, whose concrete type is named by __typename. Which branches get
   * filled depends on that name. For CreateCommentPayload, asCreateCommentPayload is set and both
   * error fragments are null. For CreateCommentError, only mutationErrorFragment is set. For
   * EditSuggestionError, both error fragments are set and asCreateCommentPayload is null. The
   * default __typename applies only when code constructs the value directly, since invoke always
   * passes the value read from the response.
   */
  public data class CreateCommentV2(
    public val __typename: String = "CreateCommentResultPayload",
    public val fragments: Fragments,
    public val asCreateCommentPayload: AsCreateCommentPayload?
  ) {
    /**
     * Writes __typename first, then the error fragments, then the payload branch. When a branch is
     * absent, writeFragment is given a null marshaller.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragments writes into this same writer rather than into a nested object, because fragment
      // fields sit beside __typename in the same JSON object.
      fragments.marshaller().marshal(writer)
      // asCreateCommentPayload is null for any error type, so the safe call passes null in that
      // case.
      writer.writeFragment(asCreateCommentPayload?.marshaller())
    }

    /**
     * Holds the two error fragments. Each is null unless the response's __typename is among the
     * type names listed for it in RESPONSE_FIELDS.
     */
    public data class Fragments(
      public val mutationErrorFragment: MutationErrorFragment?,
      public val editSuggestionErrorFragment: EditSuggestionErrorFragment?
    ) {
      /**
       * Writes the error fragments in the same order as RESPONSE_FIELDS; a fragment that was not
       * read contributes a null marshaller.
       */
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(mutationErrorFragment?.marshaller())
        writer.writeFragment(editSuggestionErrorFragment?.marshaller())
      }

      /**
       * Type conditions and factories for the error fragments.
       */
      public companion object {
        /**
         * Index 0 matches MutationErrorFragment against four error type names, and index 1 matches
         * EditSuggestionErrorFragment against EditSuggestionError only. A reply typed
         * EditSuggestionError therefore fills both fields, because that name appears in both
         * lists. An error type missing from index 0 leaves mutationErrorFragment null.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("CreateCommentError",
            "CreatePostError", "EditSuggestionError", "PostEditSuggestionError")))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("EditSuggestionError"))))
        )

        /**
         * Reads both fragments from the enclosing object's reader, not from a nested one. Neither
         * read uses !!, so a type that fails a condition just leaves that field null.
         */
        public operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
              mutationErrorFragment = readFragment<MutationErrorFragment>(RESPONSE_FIELDS[0]) { reader ->
            MutationErrorFragment.invoke(reader)
          },
              editSuggestionErrorFragment =
              readFragment<EditSuggestionErrorFragment>(RESPONSE_FIELDS[1]) { reader ->
            EditSuggestionErrorFragment.invoke(reader)
          }
          )
        }

        /**
         * Wraps Fragments.invoke for callers that need a mapper for the error fragments alone.
         */
        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments(responseReader)
        }
      }
    }

    /**
     * Field list and factories for CreateCommentV2.
     */
    public companion object {
      /**
       * Index 0 is the __typename that invoke reads and the marshaller writes. Index 2 gates the
       * payload branch so that it is read only when __typename is CreateCommentPayload. The error
       * fragment conditions live in Fragments' own array.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("CreateCommentPayload"))))
      )

      /**
       * Reads __typename first; it is non-null, so the !! throws if it is missing. Then it reads
       * the error fragments and the payload branch from the same reader.
       */
      public operator fun invoke(reader: ResponseReader): CreateCommentV2 = reader.run {
        CreateCommentV2(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments.invoke(reader),
            asCreateCommentPayload = readFragment<AsCreateCommentPayload>(RESPONSE_FIELDS[2]) { reader ->
              AsCreateCommentPayload.invoke(reader)
            }
        )
      }

      /**
       * Wraps invoke for callers that need a mapper for this type alone.
       */
      public fun Mapper(): ResponseFieldMapper<CreateCommentV2> = ResponseFieldMapper { responseReader ->
        CreateCommentV2(responseReader)
      }
    }
  }

  /**
   * Success branch. It is present only when __typename is CreateCommentPayload, and it must then
   * carry a comment. It implements the result-payload interface so it can be handled through that
   * type.
   */
  public data class AsCreateCommentPayload(
    public val __typename: String = "CreateCommentPayload",
    public val comment: Comment
  ) : CreateCommentV2CreateCommentResultPayload {
    /**
     * Writes __typename, then the comment object through Comment's marshaller, in the same order
     * invoke reads them.
     */
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], comment.marshaller())
    }

    /**
     * Field list and factories for the success branch.
     */
    public companion object {
      /**
       * __typename then comment, both flagged non-optional, which matches the !! on each read in
       * invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("comment", "comment", null, false, null)
      )

      /**
       * Either !! throws NullPointerException when its field is absent or null, so a success
       * payload without a comment fails parsing instead of yielding a partial object.
       */
      public operator fun invoke(reader: ResponseReader): AsCreateCommentPayload = reader.run {
        AsCreateCommentPayload(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            comment = readObject<Comment>(RESPONSE_FIELDS[1]) { reader ->
              Comment.invoke(reader)
            }!!
        )
      }

      /**
       * Wraps invoke for callers that need a mapper for the success branch alone.
       */
      public fun Mapper(): ResponseFieldMapper<AsCreateCommentPayload> = ResponseFieldMapper { responseReader ->
        AsCreateCommentPayload(responseReader)
      }
    }
  }

  /**
   * The created comment: its __typename plus every field of CommentFragment, which covers all that
   * the document selects under comment.
   */
  public data class Comment(
    public val __typename: String = "Comment",
    public val fragments: Fragments
  ) {
    /**
     * Writes __typename, then CommentFragment's fields into the same object, since the fragment is
     * spread inline rather than nested.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Shares this writer with Fragments, so the fragment's keys land beside __typename.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the single fragment on Comment. It has no type condition, so it applies to every
     * comment, and it is non-null.
     */
    public data class Fragments(
      public val commentFragment: CommentFragment
    ) {
      /**
       * Always writes the fragment, since commentFragment can never be null.
       */
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(commentFragment.marshaller())
      }

      /**
       * Field list and factories for the comment's fragment.
       */
      public companion object {
        /**
         * The condition list is null, so the fragment is read whatever __typename says.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads CommentFragment from the comment's own reader. The !! throws if the reader returns
         * null, which keeps commentFragment non-null.
         */
        public operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
              commentFragment = readFragment<CommentFragment>(RESPONSE_FIELDS[0]) { reader ->
                CommentFragment.invoke(reader)
          }!!
          )
        }

        /**
         * Wraps invoke for callers that need a mapper for this fragment holder alone.
         */
        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments(responseReader)
        }
      }
    }

    /**
     * Field list and factories for Comment.
     */
    public companion object {
      /**
       * Index 0 is used for __typename; CommentFragment's fields are read through Fragments, not
       * listed here.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first, throwing through !! on null, then passes the same reader to
       * Fragments.invoke for everything else.
       */
      public operator fun invoke(reader: ResponseReader): Comment = reader.run {
        Comment(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments.invoke(reader)
        )
      }

      /**
       * Wraps invoke for callers that need a mapper for Comment alone.
       */
      public fun Mapper(): ResponseFieldMapper<Comment> = ResponseFieldMapper { responseReader ->
        Comment(responseReader)
      }
    }
  }

  /**
   * Common type for the createCommentV2 branches that carry their own marshaller.
   * AsCreateCommentPayload is the only implementation of it in this class.
   */
  public interface CreateCommentV2CreateCommentResultPayload {
    public fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Constants shared by all instances: id, document and name.
   */
  public companion object {
    /**
     * Opaque fixed string that operationId() returns for every instance; the request body composer
     * receives it through the operation.
     */
    public const val OPERATION_ID: String =
        "0952cd344175471e1170d3b4343480af7034198bf45fddfd8a92baa95e9a787d"

    /**
     * Built once when the companion is first used. trimMargin removes everything up to each
     * leading |, ${'$'} places a literal $ before the variable names inside the raw string, and
     * QueryDocumentMinifier then compacts the whitespace. The text holds the mutation plus every
     * fragment it reaches, directly or through other fragments, because GraphQL requires every
     * spread fragment to be defined in the same document. This class maps only the top levels;
     * CommentFragment and the two error fragment classes parse the rest.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation CreateCommentV2(${'$'}input: CreateCommentInput!, ${'$'}timeZone: String!) {
      |  createCommentV2(input: ${'$'}input) {
      |    __typename
      |    ... on CreateCommentPayload {
      |      comment {
      |        __typename
      |        ...CommentFragment
      |      }
      |    }
      |    ...MutationErrorFragment
      |    ...EditSuggestionErrorFragment
      |  }
      |}
      |fragment MutationErrorFragment on MutationError {
      |  __typename
      |  errorName
      |  message
      |  errorCode
      |  retryable
      |}
      |fragment EditSuggestionErrorFragment on EditSuggestionError {
      |  __typename
      |  ...MutationErrorFragment
      |  editReason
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
      """.trimMargin()
    )

    /**
     * Name that name() returns; it matches the operation name written at the top of
     * QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "CreateCommentV2"
    }
  }
}
