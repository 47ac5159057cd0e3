/*
 * Wraps one GraphQL query that looks up businesses by a single string variable, for the Apollo
 * client. A caller builds it with the input string, and Apollo turns it into a request body
 * through composeRequestBody. The response bytes go through parse to
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data, then each
 * FindBusiness, then its Fragments. Each companion's RESPONSE_FIELDS array is indexed by position,
 * so its entries must follow the selections in QUERY_DOCUMENT. The marshallers walk the same path
 * in reverse to write the objects back out.
 */
package com.welrotra.apollo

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
import com.welrotra.apollo.fragment.BusinessFragment
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class BusinessQuery(val input: String) : Query<BusinessQuery.Data, BusinessQuery.Data, Operation.Variables> {
  /**
   * The variables are derived from input and excluded from serialization. Data-class equality and
   * copying use only the constructor property input.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the value under the key "input", which must match the $input variable declared in
    // QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("input", input)
    }

    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["input"] = input
      return result
    }
  }

  /**
   * Returns the same object on every call, built once per query instance.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data.invoke(responseReader)
  }

  override fun operationId(): String = OPERATION_ID

  /**
   * Hands the whole operation (variables, document, id and name) to the library composer, which
   * decides what goes into the body from the two flags.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * The defaults turn off automatic persisted queries and always include the full query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Data serves as both the raw and the wrapped type, so no conversion happens.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(val findBusiness: List<FindBusiness>) : Operation.Data {
    /**
     * A null list is skipped by value?. Each item writes itself with its own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], this@Data.findBusiness) { value, listItemWriter ->
        value?.forEach {  listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("findBusiness", "findBusiness", mapOf<String, Any>("query" to mapOf<String, Any>("kind" to "Variable", "variableName" to "input")), false,
              null)
      )

      /**
       * Both !! operators throw if the list or any item in it is null, so such a response fails to
       * parse. For example, findBusiness: [] yields Data(emptyList()), while findBusiness: [null]
       * throws.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          findBusiness = reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
            listItemReader.readObject<FindBusiness> { reader ->
              FindBusiness.invoke(reader)
            }
          }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        this.invoke(responseReader)
      }
    }
  }

  data class FindBusiness(
    val __typename: String = "FindBusinessResultGQLType",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@FindBusiness.__typename)
        // The fragment's fields are written into the same writer after __typename, because the
        // fragment is flattened into this object.
        this@FindBusiness.fragments.marshaller().marshal(writer)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is required, so a missing value throws instead of falling back to the
       * constructor default.
       */
      operator fun invoke(reader: ResponseReader): FindBusiness = FindBusiness(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = FindBusiness.Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<FindBusiness> = ResponseFieldMapper { responseReader ->
        this.invoke(responseReader)
      }
    }

    data class Fragments(val businessFragment: BusinessFragment?) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(this@Fragments.businessFragment?.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("Business"))))
        )

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            businessFragment = this.RESPONSE_FIELDS[0].let { reader.readFragment<BusinessFragment>(it) { idx ->
              BusinessFragment.invoke(idx)
            } }
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          this.invoke(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * operationId() returns this value and hands it to the request composer.
     */
    const val OPERATION_ID: String =
        "dbed38181b2ad951821ee93a29d1d95ef9c0b6b1cc025f3aed665763f8815e93"

    /**
     * ${'$'} yields a literal dollar sign so that $input is not read as a Kotlin string template.
     * trimMargin strips the leading | margins, and minify then compacts the text.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
          query Business(${'$'}input: String!) {
            |  findBusiness(query: ${'$'}input) {
            |    __typename
            |    ...BusinessFragment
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
        """.trimMargin()
    )

    /**
     * The name matches the operation name "Business" in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Business"
    }
  }
}
