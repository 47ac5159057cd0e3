/*
 * Defines one GraphQL query that fetches a page of a classified feed, together with the typed
 * model Apollo uses to send it and to read the reply. A caller builds the query from a feed input,
 * a page size, an optional cursor and a time zone. variables() turns those into both a map and a
 * request-body writer, and composeRequestBody joins them with QUERY_DOCUMENT. parse hands the JSON
 * reply to responseFieldMapper(), which walks Data, ClassifiedFeed, PageInfo or Edge, then Node,
 * then Fragments, each reading its fields by index into its own RESPONSE_FIELDS array. The
 * marshallers walk the same tree the other way, so each array's order must match both the reads
 * and the writes that use it.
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
import com.welrotra.apollo.fragment.ClassifiedEbayItemFragment
import com.welrotra.apollo.fragment.ClassifiedFeedItemFragment
import com.welrotra.apollo.fragment.ClassifiedNAMPlusItemFragment
import com.welrotra.apollo.fragment.ClassifiedSponsoredPostFragment
import com.welrotra.apollo.fragment.PageInfoFragment
import com.welrotra.apollo.type.ClassifiedFeedInput

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashCode come only from the four constructor values, because the variables object
 * is declared in the body rather than the constructor. nextPage defaults to Input.absent(), which
 * asks for the first page. Passing a cursor, such as endCursor from the previous page's
 * PageInfoFragment, asks for the page after it. pageSize is passed as the "first" argument of
 * classifiedFeed.
 */
