/*
 * Defines one GraphQL query for the Apollo runtime: it sends a business name and a full address
 * and reads back the best-matched business. SearchBusinessQuery holds the two variables and the
 * query text, and hands request building and response parsing to Apollo helpers, which call back
 * into responseFieldMapper. Parsing builds Data, then SearchBusiness, then Business with its
 * fragment, each reading fields by position from its own RESPONSE_FIELDS array. The marshaller
 * methods walk the same tree to write it back, so each field array, its read order and
 * QUERY_DOCUMENT must change together.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.welrotra.apollo.fragment.BusinessVerificationFragment
import com.welrotra.apollo.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class SearchBusinessQuery(
  val businessName: String,
  val fullAddress: String
) : Query<SearchBusinessQuery.Data, SearchBusinessQuery.Data, Operation.Variables> {
  /**
   * The field is left out of Java serialization and out of the data class equality, because it is
   * not a constructor parameter. It reads businessName and fullAddress from the enclosing instance
   * on each call.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        /**
         * The key names must match the $businessName and $fullAddress declarations in
         * QUERY_DOCUMENT. Both values are non-null strings, as the query's String! types require.
         */
        override fun marshal(writer: InputFieldWriter) {
          writer.writeString("businessName", businessName)
          writer.writeString("fullAddress", fullAddress)
        }
      }
    }

    // This gives the same two entries as marshal, as a plain map.
    override fun valueMap(): Map<String, Any?> = mapOf(
      "businessName" to businessName,
      "fullAddress" to fullAddress
    )
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * The data is returned unchanged, so the parsed type and the wrapped type are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Parsing enters here. The reader is set on the response's data object, and Data then reads its
   * nested objects in turn.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data(responseReader) }

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation =  this,
      autoPersistQueries =  autoPersistQueries,
      withQueryDocument =  withQueryDocument,
      scalarTypeAdapters =  scalarTypeAdapters
  )

  /**
   * By default the body includes the full query text and turns off automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * SimpleOperationResponseParser reads the JSON and builds Data through responseFieldMapper, so
   * any change to the field arrays affects this path.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source,
      this, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * The ByteString is copied into an okio Buffer so it can be read through the BufferedSource
   * overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Only business may be null. __typename has a default for when it is built by hand, but parsing
   * always reads it from the response.
   */
  data class SearchBusiness(
    val __typename: String = "SearchBestMatchedBusinessResultGQLType",
    val gaiaBusinessId: String,
    val business: Business?
  ) {
    // A null business is written as a null object, not left out.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast is needed because writeCustom takes a CustomTypeField, while the array's
        // element type is the plain ResponseField.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, gaiaBusinessId)
        writer.writeObject(RESPONSE_FIELDS[2], business?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("gaiaBusinessId", "gaiaBusinessId", null, false,
            CustomType.NEXTDOORID, null),
        ResponseField.forObject("business", "business", null, true, null)
      )

      /**
       * The !! calls make parsing throw a NullPointerException if __typename or gaiaBusinessId is
       * missing. This matches the non-optional flag on those fields, while a missing business just
       * gives null.
       */
      operator fun invoke(reader: ResponseReader): SearchBusiness =
          SearchBusiness(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              gaiaBusinessId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
              ResponseField.CustomTypeField)!!,
              business = reader.readObject<Business>(RESPONSE_FIELDS[2]) { reader ->
                Business(reader)
              }
          )

      fun Mapper(): ResponseFieldMapper<SearchBusiness> = ResponseFieldMapper { responseReader ->
          SearchBusiness(responseReader)
      }
    }
  }

  data class Business(
    val __typename: String = "Business",
    val fragments: Fragments
  ) {
    /**
     * The fragment writes its fields into the same writer right after __typename, because its
     * fields sit at the same level as Business's own.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val businessVerificationFragment: BusinessVerificationFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(businessVerificationFragment.marshaller())
      }

      companion object {
        /**
         * The fragment is keyed on __typename, which the reader checks before it reads the
         * fragment's fields.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments =
            Fragments(
                businessVerificationFragment = reader.readFragment<BusinessVerificationFragment>(RESPONSE_FIELDS[0]) { reader ->  BusinessVerificationFragment(reader) }!!
            )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
            Fragments(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments gets the same reader, not a nested one, so the fragment fields are read from the
       * business object itself.
       */
      operator fun invoke(reader: ResponseReader): Business =
          Business (
              __typename =  reader.readString(RESPONSE_FIELDS[0])!!,
              fragments =  Fragments(reader)
          )

      fun Mapper(): ResponseFieldMapper<Business> = ResponseFieldMapper { responseReader ->
          Business(responseReader)
      }
    }
  }

  /**
   * The root of the response. searchBusiness is nullable, so a response with no match still
   * parses, with a null value.
   */
  data class Data(
    val searchBusiness: SearchBusiness?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], searchBusiness?.marshaller())
    }

    companion object {
      /**
       * The arguments hold references to the operation variables, each a map with kind Variable
       * and the variable's name, not literal values.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("searchBusiness", "searchBusiness",
            mapOf<String, Any?>(
                "businessName" to mapOf<String, Any?>(
                 "kind" to "Variable",
                 "variableName" to "businessName"
               ),
                "fullAddress" to mapOf<String, Any?>(
                    "kind" to "Variable",
                    "variableName" to "fullAddress"
                )
            ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data =
          Data(
              searchBusiness =  reader.readObject<SearchBusiness>(RESPONSE_FIELDS[0]) { reader ->
                  SearchBusiness(reader)
              }
          )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
          Data(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "dc2191387ff5e801c268c116ab9c533d5ae157d9540cb89d3111c6503c92b64e"

    /**
     * ${'$'} puts a literal dollar sign into the text, so "${'$'}businessName" becomes
     * "$businessName" and Kotlin does not treat it as a template. trimMargin removes the leading |
     * margins, and minify then shortens the text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query searchBusiness(${'$'}businessName: String!, ${'$'}fullAddress: String!) {
        |  searchBusiness(businessName: ${'$'}businessName, fullAddress: ${'$'}fullAddress) {
        |    __typename
        |    gaiaBusinessId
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
     * The name must stay the same as the operation name in the query searchBusiness declaration
     * above.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "searchBusiness"
    }
  }
}
