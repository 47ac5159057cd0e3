/*
 * Turns a GraphQL fragment result for a styled text style into nested Kotlin data classes and
 * writes those classes back out. Reading goes down one level at a time: the top-level invoke reads
 * __typename and the required attributes object, Attributes reads an optional action, and Action
 * reads its own __typename and then passes the same reader to Fragments for the
 * StandardActionFragment fields. Marshalling follows the same path, and each level writes its
 * fields in the order of its RESPONSE_FIELDS array. Each class has its own private
 * RESPONSE_FIELDS, which reading and writing both use by position.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class StyledTextStyleActionFragment(
  val __typename: String = "StyledTextStyle",
  val attributes: Attributes
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], attributes.marshaller())
  }

  companion object {
    /**
     * trimMargin removes everything up to and including each leading "|", so the query text starts
     * at "fragment". The action selection spreads StandardActionFragment instead of listing its
     * fields.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment StyledTextStyleActionFragment on StyledTextStyle {
        |  __typename
        |  attributes {
        |    __typename
        |    action {
        |      __typename
        |      ...StandardActionFragment
        |    }
        |  }
        |}""".trimMargin()

    /**
     * Index 0 is __typename and index 1 is attributes. Both are marked non-optional (fourth
     * argument false), which matches the !! assertions in invoke.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> =
        arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("attributes", "attributes", null, false, null))

    operator fun invoke(reader: ResponseReader): StyledTextStyleActionFragment = reader.run {
      // A null here throws NullPointerException rather than producing a partial object.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val attributes = readObject<Attributes>(RESPONSE_FIELDS[1]) { reader ->
        Attributes(reader)
      }!!
      StyledTextStyleActionFragment(__typename, attributes)
    }

    /**
     * Wraps invoke so callers that expect a ResponseFieldMapper can build this fragment.
     */
    fun Mapper(): ResponseFieldMapper<StyledTextStyleActionFragment> =
        ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }

  data class Attributes(
    val __typename: String = "StyledTextStyleAttribute",
    val action: Action?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // When action is null, writeObject receives a null marshaller instead of skipping the field.
      writer.writeObject(RESPONSE_FIELDS[1], action?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forObject("action", "action", null, true, null))

      operator fun invoke(reader: ResponseReader): Attributes = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val action = readObject<Action>(RESPONSE_FIELDS[1]) { reader ->
          Action(reader)
        }
        Attributes(__typename, action)
      }

      fun Mapper(): ResponseFieldMapper<Attributes> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  data class Action(
    val __typename: String = "StandardAction",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written into the same writer as Action's __typename, not nested
      // under a separate key.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null,
          false, null))

      operator fun invoke(reader: ResponseReader): Action = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader, because the spread fields are on the same level as
        // this object's own fields.
        val fragments = Fragments(reader)
        Action(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Action> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }

    data class Fragments(
      val standardActionFragment: StandardActionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(standardActionFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! makes a missing StandardActionFragment throw, so every Fragments holds a
          // non-null fragment.
          val standardActionFragment = readFragment<StandardActionFragment>(RESPONSE_FIELDS[0]) {
              reader ->
            StandardActionFragment(reader)
          }!!
          Fragments(standardActionFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }
  }
}
