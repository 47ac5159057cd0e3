/*
 * Defines the GraphQL mutation that tags a business to a comment, for the Apollo runtime, and
 * carries its two variables, `input` and `timeZone`. A response is parsed in a chain. Each `parse`
 * overload ends in `SimpleOperationResponseParser`, which uses `responseFieldMapper()`. That
 * mapper calls `Data.invoke`, which reads `TagBusinessToComment`, then `Comment`, then
 * `Fragments`, then `CommentFragment` from nested readers. The `marshaller()` methods walk the
 * same levels in the other direction to write a `Data` back out. Each level has its own positional
 * `RESPONSE_FIELDS` array, and its read and write code index into it by position.
 */
package com.welrotra.apollo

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
import com.welrotra.apollo.fragment.CommentFragment
import com.welrotra.apollo.type.TagBusinessToCommentInput
import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality, `hashCode` and `copy` cover only `input` and `timeZone`, because only constructor
 * properties count for a data class. The `variables` object declared in the body is left out of
 * them. A `copy` with a new `timeZone` builds a fresh `variables` that holds the new value.
 */
data class TagBusinessToCommentMutation(
  val input: TagBusinessToCommentInput,
  val timeZone: String
) : Mutation<TagBusinessToCommentMutation.Data, TagBusinessToCommentMutation.Data, Operation.Variables> {
  /**
   * The document is minified once, when the companion object is first used, and every call returns
   * that same string. Request bodies include it whenever `withQueryDocument` is true.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The operation's data type and its wrapped type are both `Data`, so the value passes through
   * unchanged and null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the object built at construction, so its marshaller always reflects the `input` and
   * `timeZone` this instance was created with.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * Each call makes a new stateless mapper. It hands the root reader straight to `Data.invoke`,
   * which is where parsing of the response tree starts.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   * Every other `parse` overload ends here. Passing `this` lets the parser use this operation's
   * mapper and variables. An unreadable or cut-off stream surfaces as an `IOException`.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio `Buffer`, which is a `BufferedSource`, and parses it with the
   * overload above. The caller's `ByteString` is left as it was.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters, so any custom scalar that needs a registered adapter should
   * go through the two-argument overload instead.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Chains through the `ByteString` overload to the source overload, each time with the default
   * scalar adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes `autoPersistQueries` to false and `withQueryDocument` to true, so the body carries the
   * full minified `QUERY_DOCUMENT` along with the serialized variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same flags as the overload above, but with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags. With `withQueryDocument` false, the body leaves out
   * `QUERY_DOCUMENT`, and the operation can only be matched through its identifier.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Holds the payload of the root field. The default `__typename` is used only when an instance is
   * built by hand. `invoke` always passes the value it read from the response.
   */
  data class TagBusinessToComment(
    val __typename: String = "TagBusinessToCommentPayload",
    val comment: Comment
  ) {
    // Writes fields in the order of `RESPONSE_FIELDS`. The nested comment is written by handing
    // `Comment`'s own marshaller to `writeObject`, so the writer opens a child object for it.
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], comment.marshaller())
      }
    }

    companion object {
      /**
       * Index 0 is `__typename` and index 1 is `comment`. Both are created with the optional flag
       * false and no arguments. The marshaller and `invoke` look them up only by these indices, so
       * reordering the array would swap which field each read and write targets.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("comment", "comment", null, false, null)
      )

      /**
       * Offers the same parsing as `invoke` behind the library's mapper interface, for code that
       * expects a `ResponseFieldMapper`. Each call creates a new mapper.
       */
      fun Mapper(): ResponseFieldMapper<TagBusinessToComment> = object :
          ResponseFieldMapper<TagBusinessToComment> {
        override fun map(responseReader: ResponseReader): TagBusinessToComment =
          TagBusinessToComment.invoke(responseReader)
      }

      /**
       * Reads `__typename` and then `comment` from the payload object. The `!!` on each read
       * throws a `NullPointerException` if the response has null, or no value, for that field,
       * instead of building a partial payload.
       */
      operator fun invoke(reader: ResponseReader): TagBusinessToComment {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The lambda's `reader` shadows the outer one. It is the child reader positioned inside
        // the `comment` object, and it is what `Comment.invoke` reads from.
        val comment = reader.readObject<Comment>(RESPONSE_FIELDS[1]) { reader ->
          Comment.invoke(reader)
        }!!
        return TagBusinessToComment(
            __typename = __typename,
            comment = comment
        )
      }
    }
  }

  /**
   * Keeps only `__typename` directly. Every other comment field requested by the document, such as
   * `id`, `body` and `author`, is reached through `fragments.commentFragment`.
   */
  data class Comment(
    val __typename: String = "Comment",
    val fragments: Fragments
  ) {
    /**
     * The fragment marshaller writes into the same writer right after `__typename`, not into a
     * nested object. The fragment's fields therefore sit flat beside `__typename` in the comment
     * object, matching the `...CommentFragment` spread in the document.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Groups the fragment spreads on a comment. There is one here, and it is required because
     * `invoke` ends with `!!`.
     */
    data class Fragments(
      val commentFragment: CommentFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // `writeFragment` merges `CommentFragment`'s fields into the current object, which keeps
          // the response shape the same whether it is parsed or written back.
          writer.writeFragment(commentFragment.marshaller())
        }
      }

      companion object {
        /**
         * The single entry keys the fragment on `__typename` and passes null conditions, so no
         * type condition narrows when `readFragment` applies `CommentFragment`.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Gives mapper-style access to the same logic as `invoke`. Each call returns a new mapper
         * object.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
        }

        /**
         * Receives the reader of the enclosing comment object, not a child reader, so
         * `CommentFragment.invoke` reads its fields at the same level as the comment's
         * `__typename`.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // The `!!` throws a `NullPointerException` if `readFragment` yields null. A comment
          // without its fragment data is therefore rejected, not kept with the field missing.
          val commentFragment = reader.readFragment<CommentFragment>(RESPONSE_FIELDS[0]) {
            reader ->
            CommentFragment.invoke(reader)
          }!!
          return Fragments(
              commentFragment = commentFragment
          )
        }
      }
    }

    companion object {
      /**
       * `invoke` and the marshaller read and write only index 0 of this array, the non-optional
       * `__typename` string field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Wraps `invoke` as a `ResponseFieldMapper`, making a new mapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<Comment> = object : ResponseFieldMapper<Comment> {
        override fun map(responseReader: ResponseReader): Comment = Comment.invoke(responseReader)
      }

      /**
       * Reads the `__typename` string first and then passes the same reader to `Fragments.invoke`.
       * No child object is opened, so the fragment's fields are read from the comment object
       * itself. The `!!` throws if `__typename` is null.
       */
      operator fun invoke(reader: ResponseReader): Comment {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Comment(
            __typename = __typename,
            fragments = fragments
        )
      }
    }
  }

  /**
   * Root of the parsed response. Its one required field is the payload returned by the
   * `tagBusinessToComment` mutation field.
   */
  data class Data(
    val tagBusinessToComment: TagBusinessToComment
  ) : Operation.Data {
    /**
     * Writes the single root field by handing the payload's marshaller to `writeObject`. The
     * output nests one object for the payload, then one for the comment inside it.
     */
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], tagBusinessToComment.marshaller())
      }
    }

    companion object {
      /**
       * The arguments map says that the field's `input` argument is the variable named `input`,
       * not a literal. The runtime can then look up its value in `variables().valueMap()`, for
       * example to build a cache key that differs per input. `timeZone` is not listed, because the
       * document uses it only inside `CommentFragment`.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("tagBusinessToComment", "tagBusinessToComment",
            mapOf<String, Any>(
                "input" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "input"
                )
            ), false, null)
      )

      /**
       * Gives the same mapping as `responseFieldMapper()` on the operation. Both delegate to
       * `invoke`.
       */
      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
      }

      /**
       * Parsing of the whole response starts here. For a body like
       * `{"tagBusinessToComment":{"__typename":"TagBusinessToCommentPayload","comment":{...}}}`,
       * this reads the payload object, then its `comment`, then the fragment fields inside that
       * comment.
       */
      operator fun invoke(reader: ResponseReader): Data {
        // The `!!` makes a null or missing `tagBusinessToComment` throw a `NullPointerException`
        // while parsing, so a `Data` instance always has its payload.
        val tagBusinessToComment = reader.readObject<TagBusinessToComment>(RESPONSE_FIELDS[0]) {
            reader ->
          TagBusinessToComment.invoke(reader)
        }!!
        return Data(
            tagBusinessToComment = tagBusinessToComment
        )
      }
    }
  }

  companion object {
    /**
     * This is a fixed literal returned by `operationId()`. It is not computed from
     * `QUERY_DOCUMENT`, so editing the document does not change it.
     */
    const val OPERATION_ID: String =
            "e7d9f0cf55d4a3803b0b66711ec9eed9ab905064380ab5821356f5904f4f95d8"

    /**
     * Each `${'$'}` in the raw string produces a literal dollar sign for a GraphQL variable.
     * `trimMargin` removes everything up to and including each leading `|`, so `        |
     * tagBusinessToComment(input: ${'$'}input) {` becomes `  tagBusinessToComment(input: $input)
     * {` before minification. Every fragment spread anywhere in the tree must have its definition
     * in the same document, which is why all the fragments are listed here. `$timeZone` is
     * declared on the mutation but used only by the `asDateTime` fields inside `CommentFragment`.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation TagBusinessToComment(${'$'}input: TagBusinessToCommentInput!, ${'$'}timeZone: String!) {
        |  tagBusinessToComment(input: ${'$'}input) {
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
     * Returns the same name that the mutation is declared under in `QUERY_DOCUMENT`. Renaming one
     * without the other would leave the two out of step.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TagBusinessToComment"
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The names `input` and `timeZone` must match the `$input` and `$timeZone` declarations in
    // `QUERY_DOCUMENT`. `input` is written as an object through its own marshaller, so its fields
    // are nested, while `timeZone` is a plain string.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeObject("input", input.marshaller())
        writer.writeString("timeZone", timeZone)
      }
    }

    // Builds a new map on each call, in insertion order: `input` first, then `timeZone`. `input`
    // is stored as the object itself, not serialized, and this is where arguments such as the
    // `input` variable reference in `Data`'s field are resolved.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("input", input)
      put("timeZone", timeZone)
    }
  }
}
