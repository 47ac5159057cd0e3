/*
 * Defines a GraphQL query with no arguments that fetches the current user's primary address geo
 * point and maps the JSON response into nested immutable data classes. On parsing,
 * SimpleOperationResponseParser uses responseFieldMapper to build Data. Data then reads me, me
 * reads primaryAddress, and primaryAddress reads geoPoint, whose coordinates are handled by
 * GeoPointFragment through Fragments. Each class's marshaller writes its fields back through the
 * same RESPONSE_FIELDS entries its reader uses, so each reader, marshaller and field array must
 * stay in step. Request bodies are built from this operation, its flags and the scalar adapters.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.GeoPointFragment
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data serves as both the raw and the wrapped result type, so wrapData can return its argument
 * unchanged.
 */
class MeGeoPointQuery : Query<MeGeoPointQuery.Data, MeGeoPointQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  /**
   * The query declares no variables, so every request sends the shared empty set.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { Data(it) }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer and delegates, so byte and stream input go through
   * one parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both single-argument overloads fall back to the default scalar adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Uses fixed flags: automatic persisted queries off and the query document included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes the caller's flags through to the composer unchanged.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Root of the response; me is nullable, so a null me yields Data(null) rather than an error.
   */
  data class Data(
    val me: Me?
  ): Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The lambda runs only for a non-null object; a null field leaves me null.
        val me = readObject<Me>(RESPONSE_FIELDS[0]) {
          Me(it)
        }
        Data(
          me = me
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

      /**
       * Index 0 is shared by the reader and the marshaller; the true argument marks me as
       * nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("me", "me", null, true, null)
      )
    }
  }

  data class Me(
    val __typename: String = "Me",
    val primaryAddress: PrimaryAddress?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], primaryAddress?.marshaller())
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Me = reader.run {
        // __typename is declared non-null, so a missing value throws NullPointerException here.
        // The default "Me" applies only when Me is constructed directly.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val primaryAddress = readObject<PrimaryAddress>(RESPONSE_FIELDS[1]) {
          PrimaryAddress(it)
        }
        Me(
          __typename = __typename,
          primaryAddress = primaryAddress
        )
      }

      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper { Me(it) }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("primaryAddress", "primaryAddress", null, true, null)
      )
    }
  }

  data class PrimaryAddress(
    val __typename: String = "PhysicalAddress",
    val geoPoint: GeoPoint?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], geoPoint?.marshaller())
    }

    companion object {
      operator fun invoke(reader: ResponseReader): PrimaryAddress = reader.run {
        // Same non-null rule as in Me: the "PhysicalAddress" default is never used while parsing.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val geoPoint = readObject<GeoPoint>(RESPONSE_FIELDS[1]) {
          GeoPoint(it)
        }
        PrimaryAddress(
          __typename = __typename,
          geoPoint = geoPoint
        )
      }

      fun Mapper(): ResponseFieldMapper<PrimaryAddress> = ResponseFieldMapper { PrimaryAddress(it) }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("geoPoint", "geoPoint", null, true, null)
      )
    }
  }

  /**
   * Represents a geographical point (latitude, longitude).
   */
  data class GeoPoint(
    val __typename: String = "GeoPoint",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields are written through this same writer rather than as a nested object, which
      // matches the inline ...GeoPointFragment spread.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      operator fun invoke(reader: ResponseReader): GeoPoint = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Passes this same reader because the fragment's fields sit at the GeoPoint's own level in
        // the response.
        val fragments = Fragments(this)
        GeoPoint(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<GeoPoint> = ResponseFieldMapper { GeoPoint(it) }

      /**
       * Only index 0 is read or written by GeoPoint itself.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    data class Fragments(
      val geoPointFragment: GeoPointFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(geoPointFragment.marshaller())
      }

      companion object {
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! makes a null fragment result throw NullPointerException, so geoPointFragment is
          // always present once parsing succeeds.
          val geoPointFragment = readFragment(RESPONSE_FIELDS[0]) {
            GeoPointFragment(it)
          }!!
          Fragments(
            geoPointFragment = geoPointFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }

        /**
         * The single entry is keyed on __typename and drives readFragment above.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  companion object {
    /**
     * operationId() returns this text as is.
     */
    const val OPERATION_ID: String =
        "2910509a687f792c639a0cdc23922283d431b0ac13dfc4270682793138e12201"

    /**
     * trimMargin strips the '|' margins, and minify then compacts the text once, when the
     * companion object is initialised; the fragment definition must stay in this string because
     * the query spreads it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query MeGeoPoint {
        |  me {
        |    __typename
        |    primaryAddress {
        |      __typename
        |      geoPoint {
        |        __typename
        |        ...GeoPointFragment
        |      }
        |    }
        |  }
        |}
        |fragment GeoPointFragment on GeoPoint {
        |  __typename
        |  latDegrees
        |  lonDegrees
        |}
        """.trimMargin()
    )

    /**
     * Returns "MeGeoPoint", the same name the query text declares.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MeGeoPoint"
    }
  }
}
