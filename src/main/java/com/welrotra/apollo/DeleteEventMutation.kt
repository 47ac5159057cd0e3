/*
 * Defines a GraphQL mutation that deletes an event and reads back its id, using the Apollo
 * runtime. The caller's DeleteEventInput is exposed as the variable "input" in two ways: as a map
 * and through a marshaller. The composeRequestBody overloads pass this operation, its query text
 * and its variables to OperationRequestBodyComposer. Every parse overload ends in
 * SimpleOperationResponseParser, which builds Data through responseFieldMapper, and Data in turn
 * reads the nested DeleteEvent. Each nested class keeps a RESPONSE_FIELDS array that is shared by
 * its reader and its marshaller, so the order of the array must stay in step with the indexes both
 * of them use.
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
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.DeleteEventInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

data class DeleteEventMutation(val input: DeleteEventInput) : Mutation<DeleteEventMutation.Data, DeleteEventMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new Buffer and hands them to the BufferedSource overload, so the
     * byte-based path parses the same way as the stream-based one.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The overloads without adapters use ScalarTypeAdapters.DEFAULT, so custom scalars fall back
     * to the default conversions.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both fixed overloads send the full query text and turn off automatic persisted queries; only
     * the three-argument overload lets the caller change these.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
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

    /**
     * Data is used as both the raw and the wrapped type parameter, so the data is passed through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data(reader) }

    override fun variables(): Operation.Variables = variables

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // The key "input" has to match $input in QUERY_DOCUMENT and the variableName in Data's
            // field arguments, or the server gets an unbound variable.
            result["input"] = input
            return result
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeObject("input", input.marshaller())
        }
    }

    data class DeleteEvent(val __typename: String = "DeleteEventMutationPayload",
        val eventId: String) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            // eventId goes through the custom-scalar path, so its encoding depends on the adapter
            // registered for that CustomType.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.eventId)
        }
        companion object {
            /**
             * Index 0 is __typename and index 1 is eventId; both marshaller and invoke depend on
             * this order.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("eventId", "eventId", null, false,
                            CustomType.NEXTDOORID, null)
            )

            operator fun invoke(reader: ResponseReader): DeleteEvent {
                // Both fields are declared non-optional, so a missing or null value throws a
                // NullPointerException here rather than yielding a partial object.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val eventId = reader.readCustomType<String>(RESPONSE_FIELDS[1]
                        as ResponseField.CustomTypeField)!!
                return DeleteEvent(__typename, eventId)
            }

            fun Mapper(): ResponseFieldMapper<DeleteEvent> = ResponseFieldMapper { reader ->
                DeleteEvent(reader)
            }
        }
    }
    data class Data(val deleteEvent: DeleteEvent) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this.deleteEvent.marshaller())
        }
        companion object {
            /**
             * The arguments map tells the runtime that deleteEvent takes its input argument from
             * the operation variable named "input", which is resolved against valueMap.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("deleteEvent", "deleteEvent", mapOf(
                            "input" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "input"
                            )
                    ), false, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // The nested reader parses the payload object; a null deleteEvent fails the whole
                // parse through the !! assertion.
                val deleteEvent = reader.readObject<DeleteEvent>(RESPONSE_FIELDS[0]) { reader ->
                    DeleteEvent(reader)
                }!!
                return Data(deleteEvent)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
                Data(reader)
            }
        }
    }
    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "DeleteEvent"
        }
        /**
         * Returned unchanged by operationId(); nothing in this class derives or checks it against
         * QUERY_DOCUMENT.
         */
        const val OPERATION_ID: String = "8b982b2f6617f2d90f26c5691b8ff5e0ba9bd2a2d60abc657d2e4bbbe987a741"

        /**
         * The text is minified once, when the companion object is initialised; trimMargin strips
         * the leading "|" margins, and ${"$"} writes a literal dollar sign so that $input is not
         * read as a Kotlin template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |mutation DeleteEvent(${"$"}input: DeleteEventInput!) {
            |  deleteEvent(input: ${"$"}input) {
            |    __typename
            |    eventId
            |  }
            |}
            """.trimMargin())
    }
}
