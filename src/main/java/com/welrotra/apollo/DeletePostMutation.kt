/*
 * Sends a GraphQL mutation that takes one input variable and reads back the affected object's type
 * name and id. The variables object turns the input into request variables, and the
 * composeRequestBody overloads combine them with the query document, operation id and name into
 * the request body. The parse overloads all lead to SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data, and Data in turn builds DeletePost. Each nested class writes
 * fields with its marshaller and reads them with its invoke operator, both keyed by the same
 * RESPONSE_FIELDS indexes.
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
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.DeletePostInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class DeletePostMutation(
  val input: DeletePostInput
) : Mutation<DeletePostMutation.Data, DeletePostMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "input" must match the $input variable declared in QUERY_DOCUMENT and the
    // variableName in Data's field arguments.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().also {
      it["input"] = input
    }

    // Writes input as a nested object, so how its fields are encoded is left to DeletePostInput's
    // own marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeObject("input", input.marshaller())
    }
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun operationId(): String = OPERATION_ID

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Every other parse overload ends here: a ByteString is first wrapped in a Buffer, and a missing
   * adapter set becomes ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query document with automatic persisted queries turned off; only the scalar
   * adapters can vary.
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

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Returns data unchanged, because this mutation uses Data as both its data type and its wrapped
   * type.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val deletePost: DeletePost
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], deletePost.marshaller())
    }

    companion object {
      /**
       * The input argument refers to the operation variable named "input" instead of a literal
       * value, and the field is declared non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("deletePost", "deletePost", mapOf<String, Any > (
        "input" to mapOf<String, Any> (
            "kind" to "Variable",
            "variableName" to "input"
        )
        ), false, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
      }

      operator fun invoke(reader: ResponseReader): Data {
        // The !! makes a null deletePost throw instead of producing a Data.
        val deletePost = reader.readObject<DeletePost>(RESPONSE_FIELDS[0]) { reader2 ->
          DeletePost(reader2)
        }!!
        return Data(deletePost)
      }
    }
  }

  data class DeletePost(
    val __typename: String = "DeletePostPayload",
    val postId: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // postId goes through the custom-scalar path, so its encoding depends on the adapter
      // registered for the custom type in RESPONSE_FIELDS[1].
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, postId)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("postId", "postId", null, false, CustomType.NEXTDOORID, null)
      )

      fun Mapper(): ResponseFieldMapper<DeletePost> = ResponseFieldMapper {
        DeletePost(it)
      }

      operator fun invoke(reader: ResponseReader): DeletePost {
        // Index 0 is __typename and index 1 is postId; reads and writes must keep this order.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val postId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        return DeletePost(__typename, postId)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "1afdc1bd615b10bfdc7154f6faf321b3ca7b1fe2f43537c4ab8b5149045bcb28"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, and minify shortens the document
     * before it is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |mutation DeletePost(${'$'}input: DeletePostInput!) {
        |  deletePost(input: ${'$'}input) {
        |    __typename
        |    postId
        |  }
        |}
        """.trimMargin()
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      // Must match the operation name written in QUERY_DOCUMENT.
      override fun name(): String = "DeletePost"
    }
  }
}
