/*
 * Defines a GraphQL query that fetches one page of comments, with optional cursor pagination and a
 * required time zone. The query text, the variables and the response parsing are all built around
 * a single field, pagedComments. Callers build the query with its inputs, and the Apollo client
 * sends the body from composeRequestBody. The client then passes the response bytes to parse,
 * which reads them into Data, then PagedComments, then Fragments, then
 * RootPagedCommentsConnectionFragment. Each of those types has a matching marshaller that writes
 * the same shape back out, field for field, in the same order in which the reader consumed it.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.welrotra.apollo.fragment.RootPagedCommentsConnectionFragment
import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Query whose data type is also its wrapped result type, so wrapData has nothing to convert. The
 * four paging inputs default to Input.absent(), and an absent input is left out of both the
 * variable map and the request JSON. Only timeZone must be given; the query text declares it as
 * String!, and it feeds the asDateTime fields of each comment's createdAt and editedAt. Data-class
 * equality and hashCode cover only these five constructor values, not the variables field in the
 * body.
 */
data class PagedCommentsQuery(
  val first: Input<Int> = Input.absent(),
  val after: Input<String> = Input.absent(),
  val last: Input<Int> = Input.absent(),
  val before: Input<String> = Input.absent(),
  val timeZone: String
) : Query<PagedCommentsQuery.Data, PagedCommentsQuery.Data, Operation.Variables> {
  /**
   * Returns the shared OPERATION_NAME singleton, so every instance reports the same name,
   * "PagedComments", which matches the operation name inside QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the text that was minified once in the companion. Calls to this method do no further
   * string work.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data already serves as the wrapped type, so the parsed value, or null, passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Hands out the one Variables object built when this instance was constructed. That object reads
   * this instance's immutable properties, so its output never changes for a given query.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Each call builds a new mapper. The mapper delegates to Data.invoke through Data's operator
   * constructor syntax, so it produces the same result as Data.Mapper().
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { responseReader -> Data(responseReader) }
  }

  /**
   * Main parse path, which every other overload ends up calling. The response body is read as a
   * standard GraphQL response JSON. Its data object is mapped through responseFieldMapper, and the
   * given adapters handle custom scalars.
   */
  @Throws(IOException::class)
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> {
    // Passes this query as the operation, so the parser can read the root fields through Data's
    // mapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * Byte-array variant for callers that already hold the whole response in memory.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> {
    // Copies the bytes into a new okio Buffer, which is a BufferedSource, and forwards to the
    // source-based overload with the same adapters.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  /**
   * Convenience overload for queries whose schema has no custom scalars. It supplies the default
   * adapter set.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Goes through the ByteString overload, which then wraps the bytes in a Buffer. Both steps end
   * at the same parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Builds the JSON request body with the full query text included and persisted-query mode off.
   * Only the scalar adapters can be chosen.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * Same as the adapter-taking overload, but with the default adapters. For this query that makes
   * no difference, because its variables are plain Int and String values.
   */
  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )
  }

  /**
   * Lets the caller pick whether to send the full document and whether to use automatic persisted
   * queries. With withQueryDocument false, the server has to recognise the operation from the id
   * that operationId() returns.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * Returns the fixed OPERATION_ID constant. This code does not compute it from QUERY_DOCUMENT, so
   * the two are not linked by anything shown here.
   */
  override fun operationId(): String = OPERATION_ID

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      // Builds a new insertion-ordered map on every call. The keys come out as first, after, last,
      // before, timeZone, each included only when present. For example, PagedCommentsQuery(first =
      // Input.fromNullable(20), timeZone = "UTC") gives {first=20, timeZone=UTC}.
      override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        // Checks the defined flag, not whether the value is null. An input that was explicitly
        // given is included even if its value is null, while an absent one adds no key at all.
        if (first.defined) {
          result["first"] = first.value
        }
        if (after.defined) {
          result["after"] = after.value
        }
        if (last.defined) {
          result["last"] = last.value
        }
        if (before.defined) {
          result["before"] = before.value
        }
        // timeZone is non-nullable and required by the query, so it is added without a check.
        result["timeZone"] = timeZone
        return result
      }

      // Writes the same variables as valueMap, in the same order, using typed writer calls. These
      // calls place the variables in the "variables" object of the request body.
      override fun marshaller(): InputFieldMarshaller {
        // Each marshal call re-checks the defined flags, so the output tracks the inputs exactly.
        // Int variables go through writeInt and cursors through writeString, matching the Int and
        // String types declared in the query text.
        return InputFieldMarshaller { writer ->
          if (first.defined) {
            writer.writeInt("first", first.value)
          }
          if (after.defined) {
            writer.writeString("after", after.value)
          }
          if (last.defined) {
            writer.writeInt("last", last.value)
          }
          if (before.defined) {
            writer.writeString("before", before.value)
          }
          // Written last and written every time. This keeps the required $timeZone variable
          // present even when no paging input is set.
          writer.writeString("timeZone", timeZone)
        }
      }
    }

  /**
   * Root of the response: the one non-null pagedComments field. Its parsing and writing both go
   * through the single entry in the companion's RESPONSE_FIELDS.
   */
  data class Data(
    val pagedComments: PagedComments
  ) : Operation.Data {
    /**
     * Writes pagedComments back as a nested object under the same response field. Parsed data can
     * therefore be written back out, for example to a cache, in the shape it was read in.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], pagedComments.marshaller())
        }
    }

    companion object {
      /**
       * Describes the only root field. Its name and alias are both "pagedComments", and it is
       * marked non-optional with no skip or include conditions. The argument map mirrors the query
       * text. mode and includeDeletedComments are fixed literals, and includeDeletedComments is
       * stored as the string "true". The four paging arguments are stored as Variable references,
       * which Apollo resolves against the operation's variables, for example when building a cache
       * key for this field. timeZone is absent from this map because it is only used deeper,
       * inside fragments.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("pagedComments", "pagedComments", mapOf<String, Any>(
            "mode" to "DETAILS",
            "first" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "first"
            ),
            "after" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "after"
            ),
            "last" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "last"
            ),
            "before" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "before"
            ),
            "includeDeletedComments" to "true"
          ), false, null)
      )

      /**
       * Standalone mapper for callers that have no query instance. It builds Data the same way
       * responseFieldMapper does.
       */
      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader ->
            Data(responseReader)
          }
      }

      /**
       * Operator form, so Data(reader) reads a response. Apollo's ResponseReader reads fields by
       * the descriptors passed in, not by their position in the JSON.
       */
      operator fun invoke(reader: ResponseReader): Data {
          // readObject hands a nested reader scoped to the pagedComments object to the
          // PagedComments factory. The !! turns a missing or null pagedComments into a
          // NullPointerException instead of an incomplete Data.
          return Data(
              pagedComments = reader.readObject<PagedComments>(RESPONSE_FIELDS[0]) { reader ->
                PagedComments(reader)
              }!!
          )
        }
    }
  }

  /**
   * The pagedComments object: its __typename plus the fields of
   * RootPagedCommentsConnectionFragment, which sit in the same JSON object. The default __typename
   * applies only when code builds this class itself; when parsing, the value always comes from the
   * response.
   */
  data class PagedComments(
    val __typename: String = "PagedCommentsConnection",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then the fragment's fields into one writer. The fragment's fields are
     * written directly into this same object rather than nested under a key.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // Reuses the writer passed in, rather than calling writeObject. This keeps the
          // fragment's fields at the same level as __typename, mirroring how Fragments reads them
          // from the same reader.
          fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Holds the one fragment spread on the pagedComments selection. Its fields are read from, and
     * written to, the same object as its parent.
     */
    data class Fragments(
      val rootPagedCommentsConnectionFragment: RootPagedCommentsConnectionFragment
    ) {
      /**
       * writeFragment writes the fragment's own fields into the current object, adding no wrapper
       * key.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeFragment(rootPagedCommentsConnectionFragment.marshaller())
          }
      }

      companion object {
        /**
         * A fragment field keyed on __typename with no type conditions, so the reader always
         * attempts the fragment, whatever type the server reports.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Standalone mapper that builds Fragments from a reader positioned on the pagedComments
         * object.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { responseReader ->
              Fragments(responseReader)
            }
        }

        /**
         * Called by PagedComments.invoke with the parent's reader, so the fragment sees the same
         * fields that __typename was read from.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
            return Fragments(
                rootPagedCommentsConnectionFragment =
                    reader.readFragment<RootPagedCommentsConnectionFragment>(RESPONSE_FIELDS[0]) {
                      // The !! makes a fragment that failed to read throw a NullPointerException,
                      // so a PagedComments can never hold a missing fragment.
                      RootPagedCommentsConnectionFragment(it)
                    }!!
            )
          }
      }
    }

    /**
     * Field descriptors for the pagedComments object. Only the first entry is used by the reader
     * and the marshaller below.
     */
    companion object {
      /**
       * Both entries describe a required String field named __typename, with no arguments and no
       * conditions.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Standalone mapper that produces PagedComments from a reader scoped to the pagedComments
       * object.
       */
      fun Mapper(): ResponseFieldMapper<PagedComments> {
        return ResponseFieldMapper { responseReader ->
            PagedComments(responseReader)
          }
      }

      /**
       * Reads in a fixed order: __typename first, then the fragment, both from the same reader. A
       * null __typename fails at !! with a NullPointerException before the fragment is read.
       */
      operator fun invoke(reader: ResponseReader): PagedComments {
          return PagedComments(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              fragments = Fragments(reader)
          )
        }
    }
  }

  /**
   * Query-wide constants shared by every instance: the operation id, the query text and the
   * operation name.
   */
  companion object {
    /**
     * Returned verbatim by operationId(). It matters only when the request is sent in
     * persisted-query form.
     */
    const val OPERATION_ID: String =
        "f33556c3f6f3b985d49824377d7296f2f8b78e3dd9faec2c064a7128978a06e5"

    /**
     * Computed once, when the companion is initialized. The ${'$'} pieces produce a literal dollar
     * sign, because a bare $ followed by a name would start a Kotlin string template. trimMargin
     * removes each line's indentation up to and including the leading |. QueryDocumentMinifier
     * then collapses the whitespace, so the request carries a compact form of the text. The query
     * covers top-level comments and one level of replies. Each reply node selects maxLines and
     * comment but not a further replies field, so nesting in the response stops there.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query PagedComments(${'$'}first: Int, ${'$'}after: String, ${'$'}last: Int, ${'$'}before: String, ${'$'}timeZone: String!) {
          |  pagedComments(mode: DETAILS, first: ${'$'}first, after: ${'$'}after, last: ${'$'}last, before: ${'$'}before, includeDeletedComments: true) {
          |    __typename
          |    ...RootPagedCommentsConnectionFragment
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
     * Anonymous OperationName whose name() returns "PagedComments", the same name as the query
     * declared in QUERY_DOCUMENT. Because it sits in the companion, every instance shares it.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PagedComments"
    }
  }
}
