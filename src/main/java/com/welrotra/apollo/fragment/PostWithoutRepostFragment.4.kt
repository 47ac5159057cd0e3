/*
 * Holds one post from a GraphQL response and writes it back out field by field through Apollo's
 * ResponseWriter. The outer class and each nested type pair a marshaller() with a RESPONSE_FIELDS
 * array in its companion. marshaller() looks up each field by a fixed index, so the array order
 * and the write order must stay in step. The nested types also expose Mapper() and invoke(reader),
 * which read their fields in the same index order and rebuild the object. ReactionSummaries hands
 * its body to a Fragments wrapper, which reads and writes ReactionSummariesFragment on the same
 * object level rather than as a nested object.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Immutable snapshot of a post. A property is nullable exactly where its descriptor in
 * RESPONSE_FIELDS is marked optional. The string id and several flags are private, so outside code
 * sees them only through the marshalled output, equality and toString. __typename defaults to
 * "Post", but any value passed in is written unchanged.
 */
data class PostWithoutRepostFragment(
  val __typename: String = "Post",
  val analysedBodyUnsafe: String?,
  val roleStyle: RoleStyle?,
  val createdAt: CreatedAt,
  private val id: String,
  val id1: Int,
  private val editing: Boolean,
  private val hasBody: Boolean,
  val commentThread: LegacyCommentThread?,
  private val hasPoa: Boolean,
  val totalComments: Int,
  val totalLikes: Int,
  val totalLikesSimple: Int,
  private val mediaAttachmentsCount: Int,
  val latitude: Double?,
  val latlon: Point?,
  val focusedAddress: FocusedAddress?,
  private val audioPresent: Boolean,
  /**
   * Whether this post has a video.
   */
  private val videoPresent: Boolean,
  private val imagePresent: Boolean,
  val poa: Poa?,
  private val canEdit: Boolean,
  private val canTranslate: Boolean,
  /**
   * If the post has been edited.
   */
  private val edited: Boolean,
  /**
   * If the post has received an ai generated summary.
   */
  private val hasAiGeneratedSummary: Boolean,
  val redirectUri: String?,
  /**
   * The post state.
   */
  val state: PostState?,
  /**
   * The post type.
   */
  val type: PostType?,
  val editedAt: EditedAt?,
  val postStateExplanation: String?,
  val shortenedUrl: String?,
  /**
   * Whether this post can be commented on or not.
   */
  private val allowComments: Boolean,
  val mediaAttachments: List<MediaAttachment?>,
  val pollOptions: List<PollOption?>,
  val tags: List<Tag?>,
  val reactionSummaries: ReactionSummaries?
) {
  /**
   * Builds a new marshaller on each call. It captures this instance and, when marshal runs, writes
   * all 36 fields at indices 0 to 35 of RESPONSE_FIELDS. Reordering either the array or these
   * calls would pair a value with the wrong field descriptor.
   */
  fun marshaller(): ResponseFieldMarshaller {
    val companion = ResponseFieldMarshaller.Companion
    return object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], analysedBodyUnsafe)
        // For nullable object fields, the safe call passes a null marshaller when the value is
        // null, and that is how a null object is written. createdAt at index 3 is non-null, so its
        // marshaller is always supplied.
        writer.writeObject(RESPONSE_FIELDS[2], roleStyle?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[3], createdAt.marshaller())
        writer.writeString(RESPONSE_FIELDS[4], id)
        writer.writeInt(RESPONSE_FIELDS[5], id1)
        writer.writeBoolean(RESPONSE_FIELDS[6], editing)
        writer.writeBoolean(RESPONSE_FIELDS[7], hasBody)
        writer.writeObject(RESPONSE_FIELDS[8], commentThread?.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[9], hasPoa)
        writer.writeInt(RESPONSE_FIELDS[10], totalComments)
        writer.writeInt(RESPONSE_FIELDS[11], totalLikes)
        writer.writeInt(RESPONSE_FIELDS[12], totalLikesSimple)
        writer.writeInt(RESPONSE_FIELDS[13], mediaAttachmentsCount)
        // latitude goes out as a plain nullable number at index 14, separate from the latlon
        // object written at index 15.
        writer.writeDouble(RESPONSE_FIELDS[14], latitude)
        writer.writeObject(RESPONSE_FIELDS[15], latlon?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[16], focusedAddress?.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[17], audioPresent)
        writer.writeBoolean(RESPONSE_FIELDS[18], videoPresent)
        writer.writeBoolean(RESPONSE_FIELDS[19], imagePresent)
        writer.writeObject(RESPONSE_FIELDS[20], poa?.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[21], canEdit)
        writer.writeBoolean(RESPONSE_FIELDS[22], canTranslate)
        writer.writeBoolean(RESPONSE_FIELDS[23], edited)
        writer.writeBoolean(RESPONSE_FIELDS[24], hasAiGeneratedSummary)
        writer.writeString(RESPONSE_FIELDS[25], redirectUri)
        // Enums are written as their rawValue string, so a null state or type writes a null
        // string, even though the descriptors at 26 and 27 are built with forEnum.
        writer.writeString(RESPONSE_FIELDS[26], state?.rawValue)
        writer.writeString(RESPONSE_FIELDS[27], type?.rawValue)
        writer.writeObject(RESPONSE_FIELDS[28], editedAt?.marshaller())
        writer.writeString(RESPONSE_FIELDS[29], postStateExplanation)
        writer.writeString(RESPONSE_FIELDS[30], shortenedUrl)
        writer.writeBoolean(RESPONSE_FIELDS[31], allowComments)
        // Each list is required by its descriptor, but its elements may be null. The lambda walks
        // the items in order and writes a null object for a null item, so item positions are kept.
        // The value?. guard covers the writer handing the lambda a null list.
        writer.writeList(RESPONSE_FIELDS[32], mediaAttachments) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }
        }
        // Same element-by-element pattern as mediaAttachments, applied to the poll options at
        // index 33.
        writer.writeList(RESPONSE_FIELDS[33], pollOptions) { value, listItemWriter
          ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }
        }
        // Same pattern again, for the tags at index 34.
        writer.writeList(RESPONSE_FIELDS[34], tags) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }
        }
        // Last field, at index 35. ReactionSummaries writes its own __typename and then its
        // fragment's fields into the object opened here.
        writer.writeObject(RESPONSE_FIELDS[35], reactionSummaries?.marshaller())
      }
    }
  }

  /**
   * Wraps the creation time. Its asDateTime child carries a timeZone argument that is bound to the
   * operation variable of the same name, as set up in the companion below.
   */
  data class CreatedAt(
    val __typename: String = "Instant",
    val asDateTime: AsDateTime
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      val companion = ResponseFieldMarshaller.Companion
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], asDateTime.marshaller())
        }
      }
    }

    companion object {
      /**
       * Declared lateinit, but assigned in the init block below, which runs before any member of
       * this companion can read it.
       */
      private lateinit var RESPONSE_FIELDS: Array<ResponseField>

      init {
        // Filled slot by slot and then checked with requireNoNulls, which throws
        // IllegalArgumentException if any slot was left null. Adding a field therefore means
        // growing this size as well.
        val fields = arrayOfNulls<ResponseField>(2)
        val companion = ResponseField.Companion
        val companion1 = companion
        fields[0] = companion.forString("__typename", "__typename", null, false,
            null)
        // The arguments map describes timeZone as a reference to the query variable timeZone
        // rather than a literal value.
        fields[1] = companion1.forObject("asDateTime", "asDateTime",
            mapOf<String, Any>("timeZone" to mapOf<String, Any>("kind" to
            "Variable", "variableName" to "timeZone")), false, null)
        RESPONSE_FIELDS = fields.requireNoNulls()
      }

      /**
       * Returns a mapper that defers to invoke, so a caller holding a ResponseFieldMapper and a
       * caller holding a reader get the same parsing.
       */
      fun Mapper(): ResponseFieldMapper<CreatedAt> {
        val companion = ResponseFieldMapper.Companion
        return companion.invoke { reader -> CreatedAt(reader) }
      }

      /**
       * Reads __typename, then the nested object. Both descriptors are non-optional, so each !!
       * turns a null from the reader into a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): CreatedAt {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asDateTime =
            reader.readObject<AsDateTime>(RESPONSE_FIELDS[1]) { objectReader ->
            AsDateTime(objectReader) }!!
        return CreatedAt(__typename, asDateTime)
      }
    }
  }

  /**
   * Time value used by EditedAt, carrying a preformatted short relative time string. Both of its
   * fields are required.
   */
  data class AsDateTime1(
    val __typename: String = "ZonedDateTime",
    val shortRelativeTime: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      val companion = ResponseFieldMarshaller.Companion
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], shortRelativeTime)
        }
      }
    }

    companion object {
      private lateinit var RESPONSE_FIELDS: Array<ResponseField>

      init {
        val fields = arrayOfNulls<ResponseField>(2)
        val companion = ResponseField.Companion
        val companion1 = companion
        fields[0] = companion.forString("__typename", "__typename", null, false,
            null)
        fields[1] = companion1.forString("shortRelativeTime", "shortRelativeTime",
            null, false, null)
        RESPONSE_FIELDS = fields.requireNoNulls()
      }

      fun Mapper(): ResponseFieldMapper<AsDateTime1> {
        val companion = ResponseFieldMapper.Companion
        return companion.invoke { reader -> AsDateTime1(reader) }
      }

      /**
       * Both reads are forced with !!, so a response without shortRelativeTime fails here rather
       * than producing an object with a null string.
       */
      operator fun invoke(reader: ResponseReader): AsDateTime1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val shortRelativeTime = reader.readString(RESPONSE_FIELDS[1])!!
        return AsDateTime1(__typename, shortRelativeTime)
      }
    }
  }

  /**
   * Same shape as CreatedAt, with the same timeZone variable argument, but its child is parsed as
   * AsDateTime1. EditedAt as a whole is optional in the parent, even though its inner fields are
   * required.
   */
  data class EditedAt(
    val __typename: String = "Instant",
    val asDateTime: AsDateTime1
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      val companion = ResponseFieldMarshaller.Companion
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], asDateTime.marshaller())
        }
      }
    }

    companion object {
      private lateinit var RESPONSE_FIELDS: Array<ResponseField>

      init {
        val fields = arrayOfNulls<ResponseField>(2)
        val companion = ResponseField.Companion
        val companion1 = companion
        fields[0] = companion.forString("__typename", "__typename", null, false,
            null)
        fields[1] = companion1.forObject("asDateTime", "asDateTime",
            mapOf<String, Any>("timeZone" to mapOf<String, Any>("kind" to
            "Variable", "variableName" to "timeZone")), false, null)
        RESPONSE_FIELDS = fields.requireNoNulls()
      }

      fun Mapper(): ResponseFieldMapper<EditedAt> {
        val companion = ResponseFieldMapper.Companion
        return companion.invoke { reader -> EditedAt(reader) }
      }

      /**
       * For an editedAt of __typename "Instant" whose asDateTime has __typename "ZonedDateTime"
       * and shortRelativeTime "2h", this returns EditedAt("Instant", AsDateTime1("ZonedDateTime",
       * "2h")). Both typenames are taken from the response, not from the defaults.
       */
      operator fun invoke(reader: ResponseReader): EditedAt {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asDateTime =
            reader.readObject<AsDateTime1>(RESPONSE_FIELDS[1]) { objectReader ->
            AsDateTime1(objectReader) }!!
        return EditedAt(__typename, asDateTime)
      }
    }
  }

  data class ReactionSummaries(
    val __typename: String = "ReactionSummaries",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      val companion = ResponseFieldMarshaller.Companion
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The fragment marshaller writes into this same writer, so the fragment's fields land
          // beside __typename in this object instead of in a nested one.
          fragments.marshaller().marshal(writer)
        }
      }
    }

    companion object {
      private lateinit var RESPONSE_FIELDS: Array<ResponseField>

      init {
        val fields = arrayOfNulls<ResponseField>(2)
        val companion = ResponseField.Companion
        val companion1 = companion
        fields[0] = companion.forString("__typename", "__typename", null, false,
            null)
        fields[1] = companion1.forString("__typename", "__typename", null, false,
            null)
        RESPONSE_FIELDS = fields.requireNoNulls()
      }

      fun Mapper(): ResponseFieldMapper<ReactionSummaries> {
        val companion = ResponseFieldMapper.Companion
        return companion.invoke { reader -> ReactionSummaries(reader) }
      }

      /**
       * The same reader is passed on to Fragments, which reads the fragment from this object's
       * level after __typename has been read.
       */
      operator fun invoke(reader: ResponseReader): ReactionSummaries {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return ReactionSummaries(__typename, fragments)
      }
    }

    /**
     * Groups the fragments spread into ReactionSummaries. Here there is exactly one,
     * ReactionSummariesFragment, and it is required.
     */
    data class Fragments(
      val reactionSummariesFragment: ReactionSummariesFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        val companion = ResponseFieldMarshaller.Companion
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(reactionSummariesFragment.marshaller())
          }
        }
      }

      companion object {
        /**
         * A single fragment descriptor keyed on __typename, which readFragment is handed in invoke
         * below.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        fun Mapper(): ResponseFieldMapper<Fragments> {
          val companion = ResponseFieldMapper.Companion
          return companion.invoke { reader -> Fragments(reader) }
        }

        /**
         * Builds the fragment from a fragmentReader over the current object. If the reader yields
         * null, !! throws NullPointerException, so every Fragments built here holds a fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val reactionSummariesFragment =
              reader.readFragment<ReactionSummariesFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
              ReactionSummariesFragment(fragmentReader) }!!
          return Fragments(reactionSummariesFragment)
        }
      }
    }
  }

  companion object {
    /**
     * Descriptor table for the outer post. The fourth argument marks a field optional, and it is
     * true exactly where the matching property is nullable. For example, analysedBodyUnsafe at
     * index 1 and reactionSummaries at 35 are optional, while id at 4 and the three lists at 32 to
     * 34 are required. Each index must stay aligned with the matching write in marshaller().
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("analysedBodyUnsafe", "analysedBodyUnsafe", null, true, null),
      ResponseField.forObject("roleStyle", "roleStyle", null, true, null),
      ResponseField.forObject("createdAt", "createdAt", null, false, null),
      ResponseField.forString("id", "id", null, false, null),
      ResponseField.forInt("id1", "id1", null, false, null),
      ResponseField.forBoolean("editing", "editing", null, false, null),
      ResponseField.forBoolean("hasBody", "hasBody", null, false, null),
      ResponseField.forObject("commentThread", "commentThread", null, true, null),
      ResponseField.forBoolean("hasPoa", "hasPoa", null, false, null),
      ResponseField.forInt("totalComments", "totalComments", null, false, null),
      ResponseField.forInt("totalLikes", "totalLikes", null, false, null),
      ResponseField.forInt("totalLikesSimple", "totalLikesSimple", null, false, null),
      ResponseField.forInt("mediaAttachmentsCount", "mediaAttachmentsCount", null, false, null),
      ResponseField.forDouble("latitude", "latitude", null, true, null),
      ResponseField.forObject("latlon", "latlon", null, true, null),
      ResponseField.forObject("focusedAddress", "focusedAddress", null, true, null),
      ResponseField.forBoolean("audioPresent", "audioPresent", null, false, null),
      ResponseField.forBoolean("videoPresent", "videoPresent", null, false, null),
      ResponseField.forBoolean("imagePresent", "imagePresent", null, false, null),
      ResponseField.forObject("poa", "poa", null, true, null),
      ResponseField.forBoolean("canEdit", "canEdit", null, false, null),
      ResponseField.forBoolean("canTranslate", "canTranslate", null, false, null),
      ResponseField.forBoolean("edited", "edited", null, false, null),
      ResponseField.forBoolean("hasAiGeneratedSummary", "hasAiGeneratedSummary", null, false, null),
      ResponseField.forString("redirectUri", "redirectUri", null, true, null),
      ResponseField.forEnum("state", "state", null, true, null),
      ResponseField.forEnum("type", "type", null, true, null),
      ResponseField.forObject("editedAt", "editedAt", null, true, null),
      ResponseField.forString("postStateExplanation", "postStateExplanation", null, true, null),
      ResponseField.forString("shortenedUrl", "shortenedUrl", null, true, null),
      ResponseField.forBoolean("allowComments", "allowComments", null, false, null),
      ResponseField.forList("mediaAttachments", "mediaAttachments", null, false, null),
      ResponseField.forList("pollOptions", "pollOptions", null, false, null),
      ResponseField.forList("tags", "tags", null, false, null),
      ResponseField.forObject("reactionSummaries", "reactionSummaries", null, true, null))
  }
}
