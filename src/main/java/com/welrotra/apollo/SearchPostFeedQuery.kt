package com.welrotra.apollo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.type.PostSearchArgs
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * Equality and hashing of the data class depend only on postSearchArgs. Two queries built with
 * equal arguments therefore compare equal.
 */
data class SearchPostFeedQuery(
  val postSearchArgs: PostSearchArgs
) : Query<SearchPostFeedQuery.Data, SearchPostFeedQuery.Data, Operation.Variables> {
  /**
   * Constant for every instance; the arguments travel separately in variables().
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * The text is shared by all instances; only the variables differ between requests.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Shared by all instances; used as the operation's name wherever the client needs one.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped type here, so the parsed value is returned unchanged, and
   * null stays null.
   */
  override fun wrapData(data: Data?): Data? = data
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    // Each parse builds a new root Data from the response reader. It does not reuse an earlier
    // result.
    return ResponseFieldMapper { Data(it) }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    // The key must equal the variable name declared in the document ($postSearchArgs), or the
    // server will not bind the argument. A fresh map is built on each call, so callers cannot
    // alter the query's state through it.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["postSearchArgs"] = postSearchArgs
      return result
    }

    // Writes the same key as valueMap, as a nested input object. The document declares
    // PostSearchArgs! and the property is non-null, so this field is always written.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeObject("postSearchArgs", this@SearchPostFeedQuery.postSearchArgs.marshaller())
      }
    }
  }

  /**
   * Uses the default scalar adapters, so responses that contain custom scalars need the
   * two-argument overload.
   */
  @Throws(IOException::class)
  fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Convenience form for an in-memory response; it delegates through the adapter-taking overload.
   */
  @Throws(IOException::class)
  fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Reads the whole response with this query's field mapper. The returned Response carries both
   * the data and any GraphQL errors.
   */
  @Throws(IOException::class)
  fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new Buffer so the streaming parser handles both input forms. Parsing
   * consumes that buffer, not the ByteString.
   */
  @Throws(IOException::class)
  fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters, which cover only built-in scalars. Use the overload below
   * when custom scalar adapters are registered.
   */
  fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full document and never uses automatic persisted queries. This costs a larger
   * body but needs nothing cached on the server.
   */
  fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Lets the caller choose the request shape. With withQueryDocument false, only the operation id
   * and variables are sent, so the server must already recognize OPERATION_ID.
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
   * Returns the same Variables instance on every call. Its values are read from postSearchArgs
   * each time they are requested.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Common type for whatever searchResultView resolves to. In the document only the
   * SearchResultSection branch selects fields beyond __typename, so any other type arrives with
   * just its type name.
   */
  interface SearchResultViewSearchResultView {
    /**
     * Writes response for model object to the marshaller provided
     */
    fun marshaller(): ResponseFieldMarshaller
  }

  companion object {
    /**
     * Returned from operationId(). When automatic persisted queries are enabled, the request can
     * carry this id instead of the full text, so it must stay paired with QUERY_DOCUMENT. If one
     * changes without the other, the id and the document no longer match.
     */
    const val OPERATION_ID: String =
        "1ccb12ca6c89dbb3a4af09d64f6844d87140afa5f4541f52d62415c1686fcd1f"

    /**
     * The document is minified once, when the companion is first loaded. trimMargin strips the
     * leading "|" from each line before minifying. ${'$'} produces a literal dollar sign, because
     * a bare $ would start a Kotlin string template. Every selection asks for __typename so each
     * object in the response names its concrete type, which lets fragment fields be applied to the
     * matching type.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query SearchPostFeed(${'$'}postSearchArgs: PostSearchArgs!) {
          |  searchPostFeed(postSearchArgs: ${'$'}postSearchArgs) {
          |    __typename
          |    query
          |    spellCorrectedQuery
          |    feedRequestId
          |    searchSessionId
          |    searchResultView {
          |      __typename
          |      ... on SearchResultSection {
          |        type
          |        title {
          |          __typename
          |          ...StyledTextFragment
          |        }
          |        subtitle {
          |          __typename
          |          ...StyledTextFragment
          |        }
          |        icon {
          |          __typename
          |          ...StandardIconV2Fragment
          |        }
          |        externalLink {
          |          __typename
          |          ...StyledButtonFragment
          |        }
          |        searchResultItems {
          |          __typename
          |          pageInfo {
          |            __typename
          |            hasNextPage
          |            endCursor
          |          }
          |          edges {
          |            __typename
          |            cursor
          |            node {
          |              __typename
          |              trackingId
          |              contentId
          |              contentWelrotraId
          |              contentType
          |              title {
          |                __typename
          |                ...StyledTextFragment
          |              }
          |              subtitle {
          |                __typename
          |                ...StyledTextFragment
          |              }
          |              image {
          |                __typename
          |                ...StyledImageFragment
          |              }
          |              body {
          |                __typename
          |                ...StyledTextFragment
          |              }
          |              bodyImage {
          |                __typename
          |                ...StyledImageFragment
          |              }
          |              actionButton {
          |                __typename
          |                ...StyledButtonFragment
          |              }
          |              url
          |              details {
          |                __typename
          |                ...StyledTextFragment
          |                ...StyledImageFragment
          |                ...StyledButtonFragment
          |              }
          |              badges {
          |                __typename
          |                ...StyledBadgeV2Fragment
          |              }
          |            }
          |          }
          |        }
          |      }
          |    }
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
          |fragment StyledBadgeV2Fragment on StyledBadgeV2 {
          |  __typename
          |  text
          |  type
          |  size
          |  icon {
          |    __typename
          |    ...StandardIconV2Fragment
          |  }
          |  textColor {
          |    __typename
          |    ...StandardColorFragment
          |  }
          |  backgroundColor {
          |    __typename
          |    ...StandardColorFragment
          |  }
          |}
          """.trimMargin()
      )

    /**
     * Must match the operation name in QUERY_DOCUMENT ("SearchPostFeed"), since both identify the
     * same operation.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SearchPostFeed"
    }
  }
}
