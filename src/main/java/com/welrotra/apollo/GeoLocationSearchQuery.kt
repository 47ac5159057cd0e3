/*
 * Builds and parses one GraphQL query that searches geolocations using a single required
 * GeoLocationSearchArgs input. The variables object exposes that input both as a map and as a
 * marshaller under the key "geoLocationSearchArgs". composeRequestBody hands the operation, its
 * QUERY_DOCUMENT and those variables to the Apollo request composer. Responses go the other way:
 * every parse overload ends in SimpleOperationResponseParser, which uses responseFieldMapper to
 * build Data, then GeoLocationSearch, then Fragments, all from one ResponseReader. The marshaller
 * methods mirror that nesting, so a parsed Data can be written back out.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.GeoLocationSearchResultConnectionFragment
import com.welrotra.apollo.type.GeoLocationSearchArgs
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, equality and hashing come only from geoLocationSearchArgs, so two queries with
 * equal arguments compare equal even though each holds its own variables object.
 */
data class GeoLocationSearchQuery(
    val geoLocationSearchArgs: GeoLocationSearchArgs
) : Query<GeoLocationSearchQuery.Data, GeoLocationSearchQuery.Data, Operation.Variables> {
    /**
     * Transient, so JVM serialization skips this anonymous object; it reads geoLocationSearchArgs
     * from the enclosing query on each call instead of keeping its own field.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // A new mutable map is built on every call, so a caller that changes the returned map
            // does not affect later calls.
            val result = mutableMapOf<String, Any>()
            result["geoLocationSearchArgs"] = geoLocationSearchArgs
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                @Throws(java.io.IOException::class)
                override fun marshal(writer: InputFieldWriter) {
                    // Delegates to the input type's own marshaller, which writes the argument's
                    // nested fields as one object under this variable name.
                    writer.writeObject("geoLocationSearchArgs", geoLocationSearchArgs.marshaller())
                }
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data serves as both the operation data and the wrapped data type, so nothing is converted
     * and a null input stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The ByteString and no-adapter overloads below all end in this one.
     */
    @Throws(java.io.IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(java.io.IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into a new okio Buffer so the BufferedSource overload can read them.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * Without an adapters argument, both this and the ByteString overload fall back to
     * ScalarTypeAdapters.DEFAULT.
     */
    @Throws(java.io.IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(java.io.IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so this body always carries
     * the full minified query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Leaves both flags to the caller; for example, autoPersistQueries true with withQueryDocument
     * false asks the composer for a body without the query text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * Entry point the response parser uses to build Data; it behaves the same as Data.Mapper().
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper {
            Data.invoke(it)
        }
    }

    data class Data(
        val geoLocationSearch: GeoLocationSearch
    ) : Operation.Data {
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Writes the nested object under the single geoLocationSearch entry, using
                    // that object's own marshaller for its content.
                    writer.writeObject(RESPONSE_FIELDS[0], geoLocationSearch.marshaller())
                }
            }
        }

        companion object {
            /**
             * The argument map marks geoLocationSearchArgs as a Variable reference to the
             * operation variable of the same name, matching the query document; optional = false
             * marks the field as required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    responseName = "geoLocationSearch", fieldName = "geoLocationSearch",
                    arguments = mapOf(
                        "geoLocationSearchArgs" to mapOf(
                            "kind" to "Variable", "variableName" to "geoLocationSearchArgs"
                        )
                    ), optional = false, conditions = null
                )
            )

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper {
                    Data.invoke(it)
                }
            }

            /**
             * If readObject yields null for geoLocationSearch, the !! throws NullPointerException,
             * so parsing fails instead of producing a Data without it.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    geoLocationSearch = reader.readObject<GeoLocationSearch>(RESPONSE_FIELDS[0]) { reader ->
                        GeoLocationSearch.invoke(reader)
                    }!!
                )
            }
        }
    }

    /**
     * The __typename default applies only when the object is built in code; parsing always sets it
     * from the response.
     */
    data class GeoLocationSearch(
        val __typename: String = "GeoLocationSearchResultConnection",
        val fragments: Fragments
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // __typename is written first, then the fragment writes its fields to the same
                    // writer, so they land on the same object instead of under a nested key.
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        companion object {
            /**
             * Only the first entry is read or written in this class.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename", "__typename", null, false, conditions = null
                ),
                ResponseField.forString("__typename", "__typename", null, false, conditions = null)
            )

            fun Mapper(): ResponseFieldMapper<GeoLocationSearch> {
                return ResponseFieldMapper {
                    GeoLocationSearch.invoke(it)
                }
            }

            /**
             * Fragments is given the same reader, not a child one, because the fragment's fields
             * sit on the same response object as __typename.
             */
            operator fun invoke(reader: ResponseReader): GeoLocationSearch {
                return GeoLocationSearch(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }
        }

        data class Fragments(
            val geoLocationSearchResultConnectionFragment: GeoLocationSearchResultConnectionFragment
        ) {
            fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        writer.writeFragment(geoLocationSearchResultConnectionFragment.marshaller())
                    }
                }
            }

            companion object {
                /**
                 * The fragment entry is keyed on __typename, the field that identifies the
                 * object's type for the fragment spread.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename", "__typename", null
                    )
                )

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper {
                        Fragments.invoke(it)
                    }
                }

                /**
                 * If readFragment yields null, the !! throws, so parsing fails rather than
                 * producing Fragments without the connection fragment.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        geoLocationSearchResultConnectionFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                            GeoLocationSearchResultConnectionFragment.invoke(reader)
                        }!!
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Fixed string returned by operationId().
         */
        const val OPERATION_ID: String =
            "d5e5dd5f741d39e02ad7d4d90f826950510dc27cfefd26719f2bee45cd5d4fa6"
        /**
         * Minified once when the companion object is initialized. ${'$'} inserts a literal dollar
         * sign, so Kotlin does not read $geoLocationSearchArgs as a string template. Both fragment
         * definitions are included because the first spreads GeoPointFragment inside address. The
         * three formatted calls take different format arguments, so each needs its own alias to
         * get a distinct response key.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            query GeoLocationSearch(${'$'}geoLocationSearchArgs: GeoLocationSearchArgs!) {
              geoLocationSearch(geoLocationSearchArgs: ${'$'}geoLocationSearchArgs) {
                __typename
                ...GeoLocationSearchResultConnectionFragment
              }
            }
            fragment GeoLocationSearchResultConnectionFragment on GeoLocationSearchResultConnection {
              __typename
              edges {
                __typename
                node {
                  __typename
                  token
                  name
                  formattedDistance
                  neighborhood {
                    __typename
                    shortName
                  }
                  address {
                    __typename
                    formattedAddress: formatted(format: FULL_WITHOUT_COUNTRY)
                    formattedShortAddress: formatted(format: FULL_WITHOUT_COUNTRY_AND_ZIP_CODE)
                    formattedCityState: formatted(format: CITY_AND_STATE)
                    geoPoint {
                      __typename
                      ...GeoPointFragment
                    }
                  }
                }
              }
            }
            fragment GeoPointFragment on GeoPoint {
              __typename
              latDegrees
              lonDegrees
            }
            """.trimIndent()
        )
        /**
         * Returned by name(); it matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GeoLocationSearch"
            }
        }
    }
}
