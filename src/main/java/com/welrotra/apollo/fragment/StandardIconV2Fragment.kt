/*
 * Maps a GraphQL icon selection between Apollo response readers and writers and an immutable data
 * class tree. StandardIconV2Fragment holds a typename, an icon enum and an optional Tint. Tint
 * reads its own typename, then passes the same reader to Fragments, which builds the embedded
 * StandardColorFragment. Reading and writing index the same RESPONSE_FIELDS arrays, so entry order
 * must match the indices used in invoke and marshaller.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.StandardIcon

data class StandardIconV2Fragment(
  val __typename: String = "StandardIconV2",
  val icon: StandardIcon,
  val tint: Tint?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The enum is stored as its raw string, and invoke turns it back into a StandardIcon with
    // safeValueOf.
    writer.writeString(RESPONSE_FIELDS[1], icon.rawValue)
    // When tint is null, a null marshaller is passed, matching the nullable tint field declared at
    // index 2.
    writer.writeObject(RESPONSE_FIELDS[2], tint?.marshaller())
  }

  companion object {
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("icon", "icon", null, false, null),
      ResponseField.forObject("tint", "tint", null, true, null)
    )

    /**
     * This selection text must list the same fields that RESPONSE_FIELDS reads and writes, or the
     * parsing will not line up with the server response.
     */
    val FRAGMENT_DEFINITION = "fragment StandardIconV2Fragment on StandardIconV2 {\n" +
        "  __typename\n" +
        "  icon\n" +
        "  tint {\n" +
        "    __typename\n" +
        "    ...StandardColorFragment\n" +
        "  }\n" +
        "}"

    fun Mapper(): ResponseFieldMapper<StandardIconV2Fragment> = ResponseFieldMapper {
      invoke(it)
    }

    operator fun invoke(reader: ResponseReader): StandardIconV2Fragment {
      // The !! throws NullPointerException if the non-nullable typename is absent from the
      // response.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val icon = StandardIcon.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
      val tint = reader.readObject<Tint>(RESPONSE_FIELDS[2]) { reader ->
        Tint.invoke(reader)
      }
      return StandardIconV2Fragment(
        __typename = __typename,
        icon = icon,
        tint = tint
      )
    }
  }

  data class Tint(
    val __typename: String = "StandardColor",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields go into this same writer, at the same level as Tint's typename, not
      // into a nested object.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Tint> = ResponseFieldMapper {
        invoke(it)
      }

      operator fun invoke(reader: ResponseReader): Tint {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from this reader, because the fragment fields sit beside the typename in
        // the tint object.
        val fragments = Fragments.invoke(reader)
        return Tint(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    data class Fragments(
      val standardColorFragment: StandardColorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(standardColorFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          invoke(it)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          val standardColorFragment = reader.readFragment<StandardColorFragment>(RESPONSE_FIELDS[0]) { reader ->
            StandardColorFragment.invoke(reader)
          }

          // The !! throws if readFragment produced no StandardColorFragment.
          return Fragments(
            standardColorFragment = standardColorFragment!!
          )
        }
      }
    }
  }
}
