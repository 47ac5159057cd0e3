/*
 * Maps a GraphQL event selection between Apollo's response reader and writer and immutable Kotlin
 * data classes. Each class keeps a RESPONSE_FIELDS array. Its companion invoke reads those fields
 * by index from a ResponseReader, and its marshaller writes them back under the same indexes, so
 * both directions rely on one table. Nested selections (time, location, category, photo,
 * moderation) recurse through the child class's invoke and marshaller, and Mapper wraps invoke for
 * Apollo callers. Required fields are forced with !!, while fields marked optional in the table
 * stay nullable on both paths.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.EventCategory
import com.welrotra.apollo.type.EventRsvpStatus

/**
 * Holds one parsed event. Reading and writing go through RESPONSE_FIELDS indexes, not constructor
 * positions, so reordering these parameters changes neither path. Only __typename has a default,
 * so code building an event by hand must supply every other field, and only categoryInfo and photo
 * may be null.
 */
data class EventFragment(
  val __typename: String = "Event",
  val id: String,
  val legacyEventId: String,
  val time: Time,
  val location: Location,
  val categoryInfo: CategoryInfo?,
  val photo: Photo?,
  val isPublic: Boolean,
  val userResponse: EventRsvpStatus,
  val title: String,
  val description: String,
  val moderationInfo: ModerationInfo
) {
  /**
   * Returns a marshaller that writes each property under the field at the index invoke reads it
   * from, so changing an index on one side requires the same change on the other.
   */
  @Suppress("unused", "USELESS_ELVIS", "RedundantVisibilityModifier")
  public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast is needed because the table is typed as plain ResponseField. It holds only while
    // index 1 stays a forCustomType entry; otherwise it throws ClassCastException.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyEventId)
    // Each nested object is written by handing the child's own marshaller to writeObject, so the
    // child's fields land inside this field's object.
    writer.writeObject(RESPONSE_FIELDS[3], time.marshaller())
    writer.writeObject(RESPONSE_FIELDS[4], location.marshaller())
    // categoryInfo and photo are optional, so a null property passes a null marshaller to
    // writeObject instead of failing on a dereference.
    writer.writeObject(RESPONSE_FIELDS[5], categoryInfo?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[6], photo?.marshaller())
    writer.writeBoolean(RESPONSE_FIELDS[7], isPublic)
    // Enums go out as their rawValue string, the same form invoke reads back and passes to
    // EventRsvpStatus.safeValueOf.
    writer.writeString(RESPONSE_FIELDS[8], userResponse.rawValue)
    writer.writeString(RESPONSE_FIELDS[9], title)
    writer.writeString(RESPONSE_FIELDS[10], description)
    writer.writeObject(RESPONSE_FIELDS[11], moderationInfo.marshaller())
  }

  /**
   * Start of the event as three separate integers under a LocalDateTime typename. No calendar
   * checks are made, so whatever integers the response carries are kept.
   */
  public data class LocalStartDateTime(
    public val __typename: String = "LocalDateTime",
    public val year: Int,
    public val month: Int,
    public val day: Int
  ) {
    @Suppress("unused", "USELESS_ELVIS", "RedundantVisibilityModifier")
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], year)
      writer.writeInt(RESPONSE_FIELDS[2], month)
      writer.writeInt(RESPONSE_FIELDS[3], day)
    }

    public companion object {
      /**
       * Every entry has false as its fourth argument, making it non-optional, which is why invoke
       * forces each read with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("year", "year", null, false, null),
        ResponseField.forInt("month", "month", null, false, null),
        ResponseField.forInt("day", "day", null, false, null)
      )

      /**
       * Reads the fields in table order. A null value in any of them throws NullPointerException
       * from !!, so a partial date is never built.
       */
      public operator fun invoke(reader: ResponseReader): LocalStartDateTime = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val year = readInt(RESPONSE_FIELDS[1])!!
        val month = readInt(RESPONSE_FIELDS[2])!!
        val day = readInt(RESPONSE_FIELDS[3])!!
        LocalStartDateTime(
          __typename = __typename,
          year = year,
          month = month,
          day = day
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper so code that expects Apollo's mapper interface can
       * parse this type.
       */
      public fun Mapper(): ResponseFieldMapper<LocalStartDateTime> = ResponseFieldMapper { reader ->
        LocalStartDateTime.invoke(reader)
      }
    }
  }

  /**
   * Wraps the start date in an EventTiming object, and localStartDateTime is required.
   */
  public data class Time(
    public val __typename: String = "EventTiming",
    public val localStartDateTime: LocalStartDateTime
  ) {
    @Suppress("unused", "USELESS_ELVIS", "RedundantVisibilityModifier")
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Delegates to LocalStartDateTime's marshaller so the date parts are nested inside the
      // localStartDateTime object.
      writer.writeObject(RESPONSE_FIELDS[1], localStartDateTime.marshaller())
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("localStartDateTime", "localStartDateTime", null, false, null)
      )

      /**
       * The nested read builds a LocalStartDateTime from the child reader. The !! after readObject
       * turns an absent object into NullPointerException, which matches the false optional flag in
       * the table.
       */
      public operator fun invoke(reader: ResponseReader): Time = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val localStartDateTime = readObject<LocalStartDateTime>(RESPONSE_FIELDS[1]) { reader ->
          LocalStartDateTime(reader)
        }!!
        Time(
          __typename = __typename,
          localStartDateTime = localStartDateTime
        )
      }

      public fun Mapper(): ResponseFieldMapper<Time> = ResponseFieldMapper { reader ->
        Time.invoke(reader)
      }
    }
  }

  /**
   * Carries the point in both degrees and radians exactly as the response gives them. Nothing here
   * converts one pair into the other, so they agree only as far as the source data does.
   */
  public data class LatLon(
    public val __typename: String = "GeoPoint",
    public val latDegrees: Double,
    public val lonDegrees: Double,
    public val latRadians: Double,
    public val lonRadians: Double
  ) {
    @Suppress("unused", "USELESS_ELVIS", "RedundantVisibilityModifier")
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], latDegrees)
      writer.writeDouble(RESPONSE_FIELDS[2], lonDegrees)
      writer.writeDouble(RESPONSE_FIELDS[3], latRadians)
      writer.writeDouble(RESPONSE_FIELDS[4], lonRadians)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("latDegrees", "latDegrees", null, false, null),
        ResponseField.forDouble("lonDegrees", "lonDegrees", null, false, null),
        ResponseField.forDouble("latRadians", "latRadians", null, false, null),
        ResponseField.forDouble("lonRadians", "lonRadians", null, false, null)
      )

      /**
       * Reads five required Doubles in order. For example, latDegrees 0.0 parses normally, because
       * only null, not zero, makes the !! throw.
       */
      public operator fun invoke(reader: ResponseReader): LatLon = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val latDegrees = readDouble(RESPONSE_FIELDS[1])!!
        val lonDegrees = readDouble(RESPONSE_FIELDS[2])!!
        val latRadians = readDouble(RESPONSE_FIELDS[3])!!
        val lonRadians = readDouble(RESPONSE_FIELDS[4])!!
        LatLon(
          __typename = __typename,
          latDegrees = latDegrees,
          lonDegrees = lonDegrees,
          latRadians = latRadians,
          lonRadians = lonRadians
        )
      }

      public fun Mapper(): ResponseFieldMapper<LatLon> = ResponseFieldMapper { reader ->
        LatLon.invoke(reader)
      }
    }
  }

  /**
   * Place of the event, with a required name and first address line and an optional coordinate
   * point.
   */
  public data class Location(
    public val __typename: String = "EventLocation",
    public val name: String,
    public val address1: String,
    public val latLon: LatLon?
  ) {
    @Suppress("unused", "USELESS_ELVIS", "RedundantVisibilityModifier")
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], address1)
      // latLon?.marshaller() yields null when the point is absent, which the optional flag on
      // index 3 allows.
      writer.writeObject(RESPONSE_FIELDS[3], latLon?.marshaller())
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("address1", "address1", null, false, null),
        ResponseField.forObject("latLon", "latLon", null, true, null)
      )

      /**
       * Unlike the two strings, latLon is read without !!, so a null point produces a Location
       * whose latLon is null.
       */
      public operator fun invoke(reader: ResponseReader): Location = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        val address1 = readString(RESPONSE_FIELDS[2])!!
        val latLon = readObject<LatLon>(RESPONSE_FIELDS[3]) { reader ->
          LatLon(reader)
        }
        Location(
          __typename = __typename,
          name = name,
          address1 = address1,
          latLon = latLon
        )
      }

      public fun Mapper(): ResponseFieldMapper<Location> = ResponseFieldMapper { reader ->
        Location.invoke(reader)
      }
    }
  }

  /**
   * Category of the event together with its display name, with the category kept as an
   * EventCategory enum.
   */
  public data class CategoryInfo(
    public val __typename: String = "EventCategoryInfo",
    public val category: EventCategory,
    public val name: String
  ) {
    @Suppress("unused", "USELESS_ELVIS", "RedundantVisibilityModifier")
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Written as the enum's rawValue so that invoke can map the same string back.
      writer.writeString(RESPONSE_FIELDS[1], category.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], name)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("category", "category", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * The enum field at index 1 is read as a String and converted after the read. What happens
       * to an unrecognised value is decided by EventCategory.safeValueOf.
       */
      public operator fun invoke(reader: ResponseReader): CategoryInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val category = readString(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])!!
        CategoryInfo(
          __typename = __typename,
          category = EventCategory.safeValueOf(category),
          name = name
        )
      }

      public fun Mapper(): ResponseFieldMapper<CategoryInfo> = ResponseFieldMapper { reader ->
        CategoryInfo.invoke(reader)
      }
    }
  }

  /**
   * Photo object whose fields, apart from __typename, come from ImageFragment. The fragment is
   * read from the same reader level as the photo, not from a nested object.
   */
  public data class Photo(
    public val __typename: String = "Image",
    public val fragments: Fragments
  ) {
    @Suppress("unused", "USELESS_ELVIS", "RedundantVisibilityModifier")
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Passes this writer straight to the fragment's marshaller, so ImageFragment's fields are
      // written beside __typename in the same object rather than under a sub-field.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Groups the fragment spreads selected on the photo; here that is exactly one, ImageFragment,
     * and it is required.
     */
    public data class Fragments(
      public val imageFragment: ImageFragment
    ) {
      @Suppress("unused", "USELESS_ELVIS", "RedundantVisibilityModifier")
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(imageFragment.marshaller())
      }

      public companion object {
        /**
         * The single entry is a fragment field named __typename, through which readFragment reads
         * ImageFragment from the current object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        public operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // A null result from readFragment throws NullPointerException through !!, so every Photo
          // carries an ImageFragment.
          val imageFragment = readFragment<ImageFragment>(RESPONSE_FIELDS[0]) { reader ->
            ImageFragment(reader)
          }!!
          Fragments(
            imageFragment = imageFragment
          )
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename at index 0, then hands the same reader to Fragments.invoke, so
       * ImageFragment is parsed from the photo object itself.
       */
      public operator fun invoke(reader: ResponseReader): Photo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        Photo(
          __typename = __typename,
          fragments = fragments
        )
      }

      public fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper { reader ->
        Photo.invoke(reader)
      }
    }
  }

  /**
   * Moderation details for the event. As with Photo, its content comes from a fragment read at the
   * same object level, here ModerationInfoFragment.
   */
  public data class ModerationInfo(
    public val __typename: String = "ContentModerationInfo",
    public val fragments: Fragments
  ) {
    @Suppress("unused", "USELESS_ELVIS", "RedundantVisibilityModifier")
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Same flattening as in Photo: the fragment writes into this writer, so its fields share the
      // object with __typename.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the required ModerationInfoFragment spread for the moderationInfo object.
     */
    public data class Fragments(
      public val moderationInfoFragment: ModerationInfoFragment
    ) {
      @Suppress("unused", "USELESS_ELVIS", "RedundantVisibilityModifier")
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(moderationInfoFragment.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        public operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // A null result throws NullPointerException through !!, so every ModerationInfo holds a
          // fragment.
          val moderationInfoFragment = readFragment<ModerationInfoFragment>(RESPONSE_FIELDS[0]) { reader ->
            ModerationInfoFragment(reader)
          }!!
          Fragments(
            moderationInfoFragment = moderationInfoFragment
          )
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Takes the typename from index 0 and parses the fragment by passing the same reader to
       * Fragments.invoke.
       */
      public operator fun invoke(reader: ResponseReader): ModerationInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        ModerationInfo(
          __typename = __typename,
          fragments = fragments
        )
      }

      public fun Mapper(): ResponseFieldMapper<ModerationInfo> = ResponseFieldMapper { reader ->
        ModerationInfo.invoke(reader)
      }
    }
  }

  public companion object {
    /**
     * GraphQL text of this selection. Its field order matches the top-level and nested
     * RESPONSE_FIELDS arrays, and ImageFragment and ModerationInfoFragment appear only as spreads
     * named by reference.
     */
    public val FRAGMENT_DEFINITION: String = "fragment EventFragment on Event {\n" +
        "  __typename\n" +
        "  id\n" +
        "  legacyEventId\n" +
        "  time {\n" +
        "    __typename\n" +
        "    localStartDateTime {\n" +
        "      __typename\n" +
        "      year\n" +
        "      month\n" +
        "      day\n" +
        "    }\n" +
        "  }\n" +
        "  location {\n" +
        "    __typename\n" +
        "    name\n" +
        "    address1\n" +
        "    latLon {\n" +
        "      __typename\n" +
        "      latDegrees\n" +
        "      lonDegrees\n" +
        "      latRadians\n" +
        "      lonRadians\n" +
        "    }\n" +
        "  }\n" +
        "  categoryInfo {\n" +
        "    __typename\n" +
        "    category\n" +
        "    name\n" +
        "  }\n" +
        "  photo {\n" +
        "    __typename\n" +
        "    ...ImageFragment\n" +
        "  }\n" +
        "  isPublic\n" +
        "  userResponse\n" +
        "  title\n" +
        "  description\n" +
        "  moderationInfo {\n" +
        "    __typename\n" +
        "    ...ModerationInfoFragment\n" +
        "  }\n" +
        "}"

    /**
     * Twelve entries, indexes 0 to 11, used by position from both invoke and the marshaller. For
     * example, index 5 is categoryInfo with optional true, and index 4 is location with optional
     * false. Inserting an entry shifts every later index, so both paths, and the casts at indexes
     * 1 and 2, must change together.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null),
      ResponseField.forCustomType("legacyEventId", "legacyEventId", null, false,
          CustomType.LEGACYINTID, null),
      ResponseField.forObject("time", "time", null, false, null),
      ResponseField.forObject("location", "location", null, false, null),
      ResponseField.forObject("categoryInfo", "categoryInfo", null, true, null),
      ResponseField.forObject("photo", "photo", null, true, null),
      ResponseField.forBoolean("isPublic", "isPublic", null, false, null),
      ResponseField.forEnum("userResponse", "userResponse", null, false, null),
      ResponseField.forString("title", "title", null, false, null),
      ResponseField.forString("description", "description", null, false, null),
      ResponseField.forObject("moderationInfo", "moderationInfo", null, false, null)
    )

    /**
     * Builds an EventFragment by reading indexes 0 to 11 in order. Required fields end in !!, so a
     * null id or title throws NullPointerException, while categoryInfo and photo skip !! and may
     * be null. For example, a response with a null photo still yields an event whose photo is
     * null, but a null moderationInfo aborts the whole read.
     */
    public operator fun invoke(reader: ResponseReader): EventFragment = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      // Both identifiers are custom scalars read as String. The casts here rely on indexes 1 and 2
      // staying forCustomType entries.
      val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val legacyEventId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
      val time = readObject<Time>(RESPONSE_FIELDS[3]) { reader ->
        Time(reader)
      }!!
      val location = readObject<Location>(RESPONSE_FIELDS[4]) { reader ->
        Location(reader)
      }!!
      val categoryInfo = readObject<CategoryInfo>(RESPONSE_FIELDS[5]) { reader ->
        CategoryInfo(reader)
      }
      val photo = readObject<Photo>(RESPONSE_FIELDS[6]) { reader ->
        Photo(reader)
      }
      val isPublic = readBoolean(RESPONSE_FIELDS[7])!!
      // userResponse arrives as its raw string and becomes an EventRsvpStatus only when the object
      // is constructed below.
      val userResponse = readString(RESPONSE_FIELDS[8])!!
      val title = readString(RESPONSE_FIELDS[9])!!
      val description = readString(RESPONSE_FIELDS[10])!!
      val moderationInfo = readObject<ModerationInfo>(RESPONSE_FIELDS[11]) { reader ->
        ModerationInfo(reader)
      }!!
      EventFragment(
        __typename = __typename,
        id = id,
        legacyEventId = legacyEventId,
        time = time,
        location = location,
        categoryInfo = categoryInfo,
        photo = photo,
        isPublic = isPublic,
        userResponse = EventRsvpStatus.safeValueOf(userResponse),
        title = title,
        description = description,
        moderationInfo = moderationInfo
      )
    }

    /**
     * Entry point for Apollo callers: returns a mapper that parses a whole event through invoke,
     * including every nested object and fragment.
     */
    public fun Mapper(): ResponseFieldMapper<EventFragment> = ResponseFieldMapper { reader ->
      EventFragment.invoke(reader)
    }
  }
}
