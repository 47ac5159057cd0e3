/*
 * Maps one UserGroupsListItem selected by the ListItemFragment GraphQL selection to Kotlin objects
 * and back, using Apollo's ResponseReader and ResponseWriter. Reading starts in the companion
 * invoke, which pulls each field by its RESPONSE_FIELDS entry and hands nested objects to Title,
 * Subtitle and Image. Each of those reads its own __typename, then passes the same reader to its
 * Fragments class, which parses the shared StyledTextFragment or ImageFragment. Writing mirrors
 * this through the marshaller methods. Reads and writes are paired only by array index, so
 * reordering RESPONSE_FIELDS means updating both paths.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.GroupMembershipActionType

/**
 * Every property except __typename must be supplied. The __typename default matches the type
 * condition in FRAGMENT_DEFINITION.
 */
data class ListItemFragment(
  val __typename: String = "UserGroupsListItem",
  val id: String,
  val trackingId: String,
  val title: Title,
  val subtitle: Subtitle,
  val image: Image,
  val deeplinkUrl: String,
  val membershipAction: GroupMembershipActionType
) {
  /**
   * Writes field i from the property that invoke reads at index i, so the writer sees the same
   * shape the reader produced.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], id)
    writer.writeString(RESPONSE_FIELDS[2], trackingId)
    // Nested objects supply their own marshaller, which writes their __typename and then their
    // fragment fields inside the object.
    writer.writeObject(RESPONSE_FIELDS[3], title.marshaller())
    writer.writeObject(RESPONSE_FIELDS[4], subtitle.marshaller())
    writer.writeObject(RESPONSE_FIELDS[5], image.marshaller())
    writer.writeString(RESPONSE_FIELDS[6], deeplinkUrl)
    // The enum goes out as its rawValue string; invoke turns that string back into a value through
    // safeValueOf.
    writer.writeString(RESPONSE_FIELDS[7], membershipAction.rawValue)
  }

  companion object {
    /**
     * Response name and field name are identical for every entry, with no arguments. The false
     * argument marks each field non-optional, matching the non-null assertion on every read in
     * invoke.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("id", "id", null, false, null),
      ResponseField.forString("trackingId", "trackingId", null, false, null),
      ResponseField.forObject("title", "title", null, false, null),
      ResponseField.forObject("subtitle", "subtitle", null, false, null),
      ResponseField.forObject("image", "image", null, false, null),
      ResponseField.forString("deeplinkUrl", "deeplinkUrl", null, false, null),
      ResponseField.forEnum("membershipAction", "membershipAction", null, false, null)
    )

    /**
     * GraphQL text of the selection. It spreads StyledTextFragment and ImageFragment, so any
     * document that uses this fragment must also carry those fragment definitions.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment ListItemFragment on UserGroupsListItem {\n" +
            "  __typename\n" +
            "  id\n" +
            "  trackingId\n" +
            "  title {\n" +
            "    __typename\n" +
            "    ...StyledTextFragment\n" +
            "  }\n" +
            "  subtitle {\n" +
            "    __typename\n" +
            "    ...StyledTextFragment\n" +
            "  }\n" +
            "  image {\n" +
            "    __typename\n" +
            "    ...ImageFragment\n" +
            "  }\n" +
            "  deeplinkUrl\n" +
            "  membershipAction\n" +
            "}"

    /**
     * Reads the fields in RESPONSE_FIELDS order. Each !! throws NullPointerException if the
     * response holds null for that field or omits it.
     */
    operator fun invoke(reader: ResponseReader): ListItemFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readString(RESPONSE_FIELDS[1])!!
      val trackingId = reader.readString(RESPONSE_FIELDS[2])!!
      // The lambda's reader is scoped to the title object, so Title.invoke sees that object's
      // fields, not the list item's.
      val title = reader.readObject<Title>(RESPONSE_FIELDS[3]) { reader ->
        Title.invoke(reader)
      }!!
      val subtitle = reader.readObject<Subtitle>(RESPONSE_FIELDS[4]) { reader ->
        Subtitle.invoke(reader)
      }!!
      val image = reader.readObject<Image>(RESPONSE_FIELDS[5]) { reader ->
        Image.invoke(reader)
      }!!
      val deeplinkUrl = reader.readString(RESPONSE_FIELDS[6])!!
      // Reads the enum as a plain string first, because the writer stores it as rawValue.
      val membershipAction = GroupMembershipActionType.safeValueOf(reader.readString(RESPONSE_FIELDS[7])!!)
      return ListItemFragment(
        __typename = __typename,
        id = id,
        trackingId = trackingId,
        title = title,
        subtitle = subtitle,
        image = image,
        deeplinkUrl = deeplinkUrl,
        membershipAction = membershipAction
      )
    }

    /**
     * Wraps invoke so Apollo can use it wherever a ResponseFieldMapper is expected.
     */
    fun Mapper(): ResponseFieldMapper<ListItemFragment> = ResponseFieldMapper { invoke(it) }
  }

  /**
   * Wraps the StyledText object under title. Its fragment data lives in fragments rather than as
   * flat properties.
   */
  data class Title(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Reuses the same writer, so the fragment's fields land in the title object beside
      // __typename instead of in a further nested object.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first, then lets Fragments read the fragment's fields from the same
       * reader.
       */
      operator fun invoke(reader: ResponseReader): Title {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // No new object is entered. The fragment's fields come from the title object itself.
        val fragments = Fragments.invoke(reader)
        return Title(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Title> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        /**
         * The fragment entry is keyed on __typename, the field the fragment's type condition
         * applies to.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Parses the inline StyledTextFragment through its own invoke. The !! makes a missing
         * fragment throw rather than yield null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment.invoke(reader)
          }!!
          return Fragments(
            styledTextFragment = styledTextFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Same structure as Title, holding the StyledText object under subtitle.
   */
  data class Subtitle(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // As in Title, the fragment is written into the subtitle object itself.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Subtitle {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the subtitle object's reader, not a nested one.
        val fragments = Fragments.invoke(reader)
        return Subtitle(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Subtitle> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Throws NullPointerException if the StyledTextFragment read returns null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment.invoke(reader)
          }!!
          return Fragments(
            styledTextFragment = styledTextFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Wraps the Image object under image. It has the same layout as Title, but its fragment is
   * ImageFragment, and __typename defaults to "Image".
   */
  data class Image(
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes the ImageFragment fields into the image object after its __typename.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Image {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // ImageFragment is read from the same reader, so its fields are expected directly inside
        // the image object.
        val fragments = Fragments.invoke(reader)
        return Image(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val imageFragment: ImageFragment
    ) {
      /**
       * Delegates all image fields to ImageFragment's own marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(imageFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Mirror of the marshaller above. A null fragment read fails on the !! with
         * NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val imageFragment = reader.readFragment<ImageFragment>(RESPONSE_FIELDS[0]) { reader ->
            ImageFragment.invoke(reader)
          }!!
          return Fragments(
            imageFragment = imageFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }
}
