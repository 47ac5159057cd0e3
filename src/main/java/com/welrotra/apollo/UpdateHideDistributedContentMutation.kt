/*
 * Sends one GraphQL mutation through the Apollo runtime and reads its reply into typed objects.
 * The mutation wraps an UpdateHideDistributedContentInput as its only variable, "input", and
 * supplies the minified mutation text. When a reply is parsed, SimpleOperationResponseParser calls
 * responseFieldMapper. Data then reads updateHideDistributedContent, which reads user, each
 * through its companion invoke and its own RESPONSE_FIELDS array. The marshaller methods walk the
 * same tree in reverse, writing fields in the same index order they are read.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.type.UpdateHideDistributedContentInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class UpdateHideDistributedContentMutation(
  val input: UpdateHideDistributedContentInput
) : Mutation<UpdateHideDistributedContentMutation.Data, UpdateHideDistributedContentMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The map is rebuilt from the enclosing mutation's input on each call, so it always holds
    // exactly the one key "input".
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["input"] = this@UpdateHideDistributedContentMutation.input
      return result
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // The input type's own marshaller is nested here, so the variable is written as an object
        // under "input" rather than as a flat value.
        writer.writeObject("input", this@UpdateHideDistributedContentMutation.input.marshaller())
      }
    }
  }

  /**
   * This is where parsing enters the type tree: the reader it receives is turned into the
   * top-level Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  override fun queryDocument(): kotlin.String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into a fresh okio Buffer, so both parse paths end in the same
   * BufferedSource overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both single-argument overloads fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Judging by the parameter names in the three-argument overload, false and true mean no
   * automatic persisted query and the full document text included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): kotlin.String = "22f8a372e4b42921cf47990a397f272c1ad5ec10913c13c2f1072ea40581f1c5"

  /**
   * The wrapped and unwrapped data types are the same class, so the parsed Data is passed through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class User(
    val __typename: String = "UserProfile",
    val hideDistributedContent: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // The writes follow RESPONSE_FIELDS indexes 0 then 1, the same order invoke reads them.
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], hideDistributedContent)
      }
    }

    companion object {
      /**
       * Both fields are declared non-optional by the false fourth argument.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("hideDistributedContent", "hideDistributedContent", null, false,
          null)
      )

      /**
       * The !! turns a missing or null field into a NullPointerException rather than a partial
       * User. For example, a reply with "hideDistributedContent": null fails here.
       */
      operator fun invoke(reader: ResponseReader): User = reader.run {
        User(
          readString(RESPONSE_FIELDS[0])!!,
          readBoolean(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper { User(it) }
    }
  }

  data class UpdateHideDistributedContent(
    val __typename: String = "UpdateHideDistributedContentPayload",
    val user: User
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], user.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("user", "user", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): UpdateHideDistributedContent = reader.run {
        UpdateHideDistributedContent(
          readString(RESPONSE_FIELDS[0])!!,
          readObject<User>(RESPONSE_FIELDS[1]) { reader -> User(reader) }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<UpdateHideDistributedContent> =
          ResponseFieldMapper { UpdateHideDistributedContent(it) }
    }
  }

  data class Data(
    val updateHideDistributedContent: UpdateHideDistributedContent
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], updateHideDistributedContent.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("updateHideDistributedContent", "updateHideDistributedContent",
          mapOf<String, Any>(
            "input" to mapOf<String, Any>("kind" to "Variable", "variableName" to "input")
          ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // As with the nested types, a null updateHideDistributedContent in the reply throws here
        // instead of yielding an empty Data.
        Data(
          readObject<UpdateHideDistributedContent>(RESPONSE_FIELDS[0]) { reader ->
            UpdateHideDistributedContent(reader)
          }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "22f8a372e4b42921cf47990a397f272c1ad5ec10913c13c2f1072ea40581f1c5"

    /**
     * trimMargin strips the "|" margins, and ${'$'} puts a literal dollar sign into the string.
     * The minified text selects exactly the fields that Data, UpdateHideDistributedContent and
     * User read, so any field added here needs a matching ResponseField and read call.
     */
    val QUERY_DOCUMENT: kotlin.String = QueryDocumentMinifier.minify(
          """
          |mutation UpdateHideDistributedContent(${'$'}input: UpdateHideDistributedContentInput!) {
          |  updateHideDistributedContent(input: ${'$'}input) {
          |    __typename
          |    user {
          |      __typename
          |      hideDistributedContent
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * name() on the mutation returns this shared object, so every instance reports the same
     * operation name.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpdateHideDistributedContent"
    }
  }
}
