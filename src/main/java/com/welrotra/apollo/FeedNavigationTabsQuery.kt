/*
 * Defines a variable-free GraphQL query for the current user's home navigation tabs and turns its
 * JSON response into a tree of immutable data classes: Data holds an optional Me, Me holds
 * optional HomeNavigationTabs, and that holds a required list of NavigationTab. Parsing goes from
 * parse through SimpleOperationResponseParser to Data.Mapper, and each level's companion invoke
 * reads fields from a ResponseReader by index in its RESPONSE_FIELDS array, handing nested objects
 * to the next level's invoke. Each marshaller walks the same array to write the tree back out, so
 * the query text, field array, reader and writer of a level must change together. Tabs whose
 * __typename is one of two concrete types also carry a fragment object with one extra field.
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
import com.welrotra.apollo.type.HomeNavigationTabType
import com.welrotra.apollo.type.PopularPostsFeedTopic
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The query holds no state of its own, so one instance can be reused for many requests; Data
 * serves as both raw and wrapped result type because wrapData hands back its argument unchanged,
 * null included.
 */
class FeedNavigationTabsQuery() : Query<FeedNavigationTabsQuery.Data, FeedNavigationTabsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?) = data

  /**
   * With no arguments in the query, the request carries the library's empty variable set.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * All four parse overloads end here: ByteString input is copied into a fresh okio Buffer, and
   * overloads without adapters pass ScalarTypeAdapters.DEFAULT; the library parser then builds
   * Data through responseFieldMapper().
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both convenience overloads always include the full query text and never request automatic
   * persisted queries; only the three-argument overload lets a caller change either flag.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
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

  /**
   * One entry of the tab list. The seven scalar fields are read for every tab, while each of the
   * two fragment properties stays null unless the tab's __typename matches that fragment's type
   * condition, so a tab of some third type has both null.
   */
  data class NavigationTab(
    val __typename: String = "HomeNavigationTab",
    val label: String,
    val clientId: String,
    val analyticsPayload: String?,
    val trackingEventName: String?,
    val swipeTrackingEventName: String?,
    val homeNavigationTabType: HomeNavigationTabType,
    val asPersonalizedFeedHomeNavigationTab: AsPersonalizedFeedHomeNavigationTab?,
    val asPopularPostsHomeNavigationTab: AsPopularPostsHomeNavigationTab?
  ) {
    // Writes fields in RESPONSE_FIELDS order; the enum goes out as its rawValue string, and an
    // absent fragment passes a null marshaller, so nothing extra is written for it.
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], label)
        writer.writeString(RESPONSE_FIELDS[2], clientId)
        writer.writeString(RESPONSE_FIELDS[3], analyticsPayload)
        writer.writeString(RESPONSE_FIELDS[4], trackingEventName)
        writer.writeString(RESPONSE_FIELDS[5], swipeTrackingEventName)
        writer.writeString(RESPONSE_FIELDS[6], homeNavigationTabType.rawValue)
        writer.writeFragment(asPersonalizedFeedHomeNavigationTab?.marshaller())
        writer.writeFragment(asPopularPostsHomeNavigationTab?.marshaller())
      }
    }



    // Indices 0 to 6 are the common scalars, with nullable set true only on 3, 4 and 5 to match
    // the nullable properties; 7 and 8 are fragment fields both keyed on __typename and told apart
    // only by their type conditions.
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("label", "label", null, false, null),
        ResponseField.forString("clientId", "clientId", null, false, null),
        ResponseField.forString("analyticsPayload", "analyticsPayload", null, true,
            null),
        ResponseField.forString("trackingEventName", "trackingEventName", null, true,
            null),
        ResponseField.forString("swipeTrackingEventName", "swipeTrackingEventName",
            null, true, null),
        ResponseField.forEnum("homeNavigationTabType", "homeNavigationTabType", null, false,
            null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(
            arrayOf("PersonalizedFeedHomeNavigationTab")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(
            arrayOf("PopularPostsHomeNavigationTab"))))
      )

      /**
       * Each required field is read with !!, so a missing label, clientId, __typename or tab type
       * aborts parsing with a NullPointerException instead of producing a partial tab; the three
       * optional strings pass null straight through.
       */
      operator fun invoke(reader: ResponseReader): NavigationTab = NavigationTab(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        label = reader.readString(RESPONSE_FIELDS[1])!!,
        clientId = reader.readString(RESPONSE_FIELDS[2])!!,
        analyticsPayload = reader.readString(RESPONSE_FIELDS[3]),
        trackingEventName = reader.readString(RESPONSE_FIELDS[4]),
        swipeTrackingEventName = reader.readString(RESPONSE_FIELDS[5]),
        homeNavigationTabType = HomeNavigationTabType.safeValueOf(reader.readString(RESPONSE_FIELDS[6])!!),
        asPersonalizedFeedHomeNavigationTab = reader.readFragment(RESPONSE_FIELDS[7]) {
            // The fragment reader works on the same tab object, so the subtype repeats label,
            // clientId and the other common fields next to its own orderingMode or topic.
            AsPersonalizedFeedHomeNavigationTab.invoke(it) },
        asPopularPostsHomeNavigationTab = reader.readFragment(RESPONSE_FIELDS[8]) {
            AsPopularPostsHomeNavigationTab.invoke(it) }
      )

      /**
       * Wraps invoke for callers that need a ResponseFieldMapper rather than a reader function;
       * every nested class follows this same pattern.
       */
      fun Mapper(): ResponseFieldMapper<NavigationTab> = ResponseFieldMapper.invoke { reader ->
        NavigationTab.invoke(reader)
      }
    }
  }

  /**
   * Implemented by both fragment classes, letting code marshal whichever subtype a tab carries
   * through one type.
   */
  interface NavigationTabHomeNavigationTab {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Container for the ordered tab list; the list order from the response is kept as is.
   */
  data class HomeNavigationTabs(
    val __typename: String = "HomeNavigationTabs",
    val navigationTabs: List<NavigationTab>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Each tab is written as a nested object through its own marshaller; the null-safe call
        // tolerates a null list even though the property type forbids one.
        writer.writeList(RESPONSE_FIELDS[1], navigationTabs) { value, listItemWriter ->
          value?.forEach { tab -> listItemWriter.writeObject(tab.marshaller()) }
        }
      }
    }



    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("navigationTabs", "navigationTabs", null, false, null)
      )

      /**
       * The list and its items are both non-nullable: the outer !! fails on a null list and map {
       * it!! } fails on any null element, while an empty JSON array simply gives an empty list, so
       * a response with zero tabs parses fine.
       */
      operator fun invoke(reader: ResponseReader): HomeNavigationTabs = HomeNavigationTabs(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        navigationTabs = reader.readList<NavigationTab>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<NavigationTab> { NavigationTab.invoke(it) }
        }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<HomeNavigationTabs> = ResponseFieldMapper.invoke { reader ->
        HomeNavigationTabs.invoke(reader)
      }
    }
  }

  /**
   * homeNavigationTabs is nullable, so a response where it is null yields Me with null tabs
   * instead of a parse failure.
   */
  data class Me(
    val __typename: String = "Me",
    val homeNavigationTabs: HomeNavigationTabs?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null homeNavigationTabs hands writeObject a null marshaller, which keeps the round
        // trip symmetric with the nullable read.
        writer.writeObject(RESPONSE_FIELDS[1], homeNavigationTabs?.marshaller())
      }
    }



    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("homeNavigationTabs", "homeNavigationTabs", null, true,
            null)
      )

      operator fun invoke(reader: ResponseReader): Me = Me(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        homeNavigationTabs = reader.readObject(RESPONSE_FIELDS[1]) { HomeNavigationTabs.invoke(it) }
      )

      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper.invoke { reader ->
        Me.invoke(reader)
      }
    }
  }

  /**
   * Fragment view chosen when __typename is PersonalizedFeedHomeNavigationTab; besides the shared
   * fields it adds only orderingMode, kept as a plain optional String rather than an enum.
   */
  data class AsPersonalizedFeedHomeNavigationTab(
    val __typename: String = "PersonalizedFeedHomeNavigationTab",
    val label: String,
    val clientId: String,
    val analyticsPayload: String?,
    val trackingEventName: String?,
    val swipeTrackingEventName: String?,
    val homeNavigationTabType: HomeNavigationTabType,
    val orderingMode: String?
  ) : NavigationTabHomeNavigationTab {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], label)
        writer.writeString(RESPONSE_FIELDS[2], clientId)
        writer.writeString(RESPONSE_FIELDS[3], analyticsPayload)
        writer.writeString(RESPONSE_FIELDS[4], trackingEventName)
        writer.writeString(RESPONSE_FIELDS[5], swipeTrackingEventName)
        writer.writeString(RESPONSE_FIELDS[6], homeNavigationTabType.rawValue)
        writer.writeString(RESPONSE_FIELDS[7], orderingMode)
      }
    }



    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("label", "label", null, false, null),
        ResponseField.forString("clientId", "clientId", null, false, null),
        ResponseField.forString("analyticsPayload", "analyticsPayload", null, true,
            null),
        ResponseField.forString("trackingEventName", "trackingEventName", null, true,
            null),
        ResponseField.forString("swipeTrackingEventName", "swipeTrackingEventName",
            null, true, null),
        ResponseField.forEnum("homeNavigationTabType", "homeNavigationTabType", null, false,
            null),
        ResponseField.forString("orderingMode", "orderingMode", null, true, null)
      )

      /**
       * Indices 0 to 6 mirror NavigationTab's array exactly and index 7 is orderingMode; with both
       * arrays private, a change to the shared fields has to be copied into each of the three
       * classes.
       */
      operator fun invoke(reader: ResponseReader): AsPersonalizedFeedHomeNavigationTab =
          AsPersonalizedFeedHomeNavigationTab(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        label = reader.readString(RESPONSE_FIELDS[1])!!,
        clientId = reader.readString(RESPONSE_FIELDS[2])!!,
        analyticsPayload = reader.readString(RESPONSE_FIELDS[3]),
        trackingEventName = reader.readString(RESPONSE_FIELDS[4]),
        swipeTrackingEventName = reader.readString(RESPONSE_FIELDS[5]),
        homeNavigationTabType = HomeNavigationTabType.safeValueOf(reader.readString(RESPONSE_FIELDS[6])!!),
        orderingMode = reader.readString(RESPONSE_FIELDS[7])
      )

      fun Mapper(): ResponseFieldMapper<AsPersonalizedFeedHomeNavigationTab> =
          ResponseFieldMapper.invoke { reader ->
        AsPersonalizedFeedHomeNavigationTab.invoke(reader)
      }
    }
  }

  /**
   * Fragment view chosen when __typename is PopularPostsHomeNavigationTab; its extra topic is a
   * required enum, unlike the optional string on the other subtype.
   */
  data class AsPopularPostsHomeNavigationTab(
    val __typename: String = "PopularPostsHomeNavigationTab",
    val label: String,
    val clientId: String,
    val analyticsPayload: String?,
    val trackingEventName: String?,
    val swipeTrackingEventName: String?,
    val homeNavigationTabType: HomeNavigationTabType,
    val topic: PopularPostsFeedTopic
  ) : NavigationTabHomeNavigationTab {
    /**
     * Both enums are written through rawValue, so a value read by safeValueOf is written back as
     * its rawValue.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], label)
        writer.writeString(RESPONSE_FIELDS[2], clientId)
        writer.writeString(RESPONSE_FIELDS[3], analyticsPayload)
        writer.writeString(RESPONSE_FIELDS[4], trackingEventName)
        writer.writeString(RESPONSE_FIELDS[5], swipeTrackingEventName)
        writer.writeString(RESPONSE_FIELDS[6], homeNavigationTabType.rawValue)
        writer.writeString(RESPONSE_FIELDS[7], topic.rawValue)
      }
    }



    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("label", "label", null, false, null),
        ResponseField.forString("clientId", "clientId", null, false, null),
        ResponseField.forString("analyticsPayload", "analyticsPayload", null, true,
            null),
        ResponseField.forString("trackingEventName", "trackingEventName", null, true,
            null),
        ResponseField.forString("swipeTrackingEventName", "swipeTrackingEventName",
            null, true, null),
        ResponseField.forEnum("homeNavigationTabType", "homeNavigationTabType", null, false,
            null),
        ResponseField.forEnum("topic", "topic", null, false, null)
      )

      /**
       * Like homeNavigationTabType, topic is read with !!, so a popular-posts tab without a topic
       * fails the whole parse instead of yielding a tab with no topic.
       */
      operator fun invoke(reader: ResponseReader): AsPopularPostsHomeNavigationTab =
          AsPopularPostsHomeNavigationTab(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        label = reader.readString(RESPONSE_FIELDS[1])!!,
        clientId = reader.readString(RESPONSE_FIELDS[2])!!,
        analyticsPayload = reader.readString(RESPONSE_FIELDS[3]),
        trackingEventName = reader.readString(RESPONSE_FIELDS[4]),
        swipeTrackingEventName = reader.readString(RESPONSE_FIELDS[5]),
        homeNavigationTabType = HomeNavigationTabType.safeValueOf(reader.readString(RESPONSE_FIELDS[6])!!),
        topic = PopularPostsFeedTopic.safeValueOf(reader.readString(RESPONSE_FIELDS[7])!!)
      )

      fun Mapper(): ResponseFieldMapper<AsPopularPostsHomeNavigationTab> =
          ResponseFieldMapper.invoke { reader ->
        AsPopularPostsHomeNavigationTab.invoke(reader)
      }
    }
  }

  /**
   * Root of the result and the type the parser returns; me is the only selected field.
   */
  data class Data(
    val me: Me?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
      }
    }



    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("me", "me", null, true, null)
      )

      /**
       * A null me in the response gives Data(me = null); Me.invoke runs only when the object is
       * present.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        me = reader.readObject(RESPONSE_FIELDS[0]) { Me.invoke(it) }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data.invoke(reader)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and passed along with the request body; it must stay paired with
     * QUERY_DOCUMENT below.
     */
    const val OPERATION_ID: String =
        "e386507020b13ece4aab78f7765ded839a6238708e588e8730ff3927b2f96d30"

    /**
     * Minified once when the companion is initialised; the selections here must line up with every
     * RESPONSE_FIELDS array, so adding a field means editing this text, the matching array, invoke
     * and marshaller at the same level.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        query FeedNavigationTabs {
          me {
            __typename
            homeNavigationTabs {
              __typename
              navigationTabs {
                __typename
                label
                clientId
                analyticsPayload
                trackingEventName
                swipeTrackingEventName
                homeNavigationTabType
                ... on PersonalizedFeedHomeNavigationTab {
                  orderingMode
                }
                ... on PopularPostsHomeNavigationTab {
                  topic
                }
              }
            }
          }
        }
        """)

    /**
     * Returned by name(); the string matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FeedNavigationTabs"
    }
  }
}
