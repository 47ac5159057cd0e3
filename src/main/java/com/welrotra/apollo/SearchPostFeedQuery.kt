/*
 * Defines a GraphQL search query that sends one PostSearchArgs variable and turns the JSON
 * response into a tree of immutable Kotlin data classes. The client library asks the query for its
 * document, id, name and variables to compose the request body. It then calls parse or
 * responseFieldMapper, which starts at Data and descends through SearchPostFeed, SearchResultView,
 * AsSearchResultSection, SearchResultItems, Edge and Node. Each model class reads its fields in
 * the order of its own field table and writes them back in the same order through marshaller().
 * Styled pieces such as titles, images, buttons and badges are held as wrappers whose Fragments
 * class delegates to shared fragment types.
 */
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
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.fragment.StyledButtonFragment
import com.welrotra.apollo.fragment.StyledTextFragment
import com.welrotra.apollo.fragment.StyledImageFragment
import com.welrotra.apollo.fragment.StyledBadgeV2Fragment
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.fragment.StandardIconV2Fragment
import com.welrotra.apollo.type.SearchResultSectionType

/**
 * The query is an immutable value whose only constructor property is postSearchArgs, so two
 * instances with equal arguments are equal under data-class equality. Every request-level method
 * below derives its output from that property plus the constants in the companion object.
 */
