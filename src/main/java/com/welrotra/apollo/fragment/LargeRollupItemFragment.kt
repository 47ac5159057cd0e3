/*
 * Converts one large rollup item from a GraphQL response to and from an immutable Kotlin data
 * class, using Apollo's response reader and writer API. The companion invoke reads the nine
 * top-level fields in RESPONSE_FIELDS order. It passes the four nested objects to the companions
 * of Title, Subtitle, Image and DescriptionImage, and each of those reads its own __typename
 * before handing the same reader to its Fragments class. marshaller() follows the same path to
 * write the fields back, against the same RESPONSE_FIELDS entries. Reading and writing therefore
 * share index positions, so the two sides must change together.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.GroupMembershipActionType

/**
 * Holds one parsed item; every property is non-null except descriptionImage, which matches the
 * single optional entry in RESPONSE_FIELDS.
 */
data class LargeRollupItemFragment(
  val __typename: String = "UserGroupsRollupLargeItem",
  val id: String,
  val trackingId: String,
  val title: Title,
  val subtitle: Subtitle,
  val image: Image,
  val descriptionImage: DescriptionImage?,
  val deeplinkUrl: String,
  val membershipAction: GroupMembershipActionType
) {
  /**
   * Builds the marshaller lazily, so nothing is written until marshal is called on the returned
   * object with a writer. Each write uses the RESPONSE_FIELDS entry at the same index that invoke
   * reads from, so reordering one side without the other would pair values with the wrong field
   * names.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@LargeRollupItemFragment.__typename)
    writer.writeString(RESPONSE_FIELDS[1], this@LargeRollupItemFragment.id)
    writer.writeString(RESPONSE_FIELDS[2], this@LargeRollupItemFragment.trackingId)
    writer.writeObject(RESPONSE_FIELDS[3], this@LargeRollupItemFragment.title.marshaller())
    writer.writeObject(RESPONSE_FIELDS[4], this@LargeRollupItemFragment.subtitle.marshaller())
    writer.writeObject(RESPONSE_FIELDS[5], this@LargeRollupItemFragment.image.marshaller())
    // When descriptionImage is null, a null marshaller is passed and the field is written with no
    // object.
    writer.writeObject(RESPONSE_FIELDS[6], this@LargeRollupItemFragment.descriptionImage?.marshaller())
    writer.writeString(RESPONSE_FIELDS[7], this@LargeRollupItemFragment.deeplinkUrl)
    // The enum is written as its rawValue string; invoke reads it back as a string and converts it
    // with GroupMembershipActionType.safeValueOf, so the two forms must agree.
    writer.writeString(RESPONSE_FIELDS[8], this@LargeRollupItemFragment.membershipAction.rawValue)
  }

  /**
   * Wraps the title object; its only own field is __typename, and the styled text content comes
   * from the spread fragment held in fragments.
   */
  data class Title(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Title.__typename)
      // The fragment marshaller runs against this same writer rather than through writeObject, so
      // the fragment's fields land inside the title object next to __typename.
      this@Title.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      fun Mapper(): ResponseFieldMapper<Title> = ResponseFieldMapper.invoke { reader ->
        Companion.invoke(reader)
      }

      /**
       * Reads __typename first, then passes the same reader to Fragments, which parses the spread
       * fragment from the current object; a null __typename throws at the !!.
       */
      operator fun invoke(reader: ResponseReader): Title {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Title(__typename, fragments)
      }
    }

    /**
     * Groups the fragments spread into the title selection, which here is only StyledTextFragment.
     */
    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> =
            arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          Companion.invoke(reader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // readFragment hands the reader to StyledTextFragment's invoke; the !! turns a null
          // result into an exception, so a title must always carry this fragment.
          val styledTextFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment.invoke(reader)
          }!!
          return Fragments(styledTextFragment)
        }
      }
    }
  }

  /**
   * Same structure as Title, used for the subtitle object and also built on StyledTextFragment.
   */
  data class Subtitle(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Subtitle.__typename)
      this@Subtitle.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      fun Mapper(): ResponseFieldMapper<Subtitle> = ResponseFieldMapper.invoke { reader ->
        Companion.invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): Subtitle {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Subtitle(__typename, fragments)
      }
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> =
            arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          Companion.invoke(reader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment.invoke(reader)
          }!!
          return Fragments(styledTextFragment)
        }
      }
    }
  }

  /**
   * Same structure as Title, but the spread fragment is ImageFragment.
   */
  data class Image(
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Image.__typename)
      this@Image.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper.invoke { reader ->
        Companion.invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): Image {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Image(__typename, fragments)
      }
    }

    data class Fragments(
      val imageFragment: ImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.imageFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> =
            arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          Companion.invoke(reader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          val imageFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            ImageFragment.invoke(reader)
          }!!
          return Fragments(imageFragment)
        }
      }
    }
  }

  /**
   * Same shape as Image, but it backs the optional descriptionImage field; once the object is
   * present, its invoke still requires both __typename and the ImageFragment.
   */
  data class DescriptionImage(
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@DescriptionImage.__typename)
      this@DescriptionImage.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      fun Mapper(): ResponseFieldMapper<DescriptionImage> = ResponseFieldMapper.invoke { reader ->
        Companion.invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): DescriptionImage {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return DescriptionImage(__typename, fragments)
      }
    }

    data class Fragments(
      val imageFragment: ImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.imageFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> =
            arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          Companion.invoke(reader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          val imageFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            ImageFragment.invoke(reader)
          }!!
          return Fragments(imageFragment)
        }
      }
    }
  }

  companion object {
    /**
     * Field descriptors listed in read and write order: indices 0 to 2 are strings, 3 to 6 are
     * objects, 7 is deeplinkUrl and 8 is the enum. Only descriptionImage at index 6 passes true as
     * the fourth argument, marking it optional; every other entry passes false and is required.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null), ResponseField.forString("trackingId", "trackingId",
        null, false, null), ResponseField.forObject("title", "title", null, false, null),
        ResponseField.forObject("subtitle", "subtitle", null, false, null), ResponseField.forObject("image", "image", null,
        false, null), ResponseField.forObject("descriptionImage", "descriptionImage", null, true, null),
        ResponseField.forString("deeplinkUrl", "deeplinkUrl", null, false, null), ResponseField.forEnum("membershipAction",
        "membershipAction", null, false, null))

    /**
     * GraphQL text of the fragment; trimMargin strips each line's leading whitespace up to and
     * including the "|" marker, leaving an indented document whose selections match the
     * RESPONSE_FIELDS entries and the nested classes.
     */
    val FRAGMENT_DEFINITION: String =
        """fragment LargeRollupItemFragment on UserGroupsRollupLargeItem {
  |  __typename
  |  id
  |  trackingId
  |  title {
  |    __typename
  |    ...StyledTextFragment
  |  }
  |  subtitle {
  |    __typename
  |    ...StyledTextFragment
  |  }
  |  image {
  |    __typename
  |    ...ImageFragment
  |  }
  |  descriptionImage {
  |    __typename
  |    ...ImageFragment
  |  }
  |  deeplinkUrl
  |  membershipAction
  |}""".trimMargin()

    /**
     * Adapts invoke to the ResponseFieldMapper interface for callers that take a mapper object
     * rather than a function.
     */
    fun Mapper(): ResponseFieldMapper<LargeRollupItemFragment> = ResponseFieldMapper.invoke { reader ->
      invoke(reader)
    }

    /**
     * Reads fields strictly in index order from 0 to 8. Each required value is forced with !!, so
     * a null from the reader for any of them throws instead of building a partial item.
     */
    operator fun invoke(reader: ResponseReader): LargeRollupItemFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readString(RESPONSE_FIELDS[1])!!
      val trackingId = reader.readString(RESPONSE_FIELDS[2])!!
      // readObject passes a reader for the nested title object to Title's invoke, and the !!
      // rejects a missing title.
      val title = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
        Title.invoke(reader)
      }!!
      val subtitle = reader.readObject(RESPONSE_FIELDS[4]) { reader ->
        Subtitle.invoke(reader)
      }!!
      val image = reader.readObject(RESPONSE_FIELDS[5]) { reader ->
        Image.invoke(reader)
      }!!
      // No !! here, so a null descriptionImage from the reader is kept as null.
      val descriptionImage = reader.readObject(RESPONSE_FIELDS[6]) { reader ->
        DescriptionImage.invoke(reader)
      }
      val deeplinkUrl = reader.readString(RESPONSE_FIELDS[7])!!
      val membershipAction = reader.readString(RESPONSE_FIELDS[8])!!
      // The __typename passed here is the one read from the response, not the constructor default.
      return LargeRollupItemFragment(__typename, id, trackingId, title, subtitle, image,
          descriptionImage, deeplinkUrl, GroupMembershipActionType.safeValueOf(membershipAction))
    }
  }
}
