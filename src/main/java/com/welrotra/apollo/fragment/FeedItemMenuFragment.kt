/*
 * Maps one GraphQL fragment response onto nested immutable data classes and converts them to and
 * from Apollo's response reader and writer. Reading starts at the top-level invoke, which reads
 * __typename and then the items list, building each Item, which in turn builds its Label (holding
 * a Text) and its Action. Text and Action hand their contents to nested Fragments holders, which
 * read the shared StyledTextFragment and StandardActionFragment from the same reader. Writing
 * mirrors reading: each marshaller writes fields in the order of its class's private
 * RESPONSE_FIELDS array and nests child marshallers. Required fields are forced with !!, so a
 * missing one throws while reading.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.StandardIcon

data class FeedItemMenuFragment(
  val __typename: String = "FeedItemMenu",
  val items: List<Item>
) {
  /**
   * Writes __typename first, then the items list, where every element becomes a nested object
   * produced by that Item's own marshaller.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The safe call on value means a null list writes no elements; items is non-null here, so
    // every element is written in list order.
    writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
      value?.forEach { item ->
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }

  data class Item(
    val __typename: String = "FeedItemMenuItem",
    val label: Label,
    val action: Action
  ) {
    /**
     * Label and Action are non-null properties, so both nested objects are written every time,
     * after the type name.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], label.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], action.marshaller())
    }

    companion object {
      /**
       * The indexes used in the marshaller and in invoke point into this array, so reordering
       * entries here changes which field each call reads or writes.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("label", "label", null, false, null),
          ResponseField.forObject("action", "action", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Item  {
        // Each !! throws NullPointerException when the response lacks that required field, so a
        // partial Item is never built.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val label = reader.readObject<Label>(RESPONSE_FIELDS[1]) { reader ->
          Label(reader)
        }!!
        val action = reader.readObject<Action>(RESPONSE_FIELDS[2]) { reader ->
          Action(reader)
        }!!
        return Item(
            __typename = __typename,
            label = label,
            action = action
        )
      }

      /**
       * Wraps invoke in the ResponseFieldMapper interface so callers that expect a mapper object
       * can parse an Item.
       */
      fun Mapper(): ResponseFieldMapper<Item> = object : ResponseFieldMapper<Item> {
        override fun map(responseReader: ResponseReader) = invoke(responseReader)
      }
    }
  }

  data class Label(
    val __typename: String = "FeedItemMenuItemLabel",
    val icon: StandardIcon?,
    val text: Text
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Icon is optional, so null is written when it is absent; otherwise its rawValue string is
      // written as the enum field.
      writer.writeString(RESPONSE_FIELDS[1], icon?.rawValue)
      writer.writeObject(RESPONSE_FIELDS[2], text.marshaller())
    }

    companion object {
      /**
       * Only the icon entry is marked nullable (true), which matches the lack of !! on it in
       * invoke.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("icon", "icon", null, true, null),
          ResponseField.forObject("text", "text", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Label  {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The enum conversion runs only when a string is present; a null or missing icon leaves
        // the property null.
        val icon = reader.readString(RESPONSE_FIELDS[1])?.let {
          StandardIcon.safeValueOf(it)
        }
        val text = reader.readObject<Text>(RESPONSE_FIELDS[2]) { reader ->
          Text(reader)
        }!!
        return Label(
            __typename = __typename,
            icon = icon,
            text = text
        )
      }

      fun Mapper(): ResponseFieldMapper<Label> = object : ResponseFieldMapper<Label> {
        override fun map(responseReader: ResponseReader) = invoke(responseReader)
      }
    }
  }

  data class Text(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into the same writer rather than a nested object, so its fields sit
      // beside __typename in the text object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments  {
          // The fragment is read from the current object's fields through the __typename entry,
          // and !! throws if the reader yields no fragment.
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }!!
          return Fragments(
              styledTextFragment = styledTextFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader) = invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Text  {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader, not a sub-object, because the spread fragment's
        // fields live directly on the text object.
        val fragments = Fragments(reader)
        return Text(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Text> = object : ResponseFieldMapper<Text> {
        override fun map(responseReader: ResponseReader) = invoke(responseReader)
      }
    }
  }

  data class Action(
    val __typename: String = "StandardAction",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // As in Text, the action fragment's fields are written flat into this object after
      // __typename.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val standardActionFragment: StandardActionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(standardActionFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments  {
          // Reads StandardActionFragment from the current action object, and !! throws when no
          // fragment is returned.
          val standardActionFragment = reader.readFragment<StandardActionFragment>(RESPONSE_FIELDS[0]) { reader ->
            StandardActionFragment(reader)
          }!!
          return Fragments(
              standardActionFragment = standardActionFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader) = invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Action  {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The same reader is passed on so the fragment sees the action object's own fields.
        val fragments = Fragments(reader)
        return Action(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Action> = object : ResponseFieldMapper<Action> {
        override fun map(responseReader: ResponseReader) = invoke(responseReader)
      }
    }
  }

  companion object {
    private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, false, null)
    )
    /**
     * The selection mirrors the class nesting; the two spreads name fragments whose own
     * definitions must be sent with any operation that uses this text.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment FeedItemMenuFragment on FeedItemMenu {\n" +
        "  __typename\n" +
        "  items {\n" +
        "    __typename\n" +
        "    label {\n" +
        "      __typename\n" +
        "      icon\n" +
        "      text {\n" +
        "        __typename\n" +
        "        ...StyledTextFragment\n" +
        "      }\n" +
        "    }\n" +
        "    action {\n" +
        "      __typename\n" +
        "      ...StandardActionFragment\n" +
        "    }\n" +
        "  }\n" +
        "}"

    operator fun invoke(reader: ResponseReader): FeedItemMenuFragment  {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The list and every element are forced non-null: a three-item list whose second entry is
      // null throws at map, and a missing list throws at the first !!.
      val items = reader.readList<Item>(RESPONSE_FIELDS[1]) { reader ->
        reader.readObject<Item> { reader ->
          Item(reader)
        }
      }!!.map { it!! }
      return FeedItemMenuFragment(
          __typename = __typename,
          items = items
      )
    }

    /**
     * Entry point for callers that need a mapper for the whole fragment; it simply delegates to
     * invoke.
     */
    fun Mapper(): ResponseFieldMapper<FeedItemMenuFragment> = object
        : ResponseFieldMapper<FeedItemMenuFragment> {
      override fun map(responseReader: ResponseReader) = invoke(responseReader)
    }
  }
}
