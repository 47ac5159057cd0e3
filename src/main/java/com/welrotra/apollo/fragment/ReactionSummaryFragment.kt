/*
 * Maps a GraphQL ReactionSummary selection between Apollo response readers and writers and an
 * immutable Kotlin value. Each companion invoke reads fields in RESPONSE_FIELDS order and builds
 * the data class, and each marshaller writes the same fields back in that order. The nested
 * Reaction reads its __typename and then hands the same reader to Fragments, which builds a
 * ReactionFragment from the reaction object's fields. Mapper wraps invoke so Apollo can call it as
 * a ResponseFieldMapper.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType

data class ReactionSummaryFragment(
  val __typename: String = "ReactionSummary",
  val count: Int,
  val reaction: Reaction,
  val legacyUserReactionId: String?,
  val userReactionId: String?
) {
  /**
   * Writes by index into the companion's RESPONSE_FIELDS, so reordering that array without
   * changing these indices would pair values with the wrong field names.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], count)
      writer.writeObject(RESPONSE_FIELDS[2], reaction.marshaller())
      // The cast is needed because the array is typed as ResponseField; indices 3 and 4 were built
      // with forCustomType, so it succeeds. Both IDs are optional, so null is written as null.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, legacyUserReactionId)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, userReactionId)
    }
  }

  data class Reaction(
    val __typename: String = "Reaction",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Uses the same writer, so ReactionFragment's fields land in the reaction object beside
        // __typename rather than in a further nested object.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = kotlin.arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Reaction {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Reaction(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Reaction> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }

    }

    data class Fragments(
      val reactionFragment: ReactionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(reactionFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = kotlin.arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // readFragment hands the current reader to ReactionFragment; the !! throws if it yields
          // null, since the fragment is required.
          val reactionFragment = reader.readFragment<ReactionFragment>(RESPONSE_FIELDS[0]) {
            ReactionFragment.invoke(it)
          }!!
          return Fragments(reactionFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper {
            invoke(it)
          }
        }

      }
    }
  }

  companion object {
    /**
     * Positions must match the indices used in invoke and marshaller. The two ID fields are
     * optional and decode through the LEGACYINTID and NEXTDOORID custom type adapters as String.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = kotlin.arrayOf(ResponseField.forString("__typename",
        "__typename", null, false, null), ResponseField.forInt("count", "count", null, false, null),
        ResponseField.forObject("reaction", "reaction", null, false, null), ResponseField.forCustomType("legacyUserReactionId",
        "legacyUserReactionId", null, true, CustomType.LEGACYINTID, null),
        ResponseField.forCustomType("userReactionId", "userReactionId", null, true, CustomType.NEXTDOORID, null))

    /**
     * Query text for this fragment; it selects the same fields as RESPONSE_FIELDS, with reaction
     * spreading ReactionFragment.
     */
    val FRAGMENT_DEFINITION: String = "fragment ReactionSummaryFragment on ReactionSummary {\n" +
        "  __typename\n" +
        "  count\n" +
        "  reaction {\n" +
        "    __typename\n" +
        "    ...ReactionFragment\n" +
        "  }\n" +
        "  legacyUserReactionId\n" +
        "  userReactionId\n" +
        "}"

    operator fun invoke(reader: ResponseReader): ReactionSummaryFragment {
      // Each !! throws a NullPointerException when a required field is missing, so a response
      // without __typename, count or reaction fails here instead of producing a partial object.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val count = reader.readInt(RESPONSE_FIELDS[1])!!
      val reaction = reader.readObject<Reaction>(RESPONSE_FIELDS[2]) { reader ->
        Reaction.invoke(reader)
      }!!
      val legacyUserReactionId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as
          ResponseField.CustomTypeField)
      val userReactionId = reader.readCustomType<String>(RESPONSE_FIELDS[4] as
          ResponseField.CustomTypeField)
      return ReactionSummaryFragment(__typename, count, reaction, legacyUserReactionId, userReactionId)
    }

    fun Mapper(): ResponseFieldMapper<ReactionSummaryFragment> {
      return ResponseFieldMapper {
        invoke(it)
      }
    }

  }
}
