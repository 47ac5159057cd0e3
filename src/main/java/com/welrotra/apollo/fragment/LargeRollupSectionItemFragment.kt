/*
 * Turns one GraphQL fragment response into an immutable value and writes that value back out in
 * the same shape. The outer companion `invoke` reads eight fields in `RESPONSE_FIELDS` order. It
 * hands `title` and each `items` entry to the nested `Title` and `Item` readers. Those readers
 * take `__typename` and then pass the same reader to their `Fragments`, which parse the embedded
 * fragment. `marshaller` walks the same tree with the same indices, so each `RESPONSE_FIELDS`
 * entry must stay aligned with both the read and the write code. Every field is required, and a
 * missing value fails at a `!!` with a NullPointerException.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.UserGroupsSectionItemType

data class LargeRollupSectionItemFragment(
  val __typename: String = "UserGroupsRollupLargeSectionItem",
  val itemType: UserGroupsSectionItemType,
  val id: String,
  val trackingId: String,
  val cursor: String,
  val hasMoreItems: Boolean,
  val title: Title,
  val items: List<Item>
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The enum is written as its `rawValue` string and read back through `safeValueOf`, so both
    // directions go through the raw string form.
    writer.writeString(RESPONSE_FIELDS[1], itemType.rawValue)
    writer.writeString(RESPONSE_FIELDS[2], id)
    writer.writeString(RESPONSE_FIELDS[3], trackingId)
    writer.writeString(RESPONSE_FIELDS[4], cursor)
    writer.writeBoolean(RESPONSE_FIELDS[5], hasMoreItems)
    writer.writeObject(RESPONSE_FIELDS[6], title.marshaller())
    // The callback gets the list as a nullable value, hence `?.`. Each element is written as a
    // nested object through its own marshaller, so an empty list writes an empty list.
    writer.writeList(RESPONSE_FIELDS[7], items) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
  }

  data class Title(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written into this same writer rather than as a nested object,
      // because they sit at the same level as `__typename`.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        /**
         * This holds a single fragment entry keyed on `__typename`, which `invoke` below uses as
         * the condition for reading the fragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // `!!` turns a null fragment result into a NullPointerException, so `styledTextFragment`
          // is never null.
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) {
              StyledTextFragment(it)
          }!!

          return Fragments(
            styledTextFragment = styledTextFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      /**
       * Only index 0 is used, by `invoke` and by `marshaller`.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Title {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // `Fragments` consumes the same reader after `__typename` has been read, so the fragment
        // parsing sees the same response object as the title itself.
        val fragments = Fragments(reader)

        return Title(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Title> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Item(
    val __typename: String = "UserGroupsRollupLargeItem",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val largeRollupItemFragment: LargeRollupItemFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(largeRollupItemFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null result throws here, which keeps `largeRollupItemFragment` non-null.
          val largeRollupItemFragment = reader.readFragment<LargeRollupItemFragment>(RESPONSE_FIELDS[0]) {
              LargeRollupItemFragment(it)
          }!!

          return Fragments(
            largeRollupItemFragment = largeRollupItemFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Item {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // `__typename` is read first, then the same reader is handed to `Fragments`, mirroring the
        // write order in `marshaller`.
        val fragments = Fragments(reader)

        return Item(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Indices 0 to 7 line up with the constructor order and with the indices used in `invoke` and
     * `marshaller`. Reordering this array without updating both sides mixes up the fields.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("itemType", "itemType", null, false, null),
      ResponseField.forString("id", "id", null, false, null),
      ResponseField.forString("trackingId", "trackingId", null, false, null),
      ResponseField.forString("cursor", "cursor", null, false, null),
      ResponseField.forBoolean("hasMoreItems", "hasMoreItems", null, false, null),
      ResponseField.forObject("title", "title", null, false, null),
      ResponseField.forList("items", "items", null, false, null)
    )

    /**
     * `trimMargin` drops everything up to and including each leading `|`, so a line such as `
     * |  __typename` becomes `  __typename`.
     */
    val FRAGMENT_DEFINITION: String = """fragment LargeRollupSectionItemFragment on UserGroupsRollupLargeSectionItem {
        |  __typename
        |  itemType
        |  id
        |  trackingId
        |  cursor
        |  hasMoreItems
        |  title {
        |    __typename
        |    ...StyledTextFragment
        |  }
        |  items {
        |    __typename
        |    ... LargeRollupItemFragment
        |  }
        |}""".trimMargin()

    operator fun invoke(reader: ResponseReader): LargeRollupSectionItemFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The enum arrives as a string and is converted afterwards. A null string throws before
      // `safeValueOf` is ever reached.
      val itemType = reader.readString(RESPONSE_FIELDS[1])!!.let {
        UserGroupsSectionItemType.safeValueOf(it)
      }
      val id = reader.readString(RESPONSE_FIELDS[2])!!
      val trackingId = reader.readString(RESPONSE_FIELDS[3])!!
      val cursor = reader.readString(RESPONSE_FIELDS[4])!!
      val hasMoreItems = reader.readBoolean(RESPONSE_FIELDS[5])!!
      val title = reader.readObject<Title>(RESPONSE_FIELDS[6]) {
          Title(it)
      }!!
      // Each list entry is parsed by `Item`. `map { it!! }` then throws if any element is null,
      // which yields a `List<Item>` with no nulls.
      val items = reader.readList<Item>(RESPONSE_FIELDS[7]) { listItemReader ->
            listItemReader.readObject<Item> { Item(it) }
          }!!.map { it!! }

      return LargeRollupSectionItemFragment(
        __typename = __typename,
        itemType = itemType,
        id = id,
        trackingId = trackingId,
        cursor = cursor,
        hasMoreItems = hasMoreItems,
        title = title,
        items = items
      )
    }

    /**
     * This wraps `invoke` as a `ResponseFieldMapper` so the Apollo runtime can build this type
     * from a reader.
     */
    fun Mapper(): ResponseFieldMapper<LargeRollupSectionItemFragment> = ResponseFieldMapper { invoke(it) }
  }
}
