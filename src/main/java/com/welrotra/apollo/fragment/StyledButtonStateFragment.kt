/*
 * Converts one GraphQL StyledButtonState selection between Apollo's response reader and writer and
 * Kotlin data classes. Each class pairs a companion invoke(reader), which reads its fields in
 * RESPONSE_FIELDS order, with a marshaller() that writes the same fields back by the same indices.
 * Parsing starts at the top-level invoke, which descends into Content and Action. Content in turn
 * reads the optional Image and IconV2 objects. Action, Image and IconV2 hold only a type name and
 * take the rest from a named fragment read at the same reader position, while FRAGMENT_DEFINITION
 * holds the query text these field arrays follow.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.ButtonSize
import com.welrotra.apollo.type.ButtonStyleType
import com.welrotra.apollo.type.ButtonVariant
import com.welrotra.apollo.type.StandardIcon

data class StyledButtonStateFragment(
  val __typename: String = "StyledButtonState",
  val content: Content,
  val type: ButtonStyleType,
  val variant: ButtonVariant,
  val size: ButtonSize,
  val action: Action,
  val enabled: Boolean
) {
  /**
   * Each value is written at the index its field has in the companion RESPONSE_FIELDS, so
   * reordering that array without changing these indices would write values under the wrong keys.
   * Enums go out as their rawValue strings, and nested objects go through their own marshallers.
   */
  fun marshaller() = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], __typename)
    it.writeObject(RESPONSE_FIELDS[1], content.marshaller())
    it.writeString(RESPONSE_FIELDS[2], type.rawValue)
    it.writeString(RESPONSE_FIELDS[3], variant.rawValue)
    it.writeString(RESPONSE_FIELDS[4], size.rawValue)
    it.writeObject(RESPONSE_FIELDS[5], action.marshaller())
    it.writeBoolean(RESPONSE_FIELDS[6], enabled)
  }

  /**
   * Text is required, while icon, image and iconV2 may each be absent, matching the nullable flag
   * (true) on their entries in the field array below.
   */
  data class Content(
    val __typename: String = "ButtonContent",
    val text: String,
    @Deprecated(message = "Use icon_v2")
    val icon: StandardIcon?,
    val image: Image?,
    val iconV2: IconV2?
  ) {
    /**
     * Null optional members are written as null. For example, with image = null this passes null
     * to writeObject for the image field instead of a nested marshaller.
     */
    fun marshaller() = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], text)
      it.writeString(RESPONSE_FIELDS[2], icon?.rawValue)
      it.writeObject(RESPONSE_FIELDS[3], image?.marshaller())
      it.writeObject(RESPONSE_FIELDS[4], iconV2?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, false, null),
        ResponseField.forEnum("icon", "icon", null, true, null),
        ResponseField.forObject("image", "image", null, true, null),
        ResponseField.forObject("iconV2", "iconV2", null, true, null)
      )

      /**
       * Fields are read in the same order as RESPONSE_FIELDS. The two required strings are
       * asserted with !!, so a response missing text throws a NullPointerException here instead of
       * yielding a partial Content.
       */
      operator fun invoke(reader: ResponseReader): Content {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val text = reader.readString(RESPONSE_FIELDS[1])!!
        // The enum arrives as its raw string and is converted only when present, so a null icon
        // stays null and never reaches safeValueOf.
        val icon = reader.readString(RESPONSE_FIELDS[2])?.let { StandardIcon.safeValueOf(it) }
        val image = reader.readObject<Image>(RESPONSE_FIELDS[3]) { reader ->
          Image(reader)
        }
        val iconV2 = reader.readObject<IconV2>(RESPONSE_FIELDS[4]) { reader ->
          IconV2(reader)
        }
        return Content(
          __typename = __typename,
          text = text,
          icon = icon,
          image = image,
          iconV2 = iconV2
        )
      }

      fun Mapper(): ResponseFieldMapper<Content> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }

  /**
   * Only the type name is read directly; every other action value comes from
   * StandardActionFragment.
   */
  data class Action(
    val __typename: String = "StandardAction",
    val fragments: Fragments
  ) {
    /**
     * The same writer is handed to the fragment marshaller, so the fragment's fields land in this
     * object beside __typename rather than in a nested object.
     */
    fun marshaller() = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val standardActionFragment: StandardActionFragment
    ) {
      fun marshaller() = ResponseFieldMarshaller {
        it.writeFragment(standardActionFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment uses the forFragment field at index 0 and builds the fragment from the same
         * reader. The trailing !! makes the fragment mandatory, so a null result throws.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val standardActionFragment = reader.readFragment<StandardActionFragment>(RESPONSE_FIELDS[0]) { reader ->
            StandardActionFragment(reader)
          }!!
          return Fragments(
            standardActionFragment = standardActionFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper {
            invoke(it)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Action {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments is built from this same reader, not from a nested object, because the spread
        // fragment's fields sit at the same level as __typename in the response.
        val fragments = Fragments(reader)
        return Action(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Action> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }

  /**
   * Same shape as Action, but wrapping StandardIconV2Fragment. It is reached only through
   * Content.iconV2, which may be null.
   */
  data class IconV2(
    val __typename: String = "StandardIconV2",
    val fragments: Fragments
  ) {
    fun marshaller() = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val standardIconV2Fragment: StandardIconV2Fragment
    ) {
      fun marshaller() = ResponseFieldMarshaller {
        it.writeFragment(standardIconV2Fragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val standardIconV2Fragment = reader.readFragment<StandardIconV2Fragment>(RESPONSE_FIELDS[0]) { reader ->
            StandardIconV2Fragment(reader)
          }!!
          return Fragments(
            standardIconV2Fragment = standardIconV2Fragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper {
            invoke(it)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): IconV2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return IconV2(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<IconV2> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }

  /**
   * Same shape as Action, wrapping ImageFragment. It is reached only through the optional
   * Content.image.
   */
  data class Image(
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    fun marshaller() = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val imageFragment: ImageFragment
    ) {
      fun marshaller() = ResponseFieldMarshaller {
        it.writeFragment(imageFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val imageFragment = reader.readFragment<ImageFragment>(RESPONSE_FIELDS[0]) { reader ->
            ImageFragment(reader)
          }!!
          return Fragments(
            imageFragment = imageFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper {
            invoke(it)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Like Action.invoke, this reads __typename and then parses ImageFragment from the same
       * reader position.
       */
      operator fun invoke(reader: ResponseReader): Image {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Image(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Image> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }

  companion object {
    /**
     * GraphQL text of this fragment. Its top-level selection order matches RESPONSE_FIELDS below,
     * and its three spreads correspond to the three Fragments holders.
     */
    val FRAGMENT_DEFINITION: String = "fragment StyledButtonStateFragment on StyledButtonState {\n" +
        "  __typename\n" +
        "  content {\n" +
        "    __typename\n" +
        "    text\n" +
        "    icon\n" +
        "    image {\n" +
        "      __typename\n" +
        "      ...ImageFragment\n" +
        "    }\n" +
        "    iconV2 {\n" +
        "      __typename\n" +
        "      ...StandardIconV2Fragment\n" +
        "    }\n" +
        "  }\n" +
        "  type\n" +
        "  variant\n" +
        "  size\n" +
        "  action {\n" +
        "    __typename\n" +
        "    ...StandardActionFragment\n" +
        "  }\n" +
        "  enabled\n" +
        "}"

    /**
     * All seven top-level fields are declared non-nullable (false), which is why invoke asserts
     * every read with !!.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("content", "content", null, false, null),
      ResponseField.forEnum("type", "type", null, false, null),
      ResponseField.forEnum("variant", "variant", null, false, null),
      ResponseField.forEnum("size", "size", null, false, null),
      ResponseField.forObject("action", "action", null, false, null),
      ResponseField.forBoolean("enabled", "enabled", null, false, null)
    )

    /**
     * The whole tree is built in one pass: content and action are parsed by their own invoke
     * functions inside readObject, and every value must be present.
     */
    operator fun invoke(reader: ResponseReader): StyledButtonStateFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val content = reader.readObject<Content>(RESPONSE_FIELDS[1]) { reader ->
        Content(reader)
      }!!
      // Enum fields arrive as raw strings. For example, type is read from index 2 and converted by
      // ButtonStyleType.safeValueOf, mirroring type.rawValue written at the same index in
      // marshaller().
      val type = reader.readString(RESPONSE_FIELDS[2])!!.let { ButtonStyleType.safeValueOf(it) }
      val variant = reader.readString(RESPONSE_FIELDS[3])!!.let { ButtonVariant.safeValueOf(it) }
      val size = reader.readString(RESPONSE_FIELDS[4])!!.let { ButtonSize.safeValueOf(it) }
      val action = reader.readObject<Action>(RESPONSE_FIELDS[5]) { reader ->
        Action(reader)
      }!!
      // readBoolean returns a nullable value, so !! turns a missing enabled flag into an exception
      // rather than a default.
      val enabled = reader.readBoolean(RESPONSE_FIELDS[6])!!
      return StyledButtonStateFragment(
        __typename = __typename,
        content = content,
        type = type,
        variant = variant,
        size = size,
        action = action,
        enabled = enabled
      )
    }

    /**
     * Wraps invoke in Apollo's ResponseFieldMapper interface so this parser can be passed wherever
     * a mapper is expected; the nested Mapper functions do the same for their own types.
     */
    fun Mapper(): ResponseFieldMapper<StyledButtonStateFragment> {
      return ResponseFieldMapper {
        invoke(it)
      }
    }
  }
}
