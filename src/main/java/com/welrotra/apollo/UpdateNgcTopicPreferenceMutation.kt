/*
 * Defines a GraphQL mutation that sends one UpdateNgcTopicPreferenceInput and reads back the state
 * of the resulting topic subscription. The input goes out through variables(), and
 * OperationRequestBodyComposer uses that object's marshaller to write the request body. Responses
 * go through SimpleOperationResponseParser, which calls responseFieldMapper() to build Data. Data
 * builds UpdateNgcTopicPreference, which in turn builds Subscription. Each of these nested types
 * reads and writes its fields by index in its own RESPONSE_FIELDS array, so the array order and
 * the reader and writer calls must stay in step.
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
import com.welrotra.apollo.type.NgcSubscriptionState
import com.welrotra.apollo.type.UpdateNgcTopicPreferenceInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only input is a constructor property, so equals and hashCode compare the input alone and ignore
 * the variables object.
 */
data class UpdateNgcTopicPreferenceMutation(
  val input: UpdateNgcTopicPreferenceInput) : Mutation<UpdateNgcTopicPreferenceMutation.Data, UpdateNgcTopicPreferenceMutation.Data, Operation.Variables> {
  /**
   * Because this is an anonymous object that captures the enclosing instance, valueMap and
   * marshaller read the current input on every call.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      return mutableMapOf<String, Any?>().apply {
        // The key must match the $input variable name declared in QUERY_DOCUMENT, or the server
        // cannot bind the argument.
        put("input", input)
      }
    }

    override fun marshaller(): InputFieldMarshaller {
      // The input is written as a nested object by its own marshaller, not as a scalar.
      return InputFieldMarshaller { writer ->
        writer.writeObject("input", input.marshaller())
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Data and wrapped data are the same type here, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The other parse overloads all end up here, which parses the response with this operation's
   * responseFieldMapper.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().apply{write(byteString)}, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data(it) }

  data class UpdateNgcTopicPreference(
    val __typename: String = "UpdateNgcTopicPreferencePayload",
    val subscription: Subscription
  ) {
    /**
     * Fields are written in the same order as they are read in invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], subscription.marshaller())
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<UpdateNgcTopicPreference> =
          ResponseFieldMapper.invoke { invoke(it) }

      /**
       * Both fields are non-nullable, so invoke asserts them with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("subscription", "subscription", null, false, null)
      )

      operator fun invoke(reader: ResponseReader ): UpdateNgcTopicPreference {
          // If the field is null or missing, !! throws a NullPointerException and parsing stops.
          val __typename=reader.readString(RESPONSE_FIELDS[0])!!
          val subscription=reader.readObject<Subscription>(RESPONSE_FIELDS[1]) { reader ->

            Subscription(reader)
          }!!

          return UpdateNgcTopicPreference(__typename,
          subscription)
      }
    }
  }

  data class Data(
    val updateNgcTopicPreference: UpdateNgcTopicPreference
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], updateNgcTopicPreference.marshaller())
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<Data> =
          ResponseFieldMapper.invoke { invoke(it) }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("updateNgcTopicPreference", "updateNgcTopicPreference", mapOf<String, Any?>("input" to mapOf<String, Any>("kind" to "Variable", "variableName" to "input")), false, null)
      )

      operator fun invoke(reader: ResponseReader ): Data {
          // Nested fields are parsed with a child reader that is passed to the lambda.
          val updateNgcTopicPreference=reader.readObject<UpdateNgcTopicPreference>(RESPONSE_FIELDS[0]) { reader ->

            UpdateNgcTopicPreference(reader)
          }!!

          return Data(updateNgcTopicPreference)
      }
    }
  }

  data class Subscription(
    val __typename: String = "NgcTopicSubscription",
    val state: NgcSubscriptionState
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum is sent over the wire as its raw string, which mirrors how invoke reads it back.
      writer.writeString(RESPONSE_FIELDS[1], state.rawValue)
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<Subscription> =
          ResponseFieldMapper.invoke { invoke(it) }

      /**
       * state is declared as an enum field but is read and written as a string.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("state", "state", null, false, null)
      )

      operator fun invoke(reader: ResponseReader ): Subscription {
          val __typename=reader.readString(RESPONSE_FIELDS[0])!!
          // The raw string is asserted non-null and then turned into an NgcSubscriptionState
          // through safeValueOf.
          val state=reader.readString(RESPONSE_FIELDS[1])!!.let{
          NgcSubscriptionState.Companion.safeValueOf(it)}

          return Subscription(__typename,
          state)
      }
    }
  }

  companion object {
    /**
     * operationId() returns this constant, and it is used as the operation identifier when a
     * request body is composed.
     */
    const val OPERATION_ID: String =
        "96625730f88a263817605537c5b6aa646041cb4883522ce6b6ade6967aa4914d"

    /**
     * ${'$'} is a Kotlin escape that puts a literal dollar sign into the text, giving GraphQL
     * variable syntax. The text is minified once, when the companion object is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation UpdateNgcTopicPreference(${'$'}input: UpdateNgcTopicPreferenceInput!) {\n"
              + "  updateNgcTopicPreference(input: ${'$'}input) {\n"
              + "    __typename\n"
              + "    subscription {\n"
              + "      __typename\n"
              + "      state\n"
              + "    }\n"
              + "  }\n"
              + "}"
       )

    val OPERATION_NAME: OperationName = object : OperationName {
      // This name must match the operation name written in QUERY_DOCUMENT.
      override fun name(): String = "UpdateNgcTopicPreference"
      }
  }
}
