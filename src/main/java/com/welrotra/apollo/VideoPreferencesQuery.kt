/*
 * Defines a GraphQL query with no variables that asks for the video preferences reached through
 * the me field, and turns the JSON response into nested Kotlin data classes. Request bodies are
 * built by OperationRequestBodyComposer from the minified query document. Responses go through
 * SimpleOperationResponseParser, which calls Data.Mapper, then Me.invoke, then User.invoke, then
 * Fragments.invoke, each reading one level of the tree. Each class keeps a private RESPONSE_FIELDS
 * array that its reader and marshaller both index by position, so an entry's index must match the
 * order used in both.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.VideoPreferencesFragment
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The query takes no input, so variables() always returns the shared empty set, and wrapData hands
 * the parsed Data back unchanged.
 */
class VideoPreferencesQuery : Query<VideoPreferencesQuery.Data, VideoPreferencesQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * ByteString input is copied into a fresh okio Buffer so it can use the BufferedSource overload
   * above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = this.parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Overloads without adapters use ScalarTypeAdapters.DEFAULT, so custom scalar mappings apply
   * only when passed explicitly.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * This default body always carries the full query text and does not use automatic persisted
   * queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
      = OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags; with withQueryDocument false the body leaves out the query
   * text.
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
    val me: Me?
  ) : Operation.Data {
    // A null me is written as a null object rather than being skipped.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
    }

    companion object {
      /**
       * The fifth-to-last argument true marks me as nullable, so a missing or null value reads as
       * null instead of failing.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("me", "me", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data = invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): Data = Data(
        me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
          Me.invoke(reader)
        }
      )
    }
  }

  data class Me(
    val __typename: String = "Me",
    val user: User?
  ) {
    /**
     * Writes __typename at index 0 before user at index 1, the same order as RESPONSE_FIELDS.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], user?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("user", "user", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Me> = object : ResponseFieldMapper<Me> {
        override fun map(reader: ResponseReader): Me = invoke(reader)
      }

      /**
       * __typename is declared non-null, and the !! turns a missing value into a
       * NullPointerException during parsing.
       */
      operator fun invoke(reader: ResponseReader): Me = Me(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        user = reader.readObject<User>(RESPONSE_FIELDS[1]) { reader ->
          User.invoke(reader)
        }
      )
    }
  }

  data class User(
    val __typename: String = "UserProfile",
    val fragments: Fragments
  ) {
    /**
     * The fragment's fields go straight into this writer, not under a nested key, because a
     * fragment spread adds its fields to the user object itself.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val videoPreferencesFragment: VideoPreferencesFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(videoPreferencesFragment.marshaller())
      }

      companion object {
        /**
         * The fragment is keyed on __typename, so the reader can check the object's type against
         * the fragment's type.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(reader: ResponseReader): Fragments = invoke(reader)
        }

        /**
         * The !! makes parsing fail if the reader returns no fragment, since Fragments requires a
         * non-null VideoPreferencesFragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val videoPreferencesFragment =
              reader.readFragment<VideoPreferencesFragment>(RESPONSE_FIELDS[0]) { reader ->
                VideoPreferencesFragment.invoke(reader)
              }!!
          return Fragments(
            videoPreferencesFragment = videoPreferencesFragment
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<User> = object : ResponseFieldMapper<User> {
        override fun map(reader: ResponseReader): User = invoke(reader)
      }

      /**
       * Fragments.invoke reads from this same reader, because the spread fragment's fields are in
       * the same JSON object as user's __typename.
       */
      operator fun invoke(reader: ResponseReader): User = User(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )
    }
  }

  companion object {
    /**
     * Returned by operationId() and used by the request composer to identify this operation.
     */
    const val OPERATION_ID: String =
        "cce7d6c31e441fee1c7f2be52a4cfad714848f8dba27784f1ca07627aaa16c6b"

    /**
     * trimMargin strips everything up to each leading pipe, and minify then compacts the text. The
     * document has to carry both fragment definitions, because the query spreads
     * VideoPreferencesFragment and that fragment in turn spreads VideoAutoplayOptionFragment.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query VideoPreferences {
          |  me {
          |    __typename
          |    user {
          |      __typename
          |      ...VideoPreferencesFragment
          |    }
          |  }
          |}
          |fragment VideoPreferencesFragment on UserProfile {
          |  __typename
          |  videoPreferences {
          |    __typename
          |    availableAutoplayOptions {
          |      __typename
          |      ...VideoAutoplayOptionFragment
          |    }
          |    selectedAutoplayOption {
          |      __typename
          |      ...VideoAutoplayOptionFragment
          |    }
          |  }
          |}
          |fragment VideoAutoplayOptionFragment on VideoAutoplayOption {
          |  __typename
          |  name
          |  displayName
          |}
          """.trimMargin()
        )

    /**
     * Gives the operation name, which must match the name declared after query in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "VideoPreferences"
    }
  }
}
