/*
 * Converts a notification feed GraphQL fragment between Apollo response readers and writers and a
 * tree of immutable Kotlin data classes. Reading starts at the root companion's invoke. Each type
 * reads its fields by position from its own private RESPONSE_FIELDS array and passes child objects
 * to the child type's invoke, going down from feed to sections to feed items to notification to
 * NotificationFragment, with an optional timestamp wrapper beside the sections. Writing follows
 * the same path through marshaller(), where each type writes its own fields and hands children to
 * their marshallers. Both directions use the same array indices, so the array order and the index
 * used in each call must always agree.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.FeedItemType

/**
 * Root of the tree. mostRecentNotificationCreatedAt is the only nullable member, which matches the
 * single root field declared nullable in RESPONSE_FIELDS.
 */
data class NotificationFeedFragment(
  val __typename: String = "NotificationFeed",
  val badgeCount: Int,
  val id: String,
  val sections: List<Section>,
  val mostRecentNotificationCreatedAt:
      MostRecentNotificationCreatedAt?
) {
  /**
   * Writes fields in array order. Here RESPONSE_FIELDS resolves to the root companion's array,
   * while the marshaller of each nested class resolves to that class's own private array.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@NotificationFeedFragment.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@NotificationFeedFragment.badgeCount)
      // The cast requires index 2 to stay a forCustomType entry, so reordering the array would
      // make this throw ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@NotificationFeedFragment.id)
      // Each section is written as one object item through its own marshaller. The null-safe
      // forEach writes no items if the lambda receives a null list.
      writer.writeList(RESPONSE_FIELDS[3], this@NotificationFeedFragment.sections) { value,
          listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      // The safe call passes a null marshaller instead of throwing when the timestamp is absent.
      writer.writeObject(RESPONSE_FIELDS[4], this@NotificationFeedFragment.mostRecentNotificationCreatedAt?.marshaller())
    }
  }

  /**
   * Apart from __typename, all of a notification's data comes from the NotificationFragment spread
   * held in fragments.
   */
  data class Notification(
    val __typename: String = "Notification",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Notification.__typename)
        // The fragment marshaller writes into this same writer, not into a nested object, so the
        // fragment's fields sit at the notification's own level.
        this@Notification.fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val notificationFragment: NotificationFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(this@Fragments.notificationFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { responseReader ->
          invoke(responseReader)
        }

        /**
         * Reads NotificationFragment from the same reader the enclosing Notification uses. The !!
         * turns a null fragment result into a NullPointerException.
         */
        operator fun invoke(responseReader: ResponseReader): Fragments = Fragments(
            notificationFragment = responseReader.readFragment<NotificationFragment>(RESPONSE_FIELDS[0]) { reader ->
              NotificationFragment.invoke(reader)
            }!!
          )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Notification> = ResponseFieldMapper.invoke { responseReader ->
        invoke(responseReader)
      }

      operator fun invoke(responseReader: ResponseReader): Notification = Notification(
          __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(responseReader)
        )
    }
  }

  /**
   * Only analyticsPayload, contentId and contentType may be null. Every other field is declared
   * non-nullable in RESPONSE_FIELDS and is asserted when read.
   */
  data class FeedItem(
    val __typename: String = "FeedItemNotification",
    val analyticsPayload: String?,
    val contentId: String?,
    val contentType: String?,
    val legacyAnalyticsId: String,
    val feedItemType: FeedItemType,
    val notification: Notification
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@FeedItem.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@FeedItem.analyticsPayload)
        writer.writeString(RESPONSE_FIELDS[2], this@FeedItem.contentId)
        writer.writeString(RESPONSE_FIELDS[3], this@FeedItem.contentType)
        writer.writeString(RESPONSE_FIELDS[4], this@FeedItem.legacyAnalyticsId)
        // The enum is stored as its rawValue string, and invoke turns that string back into a
        // value through FeedItemType.safeValueOf.
        writer.writeString(RESPONSE_FIELDS[5], this@FeedItem.feedItemType.rawValue)
        writer.writeObject(RESPONSE_FIELDS[6], this@FeedItem.notification.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("analyticsPayload", "analyticsPayload", null, true, null),
        ResponseField.forString("contentId", "contentId", null, true, null),
        ResponseField.forString("contentType", "contentType", null, true, null),
        ResponseField.forString("legacyAnalyticsId", "legacyAnalyticsId", null, false, null),
        ResponseField.forEnum("feedItemType", "feedItemType", null, false, null),
        ResponseField.forObject("notification", "notification", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<FeedItem> = ResponseFieldMapper.invoke { responseReader ->
        invoke(responseReader)
      }

      /**
       * A null __typename, legacyAnalyticsId, feedItemType or notification fails at its !! with
       * NullPointerException, so no partial item is built.
       */
      operator fun invoke(responseReader: ResponseReader): FeedItem = FeedItem(
          __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
          analyticsPayload = responseReader.readString(RESPONSE_FIELDS[1]),
          contentId = responseReader.readString(RESPONSE_FIELDS[2]),
          contentType = responseReader.readString(RESPONSE_FIELDS[3]),
          legacyAnalyticsId = responseReader.readString(RESPONSE_FIELDS[4])!!,
          feedItemType = FeedItemType.safeValueOf(responseReader.readString(RESPONSE_FIELDS[5])!!),
          notification = responseReader.readObject<Notification>(RESPONSE_FIELDS[6]){ reader ->
            Notification.invoke(reader)
          }!!
        )
    }
  }

  data class Section(
    val __typename: String = "NotificationFeedSection",
    val title: String?,
    val feedItems: List<FeedItem>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Section.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Section.title)
        // Feed items are written in list order, one object entry per item, each through that
        // FeedItem's marshaller.
        writer.writeList(RESPONSE_FIELDS[2], this@Section.feedItems) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forList("feedItems", "feedItems", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Section> = ResponseFieldMapper.invoke { responseReader ->
        invoke(responseReader)
      }

      /**
       * readList yields a list of nullable items. The outer !! rejects a null list and map { it!!
       * } rejects any null entry, giving a List<FeedItem>. For example, with three items where the
       * second is null, mapping throws at the second element.
       */
      operator fun invoke(responseReader: ResponseReader): Section = Section(
          __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
          title = responseReader.readString(RESPONSE_FIELDS[1]),
          feedItems = responseReader.readList<FeedItem>(RESPONSE_FIELDS[2]){ reader ->
            reader.readObject<FeedItem> {
                // reader2 reads a single list item's object, and FeedItem.invoke pulls that item's
                // fields from it.
                reader2 -> FeedItem.invoke(reader2)
          }
          }!!.map { it!! }
        )
    }
  }

  /**
   * Holds the timestamp as a String that is read and written through the custom-scalar API rather
   * than as a plain string field.
   */
  data class AsDateTimeUTC(
    val __typename: String = "ZonedDateTime",
    val iso8601: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsDateTimeUTC.__typename)
        // The cast requires index 1 to stay a forCustomType entry.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@AsDateTimeUTC.iso8601)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType(
          "iso8601", "iso8601", null, false, CustomType.ISO8601ZONEDDATETIME,
            null)
        )

      fun Mapper(): ResponseFieldMapper<AsDateTimeUTC> = ResponseFieldMapper.invoke { responseReader ->
        invoke(responseReader)
      }

      /**
       * The custom value is asserted non-null, so a missing iso8601 throws instead of yielding an
       * empty timestamp.
       */
      operator fun invoke(responseReader: ResponseReader): AsDateTimeUTC = AsDateTimeUTC(
          __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
          iso8601 = responseReader.readCustomType<String>(RESPONSE_FIELDS[1] as
                ResponseField.CustomTypeField)!!
        )
    }
  }

  /**
   * A wrapper whose only content is the nested asDateTimeUTC object.
   */
  data class MostRecentNotificationCreatedAt(
    val __typename: String = "Instant",
    val asDateTimeUTC: AsDateTimeUTC
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@MostRecentNotificationCreatedAt.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@MostRecentNotificationCreatedAt.asDateTimeUTC.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("asDateTimeUTC", "asDateTimeUTC", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<MostRecentNotificationCreatedAt> = ResponseFieldMapper.invoke { responseReader ->
        invoke(responseReader)
      }

      /**
       * Both fields are asserted with !!, so whenever this object is present it must contain
       * asDateTimeUTC.
       */
      operator fun invoke(responseReader: ResponseReader): MostRecentNotificationCreatedAt =
          MostRecentNotificationCreatedAt(
            __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
            asDateTimeUTC = responseReader.readObject<AsDateTimeUTC>(RESPONSE_FIELDS[1]) {
              reader -> AsDateTimeUTC.invoke(reader)
                }!!
          )
    }
  }

  companion object {
    /**
     * Index contract shared by marshaller() and invoke(): 0 is __typename, 1 is badgeCount, 2 is
     * id, 3 is sections and 4 is mostRecentNotificationCreatedAt.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("badgeCount", "badgeCount", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null),
      ResponseField.forList("sections", "sections", null, false, null),
      ResponseField.forObject("mostRecentNotificationCreatedAt", "mostRecentNotificationCreatedAt",
          null, true, null)
    )

    /**
     * Adapts invoke to the ResponseFieldMapper interface so the fragment can be passed to Apollo
     * as a mapper. Each nested type has the same Mapper/invoke pair.
     */
    fun Mapper(): ResponseFieldMapper<NotificationFeedFragment> = ResponseFieldMapper.invoke { responseReader ->
      invoke(responseReader)
    }

    /**
     * Reads the whole fragment in one pass. Sections use the same nullable-list unwrapping as
     * Section.feedItems. The timestamp keeps readObject's nullable result without !!, so an absent
     * timestamp becomes null.
     */
    operator fun invoke(responseReader: ResponseReader): NotificationFeedFragment = NotificationFeedFragment(
        __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
        badgeCount = responseReader.readInt(RESPONSE_FIELDS[1])!!,
        id = responseReader.readCustomType<String>(RESPONSE_FIELDS[2] as
              ResponseField.CustomTypeField)!!,
        sections = responseReader.readList<Section>(RESPONSE_FIELDS[3]){reader ->
          reader.readObject<Section>{ reader2 ->
            Section.invoke(reader2)
          }
        }!!.map { it!! },
        mostRecentNotificationCreatedAt = responseReader.readObject<MostRecentNotificationCreatedAt>(RESPONSE_FIELDS[4])
            {
          reader -> MostRecentNotificationCreatedAt.invoke(reader)
          }
      )

    /**
     * GraphQL text of this fragment, whose selections match the RESPONSE_FIELDS arrays above. It
     * spreads NotificationFragment, so any operation using this text must also include that
     * fragment's definition.
     */
    val FRAGMENT_DEFINITION: String =
     """fragment NotificationFeedFragment on NotificationFeed {
  __typename
  badgeCount
  id
  sections {
    __typename
    title
    feedItems {
      __typename
      analyticsPayload
      contentId
      contentType
      legacyAnalyticsId
      feedItemType
      ... on FeedItemNotification {
        notification {
          __typename
          ...NotificationFragment
        }
      }
    }
  }
  mostRecentNotificationCreatedAt {
    __typename
    asDateTimeUTC {
      __typename
      iso8601
    }
  }
}"""

  }
}
