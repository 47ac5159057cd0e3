/*
 * Defines a GraphQL mutation that sends one UpdateUserBlockStatusInput and reads back the
 * payload's typename and the restrictee's typename and id. The operation gives the Apollo runtime
 * its query text, variables and name. composeRequestBody serializes them, and parse hands the
 * response to SimpleOperationResponseParser, which builds Data through responseFieldMapper.
 * Data.invoke then builds UpdateUserBlockStatus, which builds Restrictee, each through its own
 * invoke. Every reader and marshaller indexes its own RESPONSE_FIELDS array by position, so
 * changing the array order means changing those indices as well.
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
import com.welrotra.apollo.type.UpdateUserBlockStatusInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class UpdateUserBlockStatusMutation(
  val input: UpdateUserBlockStatusInput
) : Mutation<UpdateUserBlockStatusMutation.Data, UpdateUserBlockStatusMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Returns a fresh map on each call with the single key "input", matching the $input variable
    // that QUERY_DOCUMENT declares.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["input"] = input
      return result
    }

    // Delegates to the input type's own marshaller. The key "input" must match the variable name
    // in the query text and the variableName in Data's RESPONSE_FIELDS.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeObject("input", input.marshaller())
      }
    }
  }

  /**
   * Equivalent to Data.Mapper(); each call builds Data directly from the reader through
   * Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the raw and the wrapped type, so the value, including null, is returned
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Every parse overload ends here: byte strings are first copied into a Buffer, and the overloads
   * without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this,
          scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * The default request body includes the full query text and disables automatic persisted
   * queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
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

  data class Data(
    val updateUserBlockStatus: UpdateUserBlockStatus
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], updateUserBlockStatus.marshaller())
    }

    companion object {
      /**
       * The argument map marks "input" as a Variable, so its value is taken from the operation's
       * variables rather than written literally. The false flag declares the field non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("updateUserBlockStatus", "updateUserBlockStatus", mapOf(
              "input" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "input"
          )), false, null)
      )

      /**
       * The !! throws if the response has no updateUserBlockStatus object, so a missing payload
       * fails parsing instead of producing Data.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val updateUserBlockStatus = reader.readObject<UpdateUserBlockStatus>(RESPONSE_FIELDS[0]) {
          reader -> UpdateUserBlockStatus(reader)
        }!!

        return Data(
            updateUserBlockStatus = updateUserBlockStatus
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The __typename default only applies when the object is built in code; invoke always passes the
   * value read from the response.
   */
  data class UpdateUserBlockStatus(
    val __typename: String = "UpdateUserBlockStatusPayload",
    val restrictee: Restrictee
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], restrictee.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("restrictee", "restrictee", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): UpdateUserBlockStatus {
        // Index 0 is the __typename entry and index 1 is restrictee; the marshaller writes them in
        // the same order.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!

        val restrictee = reader.readObject<Restrictee>(RESPONSE_FIELDS[1]) { reader ->
          Restrictee(reader)
        }!!

        return UpdateUserBlockStatus(
            __typename = __typename,
            restrictee = restrictee
        )
      }

      fun Mapper(): ResponseFieldMapper<UpdateUserBlockStatus> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Restrictee(
    val __typename: String = "UserProfile",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast holds because forCustomType creates a CustomTypeField at index 1; moving that
      // entry would cause a ClassCastException here and in invoke.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false,
              CustomType.NEXTDOORID, null)
      )

      operator fun invoke(reader: ResponseReader): Restrictee {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!

        // The id is decoded as a String through whichever adapter is registered for the field's
        // custom scalar type, and a null value throws.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!

        return Restrictee(
            __typename = __typename,
            id = id
        )
      }

      fun Mapper(): ResponseFieldMapper<Restrictee> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId(); the request composer can use it in place of the query text when
     * automatic persisted queries are enabled.
     */
    const val OPERATION_ID: String = "1b13edaa70bdd6b3d42259133e650034f217601b6677a23af0f6ab9015d1d9b7"

    /**
     * Minified once, when the companion is initialized. Its selections must match the
     * RESPONSE_FIELDS arrays, or the readers will look for fields the server never sends.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation UpdateUserBlockStatus(\$input: UpdateUserBlockStatusInput!) {\n" +
          "  updateUserBlockStatus(input: \$input) {\n" +
          "    __typename\n" +
          "    restrictee {\n" +
          "      __typename\n" +
          "      id\n" +
          "    }\n" +
          "  }\n" +
          "}"
        )

    /**
     * The value returned by name() must equal the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpdateUserBlockStatus"
    }
  }
}
