/*
 * Defines a GraphQL mutation with no variables that records the welcome message intro as seen on
 * the server and reads back a payload holding `__typename` and an `updated` flag. The outer class
 * gives Apollo the minified query text, operation id and name, builds request bodies through
 * `OperationRequestBodyComposer`, and parses responses with `SimpleOperationResponseParser`.
 * Parsing runs through `responseFieldMapper` into `Data.invoke`, which reads the nested payload
 * with `UpdateWelcomeMessageIntroSeen.invoke`. The marshallers do the reverse, writing the same
 * fields in the order set by each `RESPONSE_FIELDS` array.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class UpdateWelcomeMessageIntroSeenMutation : Mutation<UpdateWelcomeMessageIntroSeenMutation.Data, UpdateWelcomeMessageIntroSeenMutation.Data, `Operation`.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun operationId(): String = OPERATION_ID

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this, autoPersistQueries = autoPersistQueries, withQueryDocument =
      withQueryDocument, scalarTypeAdapters = scalarTypeAdapters)

  /**
   * The no-argument form chains to the adapter overload, which passes `autoPersistQueries` as
   * false and `withQueryDocument` as true, so the full query text goes in the body.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  /**
   * The raw and wrapped data types are both `Data`, so the input is returned unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      Data.invoke(it) }

  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are written into a fresh `Buffer` so this form shares the `BufferedSource` parsing
   * path.
   */
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both single-argument parse forms fall back to the default scalar adapters.
   */
  public override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  public override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The mutation takes no arguments, so the shared empty variables object is returned.
   */
  override fun variables(): `Operation`.Variables = `Operation`.EMPTY_VARIABLES

  data class Data(
    val updateWelcomeMessageIntroSeen: UpdateWelcomeMessageIntroSeen
  ) : `Operation`.Data {
    override fun marshaller() = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // The index must match the position of the `updateWelcomeMessageIntroSeen` entry in
        // `RESPONSE_FIELDS`, which is its only entry.
        writer.writeObject(RESPONSE_FIELDS[0], updateWelcomeMessageIntroSeen.marshaller())
      }
    }

    companion object {
      /**
       * The field is declared non-optional, with no arguments and no conditions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("updateWelcomeMessageIntroSeen", "updateWelcomeMessageIntroSeen",
            null, false, null))

      operator fun invoke(reader: ResponseReader): Data {
        // The `!!` throws if the server returns null for the payload, so parsing fails instead of
        // producing a `Data` without it.
        val updateWelcomeMessageIntroSeen = reader.readObject<UpdateWelcomeMessageIntroSeen>(this.
            RESPONSE_FIELDS[0]) { reader ->
          UpdateWelcomeMessageIntroSeen.invoke(reader)
        }!!
        return Data(updateWelcomeMessageIntroSeen = updateWelcomeMessageIntroSeen)
      }

      /**
       * `Mapper` gives the same result as `invoke`, wrapped as a `ResponseFieldMapper` for callers
       * that need one.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
          invoke(it) }
    }
  }

  /**
   * `__typename` defaults to the payload type name, but parsing sets it from whatever the response
   * carries.
   */
  data class UpdateWelcomeMessageIntroSeen(
    val __typename: String = "UpdateWelcomeMessageIntroSeenPayload",
    val updated: Boolean
  ) {
    fun marshaller() = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], updated)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("updated", "updated", null, false, null))

      operator fun invoke(reader: ResponseReader): UpdateWelcomeMessageIntroSeen {
        // Both fields are non-optional, so a null for either one fails here with an exception.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val updated = reader.readBoolean(RESPONSE_FIELDS[1])!!
        return UpdateWelcomeMessageIntroSeen(__typename = __typename, updated = updated)
      }

      fun Mapper(): ResponseFieldMapper<UpdateWelcomeMessageIntroSeen> = ResponseFieldMapper {
          invoke(it) }
    }
  }

  companion object {
    /**
     * This constant is the value returned by `operationId()`.
     */
    const val OPERATION_ID: String =
        "241804f873b0094e50cb228c6d532ec7412af9a5511d4e189fdcc269f11327cd"

    /**
     * Built once when the companion loads: `trimMargin` strips the `|` prefixes, then the minifier
     * compacts the text sent as the query document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation UpdateWelcomeMessageIntroSeen {
      |  updateWelcomeMessageIntroSeen {
      |    __typename
      |    updated
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The name matches the operation name written in `QUERY_DOCUMENT`.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "UpdateWelcomeMessageIntroSeen"
    }
  }
}
