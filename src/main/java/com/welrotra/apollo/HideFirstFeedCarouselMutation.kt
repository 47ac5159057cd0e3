/*
 * Sends a GraphQL mutation with no variables, named HideFirstFeedCarousel, and reads back a
 * payload holding a typename and a success flag. Request bodies come from the composeRequestBody
 * overloads, which pass this operation and the minified QUERY_DOCUMENT to
 * OperationRequestBodyComposer. Every parse overload ends in SimpleOperationResponseParser, which
 * uses responseFieldMapper to build Data and then the nested HideFirstFeedCarousel from a
 * ResponseReader. The marshallers write the same fields back out. Each companion's RESPONSE_FIELDS
 * array sets the field order that reading and writing both index by position.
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

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class HideFirstFeedCarouselMutation() : Mutation<HideFirstFeedCarouselMutation.Data, HideFirstFeedCarouselMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data stands for both the raw and the wrapped result type, so the value passes through
   * unchanged.
   */
  override fun wrapData(data: HideFirstFeedCarouselMutation.Data?): HideFirstFeedCarouselMutation.Data? = data

  /**
   * The mutation document declares no variables, so the request body carries no variable values.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so this overload can reuse the BufferedSource path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The defaults always send the full query text and never request automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Here the caller chooses whether to use persisted queries and whether to include the query
   * text.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  data class Data(
    val hideFirstFeedCarousel: HideFirstFeedCarousel
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS.get(0), hideFirstFeedCarousel.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("hideFirstFeedCarousel", "hideFirstFeedCarousel", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data.invoke(reader)
      }

      /**
       * readObject gives null for a missing or null field, so the !! throws NullPointerException,
       * in line with the field being declared non-null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            hideFirstFeedCarousel = reader.readObject<HideFirstFeedCarousel>(RESPONSE_FIELDS.get(0)) { reader ->
              HideFirstFeedCarousel.invoke(reader)
            }!!
        )
      }
    }
  }

  data class HideFirstFeedCarousel(
    val __typename: String = "HideFirstFeedCarouselPayload",
    val successful: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS.get(0), __typename)
      // The indexes must follow RESPONSE_FIELDS: index 0 is __typename and index 1 is successful.
      writer.writeBoolean(RESPONSE_FIELDS.get(1), successful)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("successful", "successful", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<HideFirstFeedCarousel> = ResponseFieldMapper { reader ->
        HideFirstFeedCarousel.invoke(reader)
      }

      /**
       * Both reads use !!, so a missing successful field makes parsing fail rather than fall back
       * to false.
       */
      operator fun invoke(reader: ResponseReader): HideFirstFeedCarousel = HideFirstFeedCarousel(
          __typename = reader.readString(RESPONSE_FIELDS.get(0))!!,
          successful = reader.readBoolean(RESPONSE_FIELDS.get(1))!!
      )
    }
  }

  companion object {
    /**
     * Returned by operationId() and handed to the composer along with the query document.
     */
    const val OPERATION_ID: String = "212c4b8762d4322389c059e07c4c14f5b312506ff465800524f4a64685f23302"

    /**
     * trimMargin strips the leading "|" margins first, then minify compacts the text. This runs
     * once, when the companion is initialised.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation HideFirstFeedCarousel {
          |  hideFirstFeedCarousel {
          |    __typename
          |    successful
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Gives name() the same string as the operation name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
         override fun name(): String = "HideFirstFeedCarousel"

       }
  }
}
