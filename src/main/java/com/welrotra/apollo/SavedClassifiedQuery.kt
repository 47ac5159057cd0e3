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
import com.welrotra.apollo.fragment.ClassifiedFeedItemFragment
import com.welrotra.apollo.fragment.PageInfoFragment

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Requests one page of saved classifieds for `me`. pageSize becomes `first` and nextPage becomes
 * the `after` cursor. For example, pageSize 20 with nextPage absent asks for the first 20 edges.
 * The next call passes the endCursor from PageInfoFragment as nextPage. The document uses timeZone
 * only in createdAt.asDateTime inside ClassifiedFragment.
 */
data class SavedClassifiedQuery(
  val pageSize: Int,
  val nextPage: Input<String> = Input.absent(),
  val timeZone: String
) : Query<SavedClassifiedQuery.Data, SavedClassifiedQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller =
        InputFieldMarshaller.invoke {
            it.writeInt("pageSize", pageSize)
            // An absent nextPage is left out of the variables entirely, so `after` is unset and
            // the first page is requested. A defined Input holding null is still written, as an
            // explicit null.
            if (nextPage.defined) {
              it.writeString("nextPage", nextPage.value)
            }
            it.writeString("timeZone", timeZone)
          }

    // This map form of the variables is used where a map is needed instead of a writer, for
    // example when resolving field arguments.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        this["pageSize"] = pageSize
        // This must stay in step with marshaller(): the same keys under the same conditions. An
        // absent nextPage gets no key at all, not a null entry.
        if (nextPage.defined) {
          this["nextPage"] = nextPage.value
        }
        this["timeZone"] = timeZone
    }
  }

  override fun operationId(): String = OPERATION_ID

  /**
   * Builds Data from the root reader, the same as Data.Mapper().
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke {
          Data(it)
        }

  /**
   * Returns the minified document computed once in the companion.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped type, so this returns its argument unchanged, including
   * null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Parsing is delegated to SimpleOperationResponseParser, which uses responseFieldMapper() for
   * the data and passes through IOException from the source.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this,
            scalarTypeAdapters)

  /**
   * The bytes are copied into a fresh okio Buffer so the BufferedSource overload can parse them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom scalars get only the default mappings.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full document and never uses persisted-query hashing, whatever adapters are
   * passed.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * The same as above, but with ScalarTypeAdapters.DEFAULT for custom scalars.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The only overload that lets the caller choose persisted queries or omit the document text.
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
   * The root of the response tree. Only `me` is read at this level.
   */
  data class Data(
    val me: Me?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        // A null me writes null; otherwise its own marshaller writes the nested fields.
        it.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "me",
          fieldName = "me",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
          // me is the only optional field in this tree. A null or missing me parses to Data(null),
          // with no `!!`.
          val me = readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
              Me.invoke(reader)
            }
          Data(me)
        }

      /**
       * This is equivalent to invoke(reader). It exists for callers that need a
       * ResponseFieldMapper value.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
          Data(it)
        }
    }
  }

  /**
   * The __typename default applies only when an instance is built in code. Parsed instances always
   * carry the value read from the response.
   */
  data class Me(
    val __typename: String = "Me",
    val savedClassifieds: SavedClassifieds
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeObject(RESPONSE_FIELDS[1], savedClassifieds.marshaller())
      }

    companion object {
      /**
       * `first` and `after` name the variables pageSize and nextPage, not literal values, so they
       * resolve against this query's variables. Renaming a variable means changing it here, in the
       * variables marshaller and valueMap, and in QUERY_DOCUMENT together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "savedClassifieds",
          fieldName = "savedClassifieds",
          arguments = mapOf(
            "first" to mapOf(
              "kind" to "Variable",
              "variableName" to "pageSize"
            ),
            "after" to mapOf(
              "kind" to "Variable",
              "variableName" to "nextPage"
            )
          ),
          optional = false,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): Me = reader.run {
          // __typename and savedClassifieds are declared non-optional. If either is missing, `!!`
          // throws a NullPointerException instead of producing a partial Me.
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val savedClassifieds = readObject<SavedClassifieds>(RESPONSE_FIELDS[1]) { reader ->
              SavedClassifieds.invoke(reader)
            }!!
          Me(__typename = __typename, savedClassifieds = savedClassifieds)
        }

      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper.invoke {
          Me(it)
        }
    }
  }

  /**
   * Connection-shaped result. pageInfo carries the cursors for fetching the next page, and edges
   * holds the items in server order.
   */
  data class SavedClassifieds(
    val __typename: String = "SavedClassifiedsConnection",
    val pageInfo: PageInfo,
    val edges: List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeObject(RESPONSE_FIELDS[1], pageInfo.marshaller())
        // Edges are written in list order, so parse and marshal round-trip keep item order.
        it.writeList(RESPONSE_FIELDS[2], edges) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "pageInfo",
          fieldName = "pageInfo",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forList(
          responseName = "edges",
          fieldName = "edges",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): SavedClassifieds = reader.run {
          // Reads follow RESPONSE_FIELDS by index, so reordering the array changes which field
          // each read gets. Every field here is required and fails through `!!` when null.
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val pageInfo = readObject<PageInfo>(RESPONSE_FIELDS[1]) { reader ->
              PageInfo.invoke(reader)
            }!!
          // Both the list and every element are required. A null edges list or a null element
          // makes `!!` throw a NullPointerException, and the whole parse fails. An empty list
          // parses to an empty edges.
          val edges = readList<Edge>(RESPONSE_FIELDS[2]) { reader ->
              reader.readObject<Edge> { reader ->
                  Edge.invoke(reader)
                }
            }!!.map { it!! }
          SavedClassifieds(__typename = __typename, pageInfo = pageInfo, edges = edges)
        }

      fun Mapper(): ResponseFieldMapper<SavedClassifieds> = ResponseFieldMapper.invoke {
          SavedClassifieds(it)
        }
    }
  }

  /**
   * Holds only __typename plus the PageInfoFragment fields. totalCount, cursors and has-page flags
   * are reached through fragments.
   */
  data class PageInfo(
    val __typename: String = "PageInfo",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes the fragment's fields into this same writer, beside __typename, to mirror the
        // spread in the query. Wrapping them in writeObject would nest them, and the parser above
        // would no longer find them.
        fragments.marshaller().marshal(it)
      }

    data class Fragments(
      val pageInfoFragment: PageInfoFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
          it.writeFragment(pageInfoFragment.marshaller())
        }

      companion object {
        /**
         * A fragment entry keyed on __typename. The reader uses the object's type name to decide
         * whether the fragment applies. If no fragment is produced, the `!!` on the read throws.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            responseName = "__typename",
            fieldName = "__typename",
            conditions = null
          )
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
            val pageInfoFragment = readFragment<PageInfoFragment>(RESPONSE_FIELDS[0]) { reader ->
                PageInfoFragment.invoke(reader)
              }!!
            Fragments(pageInfoFragment = pageInfoFragment)
          }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments(it)
          }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): PageInfo = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          // The fragment fields are read from this same reader, not from a nested object, because
          // the query spreads ...PageInfoFragment directly inside pageInfo. The fragment therefore
          // sees the same __typename read on the line above.
          val fragments = Fragments.invoke(reader)
          PageInfo(__typename = __typename, fragments = fragments)
        }

      fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper.invoke {
          PageInfo(it)
        }
    }
  }

  data class Edge(
    val __typename: String = "SavedClassifiedsEdge",
    val node: Node
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeObject(RESPONSE_FIELDS[1], node.marshaller())
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "node",
          fieldName = "node",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): Edge = reader.run {
          // node is required. A null node fails the parse here rather than leaving a gap in edges.
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val node = readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
              Node.invoke(reader)
            }!!
          Edge(__typename = __typename, node = node)
        }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke {
          Edge(it)
        }
    }
  }

  /**
   * Each node is a ClassifiedFeedItem whose fields all come from ClassifiedFeedItemFragment.
   */
  data class Node(
    val __typename: String = "ClassifiedFeedItem",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // Flattened into the node's own writer, matching how Fragments.invoke reads from the
        // node's reader.
        fragments.marshaller().marshal(it)
      }

    data class Fragments(
      val classifiedFeedItemFragment: ClassifiedFeedItemFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
          it.writeFragment(classifiedFeedItemFragment.marshaller())
        }

      companion object {
        /**
         * This works like PageInfo.Fragments: keyed on __typename, and required through `!!` when
         * read.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            responseName = "__typename",
            fieldName = "__typename",
            conditions = null
          )
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
            val classifiedFeedItemFragment = readFragment<ClassifiedFeedItemFragment>(RESPONSE_FIELDS[0]) { reader ->
                ClassifiedFeedItemFragment.invoke(reader)
              }!!
            Fragments(classifiedFeedItemFragment = classifiedFeedItemFragment)
          }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments(it)
          }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): Node = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          // The fragment is read from the same reader as __typename because
          // ...ClassifiedFeedItemFragment is spread directly inside node. A nested readObject here
          // would look for a key the response never has.
          val fragments = Fragments.invoke(reader)
          Node(__typename = __typename, fragments = fragments)
        }

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke {
          Node(it)
        }
    }
  }

  companion object {
    /**
     * Returned by operationId(). It identifies this operation when queries are sent as persisted
     * queries instead of as full text.
     */
    const val OPERATION_ID: String =
        "53bb15d04cf9056afc38f29b489edfc2c5a8e633c04af61615c0a9e307669efe"

    /**
     * In the raw string, `${"$"}` yields a literal dollar sign, since raw strings have no escapes.
     * trimMargin drops each line up to `|`, and minify collapses the whitespace. Every fragment
     * reached through a spread is included, because the document must define all fragments it
     * uses.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query savedClassified(${"$"}pageSize: Int!, ${"$"}nextPage: String, ${"$"}timeZone: String!) {
      |  me {
      |    __typename
      |    savedClassifieds(first: ${"$"}pageSize, after: ${"$"}nextPage) {
      |      __typename
      |      pageInfo {
      |        __typename
      |        ...PageInfoFragment
      |      }
      |      edges {
      |        __typename
      |        node {
      |          __typename
      |          ...ClassifiedFeedItemFragment
      |        }
      |      }
      |    }
      |  }
      |}
      |fragment PageInfoFragment on PageInfo {
      |  __typename
      |  totalCount
      |  startCursor
      |  hasNextPage
      |  hasPreviousPage
      |  endCursor
      |}
      |fragment ClassifiedFeedItemFragment on ClassifiedFeedItem {
      |  __typename
      |  classifiedDaysUntilStale
      |  classifiedIsNearingStale
      |  classified {
      |    __typename
      |    ...ClassifiedFragment
      |  }
      |  classifiedSuggestedActions {
      |    __typename
      |    type
      |    message
      |  }
      |}
      |fragment ClassifiedFragment on Classified {
      |  __typename
      |  legacyClassifiedId
      |  id
      |  timestampText
      |  author {
      |    __typename
      |    ...AuthorFragment
      |  }
      |  isFlagged
      |  isSaved
      |  isMutable
      |  createdAt {
      |    __typename
      |    epochMillis
      |    asDateTime(timeZone: ${'$'}timeZone) {
      |      __typename
      |      shortRelativeTime
      |    }
      |  }
      |  audienceType
      |  status
      |  distance {
      |    __typename
      |    miles
      |  }
      |  isSold
      |  isStale
      |  currency
      |  originalPrice
      |  price
      |  nextPrice
      |  version
      |  title
      |  description
      |  topic {
      |    __typename
      |    ...ClassifiedTopicFragment
      |  }
      |  photos {
      |    __typename
      |    ...ImageFragment
      |  }
      |  privateMessageCount
      |  shareText
      |  charity {
      |    __typename
      |    ...CharityFragment
      |  }
      |  donationPercentage
      |  moderationInfo {
      |    __typename
      |    ...ModerationInfoFragment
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
      |fragment ClassifiedTopicFragment on Topic {
      |  __typename
      |  legacyId
      |  name {
      |    __typename
      |    singularName
      |    pluralName
      |  }
      |  url
      |  image {
      |    __typename
      |    ...ImageFragment
      |  }
      |  iconUrl
      |  color
      |}
      |fragment CharityFragment on Charity {
      |  __typename
      |  id
      |  description
      |  nonprofitId
      |  name
      |  category
      |  categoryList
      |  distance
      |  ein
      |  distance
      |  state
      |  city
      |  logoUrl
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
      """.trimMargin()
    )

    /**
     * This must match the name after `query` in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "savedClassified"
    }
  }
}
