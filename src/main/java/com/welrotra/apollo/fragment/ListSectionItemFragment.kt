/*
 * Turns a GraphQL response object for a user-groups list section into an immutable Kotlin value,
 * and writes it back out through Apollo's marshalling API. The companion's invoke reads each field
 * by its index in RESPONSE_FIELDS, and marshaller() writes the fields by the same indexes. The
 * nested TitleV2 and Item types read their own __typename and then delegate to StyledTextFragment
 * and ListItemFragment through fragment reads. Adding or reordering a field means changing the
 * array, invoke and marshaller together. Non-nullable fields are unwrapped with !!, so a null in
 * any of them throws during parsing.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.UserGroupsSectionItemType

data class ListSectionItemFragment(
  val __typename: String = "UserGroupsListSectionItem",
  val itemType: UserGroupsSectionItemType,
  val id: String,
  val trackingId: String,
  val cursor: String,
  val hasMoreItems: Boolean,
  val titleV2: TitleV2?,
  val items: List<Item>
) {
  /**
   * Each property goes to the ResponseField at the matching index. When there is no title,
   * writeObject receives null.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum is written as its rawValue string, the counterpart of the safeValueOf conversion
      // in invoke.
      writer.writeString(RESPONSE_FIELDS[1], itemType.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], id)
      writer.writeString(RESPONSE_FIELDS[3], trackingId)
      writer.writeString(RESPONSE_FIELDS[4], cursor)
      writer.writeBoolean(RESPONSE_FIELDS[5], hasMoreItems)
      writer.writeObject(RESPONSE_FIELDS[6], titleV2?.marshaller())
      // The list lambda receives a nullable list, so ?. guards it. Each Item then writes itself as
      // a nested object.
      writer.writeList(RESPONSE_FIELDS[7], items) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }
  }

  /**
   * The title of the section.
   */
  data class TitleV2(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields are written through the same writer as __typename, with no
        // separate field key of their own.
        fragments.marshaller().marshal(writer)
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
        /**
         * Holds a single entry, which is the only field invoke reads.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! means a response without StyledTextFragment data throws NullPointerException
          // instead of giving a title with no styled text.
          val styledTextFragment: StyledTextFragment = reader.readFragment(RESPONSE_FIELDS[0]) {
            StyledTextFragment(it)
          }!!
          return Fragments(
            styledTextFragment
          )
        }

        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper {
            invoke(it)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is read first, then Fragments is built from the same reader, so the fragment
       * data comes from the same response object as the title.
       */
      operator fun invoke(reader: ResponseReader): TitleV2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return TitleV2(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("UNCHECKED_CAST", "USELESS_CAST")
      fun Mapper(): ResponseFieldMapper<TitleV2> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }

  /**
   * One element of the section's items, wrapping ListItemFragment the same way TitleV2 wraps
   * StyledTextFragment.
   */
  data class Item(
    val __typename: String = "UserGroupsListItem",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val listItemFragment: ListItemFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(listItemFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // As with the title, a missing ListItemFragment throws here rather than yielding an
          // empty item.
          val listItemFragment: ListItemFragment = reader.readFragment(RESPONSE_FIELDS[0]) {
            ListItemFragment(it)
          }!!
          return Fragments(
            listItemFragment
          )
        }

        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper {
            invoke(it)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Item {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Item(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("UNCHECKED_CAST", "USELESS_CAST")
      fun Mapper(): ResponseFieldMapper<Item> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }

  companion object {
    /**
     * trimMargin strips everything up to and including each leading '|', so the query text starts
     * flush. The selection must stay in step with RESPONSE_FIELDS.
     */
    val FRAGMENT_DEFINITION: String = """fragment ListSectionItemFragment on UserGroupsListSectionItem {
          |  __typename
          |  itemType
          |  id
          |  trackingId
          |  cursor
          |  hasMoreItems
          |  titleV2 {
          |    __typename
          |    ...StyledTextFragment
          |  }
          |  items {
          |    __typename
          |    ... ListItemFragment
          |  }
          |}""".trimMargin()

    /**
     * The position of each entry sets both read and write order. Only titleV2 passes true as its
     * fourth argument, matching the one nullable property.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("itemType", "itemType", null, false, null),
      ResponseField.forString("id", "id", null, false, null),
      ResponseField.forString("trackingId", "trackingId", null, false, null),
      ResponseField.forString("cursor", "cursor", null, false, null),
      ResponseField.forBoolean("hasMoreItems", "hasMoreItems", null, false, null),
      ResponseField.forObject("titleV2", "titleV2", null, true, null),
      ResponseField.forList("items", "items", null, false, null)
    )

    operator fun invoke(reader: ResponseReader): ListSectionItemFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The value is kept as a raw string here and converted to UserGroupsSectionItemType in the
      // constructor call below.
      val itemType = reader.readString(RESPONSE_FIELDS[1])!!
      val id = reader.readString(RESPONSE_FIELDS[2])!!
      val trackingId = reader.readString(RESPONSE_FIELDS[3])!!
      val cursor = reader.readString(RESPONSE_FIELDS[4])!!
      val hasMoreItems = reader.readBoolean(RESPONSE_FIELDS[5])!!
      // This value is not unwrapped with !!, because titleV2 is the only optional field.
      val titleV2 = reader.readObject<TitleV2>(RESPONSE_FIELDS[6]) { reader ->
        TitleV2(reader)
      }
      // Both the list and every element must be non-null. For example, for items [a, null] the !!
      // in map throws at the second element.
      val items = reader.readList<Item>(RESPONSE_FIELDS[7]) { reader ->
        reader.readObject<Item> { reader ->
          Item(reader)
        }
      }!!.map {
        it!!
      }
      // The raw itemType string is converted through safeValueOf. All other values pass through as
      // read.
      return ListSectionItemFragment(
        __typename = __typename,
        itemType = UserGroupsSectionItemType.safeValueOf(itemType),
        id = id,
        trackingId = trackingId,
        cursor = cursor,
        hasMoreItems = hasMoreItems,
        titleV2 = titleV2,
        items = items
      )
    }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    fun Mapper(): ResponseFieldMapper<ListSectionItemFragment> {
      // This wraps invoke so callers can parse through the ResponseFieldMapper interface.
      return ResponseFieldMapper {
        invoke(it)
      }
    }
  }
}
