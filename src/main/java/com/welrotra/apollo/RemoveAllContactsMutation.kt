/*
 * Defines the parameterless RemoveAllContacts GraphQL mutation for the Apollo runtime, supplying
 * its minified document, a fixed operation id and name, and empty variables. Request bodies are
 * built by OperationRequestBodyComposer from this operation. Responses are parsed by
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data. Data holds one
 * required RemoveContactUploadsMutation object, whose __typename and successful flag are read and
 * written through its RESPONSE_FIELDS array. Each type's reader and marshaller index the same
 * array, so reading and writing depend on the same field order.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class RemoveAllContactsMutation : Mutation<RemoveAllContactsMutation.Data, RemoveAllContactsMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The mutation declares no variables, so the shared empty set is returned.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Raw and wrapped results share the Data type, so nothing is converted and null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The parser calls this mapper, which builds Data from the root reader through Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data.invoke(it) }

  override fun name(): OperationName = OPERATION_NAME

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new Buffer so that the BufferedSource overload does the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both overloads without an adapters argument fall back to ScalarTypeAdapters.DEFAULT, since the
   * fields here are only String and Boolean.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the one below always send the full document with persisted queries off; only
   * the three-argument overload lets callers change these flags.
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

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Payload of the removeContactUploadsMutation field; the __typename default applies only when
   * the object is built in code, because invoke takes the value from the response.
   */
  data class RemoveContactUploadsMutation(
    val __typename: String = "RemoveContactUploadsPayload",
    val successful: Boolean
  ) {
    // Writes the fields in RESPONSE_FIELDS order, mirroring invoke, so a marshalled object reads
    // back the same.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@RemoveContactUploadsMutation.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@RemoveContactUploadsMutation.successful)
    }

    companion object {
      /**
       * The false argument marks both fields as non-null, which is why invoke asserts them with
       * !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("successful", "successful", null, false, null)
      )

       operator fun invoke(reader: ResponseReader): RemoveContactUploadsMutation = with(reader) {
        // A missing or null value throws NullPointerException here instead of yielding a partial
        // object.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val successful = readBoolean(RESPONSE_FIELDS[1])!!
        RemoveContactUploadsMutation(
            __typename = __typename,
            successful = successful
        )
      }

      /**
       * Gives callers that expect a ResponseFieldMapper a mapper that reuses invoke.
       */
      fun Mapper(): ResponseFieldMapper<RemoveContactUploadsMutation> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Root result of the mutation, holding exactly one required payload object.
   */
  data class Data(val removeContactUploadsMutation: RemoveContactUploadsMutation
  ) : Operation.Data {
    /**
     * Nests the payload's own marshaller under the removeContactUploadsMutation key.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0],
          this@Data.removeContactUploadsMutation.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("removeContactUploadsMutation", "removeContactUploadsMutation", null, false, null)
      )

       operator fun invoke(reader: ResponseReader): Data = with(reader) {
        // readObject hands a nested reader to the payload's invoke; the !! throws if the server
        // returns null for this required field.
        val removeContactUploadsMutation = readObject<RemoveContactUploadsMutation>(RESPONSE_FIELDS[0]) {
          RemoveContactUploadsMutation(it)}!!
        Data(
            removeContactUploadsMutation = removeContactUploadsMutation
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    /**
     * The query document, minified.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation RemoveAllContacts {
        |  removeContactUploadsMutation {
        |    __typename
        |    successful
        |  }
        |}""".trimMargin()
    )

    /**
     * Constant id that operationId returns for every instance.
     */
    const val OPERATION_ID: String = "580f6c0dabd20b81eab93a0c8e3420f30eb74b54c537f6986001e39ecde337cb"

    /**
     * One shared name object whose name() returns RemoveAllContacts.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RemoveAllContacts"
    }
  }
}
