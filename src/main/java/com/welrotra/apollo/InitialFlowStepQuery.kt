/*
 * Defines an Apollo GraphQL query that fetches the first step of a metablocks flow, chosen by one
 * enum variable, `flowName`. Requests are built by OperationRequestBodyComposer. Responses are
 * parsed by SimpleOperationResponseParser, which uses responseFieldMapper to build Data and then
 * its nested MetablocksStep from a ResponseReader. Each class reads and writes its fields by index
 * into its own RESPONSE_FIELDS array, so readers, marshallers and that array must stay in the same
 * order.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.welrotra.apollo.type.MetablocksFlowNameType
import com.welrotra.apollo.type.MetablocksStepType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class InitialFlowStepQuery(val flowName: MetablocksFlowNameType) : Query<InitialFlowStepQuery.Data, InitialFlowStepQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The value map holds the enum object itself, while marshaller() writes only its rawValue
    // string. The two views of the same variable therefore differ in type.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["flowName"] = flowName
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeString("flowName", this@InitialFlowStepQuery.flowName.rawValue)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Same mapping as Data.Mapper(): it reads the top-level `metablocksStep` object through
   * Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  /**
   * Data and the wrapped type are the same class, so the value is returned as given, including
   * null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is copied into a new okio Buffer so that the BufferedSource overload does the
   * actual parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Includes the query text and turns automatic persisted queries off. It is the same as the
   * no-argument overload except that it uses the caller's scalar adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
      )

  data class MetablocksStep(
    val __typename: String = "MetablocksStep",
    val id: MetablocksStepType?,
    /**
     * Whether or not to terminate this flow.
     */
    val terminateFlow: Boolean,
    val flowVersion: String
  ) {
    // Write order follows RESPONSE_FIELDS indices 0 to 3. A null `id` is written as a null string.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@MetablocksStep.__typename)
      it.writeString(RESPONSE_FIELDS[1], this@MetablocksStep.id?.rawValue)
      it.writeBoolean(RESPONSE_FIELDS[2], this@MetablocksStep.terminateFlow)
      it.writeString(RESPONSE_FIELDS[3], this@MetablocksStep.flowVersion)
    }

    companion object {
      /**
       * Index order here is shared by marshaller() and invoke(). Only `id`, with true in the
       * fourth argument, is declared nullable, which matches the `?` on its property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("id", "id", null, true, null),
        ResponseField.forBoolean("terminateFlow", "terminateFlow", null, false, null),
        ResponseField.forString("flowVersion", "flowVersion", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<MetablocksStep> = ResponseFieldMapper {
        MetablocksStep.invoke(it)
      }

      /**
       * Every non-null field uses `!!`, so a missing `__typename`, `terminateFlow` or
       * `flowVersion` throws NullPointerException. A present `id` string is converted through
       * MetablocksStepType.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): MetablocksStep =
          MetablocksStep(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readString(RESPONSE_FIELDS[1])?.let { MetablocksStepType.safeValueOf(it) },
          terminateFlow = reader.readBoolean(RESPONSE_FIELDS[2])!!, flowVersion =
          reader.readString(RESPONSE_FIELDS[3])!!)
    }
  }

  data class Data(
    val metablocksStep: MetablocksStep
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], this@Data.metablocksStep.marshaller())
    }

    companion object {
      /**
       * The arguments map describes `metaBlocksArgs: {flowName: $flowName}` from QUERY_DOCUMENT.
       * The value comes from the operation variable named `flowName`, not from a literal.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("metablocksStep", "metablocksStep", mapOf<String, Any?>("metaBlocksArgs" to mapOf<String, Any?>("flowName" to mapOf<String, Any?>("kind" to
                "Variable", "variableName" to "flowName"))), false, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data.invoke(it)
      }

      /**
       * If the response has no `metablocksStep` object, readObject yields null and `!!` throws
       * NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        metablocksStep = reader.readObject<MetablocksStep>(RESPONSE_FIELDS[0]) { reader ->
        		MetablocksStep.invoke(reader)
      }!!
    )
    }
  }

  companion object {
    /**
     * Returned as is by operationId().
     */
    const val OPERATION_ID: String =
        "2397c2dd6f55040c651e7c7ae716aa6000432b20cbbe6671d3b65c171a790bfb"

    /**
     * `${'$'}` produces a literal dollar sign so Kotlin does not treat `$flowName` as string
     * interpolation. trimMargin removes the `|` prefixes before the text is minified.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query InitialFlowStep(${'$'}flowName: MetablocksFlowNameType!) {
      |  metablocksStep(metaBlocksArgs: {flowName: ${'$'}flowName}) {
      |    __typename
      |    id
      |    terminateFlow
      |    flowVersion
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The name must match the `query InitialFlowStep` declaration in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "InitialFlowStep"
    }
  }
}
