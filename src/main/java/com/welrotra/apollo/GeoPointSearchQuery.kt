/*
 * Defines a GraphQL query that sends one GeoPointSearchArgs input variable and turns the JSON
 * reply into typed Kotlin objects for the Apollo client. Outgoing requests go through
 * composeRequestBody, which pairs the minified QUERY_DOCUMENT with the variables written by the
 * variables object's marshaller. Replies come back through parse, which passes the response reader
 * to Data, then GeoPointSearch, then Fragments, with each level reading its own fields in turn.
 * The marshaller methods walk the same chain in the opposite direction to write a parsed result
 * back out.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.welrotra.apollo.fragment.GeoLocationSearchResultConnectionFragment
import com.welrotra.apollo.type.GeoPointSearchArgs
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashing of two queries depend only on geoPointSearchArgs, because the variables
 * property is declared outside the constructor.
 */
data class GeoPointSearchQuery(
  val geoPointSearchArgs: GeoPointSearchArgs
) : Query<GeoPointSearchQuery.Data, GeoPointSearchQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped result type, so the parsed value passes through
   * unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * Marked transient so JVM serialization skips this anonymous object. It only reads
   * geoPointSearchArgs from the enclosing query and keeps no state of its own.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call, with one key that matches the $geoPointSearchArgs variable
    // declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["geoPointSearchArgs"] = this@GeoPointSearchQuery.geoPointSearchArgs
    }

    // Writes the input under that same name and leaves the object's field layout to
    // GeoPointSearchArgs.marshaller().
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            writer -> 
          writer.writeObject("geoPointSearchArgs", geoPointSearchArgs.marshaller())
        }
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Overloads without an adapters argument fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text with automatic persisted queries turned off. Callers who want to
   * change either setting use the three-argument overload.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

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

  data class Data(
    val geoPointSearch: GeoPointSearch
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          writer -> 
        writer.writeObject(RESPONSE_FIELDS[0], geoPointSearch.marshaller())
      }

    companion object {
      /**
       * The argument map marks geoPointSearchArgs as a reference to the operation variable of that
       * name rather than a literal value, and false marks the field as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("geoPointSearch", "geoPointSearch", mapOf<String, Any>(
          "geoPointSearchArgs" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "geoPointSearchArgs"
          )
        ), false, null)
      )

      /**
       * Reached through responseFieldMapper. If the reader returns null for geoPointSearch, the !!
       * throws NullPointerException instead of building a Data with a missing value.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
          val geoPointSearch = readObject<GeoPointSearch>(RESPONSE_FIELDS[0]) {
            GeoPointSearch(
              it
            )
          }!!

          Data(
              geoPointSearch = geoPointSearch
            )
        }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    }
  }

  /**
   * __typename defaults to the connection type's name, so an instance built by hand without it
   * still writes a typename when marshalled.
   */
  data class GeoPointSearch(
    val __typename: String = "GeoLocationSearchResultConnection",
    val fragments: Fragments
  ) {
    /**
     * Writing the typename and then the fragment to the same writer keeps the fragment's fields
     * inline in this object rather than nested under a separate key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          writer -> 
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The typename is read first, and then the same reader goes to Fragments, so the fragment's
       * fields are read from this same JSON object.
       */
      operator fun invoke(reader: ResponseReader): GeoPointSearch = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val fragments = Fragments(reader)

          GeoPointSearch(
              __typename = __typename,
              fragments = fragments
            )
        }

      fun Mapper(): ResponseFieldMapper<GeoPointSearch> = ResponseFieldMapper { GeoPointSearch(it) }
    }

    /**
     * Holds the spread fragment. Which fields get read is decided by
     * GeoLocationSearchResultConnectionFragment's own code.
     */
    data class Fragments(
      val geoLocationSearchResultConnectionFragment: GeoLocationSearchResultConnectionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer -> 
          writer.writeFragment(geoLocationSearchResultConnectionFragment.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * A null fragment result also fails at the !! with NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
            val geoLocationSearchResultConnectionFragment = readFragment<GeoLocationSearchResultConnectionFragment>(RESPONSE_FIELDS[0]) {
              GeoLocationSearchResultConnectionFragment(
                it
              )
            }!!

            Fragments(
                geoLocationSearchResultConnectionFragment = geoLocationSearchResultConnectionFragment
              )
          }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "a2c3f6d6a179ec39b3b9fc5926eda9de16bc198c21fc09378781aeaefb8b47aa"

    /**
     * trimMargin removes everything up to and including each |, and the minifier then compacts the
     * text. ${'$'} produces a literal dollar sign, so $geoPointSearchArgs stays GraphQL syntax
     * rather than becoming a Kotlin string template. The three aliases on formatted are needed
     * because GraphQL requires a distinct response name when the same field is queried with
     * different arguments.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query GeoPointSearch(${'$'}geoPointSearchArgs: GeoPointSearchArgs!) {
      |  geoPointSearch(geoPointSearchArgs: ${'$'}geoPointSearchArgs) {
      |    __typename
      |    ...GeoLocationSearchResultConnectionFragment
      |  }
      |}
      |fragment GeoLocationSearchResultConnectionFragment on GeoLocationSearchResultConnection {
      |  __typename
      |  edges {
      |    __typename
      |    node {
      |      __typename
      |      token
      |      name
      |      formattedDistance
      |      neighborhood {
      |        __typename
      |        shortName
      |      }
      |      address {
      |        __typename
      |        formattedAddress: formatted(format: FULL_WITHOUT_COUNTRY)
      |        formattedShortAddress: formatted(format: FULL_WITHOUT_COUNTRY_AND_ZIP_CODE)
      |        formattedCityState: formatted(format: CITY_AND_STATE)
      |        geoPoint {
      |          __typename
      |          ...GeoPointFragment
      |        }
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
     * Returns the same name that the query declares in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GeoPointSearch"
    }
  }
}
