/*
 * Maps a GraphQL StyledBadgeV2 selection to and from Kotlin objects for the Apollo runtime. The
 * companion's invoke reads the top-level fields in the order of RESPONSE_FIELDS and hands each
 * nested object to Icon, TextColor or BackgroundColor. Each of those reads its own __typename,
 * then passes the same reader to a Fragments holder that parses a shared fragment. The marshallers
 * run the other way, writing the same fields by the same indexes, so both directions depend on
 * RESPONSE_FIELDS keeping its order. FRAGMENT_DEFINITION is the query text whose shape these
 * classes mirror.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.BadgeSize
import com.welrotra.apollo.type.BadgeType

/**
 * The __typename default only applies when the class is built by hand, since parsing always passes
 * the value read from the response. text, type and size are required, while the three nested
 * objects may be null.
 */
data class StyledBadgeV2Fragment(
  val __typename: String = "StyledBadgeV2",
  val text: String,
  val type: BadgeType,
  val size: BadgeSize,
  val icon: Icon?,
  val textColor: TextColor?,
  val backgroundColor: BackgroundColor?
) {
  /**
   * Each write uses the same RESPONSE_FIELDS index as the matching read in invoke. Reordering the
   * array without changing both sides would write values under the wrong field.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], text)
    // Enums are written as their rawValue strings, the same form invoke reads back before mapping
    // through safeValueOf.
    writer.writeString(RESPONSE_FIELDS[2], type.rawValue)
    writer.writeString(RESPONSE_FIELDS[3], size.rawValue)
    // When icon is null the call still happens, with a null marshaller, for a field that
    // RESPONSE_FIELDS declares optional.
    writer.writeObject(RESPONSE_FIELDS[4], icon?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[5], textColor?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[6], backgroundColor?.marshaller())
  }

  /**
   * Wraps the icon object: its own __typename plus the StandardIconV2Fragment parsed from that
   * same object.
   */
  data class Icon(
    val __typename: String = "StandardIconV2",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into this same writer, so its fields land beside __typename in one
      // object rather than under a separate key.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first and then lets Fragments read from the same reader, because the
       * fragment's fields sit in the same response object. The !! throws if __typename comes back
       * null.
       */
      operator fun invoke(reader: ResponseReader): Icon {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Icon(__typename, fragments)
      }

      /**
       * Create a [ResponseFieldMapper] to map the response fields to the model using the [ResponseReader] API.
       */
      fun Mapper(): ResponseFieldMapper<Icon> = ResponseFieldMapper.invoke { Icon(it) }
    }

    /**
     * Holds the fragment spread inside the icon selection and has no fields of its own.
     */
    data class Fragments(
      val standardIconV2Fragment: StandardIconV2Fragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(standardIconV2Fragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment is read through the __typename field entry. If the reader returns null
          // for it, the !! throws a NullPointerException and the whole parse fails.
          val standardIconV2Fragment = reader.readFragment<StandardIconV2Fragment>(RESPONSE_FIELDS[0]) { responseReader -> StandardIconV2Fragment.invoke(responseReader) }!!
          return Fragments(standardIconV2Fragment)
        }

        /**
         * Create a [ResponseFieldMapper] to map the response fields to the model using the [ResponseReader] API.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }
  }

  /**
   * Same layout as Icon, but for the text colour object and StandardColorFragment.
   */
  data class TextColor(
    val __typename: String = "StandardColor",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): TextColor {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return TextColor(__typename, fragments)
      }

      /**
       * Create a [ResponseFieldMapper] to map the response fields to the model using the [ResponseReader] API.
       */
      fun Mapper(): ResponseFieldMapper<TextColor> = ResponseFieldMapper.invoke { TextColor(it) }
    }

    data class Fragments(
      val standardColorFragment: StandardColorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(standardColorFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val standardColorFragment = reader.readFragment<StandardColorFragment>(RESPONSE_FIELDS[0]) { responseReader -> StandardColorFragment.invoke(responseReader) }!!
          return Fragments(standardColorFragment)
        }

        /**
         * Create a [ResponseFieldMapper] to map the response fields to the model using the [ResponseReader] API.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }
  }

  /**
   * Same shape as TextColor and also parsed through StandardColorFragment. Because the two are
   * distinct types, a TextColor cannot be passed where a BackgroundColor is expected.
   */
  data class BackgroundColor(
    val __typename: String = "StandardColor",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): BackgroundColor {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return BackgroundColor(__typename, fragments)
      }

      /**
       * Create a [ResponseFieldMapper] to map the response fields to the model using the [ResponseReader] API.
       */
      fun Mapper(): ResponseFieldMapper<BackgroundColor> = ResponseFieldMapper.invoke { BackgroundColor(it) }
    }

    data class Fragments(
      val standardColorFragment: StandardColorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(standardColorFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val standardColorFragment = reader.readFragment<StandardColorFragment>(RESPONSE_FIELDS[0]) { responseReader -> StandardColorFragment.invoke(responseReader) }!!
          return Fragments(standardColorFragment)
        }

        /**
         * Create a [ResponseFieldMapper] to map the response fields to the model using the [ResponseReader] API.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }
  }

  companion object {
    /**
     * The index order here is the contract shared by invoke and marshaller. The fourth argument
     * marks whether a field is optional, and only icon, textColor and backgroundColor set it to
     * true.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("text", "text", null, false, null),
      ResponseField.forEnum("type", "type", null, false, null),
      ResponseField.forEnum("size", "size", null, false, null),
      ResponseField.forObject("icon", "icon", null, true, null),
      ResponseField.forObject("textColor", "textColor", null, true, null),
      ResponseField.forObject("backgroundColor", "backgroundColor", null, true, null)
    )

    /**
     * The GraphQL text for this fragment. It spreads StandardIconV2Fragment and
     * StandardColorFragment, so a request document that uses it also needs those fragment
     * definitions.
     */
    val FRAGMENT_DEFINITION: String = "fragment StyledBadgeV2Fragment on StyledBadgeV2 {\n"+
        "  __typename\n"+
        "  text\n"+
        "  type\n"+
        "  size\n"+
        "  icon {\n"+
        "    __typename\n"+
        "    ...StandardIconV2Fragment\n"+
        "  }\n"+
        "  textColor {\n"+
        "    __typename\n"+
        "    ...StandardColorFragment\n"+
        "  }\n"+
        "  backgroundColor {\n"+
        "    __typename\n"+
        "    ...StandardColorFragment\n"+
        "  }\n"+
        "}"

    /**
     * Reads the fields in array order and builds the model at the end. Each nested object is
     * parsed by its own invoke through readObject.
     */
    operator fun invoke(reader: ResponseReader): StyledBadgeV2Fragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val text = reader.readString(RESPONSE_FIELDS[1])!!
      // The string becomes a BadgeType only when it is present. A missing value gives null here
      // and fails at the !! below.
      val type = reader.readString(RESPONSE_FIELDS[2])?.let(BadgeType::safeValueOf)
      val size = reader.readString(RESPONSE_FIELDS[3])?.let(BadgeSize::safeValueOf)
      // readObject returns a nullable result, which is passed on as is and matches the nullable
      // icon property. textColor and backgroundColor follow the same pattern.
      val icon = reader.readObject<Icon>(RESPONSE_FIELDS[4]) { responseReader -> Icon.invoke(responseReader) }
      val textColor = reader.readObject<TextColor>(RESPONSE_FIELDS[5]) { responseReader -> TextColor.invoke(responseReader) }
      val backgroundColor = reader.readObject<BackgroundColor>(RESPONSE_FIELDS[6]) { responseReader -> BackgroundColor.invoke(responseReader) }
      // type and size are only checked here. A null from either read or from safeValueOf throws a
      // NullPointerException, so a response without them fails instead of producing a badge.
      return StyledBadgeV2Fragment(__typename, text, type!!, size!!, icon, textColor, backgroundColor)
    }

    /**
     * Create a [ResponseFieldMapper] to map the response fields to the model using the [ResponseReader] API.
     */
    fun Mapper(): ResponseFieldMapper<StyledBadgeV2Fragment> = ResponseFieldMapper.invoke { StyledBadgeV2Fragment(it) }
  }
}
