/*
 * Builds and decodes one GraphQL mutation that updates a notification feed's last-seen timestamp
 * and reads back the feed's badge count. The constructor inputs feed the variables object, which
 * serves both as a key/value map and as a marshaller that writes the request variables.
 * composeRequestBody packs those variables with the minified query document. Responses go through
 * SimpleOperationResponseParser into Data, which reads the nested payload and feed through their
 * companion invoke readers. Each nested type reads and writes its fields by index into its own
 * RESPONSE_FIELDS array, so those indexes must match the array order.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.type.NotificationFeedArgs
import com.welrotra.apollo.type.UpdateNotificationFeedLastSeenTimestampInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both inputs default to Input.absent(), so a no-argument instance sends no variables at all,
 * whereas an Input defined with null is still sent as a key holding null.
 */
data class UpdateNotificationFeedLastSeenTimestampMutation(
    val input: Input<UpdateNotificationFeedLastSeenTimestampInput> = Input.absent(),
    val args: Input<NotificationFeedArgs> = Input.absent()
) : Mutation<
        UpdateNotificationFeedLastSeenTimestampMutation.Data,
        UpdateNotificationFeedLastSeenTimestampMutation.Data,
        Operation.Variables> {

    /**
     * The anonymous object reads input and args on every call instead of copying them, so valueMap
     * and marshaller always reflect this instance's constructor values.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // Only defined inputs get a key: with input defined and args absent, the map holds
            // just "input"; a defined input whose value is null still adds "input" mapped to null.
            if (input.defined) {
                result["input"] = input.value
            }
            if (args.defined) {
                result["args"] = args.value
            }

            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke {
                 if (input.defined) {
                     // A defined but null value passes a null marshaller rather than skipping the
                     // key, keeping this writer consistent with valueMap.
                     it.writeObject("input", input.value?.marshaller())
                 }
                 if (args.defined) {
                     it.writeObject("args", args.value?.marshaller())
                 }

            }
        }
    }

    /**
     * The root reader is handed straight to Data's companion invoke, which then descends into the
     * nested objects.
     */
    override fun responseFieldMapper() = ResponseFieldMapper<Data> { Data(it) }

    /**
     * The other parse overloads all funnel here: ByteString input is copied into an okio Buffer,
     * and overloads without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * This overload and the no-argument one always embed the full query text and never request
     * automatic persisted queries; only the three-argument overload lets the caller change both
     * flags.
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

    override fun queryDocument(): String = QUERY_DOCUMENT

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

    override fun variables() = variables

    override fun name() = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    /**
     * Data is both the raw and the wrapped result type, so it is returned unchanged, including
     * when null.
     */
    override fun wrapData(data: Data?) = data

    data class Data(
        val updateNotificationFeedLastSeenTimestamp: UpdateNotificationFeedLastSeenTimestamp
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                // Index 0 is the single payload field, written under the same ResponseField that
                // invoke reads.
                it.writeObject(RESPONSE_FIELDS[0], updateNotificationFeedLastSeenTimestamp.marshaller())
            }
        }

        companion object {
            /**
             * The field takes an "input" argument bound to the operation variable named "input",
             * and the false flag marks it non-nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("updateNotificationFeedLastSeenTimestamp", "updateNotificationFeedLastSeenTimestamp", mapOf<String, Any>("input" to mapOf<String, Any>("kind" to "Variable", "variableName" to "input")), false, null)
            )

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // The !! makes parsing throw a NullPointerException if the server returns null or
                // omits the payload.
                val updateNotificationFeedLastSeenTimestamp = readObject<UpdateNotificationFeedLastSeenTimestamp>(RESPONSE_FIELDS[0]) { reader ->
                    UpdateNotificationFeedLastSeenTimestamp(reader)
                }!!
                Data(
                    updateNotificationFeedLastSeenTimestamp = updateNotificationFeedLastSeenTimestamp
                )
            }

            fun Mapper() =
                ResponseFieldMapper<Data> {
                    invoke(it)
                }
        }
    }

    /**
     * __typename defaults to the payload type name, but invoke always overwrites it with the value
     * read from the response.
     */
    data class UpdateNotificationFeedLastSeenTimestamp(
        val __typename: String = "UpdateNotificationFeedLastSeenTimestampPayload",
        val notificationFeed: NotificationFeed?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                writer->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], notificationFeed?.marshaller())
            }
        }

        companion object {
            /**
             * Index 0 is __typename and index 1 is notificationFeed; the reader and the marshaller
             * both rely on this order.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("notificationFeed", "notificationFeed", mapOf<String, Any>("args" to mapOf<String, Any>("kind" to "Variable", "variableName" to "args")), true, null)
            )

            operator fun invoke(reader: ResponseReader): UpdateNotificationFeedLastSeenTimestamp = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Unlike __typename there is no !!, so a null or missing feed yields an
                // UpdateNotificationFeedLastSeenTimestamp whose notificationFeed is null.
                val notificationFeed = readObject<NotificationFeed>(RESPONSE_FIELDS[1]) { reader ->
                    NotificationFeed(reader)
                }
                UpdateNotificationFeedLastSeenTimestamp(
                    __typename = __typename,
                    notificationFeed = notificationFeed
                )
            }

            fun Mapper() =
                ResponseFieldMapper<UpdateNotificationFeedLastSeenTimestamp> {
                    invoke(it)
                }
        }
    }

    data class NotificationFeed(
        val __typename: String = "NotificationFeed",
        val badgeCount: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                writer->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], badgeCount)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("badgeCount", "badgeCount", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): NotificationFeed = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // badgeCount is declared non-null, so a missing or null count throws instead of
                // defaulting to zero.
                val badgeCount = readInt(RESPONSE_FIELDS[1])!!
                NotificationFeed(
                    __typename = __typename,
                    badgeCount = badgeCount
                )
            }

            fun Mapper() =
                ResponseFieldMapper<NotificationFeed> {
                    invoke(it)
                }
        }
    }

    companion object {
        const val OPERATION_ID: String = "8c89f7b528d2ef5681a90358cd69b23d0a5bbe78aa8839347c24f2f50d3c47f9"
        /**
         * ${'$'} yields a literal dollar sign for the GraphQL variables, trimMargin strips the
         * leading pipes, and the minifier compacts whitespace; the variable names input and args
         * must match the keys written by the variables object.
         */
        val QUERY_DOCUMENT: String =
                QueryDocumentMinifier.minify("""
                |mutation UpdateNotificationFeedLastSeenTimestamp(${'$'}input: UpdateNotificationFeedLastSeenTimestampInput, ${'$'}args: NotificationFeedArgs) {
                |  updateNotificationFeedLastSeenTimestamp(input: ${'$'}input) {
                |    __typename
                |    notificationFeed(args: ${'$'}args) {
                |      __typename
                |      badgeCount
                |    }
                |  }
                |}
                """.trimMargin())

        /**
         * name() is the operation name that appears in the query document, and it is returned by
         * the operation's own name() method.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "UpdateNotificationFeedLastSeenTimestamp"
        }
    }
}
