/*
 * Defines a GraphQL query with no arguments that asks for the `me` object's default charity and
 * default donation percentage, and turns the JSON reply into nested Kotlin data classes. A parse
 * call goes through SimpleOperationResponseParser to responseFieldMapper, which builds Data; Data
 * builds Me, and Me builds CharityDefault and its Fragments, each through its companion's
 * invoke(reader). Each class keeps a private `$responseFields` array, and its reader and
 * marshaller use the same indexes into it, so reading and writing stay in step. Request bodies are
 * built from the minified QUERY_DOCUMENT with empty variables.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.CharityFragment
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class GetDefaultCharityQuery : Query<GetDefaultCharityQuery.Data, GetDefaultCharityQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The type parameters make the raw data type and the wrapped type the same Data, so the value is
   * returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The query declares no arguments, so the request always carries the shared empty variables
   * object.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  override fun name(): OperationName = OPERATION_NAME

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = this.parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = this.parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = this.parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This overload always sends the full query text and turns automatic persisted queries off. The
   * three-argument overload below passes the caller's flags through unchanged.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = this.composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters)

  data class Data(
    val me: Me?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // `me` is declared optional in `$responseFields`, so a null value is written as a null
      // object rather than rejected.
      it.writeObject(`$responseFields`[0], me?.marshaller())
    }

    companion object {
      private val `$responseFields`: Array<ResponseField> = arrayOf(
        ResponseField.forObject("me", "me", null, true, null)
      )

      /**
       * readObject yields null when `me` is null in the response, and Data accepts that.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(reader.readObject<Me>(`$responseFields`[0]) { reader ->
        Me(reader)
      })
    }
  }

  data class Me(
    val __typename: String = "Me",
    val charityDefault: CharityDefault,
    val donationPercentageDefault: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(`$responseFields`[0], __typename)
      it.writeObject(`$responseFields`[1], charityDefault.marshaller())
      it.writeInt(`$responseFields`[2], donationPercentageDefault)
    }

    companion object {
      private val `$responseFields`: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("charityDefault", "charityDefault", null, false, null),
        ResponseField.forInt("donationPercentageDefault", "donationPercentageDefault", null, true,
            null)
      )

      /**
       * The `!!` makes a missing __typename or charityDefault throw NullPointerException, which
       * matches the non-optional flags above. donationPercentageDefault may stay null.
       */
      operator fun invoke(reader: ResponseReader): Me = Me(__typename = reader.readString(`$responseFields`[0])!!, charityDefault = reader.readObject<CharityDefault>(`$responseFields`[1]) { reader ->
        CharityDefault(reader)
      }!!, donationPercentageDefault = reader.readInt(`$responseFields`[2]))
    }
  }

  data class CharityDefault(
    val __typename: String = "Charity",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(`$responseFields`[0], __typename)
      // The fragment's fields are written into the same writer rather than a nested object,
      // because in the response they sit beside __typename in the charityDefault object.
      fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val charityFragment: CharityFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(charityFragment.marshaller())
      }

      companion object {
        private val `$responseFields`: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The `!!` rejects a null fragment result, so CharityFragment must be readable from every
         * charityDefault object.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(charityFragment = reader.readFragment<CharityFragment>(`$responseFields`[0]) { reader ->
          CharityFragment(reader)
        }!!)
      }
    }

    companion object {
      private val `$responseFields`: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The same reader is passed to Fragments.invoke, so the fragment reads its fields from the
       * same charityDefault object right after __typename.
       */
      operator fun invoke(reader: ResponseReader): CharityDefault = CharityDefault(__typename =
          reader.readString(`$responseFields`[0])!!, fragments = Fragments.invoke(reader))
    }
  }

  companion object {
    /**
     * operationId() returns this value unchanged.
     */
    const val OPERATION_ID: String = "470e6b617c5c308bf006a56efdd6a9e2c91065e04f8a27dc1f0ea851d958b1ad"

    /**
     * This is computed once when the class loads. trimMargin removes the `|` prefixes before
     * minifying, and the text includes the CharityFragment definition so that the spread
     * `...CharityFragment` can be resolved in the same document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetDefaultCharity {
        |  me {
        |    __typename
        |    charityDefault {
        |      __typename
        |      ...CharityFragment
        |    }
        |    donationPercentageDefault
        |  }
        |}
        |fragment CharityFragment on Charity {
        |  __typename
        |  id
        |  description
        |  nonprofitId
        |  name
        |  category
        |  categoryList
        |  distance
        |  ein
        |  distance
        |  state
        |  city
        |  logoUrl
        |}
        """.trimMargin()
    )

    /**
     * The name returned here matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetDefaultCharity"
    }
  }
}
