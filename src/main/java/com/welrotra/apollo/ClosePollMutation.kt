/*
 * Defines the GraphQL mutation that closes a poll from a ClosePollInput and maps the reply into
 * typed Kotlin objects. Outgoing requests go through OperationRequestBodyComposer, which uses this
 * operation's query document, name, id and variables. Every parse overload funnels into the one
 * that takes a source and scalar adapters. That parse call walks the response down
 * responseFieldMapper through Data, ClosePoll and Poll to PollFragment. Each nested type keeps a
 * RESPONSE_FIELDS array: its invoke reads the fields in that order, and its marshaller writes them
 * back in the same order.
 */
package com.welrotra.apollo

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
import com.welrotra.apollo.fragment.PollFragment
import com.welrotra.apollo.type.ClosePollInput
import java.io.IOException
import okio.BufferedSource
import okio.ByteString

data class ClosePollMutation(val input: ClosePollInput) : Mutation<ClosePollMutation.Data, ClosePollMutation.Data, Operation.Variables> {

    @Transient
        private val variables: Operation.Variables = object : Operation.Variables() {
        // The key "input" must match the $input variable declared in QUERY_DOCUMENT, or the server
        // gets no value for it.
        override fun valueMap(): Map<String, Any> = mapOf("input" to input)

        // Writes the input as a nested object, delegating field-by-field output to
        // ClosePollInput's own marshaller.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeObject("input", input.marshaller())
            }
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    /**
     * Entry point of the read chain: Data.invoke reads closePoll, which reads poll, which reads
     * its fragments.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

    /**
     * No conversion is needed because the raw and wrapped data types are both Data.
     */
    override fun wrapData(data: Data?): Data? = data

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            com.apollographql.apollo.api.Response<Data> {
        // Custom scalars in the JSON are decoded with the given adapters while the response is
        // built through responseFieldMapper.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            com.apollographql.apollo.api.Response<Data> {
        // Copies the bytes into a fresh Buffer so the byte-string form reuses the stream parser.
        return parse(okio.Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): com.apollographql.apollo.api.Response<Data> {
        // Uses the default adapters, so custom scalars get only the built-in handling.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Passing false and true means the request is not sent as an auto-persisted query and
        // always carries the full query document.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
                                    scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun operationId(): String = OPERATION_ID

    data class Data(
        val closePoll: ClosePoll
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            // Index 0 is the closePoll field, so the payload is written under the same key it was
            // read from.
            it.writeObject(RESPONSE_FIELDS[0], closePoll.marshaller())
        }

        companion object {
            /**
             * The argument map marks input as a Variable named "input", so the field's argument
             * refers to the operation variable rather than a literal value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("closePoll", "closePoll", mapOf<String, Any>(
                    "input" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "input"
                    )
                ), false, null)
            )
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // The field is declared non-optional (false above), so a null closePoll in the
                // response throws here instead of producing a partly built Data.
                val closePoll = readObject<ClosePoll>(RESPONSE_FIELDS[0]) { reader ->
                    ClosePoll.invoke(reader)
                }!!
                Data(closePoll)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class ClosePoll(
        val __typename: String = "ClosePollPayload",
        val poll: Poll
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeObject(RESPONSE_FIELDS[1], poll.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("poll", "poll", null, false, null)
            )
            operator fun invoke(reader: ResponseReader): ClosePoll = reader.run {
                // Fields are read in RESPONSE_FIELDS order: index 0 is __typename and index 1 is
                // poll, and each !! throws if the server omitted it.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val poll = readObject<Poll>(RESPONSE_FIELDS[1]) { reader ->
                    Poll.invoke(reader)
                }!!
                ClosePoll(__typename, poll)
            }

            fun Mapper(): ResponseFieldMapper<ClosePoll> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class Poll(
        val __typename: String = "Poll",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // Fragment fields are written into the same writer, so they land flat inside the poll
            // object rather than under a nested key.
            fragments.marshaller().marshal(it)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
            operator fun invoke(reader: ResponseReader): Poll = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from this same reader, not a child object, because fragment
                // fields sit inline beside __typename in the poll JSON.
                val fragments = Fragments.invoke(this)
                Poll(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<Poll> = ResponseFieldMapper { invoke(it) }
        }

        data class Fragments(
            val pollFragment: PollFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                // writeFragment merges the fragment's own fields into the current object.
                it.writeFragment(pollFragment.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // PollFragment is read from the current object through the __typename fragment
                    // entry; the !! makes an absent fragment an error.
                    val pollFragment = readFragment<PollFragment>(RESPONSE_FIELDS[0]) { reader ->
                        PollFragment.invoke(reader)
                    }!!
                    Fragments(pollFragment)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }
    }

    companion object {
        /**
         * A fixed identifier returned by operationId(); it is a constant and is not computed from
         * QUERY_DOCUMENT at runtime.
         */
        const val OPERATION_ID: String =
          "a469cc5f03c522d43857108a76af354a40417bba308f6607f52de4b6ce8d55ed"

        /**
         * Built once when the class loads. ${'$'} puts a literal dollar sign into the raw string,
         * trimMargin strips the leading bars, and minify compacts the text. The PollFragment and
         * ImageFragment definitions are included because every fragment spread must be defined in
         * the same document.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation ClosePoll(${'$'}input: ClosePollInput!) {
          |  closePoll(input: ${'$'}input) {
          |    __typename
          |    poll {
          |      __typename
          |      ...PollFragment
          |    }
          |  }
          |}
          |fragment PollFragment on Poll {
          |  __typename
          |  legacyPollId
          |  isOpen
          |  isEditable
          |  mapUrl
          |  options {
          |    __typename
          |    legacyPollOptionId
          |    label
          |    voteCount
          |    votePercentText
          |    color
          |    image {
          |      __typename
          |      ...ImageFragment
          |    }
          |  }
          |  userResponse
          |  summary {
          |    __typename
          |    image {
          |      __typename
          |      ...ImageFragment
          |    }
          |    blurb
          |  }
          |  answers
          |  quizAnswers
          |}
          |fragment ImageFragment on Image {
          |  __typename
          |  url
          |  imageMetadata {
          |    __typename
          |    imageDimensions {
          |      __typename
          |      widthPx
          |      heightPx
          |    }
          |  }
          |}
          """.trimMargin()
        )

        /**
         * The name "ClosePoll" matches the mutation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ClosePoll"
        }
    }
}
