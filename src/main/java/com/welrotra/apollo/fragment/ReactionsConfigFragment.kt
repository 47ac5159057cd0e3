/*
 * Converts a ReactionsConfig object between an Apollo response and Kotlin data classes, in both
 * directions. The companion invoke reads __typename and the reactions list through ResponseReader.
 * It builds each Reaction by reading that object's __typename and then its Fragments from the same
 * reader. marshaller walks the same tree back out through ResponseFieldMarshaller. Each level
 * keeps its own private RESPONSE_FIELDS, and reader and writer index them in the same order, so
 * reordering an array means changing both sides together.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class ReactionsConfigFragment(
  val __typename: String = "ReactionsConfig",
  val reactions: List<Reaction>
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@ReactionsConfigFragment.__typename)
    // writeList hands the list to the callback as a nullable value, so ?. guards the list and each
    // item. Each Reaction then writes through its own marshaller, in list order.
    writer.writeList(RESPONSE_FIELDS[1], this@ReactionsConfigFragment.reactions) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        }
  }

  data class Reaction(
    val __typename: String = "Reaction",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Reaction.__typename)
      // The fragment's fields go into this same writer right after __typename, not under a nested
      // key, which matches invoke reading Fragments from the same reader.
      this@Reaction.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val reactionFragment: ReactionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.reactionFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes a missing ReactionFragment throw NullPointerException instead of building
          // Fragments around a null.
          val reactionFragment = reader.readFragment<ReactionFragment>(RESPONSE_FIELDS[0]) { reader ->
              ReactionFragment.invoke(reader)
          }!!
          return Fragments(reactionFragment = reactionFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Reaction {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from this reader rather than through readObject, because the fragment's
        // fields sit in the Reaction object beside __typename.
        val fragments = Fragments.invoke(reader)
        return Reaction(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Reaction> = ResponseFieldMapper.invoke {
          Reaction.invoke(it) }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("reactions", "reactions", null, false, null)
    )

    /**
     * trimMargin drops everything up to and including each line's leading |, so "    |  reactions
     * {" becomes "  reactions {".
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment ReactionsConfigFragment on ReactionsConfig {
    |  __typename
    |  reactions {
    |    __typename
    |    ...ReactionFragment
    |  }
    |}
    """.trimMargin()

    operator fun invoke(reader: ResponseReader): ReactionsConfigFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The !! on readList rejects a missing list, and map { it!! } rejects any null element, so
      // the result is a non-null List<Reaction>. For example, a list holding [r1, null] throws on
      // the second item.
      val reactions = reader.readList<Reaction>(RESPONSE_FIELDS[1]) { reader ->
                reader.readObject<Reaction> { reader ->
                Reaction.invoke(reader) } }!!.map { it!! }
      return ReactionsConfigFragment(
        __typename = __typename,
        reactions = reactions
      )
    }

    fun Mapper(): ResponseFieldMapper<ReactionsConfigFragment> = ResponseFieldMapper.invoke {
        ReactionsConfigFragment.invoke(it) }
  }
}
