/*
 * Sends one GraphQL mutation carrying a SetOrderingModeInput and reads back a setOrderingMode
 * object holding its typename and an optional selectionMessage. The outer class supplies the query
 * text, name, id and variables. OperationRequestBodyComposer builds the request body from them and
 * writes the input through the variables' marshaller. Replies go through
 * SimpleOperationResponseParser, which builds Data via responseFieldMapper. Data and
 * SetOrderingMode each pair a RESPONSE_FIELDS table with an invoke reader and a marshaller that
 * index that same table, so entry order must agree in all three places.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import com.welrotra.apollo.type.SetOrderingModeInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class SetFeedOrderingModeMutation(val input: SetOrderingModeInput) : Mutation<SetFeedOrderingModeMutation.Data, SetFeedOrderingModeMutation.Data, Operation.Variables> {
  /**
   * Built once per instance from input. valueMap and marshaller both use the key "input", which
   * must equal the $input variable declared in QUERY_DOCUMENT and referenced by the field
   * arguments in Data.RESPONSE_FIELDS.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["input"] = input
      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("input", input.marshaller())
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped type here, so the parsed value is handed back unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  /**
   * All four parse overloads end here. The ByteString forms first copy the bytes into an okio
   * Buffer, and the forms without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both default forms always include the full query text and never request automatic persisted
   * queries. Only the three-argument form below lets the caller change those flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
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

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  data class Data(val setOrderingMode: SetOrderingMode) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], setOrderingMode.marshaller())
    }

    companion object {
      /**
       * The arguments map binds the field's input argument to the operation variable named input.
       * The false marks the field as non-optional, which is why invoke below asserts non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("setOrderingMode", "setOrderingMode", mapOf<String, Any>(
              "input" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "input"
              )
          ), false, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data.invoke(it)
      }

      /**
       * readObject yields null when the field is absent, and the !! then throws a
       * NullPointerException instead of building a Data with a missing payload.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject<SetOrderingMode>(RESPONSE_FIELDS[0]) { SetOrderingMode.invoke(it) }!!
      )
    }
  }

  data class SetOrderingMode(
    val __typename: String = "SetOrderingModePayload",
    val selectionMessage: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], selectionMessage)
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<SetOrderingMode> = ResponseFieldMapper {
        SetOrderingMode.invoke(it)
      }

      /**
       * Index 0 (__typename) is required and index 1 (selectionMessage) is optional, so only index
       * 0 is forced with !! in invoke, while a null message passes through.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("selectionMessage", "selectionMessage", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SetOrderingMode = SetOrderingMode(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          selectionMessage = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "4b19821ee4251e96d694c67ece9b3a6d5a865779d239bb5f6de68fce1484cb66"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, because a bare $input would be read
     * as a Kotlin template. trimMargin cuts each line up to its pipe before the text is minified.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation SetFeedOrderingMode(${'$'}input: SetOrderingModeInput!) {
        |  setOrderingMode(input: ${'$'}input) {
        |    __typename
        |    selectionMessage
        |  }
        |}
        """.trimMargin()
        )

    /**
     * Returns the operation name declared in QUERY_DOCUMENT, SetFeedOrderingMode, which differs
     * from the root field name setOrderingMode.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SetFeedOrderingMode"
    }
  }
}
