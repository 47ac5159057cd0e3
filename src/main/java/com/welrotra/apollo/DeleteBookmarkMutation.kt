/*
 * Describes one GraphQL mutation that sends a DeleteBookmarkInput and reads back the deleted
 * item's type name and content id. The outer class hands its id, minified query text, name and
 * variables to OperationRequestBodyComposer, which builds the request body. Responses go through
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data, and Data in turn
 * reads a nested DeleteBookmark. Each nested class keeps its field descriptors in a private
 * RESPONSE_FIELDS array, and its reading and marshalling code refers to them by index.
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
import com.welrotra.apollo.type.DeleteBookmarkInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class DeleteBookmarkMutation(val input: DeleteBookmarkInput) : Mutation<DeleteBookmarkMutation.Data, DeleteBookmarkMutation.Data, Operation.Variables> {
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
      override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        // The key "input" matches the $input variable in QUERY_DOCUMENT and the variableName in
        // Data's argument map.
        result["input"] = input
        return result
      }

      override fun marshaller(): InputFieldMarshaller {
        // Writes input as a nested object through its own marshaller rather than as a single
        // scalar value.
        return InputFieldMarshaller { writer ->
          writer.writeObject(
              "input", input.marshaller()
          )
        }
      }
    }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
      Data(reader)
    }

  override fun wrapData(data: Data?): Data? = data

  /**
   * The two shorter overloads below fix autoPersistQueries to false and withQueryDocument to true,
   * so the full query text is sent. The last one also falls back to ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so that the ByteString overloads share the BufferedSource
   * path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  data class DeleteBookmark(
    val __typename: String = "DeleteBookmarkPayload",
    val contentId: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // contentId is written as a custom scalar, so the adapter registered for its CustomType
        // decides how the String is encoded.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, contentId)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("contentId", "contentId", null, false, CustomType.NEXTDOORID, null)
      )

      operator fun invoke(reader: ResponseReader): DeleteBookmark {
        // Both fields are declared non-null in RESPONSE_FIELDS, so !! throws a
        // NullPointerException if either one comes back null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val contentId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!

        return DeleteBookmark(
          __typename = __typename,
          contentId = contentId
        )
      }

      /**
       * Wraps the invoke operator as a ResponseFieldMapper. Data's own reading path calls invoke
       * directly instead.
       */
      fun Mapper(): ResponseFieldMapper<DeleteBookmark> = ResponseFieldMapper { reader ->
            DeleteBookmark(reader)
          }
    }
  }

  data class Data(
    val deleteBookmark: DeleteBookmark
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], deleteBookmark.marshaller())
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("deleteBookmark", "deleteBookmark", mapOf(
        "input" to mapOf(
          "kind" to "Variable",
          "variableName" to "input"
          )
        ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // A null deleteBookmark object here makes !! throw a NullPointerException, because the
        // field is declared non-null.
        val deleteBookmark = reader.readObject<DeleteBookmark>(RESPONSE_FIELDS[0]) { reader ->
            DeleteBookmark(reader)
          }!!

        return Data(
          deleteBookmark = deleteBookmark
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
            Data(reader)
          }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "3e302f269f9c788d3da3eb05910f69f9100e3bf7abe5e9e6048f26697470132b"

    /**
     * trimMargin strips the leading | markers, and ${'$'} yields a literal dollar sign so that
     * $input is not read as a Kotlin template. The text is minified once, when the companion is
     * initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation DeleteBookmark(${'$'}input: DeleteBookmarkInput!) {
          |  deleteBookmark(input: ${'$'}input) {
          |    __typename
          |    contentId
          |  }
          |}
          """.trimMargin()
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        // This is the value name() reports, and it matches the mutation name in QUERY_DOCUMENT.
        return "DeleteBookmark"
      }
    }
  }
}
