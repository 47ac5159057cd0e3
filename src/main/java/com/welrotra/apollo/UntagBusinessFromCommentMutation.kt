/*
 * Sends the UntagBusinessFromComment mutation through Apollo and turns the reply into typed
 * objects that end in the returned comment. Each instance holds the input object and a timeZone
 * string: variables() exposes them, composeRequestBody packs them with the document text, and
 * parse feeds the reply to responseFieldMapper(). Parsing runs Data.invoke, then
 * UntagBusinessFromComment.invoke, then Comment.invoke, then Fragments.invoke, then
 * CommentFragment.invoke. Each of these reads its fields in the order of its own RESPONSE_FIELDS
 * array, and each marshaller writes them back in that same order. Selections in QUERY_DOCUMENT and
 * these readers must change together, because a required field that stops coming back makes one of
 * the !! reads throw.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.CommentFragment
import com.welrotra.apollo.type.UntagBusinessFromCommentInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, its equals, hashCode and toString cover only input and timeZone, so two
 * mutations with equal arguments compare equal; the variables object declared in the body is left
 * out of all three. Data fills both result type parameters, which is why wrapData can hand back
 * its argument unchanged.
 */
data class UntagBusinessFromCommentMutation(
  val input: UntagBusinessFromCommentInput,
  val timeZone: String
) : Mutation<UntagBusinessFromCommentMutation.Data, UntagBusinessFromCommentMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys must match the $input and $timeZone declarations in QUERY_DOCUMENT. With timeZone
    // "UTC" this returns {input=<the input object>, timeZone=UTC}, and the entries keep that
    // insertion order because mutableMapOf yields a LinkedHashMap.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["input"] = input
      result["timeZone"] = timeZone
      return result
    }

    // Writes the same two variables for the request body. input is delegated to the input type's
    // own marshaller as a nested object, and timeZone is written as a plain string. Both are
    // non-null constructor parameters, which matches the ! on both variable declarations in the
    // document.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeObject("input", input.marshaller())
        writer.writeString("timeZone", timeZone)
      }
    }
  }

  /**
   * The parser calls this to turn the reply's data object into Data. It forwards to Data.invoke,
   * so it gives the same result as Data.Mapper().
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data.invoke(responseReader)
  }

  /**
   * Returns the shared text, which was minified once when the companion was initialised, so a call
   * does no work and every instance sends identical document text.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Hands out the per-instance object from the field above rather than building a new one on each
   * call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Identity, because the operation declares Data as both the raw and the wrapped type; a null
   * data stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * All the other parse overloads end here. SimpleOperationResponseParser reads the JSON from
   * source and builds Data through responseFieldMapper(), converting any custom scalars with the
   * scalarTypeAdapters given. Read failures surface as the declared IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource, then
   * delegates to the source overload with the same adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * This overload and the next use ScalarTypeAdapters.DEFAULT, so callers that registered custom
   * scalar adapters must use the two-argument forms instead.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes the flags: the body carries the full document text and does not request automatic query
   * persistence. The composer takes this operation's name, document and variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Equivalent to the one-argument form with the default adapters, so it also sends the full
   * document text without persistence.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Passes both flags through unchanged, which leaves it to the caller whether the document text
   * and a persistence request go into the body. With withQueryDocument false, the body holds no
   * document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Returns the fixed OPERATION_ID constant. Nothing in this class derives it from QUERY_DOCUMENT,
   * so editing the document text leaves this value unchanged.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Root of the reply tree. It holds the single non-null payload selected by the mutation.
   */
  data class Data(
    val untagBusinessFromComment: UntagBusinessFromComment
  ) : Operation.Data {
    /**
     * Writes the payload under RESPONSE_FIELDS[0], the same descriptor that invoke reads, so
     * writing and reading share one field name and one argument set.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], untagBusinessFromComment.marshaller())
      }
    }

    companion object {
      /**
       * The only root descriptor. Its arguments map mirrors untagBusinessFromComment(input:
       * $input) in the document, naming the variable "input" instead of a literal value. The false
       * marks the field as not optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("untagBusinessFromComment", "untagBusinessFromComment",
              mapOf<String, Any>(
                  "input" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "input"
                  )
              ), false, null)
      )

      /**
       * Reads the root object and hands the nested reader to UntagBusinessFromComment.invoke; the
       * lambda parameter shadows the outer reader. If the field comes back null, !! throws
       * NullPointerException, so a reply without the payload never yields Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
            untagBusinessFromComment = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                UntagBusinessFromComment.invoke(reader)
            }!!
      )

      /**
       * Gives the same result as invoke, wrapped as a ResponseFieldMapper. The suppression only
       * silences the naming warning for the capitalised function name.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.invoke(responseReader)
      }
    }
  }

  /**
   * The mutation's payload, holding its __typename and the non-null comment. The default typename
   * applies only when an instance is built by hand, because invoke always passes the value it
   * read.
   */
  data class UntagBusinessFromComment(
    val __typename: String = "UntagBusinessFromCommentPayload",
    val comment: Comment
  ) {
    /**
     * Writes __typename and then the comment through RESPONSE_FIELDS[0] and [1], the same order in
     * which invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], comment.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("comment", "comment", null, false, null)
      )

      /**
       * Both fields are required: a null __typename or comment makes !! throw
       * NullPointerException. The comment's nested reader goes to Comment.invoke.
       */
      operator fun invoke(reader: ResponseReader): UntagBusinessFromComment = UntagBusinessFromComment(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              comment = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                Comment.invoke(reader)
              }!!
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<UntagBusinessFromComment> = ResponseFieldMapper { responseReader ->
        UntagBusinessFromComment.invoke(responseReader)
      }
    }
  }

  /**
   * The comment as the document selects it: its __typename plus everything CommentFragment
   * selects, which is kept in Fragments instead of as separate fields.
   */
  data class Comment(
    val __typename: String = "Comment",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets the fragment marshaller write onto this same writer, so the
     * fragment's fields land inside this comment object instead of under a nested key.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Holds the result of the ...CommentFragment spread on the comment.
     */
    data class Fragments(
      val commentFragment: CommentFragment
    ) {
      /**
       * writeFragment gives the fragment's marshaller the current writer, which keeps the
       * fragment's fields at the comment's own level.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(commentFragment.marshaller())
        }
      }

      companion object {
        /**
         * The descriptor takes __typename as its name and passes null for conditions, so no type
         * condition is attached to this spread.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads CommentFragment from the comment object's own reader, not from a nested one, which
         * is why Comment.invoke passes its reader straight in. A null fragment result throws
         * NullPointerException at the !! below.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val commentFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            CommentFragment.invoke(reader)
          }
          return Fragments(
            commentFragment = commentFragment!!
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments.invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename and then builds Fragments from the same reader, so the typename and the
       * fragment's fields all come from one comment object. A null __typename makes !! throw
       * before the fragment is read.
       */
      operator fun invoke(reader: ResponseReader): Comment = Comment(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              fragments = Fragments.invoke(reader)
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Comment> = ResponseFieldMapper { responseReader ->
        Comment.invoke(responseReader)
      }
    }
  }

  /**
   * Constants shared by every instance: the operation ID, the document text and the operation
   * name, each created once.
   */
  companion object {
    const val OPERATION_ID: String = "ebb2fef2ab95c83284ed795117a64aa2fe829423811f1cc53cc9e4ef756a0754"

    /**
     * In the raw string, ${'$'} yields a literal dollar sign, because a bare $ would start a
     * Kotlin template. trimMargin strips each line up to and including its leading |, and the
     * result is minified once. $timeZone is declared at the top but is used only by the asDateTime
     * selections under createdAt and editedAt inside CommentFragment. Every spread fragment has to
     * be defined in this same text, because the whole string is sent as one GraphQL document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation UntagBusinessFromComment(${'$'}input: UntagBusinessFromCommentInput!, ${'$'}timeZone: String!) {
      |  untagBusinessFromComment(input: ${'$'}input) {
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
      """.trimMargin()
    )

    /**
     * Its name() must match the name written after "mutation" in QUERY_DOCUMENT. The operation's
     * name() returns this one shared instance.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UntagBusinessFromComment"
    }
  }
}
