/*
 * Describes the FindBusinessName GraphQL query, which looks up one business by id and reads back
 * its typename and name. A request goes from composeRequestBody to OperationRequestBodyComposer,
 * which takes the operation name, the variables built from businessId and, by default, the
 * minified QUERY_DOCUMENT. A response takes the reverse path: every parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper, then Data.invoke, then
 * Business.invoke. Each level reads and writes by index into its own RESPONSE_FIELDS array, so the
 * array, invoke and marshaller must keep the same order.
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
import com.welrotra.apollo.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class FindBusinessNameQuery(
  val businessId: String
) : Query<FindBusinessNameQuery.Data, FindBusinessNameQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call, holding the raw businessId under the variable name the query
    // document declares.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["businessId"] = this@FindBusinessNameQuery.businessId
    }

    // Unlike valueMap, this writes the id as a custom scalar, so the matching adapter in the
    // ScalarTypeAdapters in use decides its wire form.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("businessId", CustomType.NEXTDOORID, this@FindBusinessNameQuery.businessId)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type, so parsed data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data.invoke(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer and hands it to the BufferedSource overload, so both
   * input forms share one parse path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Overloads without adapters use ScalarTypeAdapters.DEFAULT; for example parse(byteString) goes
   * to parse(byteString, DEFAULT), then to the Buffer overload, then to
   * SimpleOperationResponseParser.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This form and the no-argument one below fix autoPersistQueries to false and withQueryDocument
   * to true; only the three-argument form lets the caller change them.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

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

  data class Data(
    val business: Business?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.business?.marshaller())
    }

    companion object {
      /**
       * The argument map binds the business id argument to the businessId variable, and the true
       * flag marks the field optional to match the nullable business property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("business", "business", mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "businessId")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // A null business in the response yields a Data whose business is null, not a failed
        // parse.
        val business = reader.readObject<Business>(RESPONSE_FIELDS[0]) { reader ->
                  Business.invoke(reader) }
        return Data(
          business = business
        )
      }

      /**
       * Each call builds a new mapper that only forwards to invoke, the same work
       * responseFieldMapper does for the whole operation.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
          Data.invoke(it) }
    }
  }

  data class Business(
    val __typename: String = "Business",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Business.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Business.name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Business {
        // Both fields are non-optional, so a null typename or name fails the parse through !!
        // instead of yielding a Business.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        return Business(
          __typename = __typename,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Business> = ResponseFieldMapper.invoke {
          Business.invoke(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId(); the composer puts it into the request when autoPersistQueries is
     * true.
     */
    const val OPERATION_ID: String =
        "3e65a9da4e5a671f5fe8fd816ead34861ff6a465c20638c8a2b8e1814f3b5ed8"

    /**
     * trimMargin strips each line up to its | and ${'$'} leaves a literal dollar sign, so the text
     * reads query FindBusinessName($businessId: ...); minify then shrinks the whitespace once,
     * when the companion loads.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query FindBusinessName(${'$'}businessId: WelrotraID!) {
          |  business(id: ${'$'}businessId) {
          |    __typename
          |    name
          |  }
          |}
          """.trimMargin()
    )

    /**
     * Matches the operation name in QUERY_DOCUMENT; name() returns this one shared instance.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FindBusinessName"
    }
  }
}
