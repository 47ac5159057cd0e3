/*
 * Reads and writes the GraphQL fragment selection on UserGroupsSingleImageSectionItem through
 * Apollo's ResponseReader and ResponseFieldMarshaller. Reading starts at the companion
 * invoke(reader), which reads eight fields in RESPONSE_FIELDS order. For image and title it hands
 * off to the nested Image and Title types. Each of those reads its own __typename and then passes
 * the same reader to its Fragments type, which reads ImageFragment or StyledTextFragment.
 * marshaller() writes the same tree back with the same field descriptors, so indices in
 * RESPONSE_FIELDS, invoke and marshaller must stay aligned.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.UserGroupsSectionItemType

/**
 * invoke passes every value in constructor order, so the __typename default only takes effect when
 * an instance is built directly in code.
 */
data class SingleImageSectionItemFragment(
  val __typename: String = "UserGroupsSingleImageSectionItem",
  val itemType: UserGroupsSectionItemType,
  val id: String,
  val trackingId: String,
  val image: Image,
  val title: Title,
  val buttonUrl: String,
  val buttonTextV2: String
) {
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes the enum's rawValue string, the text that invoke converts back through safeValueOf.
      writer.writeString(RESPONSE_FIELDS[1], itemType.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], id)
      writer.writeString(RESPONSE_FIELDS[3], trackingId)
      // Image and Title write their own __typename, then their fragment fields, under the object
      // field descriptor.
      writer.writeObject(RESPONSE_FIELDS[4], image.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], title.marshaller())
      writer.writeString(RESPONSE_FIELDS[6], buttonUrl)
      writer.writeString(RESPONSE_FIELDS[7], buttonTextV2)
    }
  }

  data class Image(
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Fragment fields go into this same writer, not a nested object, so the ImageFragment
        // fields sit beside __typename at one level.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first, then lets Fragments read from the same reader, which is still on
       * the image object. A null __typename throws at the !! operator.
       */
      operator fun invoke(reader: ResponseReader): Image {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Image(__typename, fragments)
      }

      /**
       * Wraps invoke for Apollo APIs that expect a ResponseFieldMapper rather than a function.
       */
      fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper.invoke {
        Image(it)
      }
    }

    data class Fragments(
      val imageFragment: ImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(imageFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment descriptor passes null for its conditions, and the !! makes a null
          // ImageFragment throw instead of building an Image without it.
          val imageFragment = reader.readFragment<ImageFragment>(RESPONSE_FIELDS[0]) { reader ->
            ImageFragment.invoke(reader)
          }!!
          return Fragments(imageFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }
  }

  data class Title(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Works like Image.marshaller: __typename first, then the StyledTextFragment fields merged
        // into the same writer.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false,
            null)
      )

      /**
       * Reads in the same order as Image.invoke: __typename with !!, then Fragments on the same
       * reader.
       */
      operator fun invoke(reader: ResponseReader): Title {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Title(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Title> = ResponseFieldMapper.invoke {
        Title(it)
      }
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(styledTextFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null result from readFragment throws at the !! operator, so every Title carries a
          // StyledTextFragment.
          val styledTextFragment =
              reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment.invoke(reader)
          }!!
          return Fragments(styledTextFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("itemType", "itemType", null, false, null),
      ResponseField.forString("id", "id", null, false, null),
      ResponseField.forString("trackingId", "trackingId", null, false, null),
      ResponseField.forObject("image", "image", null, false, null),
      ResponseField.forObject("title", "title", null, false, null),
      ResponseField.forString("buttonUrl", "buttonUrl", null, false, null),
      ResponseField.forString("buttonTextV2", "buttonTextV2", null, false, null)
    )

    /**
     * Query text for this selection. It spreads ImageFragment and StyledTextFragment, so any
     * operation that includes it must also carry those fragment definitions.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment SingleImageSectionItemFragment on UserGroupsSingleImageSectionItem {\n" +
            "  __typename\n" +
            "  itemType\n" +
            "  id\n" +
            "  trackingId\n" +
            "  image {\n" +
            "    __typename\n" +
            "    ...ImageFragment\n" +
            "  }\n" +
            "  title {\n" +
            "    __typename\n" +
            "    ...StyledTextFragment\n" +
            "  }\n" +
            "  buttonUrl\n" +
            "  buttonTextV2\n" +
            "}"

    operator fun invoke(reader: ResponseReader): SingleImageSectionItemFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The value is read as a plain string and checked for null with !! before safeValueOf turns
      // it into the enum.
      val itemType = UserGroupsSectionItemType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
      val id = reader.readString(RESPONSE_FIELDS[2])!!
      val trackingId = reader.readString(RESPONSE_FIELDS[3])!!
      // The lambda gets a reader scoped to the image object, and Image.invoke reads __typename and
      // the fragment from it.
      val image = reader.readObject<Image>(RESPONSE_FIELDS[4]) { reader ->
        Image.invoke(reader)
      }!!
      val title = reader.readObject<Title>(RESPONSE_FIELDS[5]) { reader -> Title.invoke(reader) }!!
      val buttonUrl = reader.readString(RESPONSE_FIELDS[6])!!
      val buttonTextV2 = reader.readString(RESPONSE_FIELDS[7])!!
      // Arguments are positional and must keep the constructor's order, since __typename, id,
      // trackingId, buttonUrl and buttonTextV2 are all Strings and would not fail to compile if
      // swapped.
      return SingleImageSectionItemFragment(__typename, itemType, id, trackingId, image, title,
          buttonUrl, buttonTextV2)
    }

    /**
     * Mapper form of invoke, used where a ResponseFieldMapper for the whole fragment is needed.
     */
    fun Mapper(): ResponseFieldMapper<SingleImageSectionItemFragment> = ResponseFieldMapper.invoke {
      SingleImageSectionItemFragment(it)
    }
  }
}
