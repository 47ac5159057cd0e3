/*
 * Describes the InitializeBusinessClaimFlow mutation, which sends one input object and reads back
 * a payload with an optional business filled through BusinessVerificationFragment. Requests go
 * through composeRequestBody to OperationRequestBodyComposer, and the input writes its own fields
 * through its marshaller. Responses go through parse to SimpleOperationResponseParser, then down
 * the chain Data.invoke, InitializeBusinessClaimFlow.invoke, Business.invoke and
 * Business.Fragments.invoke. Business reads its own __typename and then passes the same reader to
 * Fragments, so the fragment's fields come from that same business object. The fragment definition
 * travels inside QUERY_DOCUMENT next to the mutation.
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
import com.welrotra.apollo.fragment.BusinessVerificationFragment
import com.welrotra.apollo.type.InitializeBusinessClaimFlowInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class InitializeBusinessClaimFlowMutation(
  val input: InitializeBusinessClaimFlowInput
) : Mutation<InitializeBusinessClaimFlowMutation.Data, InitializeBusinessClaimFlowMutation.Data, Operation.Variables> {
  /**
   * valueMap holds the input object itself, while marshaller writes it field by field; as a
   * property outside the constructor it is left out of equals, hashCode and toString, so mutations
   * with equal input compare equal.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["input"] = this@InitializeBusinessClaimFlowMutation.input
    }

    // Writes input as a nested object whose contents come entirely from the input type's own
    // marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", this@InitializeBusinessClaimFlowMutation.input.marshaller())
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Raw and wrapped data share one type, so nothing is converted.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this on the data object of the response; it does the same work as
   * Data.Mapper().
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data.invoke(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into a new Buffer so the BufferedSource overload does the real parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT, like the ByteString overload below; a caller with
   * custom scalar adapters must use the two-argument forms.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This form and the next always send the whole document and never request persisted queries.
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

  /**
   * The only form that can turn on persisted queries or leave the document out of the body.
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
    val initializeBusinessClaimFlow: InitializeBusinessClaimFlow
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.initializeBusinessClaimFlow.marshaller())
    }

    companion object {
      /**
       * Marked non-optional and bound to the input variable, matching the non-null
       * initializeBusinessClaimFlow property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("initializeBusinessClaimFlow", "initializeBusinessClaimFlow", mapOf<String, Any>("input" to mapOf<String, Any>("kind" to "Variable", "variableName" to "input")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The !! turns a null payload into a failed parse, so any Data that exists holds a
        // payload.
        val initializeBusinessClaimFlow = reader.readObject<InitializeBusinessClaimFlow>(RESPONSE_FIELDS[0]) { reader ->
                  InitializeBusinessClaimFlow.invoke(reader) }!!
        return Data(
          initializeBusinessClaimFlow = initializeBusinessClaimFlow
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
          Data.invoke(it) }
    }
  }

  data class Business(
    val __typename: String = "Business",
    val fragments: Fragments
  ) {
    /**
     * The typename is written first and the fragment then writes its fields into the same object,
     * mirroring the order in which invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Business.__typename)
      this@Business.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val businessVerificationFragment: BusinessVerificationFragment
    ) {
      /**
       * writeFragment lets the fragment marshaller write its fields beside __typename, not under a
       * key of their own.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.businessVerificationFragment.marshaller())
      }

      companion object {
        /**
         * The fragment entry is keyed on __typename and carries no conditions, so nothing here
         * limits which business objects the fragment is read from.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // If the fragment read comes back null, !! fails the parse, so every Business that is
          // built carries a full fragment.
          val businessVerificationFragment = reader.readFragment<BusinessVerificationFragment>(RESPONSE_FIELDS[0]) { reader ->
              BusinessVerificationFragment.invoke(reader)
          }!!
          return Fragments(businessVerificationFragment = businessVerificationFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Business {
        // Reads the typename, then hands on the same reader rather than a nested one, so Fragments
        // reads the fields of this same business object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Business(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Business> = ResponseFieldMapper.invoke {
          Business.invoke(it) }
    }
  }

  data class InitializeBusinessClaimFlow(
    val __typename: String = "InitializeBusinessClaimFlowPayload",
    val business: Business?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@InitializeBusinessClaimFlow.__typename)
      // A null business writes a null object and never calls Business.marshaller.
      writer.writeObject(RESPONSE_FIELDS[1], this@InitializeBusinessClaimFlow.business?.marshaller())
    }

    companion object {
      /**
       * business takes no arguments and is marked optional, matching the nullable property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("business", "business", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): InitializeBusinessClaimFlow {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // When business is null the fragment is never read, and the payload keeps business null.
        val business = reader.readObject<Business>(RESPONSE_FIELDS[1]) { reader ->
                  Business.invoke(reader) }
        return InitializeBusinessClaimFlow(
          __typename = __typename,
          business = business
        )
      }

      fun Mapper(): ResponseFieldMapper<InitializeBusinessClaimFlow> = ResponseFieldMapper.invoke {
          InitializeBusinessClaimFlow.invoke(it) }
    }
  }

  companion object {
    /**
     * Handed out by operationId(); the composer adds it to the request when autoPersistQueries is
     * true.
     */
    const val OPERATION_ID: String =
        "a93f627c51c9fa8215e6391c7c9a8d8c88ff6b215011e696f3735eff707a8bc6"

    /**
     * The fragment definition follows the mutation in the same text because GraphQL requires every
     * spread fragment to be defined in the document sent; trimMargin removes the | margins and
     * minify compacts the whitespace once, at class load.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation InitializeBusinessClaimFlow(${'$'}input: InitializeBusinessClaimFlowInput!) {
          |  initializeBusinessClaimFlow(input: ${'$'}input) {
          |    __typename
          |    business {
          |      __typename
          |      ...BusinessVerificationFragment
          |    }
          |  }
          |}
          |fragment BusinessVerificationFragment on Business {
          |  __typename
          |  id
          |  legacyBusinessId
          |  name
          |  address {
          |    __typename
          |    formatted(format: FULL_WITHOUT_COUNTRY_AND_ZIP_CODE)
          |  }
          |  owner {
          |    __typename
          |    id
          |  }
          |  recommendations {
          |    __typename
          |    globalSupporterCount
          |  }
          |  avatarPhoto {
          |    __typename
          |    url
          |  }
          |  coverPhoto {
          |    __typename
          |    url
          |  }
          |  phoneNumber
          |  email
          |  websiteUrl
          |  topics {
          |    __typename
          |    id
          |    legacyTopicId
          |    name
          |  }
          |  businessClaimVerification {
          |    __typename
          |    required
          |    deferrable
          |    verifiablePhoneNumber
          |  }
          |}
          """.trimMargin()
    )

    /**
     * Matches the mutation name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "InitializeBusinessClaimFlow"
    }
  }
}
