/*
 * Decodes one classified-listing GraphQL fragment into an immutable data class and encodes it
 * back, using Apollo's response reader and writer. The companion invoke reads the 28 entries of
 * RESPONSE_FIELDS by index and hands each nested selection to the matching nested class's invoke,
 * while marshaller writes the same properties back under the same indices. Author, Topic, Photo,
 * Charity and ModerationInfo each read their own __typename and then give that same reader to a
 * Fragments holder, which decodes a fragment defined in another class. Reads followed by !! throw
 * NullPointerException when the value is absent, and the optional fields stay null instead.
 * FRAGMENT_DEFINITION holds the selection text that the field table follows entry by entry.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.ClassifiedAudienceType
import com.welrotra.apollo.type.ClassifiedStatus
import com.welrotra.apollo.type.CustomType

/**
 * Each property pairs with the RESPONSE_FIELDS entry at a fixed index. Exactly the nullable
 * properties (author, distance, originalPrice, price, nextPrice, topic, charity,
 * donationPercentage) come from entries built with the optional flag set to true, so changing one
 * side means changing the other.
 */
data class ClassifiedFragment(
  val __typename: String = "Classified",
  val legacyClassifiedId: String,
  val id: String,
  val timestampText: String,
  val author: Author?,
  val isFlagged: Boolean,
  val isSaved: Boolean,
  val isMutable: Boolean,
  val createdAt: CreatedAt,
  val audienceType: ClassifiedAudienceType,
  val status: ClassifiedStatus,
  val distance: Distance?,
  val isSold: Boolean,
  val isStale: Boolean,
  val currency: String,
  val originalPrice: String?,
  val price: String?,
  val nextPrice: String?,
  val version: Int,
  val title: String,
  val description: String,
  val topic: Topic?,
  val photos: List<Photo>,
  val privateMessageCount: Int,
  val shareText: String,
  val charity: Charity?,
  val donationPercentage: Int?,
  val moderationInfo: ModerationInfo
) {
  /**
   * Returns a marshaller that does nothing until Apollo invokes it with a writer. It then writes
   * every property under the same index that invoke reads it from, so an entry moved in
   * RESPONSE_FIELDS would pair values with the wrong field names in both directions.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast is needed because writeCustom takes a CustomTypeField while the array is typed as
    // plain ResponseField. It succeeds only because entries 1 and 2 were built with forCustomType.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyClassifiedId)
    // Index 2 is built with forCustomType too, so the same cast applies, with its own custom
    // scalar type in the entry.
    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[3], timestampText)
    // When author is null the safe call passes a null marshaller, so the field is written as null
    // rather than being skipped.
    writer.writeObject(RESPONSE_FIELDS[4], author?.marshaller())
    writer.writeBoolean(RESPONSE_FIELDS[5], isFlagged)
    writer.writeBoolean(RESPONSE_FIELDS[6], isSaved)
    writer.writeBoolean(RESPONSE_FIELDS[7], isMutable)
    // createdAt is non-null, so its nested marshaller always runs and writes epochMillis together
    // with the asDateTime object.
    writer.writeObject(RESPONSE_FIELDS[8], createdAt.marshaller())
    // Enums go out as their rawValue string, the reverse of the safeValueOf conversion in invoke.
    writer.writeString(RESPONSE_FIELDS[9], audienceType.rawValue)
    // status is written as its raw string in the same way as audienceType.
    writer.writeString(RESPONSE_FIELDS[10], status.rawValue)
    // A null distance writes a null object through the safe call.
    writer.writeObject(RESPONSE_FIELDS[11], distance?.marshaller())
    writer.writeBoolean(RESPONSE_FIELDS[12], isSold)
    writer.writeBoolean(RESPONSE_FIELDS[13], isStale)
    writer.writeString(RESPONSE_FIELDS[14], currency)
    // The three price fields are decimal custom scalars held as nullable Strings, so null is
    // passed to writeCustom unchanged.
    writer.writeCustom(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, originalPrice)
    writer.writeCustom(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField, price)
    writer.writeCustom(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField, nextPrice)
    // version is a non-null Int, written as is, and read back with !! in invoke.
    writer.writeInt(RESPONSE_FIELDS[18], version)
    writer.writeString(RESPONSE_FIELDS[19], title)
    writer.writeString(RESPONSE_FIELDS[20], description)
    // A null topic writes a null object.
    writer.writeObject(RESPONSE_FIELDS[21], topic?.marshaller())
    // Each Photo is written as one list item through its own marshaller. The values?. guard exists
    // because the callback's parameter type is nullable, even though photos itself never is. An
    // empty list writes an empty list.
    writer.writeList(RESPONSE_FIELDS[22], photos, { values, listItemWriter ->
          values?.forEach { listItemWriter.writeObject(it.marshaller()) }
        })
    // privateMessageCount is non-null, unlike donationPercentage below.
    writer.writeInt(RESPONSE_FIELDS[23], privateMessageCount)
    writer.writeString(RESPONSE_FIELDS[24], shareText)
    // A null charity writes a null object.
    writer.writeObject(RESPONSE_FIELDS[25], charity?.marshaller())
    // donationPercentage may be null and is passed straight to writeInt.
    writer.writeInt(RESPONSE_FIELDS[26], donationPercentage)
    // moderationInfo is required and always writes its nested object.
    writer.writeObject(RESPONSE_FIELDS[27], moderationInfo.marshaller())
  }

  /**
   * Wraps the author selection: a __typename plus whatever AuthorFragment decodes from the same
   * object.
   */
  data class Author(
    val __typename: String = "Author",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first and then runs the fragment's marshaller on the same writer. The
     * fragment's fields therefore land beside __typename at the same level rather than inside a
     * further nested object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Only index 0 is used by this class; it supplies both the __typename read in invoke and the
       * write in marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null

          , false, null))

      /**
       * Reads __typename, then passes the same reader to Fragments.invoke, so the fragment's
       * fields are taken from the author object itself.
       */
      operator fun invoke(reader: ResponseReader): Author {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Author(__typename = __typename, fragments = fragments)
      }

      /**
       * Wraps invoke in a ResponseFieldMapper for Apollo calls that expect a mapper rather than a
       * function.
       */
      fun Mapper(): ResponseFieldMapper<Author> = ResponseFieldMapper.invoke {
          Author.invoke(it) }
    }

    /**
     * Holds the decoded AuthorFragment that is spread into the author selection.
     */
    data class Fragments(
      val authorFragment: AuthorFragment
    ) {
      /**
       * writeFragment merges the fragment's own fields into the enclosing object being written.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(authorFragment.marshaller())
      }

      companion object {
        /**
         * A fragment entry keyed on __typename, which the reader uses when it decodes the spread.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // Decodes the spread through AuthorFragment's companion invoke. The !! throws if the
          // reader returns null, so an Author never exists without its fragment.
          val authorFragment = reader.readFragment(RESPONSE_FIELDS[0], AuthorFragment.Companion::invoke)!!
          return Fragments(authorFragment = authorFragment)
        }

        /**
         * Mapper form of Fragments.invoke.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }
  }

  /**
   * Holds the creation time as a date-time computed for the timeZone argument; only its short
   * relative text is selected.
   */
  data class AsDateTime(
    val __typename: String = "ZonedDateTime",
    val shortRelativeTime: String
  ) {
    /**
     * Writes __typename and shortRelativeTime in the same index order that invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], shortRelativeTime)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("shortRelativeTime",
          "shortRelativeTime", null, false, null))

      /**
       * Both strings are required; a missing one throws at the !!.
       */
      operator fun invoke(reader: ResponseReader): AsDateTime {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val shortRelativeTime = reader.readString(RESPONSE_FIELDS[1])!!
        return AsDateTime(__typename = __typename, shortRelativeTime = shortRelativeTime)
      }

      /**
       * Mapper form of AsDateTime.invoke.
       */
      fun Mapper(): ResponseFieldMapper<AsDateTime> = ResponseFieldMapper.invoke {
          AsDateTime.invoke(it) }
    }
  }

  /**
   * Creation time, with epochMillis kept as a String exactly as read and asDateTime as a required
   * nested object.
   */
  data class CreatedAt(
    val __typename: String = "Instant",
    val epochMillis: String,
    val asDateTime: AsDateTime
  ) {
    /**
     * The nested asDateTime is written under index 2, the entry that carries the timeZone
     * argument.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], epochMillis)
      writer.writeObject(RESPONSE_FIELDS[2], asDateTime.marshaller())
    }

    companion object {
      /**
       * The asDateTime entry passes the argument timeZone as a Variable reference named timeZone.
       * Any operation that includes this fragment must therefore supply a timeZone variable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("epochMillis", "epochMillis",
          null, false, null), ResponseField.forObject("asDateTime", "asDateTime",
          mapOf<String, Any>("timeZone" to mapOf<String, Any>("kind" to "Variable", "variableName"
          to "timeZone")), false, null))

      /**
       * Reads __typename and epochMillis as required strings, then decodes asDateTime.
       */
      operator fun invoke(reader: ResponseReader): CreatedAt {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val epochMillis = reader.readString(RESPONSE_FIELDS[1])!!
        // The !! makes asDateTime mandatory: a null object from the reader throws here.
        val asDateTime = reader.readObject<AsDateTime>(RESPONSE_FIELDS[2]) { reader ->
            AsDateTime.invoke(reader) }!!
        return CreatedAt(__typename = __typename, epochMillis = epochMillis, asDateTime =
            asDateTime)
      }

      /**
       * Mapper form of CreatedAt.invoke.
       */
      fun Mapper(): ResponseFieldMapper<CreatedAt> = ResponseFieldMapper.invoke {
          CreatedAt.invoke(it) }
    }
  }

  /**
   * Distance in miles, held as a non-null Double.
   */
  data class Distance(
    val __typename: String = "Distance",
    val miles: Double
  ) {
    /**
     * Writes __typename, then miles as a double.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], miles)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forDouble("miles", "miles", null, false,
          null))

      /**
       * Both values are required; a missing miles throws at the !!.
       */
      operator fun invoke(reader: ResponseReader): Distance {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val miles = reader.readDouble(RESPONSE_FIELDS[1])!!
        return Distance(__typename = __typename, miles = miles)
      }

      /**
       * Mapper form of Distance.invoke.
       */
      fun Mapper(): ResponseFieldMapper<Distance> = ResponseFieldMapper.invoke {
          Distance.invoke(it) }
    }
  }

  /**
   * Wraps the topic selection, whose fields come from ClassifiedTopicFragment.
   */
  data class Topic(
    val __typename: String = "Topic",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then merges the topic fragment's fields into the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Only index 0 is used here, for the __typename read and write.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null

          , false, null))

      /**
       * Reads __typename, then decodes the fragment from the same reader.
       */
      operator fun invoke(reader: ResponseReader): Topic {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Topic(__typename = __typename, fragments = fragments)
      }

      /**
       * Mapper form of Topic.invoke.
       */
      fun Mapper(): ResponseFieldMapper<Topic> = ResponseFieldMapper.invoke { Topic.invoke(it) }
    }

    /**
     * Holds the decoded ClassifiedTopicFragment.
     */
    data class Fragments(
      val classifiedTopicFragment: ClassifiedTopicFragment
    ) {
      /**
       * Merges the topic fragment's fields into the current object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(classifiedTopicFragment.marshaller())
      }

      companion object {
        /**
         * Fragment entry keyed on __typename.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        /**
         * The !! throws if the reader returns no ClassifiedTopicFragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val classifiedTopicFragment = reader.readFragment(RESPONSE_FIELDS[0],
              ClassifiedTopicFragment.Companion::invoke)!!
          return Fragments(classifiedTopicFragment = classifiedTopicFragment)
        }

        /**
         * Mapper form of Fragments.invoke.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }
  }

  /**
   * Wraps one photo, whose fields come from ImageFragment.
   */
  data class Photo(
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then the image fragment's fields at the same level; this runs once per
     * list item.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Only index 0 is used here.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null

          , false, null))

      /**
       * Decodes one list element: its __typename, then its ImageFragment from the same reader.
       */
      operator fun invoke(reader: ResponseReader): Photo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Photo(__typename = __typename, fragments = fragments)
      }

      /**
       * Mapper form of Photo.invoke.
       */
      fun Mapper(): ResponseFieldMapper<Photo> = ResponseFieldMapper.invoke { Photo.invoke(it) }
    }

    /**
     * Holds the decoded ImageFragment.
     */
    data class Fragments(
      val imageFragment: ImageFragment
    ) {
      /**
       * Merges the image fragment's fields into the photo object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(imageFragment.marshaller())
      }

      companion object {
        /**
         * Fragment entry keyed on __typename.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        /**
         * The !! throws if no ImageFragment is produced.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val imageFragment = reader.readFragment(RESPONSE_FIELDS[0],
              ImageFragment.Companion::invoke)!!
          return Fragments(imageFragment = imageFragment)
        }

        /**
         * Mapper form of Fragments.invoke.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }
  }

  /**
   * Wraps the charity selection, whose fields come from CharityFragment.
   */
  data class Charity(
    val __typename: String = "Charity",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then the charity fragment's fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Only index 0 is used here.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null

          , false, null))

      /**
       * Reads __typename, then decodes CharityFragment from the same reader.
       */
      operator fun invoke(reader: ResponseReader): Charity {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Charity(__typename = __typename, fragments = fragments)
      }

      /**
       * Mapper form of Charity.invoke.
       */
      fun Mapper(): ResponseFieldMapper<Charity> = ResponseFieldMapper.invoke { Charity.invoke(it) }
    }

    /**
     * Holds the decoded CharityFragment.
     */
    data class Fragments(
      val charityFragment: CharityFragment
    ) {
      /**
       * Merges the charity fragment's fields into the current object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(charityFragment.marshaller())
      }

      companion object {
        /**
         * Fragment entry keyed on __typename.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        /**
         * The !! throws if the reader yields no CharityFragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val charityFragment = reader.readFragment(RESPONSE_FIELDS[0],
              CharityFragment.Companion::invoke)!!
          return Fragments(charityFragment = charityFragment)
        }

        /**
         * Mapper form of Fragments.invoke.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }
  }

  /**
   * Wraps the required moderationInfo selection, whose fields come from ModerationInfoFragment.
   */
  data class ModerationInfo(
    val __typename: String = "ContentModerationInfo",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then the moderation fragment's fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Only index 0 is used here.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null

          , false, null))

      /**
       * Reads __typename, then decodes ModerationInfoFragment from the same reader.
       */
      operator fun invoke(reader: ResponseReader): ModerationInfo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return ModerationInfo(__typename = __typename, fragments = fragments)
      }

      /**
       * Mapper form of ModerationInfo.invoke.
       */
      fun Mapper(): ResponseFieldMapper<ModerationInfo> = ResponseFieldMapper.invoke {
          ModerationInfo.invoke(it) }
    }

    /**
     * Holds the decoded ModerationInfoFragment.
     */
    data class Fragments(
      val moderationInfoFragment: ModerationInfoFragment
    ) {
      /**
       * Merges the moderation fragment's fields into the current object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(moderationInfoFragment.marshaller())
      }

      companion object {
        /**
         * Fragment entry keyed on __typename.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        /**
         * The !! throws if the reader yields no ModerationInfoFragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val moderationInfoFragment = reader.readFragment(RESPONSE_FIELDS[0],
              ModerationInfoFragment.Companion::invoke)!!
          return Fragments(moderationInfoFragment = moderationInfoFragment)
        }

        /**
         * Mapper form of Fragments.invoke.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }
  }

  /**
   * Holds the top-level field table, the fragment text, and the decoding entry points.
   */
  companion object {
    /**
     * Indices 0 to 27 line up one-to-one with the reads in invoke and the writes in marshaller. In
     * each builder the fourth argument marks the field optional. Custom-type entries also name the
     * CustomType scalar that Apollo uses to convert the value: the two id kinds for indices 1 and
     * 2, and DECIMAL for the three prices.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
        "__typename", null, false, null), ResponseField.forCustomType("legacyClassifiedId",
        "legacyClassifiedId", null, false, CustomType.LEGACYSTRINGID,
        null), ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID,
        null), ResponseField.forString("timestampText", "timestampText", null, false, null),
        ResponseField.forObject("author", "author", null, true, null),
        ResponseField.forBoolean("isFlagged", "isFlagged", null, false, null),
        ResponseField.forBoolean("isSaved", "isSaved", null, false, null),
        ResponseField.forBoolean("isMutable", "isMutable", null, false, null),
        ResponseField.forObject("createdAt", "createdAt", null, false, null),
        ResponseField.forEnum("audienceType", "audienceType", null, false, null),
        ResponseField.forEnum("status", "status", null, false, null), ResponseField.forObject("distance",
        "distance", null, true, null), ResponseField.forBoolean("isSold", "isSold", null, false,
        null), ResponseField.forBoolean("isStale", "isStale", null, false, null),
        ResponseField.forString("currency", "currency", null, false, null),
        ResponseField.forCustomType("originalPrice", "originalPrice", null, true,
        CustomType.DECIMAL, null), ResponseField.forCustomType("price", "price", null, true,
        CustomType.DECIMAL, null), ResponseField.forCustomType("nextPrice", "nextPrice", null,
        true, CustomType.DECIMAL, null), ResponseField.forInt("version", "version", null, false,
        null), ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("description", "description", null, false, null),
        ResponseField.forObject("topic", "topic", null, true, null),
        ResponseField.forList("photos", "photos", null, false, null),
        ResponseField.forInt("privateMessageCount", "privateMessageCount", null, false, null),
        ResponseField.forString("shareText", "shareText", null, false, null),
        ResponseField.forObject("charity", "charity", null, true, null),
        ResponseField.forInt("donationPercentage", "donationPercentage", null, true, null),
        ResponseField.forObject("moderationInfo", "moderationInfo", null, false, null))

    /**
     * Built with trimMargin, which strips everything up to and including each leading pipe. The
     * ${"$"} expression yields a literal dollar sign, so the text contains $timeZone instead of
     * Kotlin trying to interpolate a timeZone variable.
     */
    val FRAGMENT_DEFINITION: String =
        """fragment ClassifiedFragment on Classified {
              |  __typename
              |  legacyClassifiedId
              |  id
              |  timestampText
              |  author {
              |    __typename
              |    ...AuthorFragment
              |  }
              |  isFlagged
              |  isSaved
              |  isMutable
              |  createdAt {
              |    __typename
              |    epochMillis
              |    asDateTime(timeZone: ${"$"}timeZone) {
              |      __typename
              |      shortRelativeTime
              |    }
              |  }
              |  audienceType
              |  status
              |  distance {
              |    __typename
              |    miles
              |  }
              |  isSold
              |  isStale
              |  currency
              |  originalPrice
              |  price
              |  nextPrice
              |  version
              |  title
              |  description
              |  topic {
              |    __typename
              |    ...ClassifiedTopicFragment
              |  }
              |  photos {
              |    __typename
              |    ...ImageFragment
              |  }
              |  privateMessageCount
              |  shareText
              |  charity {
              |    __typename
              |    ...CharityFragment
              |  }
              |  donationPercentage
              |  moderationInfo {
              |    __typename
              |    ...ModerationInfoFragment
              |  }
              |}""".trimMargin()

    /**
     * Reads the fields in index order 0 to 27 and builds the data class. Any required field that
     * comes back null throws NullPointerException at its !!, so a partial object is never
     * returned.
     */
    operator fun invoke(reader: ResponseReader): ClassifiedFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // Custom scalars are read as String, so legacyClassifiedId and id keep whatever text the
      // custom type adapter produces.
      val legacyClassifiedId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
      val timestampText = reader.readString(RESPONSE_FIELDS[3])!!
      // No !! here, so a missing author yields null, matching the nullable property.
      val author = reader.readObject<Author>(RESPONSE_FIELDS[4]) { reader ->
          Author.invoke(reader) }
      val isFlagged = reader.readBoolean(RESPONSE_FIELDS[5])!!
      val isSaved = reader.readBoolean(RESPONSE_FIELDS[6])!!
      val isMutable = reader.readBoolean(RESPONSE_FIELDS[7])!!
      // createdAt is required and throws if absent.
      val createdAt = reader.readObject<CreatedAt>(RESPONSE_FIELDS[8]) { reader ->
          CreatedAt.invoke(reader) }!!
      // The raw enum string is required, and ClassifiedAudienceType.safeValueOf turns it into the
      // enum value.
      val audienceType = reader.readString(RESPONSE_FIELDS[9])!!.let {
          ClassifiedAudienceType.safeValueOf(it) }
      // status goes through the same required-string-then-safeValueOf path.
      val status = reader.readString(RESPONSE_FIELDS[10])!!.let { ClassifiedStatus.safeValueOf(it) }
      // distance stays null when absent.
      val distance = reader.readObject<Distance>(RESPONSE_FIELDS[11]) { reader ->
          Distance.invoke(reader) }
      val isSold = reader.readBoolean(RESPONSE_FIELDS[12])!!
      val isStale = reader.readBoolean(RESPONSE_FIELDS[13])!!
      val currency = reader.readString(RESPONSE_FIELDS[14])!!
      // The three prices have no !!, so each may be null independently of the others.
      val originalPrice = reader.readCustomType<String>(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField)
      val price = reader.readCustomType<String>(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField)
      val nextPrice = reader.readCustomType<String>(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField)
      val version = reader.readInt(RESPONSE_FIELDS[18])!!
      val title = reader.readString(RESPONSE_FIELDS[19])!!
      val description = reader.readString(RESPONSE_FIELDS[20])!!
      val topic = reader.readObject<Topic>(RESPONSE_FIELDS[21]) { reader ->
          Topic.invoke(reader) }
      // The list itself is required, and map { it!! } throws on any null element, so photos never
      // contains nulls. An empty list passes through as empty.
      val photos = reader.readList<Photo>(RESPONSE_FIELDS[22]) { reader -> reader.readObject { reader ->
          Photo.invoke(reader) } }!!.map { it!! }
      val privateMessageCount = reader.readInt(RESPONSE_FIELDS[23])!!
      val shareText = reader.readString(RESPONSE_FIELDS[24])!!
      // charity stays null when absent.
      val charity = reader.readObject<Charity>(RESPONSE_FIELDS[25]) { reader ->
          Charity.invoke(reader) }
      // donationPercentage has no !! and may be null.
      val donationPercentage = reader.readInt(RESPONSE_FIELDS[26])
      // moderationInfo is required and throws if absent.
      val moderationInfo = reader.readObject<ModerationInfo>(RESPONSE_FIELDS[27]) { reader ->
          ModerationInfo.invoke(reader) }!!
      // Named arguments keep each value bound to the right property even though the constructor
      // has 28 of them.
      return ClassifiedFragment(__typename = __typename, legacyClassifiedId = legacyClassifiedId,
          id = id, timestampText = timestampText, author = author, isFlagged = isFlagged, isSaved =
          isSaved, isMutable = isMutable, createdAt = createdAt, audienceType = audienceType, status
          = status, distance = distance, isSold = isSold, isStale = isStale, currency = currency,
          originalPrice = originalPrice, price = price, nextPrice = nextPrice, version = version,
          title = title, description = description, topic = topic, photos = photos,
          privateMessageCount = privateMessageCount, shareText = shareText, charity = charity,
          donationPercentage = donationPercentage, moderationInfo = moderationInfo)
    }

    /**
     * Mapper form of invoke, for Apollo calls that take a ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<ClassifiedFragment> = ResponseFieldMapper.invoke {
        ClassifiedFragment.invoke(it) }
  }
}
