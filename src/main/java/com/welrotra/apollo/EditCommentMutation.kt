/*
 * Describes one GraphQL mutation that edits a comment and turns the JSON reply into typed Kotlin
 * objects. EditCommentMutation carries the input and time-zone variables and serialises them
 * through its Variables object. It hands the query document, name and variables to
 * OperationRequestBodyComposer when a request body is built. On the way back, every parse overload
 * ends in SimpleOperationResponseParser, which calls the Data, EditComment, Comment and Fragments
 * reader functions from the outside in; each reads its own field list and passes the nested object
 * to the next. Every field read here is required, so a null anywhere on that chain throws
 * NullPointerException, and each response class has a marshaller that writes the same shape back
 * out.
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
import com.welrotra.apollo.type.EditCommentInput

import kotlin.jvm.Transient

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Immutable request for the EditComment operation: input is sent as an object and timeZone as a
 * string, and QUERY_DOCUMENT refers to both. As a data class, its equality, hashCode and copy
 * cover only these two constructor values, and copy builds a fresh variables object from the new
 * values.
 */
data class EditCommentMutation(
  val input: EditCommentInput,
  val timeZone: String
) : Mutation<EditCommentMutation.Data, EditCommentMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the variables JSON: input is written as a nested object through EditCommentInput's
    // own marshaller, so that type decides which of its fields appear. The names written here must
    // match $input and $timeZone as declared in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("input", input.marshaller())
      // timeZone is used only inside CommentFragment, by the asDateTime fields of createdAt and
      // editedAt. It must still be sent, because the mutation header declares it as a non-null
      // String!.
      writer.writeString("timeZone", timeZone)
    }

    // Holds the same two variables as the marshaller, but as the raw objects rather than their
    // serialised form. Keep both members in step when a variable is added or renamed.
    override fun valueMap(): Map<String, Any> = mapOf(
      "input" to input,
      "timeZone" to timeZone
    )
  }

  /**
   * Returns the fixed OPERATION_ID constant, which does not depend on the variables, so every
   * instance reports the same value.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Every instance returns the same minified document string; the variable values travel
   * separately through variables().
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the single Variables object built at construction, so repeated calls share it instead
   * of building a new one.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Used when a response is parsed: the reader is positioned on the top-level data object, and
   * Data's invoke reads editComment from it. Data.Mapper() builds an equivalent mapper.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  /**
   * No wrapping is done: the data type and the wrapped-data type are both Data, so the parsed
   * value, or null, passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Parses with ScalarTypeAdapters.DEFAULT. A response holding custom scalars that need other
   * adapters must use an overload that takes an adapters argument.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Parses a stream with the default adapters by delegating to the two-argument BufferedSource
   * overload below.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a fresh okio Buffer so the ByteString path reuses the BufferedSource
   * implementation below.
   */
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Every parse overload ends here. SimpleOperationResponseParser receives this operation so it
   * can call responseFieldMapper() and build Data from the reply. A required field that arrives as
   * null makes the !! in the nested invoke functions throw NullPointerException.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Default request body: the full query document is included, automatic persisted queries are
   * off, and the default scalar adapters write the input and timeZone variables.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Uses the same fixed flags as the no-argument overload; the caller chooses only the scalar
   * adapters used to write the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Passes both flags through unchanged, so the caller decides whether the query document text is
   * included and whether persisted-query mode is requested.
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
   * Root of the response tree, matching the JSON data object. Its only field, editComment, is
   * non-null, so a data object without it cannot become a Data.
   */
  data class Data(
    val editComment: EditComment
  ) : Operation.Data {
    // Writes editComment under the same ResponseField used for reading, so serialised output has
    // the shape the reader expects.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], editComment.marshaller())
    }

    companion object {
      /**
       * Describes editComment as a required object field (the false flag). Its input argument is
       * bound to the operation variable named input rather than to a literal value; the
       * kind/variableName map is how that binding is expressed.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("editComment", "editComment", mapOf<String, Any>(
          "input" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "input")), false, null)
      )

      /**
       * Reads editComment through RESPONSE_FIELDS[0] and hands the nested reader to EditComment's
       * invoke, which reads that object's own fields.
       */
      operator fun invoke(reader: ResponseReader): Data {
        // The nullable result of readObject is forced non-null by !!, so a null editComment throws
        // NullPointerException here instead of producing a Data.
        val editComment = reader.readObject<EditComment>(RESPONSE_FIELDS[0]) { readerObjEditComment
            ->
          EditComment(readerObjEditComment)
        }!!

        return Data(
          editComment = editComment
        )
      }

      /**
       * Despite the capitalised name this is a factory function. It returns a mapper equivalent to
       * calling invoke directly, for code that needs a ResponseFieldMapper<Data> value.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
      }
    }
  }

  /**
   * Payload of editComment. The default __typename matters only when an instance is built by hand,
   * because invoke always passes the value read from the response.
   */
  data class EditComment(
    val __typename: String = "EditCommentPayload",
    val comment: Comment
  ) {
    /**
     * Writes __typename before comment, the same order as RESPONSE_FIELDS.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The nested comment is written through Comment's marshaller, which keeps the fragment
      // fields flat inside the comment object.
      writer.writeObject(RESPONSE_FIELDS[1], comment.marshaller())
    }

    companion object {
      /**
       * Index 0 is the payload's __typename and index 1 is the comment object. Both are
       * non-optional, and the indices used in invoke and marshaller must follow this order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("comment", "comment", null, false, null)
      )

      /**
       * Reads the payload's fields in declared order and builds the comment by running Comment's
       * invoke on the nested reader.
       */
      operator fun invoke(reader: ResponseReader): EditComment {
        // A null __typename throws NullPointerException here through !!, before comment is read.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // comment is required: a null value stops parsing at the !! below, so an EditComment
        // always carries a Comment.
        val comment = reader.readObject<Comment>(RESPONSE_FIELDS[1]) { readerObjComment ->
          Comment(readerObjComment)
        }!!

        return EditComment(
          __typename = __typename,
          comment = comment
        )
      }

      fun Mapper(): ResponseFieldMapper<EditComment> = ResponseFieldMapper { responseReader ->
        EditComment(responseReader)
      }
    }
  }

  /**
   * The edited comment. Apart from __typename, all of its data lives in Fragments.commentFragment,
   * because the query selects the comment's fields only through the CommentFragment spread.
   */
  data class Comment(
    val __typename: String = "Comment",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then lets the fragment write its fields into the same writer. The
     * output therefore stays one flat comment object and does not nest the fragment under a key of
     * its own.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // marshal is called directly on this writer instead of going through writeObject, which
      // would open a new nested object.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Both reads use the same reader, positioned on the comment object: __typename first, then
       * Fragments reads the CommentFragment fields from that same object.
       */
      operator fun invoke(reader: ResponseReader): Comment {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments receives the comment's own reader, not a child reader, because the fragment's
        // fields sit alongside __typename in the JSON.
        val fragments = Fragments(reader)
        return Comment(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Comment> = ResponseFieldMapper { responseReader ->
        Comment(responseReader)
      }
    }

    /**
     * Holds the fragment data of a Comment. CommentFragment is the only fragment the query spreads
     * on comment, so this class has a single member; another spread on comment would need another
     * member here.
     */
    data class Fragments(
      val commentFragment: CommentFragment
    ) {
      /**
       * writeFragment writes the fragment's fields at the current level, mirroring how
       * readFragment reads them from the comment object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(commentFragment.marshaller())
      }

      companion object {
        /**
         * A single fragment entry with no type conditions, keyed by __typename because the
         * fragment is read from the same object and not from a named field.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Builds CommentFragment from the reader that Comment's invoke passed down.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // !! makes the fragment mandatory: if readFragment gives null, a NullPointerException is
          // thrown and no Fragments is created.
          val commentFragment =
              reader.readFragment<CommentFragment>(Fragments.RESPONSE_FIELDS[0]) { readerObjComment
              ->
            CommentFragment(readerObjComment)
          }!!

          return Fragments(
            commentFragment = commentFragment
          )
        }

        /**
         * Factory returning a mapper that delegates to invoke, like the Mapper functions of the
         * enclosing classes.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper { responseReader ->
          Fragments(responseReader)
        }
      }
    }
  }

  /**
   * Values shared by every EditCommentMutation instance and returned by operationId(),
   * queryDocument() and name().
   */
  companion object {
    /**
     * Fixed identifier returned by operationId(). It is a compile-time constant, the same for any
     * variables, and it is stored apart from QUERY_DOCUMENT, so editing one does not change the
     * other.
     */
    const val OPERATION_ID: String =
        "4cde6f09bb8a8b923a936db2f203ce00970e2b07ac7d61cba408ec058a693914"

    /**
     * The document is a raw string: trimMargin removes the | margin at the start of each line, and
     * ${'$'} yields a literal dollar sign where a bare $ would start a Kotlin template.
     * Minification runs once, when the companion is initialised. Of the whole fragment tree
     * reached from CommentFragment, the classes in this file map only the two __typename fields
     * and the CommentFragment spread.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation EditComment(${'$'}input: EditCommentInput!, ${'$'}timeZone: String!) {
        |  editComment(input: ${'$'}input) {
        |    __typename
        |    comment {
        |      __typename
        |      ...CommentFragment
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
        """.trimMargin())

    /**
     * Name reported by name(). It matches the operation name that follows the mutation keyword in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "EditComment"
    }
  }
}
