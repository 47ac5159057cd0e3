/*
 * Defines the ReportFeedback GraphQL mutation for the Apollo client, which sends a
 * ReportFeedbackInput as the variable "input" and reads back a payload with a type name and a
 * success flag. To build a request, composeRequestBody hands this operation to
 * OperationRequestBodyComposer, which draws the query text, the name and the marshalled variables
 * from the methods below. To read a response, parse feeds the bytes to
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data, and Data in turn
 * reads the nested ReportFeedback. Data and ReportFeedback also write themselves back out through
 * marshallers that use the same RESPONSE_FIELDS tables as their readers.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.type.ReportFeedbackInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class ReportFeedbackMutation(
    public val input: ReportFeedbackInput
) : Mutation<ReportFeedbackMutation.Data, ReportFeedbackMutation.Data, Operation.Variables> {
    /**
     * The mapper delegates to Data's invoke operator, so all field reading stays in one place.
     */
    public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
            ResponseFieldMapper<ReportFeedbackMutation.Data> { responseReader : ResponseReader ->
        ReportFeedbackMutation.Data(responseReader) }

    public override fun queryDocument(): String = QUERY_DOCUMENT

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key "input" must match the $input variable in QUERY_DOCUMENT. The marshaller below
        // writes the same key through the input's own marshaller.
        public override fun valueMap(): Map<String, Any?> = mutableMapOf(Pair("input", 
                this@ReportFeedbackMutation.input))

        public override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer : InputFieldWriter ->
                writer.writeObject("input", this@ReportFeedbackMutation.input.marshaller())
            }
        }
    }

    public override fun variables(): Operation.Variables = variables

    public override fun name(): OperationName = OPERATION_NAME

    public override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so that both byte forms go through the single
     * BufferedSource path.
     */
    public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
     */
    public override fun parse(source: BufferedSource): Response<Data> =
            parse(source, ScalarTypeAdapters.DEFAULT)

    public override fun parse(byteString: ByteString): Response<Data> =
            parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both short forms send the full query text with automatic persisted queries off. Only the
     * three-argument overload lets a caller change those two flags.
     */
    public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = false,
                withQueryDocument = true,
                scalarTypeAdapters = scalarTypeAdapters
            )

    public override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = false,
                withQueryDocument = true,
                scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
            )

    public override fun composeRequestBody(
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

    public override fun operationId(): String = OPERATION_ID

    /**
     * Returns the data unchanged, because the operation's data type and its result type are the
     * same class.
     */
    public override fun wrapData(data: Data?): Data? = data

    public data class Data(
        public val reportFeedback: ReportFeedback
    ) : Operation.Data {
        /**
         * Writes the nested object under RESPONSE_FIELDS[0], so the index here must match the
         * array order.
         */
        public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                writer ->
            writer.writeObject(RESPONSE_FIELDS[0], reportFeedback.marshaller()) }

        public companion object {
            /**
             * Holds one field, reportFeedback. Its argument "input" is a reference to the
             * operation variable named input, not a literal value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("reportFeedback", "reportFeedback",
                    mapOf(Pair("input", mapOf(Pair("kind", "Variable"), Pair("variableName",
                    "input")))), false, null)
                    )

            public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> {
                    responseReader ->
                Data(responseReader) }

            /**
             * readObject returns a nullable result. The !! throws NullPointerException when the
             * response has no reportFeedback object, which matches the field's non-optional
             * declaration (false).
             */
            public operator fun invoke(reader: ResponseReader): Data = reader.run {
                val reportFeedback = readObject<ReportFeedback>(RESPONSE_FIELDS[0]) {
                        responseReader -> ReportFeedback(responseReader) }!!
                Data(reportFeedback)
            }
        }
    }

    /**
     * The __typename default only applies when the object is built by hand. Instances read from a
     * response carry whatever type name the server sent.
     */
    public data class ReportFeedback(
        public val __typename: String = "ReportFeedbackPayload",
        public val success: Boolean
    ) {
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], success)
        }

        public companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("success", "success", null, false, null)
                    )

            public fun Mapper(): ResponseFieldMapper<ReportFeedback> =
                    ResponseFieldMapper<ReportFeedbackMutation.ReportFeedback> { responseReader
                            -> ReportFeedbackMutation.ReportFeedback(responseReader) }

            /**
             * Indexes 0 and 1 must line up with the array above. Each !! turns a null __typename
             * or success into a NullPointerException rather than a default value.
             */
            public operator fun invoke(reader: ResponseReader): ReportFeedback = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val success = readBoolean(RESPONSE_FIELDS[1])!!
                ReportFeedback(__typename, success)
            }
        }
    }

    public companion object {
        /**
         * This constant is what operationId() returns.
         */
        public const val OPERATION_ID: String =
                "0bb976c13596ea2f8a28c517d55b34e56aa3e0dd88f26745cc83c86f24e95dfe"

        /**
         * ${'$'} puts a literal dollar sign into the raw string so Kotlin does not treat $input as
         * a template. Minify runs once, when the companion object is initialized.
         */
        public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
                mutation ReportFeedback(${'$'}input: ReportFeedbackInput!) {
                  reportFeedback(input: ${'$'}input) {
                    __typename
                    success
                  }
                }
                """.trimIndent()
        )

        /**
         * The name returned here matches the name in the mutation text of QUERY_DOCUMENT.
         */
        public val OPERATION_NAME: OperationName = object : OperationName {
            public override fun name(): String = "ReportFeedback"
        }
    }
}
