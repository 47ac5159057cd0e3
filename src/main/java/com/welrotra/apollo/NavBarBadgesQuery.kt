/*
 * Models one GraphQL query that fetches the current user's navigation badges and refetch interval,
 * and converts its response. The query instance holds a NavBadgesArgs value, exposes it as the
 * operation variable, and supplies the fixed query document, identifier and name used to build a
 * request body. Parsing goes from parse through SimpleOperationResponseParser into
 * responseFieldMapper, which builds Data, then Me, NavBadges and each Badge with its fragment.
 * Each nested type reads fields by index into its own RESPONSE_FIELDS array, and each has a
 * marshaller that writes the same fields back in the same order.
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
import com.welrotra.apollo.fragment.NavBarBadgeFragment
import com.welrotra.apollo.type.NavBadgesArgs
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Being a data class, two queries with equal navBadesArgs compare equal, and toString is
 * overridden to show only that argument.
 */
data class NavBarBadgesQuery(
  val navBadesArgs: NavBadgesArgs
) : Query<NavBarBadgesQuery.Data, NavBarBadgesQuery.Data, Operation.Variables> {
  /**
   * Built once per query from navBadesArgs, and marked transient so Java serialization skips this
   * anonymous object.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must match the $navBadesArgs variable name in QUERY_DOCUMENT, or the server would
    // not bind the argument.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("navBadesArgs", navBadesArgs)
    }

    // Writes the argument as a nested input object, delegating its fields to NavBadgesArgs' own
    // marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("navBadesArgs", this@NavBarBadgesQuery.navBadesArgs.marshaller())
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Entry point for response reading: the parser hands the reader positioned at the data root to
   * Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * Data is both the parsed type and the wrapped type here, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer and reuses the BufferedSource path; the overloads
   * without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * false and true mean no automatic persisted query and include the full query document in the
   * body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          this,
          false,
          true,
          scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
          this,
          false,
          true,
          ScalarTypeAdapters.DEFAULT
      )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
    )

  override fun toString(): String = "NavBarBadgesQuery(navBadesArgs=$navBadesArgs)"

  data class Data(
    val me: Me?
  ) : Operation.Data {
    /**
     * Writes me as null when it is absent, matching its optional field definition.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
    }

    companion object {
      /**
       * optional = true is why me is nullable and read without a !! below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
            responseName = "me",
            fieldName = "me",
            arguments = null,
            optional = true,
            conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): Data {
        val me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
          Me.invoke(reader)
        }

        return Data(
          me = me
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Me(
    val __typename: String = "Me",
    val navBadges: NavBadges
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order, so index 0 is __typename and index 1 is navBadges.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], navBadges.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            responseName = "__typename",
            fieldName = "__typename",
            arguments = null,
            optional = false,
            conditions = null
        ),
        ResponseField.forObject(
            responseName = "navBadges",
            fieldName = "navBadges",
            arguments = mapOf<String, Any?>(
              "navBadgesArgs" to mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "navBadesArgs"
              )
            ),
            optional = false,
            conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): Me {
        // Both fields are non-optional, so a missing value fails here with a NullPointerException
        // instead of building a partial Me.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val navBadges = reader.readObject<NavBadges>(RESPONSE_FIELDS[1]) { reader ->
          NavBadges.invoke(reader)
        }!!

        return Me(
          __typename = __typename,
          navBadges = navBadges
        )
      }

      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class NavBadges(
    val __typename: String = "NavBadges",
    val badges: List<Badge>,
    val refetchInterval: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each badge is written as a list item through its own marshaller, so list order is
      // preserved.
      writer.writeList(RESPONSE_FIELDS[1], badges) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      writer.writeInt(RESPONSE_FIELDS[2], refetchInterval)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            responseName = "__typename",
            fieldName = "__typename",
            arguments = null,
            optional = false,
            conditions = null
        ),
        ResponseField.forList(
            responseName = "badges",
            fieldName = "badges",
            arguments = null,
            optional = false,
            conditions = null
        ),
        ResponseField.forInt(
            responseName = "refetchInterval",
            fieldName = "refetchInterval",
            arguments = null,
            optional = false,
            conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): NavBadges {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each list element is read as an object via Badge.invoke; the list itself and every item
        // must be non-null, so a response such as badges: [x, null] throws on the second element.
        val badges = reader.readList<Badge>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Badge> { reader ->
            Badge.invoke(reader)
          }
        }!!.map { it!! }
        // A missing refetchInterval throws rather than defaulting to 0.
        val refetchInterval = reader.readInt(RESPONSE_FIELDS[2])!!

        return NavBadges(
          __typename = __typename,
          badges = badges,
          refetchInterval = refetchInterval
        )
      }

      fun Mapper(): ResponseFieldMapper<NavBadges> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Badge(
    val __typename: String = "NavBadge",
    val fragments: Fragments
  ) {
    /**
     * Fragment fields are written into the same writer after __typename, since the fragment's
     * fields sit at the badge's own level rather than under a nested key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
            responseName = "__typename",
            fieldName = "__typename",
            arguments = null,
            optional = false,
            conditions = null
        ), ResponseField.forString(
            responseName = "__typename",
            fieldName = "__typename",
            arguments = null,
            optional = false,
            conditions = null
        ))

      operator fun invoke(reader: ResponseReader): Badge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Reads from the same reader as the badge, because the fragment spread's fields live in
        // the same JSON object.
        val fragments = Fragments.invoke(reader)

        return Badge(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Badge> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Groups the fragments spread into a badge; NavBarBadgeFragment is the only one, so it is
     * non-null.
     */
    data class Fragments(
      val navBarBadgeFragment: NavBarBadgeFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(navBarBadgeFragment.marshaller())
      }

      companion object {
        /**
         * A fragment field with no type conditions, so the spread is treated as always applying to
         * a NavBadge.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
              responseName = "__typename",
              fieldName = "__typename",
              conditions = null
          )
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null fragment result throws, which keeps Fragments from holding a missing
          // NavBarBadgeFragment.
          val navBarBadgeFragment = reader.readFragment<NavBarBadgeFragment>(RESPONSE_FIELDS[0]) { reader ->
            NavBarBadgeFragment.invoke(reader)
          }!!

          return Fragments(
            navBarBadgeFragment = navBarBadgeFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId(), kept alongside QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "23521f94df23b4ea3d9eb7b741af83a900b671d831eefc2da9328d2093248589"

    /**
     * Minified once, when the companion is initialized; the fragment definition is included
     * because the badges selection spreads it, and the selected fields follow the same order as
     * the RESPONSE_FIELDS arrays above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query NavBarBadges(\$navBadesArgs: NavBadgesArgs!) {\n" +
        "  me {\n" +
        "    __typename\n" +
        "    navBadges(navBadgesArgs: \$navBadesArgs) {\n" +
        "      __typename\n" +
        "      badges {\n" +
        "        __typename\n" +
        "        ...NavBarBadgeFragment\n" +
        "      }\n" +
        "      refetchInterval\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment NavBarBadgeFragment on NavBadge {\n" +
        "  __typename\n" +
        "  name\n" +
        "  displayBadge\n" +
        "}"
    )

    /**
     * A single shared name object returned by name() for every instance of this query.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "NavBarBadges"
    }
  }
}