data class SearchPostFeedQuery(
  val postSearchArgs: PostSearchArgs
) : Query<SearchPostFeedQuery.Data, SearchPostFeedQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed identifier constant unchanged. When a body is composed with
   * autoPersistQueries set, the request composer uses this id for the persisted-query extension.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified document, which is built once when the companion object initializes.
   * Every call therefore yields the same string instance.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The name returned here, SearchPostFeed, matches the operation name written at the top of
   * QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Raw and wrapped data types are both Data, so the parsed value is handed back unchanged,
   * including null when the response carried no data.
   */
  override fun wrapData(data: Data?): Data? = data
  /**
   * This is the entry point for parsing. The library passes a reader positioned at the response's
   * data object, and Data.invoke reads the single searchPostFeed field from it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { Data(it) }
  }

  /**
   * The backing field is marked transient, so Java serialization leaves it out. It is also not a
   * constructor property, so data-class equals, hashCode and copy ignore it.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call with one entry. Its key is the same name the document declares
    // as the variable, so the server binds the value to the postSearchArgs argument.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["postSearchArgs"] = postSearchArgs
      return result
    }

    // Serializes the variables for the request body: postSearchArgs is written as a nested JSON
    // object using the input type's own marshaller. The property is non-null, so the object is
    // always present, which matches the PostSearchArgs! declaration in the document.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeObject("postSearchArgs", this@SearchPostFeedQuery.postSearchArgs.marshaller())
      }
    }
  }

  /**
   * Parses a response with the default scalar adapters. Callers that register adapters for custom
   * scalars, such as the one behind contentWelrotraId, should use the overload that takes
   * adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * ByteString variant with the default adapters; it routes through the two-argument overloads
   * below.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Every parse overload ends here. The parser reads the JSON envelope, hands the data object to
   * responseFieldMapper, and collects any errors into the returned Response.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer, which is a BufferedSource, so the source-based
   * parser can consume them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default settings: no persisted-query lookup, the full document included, and the
   * default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Same as the no-argument form, but lets the caller supply the scalar adapters used when writing
   * variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * This form exposes every setting. A caller can pass withQueryDocument false to leave the
   * document text out of the body, for example when relying on the persisted-query id.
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
   * Hands out the single variables object created at construction instead of building a new one
   * for each request.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Contract for the concrete shapes a search result view can take. AsSearchResultSection
   * implements it, and SearchResultView writes it through writeFragment, so its fields land in the
   * same JSON object as __typename.
   */
  interface SearchResultViewSearchResultView {
    /**
     * Writes response for model object to the marshaller provided
     */
    fun marshaller(): ResponseFieldMarshaller
  }

  companion object {
    /**
     * Opaque identifier returned by operationId(). It identifies this operation's document, so it
     * belongs with the exact text of QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "1ccb12ca6c89dbb3a4af09d64f6844d87140afa5f4541f52d62415c1686fcd1f"

    /**
     * Every line of the raw string starts with a margin mark so trimMargin can strip the
     * indentation. The ${'$'} form inserts a literal dollar sign, because a bare $ would start a
     * Kotlin string template. minify then collapses the whitespace once, at class initialization.
     * Each fragment spread must have its definition in this same string, so the definitions that
     * follow include nested ones, such as StandardActionFragment, that no model class here names.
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
     * Anonymous OperationName whose name() returns the operation name declared in the document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SearchPostFeed"
    }
  }
  /**
   * Button link in a section header. The object carries only __typename plus the fields selected
   * by StyledButtonFragment, which Fragments reads from the same reader position.
   */
  data class  ExternalLink(
    val __typename: String = "StyledButton",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets Fragments write into the same writer. The fragment's fields are
     * therefore merged into this JSON object rather than nested under a key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], this@ExternalLink.__typename)
      this@ExternalLink.fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Index 0 is the __typename string field used by invoke and by the marshaller. The fragment
       * field used by Fragments lives in that nested class's own companion table.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first, and the !! requires it to be present. It then builds Fragments
       * from the same reader, so the fragment sees this object's fields.
       */
      operator fun invoke(reader: ResponseReader): ExternalLink {
        return ExternalLink(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<ExternalLink> = ResponseFieldMapper.invoke { reader ->
        ExternalLink(reader)
      }
    }

    /**
     * Holds the single fragment that applies to every StyledButton. Its field has no type
     * condition, so readFragment always runs the fragment reader.
     */
    data class  Fragments(
      val styledButtonFragment: StyledButtonFragment
    ) {
      /**
       * Delegates to the fragment's own marshaller through writeFragment, which writes the
       * fragment's fields without adding a key of its own.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
        writer.writeFragment(this@Fragments.styledButtonFragment.marshaller())
      }

      companion object {
        /**
         * A fragment field with null conditions: the fragment applies whatever __typename the
         * object reports.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! turns a null fragment result into a NullPointerException. A StyledButton object
          // that the fragment cannot be read from therefore fails the whole parse.
          return Fragments(
            styledButtonFragment = reader.readFragment<StyledButtonFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledButtonFragment(reader)
            }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          Fragments(reader)
        }
      }
    }
  }


  /**
   * Pagination state for one section's result items. hasNextPage is required, while endCursor may
   * be null.
   */
  data class  PageInfo(
    val __typename: String = "PageInfo",
    val hasNextPage: Boolean,
    val endCursor: String?
  ) {
    /**
     * Writes all three fields even when endCursor is null, so a re-serialized PageInfo still has
     * the endCursor key, with a null value.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], this@PageInfo.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@PageInfo.hasNextPage)
      writer.writeString(RESPONSE_FIELDS[2], this@PageInfo.endCursor)
    }

    companion object {
      /**
       * endCursor is the only entry created with optional set to true. The other two are
       * non-optional and are the ones unwrapped with !! when reading.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
        ResponseField.forString("endCursor", "endCursor", null, true, null)
      )

      /**
       * hasNextPage uses !! because its field is declared non-nullable. endCursor is taken as
       * returned, so a null value stays null.
       */
      operator fun invoke(reader: ResponseReader): PageInfo {
        return PageInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          hasNextPage = reader.readBoolean(RESPONSE_FIELDS[1])!!,
          endCursor = reader.readString(RESPONSE_FIELDS[2])
        )
      }

      fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper.invoke { reader ->
        PageInfo(reader)
      }
    }
  }


  /**
   * Title of a result node. Title is the separate class for a section header's title; both wrap
   * StyledTextFragment with the same read and write logic.
   */
  data class  Title1(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], this@Title1.__typename)
      this@Title1.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Title1 {
        return Title1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Title1> = ResponseFieldMapper.invoke { reader ->
        Title1(reader)
      }
    }

    data class  Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
        writer.writeFragment(this@Fragments.styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment field has no conditions, so for any StyledText object the
         * StyledTextFragment reader runs on that same object. The !! makes a null result fail the
         * parse.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledTextFragment(reader)
            }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          Fragments(reader)
        }
      }
    }
  }
  /**
   * Subtitle of a result node. Subtitle is the section-level counterpart, and the two differ only
   * in which parent reads them.
   */
  public data class Subtitle1(
    public val __typename: String = "StyledText",
    public val fragments: Fragments,
  ) {
    /**
     * Writes __typename with the first field definition, then merges the fragment's fields into
     * the same object through the nested marshaller.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(`$responseFields`[0], __typename)
              fragments.marshaller().marshal(it)
    }

    public companion object {
      private val `$responseFields`: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
          )

      public fun Mapper(): ResponseFieldMapper<Subtitle1> = ResponseFieldMapper { invoke(it) }

      /**
       * Order matters: __typename is read before the fragment, matching the order of the field
       * table and of the marshaller.
       */
      public operator fun invoke(reader: ResponseReader): Subtitle1 {
          val __typename = reader.readString(`$responseFields`[0])!!
        val fragments = Fragments(reader)
          return Subtitle1(
            __typename = __typename,
            fragments = fragments
          )
      }
    }

    /**
     * Unlike the outer class, this Fragments has no __typename of its own. It only holds the
     * fragment read from the parent's object.
     */
    public data class Fragments(
      public val styledTextFragment: StyledTextFragment,
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeFragment(styledTextFragment.marshaller())
      }

      public companion object {
        private val `$responseFields`: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
            )

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        /**
         * The fragment reader receives a reader for the same object, not for a child.
         * StyledTextFragment.invoke therefore reads the fields its definition selects directly
         * from this subtitle's JSON.
         */
        public operator fun invoke(reader: ResponseReader): Fragments {
            val styledTextFragment = reader.readFragment<StyledTextFragment>(`$responseFields`[0]) { fragmentReader ->
        StyledTextFragment.invoke(fragmentReader)
    }
            return Fragments(
              styledTextFragment = styledTextFragment!!
            )
        }
      }
    }
  }


  /**
   * Main image wrapper of a result node, around StyledImageFragment. The bodyImage slot uses the
   * separate BodyImage class, which has the same shape.
   */
  public data class Image(
    public val __typename: String = "StyledImage",
    public val fragments: Fragments,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(`$responseFields`[0], __typename)
              fragments.marshaller().marshal(it)
    }

    public companion object {
      private val `$responseFields`: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
          )

      public fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { invoke(it) }

      public operator fun invoke(reader: ResponseReader): Image {
          val __typename = reader.readString(`$responseFields`[0])!!
        val fragments = Fragments(reader)
          return Image(
            __typename = __typename,
            fragments = fragments
          )
      }
    }

    public data class Fragments(
      public val styledImageFragment: StyledImageFragment,
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeFragment(styledImageFragment.marshaller())
      }

      public companion object {
        private val `$responseFields`: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
            )

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        /**
         * The fields selected by StyledImageFragment, a nested image plus roundingMode, are read
         * from this same object. A null result throws through the !! below.
         */
        public operator fun invoke(reader: ResponseReader): Fragments {
            val styledImageFragment = reader.readFragment<StyledImageFragment>(`$responseFields`[0]) { fragmentReader ->
        StyledImageFragment.invoke(fragmentReader)
    }
            return Fragments(
              styledImageFragment = styledImageFragment!!
            )
        }
      }
    }
  }


  /**
   * Body text of a result node, read and written exactly like Title1 and Subtitle1 through
   * StyledTextFragment.
   */
  public data class Body(
    public val __typename: String = "StyledText",
    public val fragments: Fragments,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(`$responseFields`[0], __typename)
              fragments.marshaller().marshal(it)
    }

    public companion object {
      private val `$responseFields`: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
          )

      public fun Mapper(): ResponseFieldMapper<Body> = ResponseFieldMapper { invoke(it) }

      public operator fun invoke(reader: ResponseReader): Body {
          val __typename = reader.readString(`$responseFields`[0])!!
        val fragments = Fragments(reader)
          return Body(
            __typename = __typename,
            fragments = fragments
          )
      }
    }

    public data class Fragments(
      public val styledTextFragment: StyledTextFragment,
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeFragment(styledTextFragment.marshaller())
      }

      public companion object {
        private val `$responseFields`: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
            )

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        public operator fun invoke(reader: ResponseReader): Fragments {
            val styledTextFragment = reader.readFragment<StyledTextFragment>(`$responseFields`[0]) { fragmentReader ->
        StyledTextFragment.invoke(fragmentReader)
    }
            return Fragments(
              styledTextFragment = styledTextFragment!!
            )
        }
      }
    }
  }
  /**
   * Second image slot of a node. Both BodyImage and its nested Fragments keep a private table
   * named RESPONSE_FIELDS, and the two are separate definitions.
   */
  data class BodyImage(
    val __typename: String = "StyledImage",
    val fragments: Fragments
  ) {
    /**
     * Here RESPONSE_FIELDS resolves to BodyImage's companion table, because the outer class does
     * not see the private table declared inside Fragments.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }


    data class Fragments(
      val styledImageFragment: StyledImageFragment
    ) {
      /**
       * Inside Fragments, RESPONSE_FIELDS means this class's own one-entry fragment table, which
       * takes precedence over the outer one.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledImageFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The type argument on readFragment and the !! after the block mean the result is either a
         * non-null StyledImageFragment or an exception that stops the parse.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val styledImageFragment = reader.readFragment<StyledImageFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
            StyledImageFragment(fragmentReader)
          }!!
          return Fragments(styledImageFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The constructor arguments here are positional, so they must stay in the declared order:
       * __typename, then fragments.
       */
      operator fun invoke(reader: ResponseReader): BodyImage {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return BodyImage(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<BodyImage> = ResponseFieldMapper { invoke(it) }
    }
  }


  /**
   * Button wrapper of a result node, the node-level counterpart of ExternalLink; both carry a
   * StyledButtonFragment.
   */
  data class ActionButton(
    val __typename: String = "StyledButton",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }


    data class Fragments(
      val styledButtonFragment: StyledButtonFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledButtonFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The document's StyledButtonFragment selects button states and, through them, their
         * actions. This single read therefore covers that whole subtree.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val styledButtonFragment = reader.readFragment<StyledButtonFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
            StyledButtonFragment(fragmentReader)
          }!!
          return Fragments(styledButtonFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ActionButton {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return ActionButton(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<ActionButton> = ResponseFieldMapper { invoke(it) }
    }
  }
  /**
   * One item of a node's details list, which may be a text, an image or a button. Unlike the
   * single-fragment wrappers, every fragment here is optional.
   */
  data class Detail(
    val __typename: String = "StyledContentWrapper",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then whichever of the three fragment marshallers exists.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null,
          false, null))

      operator fun invoke(reader: ResponseReader): Detail {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Detail(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Detail> = ResponseFieldMapper.invoke { Detail(it) }
    }

    /**
     * At most one of these can be non-null for a given item, because each is tied to a different
     * single type name. An item whose type matches none of the three leaves all of them null.
     */
    data class Fragments(
      val styledTextFragment: StyledTextFragment?,
      val styledImageFragment: StyledImageFragment?,
      val styledButtonFragment: StyledButtonFragment?
    ) {
      /**
       * Calls writeFragment for all three fragments. The ?. passes null for each fragment that was
       * not read, so only the matching one contributes fields.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledTextFragment?.marshaller())
        writer.writeFragment(styledImageFragment?.marshaller())
        writer.writeFragment(styledButtonFragment?.marshaller())
      }

      companion object {
        /**
         * Each entry carries a type condition naming one concrete type. The reader compares it
         * with the object's __typename before running the fragment reader.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("StyledText")))),
            ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("StyledImage")))),
            ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("StyledButton")))))

        /**
         * There is no !! here, unlike the other Fragments classes. Example: for an item whose
         * __typename is StyledImage, only the second read returns a value, giving Fragments(null,
         * image, null).
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }
          val styledImageFragment = reader.readFragment<StyledImageFragment>(RESPONSE_FIELDS[1]) { reader ->
            StyledImageFragment(reader)
          }
          val styledButtonFragment = reader.readFragment<StyledButtonFragment>(RESPONSE_FIELDS[2]) { reader ->
            StyledButtonFragment(reader)
          }
          return Fragments(styledTextFragment, styledImageFragment, styledButtonFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }
  }


  /**
   * Badge wrapper. badges is a required list on Node, and each entry carries one
   * StyledBadgeV2Fragment.
   */
  data class Badge(
    val __typename: String = "StyledBadgeV2",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null,
          false, null))

      /**
       * Reads one badge. Node.invoke calls it once per list element, through readObject on the
       * list item reader.
       */
      operator fun invoke(reader: ResponseReader): Badge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Badge(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Badge> = ResponseFieldMapper.invoke { Badge(it) }
    }

    data class Fragments(
      val styledBadgeV2Fragment: StyledBadgeV2Fragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledBadgeV2Fragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledBadgeV2Fragment = reader.readFragment<StyledBadgeV2Fragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledBadgeV2Fragment(reader)
          }!!
          return Fragments(styledBadgeV2Fragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }
  }
  /**
   * One search hit. Identifiers, content type and url are required strings, and the six styled
   * pieces are optional objects. details is an optional list and badges a required one.
   */
  data class Node(
    val __typename: String = "SearchResult",
    val trackingId: String,
    val contentId: String,
    val contentWelrotraId: String,
    val contentType: String,
    val title: Title1?,
    val subtitle: Subtitle1?,
    val image: Image?,
    val body: Body?,
    val bodyImage: BodyImage?,
    val actionButton: ActionButton?,
    val url: String,
    val details: List<Detail>?,
    val badges: List<Badge>
  ) {
    /**
     * Writes the fields in the same index order as the field table. An optional object that is
     * absent passes a null marshaller, so null is written under its key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], trackingId)
      writer.writeString(RESPONSE_FIELDS[2], contentId)
      // contentWelrotraId is a custom scalar, so it goes through writeCustom. That call needs the
      // CustomTypeField cast so the scalar type can be used to look up an adapter.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, contentWelrotraId)
      writer.writeString(RESPONSE_FIELDS[4], contentType)
      // Each optional object is written through its wrapper's marshaller, which merges the
      // fragment fields into that child object.
      writer.writeObject(RESPONSE_FIELDS[5], title?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], subtitle?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[7], image?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], body?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], bodyImage?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], actionButton?.marshaller())
      writer.writeString(RESPONSE_FIELDS[11], url)
      // The ?. in the lambda skips the loop when details is null; otherwise each item is written
      // as an object in list order.
      writer.writeList(RESPONSE_FIELDS[12], details) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
      // badges is never null in the model, so the whole list is always written, even when it is
      // empty.
      writer.writeList(RESPONSE_FIELDS[13], badges) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    companion object {
      /**
       * Both invoke and marshaller rely on this index order. Index 3 must stay the custom-type
       * field, because both sides cast it to CustomTypeField, and reordering would make that cast
       * throw ClassCastException.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("trackingId", "trackingId", null, false, null),
        ResponseField.forString("contentId", "contentId", null, false, null),
        ResponseField.forCustomType("contentWelrotraId", "contentWelrotraId", null, false, CustomType.NEXTDOORID, null),
        ResponseField.forString("contentType", "contentType", null, false, null),
        ResponseField.forObject("title", "title", null, true, null),
        ResponseField.forObject("subtitle", "subtitle", null, true, null),
        ResponseField.forObject("image", "image", null, true, null),
        ResponseField.forObject("body", "body", null, true, null),
        ResponseField.forObject("bodyImage", "bodyImage", null, true, null),
        ResponseField.forObject("actionButton", "actionButton", null, true, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forList("details", "details", null, true, null),
        ResponseField.forList("badges", "badges", null, false, null)
      )

      /**
       * reader.run makes the reader the receiver, so the bare readString, readObject and readList
       * calls below are reader methods.
       */
      operator fun invoke(reader: ResponseReader): Node = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val trackingId = readString(RESPONSE_FIELDS[1])!!
        val contentId = readString(RESPONSE_FIELDS[2])!!
        // Read through the scalar adapters with String as the type argument; the !! rejects a
        // missing value.
        val contentWelrotraId = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val contentType = readString(RESPONSE_FIELDS[4])!!
        // These are optional objects: readObject returns null when the value is null. The block
        // runs only for a present object and builds Title1 from a reader scoped to that child.
        val title = readObject<Title1>(RESPONSE_FIELDS[5]) { reader ->
          Title1(reader)
        }
        val subtitle = readObject<Subtitle1>(RESPONSE_FIELDS[6]) { reader ->
          Subtitle1(reader)
        }
        val image = readObject<Image>(RESPONSE_FIELDS[7]) { reader ->
          Image(reader)
        }
        val body = readObject<Body>(RESPONSE_FIELDS[8]) { reader ->
          Body(reader)
        }
        val bodyImage = readObject<BodyImage>(RESPONSE_FIELDS[9]) { reader ->
          BodyImage(reader)
        }
        val actionButton = readObject<ActionButton>(RESPONSE_FIELDS[10]) { reader ->
          ActionButton(reader)
        }
        val url = readString(RESPONSE_FIELDS[11])!!
        // A null details value gives null. When the list is present, every element must be a
        // non-null object, because it!! throws on a null entry. Example: [] yields an empty list,
        // and null yields null.
        val details = readList<Detail>(RESPONSE_FIELDS[12]) { reader ->
          reader.readObject<Detail> { reader ->
            Detail(reader)
          }
        }?.map { it!! }
        // badges is required: the !! after readList throws if the list is null, and each element
        // is unwrapped the same way as in details.
        val badges = readList<Badge>(RESPONSE_FIELDS[13]) { reader ->
          reader.readObject<Badge> { reader ->
            Badge(reader)
          }
        }!!.map { it!! }
        // Named arguments keep this constructor call independent of the order of the reads above.
        Node(
          __typename = __typename,
          trackingId = trackingId,
          contentId = contentId,
          contentWelrotraId = contentWelrotraId,
          contentType = contentType,
          title = title,
          subtitle = subtitle,
          image = image,
          body = body,
          bodyImage = bodyImage,
          actionButton = actionButton,
          url = url,
          details = details,
          badges = badges
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for library calls that expect a mapper object. Each
       * response model class here has a Mapper with the same meaning.
       */
      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { reader ->
        Node(reader)
      }
    }
  }
    /**
     * Top-level search payload. feedRequestId and searchSessionId are required strings, query and
     * spellCorrectedQuery may be null, and searchResultView holds the views in response order.
     */
    data class SearchPostFeed(
        val __typename: String = "SearchFeed",
        val query: String?,
        val spellCorrectedQuery: String?,
        val feedRequestId: String,
        val searchSessionId: String,
        val searchResultView: List<SearchResultView>
    ) {
        /**
         * Writes the five scalar fields, then writes each view object through its own marshaller
         * in list order.
         */
        @Suppress("UNCHECKED_CAST")
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@SearchPostFeed.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@SearchPostFeed.query)
                writer.writeString(RESPONSE_FIELDS[2], this@SearchPostFeed.spellCorrectedQuery)
                writer.writeString(RESPONSE_FIELDS[3], this@SearchPostFeed.feedRequestId)
                writer.writeString(RESPONSE_FIELDS[4], this@SearchPostFeed.searchSessionId)
                writer.writeList(RESPONSE_FIELDS[5], this@SearchPostFeed.searchResultView) { value, listItemWriter ->
                    value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * Fields 1 and 2 are optional; the others are required and are unwrapped with !! in
             * invoke.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forString("query", "query", null,
                    true, null), ResponseField.forString("spellCorrectedQuery", "spellCorrectedQuery",
                    null, true, null), ResponseField.forString("feedRequestId", "feedRequestId", null,
                    false, null), ResponseField.forString("searchSessionId", "searchSessionId", null,
                    false, null), ResponseField.forList("searchResultView", "searchResultView", null,
                    false, null)
                    )

            fun Mapper(): ResponseFieldMapper<SearchPostFeed> = ResponseFieldMapper.invoke { invoke(it) }

            /**
             * The arguments are evaluated top to bottom, so fields are read in table order.
             * searchResultView must be a non-null list of non-null objects, and a null list or
             * element throws through !!.
             */
            operator fun invoke(reader: ResponseReader): SearchPostFeed {
                return SearchPostFeed(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    query = reader.readString(RESPONSE_FIELDS[1]),
                    spellCorrectedQuery = reader.readString(RESPONSE_FIELDS[2]),
                    feedRequestId = reader.readString(RESPONSE_FIELDS[3])!!,
                    searchSessionId = reader.readString(RESPONSE_FIELDS[4])!!,
                    searchResultView = reader.readList<SearchResultView>(RESPONSE_FIELDS[5]) {
                        // The list reader supplies one item reader per element, and readObject
                        // opens that element's object for SearchResultView.invoke.
                        it.readObject<SearchResultView> { reader -> SearchResultView.invoke(reader) }
                    }!!.map { it!! }
                )
            }

        }
    }

    /**
     * Polymorphic entry of searchResultView. Only objects of type SearchResultSection get a parsed
     * body in asSearchResultSection; any other type keeps just its __typename.
     */
    data class SearchResultView(
        val __typename: String = "SearchResultView",
        val asSearchResultSection: AsSearchResultSection?
    ) {
        @Suppress("UNCHECKED_CAST")
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@SearchResultView.__typename)
                // The section's fields are merged into this same object. For a view of another
                // type the null leaves only __typename written.
                writer.writeFragment(this@SearchResultView.asSearchResultSection?.marshaller())
            }
        }

        companion object {
            /**
             * The second entry is a fragment field conditioned on SearchResultSection, which is
             * how the inline fragment in the document gets matched.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forFragment("__typename",
                    "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("SearchResultSection"))))
                    )

            fun Mapper(): ResponseFieldMapper<SearchResultView> = ResponseFieldMapper.invoke { invoke(it) }

            /**
             * Example: for an element whose __typename is SearchResultSection, the fragment block
             * runs and builds AsSearchResultSection from the same reader. For any other __typename
             * the block is skipped and null is stored.
             */
            operator fun invoke(reader: ResponseReader): SearchResultView {
                return SearchResultView(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    asSearchResultSection = reader.readFragment<AsSearchResultSection>(RESPONSE_FIELDS[1]) {
                        AsSearchResultSection.invoke(it)
                    }
                )
            }

        }
    }

    /**
     * Root of the parsed response, holding the single top-level field. It is null when the server
     * returned null for searchPostFeed, since that field is nullable.
     */
    data class Data(val searchPostFeed: SearchPostFeed?) : Operation.Data {
        @Suppress("UNCHECKED_CAST")
        override fun marshaller(): ResponseFieldMarshaller {
            // A null searchPostFeed is written as null under its key.
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], this@Data.searchPostFeed?.marshaller())
            }
        }

        companion object {
            /**
             * The arguments map records that searchPostFeed takes its postSearchArgs argument from
             * the operation variable of that name. The library resolves it against variables()
             * whenever it needs the actual argument value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("searchPostFeed",
                    "searchPostFeed", mapOf("postSearchArgs" to mapOf("kind" to "Variable", "variableName"
                    to "postSearchArgs")), true, null)
                    )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }

            /**
             * Reads searchPostFeed as a child object. A null value yields Data(null) rather than
             * an error.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    searchPostFeed = reader.readObject<SearchPostFeed>(RESPONSE_FIELDS[0]) {
                        SearchPostFeed.invoke(it)
                    }
                )
            }

        }
    }


    inner class Variables(private val postSearchArgs: PostSearchArgs) : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            return mapOf("postSearchArgs" to this@SearchPostFeedQuery.postSearchArgs)
        }
    }


  /**
   * Title of a section header, read by AsSearchResultSection. Title1 is the node-level
   * counterpart.
   */
  data class Title(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Title.__typename)
      this@Title.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledTextFragment.invoke(reader)
          }!!
          return Fragments(styledTextFragment = styledTextFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The field table here holds only the __typename entry, which is the only index used by this
       * invoke and by the marshaller.
       */
      operator fun invoke(reader: ResponseReader): Title {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Title(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Title> = ResponseFieldMapper.invoke {
          Title.invoke(it) }
    }
  }


  /**
   * Subtitle of a section header, built the same way as Title.
   */
  data class Subtitle(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Subtitle.__typename)
      this@Subtitle.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledTextFragment.invoke(reader)
          }!!
          return Fragments(styledTextFragment = styledTextFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Subtitle {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Subtitle(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Subtitle> = ResponseFieldMapper.invoke {
          Subtitle.invoke(it) }
    }
  }


  /**
   * Icon of a section header, built from StandardIconV2Fragment. In the document that fragment
   * selects an icon value and an optional tint color.
   */
  data class Icon(
    val __typename: String = "StandardIconV2",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Icon.__typename)
      this@Icon.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val standardIconV2Fragment: StandardIconV2Fragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.standardIconV2Fragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val standardIconV2Fragment = reader.readFragment<StandardIconV2Fragment>(RESPONSE_FIELDS[0]) { reader ->
              StandardIconV2Fragment.invoke(reader)
          }!!
          return Fragments(standardIconV2Fragment = standardIconV2Fragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Icon {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Icon(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Icon> = ResponseFieldMapper.invoke {
          Icon.invoke(it) }
    }
  }


  /**
   * Connection edge that pairs a cursor with one Node; both are required.
   */
  data class Edge(
    val __typename: String = "SearchResultItemEdge",
    val cursor: String,
    val node: Node
  ) {
    /**
     * The node is written as a nested object under the node key, after __typename and cursor.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Edge.cursor)
      writer.writeObject(RESPONSE_FIELDS[2], this@Edge.node.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("cursor", "cursor", null, false, null),
          ResponseField.forObject("node", "node", null, false, null)
      )

      /**
       * cursor is required here, unlike PageInfo.endCursor, so a null cursor throws.
       */
      operator fun invoke(reader: ResponseReader): Edge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val cursor = reader.readString(RESPONSE_FIELDS[1])!!
        // A null node throws through the !!, so a parsed edge always holds a node.
        val node = reader.readObject<Node>(RESPONSE_FIELDS[2]) { reader ->
                  Node.invoke(reader) }!!
        return Edge(
          __typename = __typename,
          cursor = cursor,
          node = node
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke {
          Edge.invoke(it) }
    }
  }


  /**
   * Connection of result items for one section: page state plus the list of edges, both required.
   */
  data class SearchResultItems(
    val __typename: String = "SearchResultItemConnection",
    val pageInfo: PageInfo,
    val edges: List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SearchResultItems.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@SearchResultItems.pageInfo.marshaller())
      // Each edge is written as a nested object, in list order.
      writer.writeList(RESPONSE_FIELDS[2], this@SearchResultItems.edges) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
          }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SearchResultItems {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val pageInfo = reader.readObject<PageInfo>(RESPONSE_FIELDS[1]) { reader ->
                  PageInfo.invoke(reader) }!!
        // edges must be a non-null list of non-null objects. Example: an empty array gives an
        // empty list, while a null entry inside it throws NullPointerException.
        val edges = reader.readList<Edge>(RESPONSE_FIELDS[2]) { reader ->
                  reader.readObject<Edge> { reader ->
                  Edge.invoke(reader) } }!!.map { it!! }
        return SearchResultItems(
          __typename = __typename,
          pageInfo = pageInfo,
          edges = edges
        )
      }

      fun Mapper(): ResponseFieldMapper<SearchResultItems> = ResponseFieldMapper.invoke {
          SearchResultItems.invoke(it) }
    }
  }


  /**
   * The concrete SearchResultSection shape. type is required, while title, subtitle, icon,
   * external link and the item connection are optional, so a section can arrive without any items.
   */
  data class AsSearchResultSection(
    val __typename: String = "SearchResultSection",
    val type: SearchResultSectionType,
    val title: Title?,
    val subtitle: Subtitle?,
    val icon: Icon?,
    val externalLink: ExternalLink?,
    val searchResultItems: SearchResultItems?
  ) : SearchResultViewSearchResultView {
    /**
     * Writes the fields in table order; optional objects that are null are written as null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsSearchResultSection.__typename)
      // The enum is written back as its raw string value, the inverse of the safeValueOf lookup
      // used when reading.
      writer.writeString(RESPONSE_FIELDS[1], this@AsSearchResultSection.type.rawValue)
      writer.writeObject(RESPONSE_FIELDS[2], this@AsSearchResultSection.title?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], this@AsSearchResultSection.subtitle?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], this@AsSearchResultSection.icon?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], this@AsSearchResultSection.externalLink?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], this@AsSearchResultSection.searchResultItems?.marshaller())
    }

    companion object {
      /**
       * type is declared with forEnum but read with readString below, because its wire form is the
       * enum's raw string.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("type", "type", null, false, null),
          ResponseField.forObject("title", "title", null, true, null),
          ResponseField.forObject("subtitle", "subtitle", null, true, null),
          ResponseField.forObject("icon", "icon", null, true, null),
          ResponseField.forObject("externalLink", "externalLink", null, true, null),
          ResponseField.forObject("searchResultItems", "searchResultItems", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsSearchResultSection {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The enum arrives as a string and is mapped through SearchResultSectionType.safeValueOf.
        // The !! rejects a null type before that lookup runs.
        val type = reader.readString(RESPONSE_FIELDS[1])!!.let { SearchResultSectionType.safeValueOf(it) }
        val title = reader.readObject<Title>(RESPONSE_FIELDS[2]) { reader ->
                  Title.invoke(reader) }
        val subtitle = reader.readObject<Subtitle>(RESPONSE_FIELDS[3]) { reader ->
                  Subtitle.invoke(reader) }
        val icon = reader.readObject<Icon>(RESPONSE_FIELDS[4]) { reader ->
                  Icon.invoke(reader) }
        val externalLink = reader.readObject<ExternalLink>(RESPONSE_FIELDS[5]) { reader ->
                  ExternalLink.invoke(reader) }
        // searchResultItems is optional, so a section with no items parses to null here instead of
        // failing.
        val searchResultItems = reader.readObject<SearchResultItems>(RESPONSE_FIELDS[6]) { reader ->
                  SearchResultItems.invoke(reader) }
        // Named arguments map each read value to its property; the optional ones pass through as
        // null when absent.
        return AsSearchResultSection(
          __typename = __typename,
          type = type,
          title = title,
          subtitle = subtitle,
          icon = icon,
          externalLink = externalLink,
          searchResultItems = searchResultItems
        )
      }

      fun Mapper(): ResponseFieldMapper<AsSearchResultSection> = ResponseFieldMapper.invoke {
          AsSearchResultSection.invoke(it) }
    }
  }
}
