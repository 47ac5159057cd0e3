/*
 * Defines a GraphQL query for the Apollo runtime that sends one string variable and turns the
 * reply into a list of search results, each of which may carry business details. The query class
 * supplies the minified document, operation id, name and variables. Apollo's helpers build the
 * request body and parse the reply, calling back into responseFieldMapper to build Data. Parsing
 * descends Data, then FindBusiness, then AsBusiness, then AvatarPhoto, Recommendations and
 * Address, each companion invoke reading fields by index from its own RESPONSE_FIELDS table. Each
 * marshaller writes those same fields back in the same order.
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
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.type.CustomType

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The query string is the only constructor value, so equals, hashCode, copy and toString of this
 * data class depend on it alone.
 */
data class FindBusinessForDirectRecQuery(
        val query: String
) : Query<FindBusinessForDirectRecQuery.Data, FindBusinessForDirectRecQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Returns a fresh map with the single key "query", which must match the `$query` variable
        // declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["query"] = query
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // `query` is non-null, which satisfies the `String!` type the document
                    // declares for the variable.
                    writer.writeString("query", query)
                }
            }
        }
    }

    /**
     * Apollo's response parser calls this with the reader for the root object; building goes
     * through Data's companion invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { Data(it) }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data serves as both the raw data type and the wrapped type, so the value passes through
     * unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The other three parse overloads all end here, either wrapping bytes in a Buffer or supplying
     * ScalarTypeAdapters.DEFAULT. The adapters passed here decode the custom scalar `id` in
     * AsBusiness.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Buffer().write returns the same buffer, so the bytes can be read back as a BufferedSource.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
            parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
            parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full document text and does not use persisted-query mode.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

    /**
     * Leaves both the persisted-query flag and whether to include the document text to the caller.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * AsBusiness is the only implementer in this file; FindBusiness writes its marshaller as an
     * inline fragment.
     */
    interface FindBusinessFindBusinessResultGQLType {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * The `__typename` default applies only when the class is built by hand, because invoke always
     * passes the value read from the response.
     */
    data class AvatarPhoto(
            val __typename: String = "BusinessMedia",
            val url: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Indices match RESPONSE_FIELDS, so reading back this output yields an equal
                // object.
                writer.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            /**
             * Both fields are declared non-optional (the `false` argument), so invoke applies `!!`
             * and a null or missing value throws NullPointerException.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("url", "url", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): AvatarPhoto {
                return AvatarPhoto(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        url = reader.readString(RESPONSE_FIELDS[1])!!
                )
            }

            /**
             * Wraps the companion invoke as a mapper for callers that need a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<AvatarPhoto> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class Recommendations(
            val __typename: String = "BusinessRecommendations",
            val globalSupporterCount: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Written as an Int to match the forInt field at index 1.
                writer.writeInt(RESPONSE_FIELDS[1], globalSupporterCount)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("globalSupporterCount", "globalSupporterCount", null, false, null)
            )

            /**
             * readInt returns Int?, and `!!` enforces the non-optional declaration of
             * globalSupporterCount.
             */
            operator fun invoke(reader: ResponseReader): Recommendations {
                return Recommendations(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        globalSupporterCount = reader.readInt(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Recommendations> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class Address(
            val __typename: String = "PhysicalAddress",
            val formatted: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], formatted)
            }
        }

        companion object {
            /**
             * The argument map passes the enum literal as a fixed value, mirroring
             * `formatted(format: ...)` in QUERY_DOCUMENT, and the two must stay in step.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("formatted", "formatted", mapOf<String, Any>(
                            "format" to "FULL_WITHOUT_COUNTRY_AND_ZIP_CODE"
                    ), false, null)
            )

            operator fun invoke(reader: ResponseReader): Address {
                return Address(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        formatted = reader.readString(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Address> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Holds the fields that exist only when a result's `__typename` is Business. Only `address` is
     * nullable; the rest must be present.
     */
    data class AsBusiness(
            val __typename: String = "Business",
            val id: String,
            val name: String,
            val avatarPhoto: AvatarPhoto,
            val recommendations: Recommendations,
            val address: Address?
    ) : FindBusinessFindBusinessResultGQLType {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast is needed because the table is typed as plain ResponseField.
                // writeCustom encodes `id` through the scalar adapter for its custom type.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeString(RESPONSE_FIELDS[2], name)
                writer.writeObject(RESPONSE_FIELDS[3], avatarPhoto.marshaller())
                writer.writeObject(RESPONSE_FIELDS[4], recommendations.marshaller())
                // A null address is passed through as null, which fits the optional flag at index
                // 5.
                writer.writeObject(RESPONSE_FIELDS[5], address?.marshaller())
            }
        }

        companion object {
            /**
             * Index order here fixes the positions that invoke and marshaller use. `address` is
             * the only entry marked optional (`true`).
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forObject("avatarPhoto", "avatarPhoto", null, false, null),
                    ResponseField.forObject("recommendations", "recommendations", null, false, null),
                    ResponseField.forObject("address", "address", null, true, null)
            )

            /**
             * readObject gives the lambda a nested reader and returns null for a null field. `!!`
             * then rejects a null avatarPhoto or recommendations, while a null address is kept.
             */
            operator fun invoke(reader: ResponseReader): AsBusiness {
                return AsBusiness(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        name = reader.readString(RESPONSE_FIELDS[2])!!,
                        avatarPhoto = reader.readObject<AvatarPhoto>(RESPONSE_FIELDS[3]) {
                            AvatarPhoto(it)
                        }!!,
                        recommendations = reader.readObject<Recommendations>(RESPONSE_FIELDS[4]) {
                            Recommendations(it)
                        }!!,
                        address = reader.readObject<Address>(RESPONSE_FIELDS[5]) {
                            Address(it)
                        }
                )
            }

            fun Mapper(): ResponseFieldMapper<AsBusiness> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * One element of the result list. `asBusiness` is null whenever the element is not a Business.
     */
    data class FindBusiness(
            val __typename: String = "FindBusinessResultGQLType",
            val asBusiness: AsBusiness?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment's fields are written into this same object rather than under a
                // nested key, mirroring the `... on Business` spread.
                writer.writeFragment(asBusiness?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Business"))))
            )

            operator fun invoke(reader: ResponseReader): FindBusiness {
                return FindBusiness(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        asBusiness = reader.readFragment<AsBusiness>(RESPONSE_FIELDS[1]) {
                            AsBusiness(it)
                        }
                )
            }

            fun Mapper(): ResponseFieldMapper<FindBusiness> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Root of the response. The list is non-null and holds no null elements once invoke succeeds.
     */
    data class Data(
            val findBusiness: List<FindBusiness>
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeList(RESPONSE_FIELDS[0], findBusiness) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forList("findBusiness", "findBusiness", mapOf<String, Any>(
                            "query" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "query"
                            )
                    ), false, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        findBusiness = reader.readList<FindBusiness>(RESPONSE_FIELDS[0]) { reader ->
                            reader.readObject<FindBusiness> {
                                FindBusiness(it)
                            }
                        }!!.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        /**
         * Returned by operationId() as this operation's identifier.
         */
        const val OPERATION_ID: String = "cd20ef19da5597bec29faca0cd82326bc627a3f30cd701480618230ec76cb415"
        /**
         * Minified once when the companion initializes. `${'$'}` emits a literal dollar sign,
         * because `$query` inside a raw string would be a Kotlin template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
          query findBusinessForDirectRec(${'$'}query: String!) {
            findBusiness(query: ${'$'}query) {
              __typename
              ... on Business {
                id
                name
                avatarPhoto {
                  __typename
                  url
                }
                recommendations {
                  __typename
                  globalSupporterCount
                }
                address {
                  __typename
                  formatted(format: FULL_WITHOUT_COUNTRY_AND_ZIP_CODE)
                }
              }
            }
          }
        """.trimIndent()
        )
        /**
         * The name must match the `query findBusinessForDirectRec` declaration in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "findBusinessForDirectRec"
        }
    }
}
