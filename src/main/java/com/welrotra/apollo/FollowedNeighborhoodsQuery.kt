/*
 * Runs one GraphQL query that takes no variables and reads, under the me field, the viewer's
 * neighborhood with its nearby neighborhoods and the user's followed neighborhoods, then maps the
 * JSON response into nested immutable data classes. The outer class gives the Apollo runtime the
 * operation id, name and minified document, builds request bodies and parses responses. Parsing
 * enters through Data.Mapper, and each companion invoke reads its fields in RESPONSE_FIELDS order
 * before calling the next level down: Data, then Me, then Neighborhood and User, then their
 * connection classes, then the edges, and finally NeighborhoodEdgeFragment. Each marshaller walks
 * the same tree in the same order to write the data back out. Nullable selections become null
 * properties, but required ones are forced with !!, so a missing required value stops the parse
 * with an exception instead of producing a partial object.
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
import com.welrotra.apollo.fragment.NeighborhoodEdgeFragment
import com.welrotra.apollo.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Apollo query that uses Data both as the parsed type and as the exposed type and takes no
 * variables; an instance holds no state, so one object can serve any number of requests.
 */
class FollowedNeighborhoodsQuery : Query<FollowedNeighborhoodsQuery.Data, FollowedNeighborhoodsQuery.Data, Operation.Variables> {
  /**
   * Returns the companion constant unchanged, so every instance reports the same id.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns text that was minified once when the companion was initialised, so this call does no
   * string work.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Identity mapping: the exposed data type is the same Data class, so nothing is rebuilt or
   * copied here.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The document declares no variables, so the shared empty variables object is returned and the
   * request carries none.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Builds a new mapper on each call; it hands straight off to Data.invoke, which starts the
   * top-down read of the response tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * All three other parse overloads end here; the parser reads the response envelope and builds
   * Data through responseFieldMapper, using the given adapters for custom scalars such as the
   * neighborhood id.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so that raw bytes follow the same BufferedSource
   * path as streamed input.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT in place of caller-supplied adapters, so custom scalars are
   * decoded only with the default adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Same default-adapter fallback for raw bytes; the call passes through the Buffer-wrapping
   * overload before it reaches the BufferedSource parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The flags false and true mean no automatic persisted-query mode and the full query document
   * included in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same body as the one-argument overload, but with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags; passing false and true gives the same body as the two
   * overloads above.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Root of the response tree; me is nullable, so a response whose me is null still parses, into
   * Data(me = null).
   */
  data class Data(
    val me: Me?
  ) : Operation.Data {
    // When me is null the safe call passes a null marshaller, and the field is written as null
    // rather than skipped.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
    }

    companion object {
      /**
       * One nullable object field; invoke and marshaller both look it up by index 0, so reordering
       * this array means changing both.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("me", "me", null, true, null))

      /**
       * readObject gives a nested reader scoped to the me object; a null me comes back as null
       * without Me.invoke being called.
       */
      operator fun invoke(reader: ResponseReader): Data  {
        val me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
          Me.invoke(reader)
        }

        return Data(
          me = me
        )
      }

      /**
       * Despite its capitalised name this is a factory function, and each call returns a new
       * mapper lambda.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
          Data.invoke(reader)
        }
    }
  }

  /**
   * The __typename default applies only to instances built in code; parsed instances hold whatever
   * string the server sent, and both child objects may be null.
   */
  data class Me(
    val __typename: String = "Me",
    val neighborhood: Neighborhood?,
    val user: User?
  ) {
    /**
     * Writes the fields in the same order as RESPONSE_FIELDS, so output follows the query's
     * selection order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Me.__typename)
        // A null neighborhood or user becomes a null object field through the safe call on its
        // marshaller.
        writer.writeObject(RESPONSE_FIELDS[1], this@Me.neighborhood?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], this@Me.user?.marshaller())
      }

    companion object {
      /**
       * The false argument marks __typename as required, while neighborhood and user are declared
       * nullable with true.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forObject("neighborhood",
          "neighborhood", null, true, null), ResponseField.forObject("user", "user", null, true,
          null))

      operator fun invoke(reader: ResponseReader): Me  {
        // The !! turns a missing __typename into a NullPointerException that ends the whole parse,
        // not just this object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Index 1 is neighborhood and index 2 is user; each is read only when present, otherwise
        // the property stays null.
        val neighborhood = reader.readObject<Neighborhood>(RESPONSE_FIELDS[1]) { reader ->
          Neighborhood.invoke(reader)
        }

        val user = reader.readObject<User>(RESPONSE_FIELDS[2]) { reader ->
          User.invoke(reader)
        }

        return Me(
          __typename = __typename,
          neighborhood = neighborhood,
          user = user
        )
      }

      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper { reader ->
          Me.invoke(reader)
        }
    }
  }

  /**
   * id is a custom scalar held as a String; nearbyNeighborhoods may be absent, in which case it is
   * null rather than an empty connection.
   */
  data class Neighborhood(
    val __typename: String = "Neighborhood",
    val id: String,
    val nearbyNeighborhoods: NearbyNeighborhoods?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Neighborhood.__typename)
        // The cast is needed because the array is typed as plain ResponseField; writeCustom sends
        // the id through the adapter for its custom type.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Neighborhood.id)
        writer.writeObject(RESPONSE_FIELDS[2], this@Neighborhood.nearbyNeighborhoods?.marshaller())
      }

