/*
 * Defines a GraphQL mutation for the Apollo client that sends one CreateBookmarkInput and reads
 * back the payload's __typename and contentId. To build the request, the variables object writes
 * the input under "input" for OperationRequestBodyComposer. On the response side,
 * SimpleOperationResponseParser calls responseFieldMapper, which leads to Data.invoke and then
 * CreateBookmark.invoke. The marshaller methods walk the same path in reverse, using the same
 * RESPONSE_FIELDS arrays, so reading and writing rely on identical index order. Every parse
 * overload ends in the BufferedSource one, with ScalarTypeAdapters.DEFAULT used when no adapters
 * are passed.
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
import com.welrotra.apollo.type.CreateBookmarkInput
import com.welrotra.apollo.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Because this is a data class whose only property is input, two instances with equal input are
 * equal and hash alike.
 */
data class CreateBookmarkMutation(
  val input: CreateBookmarkInput
) : Mutation<CreateBookmarkMutation.Data, CreateBookmarkMutation.Data, Operation.Variables> {
  data class CreateBookmark(
    val __typename: String = "CreateBookmarkPayload",
    val contentId: String
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order; index 1 is cast because writeCustom only accepts a
     * CustomTypeField.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, contentId)
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is contentId, read through the NEXTDOORID scalar; both
       * are flagged non-optional by the false argument.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("contentId", "contentId", null, false, CustomType.NEXTDOORID,
            null)
      )

      /**
       * The !! on each read throws NullPointerException if the response holds null for a field
       * declared non-optional.
       */
      operator fun invoke(reader: ResponseReader): CreateBookmark {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The value is converted by whichever adapter the ScalarTypeAdapters in use maps to
        // CustomType.NEXTDOORID.
        val contentId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!

        return CreateBookmark(
                        __typename = __typename,
          contentId = contentId
        )
      }

      fun Mapper(): ResponseFieldMapper<CreateBookmark> = ResponseFieldMapper { responseReader ->
        CreateBookmark(responseReader)
      }
    }
  }

  data class Data(
    val createBookmark: CreateBookmark
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], createBookmark.marshaller())
    }

    companion object {
      /**
       * The argument map marks input as a Variable, so its value is taken from the operation
       * variable named input rather than a literal.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("createBookmark", "createBookmark",
            mapOf(
               "input" to mapOf("kind" to "Variable", "variableName" to "input")
            ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The nested reader is handed to CreateBookmark.invoke, and !! fails the parse if
        // createBookmark is absent or null.
        val createBookmark = reader.readObject<CreateBookmark>(RESPONSE_FIELDS[0]) { reader ->
          CreateBookmark(reader)
        }!!

        return Data(
          createBookmark = createBookmark
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
      }
    }
  }

  /**
   * Built once per instance; valueMap and marshaller both expose the same input, one as a map and
   * one as written fields.
   */
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> = mapOf(
               "input" to input
             )

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeObject("input", input.marshaller())
      }
    }
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Data is also the wrapped type, so the data passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * All other parse overloads end here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is written into a new Buffer so it can be read as a BufferedSource.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Positionally, false turns off autoPersistQueries and true includes the query document,
   * matching the named overload below.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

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

  companion object {
    const val OPERATION_ID: String =
        "a1a714f4300477160583c703f850abc50d40250e89e2da3eb5703de0a9028858"

    // ${'$'} puts a literal dollar sign into the raw string; trimMargin strips the bar prefixes
    // before minify compacts the text.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |mutation CreateBookmark(${'$'}input: CreateBookmarkInput!) {
        |  createBookmark(input: ${'$'}input) {
        |    __typename
        |    contentId
        |  }
        |}
        """.trimMargin()
        )

    // Returns "CreateBookmark", the same name the mutation carries in QUERY_DOCUMENT.
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CreateBookmark"
    }
  }
}
