/*
 * Builds and parses a variable-free GraphQL mutation that validates a business profile and returns
 * the resulting user profile's type name and id. On the request side, composeRequestBody passes
 * the operation to OperationRequestBodyComposer, which draws on the operation id, the minified
 * document and the empty variables. On the response side, every parse overload ends in
 * SimpleOperationResponseParser, which drives responseFieldMapper: Data reads
 * validateBusinessProfile, which reads userProfile, from outer to inner. The marshallers write the
 * same tree back, and each nested class has its own RESPONSE_FIELDS array that its mapper and
 * marshaller index by position.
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
import com.welrotra.apollo.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data serves as both the raw and the wrapped result type, so wrapData hands back its argument
 * unchanged.
 */
class ValidateBusinessProfileMutation : Mutation<ValidateBusinessProfileMutation.Data, ValidateBusinessProfileMutation.Data, Operation.Variables> {

    override fun operationId(): String  = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Defaults to sending the full query document without automatic persisted queries
     * (autoPersistQueries false, withQueryDocument true).
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Each mapping call goes through Data.invoke, which builds a new Mapper every time.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { Data.invoke(it) }

    override fun wrapData(data: Data?): Data? = data

    data class Data(val validateBusinessProfile: ValidateBusinessProfile) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeObject(RESPONSE_FIELDS[0], validateBusinessProfile.marshaller())
        }

        companion object {
            /**
             * The single entry is a non-nullable object field with no arguments and no conditions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("validateBusinessProfile", "validateBusinessProfile", null, false, null))

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
                val validateBusinessProfile = reader.readObject<ValidateBusinessProfile>(RESPONSE_FIELDS[0]) { reader -> ValidateBusinessProfile.invoke(reader) }!!

                Data(validateBusinessProfile)
            }

            operator fun invoke(reader: ResponseReader): Data = Mapper().map(reader)
        }
    }

    /**
     * The __typename default applies only to construction in code, because the mapper always
     * passes the value read from the response.
     */
    data class ValidateBusinessProfile(val __typename: String = "ValidateBusinessProfilePayload", val userProfile: UserProfile) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], userProfile.marshaller())
        }

        companion object {
            /**
             * Index 0 is __typename and index 1 is userProfile, and both the mapper and the
             * marshaller rely on that order.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("userProfile", "userProfile", null, false, null))

            fun Mapper(): ResponseFieldMapper<ValidateBusinessProfile> = ResponseFieldMapper { reader ->
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                val userProfile = reader.readObject<UserProfile>(RESPONSE_FIELDS[1]) { reader -> UserProfile.invoke(reader) }!!

                ValidateBusinessProfile(__typename, userProfile)
            }

            operator fun invoke(reader: ResponseReader): ValidateBusinessProfile = Mapper().map(reader)
        }
    }

    data class UserProfile(val __typename: String = "UserProfile", val id: String) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast is needed because the array is typed as ResponseField, and it holds because
            // index 1 is built with forCustomType.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        }

        companion object {
            /**
             * id is the custom scalar CustomType.NEXTDOORID, so reading and writing it goes
             * through the scalar type adapters given to parse.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null))

            fun Mapper(): ResponseFieldMapper<UserProfile> = ResponseFieldMapper { reader ->
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                // readCustomType converts the raw value to String through the adapter registered
                // for NEXTDOORID, and a null result throws.
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!

                UserProfile(__typename, id)
            }

            operator fun invoke(reader: ResponseReader): UserProfile = Mapper().map(reader)
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ValidateBusinessProfile"
        }

        /**
         * Returned by operationId(); the body composer can send it in place of the document when
         * persisted queries are enabled.
         */
        const val OPERATION_ID: String = "795f292b0355126a0418e00aec912d045a615cba0cb08630e4e80b68f60111d3"

        /**
         * Minified once when the companion initialises, and its selections must line up with the
         * three RESPONSE_FIELDS arrays above.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation ValidateBusinessProfile {\n  validateBusinessProfile {\n    __typename\n    userProfile {\n      __typename\n      id\n    }\n  }\n}")
    }
}
