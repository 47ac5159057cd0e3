/*
 * Defines a GraphQL query that takes no variables and fetches a request id plus the current user's
 * owned news page, then maps the JSON reply into nested immutable data classes. Parsing goes
 * through SimpleOperationResponseParser, which calls responseFieldMapper to build Data from the
 * root reader. Data, Me and OwnedNewsPage then each read their own fields in a companion invoke.
 * Each class keeps a private RESPONSE_FIELDS array whose indexes are shared by its reader and its
 * marshaller, so the array and both users must change together. The request body carries the
 * minified QUERY_DOCUMENT.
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
import com.welrotra.apollo.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class OwnedNewsPageQuery : Query<OwnedNewsPageQuery.Data, OwnedNewsPageQuery.Data, Operation.Variables> {
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * The ByteString is copied into a fresh okio Buffer so it can go through the same BufferedSource
   * path as the overloads above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the one with no arguments always send the full document text and never
   * request automatic persisted queries. Only the three-argument form lets callers change those
   * flags.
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
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * The wrapped type is Data itself, so the value passes through unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The query has no arguments, so it sends the empty variables set.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * The parser hands the root ResponseReader to this mapper. Everything below Data is built from
   * here through the nested invoke operators.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  data class Data(
    val requestId: String,
    val me: Me?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      // Fields are written in RESPONSE_FIELDS order. A null me is written as a null object, not
      // skipped.
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], requestId)
        writer.writeObject(RESPONSE_FIELDS[1], me?.marshaller())
      }
    }

    companion object {
      /**
       * The fourth argument marks a field as optional. requestId is required and me may be absent.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("requestId", "requestId", null, false, null),
          ResponseField.forObject("me", "me", null, true, null)
      )

      /**
       * If requestId is missing or null, the !! throws NullPointerException and parsing fails.
       * readObject gives null for a null me and otherwise passes a nested reader to Me.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
            readString(RESPONSE_FIELDS[0])!!,
            readObject<Me>(RESPONSE_FIELDS[1]) { reader ->
              Me(reader)
            }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    }
  }

  data class Me(
    val __typename: String = "Me",
    val ownedNewsPage: OwnedNewsPage?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], ownedNewsPage?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("ownedNewsPage", "ownedNewsPage", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Me = reader.run {
        Me(
            readString(RESPONSE_FIELDS[0])!!,
            readObject<OwnedNewsPage>(RESPONSE_FIELDS[1]) { reader ->
              OwnedNewsPage(reader)
            }
        )
      }

      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper { Me(it) }
    }
  }

  data class OwnedNewsPage(
    val __typename: String = "NewsPage",
    val legacyId: String,
    val name: String,
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // legacyId is a custom scalar held as a String. The cast is needed because writeCustom
        // takes a CustomTypeField, and index 1 is built with forCustomType.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyId)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeString(RESPONSE_FIELDS[3], url)
      }
    }

    companion object {
      /**
       * The order here is the order used by both invoke and marshaller. Inserting a field means
       * shifting every index in both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("legacyId", "legacyId", null, false, CustomType.LEGACYINTID, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("url", "url", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): OwnedNewsPage = reader.run {
        OwnedNewsPage(
            readString(RESPONSE_FIELDS[0])!!,
            readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            readString(RESPONSE_FIELDS[2])!!,
            readString(RESPONSE_FIELDS[3])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<OwnedNewsPage> = ResponseFieldMapper { OwnedNewsPage(it) }
    }
  }

  companion object {
    /**
     * operationId() returns this identifier. Automatic persisted queries use it to refer to the
     * query without sending its text.
     */
    const val OPERATION_ID: String =
        "7e679a44b2e91bb0d596071c6b8b47a03f26162c00238bf8a8294961295f9f77"

    /**
     * The text is minified once, when the companion is initialised. Every field selected here must
     * match a RESPONSE_FIELDS entry, or the readers find nothing under that name.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        query OwnedNewsPage {
          requestId
          me {
            __typename
            ownedNewsPage {
              __typename
              legacyId
              name
              url
            }
          }
        }
        """.trimIndent()
    )

    /**
     * name() returns this single shared instance.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "OwnedNewsPage"
    }
  }
}
