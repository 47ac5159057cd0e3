/*
 * Converts the RepostInfoFragment GraphQL selection between Apollo response readers and writers
 * and immutable data classes. Reading starts at the companion invoke or Mapper: it reads
 * __typename and then two nullable child objects, and each child is built by its nested class's
 * own invoke. Writing follows the same tree through marshaller(). Each class reads and writes its
 * fields by index into its private RESPONSE_FIELDS array. Text and Item hand the same reader to a
 * Fragments wrapper, so fragment fields are taken from the parent object rather than from a nested
 * one.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class RepostInfoFragment(
  val __typename: String = "RepostInfo",
  val repostItemNotExistReason: RepostItemNotExistReason?,
  val item: Item?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // A null reason writes a null object, which the optional flag on RESPONSE_FIELDS[1] allows.
    writer.writeObject(RESPONSE_FIELDS[1], repostItemNotExistReason?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[2], item?.marshaller())
  }

  companion object {
    /**
     * Order matters because invoke and marshaller address fields by index. Only __typename has the
     * optional flag set to false.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("repostItemNotExistReason", "repostItemNotExistReason", null, true, null),
        ResponseField.forObject("item", "item", null, true, null))

    /**
     * This is the selection text for the fragment. It mirrors the fields declared in this class
     * and its nested classes, including the spreads that Text and Item read through Fragments.
     */
    val FRAGMENT_DEFINITION: String = """
        fragment RepostInfoFragment on RepostInfo {
          __typename
          repostItemNotExistReason {
            __typename
            text {
              __typename
              ...StyledTextFragment
            }
          }
          item {
            __typename
            ...PostWithoutRepostFragment
          }
        }
        """
        .trimIndent()

    operator fun invoke(reader: ResponseReader): RepostInfoFragment = reader.run {
      // __typename is non-optional, so a missing value throws here instead of building a partial
      // object.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      // If the response holds null here, the lambda is not run and the reason stays null.
      val repostItemNotExistReason = readObject<RepostItemNotExistReason>(RESPONSE_FIELDS[1]) { reader ->
        RepostItemNotExistReason(reader)
      }
      val item = readObject<Item>(RESPONSE_FIELDS[2]) { reader ->
        Item(reader)
      }
      RepostInfoFragment(
          __typename = __typename,
          repostItemNotExistReason = repostItemNotExistReason,
          item = item
      )
    }

    /**
     * Wraps invoke for Apollo APIs that take a ResponseFieldMapper rather than calling the
     * companion directly.
     */
    fun Mapper(): ResponseFieldMapper<RepostInfoFragment> = ResponseFieldMapper { invoke(it) }
  }

  data class Text(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields go into the current writer, mirroring how invoke reads them from the
      // current reader.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Text = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments are read from the same reader as the enclosing object
        val fragments = Fragments(reader)
        Text(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Text> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        /**
         * No conditions are given, so the styled-text fragment is read whatever the concrete type
         * is.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // StyledTextFragment is a required part of Text, so a null result throws instead of
          // producing an empty Fragments.
          val styledTextFragment = readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
            StyledTextFragment(reader)
          }!!
          Fragments(
              styledTextFragment = styledTextFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  data class RepostItemNotExistReason(
    val __typename: String = "RepostItemNotExistReason",
    val text: Text
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // text is non-nullable, so it is marshalled without a null check, unlike the parent's
      // children.
      writer.writeObject(RESPONSE_FIELDS[1], text.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("text", "text", null, false, null))

      operator fun invoke(reader: ResponseReader): RepostItemNotExistReason = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The field is declared non-optional, so a null text fails the whole
        // RepostItemNotExistReason read.
        val text = readObject<Text>(RESPONSE_FIELDS[1]) { reader ->
          Text(reader)
        }!!
        RepostItemNotExistReason(
            __typename = __typename,
            text = text
        )
      }

      fun Mapper(): ResponseFieldMapper<RepostItemNotExistReason> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Item(
    val __typename: String = "RepostItem",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes the optional PostWithoutRepostFragment fields into this same object, matching the
      // shared-reader read.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Item = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments are read from the same reader as the enclosing object
        val fragments = Fragments(reader)
        Item(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val postWithoutRepostFragment: PostWithoutRepostFragment?
    ) {
      /**
       * postWithoutRepostFragment is null when the item did not match the Post type condition, and
       * that null is passed on.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(postWithoutRepostFragment?.marshaller())
      }

      companion object {
        /**
         * The type condition limits the spread to Post. A __typename of "Post" yields a
         * PostWithoutRepostFragment, and any other type leaves it null.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("Post"))))
            )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // This read has no null assertion, because the spread may be skipped under the type
          // condition.
          val postWithoutRepostFragment = readFragment<PostWithoutRepostFragment>(RESPONSE_FIELDS[0]) { reader ->
            PostWithoutRepostFragment(reader)
          }
          Fragments(
              postWithoutRepostFragment = postWithoutRepostFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }
}
