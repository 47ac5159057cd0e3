/*
 * Fetches the me object and its neighborhoodFirstLook content with a query that takes no
 * variables, and turns the response into nested data objects. Parsing runs top down. Data.invoke
 * reads the nullable me object, and Me.invoke reads its __typename and the nullable
 * neighborhoodFirstLook object. NeighborhoodFirstLook.invoke then reads __typename and hands the
 * same reader to Fragments.invoke, which builds a NeighborhoodFirstLookFragment from fields of
 * that same JSON object. Each marshaller walks the same tree back out in the same field order. The
 * query text that is sent carries both the operation and the fragment definition it spreads.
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
import com.welrotra.apollo.fragment.NeighborhoodFirstLookFragment
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class NeighborhoodFirstLookQuery : Query<NeighborhoodFirstLookQuery.Data, NeighborhoodFirstLookQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  /**
   * The query declares no variables, so the library's EMPTY_VARIABLES is returned instead of a
   * per-instance Variables object.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data.invoke(it)
  }

  /**
   * All four parse overloads end here. ByteString input is first written into a new Buffer, and
   * the overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The no-adapter and adapter-only overloads send the full query text with automatic persisted
   * queries off. The three-argument overload leaves both choices to the caller.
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
    val me: Me?
  ) : Operation.Data {
    // A null me writes a null object for the field, because the safe call passes null to
    // writeObject.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.me?.marshaller())
    }

    companion object {
      /**
       * The true marks me as nullable, so a null me gives Data(me = null) instead of an exception.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("me", "me", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        val me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
                  Me.invoke(reader) }
        return Data(
          me = me
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
          Data.invoke(it) }
    }
  }

  data class NeighborhoodFirstLook(
    val __typename: String = "NeighborhoodFirstLook",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@NeighborhoodFirstLook.__typename)
      // The fragment marshaller writes into the same writer, so the fragment's fields land in this
      // object next to __typename rather than in a nested object.
      this@NeighborhoodFirstLook.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val neighborhoodFirstLookFragment: NeighborhoodFirstLookFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.neighborhoodFirstLookFragment.marshaller())
      }

      companion object {
        /**
         * The fragment entry is keyed on __typename with no type conditions, mirroring the
         * ...NeighborhoodFirstLookFragment spread on the neighborhoodFirstLook field.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment reads from the object the reader is already on. A null result throws at the
         * !!, so a Fragments instance always holds a fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val neighborhoodFirstLookFragment = reader.readFragment<NeighborhoodFirstLookFragment>(RESPONSE_FIELDS[0]) { reader ->
              NeighborhoodFirstLookFragment.invoke(reader)
          }!!
          return Fragments(neighborhoodFirstLookFragment = neighborhoodFirstLookFragment)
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
       * __typename is read first. Fragments.invoke then gets this same reader, because the
       * fragment's fields are siblings of __typename in one JSON object rather than a child
       * object.
       */
      operator fun invoke(reader: ResponseReader): NeighborhoodFirstLook {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return NeighborhoodFirstLook(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<NeighborhoodFirstLook> = ResponseFieldMapper.invoke {
          NeighborhoodFirstLook.invoke(it) }
    }
  }

  data class Me(
    val __typename: String = "Me",
    val neighborhoodFirstLook: NeighborhoodFirstLook?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Me.__typename)
      // A null neighborhoodFirstLook is written as a null object, through the same safe-call
      // pattern Data uses for me.
      writer.writeObject(RESPONSE_FIELDS[1], this@Me.neighborhoodFirstLook?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("neighborhoodFirstLook", "neighborhoodFirstLook", null, true, null)
      )

      /**
       * __typename is required and throws when it is null. neighborhoodFirstLook is optional and
       * stays null when the response has null.
       */
      operator fun invoke(reader: ResponseReader): Me {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val neighborhoodFirstLook = reader.readObject<NeighborhoodFirstLook>(RESPONSE_FIELDS[1]) { reader ->
                  NeighborhoodFirstLook.invoke(reader) }
        return Me(
          __typename = __typename,
          neighborhoodFirstLook = neighborhoodFirstLook
        )
      }

      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper.invoke {
          Me.invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "1e6552e231af47654b50cd6812ecd2b92dc21dd132e927c363b3739e3eb64ac8"

    /**
     * The fragment definition follows the operation in the same document because the operation
     * spreads it. None of the fragment's fields, such as header, neighbors or facePile, are read
     * by classes in this file; Fragments passes them all to NeighborhoodFirstLookFragment.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query NeighborhoodFirstLook {
          |  me {
          |    __typename
          |    neighborhoodFirstLook {
          |      __typename
          |      ...NeighborhoodFirstLookFragment
          |    }
          |  }
          |}
          |fragment NeighborhoodFirstLookFragment on NeighborhoodFirstLook {
          |  __typename
          |  iconUrl
          |  mapUrl
          |  header
          |  subheader
          |  neighbors {
          |    __typename
          |    profilePhotoUrl
          |    name
          |    userType
          |    subheader
          |  }
          |  facePile {
          |    __typename
          |    photo1
          |    photo2
          |    photo3
          |    text
          |  }
          |}
          """.trimMargin()
    )

    /**
     * name() gives "NeighborhoodFirstLook", the same name as the query operation in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "NeighborhoodFirstLook"
    }
  }
}
