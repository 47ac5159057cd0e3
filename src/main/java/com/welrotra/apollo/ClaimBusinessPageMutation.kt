/*
 * Builds and decodes a GraphQL mutation, in Apollo's generated form, that claims a business page
 * from one ClaimBusinessPageInput and returns the payload's typename and page id. Requests are
 * built by OperationRequestBodyComposer from this object's query document, variables and operation
 * id. Responses go through SimpleOperationResponseParser, which uses responseFieldMapper to build
 * Data, and Data in turn reads the nested object into ClaimBusinessPage. Each nested class keeps
 * its own RESPONSE_FIELDS array, which is used both for reading fields and for marshalling them
 * back out.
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
import com.welrotra.apollo.type.ClaimBusinessPageInput
import com.welrotra.apollo.type.CustomType
import java.io.IOException
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class ClaimBusinessPageMutation(val input: ClaimBusinessPageInput) : Mutation<ClaimBusinessPageMutation.Data, ClaimBusinessPageMutation.Data, Operation.Variables> {
  @Transient
  private val variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mapOf(
        "input" to input
    )

    override fun marshaller() = InputFieldMarshaller.invoke {
      it.writeObject("input", input.marshaller())
    }
  }

  /**
   * Only wraps the constructor. Data's invoke operator does the actual field reads.
   */
  override fun responseFieldMapper() = ResponseFieldMapper.invoke<Data> { Data(it) }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables() = variables

  override fun name() = OPERATION_NAME

  /**
   * Data is also the wrapped type, so the value passes through unchanged, and null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters) = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short overloads always send the full query text with autoPersistQueries off. Only the
   * three-argument overload lets a caller change those two flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(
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
  ) = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId() = OPERATION_ID

  data class Data(val claimBusinessPage: ClaimBusinessPage) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeObject(RESPONSE_FIELDS[0], claimBusinessPage.marshaller())
    }

    companion object {
      /**
       * One non-null object field whose input argument is bound to the operation variable input
       * rather than to a literal.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject(
              "claimBusinessPage",
              "claimBusinessPage",
              mapOf<String, Any>(
                  "input" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "input"
                  )
              ),
              false,
              null
          )
      )

      fun Mapper() = ResponseFieldMapper.invoke<Data> { Data(it) }

      /**
       * The !! matches the field's non-null declaration: a null claimBusinessPage in the response
       * throws here instead of producing a partial Data.
       */
      operator fun invoke(reader: ResponseReader) = Data(
          reader.readObject<ClaimBusinessPage>(RESPONSE_FIELDS[0]) { ClaimBusinessPage(it) }!!
      )
    }
  }

  data class ClaimBusinessPage(
    val __typename: String = "ClaimBusinessPagePayload",
    val pageId: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because writeCustom takes a CustomTypeField. Index 1 must therefore
      // stay the pageId entry.
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, pageId)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("pageId", "pageId", null, false, CustomType.NEXTDOORID, null)
      )

      fun Mapper() = ResponseFieldMapper.invoke<ClaimBusinessPage> { invoke(it) }

      operator fun invoke(reader: ResponseReader) = ClaimBusinessPage(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          pageId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      )
    }
  }

  companion object {
    const val OPERATION_ID = "1b62d1053cf37db658728b706507b672d52e84b21d6be2204ca87558e50650bd"

    /**
     * trimMargin strips the leading | markers, and the minifier then collapses the whitespace.
     * ${'$'} emits a literal dollar sign, because a bare $ would start a Kotlin string template.
     */
    val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        """
        |mutation claimBusinessPage(${'$'}input:ClaimBusinessPageInput!) {
        |  claimBusinessPage(input: ${'$'}input) {
        |    __typename
        |    pageId
        |  }
        |}
        """.trimMargin())

    val OPERATION_NAME = object : OperationName {
      // This must match the operation name declared inside QUERY_DOCUMENT.
      override fun name() = "claimBusinessPage"
    }
  }
}
