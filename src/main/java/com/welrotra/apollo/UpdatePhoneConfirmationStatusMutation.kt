/*
 * Runs one GraphQL mutation through Apollo. The wrapped input is sent as the single variable
 * "input", and the request body carries the full query document unless the caller asks for another
 * mode. On the way back, every parse overload ends in SimpleOperationResponseParser. That parser
 * calls responseFieldMapper, which builds Data, then the payload, then the optional Error, each
 * from its own RESPONSE_FIELDS array. The marshallers write the same arrays back out, so each
 * reader and writer pair has to keep the same field order.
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
import com.welrotra.apollo.type.UpdatePhoneConfirmationStatusInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class UpdatePhoneConfirmationStatusMutation(val input: UpdatePhoneConfirmationStatusInput) :
    Mutation<UpdatePhoneConfirmationStatusMutation.Data, UpdatePhoneConfirmationStatusMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "input" must match the variableName in Data's argument map and the $input name in
    // QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["input"] = input
      return result
    }

    // The request body is written through the input's own marshaller, not through the raw object
    // held in valueMap.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeObject("input", input.marshaller())
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Data serves as both the raw and the wrapped type, so it is passed back unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
      Data(responseReader)
    }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The bytes are copied into an okio Buffer so that this path ends in the same BufferedSource
   * parser as the others.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    val buffer = Buffer().write(byteString)
    return parse(buffer, scalarTypeAdapters)
  }

  /**
   * Sends the full query text with auto-persisting turned off.
   */
  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * Lets the caller choose the mode, for example autoPersistQueries = true and withQueryDocument =
   * false to send the document without its text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ) = OperationRequestBodyComposer.compose(this, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  /**
   * The default __typename only applies when an Error is built by hand, because invoke always
   * passes in the value it read.
   */
  data class Error(
    val __typename: String = "UpdatePhoneConfirmationStatusError",
    val errorCode: Int,
    val errorMessage: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Index 1 is errorCode in RESPONSE_FIELDS, so reordering that array changes what each
        // index writes and reads here and in invoke.
        writer.writeInt(RESPONSE_FIELDS[1], errorCode)
        writer.writeString(RESPONSE_FIELDS[2], errorMessage)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("errorCode", "errorCode", null, false, null),
        ResponseField.forString("errorMessage", "errorMessage", null, false, null)
      )

      /**
       * Every field is declared non-null, so a missing value throws NullPointerException at !!
       * instead of producing a partial Error.
       */
      operator fun invoke(reader: ResponseReader): Error {
        return Error(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          errorCode = reader.readInt(RESPONSE_FIELDS[1])!!,
          errorMessage = reader.readString(RESPONSE_FIELDS[2])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Error> {
        return ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }
  }

  /**
   * The error field is declared nullable, so a response without it reads as error = null.
   */
  data class UpdatePhoneConfirmationStatus(
    val __typename: String = "UpdatePhoneConfirmationStatusPayload",
    val error: Error?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null error writes a null object rather than skipping the field.
        writer.writeObject(RESPONSE_FIELDS[1], error?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("error", "error", null, true, null)
      )

      /**
       * The nested lambda builds an Error from its sub-reader only when the error object is
       * present.
       */
      operator fun invoke(reader: ResponseReader): UpdatePhoneConfirmationStatus {
        return UpdatePhoneConfirmationStatus(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          error = reader.readObject<Error>(RESPONSE_FIELDS[1]) { reader ->
            Error(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<UpdatePhoneConfirmationStatus> {
        return ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }
  }

  data class Data(val updatePhoneConfirmationStatus: UpdatePhoneConfirmationStatus) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], updatePhoneConfirmationStatus.marshaller())
      }
    }

    companion object {
      /**
       * The argument map binds this field's "input" argument to the operation variable named
       * "input".
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("updatePhoneConfirmationStatus", "updatePhoneConfirmationStatus", mapOf<String, Any>(
          "input" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "input")), false, null)
      )

      /**
       * The payload field is declared non-null, so its absence throws at !!.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          updatePhoneConfirmationStatus = reader.readObject<UpdatePhoneConfirmationStatus>(RESPONSE_FIELDS[0]) { reader ->
            UpdatePhoneConfirmationStatus(reader)
          }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }
  }

  companion object {
    /**
     * This constant is what operationId() returns.
     */
    const val OPERATION_ID: String = "bb532c7710c9afa3201c4041eab6496fb674903ba27e6e04218dea97f2d3b77d"

    /**
     * ${'$'} emits a literal dollar sign so Kotlin does not read $input as a template. The
     * selection set must match the RESPONSE_FIELDS arrays above. Minifying happens once, when the
     * companion object is first loaded.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
         |mutation updatePhoneConfirmationStatus(${'$'}input: UpdatePhoneConfirmationStatusInput!) {
         |  updatePhoneConfirmationStatus(input: ${'$'}input) {
         |    __typename
         |    error {
         |      __typename
         |      errorCode
         |      errorMessage
         |    }
         |  }
         |}
         """.trimMargin()
        )

    /**
     * The name matches the mutation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "updatePhoneConfirmationStatus"
    }
  }
}
