/*
 * Maps one GraphQL response shape to Kotlin data classes and writes it back out. Content3 reads
 * its typename, then a backgroundColor object and a displayText object. Each of those is built by
 * its own class's invoke from the nested reader Apollo hands in. BackgroundColor1 and DisplayText
 * each hold a typename plus a Fragments holder. That holder reads its single fragment from the
 * same reader as its parent, not from a deeper object. Marshalling follows the same path in
 * reverse, indexing the same RESPONSE_FIELDS arrays the readers use.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds only the response typename. Its field table lists that one field as a required string.
 */
data class NuxStatesFragment(
  val __typename: String
) {
  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
    	ResponseField.forString("__typename", "__typename", null, false, null)
  	)
  }

  /**
   * The default typename applies only when built directly. Reading through invoke always replaces
   * it with the value from the response.
   */
  data class BackgroundColor1(
    val __typename: String = "StandardColor",
    val fragments: Fragments
  ) {

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's marshaller writes into this same writer, so its fields land beside
        // __typename rather than under a nested key.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
    	ResponseField.forString("__typename", "__typename", null, false, null),
    	ResponseField.forString("__typename", "__typename", null, false, null)
  	)

      fun Mapper(): ResponseFieldMapper<BackgroundColor1> = ResponseFieldMapper.invoke { reader ->
        BackgroundColor1(reader)
      }

      /**
       * Fails with a NullPointerException if __typename is absent or null, since the field is
       * declared non-optional and the value is unwrapped with !!.
       */
      operator fun invoke(reader: ResponseReader): BackgroundColor1 {
        return BackgroundColor1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }
    }

    data class Fragments(
      val standardColorFragment: StandardColorFragment
    ) {

      /**
       * Writes only the fragment's own fields. The enclosing BackgroundColor1 has already written
       * __typename.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(standardColorFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        	ResponseField.forFragment("__typename", "__typename", null)
      	)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          Fragments(reader)
        }

        /**
         * The fragment is required: if readFragment yields null, the !! throws and the whole parse
         * fails.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            standardColorFragment = reader.readFragment<StandardColorFragment>(RESPONSE_FIELDS[0]) { reader ->
              StandardColorFragment(reader)
            }!!
          )
        }
      }
    }
  }

  data class DisplayText(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Same merge as in BackgroundColor1: the styled text fields share the writer with this
        // object's typename.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
    	ResponseField.forString("__typename", "__typename", null, false, null),
    	ResponseField.forString("__typename", "__typename", null, false, null)
  	)

      fun Mapper(): ResponseFieldMapper<DisplayText> = ResponseFieldMapper.invoke { reader ->
        DisplayText(reader)
      }

      operator fun invoke(reader: ResponseReader): DisplayText {
        return DisplayText(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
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
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        	ResponseField.forFragment("__typename", "__typename", null)
      	)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          Fragments(reader)
        }

        /**
         * Mirrors BackgroundColor1.Fragments. A missing StyledTextFragment makes !! throw.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledTextFragment(reader)
            }!!
          )
        }
      }
    }
  }

  data class Content3(
    val __typename: String = "NewModerationNuxStateContent",
    val backgroundColor: BackgroundColor1,
    val displayText: DisplayText
  ) {

    /**
     * The write order matches the indices 0, 1 and 2 of RESPONSE_FIELDS, which the reader also
     * uses. Changing the array order changes which key each value is written under.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], backgroundColor.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], displayText.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        	ResponseField.forString("__typename", "__typename", null, false, null),
        	ResponseField.forObject("backgroundColor", "backgroundColor", null, false, null),
        	ResponseField.forObject("displayText", "displayText", null, false, null)
      	)

      fun Mapper(): ResponseFieldMapper<Content3> = ResponseFieldMapper.invoke { reader ->
        Content3(reader)
      }

      /**
       * Both nested objects are marked non-optional and unwrapped with !!. A null backgroundColor
       * or displayText in the response aborts parsing here, instead of leaving a null property
       * behind.
       */
      operator fun invoke(reader: ResponseReader): Content3 {
        return Content3(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          backgroundColor = reader.readObject<BackgroundColor1>(RESPONSE_FIELDS[1]) { reader ->
            BackgroundColor1(reader)
          }!!,
          displayText = reader.readObject<DisplayText>(RESPONSE_FIELDS[2]) { reader ->
            DisplayText(reader)
          }!!
        )
      }
    }
  }
}
