/*
 * Defines one GraphQL mutation that sends a single input object and reads back a payload holding a
 * user profile's type name and id. Requests go out through composeRequestBody, which hands this
 * operation to OperationRequestBodyComposer so it can pull the query document and the variables
 * built from input. Responses come back through parse, which goes to SimpleOperationResponseParser
 * and responseFieldMapper, so Data reads SetNUXStateComplete, which in turn reads UserProfile.
 * Each nested type keeps a RESPONSE_FIELDS array whose positions are shared by its reader and its
 * marshaller. Every field is non-null, so a missing value makes parsing throw.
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
import com.welrotra.apollo.type.SetNUXStateCompleteInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class SetNUXStateCompleteMutation(
  val input: SetNUXStateCompleteInput
) : Mutation<SetNUXStateCompleteMutation.Data, SetNUXStateCompleteMutation.Data, Operation.Variables> {
  /**
   * Built once per mutation and captures input, so valueMap and marshaller both reflect the
   * constructor argument.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "input" must match the $input variable declared in QUERY_DOCUMENT, or the server
    // receives no value for it.
    override fun valueMap(): Map<String, Any> = mutableMapOf(
      "input" to input
    )

    // Delegates to the input type's own marshaller, so the variable is written as a nested object.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("input", input.marshaller())
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the data and wrapper type parameter, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  override fun variables(): Operation.Variables = variables

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh Buffer and reuses the source overload, so every parse path ends
   * in SimpleOperationResponseParser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * By default the full document is sent and automatic persisted queries are off.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets callers choose both flags while still passing this operation, so the composer takes its
   * document and variables from the methods above.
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

  override fun name(): OperationName = OPERATION_NAME

  data class Data(
    val setNUXStateComplete: SetNUXStateComplete
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], setNUXStateComplete.marshaller())
    }

    companion object {
      /**
       * The argument map points the field's input argument at the operation variable named
       * "input", not at a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("setNUXStateComplete",
          "setNUXStateComplete", mapOf<String, Any>("input" to mapOf<String, Any>("kind" to "Variable",
          "variableName" to "input")), false, null))

      /**
       * If readObject yields null, the !! throws a NullPointerException, so a null payload fails
       * the whole parse.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          setNUXStateComplete = reader.readObject(RESPONSE_FIELDS[0]) {
            SetNUXStateComplete.invoke(it) }!!
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }
    }
  }

  data class SetNUXStateComplete(
    val __typename: String = "SetNUXStateCompletePayload",
    val userProfile: UserProfile
  ) {
    /**
     * Writes happen in the same index order the reader uses, so RESPONSE_FIELDS positions must
     * stay aligned with both.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], userProfile.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forObject("userProfile", "userProfile", null,
          false, null))

      operator fun invoke(reader: ResponseReader): SetNUXStateComplete = SetNUXStateComplete(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          userProfile = reader.readObject(RESPONSE_FIELDS[1]) { UserProfile.invoke(it) }!!
      )

      fun Mapper(): ResponseFieldMapper<SetNUXStateComplete> = ResponseFieldMapper {
        SetNUXStateComplete.invoke(it)
      }
    }
  }

  data class UserProfile(
    val __typename: String = "UserProfile",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast works only because element 1 is built with forCustomType; reordering the array
      // would make it fail at runtime.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false,
          CustomType.NEXTDOORID, null))

      /**
       * The id goes through the scalar adapter registered for the custom type and comes back as a
       * String.
       */
      operator fun invoke(reader: ResponseReader): UserProfile = UserProfile(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      )

      fun Mapper(): ResponseFieldMapper<UserProfile> = ResponseFieldMapper { UserProfile.invoke(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId() and available to the request composer.
     */
    const val OPERATION_ID: String = "262f84e9679172122e3088ac61b129ca796150f904564a50f8fc11af05b2ccfa"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, and minify compacts the whitespace
     * before the document is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation SetNUXStateComplete(${'$'}input: SetNUXStateCompleteInput!) {
          |  setNUXStateComplete(input: ${'$'}input) {
          |    __typename
          |    userProfile {
          |      __typename
          |      id
          |    }
          |  }
          |}
          """.trimMargin()
      )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SetNUXStateComplete"
    }
  }
}
