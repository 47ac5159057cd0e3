/*
 * Defines a GraphQL mutation that deletes one classified ad by its id, built on the Apollo runtime
 * API. A caller creates the mutation with a classifiedId. composeRequestBody then sends the fixed
 * query document with the variables that the inner variables object supplies. On the response
 * side, parse hands the bytes to SimpleOperationResponseParser. That parser uses
 * responseFieldMapper to build Data, and Data reads the nested deleteClassified object into
 * DeleteClassified. Each response class keeps a positional RESPONSE_FIELDS array that both its
 * reader and its marshaller index, so the two stay symmetric.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * An operation to delete a classified ad.
 */
data class DeleteClassifiedMutation(
  val classifiedId: String
) : Mutation<DeleteClassifiedMutation.Data, DeleteClassifiedMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * The data is returned unchanged, so the mutation's result type is the same Data class parsed
   * from the response.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Delegates to Data.invoke, which reads deleteClassified and in turn builds DeleteClassified;
   * every parse overload reaches this mapper through SimpleOperationResponseParser.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data(reader)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wrapping the ByteString in an okio Buffer lets byte input follow the same streaming parse path
   * as BufferedSource input.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters, so the NEXTDOORID custom scalar is read with whatever
   * handling the defaults provide.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always embeds the full query document and never requests automatic persisted queries; only the
   * three-argument overload lets a caller change either flag.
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

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A new map is built on each call, and its single key matches the $classifiedId variable in
    // QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
                this["classifiedId"] = this@DeleteClassifiedMutation.classifiedId
    }

    // Written as the NEXTDOORID custom scalar to match the WelrotraID! variable type in
    // QUERY_DOCUMENT. The key must equal the one in valueMap() and the variable name.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("classifiedId", CustomType.NEXTDOORID, this@DeleteClassifiedMutation.classifiedId)
    }
  }

  /**
   * A response for deleting a classified ad.
   */
  data class Data(
    val deleteClassified: DeleteClassified
  ) : Operation.Data {
    /**
     * Writes the object under field 0, the same descriptor invoke reads, so marshalled data can be
     * read back by the same mapper.
     */
    override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer: ResponseWriter ->
          writer.writeObject(RESPONSE_FIELDS[0], deleteClassified.marshaller())
        }

    companion object {
      /**
       * The argument map mirrors the query text: input.classifiedId is taken from the variable
       * named classifiedId, and false marks the field as non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("deleteClassified", "deleteClassified", mapOf<String, Any>(
              "input" to mapOf<String, Any>(
              "classifiedId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "classifiedId"
              )
              )
          ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The !! throws a NullPointerException if the response has no deleteClassified object, in
        // line with the field being declared non-nullable.
        val deleteClassified = reader.readObject<DeleteClassified>(RESPONSE_FIELDS[0]) { reader ->
            DeleteClassified(reader)
        }!!
        return Data(
          deleteClassified = deleteClassified
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
      }
    }
  }

  /**
   * The result of deleting a classified ad.
   */
  data class DeleteClassified(
    val __typename: String = "DeleteClassifiedPayload",
    val classifiedId: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast holds only because index 1 was created with forCustomType, so reordering
      // RESPONSE_FIELDS would break this cast and the matching read.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, classifiedId)
    }

    companion object {
      /**
       * Order is significant: index 0 is __typename and index 1 is classifiedId, and the
       * marshaller and invoke both rely on these positions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("classifiedId", "classifiedId", null, false, CustomType.NEXTDOORID, null)
      )

      /**
       * Both values are forced non-null, so a missing field throws. The default __typename applies
       * only when the class is constructed in code, never when it is read from a response.
       */
      operator fun invoke(reader: ResponseReader): DeleteClassified = DeleteClassified(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          classifiedId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      )

      fun Mapper(): ResponseFieldMapper<DeleteClassified> = ResponseFieldMapper { reader ->
        DeleteClassified(reader)
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId() alongside the query document.
     */
    const val OPERATION_ID: String = "d281599d6517acb8036fe1e8586cdabd2544c1120b79da086b84424fff8584b4"

    /**
     * ${'$'} emits a literal dollar sign where a bare $ would start a Kotlin template, trimMargin
     * strips the | margins, and minify compacts the text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation DeleteClassified(${'$'}classifiedId: WelrotraID!) {
          |  deleteClassified(input: {classifiedId: ${'$'}classifiedId}) {
          |    __typename
          |    classifiedId
          |  }
          |}
          """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      // Matches the operation name written in QUERY_DOCUMENT.
      override fun name(): String = "DeleteClassified"
    }
  }
}
