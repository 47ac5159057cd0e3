/*
 * Describes one GraphQL mutation that sends a single Boolean, hide, and reads back a payload
 * holding __typename and success. The constructor value reaches the server through the variables
 * object, which lists it in valueMap and writes it with an InputFieldMarshaller when
 * composeRequestBody hands this operation to OperationRequestBodyComposer together with
 * QUERY_DOCUMENT. Replies go through parse into SimpleOperationResponseParser, which uses
 * responseFieldMapper so that Data.invoke reads updateHidePopularPosts and
 * UpdateHidePopularPosts.invoke reads its two fields. The marshallers write the same fields back
 * through the same RESPONSE_FIELDS arrays, so reading and writing stay index-aligned.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class UpdateHidePopularPostsMutation(
  val hide: Boolean
) : Mutation<UpdateHidePopularPostsMutation.Data, UpdateHidePopularPostsMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call with the single key "hide", the same name as the $hide
    // variable in QUERY_DOCUMENT; for hide = false the map is {hide=false}.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["hide"] = this@UpdateHidePopularPostsMutation.hide
    }

    // The written key must match the variable name declared in QUERY_DOCUMENT and the
    // "variableName" in Data's RESPONSE_FIELDS argument map, or the required $hide variable goes
    // unset.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeBoolean("hide", this@UpdateHidePopularPostsMutation.hide)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data and the wrapped type are the same class, so this returns its argument unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Creates a new mapper on each call; it turns the top-level response object into Data by
   * forwarding to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data.invoke(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer and defers to the BufferedSource overload, so every
   * parse path ends in SimpleOperationResponseParser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without adapters use ScalarTypeAdapters.DEFAULT; this operation's selected
   * fields are plain String and Boolean.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both shorter overloads fix autoPersistQueries to false and withQueryDocument to true, so the
   * full query text goes into the body; only the three-argument overload lets a caller change
   * either flag.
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

  data class Data(
    val updateHidePopularPosts: UpdateHidePopularPosts
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.updateHidePopularPosts.marshaller())
    }

    companion object {
      /**
       * Mirrors updateHidePopularPosts(input: {hide: $hide}): the argument map nests hide inside
       * input, and the kind "Variable" entry marks the value as a reference to the operation
       * variable named "hide" rather than a literal. The false flag declares the field
       * non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("updateHidePopularPosts", "updateHidePopularPosts", mapOf<String, Any>("input" to mapOf<String, Any>("hide" to mapOf<String, Any>("kind" to "Variable", "variableName" to "hide"))), false, null)
      )

      /**
       * The trailing !! throws a NullPointerException when updateHidePopularPosts is absent or
       * null, so parsing fails instead of producing Data with no payload.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val updateHidePopularPosts = reader.readObject<UpdateHidePopularPosts>(RESPONSE_FIELDS[0]) { reader ->
                  UpdateHidePopularPosts.invoke(reader) }!!
        return Data(
          updateHidePopularPosts = updateHidePopularPosts
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
          Data.invoke(it) }
    }
  }

  /**
   * The __typename default applies only when code builds an instance directly; invoke always
   * passes the string read from the response.
   */
  data class UpdateHidePopularPosts(
    val __typename: String = "UpdateHidePopularPostsPayload",
    val success: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@UpdateHidePopularPosts.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@UpdateHidePopularPosts.success)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("success", "success", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): UpdateHidePopularPosts {
        // Index 0 is __typename and index 1 is success, the order marshaller also writes them in;
        // both are declared non-optional and !! throws if either comes back null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val success = reader.readBoolean(RESPONSE_FIELDS[1])!!
        return UpdateHidePopularPosts(
          __typename = __typename,
          success = success
        )
      }

      fun Mapper(): ResponseFieldMapper<UpdateHidePopularPosts> = ResponseFieldMapper.invoke {
          UpdateHidePopularPosts.invoke(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId(); kept here as an opaque constant.
     */
    const val OPERATION_ID: String =
        "9ccce596c14c5d766994d187bb3653f516c5b952621aeae453e2ec0b8533c2cd"

    /**
     * Computed once when the companion initializes. trimMargin strips everything up to each
     * leading |, ${'$'} produces a literal dollar sign instead of a Kotlin template, and
     * QueryDocumentMinifier then compacts the text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation UpdateHidePopularPosts(${'$'}hide: Boolean!) {
          |  updateHidePopularPosts(input: {hide: ${'$'}hide}) {
          |    __typename
          |    success
          |  }
          |}
          """.trimMargin()
    )

    /**
     * Returned by name(); the string equals the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpdateHidePopularPosts"
    }
  }
}
