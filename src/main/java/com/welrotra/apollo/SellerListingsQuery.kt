/*
 * Defines one GraphQL query that fetches a page of a user's classified listings, plus the typed
 * models its JSON response is parsed into. The query object holds four variables and serializes
 * them through its Variables object. It also hands the document, name and id to the Apollo
 * runtime. On a response, responseFieldMapper builds Data, whose invoke reads userClassifieds,
 * each Edge with its Node, and PageInfo. Node and PageInfo each read a fragment from their own
 * JSON object through a nested Fragments class, and every model has a marshaller that writes its
 * fields back in the order it reads them.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.ClassifiedFragment
import com.welrotra.apollo.fragment.PageInfoFragment
import com.welrotra.apollo.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Immutable query value. Two instances with equal userId, first, after and timeZone are equal,
 * because only constructor properties feed the data class equals and hashCode. Example:
 * SellerListingsQuery(userId = "u1", first = 20, timeZone = "UTC") keeps after at Input.absent(),
 * so no after variable is ever sent for it.
 */
data class SellerListingsQuery(
  val userId: String,
  val first: Int,
  val after: Input<String> = Input.absent(),
  val timeZone: String
) : Query<SellerListingsQuery.Data, SellerListingsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the variables for the request body in declaration order. userId goes through the
    // CustomType scalar entry, so an adapter registered in ScalarTypeAdapters can encode it. first
    // is written as a plain Int, and after and timeZone as plain Strings.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeCustom("userId", CustomType.NEXTDOORID, this@SellerListingsQuery.userId)
        writer.writeInt("first", this@SellerListingsQuery.first)
        // after is written only when the Input is defined. With the default Input.absent() the key
        // is left out entirely. With Input.fromNullable(null) it is defined and an explicit null
        // is written, so absent and explicit null give different request bodies.
        if (this@SellerListingsQuery.after.defined) {
          writer.writeString("after", this@SellerListingsQuery.after.value)
        }
        // timeZone is not an argument of userClassifieds. It is consumed deep inside
        // ClassifiedFragment by createdAt.asDateTime(timeZone:), so it must be sent even though
        // Data's field arguments never list it.
        writer.writeString("timeZone", this@SellerListingsQuery.timeZone)
      }
    }

    // Builds the same variables as a plain map. Field arguments of kind Variable in
    // RESPONSE_FIELDS are looked up by name in this map, so its keys must match those variableName
    // entries. Example: userId "u1", first 20, timeZone "UTC" and the default after give
    // {userId=u1, first=20, timeZone=UTC}, with no after key.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["userId"] = this@SellerListingsQuery.userId
      result["first"] = this@SellerListingsQuery.first
      // Mirrors the marshaller. An absent after adds no entry, while a defined one adds the key
      // even when its value is null.
      if (this@SellerListingsQuery.after.defined) {
        result["after"] = this@SellerListingsQuery.after.value
      }
      result["timeZone"] = this@SellerListingsQuery.timeZone
      return result
    }
  }

  /**
   * Entry point the runtime uses to turn the response's data object into Data. Each call returns a
   * new mapper that delegates to Data.invoke with the reader it is given.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke { responseReader ->
      Data(responseReader)
    }
  }

  /**
   * Returns the minified document built once when the companion initializes, so all instances
   * share one string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the one Variables object created with this instance rather than building a new one per
   * call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data serves as both the raw and the wrapped data type of this Query, so no conversion happens
   * and a null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Parses a JSON response from the source using this operation's responseFieldMapper, with the
   * given adapters for custom scalars. The other three parse overloads all end up in this one.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can consume them; the
   * immutable ByteString is left as it was.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom scalar adapters the caller registered elsewhere are
   * not applied through this overload.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Composes the body with the full query text and with persisted-query mode off, using the
   * caller's scalar adapters for variables such as userId.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same body as the adapter overload, but userId and the other variables are encoded with
   * ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Passes the caller's flags to the composer unchanged. It is the only composeRequestBody
   * overload here that can drop the query text or turn on persisted-query mode, where operationId
   * names the operation.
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
   * Returns the fixed OPERATION_ID constant, which the composer can send to name this operation.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Root of the parsed response. userClassifieds is non-null, so a response without it fails
   * during parsing instead of producing a Data.
   */
  data class Data(
    val userClassifieds: UserClassifieds
  ) : Operation.Data {
    /**
     * Writes userClassifieds back as a nested object under the field at index 0, delegating its
     * contents to the child's marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], userClassifieds.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
            "userClassifieds", "userClassifieds",
            mapOf<String, Any?>(
          "userId" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "userId"),
          "first" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "first"),
          "after" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "after")), false, null)
      )

      /**
       * Reads the root object with the reader passed in. The !! turns a missing or null
       * userClassifieds into a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The nested reader handed to the lambda is scoped to the userClassifieds object, so
        // UserClassifieds.invoke reads its own fields from there.
        val userClassifieds = readObject<UserClassifieds>(RESPONSE_FIELDS[0]) { reader ->
          UserClassifieds(reader)
        }!!
        Data(
            userClassifieds = userClassifieds
        )
      }

      /**
       * Alternative factory that returns a mapper calling invoke, so it reads exactly the same
       * fields as responseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        Data(responseReader)
      }
    }
  }

  /**
   * One page of the connection: its edges and paging info. __typename only defaults to the
   * connection type name; invoke always passes the value read from the response.
   */
  data class UserClassifieds(
    val __typename: String = "UserClassifiedsConnection",
    val edges: List<Edge>,
    val pageInfo: PageInfo
  ) {
    /**
     * Writes fields in the same index order that invoke reads them: __typename, edges, then
     * pageInfo.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each edge is written as a list item object through its own marshaller. The safe call
      // writes no items for a null list, though edges is non-null in this class.
      writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }

      // pageInfo is written as a nested object whose contents come from PageInfo.marshaller,
      // including the fragment fields merged into it.
      writer.writeObject(RESPONSE_FIELDS[2], pageInfo.marshaller())
    }

    companion object {
      /**
       * Index order is the contract between invoke and marshaller, so inserting a field shifts
       * every later index used in both. All three fields are non-optional and take no arguments.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
      )

      /**
       * Reads in RESPONSE_FIELDS order. Each !! makes a missing __typename, edges or pageInfo a
       * hard failure for the whole response.
       */
      operator fun invoke(reader: ResponseReader): UserClassifieds = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Each list item is read as an Edge object. map { it!! } then rejects null items: edges
        // [e1, null] throws, while an empty array gives an empty list.
        val edges = readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge> { reader ->
            Edge(reader)
          }
        }!!.map { it!! }

        // pageInfo is required. Its fragment fields are read by PageInfo.invoke from this nested
        // object.
        val pageInfo = readObject<PageInfo>(RESPONSE_FIELDS[2]) { reader ->
          PageInfo(reader)
        }!!

        UserClassifieds(
            __typename = __typename,
            edges = edges,
            pageInfo = pageInfo
        )
      }

      fun Mapper(): ResponseFieldMapper<UserClassifieds> = ResponseFieldMapper.invoke { responseReader
          ->
        UserClassifieds(responseReader)
      }
    }
  }

  /**
   * A single connection edge: the listing in node and the cursor string that positions it in the
   * list.
   */
  data class Edge(
    val __typename: String = "UserClassifiedsEdge",
    val node: Node,
    val cursor: String
  ) {
    /**
     * Writes __typename, then node as a nested object, then cursor, matching index order and read
     * order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], node.marshaller())
      writer.writeString(RESPONSE_FIELDS[2], cursor)
    }

    companion object {
      /**
       * Three required fields with no arguments. node is an object, and the other two are strings.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, false, null),
        ResponseField.forString("cursor", "cursor", null, false, null)
      )

      /**
       * Reads __typename, the nested node object and the cursor. Any null among them throws at the
       * matching !!.
       */
      operator fun invoke(reader: ResponseReader): Edge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val node = readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
          Node(reader)
        }!!

        // cursor is read after node, matching its index 2 and the marshaller's write order.
        val cursor = readString(RESPONSE_FIELDS[2])!!
        Edge(
            __typename = __typename,
            node = node,
            cursor = cursor
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke { responseReader ->
        Edge(responseReader)
      }
    }
  }

  /**
   * A listing whose data comes entirely from ClassifiedFragment, held in fragments. Only
   * __typename is read directly here.
   */
  data class Node(
    val __typename: String = "Classified",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets the fragment write its fields into the same writer. They land
     * flat in the node object, matching how the spread appears in the response.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // marshal is called on this writer directly rather than through writeObject, which is what
      // keeps the fragment's fields from being nested.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Index 0, __typename, is the field invoke reads and marshaller writes. The fragment's own
       * fields are described by Fragments.RESPONSE_FIELDS.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first, then builds Fragments from the same reader, because the fragment's
       * fields sit beside __typename in one JSON object.
       */
      operator fun invoke(reader: ResponseReader): Node = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments is given this node's reader, not a nested one, since the spread has no key of
        // its own.
        val fragments = Fragments(reader)
        Node(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke { responseReader ->
        Node(responseReader)
      }
    }

    /**
     * Holds the ClassifiedFragment spread on Node. The response has no separate key for it; its
     * fields share the node object.
     */
    data class Fragments(
      val classifiedFragment: ClassifiedFragment
    ) {
      /**
       * writeFragment merges the fragment's fields into the current object instead of nesting them
       * under a key.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(classifiedFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads ClassifiedFragment from the current node object. The !! requires the fragment to
         * come back, so a null result fails the node and with it the page.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val classifiedFragment = readFragment<ClassifiedFragment>(RESPONSE_FIELDS[0]) { reader ->
            ClassifiedFragment(reader)
          }!!

          Fragments(
              classifiedFragment = classifiedFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { responseReader ->
          Fragments(responseReader)
        }
      }
    }
  }

  /**
   * Paging info for the connection, taken entirely from PageInfoFragment. The document defines
   * that fragment with totalCount, startCursor, endCursor, hasNextPage and hasPreviousPage.
   */
  data class PageInfo(
    val __typename: String = "PageInfo",
    val fragments: Fragments
  ) {
    /**
     * Same flat layout as Node: __typename first, then the fragment's fields written into the same
     * object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Calling marshal on the same writer keeps the fragment's fields at the level of pageInfo,
      // not beneath it.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Index 0, __typename, is the field invoke and marshaller use. The fragment's fields come
       * through PageInfo.Fragments.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is read first, then PageInfoFragment is read from the same reader, since both
       * live in the pageInfo object.
       */
      operator fun invoke(reader: ResponseReader): PageInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Passing this reader lets the fragment read its fields directly from pageInfo.
        val fragments = Fragments(reader)
        PageInfo(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper.invoke { responseReader ->
        PageInfo(responseReader)
      }
    }

    /**
     * Wraps the PageInfoFragment spread. Like Node.Fragments, it has no JSON key of its own.
     */
    data class Fragments(
      val pageInfoFragment: PageInfoFragment
    ) {
      /**
       * writeFragment puts the fragment's fields into the enclosing pageInfo object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(pageInfoFragment.marshaller())
      }

      companion object {
        /**
         * null conditions mean no directive can cause the fragment to be skipped when it is read.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * A null fragment result fails here at !!, which makes pageInfo and so the whole response
         * unreadable.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val pageInfoFragment = readFragment<PageInfoFragment>(RESPONSE_FIELDS[0]) { reader ->
            PageInfoFragment(reader)
          }!!

          Fragments(
              pageInfoFragment = pageInfoFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { responseReader ->
          Fragments(responseReader)
        }
      }
    }
  }

  /**
   * Constants shared by all instances, initialized once when the companion is first used.
   */
  companion object {
    /**
     * Fixed id string returned by operationId(). Nothing at runtime computes it from
     * QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "bd2c2b7155097c0d54441f2fe73668c5cc4f0b81e3cbf6cd04b12212f55bae27"

    /**
     * Builds the document once. trimMargin strips each line up to its leading |, and minify then
     * collapses the whitespace. ${'$'} emits a literal dollar inside the raw string, so the text
     * reads $userId rather than a Kotlin template. Fragment definitions follow the query in the
     * same string, and the four declared variables must match the names the Variables object
     * writes.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query SellerListings(${'$'}userId: WelrotraID!, ${'$'}first: Int!, ${'$'}after: String, ${'$'}timeZone: String!) {
          |  userClassifieds(userId: ${'$'}userId, first: ${'$'}first, after: ${'$'}after) {
          |    __typename
          |    edges {
          |      __typename
          |      node {
          |        __typename
          |        ...ClassifiedFragment
          |      }
          |      cursor
          |    }
          |    pageInfo {
          |      __typename
          |      ...PageInfoFragment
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
     * Name returned by name(). It matches the operation name SellerListings declared at the top of
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SellerListings"
    }
  }
}
