package com.welrotra.apollo

import com.apollographql.apollo.api.Input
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
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.MetablocksActionType
import com.welrotra.apollo.type.MetablocksFlowNameType
import com.welrotra.apollo.type.MetablocksStepType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only flowName is required. The other inputs default to absent and are then left out of the
 * request variables.
 */
data class NextFlowStepQuery(
  val flowName: MetablocksFlowNameType,
  val flowVersion: Input<kotlin.String> = Input.absent(),
  val currentStepId: Input<MetablocksStepType> = Input.absent(),
  val action: Input<MetablocksActionType> = Input.absent(),
  val context: Input<kotlin.String> = Input.absent()
) : Query<NextFlowStepQuery.Data, NextFlowStepQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Only inputs marked defined get a key. An absent input is left out entirely, while one
    // defined with a null value is sent as an explicit null.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["flowName"] = this@NextFlowStepQuery.flowName
      if (this@NextFlowStepQuery.flowVersion.defined) {
        this["flowVersion"] = this@NextFlowStepQuery.flowVersion.value
      }
      if (this@NextFlowStepQuery.currentStepId.defined) {
        this["currentStepId"] = this@NextFlowStepQuery.currentStepId.value
      }
      if (this@NextFlowStepQuery.action.defined) {
        this["action"] = this@NextFlowStepQuery.action.value
      }
      if (this@NextFlowStepQuery.context.defined) {
        this["context"] = this@NextFlowStepQuery.context.value
      }
    }

    // Enums are written as their rawValue strings. The context is written through the adapter
    // registered for CustomType.METABLOCKSCONTEXT, so a plain String here must be accepted by that
    // adapter.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        writer ->
      writer.writeString("flowName", this@NextFlowStepQuery.flowName.rawValue)
      if (this@NextFlowStepQuery.flowVersion.defined) {
        writer.writeString("flowVersion", this@NextFlowStepQuery.flowVersion.value)
      }
      if (this@NextFlowStepQuery.currentStepId.defined) {
        writer.writeString("currentStepId", this@NextFlowStepQuery.currentStepId.value?.rawValue)
      }
      if (this@NextFlowStepQuery.action.defined) {
        writer.writeString("action", this@NextFlowStepQuery.action.value?.rawValue)
      }
      if (this@NextFlowStepQuery.context.defined) {
        writer.writeCustom("context", CustomType.METABLOCKSCONTEXT,
            this@NextFlowStepQuery.context.value)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The data type and the wrapped type are the same class, so the data is passed through
   * unchanged.
   */
  override fun wrapData(data: NextFlowStepQuery.Data?): NextFlowStepQuery.Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<NextFlowStepQuery.Data> =
      ResponseFieldMapper { reader ->
    Data.invoke(reader)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<NextFlowStepQuery.Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  /**
   * This wraps the bytes in a Buffer and uses the stream parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<NextFlowStepQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<NextFlowStepQuery.Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<NextFlowStepQuery.Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * This sends the full query text and does not use automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters):
      ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters)

  override fun composeRequestBody():
      ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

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

  @Suppress("FunctionName")
  data class MetablocksStep(
    val __typename: String = "MetablocksStep",
    val id: MetablocksStepType?,
    val terminateFlow: Boolean,
    val flowVersion: kotlin.String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MetablocksStep.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@MetablocksStep.id?.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[2], this@MetablocksStep.terminateFlow)
      writer.writeString(RESPONSE_FIELDS[3], this@MetablocksStep.flowVersion)
    }

    companion object {
      /**
       * Indices into this array are used by marshaller and invoke, so the order must stay the same
       * in all three places.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          kotlin.run {
            ResponseField.forString("__typename", "__typename", null, false, null)
          },
       kotlin.run {
         ResponseField.forEnum("id", "id", null, true, null)
       },
       kotlin.run {
         ResponseField.forBoolean("terminateFlow", "terminateFlow", null, false, null)
       },
       kotlin.run {
         ResponseField.forString("flowVersion", "flowVersion", null, false, null)
       }
        )
      fun Mapper(): ResponseFieldMapper<MetablocksStep> = ResponseFieldMapper { reader ->
        MetablocksStep.invoke(reader)
      }
      operator fun invoke(reader: ResponseReader): MetablocksStep {
        // These fields are declared non-nullable above, so a null in the response throws here
        // instead of building a partial step.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])
        val terminateFlow = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val flowVersion = reader.readString(RESPONSE_FIELDS[3])!!
        return MetablocksStep(
          __typename = __typename,
          id = id?.let { MetablocksStepType.safeValueOf(it) },
          terminateFlow = terminateFlow,
          flowVersion = flowVersion
        )
      }
    }
  }

  @Suppress("FunctionName")
  data class Data(
    val metablocksStep: MetablocksStep
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.metablocksStep.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          kotlin.run {
            // Each metaBlocksArgs entry points to the query variable with the same name. The names
            // must match the variables declared in QUERY_DOCUMENT and the keys written by
            // valueMap.
            ResponseField.forObject("metablocksStep", "metablocksStep",
                mapOf<String, Any?>("metaBlocksArgs" to mapOf<String, Any?>("flowName" to
                    mapOf<String, Any?>( "kind" to "Variable", "variableName" to "flowName" ),
                    "flowVersion" to mapOf<String, Any?>( "kind" to "Variable", "variableName" to
                    "flowVersion" ), "currentStepId" to mapOf<String, Any?>("kind" to "Variable",
                    "variableName" to "currentStepId" ), "action" to mapOf<String, Any?>(
                    "kind" to "Variable", "variableName" to "action" ), "context" to
                    mapOf<String, Any?>( "kind" to "Variable", "variableName" to "context" ))),
                false, null)
          }
        )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data.invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): NextFlowStepQuery.Data {
        // metablocksStep is non-optional, so a response without it throws instead of producing
        // Data.
        val metablocksStep = reader.readObject<MetablocksStep>(RESPONSE_FIELDS[0]) { reader ->
          MetablocksStep.invoke(reader) }!!
        return Data(metablocksStep)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "82b21c3884ba9c5284faf2a57018caf8feb0f3e9882bce668ca1f0e6e2efca0a"

    /**
     * The dollar signs are escaped so Kotlin does not treat them as string templates. The document
     * is minified once, when the companion object is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query NextFlowStep(\$flowName: MetablocksFlowNameType!, \$flowVersion: String, \$currentStepId: MetablocksStepType, \$action: MetablocksActionType, \$context: MetablocksContext) {\n  metablocksStep(metaBlocksArgs: {flowName: \$flowName, flowVersion: \$flowVersion, currentStepId: \$currentStepId, action: \$action, context: \$context}) {\n    __typename\n    id\n    terminateFlow\n    flowVersion\n  }\n}")

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "NextFlowStep"
    }
  }
}