data class ClassifiedListingQuery(
    val feedArgs: ClassifiedFeedInput, 
    val pageSize: Int, 
    val nextPage: Input<String> = Input.absent(), 
    val timeZone: String
) : Query<ClassifiedListingQuery.Data, ClassifiedListingQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh mutable map on each call. feedArgs goes in as the ClassifiedFeedInput object
    // itself, not as a map, so any consumer of this map has to handle that type.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("feedArgs", feedArgs)
      put("pageSize", pageSize)
      // The nextPage key is left out when the Input is undefined, so the server sees the variable
      // as unset rather than as null. Input.absent() omits the key. A defined Input whose value is
      // null puts "nextPage" to null.
      if (nextPage.defined) {
        put("nextPage", nextPage.value)
      }
      
      // timeZone is not an argument of classifiedFeed. It is used only deeper in the document, by
      // asDateTime inside ClassifiedFragment, to format createdAt.
      put("timeZone", timeZone)
    }

    // Writes the request's "variables" JSON. It must keep the same keys and the same nextPage rule
    // as valueMap, or the map and the request body would disagree about what was sent.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("feedArgs", this@ClassifiedListingQuery.feedArgs.marshaller())
      writer.writeInt("pageSize", this@ClassifiedListingQuery.pageSize)
      // Same defined check as in valueMap. An absent cursor writes no key, while a defined null
      // cursor writes an explicit null.
      if (this@ClassifiedListingQuery.nextPage.defined) {
        writer.writeString("nextPage", this@ClassifiedListingQuery.nextPage.value)
      }
      writer.writeString("timeZone", this@ClassifiedListingQuery.timeZone)
    }
  }

  /**
   * Entry point for reading a reply. It returns a new Data mapper on each call, and the response
   * parser calls it on the JSON "data" object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the single cached instance, so repeated calls do not rebuild it.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Returns the shared companion object, whose name matches the operation name in QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * All four parse overloads end up here. SimpleOperationResponseParser reads the JSON reply from
   * the source and builds Data through responseFieldMapper(). Custom scalars are decoded with the
   * given adapters. A stream that is not valid JSON surfaces as an IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh Okio Buffer so that byte input takes the same path as stream
   * input.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so only scalars that Apollo handles by default are decoded
   * with no adapters registered by the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Same as the source overload, with default scalar adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never tries a persisted-query hash first. That makes each
   * request larger but needs no server-side registration.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Same body as the overload above, but with default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )
  /**
   * Lets the caller choose persisted-query behaviour. With autoPersistQueries true and
   * withQueryDocument false, the body can carry the identifier from operationId() in place of
   * QUERY_DOCUMENT.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Identity mapping: the query's raw data type and its wrapped type are both Data, so nothing is
   * converted.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the fixed OPERATION_ID string. It is treated as an opaque identifier for this query
   * document.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Root of the reply. It holds the one non-null classifiedFeed object, which reaches the rest of
   * the tree.
   */
  data class Data(val classifiedFeed: ClassifiedFeed) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Writes classifiedFeed under the same ResponseField used to read it, so its arguments
        // travel with it to whatever consumes the writer.
        writer.writeObject(RESPONSE_FIELDS[0], classifiedFeed.marshaller())
      }
    }

    companion object {
      /**
       * One field, the classifiedFeed object. Its arguments name the variables that fill them
       * ("Variable" kind) instead of fixed values, so each is looked up in the operation variables
       * when a key is needed. Example: feedArgs plus pageSize 20 plus nextPage "abc" describe a
       * different field instance than the same values with nextPage absent. The false flag marks
       * the field as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "classifiedFeed", 
          "classifiedFeed", 
          mapOf<String, Any>("classifiedsFeedArgs" to mapOf(
            "kind" to "Variable", 
            "variableName" to "feedArgs"), "first" to mapOf(
            "kind" to "Variable", 
            "variableName" to "pageSize"), "after" to mapOf(
            "kind" to "Variable", 
            "variableName" to "nextPage")), 
          false, 
          null)
      )

      /**
       * Wraps invoke so it can be passed where a ResponseFieldMapper is expected. Every nested
       * type repeats this pattern.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> invoke(reader) }

      /**
       * Reads the single object field and delegates its contents to ClassifiedFeed.invoke. The !!
       * turns a null or missing classifiedFeed into a NullPointerException, which matches the
       * non-null flag in RESPONSE_FIELDS.
       */
      operator fun invoke(reader: ResponseReader): Data {
                val classifiedFeed = reader.readObject<ClassifiedFeed>(RESPONSE_FIELDS[0],
          object : ResponseReader.ObjectReader<ClassifiedFeed> {
          override fun read(reader: ResponseReader): ClassifiedFeed = ClassifiedFeed.invoke(reader)
        })!!

    return Data(classifiedFeed)
  }
    }
  }

  /**
   * The paginated connection. pageInfo carries the cursors and counts, and edges carries the items
   * in server order. The __typename default is used only when an instance is built by hand,
   * because invoke always passes the value read from the reply.
   */
  data class ClassifiedFeed(
    val __typename: String = "ClassifiedFeedConnection", 
    val pageInfo: PageInfo, 
    val edges: List<Edge>
  ) {
    /**
     * Writes __typename, pageInfo and edges in that order, using RESPONSE_FIELDS indexes 0, 1 and
     * 2.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@ClassifiedFeed.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@ClassifiedFeed.pageInfo.marshaller())
        // The list callback gets the edges back as items. Each edge writes itself as one list
        // element through its own marshaller, so an empty list writes an empty array.
        writer.writeList(RESPONSE_FIELDS[2], this@ClassifiedFeed.edges) { items, listItemWriter ->
          items?.forEach { item ->
            listItemWriter.writeObject(item.marshaller()) 
          }
        }
      }
    }

    companion object {
      /**
       * Index order (typename, pageInfo, edges) is shared by invoke and the marshaller. Reordering
       * this array without updating both would read or write the wrong field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forObject("pageInfo", "pageInfo", null, false, null), 
        ResponseField.forList("edges", "edges", null, false, null)
      )

      /**
       * Same factory pattern as Data.Mapper: it delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<ClassifiedFeed> = ResponseFieldMapper {
            reader -> invoke(reader)
    }

      /**
       * Reads this connection object field by field, in RESPONSE_FIELDS order.
       */
      operator fun invoke(reader: ResponseReader): ClassifiedFeed {
                // __typename is required. A reply without it throws here before any nested object
                // is read.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // pageInfo is read as a nested object whose contents PageInfo.invoke parses. A null
        // pageInfo throws.
        val pageInfo = reader.readObject<PageInfo>(RESPONSE_FIELDS[1],
          object : ResponseReader.ObjectReader<PageInfo> {
          override fun read(reader: ResponseReader): PageInfo = PageInfo.invoke(reader)
        })!!

        // Three null checks work together here. A null element fails at item!! inside the reader,
        // a null or missing list fails at the !! after readList, and the final map narrows the
        // element type to non-null Edge. Example: "edges": [] gives an empty list, while "edges":
        // [null] throws.
        val edges = reader.readList<Edge>(RESPONSE_FIELDS[2], object : ResponseReader.ListReader<Edge> {
          override fun read(listItemReader: ResponseReader.ListItemReader): Edge {
            val item = listItemReader.readObject<Edge> { r -> Edge.invoke(r) } 
            return item!!
          }
        })!!.map { edge -> edge!! }

        return ClassifiedFeed(
          __typename = __typename, 
          pageInfo = pageInfo, 
          edges = edges
        )
      }
    }
  }

  /**
   * One element of the connection. It wraps a single required node.
   */
  data class Edge(val __typename: String = "ClassifiedFeedEdge", val node: Node) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
        // The node writes through its own marshaller, which also writes its fragment fields into
        // the same object.
        writer.writeObject(RESPONSE_FIELDS[1], this@Edge.node.marshaller())
      }
    }

    companion object {
      /**
       * Typename first, then node. invoke and the marshaller both depend on this order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forObject("node", "node", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { reader -> invoke(reader) }

      /**
       * Reads an edge's __typename and node. Either one being null throws through the !!.
       */
      operator fun invoke(reader: ResponseReader): Edge {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val node = reader.readObject<Node>(RESPONSE_FIELDS[1],
          object : ResponseReader.ObjectReader<Node> {
          override fun read(reader: ResponseReader): Node = Node.invoke(reader)
        })!!

        return Edge(
          __typename = __typename, 
          node = node
        )
      }
    }
  }

  /**
   * A feed entry whose concrete GraphQL type is only known from __typename. Its type-specific data
   * lives in fragments rather than in fields of this class.
   */
  data class Node(
    val __typename: String = "ClassifiedFeedItemOrAdGQLType", 
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first, then lets fragments add their fields into the same writer. The
     * fragment fields therefore sit beside __typename in one object instead of in a nested one.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Node.__typename)
        this@Node.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { reader -> invoke(reader) }

      /**
       * Reads __typename and then hands the same reader to Fragments.invoke. The fragment readers
       * work on the same JSON object as the node, not on a child field.
       */
      operator fun invoke(reader: ResponseReader): Node {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments are read after __typename, and the typename is what their conditions are
        // tested against.
        val fragments = Fragments.invoke(reader)
        return Node(
          __typename = __typename, 
          fragments = fragments
        )
      }
    }

    /**
     * One slot for each fragment spread on the node. Each type condition names a single, different
     * concrete type, so for a given __typename at most one slot is non-null. A typename that
     * matches none of the four leaves all of them null.
     */
    data class Fragments(
      val classifiedFeedItemFragment: ClassifiedFeedItemFragment?, 
      val classifiedEbayItemFragment: ClassifiedEbayItemFragment?, 
      val classifiedSponsoredPostFragment: ClassifiedSponsoredPostFragment?, 
      val classifiedNAMPlusItemFragment: ClassifiedNAMPlusItemFragment?
    ) {
      /**
       * Writes the four fragments in the same order they are read.
       */
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // The ?. call passes null for fragments that did not apply to this node instead of
          // calling marshaller() on a null fragment.
          writer.writeFragment(classifiedFeedItemFragment?.marshaller())
          writer.writeFragment(classifiedEbayItemFragment?.marshaller())
          writer.writeFragment(classifiedSponsoredPostFragment?.marshaller())
          writer.writeFragment(classifiedNAMPlusItemFragment?.marshaller())
        }
      }

      companion object {
        /**
         * Each entry is keyed on __typename with a type condition. The reader fills a fragment
         * only when the node's __typename is one of the listed type names; otherwise that fragment
         * is left null.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            "__typename", 
            "__typename", 
            listOf(ResponseField.Condition.typeCondition(
              arrayOf("ClassifiedFeedItem")))
          ), 
          ResponseField.forFragment(
            "__typename", 
            "__typename", 
            listOf(ResponseField.Condition.typeCondition(
              arrayOf("ClassifiedEbayItem")))
          ), 
          ResponseField.forFragment(
            "__typename", 
            "__typename", 
            listOf(ResponseField.Condition.typeCondition(
              arrayOf("ClassifiedSponsoredPost")))
          ), 
          ResponseField.forFragment(
            "__typename", 
            "__typename", 
            listOf(ResponseField.Condition.typeCondition(
              arrayOf("ClassifiedNAMPlusItem")))
          )
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }

        /**
         * Tries all four fragments in array order. Example: __typename "ClassifiedEbayItem" fills
         * only classifiedEbayItemFragment, and the other three come back null. There are no !!
         * checks here, so unmatched fragments stay null rather than failing.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
                    // A match hands the whole node object to the fragment's own invoke, which
                    // reads the fields the fragment's section of QUERY_DOCUMENT selects.
                    val classifiedFeedItemFragment = reader.readFragment<ClassifiedFeedItemFragment>(RESPONSE_FIELDS[0],
            object : ResponseReader.ObjectReader<ClassifiedFeedItemFragment> {
            override fun read(reader: ResponseReader): ClassifiedFeedItemFragment = ClassifiedFeedItemFragment.invoke(reader)
          })

          val classifiedEbayItemFragment = reader.readFragment<ClassifiedEbayItemFragment>(RESPONSE_FIELDS[1],
            object : ResponseReader.ObjectReader<ClassifiedEbayItemFragment> {
            override fun read(reader: ResponseReader): ClassifiedEbayItemFragment = ClassifiedEbayItemFragment.invoke(reader)
          })

          val classifiedSponsoredPostFragment =
              reader.readFragment<ClassifiedSponsoredPostFragment>(RESPONSE_FIELDS[2],
              object : ResponseReader.ObjectReader<ClassifiedSponsoredPostFragment> {
              override fun read(reader: ResponseReader): ClassifiedSponsoredPostFragment = ClassifiedSponsoredPostFragment.invoke(reader)
            })

          // Last of the four fragment reads; the order here matches the marshaller and
          // RESPONSE_FIELDS index 3.
          val classifiedNAMPlusItemFragment = reader.readFragment<ClassifiedNAMPlusItemFragment>(RESPONSE_FIELDS[3],
            object : ResponseReader.ObjectReader<ClassifiedNAMPlusItemFragment> {
            override fun read(reader: ResponseReader): ClassifiedNAMPlusItemFragment = ClassifiedNAMPlusItemFragment.invoke(reader)
          })

          // Returns all four slots, including any that are null.
          return Fragments(
            classifiedFeedItemFragment = classifiedFeedItemFragment, 
            classifiedEbayItemFragment = classifiedEbayItemFragment, 
            classifiedSponsoredPostFragment = classifiedSponsoredPostFragment, 
            classifiedNAMPlusItemFragment = classifiedNAMPlusItemFragment
          )
        }
      }
    }
  }

  /**
   * Pagination state for the connection. Its actual fields (totalCount, cursors, next and previous
   * flags) are reached through fragments.pageInfoFragment.
   */
  data class PageInfo(
    val __typename: String = "PageInfo", 
    val fragments: Fragments
  ) {
    /**
     * Same layout as Node's marshaller: __typename, then the fragment fields written inline into
     * the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@PageInfo.__typename)
        this@PageInfo.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper { reader -> invoke(reader) }

      /**
       * Reads __typename, then parses the fragment from the same JSON object.
       */
      operator fun invoke(reader: ResponseReader): PageInfo {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return PageInfo(
          __typename = __typename, 
          fragments = fragments
        )
      }
    }

    /**
     * Unlike Node.Fragments, the single fragment here is non-null, because the field's type and
     * the fragment's type condition are both PageInfo.
     */
    data class Fragments(val pageInfoFragment: PageInfoFragment) {
      /**
       * Writes the fragment's fields directly into the pageInfo object.
       */
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(pageInfoFragment.marshaller())
        }
      }

      companion object {
        /**
         * No type condition is given, so this fragment is read on every pageInfo object whatever
         * its __typename.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }

        /**
         * Reads PageInfoFragment from the same reader that PageInfo.invoke used for __typename.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! makes a fragment that cannot be read fail the whole parse, rather
                    // than leaving pagination data missing.
                    val pageInfoFragment = reader.readFragment<PageInfoFragment>(RESPONSE_FIELDS[0],
            object : ResponseReader.ObjectReader<PageInfoFragment> {
            override fun read(reader: ResponseReader): PageInfoFragment = PageInfoFragment.invoke(reader)
          })!!

          return Fragments(pageInfoFragment = pageInfoFragment)
        }
      }
    }
  }

  /**
   * Constants shared by every instance of the query: the identifier, the document text and the
   * operation name.
   */
  companion object {
    /**
     * Returned unchanged by operationId(). The request composer can send this string in place of
     * the query text when persisted queries are enabled.
     */
    const val OPERATION_ID: String = "a7268f978357867ad4fca978f0a85df9b1be05b1181f68dd7966dd695d1cf2b0"

    /**
     * Built once when the companion is first used. trimMargin strips everything up to and
     * including each leading '|'. ${'$'} emits a literal $, which would otherwise start a Kotlin
     * string template. minify then collapses the whitespace before sending. The four declared
     * variables must line up with valueMap: feedArgs, pageSize and timeZone are non-null ('!'),
     * while nextPage is a nullable String. Only the top selection (classifiedFeed, pageInfo, edges
     * and node) is parsed in this file. Every named fragment is parsed by its own fragment class,
     * so changing a fragment's fields here means changing that class to match.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query classifiedListing(${'$'}feedArgs: ClassifiedFeedInput!, ${'$'}pageSize: Int!, ${'$'}nextPage: String, ${'$'}timeZone: String!) {
          |  classifiedFeed(classifiedsFeedArgs: ${'$'}feedArgs, first: ${'$'}pageSize, after: ${'$'}nextPage) {
          |    __typename
          |    pageInfo {
          |      __typename
          |      ...PageInfoFragment
          |    }
          |    edges {
          |      __typename
          |      node {
          |        __typename
          |        ...ClassifiedFeedItemFragment
          |        ...ClassifiedEbayItemFragment
          |        ...ClassifiedSponsoredPostFragment
          |        ...ClassifiedNAMPlusItemFragment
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
          |fragment ClassifiedEbayItemFragment on ClassifiedEbayItem {
          |  __typename
          |  contentType
          |  userZipCode
          |  objectTrackingID
          |  requestID
          |  fsfCategory
          |  ebayListing {
          |    __typename
          |    id
          |    additionalImageUrls
          |    categories
          |    condition
          |    country
          |    discount {
          |      __typename
          |      amount {
          |        __typename
          |        convertedFromAmount
          |        convertedFromCurrency
          |        currency
          |        value
          |      }
          |      originalPrice {
          |        __typename
          |        currency
          |        value
          |      }
          |      percentage
          |    }
          |    distance {
          |      __typename
          |      formattedDistance
          |      units
          |      value
          |    }
          |    ebayUrl
          |    imageUrl
          |    price
          |    sellerUsername
          |    title
          |  }
          |}
          |fragment ClassifiedSponsoredPostFragment on ClassifiedSponsoredPost {
          |  __typename
          |  contentType
          |  targetingInfo {
          |    __typename
          |    category
          |    intendedSlot
          |  }
          |}
          |fragment ClassifiedNAMPlusItemFragment on ClassifiedNAMPlusItem {
          |  __typename
          |  contentType
          |  intendedSlot
          |  content {
          |    __typename
          |    creativeFormatType
          |    serverType
          |    bid
          |    priority
          |    creativeID
          |    lineItemID
          |    trackingID
          |    creative {
          |      __typename
          |      headline
          |      sponsorName
          |      sponsorLogo
          |      canvasImage
          |      clickthroughURL
          |      callToAction
          |      price
          |      oldPrice
          |    }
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
     * Must equal the operation name after "query" in QUERY_DOCUMENT, because it is sent as the
     * request's operation name.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "classifiedListing"
    }
  }
}
