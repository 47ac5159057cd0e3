/*
 * Defines a GraphQL mutation that sends one input object and turns the JSON reply into a tree of
 * immutable Kotlin data classes. A response parser drives the root Data mapper. Data reads the
 * payload object, then its video preferences, then the list of available options and the selected
 * option. Each option hands the same reader to a Fragments holder for the shared option fragment.
 * Every nested type pairs an invoke reader with a marshaller that writes the same fields at the
 * same RESPONSE_FIELDS indexes, so a parsed value can be written back out. The variable name input
 * must agree in the document text, the Data field arguments and the variables map.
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
import com.welrotra.apollo.fragment.VideoAutoplayOptionFragment
import com.welrotra.apollo.type.UpdateVideoAutoplayPreferenceInput

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds only the input value, so equality and hashCode of this data class come from it alone; the
 * variables object is declared in the body, not the constructor. The same Data type fills both the
 * data and wrapped-data slots of Mutation.
 */
data class UpdateVideoAutoplayPreferenceMutation(
    val input: UpdateVideoAutoplayPreferenceInput
) : Mutation<UpdateVideoAutoplayPreferenceMutation.Data, UpdateVideoAutoplayPreferenceMutation.Data, Operation.Variables> {

    /**
     * Payload of the mutation field. The __typename default applies only when a caller builds the
     * object directly; the reading path always passes the value taken from the response.
     */
    data class UpdateVideoAutoplayPreference(
        val __typename: String = "UpdateVideoAutoplayPreferencePayload",
        val videoPreferences: VideoPreferences
    ) {
        /**
         * Writes __typename and then the nested object at the same indexes the companion reads
         * them from, so the two must change together.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], videoPreferences.marshaller())
        }

        companion object {
            operator fun invoke(reader: ResponseReader): UpdateVideoAutoplayPreference {
                // The !! turns a missing or null __typename into a NullPointerException that
                // aborts building the payload, since the field is declared non-null.
                val readString = reader.readString(RESPONSE_FIELDS[0])!!
                // The lambda parameter shadows the outer reader, so VideoPreferences reads from
                // the child object rather than from the payload.
                val readObject =
                    reader.readObject(RESPONSE_FIELDS[1]) { reader -> VideoPreferences(reader) }!!
                return UpdateVideoAutoplayPreference(readString, readObject)
            }

            /**
             * Wraps invoke so the type can be passed where the library expects a
             * ResponseFieldMapper; each call yields a new mapper.
             */
            fun Mapper(): ResponseFieldMapper<UpdateVideoAutoplayPreference> =
                ResponseFieldMapper { reader ->
                    UpdateVideoAutoplayPreference(reader)
                }

            /**
             * Order here defines the indexes used by both invoke and marshaller; the false
             * argument marks each field as non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forObject(
                    "videoPreferences",
                    "videoPreferences",
                    null,
                    false,
                    null
                )
            )
        }
    }

    /**
     * Autoplay state returned by the server: the options that can be chosen plus the one in
     * effect.
     */
    data class VideoPreferences(
        val __typename: String = "VideoPreferences",
        val availableAutoplayOptions: List<AvailableAutoplayOption>,
        val selectedAutoplayOption: SelectedAutoplayOption
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Writes the options in list order, one object entry per element, each through that
            // option's own marshaller.
            writer.writeList(RESPONSE_FIELDS[1], availableAutoplayOptions) { value, listItemWriter ->
                value?.forEach { option ->
                    listItemWriter.writeObject(option.marshaller())
                }
            }
            writer.writeObject(RESPONSE_FIELDS[2], selectedAutoplayOption.marshaller())
        }

        companion object {
            operator fun invoke(reader: ResponseReader): VideoPreferences {
                val readString = reader.readString(RESPONSE_FIELDS[0])!!
                // readList calls the item lambda once per array element. The outer !! rejects a
                // null array, and list!! rejects any null element. An empty array therefore yields
                // an empty list, while [option, null] throws when the map reaches the second
                // element.
                val readList = reader.readList(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject { reader -> AvailableAutoplayOption(reader) }
                }!!.map { list -> list!! }
                // A null selected option fails the same way as a null list, through the !! on
                // readObject.
                val readObject =
                    reader.readObject(RESPONSE_FIELDS[2]) { reader -> SelectedAutoplayOption(reader) }!!
                return VideoPreferences(readString, readList, readObject)
            }

            fun Mapper(): ResponseFieldMapper<VideoPreferences> = ResponseFieldMapper { reader ->
                VideoPreferences(reader)
            }

            /**
             * forList marks availableAutoplayOptions as a JSON array; its items are read as
             * objects by the lambda in invoke.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forList(
                    "availableAutoplayOptions",
                    "availableAutoplayOptions",
                    null,
                    false,
                    null
                ),
                ResponseField.forObject(
                    "selectedAutoplayOption",
                    "selectedAutoplayOption",
                    null,
                    false,
                    null
                )
            )
        }
    }

    /**
     * One entry of the available list. Its own field is only __typename; the option data lives in
     * Fragments, which reads from the same JSON object rather than a nested one.
     */
    data class AvailableAutoplayOption(
        val __typename: String = "VideoAutoplayOption",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment marshaller writes into this same writer instead of a child object, so
            // fragment fields sit beside __typename in the output. This mirrors how invoke passes
            // the same reader to Fragments.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            operator fun invoke(reader: ResponseReader): AvailableAutoplayOption {
                val readString = reader.readString(RESPONSE_FIELDS[0])!!
                // Passes the current reader, not a sub-reader, because the fragment spread in the
                // query puts its fields directly on this object.
                val readFragment = Fragments(reader)
                return AvailableAutoplayOption(readString, readFragment)
            }

            fun Mapper(): ResponseFieldMapper<AvailableAutoplayOption> =
                ResponseFieldMapper { reader ->
                    AvailableAutoplayOption(reader)
                }

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
            )
        }

        /**
         * Holds the parsed option fragment for one AvailableAutoplayOption.
         */
        data class Fragments(
            val videoAutoplayOptionFragment: VideoAutoplayOptionFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(videoAutoplayOptionFragment.marshaller())
            }

            companion object {
                /**
                 * The !! throws if readFragment returns null, so every available option must yield
                 * the fragment's data.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val readFragment =
                        reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                            VideoAutoplayOptionFragment(reader)
                        }!!
                    return Fragments(readFragment)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                    Fragments(reader)
                }

                /**
                 * Single fragment entry keyed on __typename; invoke reads index 0.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )
            }
        }
    }

    /**
     * Same shape as AvailableAutoplayOption but for the single option in effect. Its nested
     * Fragments type is a separate class, so a change to one holder does not carry over to the
     * other.
     */
    data class SelectedAutoplayOption(
        val __typename: String = "VideoAutoplayOption",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // As with available options, fragment fields are written into this object's writer,
            // not a child.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            operator fun invoke(reader: ResponseReader): SelectedAutoplayOption {
                val readString = reader.readString(RESPONSE_FIELDS[0])!!
                // Reads the fragment from the current reader, since its fields sit on the selected
                // option object itself.
                val readFragment = Fragments(reader)
                return SelectedAutoplayOption(readString, readFragment)
            }

            fun Mapper(): ResponseFieldMapper<SelectedAutoplayOption> =
                ResponseFieldMapper { reader ->
                    SelectedAutoplayOption(reader)
                }

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
            )
        }

        data class Fragments(
            val videoAutoplayOptionFragment: VideoAutoplayOptionFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(videoAutoplayOptionFragment.marshaller())
            }

            companion object {
                /**
                 * A null fragment result throws here, failing the parse of the selected option.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val readFragment =
                        reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                            VideoAutoplayOptionFragment(reader)
                        }!!
                    return Fragments(readFragment)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                    Fragments(reader)
                }

                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )
            }
        }
    }

    /**
     * Root of the response; holds the mutation field's payload and is the value carried inside the
     * Response that parse returns.
     */
    data class Data(
        val updateVideoAutoplayPreference: UpdateVideoAutoplayPreference
    ) : Operation.Data {
        /**
         * Writes the payload under the single root field, the inverse of invoke.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(
                RESPONSE_FIELDS[0],
                updateVideoAutoplayPreference.marshaller()
            )
        }

        companion object {
            operator fun invoke(reader: ResponseReader): Data {
                val readObject =
                    reader.readObject(RESPONSE_FIELDS[0]) { reader -> UpdateVideoAutoplayPreference(reader) }!!
                return Data(readObject)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data(reader) }

            /**
             * The argument map tells the library that the field's input argument is the operation
             * variable named input, looked up in valueMap. Renaming either side alone breaks that
             * link.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "updateVideoAutoplayPreference",
                    "updateVideoAutoplayPreference",
                    mapOf<String, Any>(
                        "input" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "input"
                        )
                    ),
                    false,
                    null
                )
            )
        }
    }

    /**
     * Built once per mutation instance and marked transient, so JVM serialization skips it. It
     * reads input through the outer instance, so it always reflects the constructor value.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key input must match both the $input declared in QUERY_DOCUMENT and the variableName
        // in Data's field arguments.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("input", this@UpdateVideoAutoplayPreferenceMutation.input)
        }

        // Writes the input object as JSON through its own marshaller when the request body is
        // composed.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeObject("input", this@UpdateVideoAutoplayPreferenceMutation.input.marshaller())
        }
    }

    override fun name(): OperationName = Companion.OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = Companion.QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * Returns a fresh mapper that starts reading at Data; the parser given this operation builds
     * the data section through it.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
    }

    /**
     * Identity, because Data already serves as the wrapped type; a null data section stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun composeRequestBody(): ByteString {
        // Uses the default scalar adapters and delegates to the overload below.
        return composeRequestBody(ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Sends the full document text with automatic persisted queries turned off.
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Passes the caller's flags through unchanged; with withQueryDocument false the composer
        // is told to leave the query text out.
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * Parses a [ByteString] containing the [Response] response body of the executable [Operation]
     * in GraphQL compliant JSON format.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        // Every ByteString or BufferedSource overload ends in the two-argument BufferedSource
        // version; this one supplies the default adapters.
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Parses a [ByteString] containing the [Response] response body of the executable [Operation]
     * in GraphQL compliant JSON format.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an Okio Buffer so the parse can share the BufferedSource path.
        val buffer = Buffer().write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    /**
     * Parses a [BufferedSource] containing the [Response] response body of an [Operation] in
     * GraphQL compliant JSON format.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The parser reads the JSON reply and uses this operation's mapper to build Data. An
        // IOException from reading the source propagates to the caller.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    companion object {
        /**
         * Fixed identifier returned by operationId(). It is not derived from QUERY_DOCUMENT at run
         * time, so editing the document text leaves it unchanged.
         */
        const val OPERATION_ID: String =
                "9b33d8045b117514ea4b43df373639dbec9b44aedf3ffa6edf231461297e0ef8"
        /**
         * Computed once when the companion loads. ${'$'} produces a literal dollar sign, because $
         * starts a template in Kotlin strings. trimMargin strips the leading | markers and minify
         * collapses whitespace. In each object, the selection order, __typename first, matches the
         * RESPONSE_FIELDS arrays above.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
            |mutation UpdateVideoAutoplayPreference(${'$'}input: UpdateVideoAutoplayPreferenceInput!) {
              updateVideoAutoplayPreference(input: ${'$'}input) {
                __typename
                videoPreferences {
                  __typename
                  availableAutoplayOptions {
                    __typename
                    ...VideoAutoplayOptionFragment
                  }
                  selectedAutoplayOption {
                    __typename
                    ...VideoAutoplayOptionFragment
                  }
                }
              }
            }
            |fragment VideoAutoplayOptionFragment on VideoAutoplayOption {
              __typename
              name
              displayName
            }
            """.trimMargin())
        /**
         * Returns the same name the document declares after the mutation keyword.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "UpdateVideoAutoplayPreference"
        }
    }
}
