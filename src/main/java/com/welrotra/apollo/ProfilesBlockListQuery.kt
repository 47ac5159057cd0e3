/*
 * Fetches the me object's list of blocked profiles, each with a __typename and an id, with a query
 * that takes no variables. Data.invoke reads the nullable me. Me.invoke reads the nullable
 * blockedProfiles list, calling BlockedProfile.invoke once per element. BlockedProfile reads its
 * id as a custom scalar through the ScalarTypeAdapters given to parse. Marshallers write the same
 * tree back in the same field order. Request bodies come from OperationRequestBodyComposer, and
 * responses are read by SimpleOperationResponseParser.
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

class ProfilesBlockListQuery : Query<ProfilesBlockListQuery.Data, ProfilesBlockListQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  /**
   * With no declared variables, the empty variables object from Operation is used.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data.invoke(it)
  }

  /**
   * Every parse overload ends here. ByteString input is written into a new Buffer, and missing
   * adapters default to ScalarTypeAdapters.DEFAULT. The adapters matter here because the id field
   * is a custom scalar.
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
   * These defaults send the whole query text and keep automatic persisted queries off. The
   * three-argument overload lets a caller pick both.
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
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.me?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("me", "me", null, true, null)
      )

      /**
       * me is nullable, so a null me results in Data(me = null) with no exception.
       */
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

  data class BlockedProfile(
    val __typename: String = "Profile",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BlockedProfile.__typename)
      // The cast is needed because writeCustom takes a CustomTypeField. It holds only while index
      // 1 is the entry built by forCustomType, so reordering RESPONSE_FIELDS would throw
      // ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@BlockedProfile.id)
    }

    companion object {
      /**
       * id is declared non-null and tied to a custom scalar type, so the scalar adapters decide
       * how its value is converted.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null)
      )

      operator fun invoke(reader: ResponseReader): BlockedProfile {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The id is read through the custom scalar adapter and cast to String by readCustomType. A
        // null id throws at the !!.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        return BlockedProfile(
          __typename = __typename,
          id = id
        )
      }

      fun Mapper(): ResponseFieldMapper<BlockedProfile> = ResponseFieldMapper.invoke {
          BlockedProfile.invoke(it) }
    }
  }

  data class Me(
    val __typename: String = "Me",
    val blockedProfiles: List<BlockedProfile>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Me.__typename)
      // A null blockedProfiles list is passed as null. Otherwise each element is written as an
      // object through its own marshaller, in list order.
      writer.writeList(RESPONSE_FIELDS[1], this@Me.blockedProfiles) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
          }
    }

    companion object {
      /**
       * The list is nullable. Its element type is not described here, and readList's item reader
       * in invoke decides how each element is read.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("blockedProfiles", "blockedProfiles", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Me {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each list item is read as a BlockedProfile object. A null list stays null, an empty list
        // stays empty, and a null element throws at it!!, which turns List<BlockedProfile?> into
        // List<BlockedProfile>.
        val blockedProfiles = reader.readList<BlockedProfile>(RESPONSE_FIELDS[1]) { reader ->
                  reader.readObject<BlockedProfile> { reader ->
                  BlockedProfile.invoke(reader) } }?.map { it!! }
        return Me(
          __typename = __typename,
          blockedProfiles = blockedProfiles
        )
      }

      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper.invoke {
          Me.invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "31bb0358f137308700051b9103d41e02aca6580761209ddca6eca3fe91990df4"

    /**
     * The query selects __typename and id for each blocked profile, matching the two
     * RESPONSE_FIELDS entries of BlockedProfile one for one.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query ProfilesBlockList {
          |  me {
          |    __typename
          |    blockedProfiles {
          |      __typename
          |      id
          |    }
          |  }
          |}
          """.trimMargin()
    )

    /**
     * name() gives "ProfilesBlockList", which matches the query operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ProfilesBlockList"
    }
  }
}
