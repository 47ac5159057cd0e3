/*
 * Defines a GraphQL mutation that sends a SetLastFetchedTimestampInput and reads back a payload
 * holding a timestamp. The outer class holds the input and exposes it through a variables object
 * that both lists it and writes it as the "input" variable. It hands request-body building and
 * response parsing to Apollo helpers. Parsing goes from responseFieldMapper into Data, then into
 * the payload, then into Timestamp, and each nested marshaller writes the same fields back. Fields
 * are looked up by index into each type's RESPONSE_FIELDS array, so reads, writes and arrays must
 * stay in the same order.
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
import com.welrotra.apollo.type.SetLastFetchedTimestampInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class SetPersonalizedFeedLastFetchedTimestampMutation(val input: SetLastFetchedTimestampInput) :
  Mutation<SetPersonalizedFeedLastFetchedTimestampMutation.Data, SetPersonalizedFeedLastFetchedTimestampMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The parsed Data is passed through unchanged, which is why the first two type parameters are
   * both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Parsing starts here: the reader positioned at the response's data object is handed to Data's
   * invoke operator.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A new map is built on every call, keyed "input" to match the $input variable declared in
    // QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>("input" to input)

    override fun marshaller(): InputFieldMarshaller {
      // The input is written as a nested object through its own marshaller, under the same
      // variable name as in valueMap.
      return InputFieldMarshaller { writer -> writer.writeObject("input", input.marshaller()) }
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both shorter overloads pass autoPersistQueries false and withQueryDocument true, so the full
   * query text goes into the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
    OperationRequestBodyComposer.compose(
      this, false, true, ScalarTypeAdapters.DEFAULT
    )

  override fun composeRequestBody(
    autoPersistQueries: Boolean, withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
    OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * When built directly, __typename defaults to the schema type name, but the reader path stores
   * whatever string the server returned.
   */
  data class SetPersonalizedFeedLastFetchedTimestamp(
    val __typename: String = "SetLastFetchedTimestampPayload", val timestamp: Timestamp
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], timestamp.marshaller())
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is timestamp. The marshaller and invoke rely on these
       * positions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("timestamp", "timestamp", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SetPersonalizedFeedLastFetchedTimestamp = reader.run {
        // The !! turns an absent or null field into a NullPointerException instead of producing a
        // partial object.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val timestamp = readObject<Timestamp>(RESPONSE_FIELDS[1]) { reader ->
          Timestamp(reader)
        }!!
        SetPersonalizedFeedLastFetchedTimestamp(__typename, timestamp)
      }

      fun Mapper(): ResponseFieldMapper<SetPersonalizedFeedLastFetchedTimestamp> =
        ResponseFieldMapper { invoke(it) }
    }
  }

  data class Data(val setPersonalizedFeedLastFetchedTimestamp: SetPersonalizedFeedLastFetchedTimestamp) :
    Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], setPersonalizedFeedLastFetchedTimestamp.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
              "setPersonalizedFeedLastFetchedTimestamp",
              "setPersonalizedFeedLastFetchedTimestamp",
              mapOf("input" to mapOf("kind" to "Variable", "variableName" to "input")),
              false,
              null
          )
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The nested reader is handed to the payload's invoke operator. A null payload fails at
        // the !! below.
        val setPersonalizedFeedLastFetchedTimestamp = readObject<SetPersonalizedFeedLastFetchedTimestamp>(
            RESPONSE_FIELDS[0]
        ) { reader ->
          SetPersonalizedFeedLastFetchedTimestamp(reader)
        }!!
        Data(setPersonalizedFeedLastFetchedTimestamp)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * epochMillis is kept as the string the server sent and is never converted to a number here.
   */
  data class Timestamp(val __typename: String = "Instant", val epochMillis: String) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], epochMillis)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("epochMillis", "epochMillis", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Timestamp = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val epochMillis = readString(RESPONSE_FIELDS[1])!!
        Timestamp(__typename, epochMillis)
      }

      fun Mapper(): ResponseFieldMapper<Timestamp> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId() and used by the request composer when persisted queries are
     * requested.
     */
    const val OPERATION_ID: String = "d857fc213dfc4ee8064f0ba2e8da6f086dc269444929476d101158f8abf80110"

    /**
     * Minified once, when the companion object is initialized. ${'$'} yields a literal dollar
     * sign, so Kotlin does not read $input as a string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        mutation SetPersonalizedFeedLastFetchedTimestamp(${'$'}input: SetLastFetchedTimestampInput!) {
          setPersonalizedFeedLastFetchedTimestamp(input: ${'$'}input) {
            __typename
            timestamp {
              __typename
              epochMillis
            }
          }
        }
        """.trimIndent()
    )

    /**
     * Must match the operation name written inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SetPersonalizedFeedLastFetchedTimestamp"
    }
  }
}
