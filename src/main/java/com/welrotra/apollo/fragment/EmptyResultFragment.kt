/*
 * Converts a GraphQL empty-result section item between an Apollo response and a Kotlin value, in
 * both directions. The companion `invoke` reads the fields by index from `RESPONSE_FIELDS`. It
 * passes the nested `title` and `image` objects to `Title.invoke` and `Image.invoke`, and each of
 * those reads its `__typename` and then hands the same reader to its `Fragments.invoke` for the
 * spread fragment. Each `marshaller` writes the same fields back with the same indexes, so reading
 * and writing must agree on the order of `RESPONSE_FIELDS`.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.UserGroupsSectionItemType

/**
 * Constructor parameters follow the `RESPONSE_FIELDS` order, and `__typename` defaults to the type
 * named in the `FRAGMENT_DEFINITION` "on" clause, so hand-built instances may omit it.
 */
data class EmptyResultFragment(
  val __typename: String = "UserGroupsEmptyResultSectionItem",
  val itemType: UserGroupsSectionItemType,
  val id: String,
  val trackingId: String,
  val title: Title,
  val image: Image,
  val buttonUrl: String,
  val buttonText: String
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The enum is written as its `rawValue` string, matching `invoke`, which reads `itemType` as a
    // string and converts it with `UserGroupsSectionItemType.safeValueOf`.
    writer.writeString(RESPONSE_FIELDS[1], itemType.rawValue)
    writer.writeString(RESPONSE_FIELDS[2], id)
    writer.writeString(RESPONSE_FIELDS[3], trackingId)
    // `writeObject` nests the child marshaller's output under the "title" key, and the same
    // happens for "image" below.
    writer.writeObject(RESPONSE_FIELDS[4], title.marshaller())
    writer.writeObject(RESPONSE_FIELDS[5], image.marshaller())
    writer.writeString(RESPONSE_FIELDS[6], buttonUrl)
    writer.writeString(RESPONSE_FIELDS[7], buttonText)
  }

  /**
   * Holds the `title` object's `__typename` and its spread `StyledTextFragment`; the fragment's
   * fields come from the same JSON object.
   */
  data class Title(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragments are marshalled into this same writer rather than a child object, because a
      // fragment spread contributes fields to the enclosing object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The `!!` turns a null fragment result into a `NullPointerException`, so this code
          // requires the spread to be present on every title.
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) {
            StyledTextFragment(it)
          }!!
          return Fragments(
              styledTextFragment = styledTextFragment
          )
        }

        /**
         * Wraps `invoke` for Apollo APIs that take a `ResponseFieldMapper` instead of a reader
         * function.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Title {
        // `__typename` is read from entry 0, then the same reader goes to `Fragments.invoke`, so
        // the fragment is read from the `title` object itself and not from a child.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments: Fragments = Fragments.invoke(reader)
        return Title(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Title> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Same shape as `Title`, with `ImageFragment` as the spread fragment read from the `image`
   * object.
   */
  data class Image(
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val imageFragment: ImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(imageFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val imageFragment = reader.readFragment<ImageFragment>(RESPONSE_FIELDS[0]) {
            ImageFragment(it)
          }!!
          return Fragments(
              imageFragment = imageFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Image {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments: Fragments = Fragments.invoke(reader)
        return Image(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  companion object {
    /**
     * GraphQL source for this fragment; its top-level selections appear in the same order as
     * `RESPONSE_FIELDS` below.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment EmptyResultFragment on UserGroupsEmptyResultSectionItem {\n  __typename\n  itemType\n  id\n  trackingId\n  title {\n    __typename\n    ...StyledTextFragment\n  }\n  image {\n    __typename\n    ...ImageFragment\n  }\n  buttonUrl\n  buttonText\n}"

    /**
     * Each field is declared non-optional. `itemType` uses `forEnum`, yet `invoke` reads it with
     * `readString` and converts it afterwards.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("itemType", "itemType", null, false, null),
      ResponseField.forString("id", "id", null, false, null),
      ResponseField.forString("trackingId", "trackingId", null, false, null),
      ResponseField.forObject("title", "title", null, false, null),
      ResponseField.forObject("image", "image", null, false, null),
      ResponseField.forString("buttonUrl", "buttonUrl", null, false, null),
      ResponseField.forString("buttonText", "buttonText", null, false, null)
    )

    /**
     * Reads the fields in index order, and each `!!` turns a missing or null value into a
     * `NullPointerException`. For example, a response lacking `buttonText` fails only at the last
     * read, after `title` and `image` have already been parsed.
     */
    operator fun invoke(reader: ResponseReader): EmptyResultFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val itemType = reader.readString(RESPONSE_FIELDS[1])!!
      val id = reader.readString(RESPONSE_FIELDS[2])!!
      val trackingId = reader.readString(RESPONSE_FIELDS[3])!!
      // `readObject` supplies a reader positioned in the `title` object, which `Title.invoke` then
      // consumes.
      val title: Title = reader.readObject<Title>(RESPONSE_FIELDS[4]) { reader ->
        Title.invoke(reader)
      }!!
      val image: Image = reader.readObject<Image>(RESPONSE_FIELDS[5]) { reader ->
        Image.invoke(reader)
      }!!
      val buttonUrl = reader.readString(RESPONSE_FIELDS[6])!!
      val buttonText = reader.readString(RESPONSE_FIELDS[7])!!
      return EmptyResultFragment(
          __typename = __typename,
          itemType = UserGroupsSectionItemType.safeValueOf(itemType),
          id = id,
          trackingId = trackingId,
          title = title,
          image = image,
          buttonUrl = buttonUrl,
          buttonText = buttonText
      )
    }

    /**
     * Mapper entry point used wherever Apollo expects a `ResponseFieldMapper` for this fragment.
     */
    fun Mapper(): ResponseFieldMapper<EmptyResultFragment> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
