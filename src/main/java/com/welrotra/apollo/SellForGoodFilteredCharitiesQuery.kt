/*
 * Builds and parses a GraphQL query that fetches one page of charity choices for the current user.
 * The results can be filtered by category and search keyword, and paged with first/after. Each
 * optional input reaches the request only when it is defined, and the request body is built from
 * the minified QUERY_DOCUMENT by OperationRequestBodyComposer. A response is parsed through
 * responseFieldMapper into a chain of types: Data, then Me, CharityChoices, PageInfo and
 * Edge/Node. Each type reads its fields by position from its own RESPONSE_FIELDS array, and its
 * marshaller writes them back in the same order; the PageInfo and Node payloads come from the
 * shared PageInfoFragment and CharityFragment types.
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
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.CharityFragment
import com.welrotra.apollo.fragment.PageInfoFragment
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Every input defaults to Input.absent(), so a query built with no arguments sends no variables at
 * all and lets the server apply its own defaults for each argument.
 */
data class SellForGoodFilteredCharitiesQuery(
  val category: Input<String> = Input.absent(),
  val searchKeyword: Input<String> = Input.absent(),
  val first: Input<Int> = Input.absent(),
  val after: Input<String> = Input.absent()
) : Query<SellForGoodFilteredCharitiesQuery.Data, SellForGoodFilteredCharitiesQuery.Data,
    Operation.Variables> {
  @Transient
  private val `variables`: Operation.Variables = object : Operation.Variables() {
    public override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      // Only defined inputs are written; for example, SellForGoodFilteredCharitiesQuery(first =
      // Input.fromNullable(20)) produces just "first": 20, and category, searchKeyword and after
      // are omitted rather than sent as null.
      public override fun marshal(writer: InputFieldWriter): Unit {
        if (category.defined) {
          writer.writeString("category", category.value)
        }
        if (searchKeyword.defined) {
          writer.writeString("searchKeyword", searchKeyword.value)
        }
        if (first.defined) {
          writer.writeInt("first", first.value)
        }
        if (after.defined) {
          writer.writeString("after", after.value)
        }
      }
    }

    // Mirrors marshaller with the same defined checks and keys, so when a variable is added or
    // renamed both methods must change together or the request and the value map disagree.
    public override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (category.defined) {
        result["category"] = category.value
      }
      if (searchKeyword.defined) {
        result["searchKeyword"] = searchKeyword.value
      }
      if (first.defined) {
        result["first"] = first.value
      }
      if (after.defined) {
        result["after"] = after.value
      }
      return result
    }
  }

  /**
   * Used by the parser to turn the root of the response's data object into Data, which then reads
   * each nested level in turn.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun variables(): Operation.Variables = variables

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * Every other parse overload ends here: the ByteString forms wrap the bytes in an okio Buffer,
   * and the forms without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  public override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  public override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The default body always embeds the full query text and never asks for automatic persisted
   * queries.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  public override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose the persisted-query mode and whether the document text is sent, for
   * example sending only the operation id on a retry.
   */
  public override fun composeRequestBody(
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
   * Supplies the composer with the identifier sent for this operation when persisted queries are
   * requested.
   */
  public override fun operationId(): String = OPERATION_ID

  /**
   * The wrapped and unwrapped data types are the same here, so the data passes through unchanged,
   * including null.
   */
  public override fun wrapData(data: Data?): Data? = data

  /**
   * me is declared optional in RESPONSE_FIELDS, so a response with "me": null parses to Data(me =
   * null) instead of failing.
   */
  data class Data(
    val me: Me?
  ) : Operation.Data {
    /**
     * When me is null, a null marshaller is passed and the field is written as null.
     */
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
    }

    companion object {
      /**
       * The same array index is used by invoke for reading and by marshaller for writing, so both
       * stay tied to one field definition.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("me", "me", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): Data = Data(
        me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
          Me.invoke(reader)
        }
      )

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        SellForGoodFilteredCharitiesQuery.Data.invoke(responseReader)
      }
    }
  }

  /**
   * charityChoices is required; a missing or null value makes invoke throw a NullPointerException
   * through the !! operator.
   */
  data class Me(
    val __typename: String = "Me",
    val charityChoices: CharityChoices
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], charityChoices.marshaller())
    }

    companion object {
      /**
       * The argument map records each charityChoices argument as a reference to the query variable
       * of the same name, so the field is identified together with the current values of category,
       * searchKeyword, first and after.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("charityChoices", "charityChoices", mapOf<String, Any>(
            "category" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "category"
            ),
            "searchKeyword" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "searchKeyword"
            ),
            "first" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "first"
            ),
            "after" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "after"
            )
          ), false, null)
      )

      /**
       * Fields are read in array order, and both !! operators turn a null __typename or
       * charityChoices into an exception rather than a partial object.
       */
      public operator fun invoke(reader: ResponseReader): Me = Me(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        charityChoices = reader.readObject<CharityChoices>(RESPONSE_FIELDS[1]) { reader ->
          CharityChoices.invoke(reader)
        }!!
      )

      public fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper { responseReader ->
        SellForGoodFilteredCharitiesQuery.Me.invoke(responseReader)
      }
    }
  }

  /**
   * Holds one page of results: pageInfo carries the cursors and paging flags, and edges holds one
   * entry per charity in the order the server returned them.
   */
  data class CharityChoices(
    val __typename: String = "CharitiesConnection",
    val pageInfo: PageInfo,
    val edges: List<Edge>
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], pageInfo.marshaller())
      // Each edge is written as a nested object through its own marshaller, and a null list writes
      // no items.
      writer.writeList(RESPONSE_FIELDS[2], edges) { value, listItemWriter ->
        value?.forEach { value_ -> listItemWriter.writeObject(value_.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      /**
       * A null edges list or any null element throws through the !! calls, while an empty list
       * yields an empty edges list.
       */
      public operator fun invoke(reader: ResponseReader): CharityChoices = CharityChoices(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        pageInfo = reader.readObject<PageInfo>(RESPONSE_FIELDS[1]) { reader ->
          PageInfo.invoke(reader)
        }!!,
        edges = reader.readList<Edge>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Edge> { reader ->
            Edge.invoke(reader)
          }
        }!!.map { it!! }
      )

      public fun Mapper(): ResponseFieldMapper<CharityChoices> = ResponseFieldMapper { responseReader ->
        SellForGoodFilteredCharitiesQuery.CharityChoices.invoke(responseReader)
      }
    }
  }

  data class PageInfo(
    val __typename: String = "PageInfo",
    val fragments: Fragments
  ) {
    /**
     * The fragment marshaller writes into the same writer, so the fragment's fields sit beside
     * __typename at the same level instead of under a nested key.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val pageInfoFragment: PageInfoFragment
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(pageInfoFragment.marshaller())
      }

      companion object {
        /**
         * The fragment entry is keyed on __typename, which readFragment uses to read the fragment
         * from the same object that holds pageInfo's own fields.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * A null result from readFragment throws through the !! operator, so every pageInfo object
         * must yield a PageInfoFragment.
         */
        public operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          pageInfoFragment = reader.readFragment<PageInfoFragment>(RESPONSE_FIELDS[0]) { reader ->
            PageInfoFragment.invoke(reader)
          }!!
        )

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          SellForGoodFilteredCharitiesQuery.PageInfo.Fragments.invoke(responseReader)
        }
      }
    }

    companion object {
      /**
       * Only index 0 is read here, and the fragment data is read by Fragments from this same
       * reader.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The same reader is passed to Fragments.invoke because the fragment fields arrive flat
       * inside the pageInfo object.
       */
      public operator fun invoke(reader: ResponseReader): PageInfo = PageInfo(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      public fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper { responseReader ->
        SellForGoodFilteredCharitiesQuery.PageInfo.invoke(responseReader)
      }
    }
  }

  data class Edge(
    val __typename: String = "CharitiesEdge",
    val node: Node
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], node.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, false, null)
      )

      /**
       * Both fields are required; a null node throws through the !! operator.
       */
      public operator fun invoke(reader: ResponseReader): Edge = Edge(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
          Node.invoke(reader)
        }!!
      )

      public fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { responseReader ->
        SellForGoodFilteredCharitiesQuery.Edge.invoke(responseReader)
      }
    }
  }

  data class Node(
    val __typename: String = "Charity",
    val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // As in PageInfo, the charity fields from CharityFragment are written flat into the node
      // object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val charityFragment: CharityFragment
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(charityFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Every node must produce a CharityFragment; a null result throws through the !! operator.
         */
        public operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          charityFragment = reader.readFragment<CharityFragment>(RESPONSE_FIELDS[0]) { reader ->
            CharityFragment.invoke(reader)
          }!!
        )

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          SellForGoodFilteredCharitiesQuery.Node.Fragments.invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then hands the same reader to Fragments so CharityFragment can read the
       * charity fields at this level.
       */
      public operator fun invoke(reader: ResponseReader): Node = Node(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      public fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { responseReader ->
        SellForGoodFilteredCharitiesQuery.Node.invoke(responseReader)
      }
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "dfdbc82d290cfeba0ed813189ede0119a8336cc0c890b357fdfa9a038204d3c7"

    /**
     * In the raw string, ${"$"} yields a literal dollar sign for the GraphQL variables, and
     * trimMargin strips the leading bars. The minified result is the text sent as the query and
     * returned by queryDocument, so the selected field names must match every RESPONSE_FIELDS
     * entry and the fragment readers.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query SellForGoodFilteredCharities(${"$"}category: String, ${"$"}searchKeyword: String, ${"$"}first: Int, ${"$"}after: String) {
        |  me {
        |    __typename
        |    charityChoices(category: ${"$"}category, searchKeyword: ${"$"}searchKeyword, first: ${"$"}first, after: ${"$"}after) {
        |      __typename
        |      pageInfo {
        |        __typename
        |        ...PageInfoFragment
        |      }
        |      edges {
        |        __typename
        |        node {
        |          __typename
        |          ...CharityFragment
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
        """.trimMargin()
    )

    /**
     * The name returned here matches the operation name declared after "query" in QUERY_DOCUMENT,
     * and both must change together.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "SellForGoodFilteredCharities"
    }
  }
}
