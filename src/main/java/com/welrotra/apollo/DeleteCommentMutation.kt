/*
 * Defines a GraphQL mutation that deletes a comment. It sends a DeleteCommentInput as the single
 * variable "input" and reads back the payload's typename and the deleted comment's typename and
 * id. Request bodies are built from the minified query document plus the variables marshaller.
 * Responses are parsed into Data through responseFieldMapper. Data, DeleteComment and Comment each
 * pair a RESPONSE_FIELDS array with an invoke reader and a marshaller writer, and both use the
 * same array indices.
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
import com.welrotra.apollo.type.DeleteCommentInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class DeleteCommentMutation(
  val input: DeleteCommentInput
) : Mutation<DeleteCommentMutation.Data, DeleteCommentMutation.Data, Operation.Variables> {
  /**
   * Built once per instance. Both valueMap and marshaller read the constructor's input, so the two
   * views of the variables agree.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "input" must match the $input variable declared in QUERY_DOCUMENT.
    override fun valueMap() = mutableMapOf<String, Any>().apply {
      put("input", input)
    }

    // Writes input as a nested object by delegating to the input type's own marshaller.
    override fun marshaller() = InputFieldMarshaller {
      it.writeObject("input", input.marshaller())
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * The shared parser walks the JSON and builds Data through responseFieldMapper. The other parse
   * overloads all end here.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource path can be reused.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * By default the full query text is sent and automatic persisted queries are off.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ) = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is already the wrapped form, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val deleteComment: DeleteComment
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], deleteComment.marshaller())
    }

    companion object {
      /**
       * The argument map binds deleteComment's "input" argument to the operation variable named
       * input rather than to a literal value.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("deleteComment", "deleteComment", mapOf<String, Any>(
            "input" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "input"
        )), false, null)
      )

      /**
       * The !! makes a null deleteComment in the response throw, because the field is declared
       * non-optional.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          deleteComment = reader.readObject<DeleteComment>(RESPONSE_FIELDS[0]) {
            DeleteComment(it)
          }!!
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class DeleteComment(
    val __typename: String = "DeleteCommentPayload",
    val comment: Comment
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order: index 0 is __typename and index 1 is comment.
     * Reordering the array would require changing both this method and invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], comment.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("comment", "comment", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): DeleteComment = DeleteComment(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          comment = reader.readObject<Comment>(RESPONSE_FIELDS[1]) {
            Comment(it)
          }!!
      )

      fun Mapper(): ResponseFieldMapper<DeleteComment> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Comment(
    val __typename: String = "Comment",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // id is declared as a custom scalar, so the field must be cast to CustomTypeField. The
      // ScalarTypeAdapters in use then decide how the value is encoded.
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null)
      )

      /**
       * readCustomType converts the raw id through the adapter for CustomType.NEXTDOORID. The !!
       * rejects a missing id.
       */
      operator fun invoke(reader: ResponseReader): Comment = Comment(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      )

      fun Mapper(): ResponseFieldMapper<Comment> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId().
     */
    const val OPERATION_ID: String =
        "f94c40769d28e1d47ef23c57e56d7b4a9f3fc8a3c5d2cf3a957686f7f0a81930"

    /**
     * The ${'$'} escape yields a literal $ inside the raw string. trimMargin strips the leading |
     * markers, and minify compacts the result before it is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation DeleteComment(${'$'}input: DeleteCommentInput!) {
        |  deleteComment(input: ${'$'}input) {
        |    __typename
        |    comment {
        |      __typename
        |      id
        |    }
        |  }
        |}
      """.trimMargin()
    )

    /**
     * The name "DeleteComment" matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DeleteComment"
    }
  }
}
