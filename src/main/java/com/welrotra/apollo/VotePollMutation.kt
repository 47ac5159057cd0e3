/*
 * Describes a GraphQL mutation that sends one VotePollInput object and reads back the poll it
 * acted on, carried as a PollFragment. The input travels through the variables object: valueMap
 * exposes it as is, and marshaller nests it under "input" using the input's own marshaller. On the
 * way back, Data.invoke reads votePoll, VotePoll.invoke reads its __typename and poll, and
 * Poll.invoke reads the poll's __typename and then hands the same reader to Fragments, which
 * builds PollFragment. QUERY_DOCUMENT carries the PollFragment and ImageFragment definitions next
 * to the mutation so the request text is complete on its own.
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
import com.welrotra.apollo.fragment.PollFragment
import com.welrotra.apollo.type.VotePollInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class VotePollMutation(
  val input: VotePollInput
) : Mutation<VotePollMutation.Data, VotePollMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Stores the VotePollInput object itself under "input"; nothing is flattened into separate
    // keys here.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["input"] = this@VotePollMutation.input
    }

    // writeObject delegates to VotePollInput's own marshaller, so the layout of the input's fields
    // is decided by that type, not by this class.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", this@VotePollMutation.input.marshaller())
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the parsed Data unchanged; null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data.invoke(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer and reuses the BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * These overloads fall back to ScalarTypeAdapters.DEFAULT; a caller with its own adapters uses
   * the two-argument forms instead.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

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

  /**
   * Only this overload exposes autoPersistQueries and withQueryDocument; the other two always send
   * the full document with autoPersistQueries false.
   */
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

  data class Data(
    val votePoll: VotePoll
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.votePoll.marshaller())
    }

    companion object {
      /**
       * The argument map ties votePoll(input: $input) to the operation variable named "input";
       * this name, the key in the variables object and the variable in QUERY_DOCUMENT must all
       * agree.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("votePoll", "votePoll", mapOf<String, Any>("input" to mapOf<String, Any>("kind" to "Variable", "variableName" to "input")), false, null)
      )

      /**
       * !! rejects a null votePoll with a NullPointerException, so a reply whose votePoll is null
       * cannot become Data.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val votePoll = reader.readObject<VotePoll>(RESPONSE_FIELDS[0]) { reader ->
                  VotePoll.invoke(reader) }!!
        return Data(
          votePoll = votePoll
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
          Data.invoke(it) }
    }
  }

  /**
   * Wraps the poll object: its own __typename plus the fields of PollFragment, which sit at the
   * same JSON level rather than in a nested object.
   */
  data class Poll(
    val __typename: String = "Poll",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Poll.__typename)
      // Writes the fragment's fields into this same writer, matching how Poll.invoke reads them
      // from the same reader.
      this@Poll.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val pollFragment: PollFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.pollFragment.marshaller())
      }

      companion object {
        /**
         * A fragment field with no conditions, so readFragment applies it whatever __typename the
         * poll reports.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * !! makes PollFragment mandatory; a null result from readFragment throws instead of
         * producing Fragments.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val pollFragment = reader.readFragment<PollFragment>(RESPONSE_FIELDS[0]) { reader ->
              PollFragment.invoke(reader)
          }!!
          return Fragments(pollFragment = pollFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first and then calls Fragments.invoke directly on the same reader instead
       * of readObject, because the fragment's fields are siblings of __typename in the poll
       * object.
       */
      operator fun invoke(reader: ResponseReader): Poll {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Poll(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Poll> = ResponseFieldMapper.invoke {
          Poll.invoke(it) }
    }
  }

  /**
   * Payload of votePoll; both __typename and poll are required.
   */
  data class VotePoll(
    val __typename: String = "VotePollPayload",
    val poll: Poll
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@VotePoll.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@VotePoll.poll.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("poll", "poll", null, false, null)
      )

      /**
       * poll is read through readObject, which enters the nested poll object before Poll.invoke
       * runs; !! throws if it is missing.
       */
      operator fun invoke(reader: ResponseReader): VotePoll {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val poll = reader.readObject<Poll>(RESPONSE_FIELDS[1]) { reader ->
                  Poll.invoke(reader) }!!
        return VotePoll(
          __typename = __typename,
          poll = poll
        )
      }

      fun Mapper(): ResponseFieldMapper<VotePoll> = ResponseFieldMapper.invoke {
          VotePoll.invoke(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId(); treated as an opaque constant.
     */
    const val OPERATION_ID: String =
        "129af90d192bfcbc844b32459f40fffe1bbbfb1b208be77048d97a5dab125e21"

    /**
     * The document ends with the PollFragment and ImageFragment definitions because PollFragment
     * spreads ImageFragment twice and GraphQL requires every spread fragment to be defined in the
     * same document. The text is built once, trimmed of its | margins, with ${'$'} emitting a
     * literal dollar sign, then minified.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation VotePoll(${'$'}input: VotePollInput!) {
          |  votePoll(input: ${'$'}input) {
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
     * Returned by name(); matches the mutation name VotePoll in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "VotePoll"
    }
  }
}
