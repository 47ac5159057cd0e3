/*
 * Converts one GraphQL ModerationChoice object between Apollo's ResponseReader and
 * ResponseFieldMarshaller and immutable Kotlin data classes. The companion invoke reads the
 * top-level fields in RESPONSE_FIELDS order and hands title, description and icon to their nested
 * types. Each nested invoke reads __typename and then passes the same reader to its Fragments,
 * which builds a StyledTextNoActionFragment or StyledImageFragment. Each marshaller walks the same
 * path in reverse. Every field is required: any null read fails at the !! with a
 * NullPointerException.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * __typename defaults to "ModerationChoice", but the companion invoke always passes the value read
 * from the response.
 */
data class ModerationChoiceFragment(
  val __typename: String = "ModerationChoice",
  val choiceId: String,
  val title: Title,
  val description: Description,
  val icon: Icon
) {
  /**
   * Writes in the same index order that invoke reads. title, description and icon each supply
   * their own marshaller, so the writer recurses into those nested objects.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], choiceId)
    writer.writeObject(RESPONSE_FIELDS[2], title.marshaller())
    writer.writeObject(RESPONSE_FIELDS[3], description.marshaller())
    writer.writeObject(RESPONSE_FIELDS[4], icon.marshaller())
  }

  /**
   * Title holds its own __typename plus the styled-text fragment data parsed from the same title
   * object.
   */
  data class Title(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment data is written into this writer rather than into a nested object, which mirrors
      // how invoke reads the fragment from the same reader.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Mapper adapts invoke to the ResponseFieldMapper interface for callers that need that form.
       */
      fun Mapper(): ResponseFieldMapper<Title> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Title {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The reader here is already scoped to the title object, so Fragments reads the spread
        // from that object.
        val fragments = Fragments.invoke(reader)
        return Title(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    data class Fragments(
      val styledTextNoActionFragment: StyledTextNoActionFragment
    ) {
      /**
       * Delegates all fragment output to StyledTextNoActionFragment's own marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledTextNoActionFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        @Suppress("UNCHECKED_CAST")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The lambda builds the fragment from the reader that readFragment provides, and a null
          // result throws at !!.
          val styledTextNoActionFragment = readFragment<StyledTextNoActionFragment>(RESPONSE_FIELDS[0]) { StyledTextNoActionFragment(it) }!!
          Fragments(
            styledTextNoActionFragment = styledTextNoActionFragment
          )
        }
      }
    }
  }

  /**
   * Has the same shape and read/write path as Title, for the description object.
   */
  data class Description(
    val __typename: String = "StyledText",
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

      fun Mapper(): ResponseFieldMapper<Description> = ResponseFieldMapper { invoke(it) }

      /**
       * __typename must be read before Fragments.invoke is called on the same reader, which keeps
       * the order that marshaller writes.
       */
      operator fun invoke(reader: ResponseReader): Description {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Description(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    data class Fragments(
      val styledTextNoActionFragment: StyledTextNoActionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledTextNoActionFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        @Suppress("UNCHECKED_CAST")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // A missing styled-text fragment throws here instead of producing a Description without
          // text data.
          val styledTextNoActionFragment = readFragment<StyledTextNoActionFragment>(RESPONSE_FIELDS[0]) { StyledTextNoActionFragment(it) }!!
          Fragments(
            styledTextNoActionFragment = styledTextNoActionFragment
          )
        }
      }
    }
  }

  /**
   * Has the same shape as Title, but its fragment is StyledImageFragment.
   */
  data class Icon(
    val __typename: String = "StyledImage",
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

      fun Mapper(): ResponseFieldMapper<Icon> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Icon {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments parses the StyledImageFragment from the icon object this reader is scoped to.
        val fragments = Fragments.invoke(reader)
        return Icon(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    data class Fragments(
      val styledImageFragment: StyledImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledImageFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        @Suppress("UNCHECKED_CAST")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // A null image fragment throws at !!, so every Icon carries image data.
          val styledImageFragment = readFragment<StyledImageFragment>(RESPONSE_FIELDS[0]) { StyledImageFragment(it) }!!
          Fragments(
            styledImageFragment = styledImageFragment
          )
        }
      }
    }
  }

  companion object {
    /**
     * invoke and marshaller both look these up by index 0 to 4, so reordering entries requires
     * changing both. Each field is declared non-optional, which matches the !! on every read.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("choiceId", "choiceId", null, false, null),
      ResponseField.forObject("title", "title", null, false, null),
      ResponseField.forObject("description", "description", null, false, null),
      ResponseField.forObject("icon", "icon", null, false, null)
    )

    fun Mapper(): ResponseFieldMapper<ModerationChoiceFragment> = ResponseFieldMapper { invoke(it) }

    /**
     * trimMargin removes each line's leading whitespace up to and including '|'. The text
     * therefore starts at "fragment", and nested lines keep their two- and four-space indentation.
     */
    val FRAGMENT_DEFINITION: String = """fragment ModerationChoiceFragment on ModerationChoice {
        |  __typename
        |  choiceId
        |  title {
        |    __typename
        |    ...StyledTextNoActionFragment
        |  }
        |  description {
        |    __typename
        |    ...StyledTextNoActionFragment
        |  }
        |  icon {
        |    __typename
        |    ...StyledImageFragment
        |  }
        |}""".trimMargin()

    /**
     * run makes the reader the receiver, so the reads below need no qualifier. They run in order 0
     * to 4.
     */
    operator fun invoke(reader: ResponseReader): ModerationChoiceFragment = reader.run {
      val __typename: String = readString(RESPONSE_FIELDS[0])!!
      val choiceId: String = readString(RESPONSE_FIELDS[1])!!
      // readObject gives Title.invoke a reader scoped to the title object, and the same happens
      // for description and icon below.
      val title: Title = readObject<Title>(RESPONSE_FIELDS[2]) { Title(it) }!!
      val description: Description = readObject<Description>(RESPONSE_FIELDS[3]) { Description(it) }!!
      val icon: Icon = readObject<Icon>(RESPONSE_FIELDS[4]) { Icon(it) }!!
      ModerationChoiceFragment(
       __typename = __typename,
       choiceId = choiceId,
       title = title,
       description = description,
       icon = icon
      )
    }
  }
}
