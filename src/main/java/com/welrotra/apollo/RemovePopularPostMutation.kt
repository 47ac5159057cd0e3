/*
 * Wraps a RemovePopularPostInput as the single GraphQL variable "input", builds request bodies
 * from the minified mutation text plus that variable, and turns the server's JSON reply into a
 * Data object. Outgoing, variables() supplies the value map and marshaller, and every
 * composeRequestBody overload hands this operation to OperationRequestBodyComposer. Incoming,
 * every parse overload funnels into SimpleOperationResponseParser, which uses
 * responseFieldMapper() to reach Data.invoke and then RemovePopularPost.invoke. The marshallers
 * reverse that mapping, writing fields in the order of each RESPONSE_FIELDS array.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.type.RemovePopularPostInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class RemovePopularPostMutation(
  val input: RemovePopularPostInput
) : Mutation<RemovePopularPostMutation.Data, RemovePopularPostMutation.Data, Operation.Variables> {
  /**
   * Left out of Java serialization; its methods read the input property when called.
   */
  @Transient
  private val variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      // Only the "input" key is present, and it maps to the input object itself, not to its
      // marshalled form.
      val result = mutableMapOf<String, Any>()
      result["input"] = input
      return result
    }

    override fun marshaller(): InputFieldMarshaller =
        object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // The nested fields are written by the input type's own marshaller, not here.
        writer.writeObject("input", input.marshaller())
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun operationId(): String = OPERATION_ID

  /**
   * Both type parameters are Data, so the parsed data is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Like the parameterless overload, this keeps persisted queries off and sends the full document
   * text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are wrapped in an okio Buffer so they can be read as a BufferedSource and go through
   * the single parse path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Only this overload lets callers turn on persisted-query mode or drop the document text.
   */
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
    val removePopularPost: RemovePopularPost
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], removePopularPost.marshaller())
    }

    companion object {
      /**
       * The arguments map binds the field's "input" argument to the operation variable "input";
       * the false marks the field as not optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("removePopularPost", "removePopularPost", mapOf<String, Any>(
              "input" to mapOf("kind" to "Variable",
              "variableName" to "input")), false, null)
    )

      /**
       * The !! throws NullPointerException if the reader returns null for removePopularPost, so a
       * null or missing payload fails parsing.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        removePopularPost = reader.readObject<RemovePopularPost>(RESPONSE_FIELDS[0]) { reader ->
          RemovePopularPost.invoke(reader)
        }!!
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class RemovePopularPost(
    val __typename: String = "RemovePopularPostPayload",
    val toastMessage: String
  ) {
    /**
     * Indexes 0 and 1 must stay in step with RESPONSE_FIELDS below.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], toastMessage)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("toastMessage", "toastMessage", null, false, null)
    )

      /**
       * Both strings are required; a null from the reader throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): RemovePopularPost = RemovePopularPost(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        toastMessage = reader.readString(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<RemovePopularPost> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId().
     */
    const val OPERATION_ID: String =
    "e49f2a4c5c980817bb30b348a621b9c90d121e52d96a4f1308adedbda9240a36"

    /**
     * trimMargin strips the leading bars, ${'$'} yields a literal dollar sign for the GraphQL
     * variable, and the text is minified before use.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |mutation RemovePopularPost(${'$'}input: RemovePopularPostInput!) {
        |  removePopularPost(input: ${'$'}input) {
        |    __typename
        |    toastMessage
        |  }
        |}
        """.trimMargin()
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      // Matches the operation name written in QUERY_DOCUMENT.
      override fun name(): String = "RemovePopularPost"
    }
  }
}
