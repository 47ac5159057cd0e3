/*
 * Defines a GraphQL mutation for the Apollo client that sends one
 * `UpdateShowModerationActionsInput` and reads back the user's `showModerationActions` flag. The
 * constructor's `input` becomes the only operation variable. Request bodies are built by
 * `OperationRequestBodyComposer` from the query document, variables and id. Responses are parsed
 * by `SimpleOperationResponseParser`, which calls `responseFieldMapper()` to build `Data`, then
 * `UpdateShowModerationActions`, then `User`. Each nested type reads and writes its fields by
 * position in its own `RESPONSE_FIELDS` array, so the array order and the index used must match.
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
import com.welrotra.apollo.type.UpdateShowModerationActionsInput

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Being a data class, two mutations are equal exactly when their `input` values are equal, since
 * `input` is the only constructor property.
 */
data class UpdateShowModerationActionsMutation(
        val input: UpdateShowModerationActionsInput
) : Mutation<UpdateShowModerationActionsMutation.Data, UpdateShowModerationActionsMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key "input" must match the `$input` variable declared in `QUERY_DOCUMENT` and the
        // variable name referenced in `Data.RESPONSE_FIELDS`.
        override fun valueMap(): Map<String, Any> = mapOf<String, Any>("input" to input)

        // Delegates serialization to the input type's own marshaller, nested under the same
        // "input" name.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer -> writer.writeObject("input", input.marshaller()) }
    }

    /**
     * Each call returns a fresh mapper that starts parsing at the root `Data` object.
     */
    public override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
    }

    public override fun queryDocument(): String = QUERY_DOCUMENT

    public override fun variables(): Operation.Variables = variables

    public override fun name(): OperationName = OPERATION_NAME

    public override fun composeRequestBody(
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
     * Fixes the defaults to no auto-persisted query and the full query document included.
     */
    public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            composeRequestBody(false, true, scalarTypeAdapters)

    /**
     * Uses the default scalar adapters, so this overload builds the same body as the
     * three-argument one called with (false, true, DEFAULT).
     */
    public override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio `Buffer` so that every parse overload ends in the
     * `BufferedSource` version.
     */
    public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    public override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    public override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    public override fun operationId(): String = OPERATION_ID

    /**
     * Returns `data` unchanged, because this operation's wrapped type is the same as its `Data`
     * type.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The default for `__typename` is used only by direct construction; `invoke` always passes the
     * value read from the response.
     */
    data class User(
            val `__typename`: String = "UserProfile",
            val showModerationActions: Boolean
    ) {
        /**
         * Writes the fields in the same index order that `invoke` reads them: 0 is the type name
         * and 1 is the flag.
         */
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], `__typename`)
            writer.writeBoolean(RESPONSE_FIELDS[1], showModerationActions)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("showModerationActions", "showModerationActions", null, false, null)
            )

            /**
             * The `!!` throws `NullPointerException` if either field is null, matching the
             * non-optional flag (`false`) declared in `RESPONSE_FIELDS`.
             */
            public operator fun invoke(reader: ResponseReader): User {
                val `__typename` = reader.readString(RESPONSE_FIELDS[0])!!
                val showModerationActions = reader.readBoolean(RESPONSE_FIELDS[1])!!
                return User(
                        `__typename`,
                        showModerationActions
                )
            }

            /**
             * A factory that wraps `invoke`, for callers that need a `ResponseFieldMapper` rather
             * than a direct reader call.
             */
            public fun Mapper(): ResponseFieldMapper<User> = object : ResponseFieldMapper<User> {
                override fun map(responseReader: ResponseReader): User = User.invoke(responseReader)
            }
        }
    }

    data class UpdateShowModerationActions(
            val `__typename`: String = "UpdateShowModerationActionsPayload",
            val user: User
    ) {
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], `__typename`)
            writer.writeObject(RESPONSE_FIELDS[1], user.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("user", "user", null, false, null)
            )

            public operator fun invoke(reader: ResponseReader): UpdateShowModerationActions {
                val `__typename` = reader.readString(RESPONSE_FIELDS[0])!!
                // The lambda gets a reader scoped to the nested "user" object; a null object makes
                // the `!!` throw.
                val user = reader.readObject<User>(RESPONSE_FIELDS[1]) { reader ->
                    User.invoke(reader)
                }!!
                return UpdateShowModerationActions(
                        `__typename`,
                        user
                )
            }

            public fun Mapper(): ResponseFieldMapper<UpdateShowModerationActions> =
                    object : ResponseFieldMapper<UpdateShowModerationActions> {
                override fun map(responseReader: ResponseReader): UpdateShowModerationActions =
                        UpdateShowModerationActions.invoke(responseReader)
            }
        }
    }

    data class Data(
            val updateShowModerationActions: UpdateShowModerationActions
    ) : Operation.Data {
        public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], updateShowModerationActions.marshaller())
        }

        companion object {
            /**
             * The arguments map binds the field's "input" argument to the operation variable named
             * "input", which is resolved from `variables()` rather than fixed here.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject(
                            "updateShowModerationActions", "updateShowModerationActions", mapOf<String, Any>("input" to mapOf<String, Any>("kind" to
                            "Variable", "variableName" to "input")), false, null)
            )

            /**
             * Reads the root "updateShowModerationActions" object and fails with `!!` if the
             * server returned it as null.
             */
            public operator fun invoke(reader: ResponseReader): Data {
                val updateShowModerationActions = reader.readObject<UpdateShowModerationActions>(RESPONSE_FIELDS[0]) { reader ->
                    UpdateShowModerationActions.invoke(reader)
                }!!
                return Data(
                        updateShowModerationActions
                )
            }

            public fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
            }
        }
    }

    companion object {
        /**
         * Returned by `operationId()`; it is a fixed constant, so editing `QUERY_DOCUMENT` does
         * not change it.
         */
        public const val OPERATION_ID: String = "e332fb28b98a22586e9304a831a3ea8f1b7fb4887a820ebcdfd2076a2bb7883a"

        /**
         * `${'$'}` writes a literal dollar sign inside the Kotlin string template, and `minify`
         * collapses the newline and indent formatting before the text is used.
         */
        public val QUERY_DOCUMENT: String =
                QueryDocumentMinifier
                        .minify("mutation UpdateShowModerationActions(${'$'}input: UpdateShowModerationActionsInput!) {\n  updateShowModerationActions(input: ${'$'}input) {\n    __typename\n    user {\n      __typename\n      showModerationActions\n    }\n  }\n}")

        /**
         * This name matches the operation name written in `QUERY_DOCUMENT`.
         */
        public val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "UpdateShowModerationActions"
        }
    }
}
