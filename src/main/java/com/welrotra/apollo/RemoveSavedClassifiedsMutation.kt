/*
 * Builds a GraphQL request that removes one classified id from the saved list through
 * removeSavedClassifieds, and turns the JSON reply into immutable nested data classes. A caller
 * creates the mutation with two strings. The Apollo client then reads variables(), queryDocument()
 * and composeRequestBody() to write the request. The reply comes back through parse, which hands a
 * ResponseReader to responseFieldMapper. From there control runs down Data,
 * RemoveSavedClassifieds, Classified, Fragments and into ClassifiedFragment. Each level keeps a
 * RESPONSE_FIELDS array that both its invoke reader and its marshaller index, so a field's
 * position must stay the same in both. No mutable state is shared.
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
import com.welrotra.apollo.fragment.ClassifiedFragment
import com.welrotra.apollo.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only the two constructor values take part in the generated equals, hashCode and copy. Two
 * mutations with the same id and zone are equal even though each holds its own variables object.
 * timeZone is passed to the server unchecked; the server alone decides whether a string such as
 * "UTC" is accepted.
 */
data class RemoveSavedClassifiedsMutation(val classifiedId: String, val timeZone: String) :
    Mutation<RemoveSavedClassifiedsMutation.Data, RemoveSavedClassifiedsMutation.Data, Operation.Variables> {

  /**
   * Marked transient so Java serialization skips the anonymous Variables object. It holds no data
   * of its own and reads the enclosing instance's constructor values each time it is called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call, so callers may change the result without affecting later
    // calls. The keys have to spell the $ variable names declared in QUERY_DOCUMENT exactly, or
    // the server will find a required variable missing.
    override fun valueMap(): Map<String, Any?> {
      // Kept mutable only while the two entries are filled in. The declared type allows null
      // values, but both constructor parameters are non-null Strings.
      val result = mutableMapOf<String, Any?>()

      // For example, a mutation built with ("abc", "UTC") yields {classifiedId=abc, timeZone=UTC}.
      // Insertion order follows the order of the two assignments.
      result["classifiedId"] = classifiedId

      result["timeZone"] = timeZone

      return result
    }

    // This is the path used when writing the JSON body, as opposed to valueMap. Each call returns
    // a new marshaller lambda, and the lambda reads the captured constructor values only when the
    // writer runs it.
    override fun marshaller(): InputFieldMarshaller {
      // The write order here follows the variable declarations in the query text, and the two
      // field names must match them.
      return InputFieldMarshaller { writer ->
        writer.writeCustom("classifiedId", CustomType.NEXTDOORID, classifiedId)

        // Written as a plain string, unlike classifiedId, which is written above through
        // writeCustom. writeCustom encodes the id with whatever adapter the supplied
        // ScalarTypeAdapters holds for CustomType.NEXTDOORID. A differently configured adapter set
        // can therefore change how the id appears on the wire, but not how the time zone appears.
        writer.writeString("timeZone", timeZone)
      }
    }
  }

  /**
   * Returns the companion constant unchanged. Nothing in this class derives it from QUERY_DOCUMENT
   * or checks the two against each other, so editing the query text leaves this value as it was.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the already minified text held in the companion. No work is repeated per call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Hands out the same Variables instance on every call rather than a new one.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Parsing enters here. SimpleOperationResponseParser asks for this mapper and applies it to the
   * reader positioned on the reply's data object. The mapper builds the tree through Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    // A new mapper lambda is created per call, but it holds no state, so it can be reused for any
    // number of responses.
    return ResponseFieldMapper { responseReader ->
      Data(responseReader)
    }
  }

  /**
   * Data is both the parsed type and the type handed to callers, so wrapping is identity. A null
   * Data stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the shared companion object, not a new one per call.
   */
  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Every other parse overload ends up here. The chain for raw bytes with default adapters is
   * parse(ByteString), then parse(ByteString, DEFAULT), then parse(Buffer, DEFAULT), and finally
   * this method. IOException from reading the source propagates to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // The parser drives the reader and calls responseFieldMapper for the data part. A non-null
    // field that comes back as null makes the !! checks in the invoke functions below throw while
    // the parse runs.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * Copies the bytes into a fresh okio Buffer, which is a BufferedSource, so byte input goes
   * through the same parser as streamed input.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the library's default adapter set. If the reply's custom scalars need registered
   * adapters, call the two-argument form instead.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * This is the shortest path for raw bytes. It delegates twice before reaching the source-based
   * parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the one below fix automatic persisted queries off and the query document on.
   * The full QUERY_DOCUMENT text is therefore sent with every request built through them.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Same as the overload above, but uses the default adapters. That affects how writeCustom
   * encodes classifiedId.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  /**
   * This is the only overload that lets the caller choose. With withQueryDocument false, the body
   * leaves out the document text, so the server has to find the operation some other way.
   */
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
   * Root of the parsed reply. It holds exactly one non-null field, mirroring the single top-level
   * selection in the mutation text.
   */
  data class Data(val removeSavedClassifieds: RemoveSavedClassifieds) : Operation.Data {
    // Writes the object back out in response shape, for example for a normalized cache store. It
    // is the inverse of invoke below and uses the same field definition.
    override fun marshaller(): ResponseFieldMarshaller {
      // Delegates the nested shape to RemoveSavedClassifieds.marshaller. The writer opens the
      // object under RESPONSE_FIELDS[0] and the child fills it.
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], removeSavedClassifieds.marshaller())
      }
    }

    // invoke lets Data(reader) be called like a constructor, and responseFieldMapper relies on
    // that.
    companion object {
      /**
       * The single field's arguments copy the query's input literal. The id list holds one
       * Variable reference named classifiedId, not a literal value, so the reference is resolved
       * against the operation's variables wherever field arguments are evaluated. timeZone does
       * not appear here because the mutation field takes no such argument. If the argument shape
       * in QUERY_DOCUMENT changes, this map has to change with it. The false flag marks the field
       * non-null.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("removeSavedClassifieds", "removeSavedClassifieds", mapOf<String,
            Any>(
            "input" to mapOf<String, Any>(
            "classifiedIds" to listOf<Any>(
            mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "classifiedId"
            )
            )
            )
            ), false, null))

      /**
       * Reads the field the marshaller writes. This is the first step of the parse chain below the
       * mapper.
       */
      operator fun invoke(reader: ResponseReader): Data {
        // The nested lambda gets a reader scoped to the child object. Its parameter shadows the
        // outer reader, so the child constructor reads the inner fields.
        val removeSavedClassifieds = reader.readObject<RemoveSavedClassifieds>(RESPONSE_FIELDS[0]) {
            reader ->
          RemoveSavedClassifieds(reader)
        }!!
        // Named arguments make the one-field construction unambiguous if more fields are added
        // later.
        return Data(removeSavedClassifieds = removeSavedClassifieds)
      }

      /**
       * Named like a class so that Data.Mapper() reads as a constructor. It builds the same mapper
       * as responseFieldMapper and can parse a Data from any reader.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
      }
    }
  }

  /**
   * The payload object. The __typename default applies only when code builds one by hand; invoke
   * always passes the value read from the reply.
   */
  data class RemoveSavedClassifieds(
    val __typename: String = "RemoveSavedClassifiedsPayload",
    val classifieds: List<Classified>
  ) {
    /**
     * Writes __typename first and then the list, in the same index order that invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller {
      // The marshaller captures this instance's values, so marshalling a copy made with copy()
      // writes the copy's values.
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // classifieds is non-null, so the null check in the lambda never skips it. Each element is
        // written as a nested object through Classified.marshaller. An empty list is written as an
        // empty array.
        writer.writeList(RESPONSE_FIELDS[1], classifieds) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      }
    }

    /**
     * Both fields are declared non-null, which the !! checks in invoke enforce.
     */
    companion object {
      /**
       * Index 0 is __typename and index 1 is classifieds. The marshaller and invoke both depend on
       * this order.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,
       false, null), ResponseField.forList("classifieds", "classifieds", null, false, null))

      /**
       * Builds the payload from the reader that Data.invoke handed down.
       */
      operator fun invoke(reader: ResponseReader): RemoveSavedClassifieds {
        // A reply without __typename, or with null for it, fails here with a NullPointerException
        // before the list is read.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The outer !! rejects a null list and map { it!! } rejects any null element. For a list
        // [a, null], Classified a is built and the second element then throws, so the mutation
        // gets no partial list. An empty array gives an empty list.
        val classifieds = reader.readList<Classified>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Classified> { reader ->
            Classified(reader)
          }
        }!!.map { it!! }
        // The server's own __typename replaces the constructor default.
        return RemoveSavedClassifieds(__typename = __typename, classifieds = classifieds)
      }

      /**
       * A stand-alone mapper for reading a payload object outside a full Data parse.
       */
      fun Mapper(): ResponseFieldMapper<RemoveSavedClassifieds> = ResponseFieldMapper { reader ->
        RemoveSavedClassifieds(reader)
      }
    }
  }

  /**
   * One saved classified. Besides __typename, all of its data lives in fragments, so the fields
   * come from ClassifiedFragment.
   */
  data class Classified(
    val __typename: String = "Classified",
    val fragments: Fragments
  ) {
    /**
     * The fragment's fields are written into the same object as __typename rather than nested
     * under a key, matching a spread in the query text.
     */
    fun marshaller(): ResponseFieldMarshaller {
      // The order is __typename first and then the fragment.
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Marshals the fragment straight into the current writer instead of through writeObject.
        // That keeps the fragment's fields at the same level as this object's.
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * invoke reads index 0 only. The Fragments class keeps its own field definition for the
     * spread.
     */
    companion object {
      /**
       * Index 0 is the __typename that invoke reads directly.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,
       false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Reads this object's __typename, then passes the same reader on so the fragment can read
       * its fields from this object.
       */
      operator fun invoke(reader: ResponseReader): Classified {
        // A missing or null __typename throws here, before any fragment field is read.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Gets the same reader, not a child reader, because the fragment's fields sit beside
        // __typename in the reply.
        val fragments = Fragments.invoke(reader)
        // The __typename read from the reply replaces the default "Classified".
        return Classified(__typename = __typename, fragments = fragments)
      }

      /**
       * A stand-alone mapper that reads one Classified from any reader.
       */
      fun Mapper(): ResponseFieldMapper<Classified> = ResponseFieldMapper { reader ->
        Classified(reader)
      }
    }

    /**
     * Holds the parsed fragment spreads for a Classified. There is exactly one, so the fragment
     * object is always present once parsing succeeds.
     */
    data class Fragments(
      val classifiedFragment: ClassifiedFragment
    ) {
      /**
       * Writes only the fragment. The enclosing Classified has already written __typename.
       */
      fun marshaller(): ResponseFieldMarshaller {
        // writeFragment merges the fragment's fields into the object being written.
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(classifiedFragment.marshaller())
        }
      }

      /**
       * Holds the spread's field definition, which has no type conditions attached.
       */
      companion object {
        /**
         * The spread is keyed on __typename and given no condition list, so the reader applies
         * ClassifiedFragment to every Classified object without testing the type first.
         */
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename",
            null))

        /**
         * Called by Classified.invoke with that object's own reader.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // ClassifiedFragment is built from the same reader, so its fields come from the
          // Classified object itself. A null result from readFragment throws through the !! below.
          val classifiedFragment =
              reader.readFragment<ClassifiedFragment>(RESPONSE_FIELDS[0]) { reader ->
            ClassifiedFragment(reader)
          }!!
          // There is one field and it is never null here.
          return Fragments(classifiedFragment = classifiedFragment)
        }

        /**
         * A stand-alone mapper for Fragments with the same reading path as invoke.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }
  }
  /**
   * Holds per-class constants. QUERY_DOCUMENT is minified when the companion is initialized, so
   * every instance shares one string.
   */
  companion object {
    /**
     * Returned unchanged by operationId(). Nothing in this class computes it or checks it, so it
     * has to be kept in step with QUERY_DOCUMENT by hand if the query text changes.
     */
    const val OPERATION_ID: String =
        "840ff7cb299cc50607a64f9e22bd610f5b8c0cfec64c07404f2bd23d571e5f43"

    /**
     * The server receives this text whenever withQueryDocument is true. It is minified once, when
     * the companion is first loaded. Both variables are declared non-null (WelrotraID! and
     * String!), so a request without either one is invalid. The mutation field itself takes only
     * the id list. $timeZone is used only inside ClassifiedFragment, at createdAt.asDateTime, so
     * shortRelativeTime is rendered in the zone the caller passes. Every fragment spread here has
     * to be defined in this same text, which is why the whole fragment tree follows the operation.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation RemoveSavedClassifieds(\$classifiedId: WelrotraID!, \$timeZone: String!) {\n"
            +
            "  removeSavedClassifieds(input: {classifiedIds: [\$classifiedId]}) {\n"
            +
            "    __typename\n"
            +
            "    classifieds {\n"
            +
            "      __typename\n"
            +
            "      ...ClassifiedFragment\n"
            +
            "    }\n"
            +
            "  }\n"
            +
            "}\n"
            +
            "fragment ClassifiedFragment on Classified {\n"
            +
            "  __typename\n"
            +
            "  legacyClassifiedId\n"
            +
            "  id\n"
            +
            "  timestampText\n"
            +
            "  author {\n"
            +
            "    __typename\n"
            +
            "    ...AuthorFragment\n"
            +
            "  }\n"
            +
            "  isFlagged\n"
            +
            "  isSaved\n"
            +
            "  isMutable\n"
            +
            "  createdAt {\n"
            +
            "    __typename\n"
            +
            "    epochMillis\n"
            +
            "    asDateTime(timeZone: \$timeZone) {\n"
            +
            "      __typename\n"
            +
            "      shortRelativeTime\n"
            +
            "    }\n"
            +
            "  }\n"
            +
            "  audienceType\n"
            +
            "  status\n"
            +
            "  distance {\n"
            +
            "    __typename\n"
            +
            "    miles\n"
            +
            "  }\n"
            +
            "  isSold\n"
            +
            "  isStale\n"
            +
            "  currency\n"
            +
            "  originalPrice\n"
            +
            "  price\n"
            +
            "  nextPrice\n"
            +
            "  version\n"
            +
            "  title\n"
            +
            "  description\n"
            +
            "  topic {\n"
            +
            "    __typename\n"
            +
            "    ...ClassifiedTopicFragment\n"
            +
            "  }\n"
            +
            "  photos {\n"
            +
            "    __typename\n"
            +
            "    ...ImageFragment\n"
            +
            "  }\n"
            +
            "  privateMessageCount\n"
            +
            "  shareText\n"
            +
            "  charity {\n"
            +
            "    __typename\n"
            +
            "    ...CharityFragment\n"
            +
            "  }\n"
            +
            "  donationPercentage\n"
            +
            "  moderationInfo {\n"
            +
            "    __typename\n"
            +
            "    ...ModerationInfoFragment\n"
            +
            "  }\n"
            +
            "}\n"
            +
            "fragment AuthorFragment on Author {\n"
            +
            "  __typename\n"
            +
            "  ...UserAuthorFragment\n"
            +
            "  ...PageAuthorFragment\n"
            +
            "  ...NewsPageAuthorFragment\n"
            +
            "  ...CityAgencyAuthor\n"
            +
            "  ...AuthorCommonFragment\n"
            +
            "  ...AnonymizedAuthorFragment\n"
            +
            "}\n"
            +
            "fragment UserAuthorFragment on UserAuthor {\n"
            +
            "  __typename\n"
            +
            "  ...AuthorCommonFragment\n"
            +
            "  user {\n"
            +
            "    __typename\n"
            +
            "    legacyUserId\n"
            +
            "    name {\n"
            +
            "      __typename\n"
            +
            "      givenName\n"
            +
            "    }\n"
            +
            "  }\n"
            +
            "  originationNeighborhood {\n"
            +
            "    __typename\n"
            +
            "    legacyId\n"
            +
            "    shortName\n"
            +
            "    slug\n"
            +
            "  }\n"
            +
            "}\n"
            +
            "fragment PageAuthorFragment on PageAuthor {\n"
            +
            "  __typename\n"
            +
            "  ...AuthorCommonFragment\n"
            +
            "  supporterCount\n"
            +
            "  page {\n"
            +
            "    __typename\n"
            +
            "    ...PageFragment\n"
            +
            "  }\n"
            +
            "}\n"
            +
            "fragment NewsPageAuthorFragment on NewsPageAuthor {\n"
            +
            "  __typename\n"
            +
            "  ...AuthorCommonFragment\n"
            +
            "  supporterCount\n"
            +
            "  page {\n"
            +
            "    __typename\n"
            +
            "    ...PageFragment\n"
            +
            "  }\n"
            +
            "  isNgcAuthor\n"
            +
            "}\n"
            +
            "fragment CityAgencyAuthor on CityAgencyAuthor {\n"
            +
            "  __typename\n"
            +
            "  ...AuthorCommonFragment\n"
            +
            "  user {\n"
            +
            "    __typename\n"
            +
            "    legacyUserId\n"
            +
            "  }\n"
            +
            "  municipalPage: page {\n"
            +
            "    __typename\n"
            +
            "    ...PageFragment\n"
            +
            "  }\n"
            +
            "}\n"
            +
            "fragment AuthorCommonFragment on Author {\n"
            +
            "  __typename\n"
            +
            "  authorType\n"
            +
            "  url\n"
            +
            "  avatar {\n"
            +
            "    __typename\n"
            +
            "    ...ImageFragment\n"
            +
            "  }\n"
            +
            "  badges {\n"
            +
            "    __typename\n"
            +
            "    ...BadgesFragment\n"
            +
            "  }\n"
            +
            "  displayName\n"
            +
            "}\n"
            +
            "fragment AnonymizedAuthorFragment on AnonymizedAuthor {\n"
            +
            "  __typename\n"
            +
            "  ...AuthorCommonFragment\n"
            +
            "  locationHint\n"
            +
            "  neighborhood {\n"
            +
            "    __typename\n"
            +
            "    id\n"
            +
            "    shortName\n"
            +
            "    slug\n"
            +
            "  }\n"
            +
            "}\n"
            +
            "fragment ImageFragment on Image {\n"
            +
            "  __typename\n"
            +
            "  url\n"
            +
            "  imageMetadata {\n"
            +
            "    __typename\n"
            +
            "    imageDimensions {\n"
            +
            "      __typename\n"
            +
            "      widthPx\n"
            +
            "      heightPx\n"
            +
            "    }\n"
            +
            "  }\n"
            +
            "}\n"
            +
            "fragment BadgesFragment on Badges {\n"
            +
            "  __typename\n"
            +
            "  foundingMember\n"
            +
            "  lead\n"
            +
            "  inviteCount\n"
            +
            "  agency\n"
            +
            "}\n"
            +
            "fragment PageFragment on Page {\n"
            +
            "  __typename\n"
            +
            "  legacyId\n"
            +
            "  name\n"
            +
            "}\n"
            +
            "fragment ClassifiedTopicFragment on Topic {\n"
            +
            "  __typename\n"
            +
            "  legacyId\n"
            +
            "  name {\n"
            +
            "    __typename\n"
            +
            "    singularName\n"
            +
            "    pluralName\n"
            +
            "  }\n"
            +
            "  url\n"
            +
            "  image {\n"
            +
            "    __typename\n"
            +
            "    ...ImageFragment\n"
            +
            "  }\n"
            +
            "  iconUrl\n"
            +
            "  color\n"
            +
            "}\n"
            +
            "fragment CharityFragment on Charity {\n"
            +
            "  __typename\n"
            +
            "  id\n"
            +
            "  description\n"
            +
            "  nonprofitId\n"
            +
            "  name\n"
            +
            "  category\n"
            +
            "  categoryList\n"
            +
            "  distance\n"
            +
            "  ein\n"
            +
            "  distance\n"
            +
            "  state\n"
            +
            "  city\n"
            +
            "  logoUrl\n"
            +
            "}\n"
            +
            "fragment ModerationInfoFragment on ContentModerationInfo {\n"
            +
            "  __typename\n"
            +
            "  moderationSummaryV3 {\n"
            +
            "    __typename\n"
            +
            "    ...ModerationSummaryCollapsedEventsFragment\n"
            +
            "    ...ModerationSummaryExpandedEventsFragment\n"
            +
            "  }\n"
            +
            "}\n"
            +
            "fragment ModerationSummaryCollapsedEventsFragment on ModerationSummaryCollapsedV2 {\n"
            +
            "  __typename\n"
            +
            "  trackingMetadata\n"
            +
            "  leftText {\n"
            +
            "    __typename\n"
            +
            "    ...StyledTextFragment\n"
            +
            "  }\n"
            +
            "  rightText {\n"
            +
            "    __typename\n"
            +
            "    ...StyledTextFragment\n"
            +
            "  }\n"
            +
            "  backgroundColor {\n"
            +
            "    __typename\n"
            +
            "    ...StandardColorFragment\n"
            +
            "  }\n"
            +
            "  reportModerationEventsSummary {\n"
            +
            "    __typename\n"
            +
            "    ...ModerationEventsSummaryFragment\n"
            +
            "  }\n"
            +
            "  voteModerationEventsSummary {\n"
            +
            "    __typename\n"
            +
            "    ...ModerationEventsSummaryFragment\n"
            +
            "  }\n"
            +
            "}\n"
            +
            "fragment ModerationSummaryExpandedEventsFragment on ModerationSummaryExpandedV2 {\n"
            +
            "  __typename\n"
            +
            "  trackingMetadata\n"
            +
            "  previewText {\n"
            +
            "    __typename\n"
            +
            "    ...StyledTextFragment\n"
            +
            "  }\n"
            +
            "  title {\n"
            +
            "    __typename\n"
            +
            "    ...StyledTextFragment\n"
            +
            "  }\n"
            +
            "  buttons {\n"
            +
            "    __typename\n"
            +
            "    ...StyledButtonFragment\n"
            +
            "  }\n"
            +
            "  contents {\n"
            +
            "    __typename\n"
            +
            "    ...StyledTextFragment\n"
            +
            "  }\n"
            +
            "  reportModerationEventsSummary {\n"
            +
            "    __typename\n"
            +
            "    ...ModerationEventsSummaryFragment\n"
            +
            "  }\n"
            +
            "  voteModerationEventsSummary {\n"
            +
            "    __typename\n"
            +
            "    ...ModerationEventsSummaryFragment\n"
            +
            "  }\n"
            +
            "}\n"
            +
            "fragment StyledTextFragment on StyledText {\n"
            +
            "  __typename\n"
            +
            "  text\n"
            +
            "  maxLines\n"
            +
            "  styles {\n"
            +
            "    __typename\n"
            +
            "    ...ActionlessStyledTextStyleFragment\n"
            +
            "    ...StyledTextStyleActionFragment\n"
            +
            "  }\n"
            +
            "}\n"
            +
            "fragment ActionlessStyledTextStyleFragment on StyledTextStyle {\n"
            +
            "  __typename\n"
            +
            "  start\n"
            +
            "  length\n"
            +
            "  attributes {\n"
            +
            "    __typename\n"
            +
            "    standardColor {\n"
            +
            "      __typename\n"
            +
            "      ...StandardColorFragment\n"
            +
            "    }\n"
            +
            "    standardFont\n"
            +
            "    isStrikethrough\n"
            +
            "    styledTextUrl\n"
            +
            "    pillColor {\n"
            +
            "      __typename\n"
            +
            "      ...StandardColorFragment\n"
            +
            "    }\n"
            +
            "    standardIconV2 {\n"
            +
            "      __typename\n"
            +
            "      ...StandardIconV2Fragment\n"
            +
            "    }\n"
            +
            "  }\n"
            +
            "}\n"
            +
            "fragment StyledTextStyleActionFragment on StyledTextStyle {\n"
            +
            "  __typename\n"
            +
            "  attributes {\n"
            +
            "    __typename\n"
            +
            "    action {\n"
            +
            "      __typename\n"
            +
            "      ...StandardActionFragment\n"
            +
            "    }\n"
            +
            "  }\n"
            +
            "}\n"
            +
            "fragment StandardColorFragment on StandardColor {\n"
            +
            "  __typename\n"
            +
            "  colorName\n"
            +
            "  fallbackColorHEX\n"
            +
            "}\n"
            +
            "fragment StandardIconV2Fragment on StandardIconV2 {\n"
            +
            "  __typename\n"
            +
            "  icon\n"
            +
            "  tint {\n"
            +
            "    __typename\n"
            +
            "    ...StandardColorFragment\n"
            +
            "  }\n"
            +
            "}\n"
            +
            "fragment StandardActionFragment on StandardAction {\n"
            +
            "  __typename\n"
            +
            "  trackingEvent\n"
            +
            "  trackingMetadata\n"
            +
            "  standardActionType\n"
            +
            "  ...LinkActionFragment\n"
            +
            "  ...ShareClassifiedActionFragment\n"
            +
            "  ...AddNotesToModerationChoicePageActionFragment\n"
            +
            "  ...SubmitModerationChoicePageActionFragment\n"
            +
            "  ...ClearModerationChoicePageActionFragment\n"
            +
            "  ...ShowReportModerationEventsSummaryActionFragment\n"
            +
            "  ...ShowVoteModerationEventsSummaryActionFragment\n"
            +
            "  ...NUXDismissActionFragment\n"
            +
            "  ...InviteActionFragment\n"
            +
            "  ...ClickToCallActionFragment\n"
            +
            "  ...ChangeGroupMembershipActionFragment\n"
            +
            "}\n"
            +
            "fragment LinkActionFragment on LinkAction {\n"
            +
            "  __typename\n"
            +
            "  linkActionType\n"
            +
            "  newWindow\n"
            +
            "  url\n"
            +
            "  urlPath\n"
            +
            "  trackingEvent\n"
            +
            "  trackingMetadata\n"
            +
            "}\n"
            +
            "fragment ShareClassifiedActionFragment on ShareClassifiedAction {\n"
            +
            "  __typename\n"
            +
            "  url\n"
            +
            "}\n"
            +
            "fragment AddNotesToModerationChoicePageActionFragment on AddNotesToModerationChoicePageActionV2 {\n"
            +
            "  __typename\n"
            +
            "  content {\n"
            +
            "    __typename\n"
            +
            "    ...ActionContentStubFragment\n"
            +
            "  }\n"
            +
            "  displayContents {\n"
            +
            "    __typename\n"
            +
            "    ...AddNoteModerationContentRowSectionTitleFragment\n"
            +
            "    ...AddNoteModerationEventSummaryFragment\n"
            +
            "  }\n"
            +
            "  maxLength\n"
            +
            "  notes\n"
            +
            "}\n"
            +
            "fragment SubmitModerationChoicePageActionFragment on SubmitModerationChoicePageActionV2 {\n"
            +
            "  __typename\n"
            +
            "  content {\n"
            +
            "    __typename\n"
            +
            "    ...ActionContentStubFragment\n"
            +
            "  }\n"
            +
            "  choicePage {\n"
            +
            "    __typename\n"
            +
            "    ...ModerationChoicePageFragment\n"
            +
            "  }\n"
            +
            "}\n"
            +
            "fragment ClearModerationChoicePageActionFragment on ClearModerationChoicePageActionV2 {\n"
            +
            "  __typename\n"
            +
            "  content {\n"
            +
            "    __typename\n"
            +
            "    ...ActionContentStubFragment\n"
            +
            "  }\n"
            +
            "}\n"
            +
            "fragment ShowReportModerationEventsSummaryActionFragment on ShowReportModerationEventsSummaryActionV2 {\n"
            +
            "  __typename\n"
            +
            "  content {\n"
            +
            "    __typename\n"
            +
            "    ...ActionContentStubFragment\n"
            +
            "  }\n"
            +
            "}\n"
            +
            "fragment ShowVoteModerationEventsSummaryActionFragment on ShowVoteModerationEventsSummaryActionV2 {\n"
            +
            "  __typename\n"
            +
            "  content {\n"
            +
            "    __typename\n"
            +
            "    ...ActionContentStubFragment\n"
            +
            "  }\n"
            +
            "}\n"
            +
            "fragment NUXDismissActionFragment on NUXDismissAction {\n"
            +
            "  __typename\n"
            +
            "  nuxName\n"
            +
            "}\n"
            +
            "fragment InviteActionFragment on InviteAction {\n"
            +
            "  __typename\n"
            +
            "  inviteActionType\n"
            +
            "  inviteBody\n"
            +
            "  inviteeInformation\n"
            +
            "}\n"
            +
            "fragment ClickToCallActionFragment on ClickToCallAction {\n"
            +
            "  __typename\n"
            +
            "  imageUrl\n"
            +
            "  phoneNumber\n"
            +
            "  description\n"
            +
            "}\n"
            +
            "fragment ChangeGroupMembershipActionFragment on ChangeGroupMembershipAction {\n"
            +
            "  __typename\n"
            +
            "  standardActionType\n"
            +
            "  trackingEvent\n"
            +
            "  trackingMetadata\n"
            +
            "  userGroupSecureId\n"
            +
            "  membershipAction\n"
            +
            "}\n"
            +
            "fragment ActionContentStubFragment on ModeratableContent {\n"
            +
            "  __typename\n"
            +
            "  ...PostStubFragment\n"
            +
            "  ...CommentStubFragment\n"
            +
            "  ...EventStubFragment\n"
            +
            "  ...ClassifiedStubFragment\n"
            +
            "}\n"
            +
            "fragment PostStubFragment on Post {\n"
            +
            "  __typename\n"
            +
            "  id\n"
            +
            "}\n"
            +
            "fragment CommentStubFragment on Comment {\n"
            +
            "  __typename\n"
            +
            "  id\n"
            +
            "  post {\n"
            +
            "    __typename\n"
            +
            "    id\n"
            +
            "  }\n"
            +
            "}\n"
            +
            "fragment EventStubFragment on Event {\n"
            +
            "  __typename\n"
            +
            "  id\n"
            +
            "}\n"
            +
            "fragment ClassifiedStubFragment on Classified {\n"
            +
            "  __typename\n"
            +
            "  id\n"
            +
            "}\n"
            +
            "fragment AddNoteModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle {\n"
            +
            "  __typename\n"
            +
            "  text {\n"
            +
            "    __typename\n"
            +
            "    ...StyledTextNoActionFragment\n"
            +
            "  }\n"
            +
            "  backgroundColor {\n"
            +
            "    __typename\n"
            +
            "    ...StandardColorFragment\n"
            +
            "  }\n"
            +
            "}\n"
            +
            "fragment AddNoteModerationEventSummaryFragment on ModerationEventSummary {\n"
            +
            "  __typename\n"
            +
            "  topContent {\n"
            +
            "    __typename\n"
            +
            "    text {\n"
            +
            "      __typename\n"
            +
            "      ...StyledTextNoActionFragment\n"
            +
            "    }\n"
            +
            "  }\n"
            +
            "  bottomContent {\n"
            +
            "    __typename\n"
            +
            "    text {\n"
            +
            "      __typename\n"
            +
            "      ...StyledTextNoActionFragment\n"
            +
            "    }\n"
            +
            "    maxTextLength\n"
            +
            "  }\n"
            +
            "  leftContent {\n"
            +
            "    __typename\n"
            +
            "    image {\n"
            +
            "      __typename\n"
            +
            "      ...StyledImageFragment\n"
            +
            "    }\n"
            +
            "  }\n"
            +
            "}\n"
            +
            "fragment StyledTextNoActionFragment on StyledText {\n"
            +
            "  __typename\n"
            +
            "  text\n"
            +
            "  styles {\n"
            +
            "    __typename\n"
            +
            "    ...ActionlessStyledTextStyleFragment\n"
            +
            "  }\n"
            +
            "}\n"
            +
            "fragment StyledImageFragment on StyledImage {\n"
            +
            "  __typename\n"
            +
            "  image {\n"
            +
            "    __typename\n"
            +
            "    ...ImageFragment\n"
            +
            "  }\n"
            +
            "  roundingMode\n"
            +
            "}\n"
            +
            "fragment ModerationChoicePageFragment on ModerationChoicePage {\n"
            +
            "  __typename\n"
            +
            "  choices {\n"
            +
            "    __typename\n"
            +
            "    ...ModerationChoiceFragment\n"
            +
            "  }\n"
            +
            "  canAddNote\n"
            +
            "}\n"
            +
            "fragment ModerationChoiceFragment on ModerationChoice {\n"
            +
            "  __typename\n"
            +
            "  choiceId\n"
            +
            "  title {\n"
            +
            "    __typename\n"
            +
            "    ...StyledTextNoActionFragment\n"
            +
            "  }\n"
            +
            "  description {\n"
            +
            "    __typename\n"
            +
            "    ...StyledTextNoActionFragment\n"
            +
            "  }\n"
            +
            "  icon {\n"
            +
            "    __typename\n"
            +
            "    ...StyledImageFragment\n"
            +
            "  }\n"
            +
            "}\n"
            +
            "fragment ModerationEventsSummaryFragment on ModerationEventsSummary {\n"
            +
            "  __typename\n"
            +
            "  contents {\n"
            +
            "    __typename\n"
            +
            "    ...ModerationContentRowMainTitleFragment\n"
            +
            "    ...ModerationContentRowSectionTitleFragment\n"
            +
            "    ...ModerationEventSummaryFragment\n"
            +
            "  }\n"
            +
            "}\n"
            +
            "fragment ModerationContentRowMainTitleFragment on ModerationContentRowMainTitle {\n"
            +
            "  __typename\n"
            +
            "  title {\n"
            +
            "    __typename\n"
            +
            "    ...StyledTextFragment\n"
            +
            "  }\n"
            +
            "}\n"
            +
            "fragment ModerationContentRowSectionTitleFragment on ModerationContentRowSectionTitle {\n"
            +
            "  __typename\n"
            +
            "  text {\n"
            +
            "    __typename\n"
            +
            "    ...StyledTextFragment\n"
            +
            "  }\n"
            +
            "  backgroundColor {\n"
            +
            "    __typename\n"
            +
            "    ...StandardColorFragment\n"
            +
            "  }\n"
            +
            "}\n"
            +
            "fragment ModerationEventSummaryFragment on ModerationEventSummary {\n"
            +
            "  __typename\n"
            +
            "  topContent {\n"
            +
            "    __typename\n"
            +
            "    text {\n"
            +
            "      __typename\n"
            +
            "      ...StyledTextFragment\n"
            +
            "    }\n"
            +
            "  }\n"
            +
            "  bottomContent {\n"
            +
            "    __typename\n"
            +
            "    text {\n"
            +
            "      __typename\n"
            +
            "      ...StyledTextFragment\n"
            +
            "    }\n"
            +
            "    maxTextLength\n"
            +
            "    buttons {\n"
            +
            "      __typename\n"
            +
            "      ...StyledButtonFragment\n"
            +
            "    }\n"
            +
            "    note {\n"
            +
            "      __typename\n"
            +
            "      ...StyledTextFragment\n"
            +
            "    }\n"
            +
            "  }\n"
            +
            "  leftContent {\n"
            +
            "    __typename\n"
            +
            "    image {\n"
            +
            "      __typename\n"
            +
            "      ...StyledImageFragment\n"
            +
            "    }\n"
            +
            "    clickAction {\n"
            +
            "      __typename\n"
            +
            "      ...StandardActionFragment\n"
            +
            "    }\n"
            +
            "    icon {\n"
            +
            "      __typename\n"
            +
            "      ...StandardIconV2Fragment\n"
            +
            "    }\n"
            +
            "  }\n"
            +
            "}\n"
            +
            "fragment StyledButtonFragment on StyledButton {\n"
            +
            "  __typename\n"
            +
            "  unclicked {\n"
            +
            "    __typename\n"
            +
            "    ...StyledButtonStateFragment\n"
            +
            "  }\n"
            +
            "  loading {\n"
            +
            "    __typename\n"
            +
            "    ...StyledButtonStateFragment\n"
            +
            "  }\n"
            +
            "  actionComplete {\n"
            +
            "    __typename\n"
            +
            "    ...StyledButtonStateFragment\n"
            +
            "  }\n"
            +
            "  toggleable\n"
            +
            "}\n"
            +
            "fragment StyledButtonStateFragment on StyledButtonState {\n"
            +
            "  __typename\n"
            +
            "  content {\n"
            +
            "    __typename\n"
            +
            "    text\n"
            +
            "    icon\n"
            +
            "    image {\n"
            +
            "      __typename\n"
            +
            "      ...ImageFragment\n"
            +
            "    }\n"
            +
            "    iconV2 {\n"
            +
            "      __typename\n"
            +
            "      ...StandardIconV2Fragment\n"
            +
            "    }\n"
            +
            "  }\n"
            +
            "  type\n"
            +
            "  variant\n"
            +
            "  size\n"
            +
            "  action {\n"
            +
            "    __typename\n"
            +
            "    ...StandardActionFragment\n"
            +
            "  }\n"
            +
            "  enabled\n"
            +
            "}"
    )

    /**
     * name() returns this shared object. The string it reports matches the name written after
     * "mutation" at the top of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // The string is created once, along with the companion object, and returned on every call.
      override fun name(): String = "RemoveSavedClassifieds"
    }
  }
}
