/*
 * Defines a GraphQL query with no variables that fetches a list of charity categories, each with a
 * type name, a category name and a logo URL. The query class supplies the minified query text,
 * operation name and id, and builds request bodies through OperationRequestBodyComposer. Responses
 * go through SimpleOperationResponseParser, which calls the mapper to build Data. Data reads the
 * list field and hands each object to CharityCategory's invoke, which reads three string fields by
 * index. The marshallers write the same fields back in the same order.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The raw and wrapped data types are both Data, and wrapData returns its input unchanged, so
 * parsed results hold the Data built by the mapper.
 */
class CharityCategoriesQuery : Query<CharityCategoriesQuery.Data, CharityCategoriesQuery.Data, Operation.Variables> {

    /**
     * __typename has a default, but invoke always passes the value read from the response.
     */
    data class CharityCategory(
        val __typename: String = "CharityCategory",
        val categoryName: String,
        val categoryLogoURL: String
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], categoryName)
                writer.writeString(RESPONSE_FIELDS[2], categoryLogoURL)
            }

        companion object {
            /**
             * Every field is declared non-null with no arguments or conditions. Indexes 0 to 2 are
             * shared by invoke and marshaller, so reordering this array changes which value each
             * index reads and writes.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("categoryName", "categoryName", null, false, null),
                ResponseField.forString("categoryLogoURL", "categoryLogoURL", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): CharityCategory {
                // Each !! throws NullPointerException when the response has no value for a field,
                // so a missing string fails the whole parse.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val categoryName = reader.readString(RESPONSE_FIELDS[1])!!
                return CharityCategory(
                    __typename = __typename,
                    categoryName = categoryName,
                    categoryLogoURL = reader.readString(RESPONSE_FIELDS[2])!!
                )
            }

            /**
             * Builds a new mapper on each call, with the same result as calling invoke directly.
             */
            fun Mapper(): ResponseFieldMapper<CharityCategory> =
                ResponseFieldMapper.invoke<CharityCategory> { CharityCategory(it) }
        }
    }

    data class Data(val charityCategories: List<CharityCategory>) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeList(RESPONSE_FIELDS[0], charityCategories) { list, listItemWriter ->
                    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forList(
                    "charityCategories",
                    "charityCategories",
                    null,
                    false,
                    null
                )
            )

            /**
             * Both the list and its items come back nullable. The two !! make a missing list fail
             * the parse, and so does any null entry; for example, a list of one object and one
             * null throws rather than yielding one category.
             */
            operator fun invoke(reader: ResponseReader): Data =
                Data(
                    charityCategories = reader.readList<CharityCategory>(RESPONSE_FIELDS[0]) { listReader ->
                        listReader.readObject<CharityCategory> { objectReader ->
                            CharityCategory(objectReader)
                        }
                    }!!.map { it!! }
                )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { Data(it) }
        }
    }

    /**
     * Does the same as Data.Mapper(); the parser uses this mapper to turn the response's data
     * object into Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { Data(it) }

    override fun wrapData(data: Data?): Data? = data

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new Buffer so the BufferedSource overload can parse them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The default adapters are enough because every field here is a plain String.
     */
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * With these flags the body always carries the full query text and does not ask for
     * persisted-query lookup by OPERATION_ID.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    /**
     * Lets callers enable automatic persisted queries, or leave out the query text so the server
     * must resolve it by OPERATION_ID.
     */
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

    companion object {
        // Fixed id returned by operationId(); the composer uses it when persisted queries are
        // requested.
        const val OPERATION_ID: String = "0f7cb5a6b69d0d09fb7e62992866d01b6ab32d7d5415be3dbf054087254cf453"

        // trimMargin first removes the leading margins, and minify then compacts the whitespace
        // once, when the companion object is initialised.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
              |query CharityCategories {
              |  charityCategories {
              |    __typename
              |    categoryName
              |    categoryLogoURL
              |  }
              |}
            """.trimMargin()
        )

        // Returns the same name the query document declares, CharityCategories.
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "CharityCategories"
        }
    }
}