    companion object {
      /**
       * Because id is declared with a custom scalar type, both reading and writing it go through
       * the adapters given to parse or composeRequestBody.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false,
          CustomType.NEXTDOORID, null), ResponseField.forObject("nearbyNeighborhoods",
          "nearbyNeighborhoods", null, true, null))

      operator fun invoke(reader: ResponseReader): Neighborhood  {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Reads id through the custom-type adapter and expects a String; a null id throws, because
        // the field is declared non-null.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        // A missing nearbyNeighborhoods object yields null instead of an empty connection.
        val nearbyNeighborhoods = reader.readObject<NearbyNeighborhoods>(RESPONSE_FIELDS[2]) {
            reader ->
          NearbyNeighborhoods.invoke(reader)
        }

        return Neighborhood(
          __typename = __typename,
          id = id,
          nearbyNeighborhoods = nearbyNeighborhoods
        )
      }

      fun Mapper(): ResponseFieldMapper<Neighborhood> = ResponseFieldMapper { reader ->
          Neighborhood.invoke(reader)
        }
    }
  }

  /**
   * The __typename default is "UserProfile", which does not match the class name;
   * followedNeighborhoods may be null.
   */
  data class User(
    val __typename: String = "UserProfile",
    val followedNeighborhoods: FollowedNeighborhoods?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@User.__typename)
        // A null followedNeighborhoods is written as a null object field.
        writer.writeObject(RESPONSE_FIELDS[1], this@User.followedNeighborhoods?.marshaller())
      }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forObject("followedNeighborhoods",
          "followedNeighborhoods", null, true, null))

      operator fun invoke(reader: ResponseReader): User  {
        // Required; a null __typename throws and stops the parse.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Read only when present; otherwise the property is null.
        val followedNeighborhoods = reader.readObject<FollowedNeighborhoods>(RESPONSE_FIELDS[1]) {
            reader ->
          FollowedNeighborhoods.invoke(reader)
        }

        return User(
          __typename = __typename,
          followedNeighborhoods = followedNeighborhoods
        )
      }

      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper { reader ->
          User.invoke(reader)
        }
    }
  }

  /**
   * Connection wrapper whose edges list is non-null and holds no null entries once parsed; an
   * empty JSON array gives an empty list.
   */
  data class FollowedNeighborhoods(
    val __typename: String = "NeighborhoodConnection",
    val edges: List<Edge1>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@FollowedNeighborhoods.__typename)
        // Writes each edge as a nested object with that edge's own marshaller, which in turn
        // writes its fragment fields; the value?. guard only covers a null list passed in by the
        // writer.
        writer.writeList(RESPONSE_FIELDS[1], this@FollowedNeighborhoods.edges) { value, listItemWriter ->
            value?.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          }
      }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forList("edges", "edges", null, false,
          null))

      operator fun invoke(reader: ResponseReader): FollowedNeighborhoods  {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Reads each list item as an object; the !! on the list and the it!! on each element
        // reject a null edges field and any null entry, so [edgeA, null] fails on the second
        // element.
        val edges = reader.readList<Edge1>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge1> { reader ->
            Edge1.invoke(reader)
          }
        }!!.map { it!! }

        return FollowedNeighborhoods(
          __typename = __typename,
          edges = edges
        )
      }

      fun Mapper(): ResponseFieldMapper<FollowedNeighborhoods> = ResponseFieldMapper { reader ->
          FollowedNeighborhoods.invoke(reader)
        }
    }
  }

  /**
   * Edge of the followed-neighborhoods connection; apart from __typename, all of its data lives in
   * the Fragments wrapper.
   */
  data class Edge1(
    val __typename: String = "NeighborhoodEdge",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Edge1.__typename)
        // The fragment's fields go into the same writer, not into a nested object, in the same way
        // that they were read from the edge's own JSON object.
        this@Edge1.fragments.marshaller().marshal(writer)
      }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): Edge1  {
        // Required; a null __typename throws before the fragment is read.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragment data is read from the same object as the edge itself
        val fragments = Fragments.invoke(reader)

        return Edge1(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge1> = ResponseFieldMapper { reader ->
          Edge1.invoke(reader)
        }
    }

    /**
     * Holds the edge as seen through NeighborhoodEdgeFragment, which is required; there is no
     * nullable case.
     */
    data class Fragments(
      val neighborhoodEdgeFragment: NeighborhoodEdgeFragment
    ) {
      /**
       * writeFragment delegates to the fragment's own marshaller, so its fields sit beside the
       * edge's __typename.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(neighborhoodEdgeFragment.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments  {
          // Reads the fragment from the edge's reader; a null result is forced with !!, so if no
          // fragment comes back the parse fails instead of producing an edge without data.
          val neighborhoodEdgeFragment = reader.readFragment<NeighborhoodEdgeFragment>(RESPONSE_FIELDS[0]) { reader ->
            NeighborhoodEdgeFragment.invoke(reader)
          }!!
          return Fragments(
            neighborhoodEdgeFragment = neighborhoodEdgeFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
          }
      }
    }
  }

  /**
   * Same shape as FollowedNeighborhoods, but it holds Edge items and sits under the neighborhood's
   * nearbyNeighborhoods.
   */
  data class NearbyNeighborhoods(
    val __typename: String = "NeighborhoodConnection",
    val edges: List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@NearbyNeighborhoods.__typename)
        // Writes each nearby edge as a nested object, the same way as the followed edges.
        writer.writeList(RESPONSE_FIELDS[1], this@NearbyNeighborhoods.edges) { value, listItemWriter ->
            value?.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          }
      }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forList("edges", "edges", null, false,
          null))

      operator fun invoke(reader: ResponseReader): NearbyNeighborhoods  {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Same null-rejecting list read: a null edges field or a null element throws a
        // NullPointerException.
        val edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge> { reader ->
            Edge.invoke(reader)
          }
        }!!.map { it!! }

        return NearbyNeighborhoods(
          __typename = __typename,
          edges = edges
        )
      }

      fun Mapper(): ResponseFieldMapper<NearbyNeighborhoods> = ResponseFieldMapper { reader ->
          NearbyNeighborhoods.invoke(reader)
        }
    }
  }

  /**
   * Structurally the same as Edge1, but reached under nearbyNeighborhoods instead of
   * followedNeighborhoods, and it has its own nested Fragments class.
   */
  data class Edge(
    val __typename: String = "NeighborhoodEdge",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
        // Fragment fields are written into the same writer as the edge's __typename.
        this@Edge.fragments.marshaller().marshal(writer)
      }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      operator fun invoke(reader: ResponseReader): Edge  {
        // Required; a null __typename throws before the fragment is read.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragment data is read from the same object as the edge itself
        val fragments = Fragments.invoke(reader)

        return Edge(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { reader ->
          Edge.invoke(reader)
        }
    }

    /**
     * Same role as Edge1.Fragments: it wraps the required NeighborhoodEdgeFragment for a nearby
     * edge.
     */
    data class Fragments(
      val neighborhoodEdgeFragment: NeighborhoodEdgeFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(neighborhoodEdgeFragment.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments  {
          // The !! makes a missing fragment fail the parse, exactly as for followed edges.
          val neighborhoodEdgeFragment = reader.readFragment<NeighborhoodEdgeFragment>(RESPONSE_FIELDS[0]) { reader ->
            NeighborhoodEdgeFragment.invoke(reader)
          }!!
          return Fragments(
            neighborhoodEdgeFragment = neighborhoodEdgeFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
          }
      }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId(); it is a fixed constant and is not computed from
     * QUERY_DOCUMENT at runtime, so editing the document text leaves it as it is.
     */
    const val OPERATION_ID: String =
        "74eb1aaf606a10f284b1112dd65e41d282c2ab8e74c91bfb8a293f5094545267"

    /**
     * Holds the operation plus every fragment it spreads, directly or indirectly, beginning with
     * NeighborhoodEdgeFragment, which both edge lists use. The nested classes here model only the
     * levels down to each edge, and everything below an edge is parsed by
     * NeighborhoodEdgeFragment. The spaced, multi-line text is minified once, so requests carry
     * the compact form.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query FollowedNeighborhoods {\n"
          + "  me {\n"
          + "    __typename\n"
          + "    neighborhood {\n"
          + "      __typename\n"
          + "      id\n"
          + "      nearbyNeighborhoods {\n"
          + "        __typename\n"
          + "        edges {\n"
          + "          __typename\n"
          + "          ...NeighborhoodEdgeFragment\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "    user {\n"
          + "      __typename\n"
          + "      followedNeighborhoods {\n"
          + "        __typename\n"
          + "        edges {\n"
          + "          __typename\n"
          + "          ...NeighborhoodEdgeFragment\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment NeighborhoodEdgeFragment on NeighborhoodEdge {\n"
          + "  __typename\n"
          + "  node {\n"
          + "    __typename\n"
          + "    ...NeighborhoodFragment\n"
          + "  }\n"
          + "}\n"
          + "fragment NeighborhoodFragment on Neighborhood {\n"
          + "  __typename\n"
          + "  id\n"
          + "  shortName\n"
          + "  slug\n"
          + "  titleText {\n"
          + "    __typename\n"
          + "    ...StyledTextFragment\n"
          + "  }\n"
          + "  subtitleText {\n"
          + "    __typename\n"
          + "    ...StyledTextFragment\n"
          + "  }\n"
          + "  neighborhoodStats {\n"
          + "    __typename\n"
          + "    text {\n"
          + "      __typename\n"
          + "      ...StyledTextFragment\n"
          + "    }\n"
          + "    image {\n"
          + "      __typename\n"
          + "      ...ImageFragment\n"
          + "    }\n"
          + "  }\n"
          + "  geometry {\n"
          + "    __typename\n"
          + "    geometry\n"
          + "    centroid\n"
          + "  }\n"
          + "  isFollowedByMe\n"
          + "  socialShareMetadata(sharePlatform: GENERIC) {\n"
          + "    __typename\n"
          + "    ...SocialShareMetadataFragment\n"
          + "  }\n"
          + "}\n"
          + "fragment StyledTextFragment on StyledText {\n"
          + "  __typename\n"
          + "  text\n"
          + "  maxLines\n"
          + "  styles {\n"
          + "    __typename\n"
          + "    ...ActionlessStyledTextStyleFragment\n"
          + "    ...StyledTextStyleActionFragment\n"
          + "  }\n"
          + "}\n"
          + "fragment ActionlessStyledTextStyleFragment on StyledTextStyle {\n"
          + "  __typename\n"
          + "  start\n"
          + "  length\n"
          + "  attributes {\n"
          + "    __typename\n"
          + "    standardColor {\n"
          + "      __typename\n"
          + "      ...StandardColorFragment\n"
          + "    }\n"
          + "    standardFont\n"
          + "    isStrikethrough\n"
          + "    styledTextUrl\n"
          + "    pillColor {\n"
          + "      __typename\n"
          + "      ...StandardColorFragment\n"
          + "    }\n"
          + "    standardIconV2 {\n"
          + "      __typename\n"
          + "      ...StandardIconV2Fragment\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment StyledTextStyleActionFragment on StyledTextStyle {\n"
          + "  __typename\n"
          + "  attributes {\n"
          + "    __typename\n"
          + "    action {\n"
          + "      __typename\n"
          + "      ...StandardActionFragment\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment StandardColorFragment on StandardColor {\n"
          + "  __typename\n"
          + "  colorName\n"
          + "  fallbackColorHEX\n"
          + "}\n"
          + "fragment StandardIconV2Fragment on StandardIconV2 {\n"
          + "  __typename\n"
          + "  icon\n"
          + "  tint {\n"
          + "    __typename\n"
          + "    ...StandardColorFragment\n"
          + "  }\n"
          + "}\n"
          + "fragment StandardActionFragment on StandardAction {\n"
          + "  __typename\n"
          + "  trackingEvent\n"
          + "  trackingMetadata\n"
          + "  standardActionType\n"
          + "  ...LinkActionFragment\n"
          + "  ...ShareClassifiedActionFragment\n"
          + "  ...AddNotesToModerationChoicePageActionFragment\n"
          + "  ...SubmitModerationChoicePageActionFragment\n"
          + "  ...ClearModerationChoicePageActionFragment\n"
          + "  ...ShowReportModerationEventsSummaryActionFragment\n"
          + "  ...ShowVoteModerationEventsSummaryActionFragment\n"
          + "  ...NUXDismissActionFragment\n"
          + "  ...InviteActionFragment\n"
          + "  ...ClickToCallActionFragment\n"
          + "  ...ChangeGroupMembershipActionFragment\n"
          + "}\n"
          + "fragment LinkActionFragment on LinkAction {\n"
          + "  __typename\n"
          + "  linkActionType\n"
          + "  newWindow\n"
          + "  url\n"
          + "  urlPath\n"
          + "  trackingEvent\n"
          + "  trackingMetadata\n"
          + "}\n"
          + "fragment ShareClassifiedActionFragment on ShareClassifiedAction {\n"
          + "  __typename\n"
          + "  url\n"
          + "}\n"
          + "fragment AddNotesToModerationChoicePageActionFragment on AddNotesToModerationChoicePageActionV2 {\n"
          + "  __typename\n"
          + "  content {\n"
          + "    __typename\n"
          + "    ...ActionContentStubFragment\n"
          + "  }\n"
          + "  displayContents {\n"
          + "    __typename\n"
          + "    ...AddNoteModerationContentRowSectionTitleFragment\n"
          + "    ...AddNoteModerationEventSummaryFragment\n"
          + "  }\n"
          + "  maxLength\n"
          + "  notes\n"
          + "}\n"
          + "fragment SubmitModerationChoicePageActionFragment on SubmitModerationChoicePageActionV2 {\n"
          + "  __typename\n"
          + "  content {\n"
          + "    __typename\n"
          + "    ...ActionContentStubFragment\n"
          + "  }\n"
          + "  choicePage {\n"
          + "    __typename\n"
          + "    ...ModerationChoicePageFragment\n"
          + "  }\n"
          + "}\n"
          + "fragment ClearModerationChoicePageActionFragment on ClearModerationChoicePageActionV2 {\n"
          + "  __typename\n"
          + "  content {\n"
          + "    __typename\n"
          + "    ...ActionContentStubFragment\n"
          + "  }\n"
          + "}\n"
          + "fragment ShowReportModerationEventsSummaryActionFragment on ShowReportModerationEventsSummaryActionV2 {\n"
          + "  __typename\n"
          + "  content {\n"
          + "    __typename\n"
          + "    ...ActionContentStubFragment\n"
          + "  }\n"
          + "}\n"
          + "fragment ShowVoteModerationEventsSummaryActionFragment on ShowVoteModerationEventsSummaryActionV2 {\n"
          + "  __typename\n"
          + "  content {\n"
          + "    __typename\n"
          + "    ...ActionContentStubFragment\n"
          + "  }\n"
          + "}\n"
          + "fragment NUXDismissActionFragment on NUXDismissAction {\n"
          + "  __typename\n"
          + "  nuxName\n"
          + "}\n"
          + "fragment InviteActionFragment on InviteAction {\n"
          + "  __typename\n"
          + "  inviteActionType\n"
          + "  inviteBody\n"
          + "  inviteeInformation\n"
          + "}\n"
          + "fragment ClickToCallActionFragment on ClickToCallAction {\n"
          + "  __typename\n"
          + "  imageUrl\n"
          + "  phoneNumber\n"
          + "  description\n"
          + "}\n"
          + "fragment ChangeGroupMembershipActionFragment on ChangeGroupMembershipAction {\n"
          + "  __typename\n"
          + "  standardActionType\n"
          + "  trackingEvent\n"
          + "  trackingMetadata\n"
          + "  userGroupSecureId\n"
          + "  membershipAction\n"
          + "}\n"
          + "fragment ActionContentStubFragment on ModeratableContent {\n"
          + "  __typename\n"
          + "  ...PostStubFragment\n"
          + "  ...CommentStubFragment\n"
          + "  ...EventStubFragment\n"
          + "  ...ClassifiedStubFragment\n"
          + "}\n"
          + "fragment PostStubFragment on Post {\n"
          + "  __typename\n"
          + "  id\n"
          + "}\n"
          + "fragment CommentStubFragment on Comment {\n"
          + "  __typename\n"
          + "  id\n"
          + "  post {\n"
          + "    __typename\n"
          + "    id\n"
          + "  }\n"
          + "}\n"
          + "fragment EventStubFragment on Event {\n"
          + "  __typename\n"
          + "  id\n"
          + "}\n"
          + "fragment ClassifiedStubFragment on Classified {\n"
          + "  __typename\n"
          + "  id\n"
          + "}\n"
          + "fragment AddNoteModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle {\n"
          + "  __typename\n"
          + "  text {\n"
          + "    __typename\n"
          + "    ...StyledTextNoActionFragment\n"
          + "  }\n"
          + "  backgroundColor {\n"
          + "    __typename\n"
          + "    ...StandardColorFragment\n"
          + "  }\n"
          + "}\n"
          + "fragment AddNoteModerationEventSummaryFragment on ModerationEventSummary {\n"
          + "  __typename\n"
          + "  topContent {\n"
          + "    __typename\n"
          + "    text {\n"
          + "      __typename\n"
          + "      ...StyledTextNoActionFragment\n"
          + "    }\n"
          + "  }\n"
          + "  bottomContent {\n"
          + "    __typename\n"
          + "    text {\n"
          + "      __typename\n"
          + "      ...StyledTextNoActionFragment\n"
          + "    }\n"
          + "    maxTextLength\n"
          + "  }\n"
          + "  leftContent {\n"
          + "    __typename\n"
          + "    image {\n"
          + "      __typename\n"
          + "      ...StyledImageFragment\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment StyledTextNoActionFragment on StyledText {\n"
          + "  __typename\n"
          + "  text\n"
          + "  styles {\n"
          + "    __typename\n"
          + "    ...ActionlessStyledTextStyleFragment\n"
          + "  }\n"
          + "}\n"
          + "fragment StyledImageFragment on StyledImage {\n"
          + "  __typename\n"
          + "  image {\n"
          + "    __typename\n"
          + "    ...ImageFragment\n"
          + "  }\n"
          + "  roundingMode\n"
          + "}\n"
          + "fragment ImageFragment on Image {\n"
          + "  __typename\n"
          + "  url\n"
          + "  imageMetadata {\n"
          + "    __typename\n"
          + "    imageDimensions {\n"
          + "      __typename\n"
          + "      widthPx\n"
          + "      heightPx\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment ModerationChoicePageFragment on ModerationChoicePage {\n"
          + "  __typename\n"
          + "  choices {\n"
          + "    __typename\n"
          + "    ...ModerationChoiceFragment\n"
          + "  }\n"
          + "  canAddNote\n"
          + "}\n"
          + "fragment ModerationChoiceFragment on ModerationChoice {\n"
          + "  __typename\n"
          + "  choiceId\n"
          + "  title {\n"
          + "    __typename\n"
          + "    ...StyledTextNoActionFragment\n"
          + "  }\n"
          + "  description {\n"
          + "    __typename\n"
          + "    ...StyledTextNoActionFragment\n"
          + "  }\n"
          + "  icon {\n"
          + "    __typename\n"
          + "    ...StyledImageFragment\n"
          + "  }\n"
          + "}\n"
          + "fragment SocialShareMetadataFragment on SocialShareMetadata {\n"
          + "  __typename\n"
          + "  body\n"
          + "  title\n"
          + "  url\n"
          + "}"
        )

    /**
     * Anonymous OperationName whose name matches the operation name declared in the document;
     * name() returns this single shared instance.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FollowedNeighborhoods"
    }
  }
}
