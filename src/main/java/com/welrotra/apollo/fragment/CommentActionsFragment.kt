/*
 * Maps one GraphQL fragment on the CommentActions type to a Kotlin value and back. The companion's
 * invoke reads seven scalars and two nested objects from a ResponseReader, and marshaller writes
 * the same fields back out. Both use the RESPONSE_FIELDS array by index, so a value and its field
 * descriptor stay paired in both directions. Sharing and ViewReactors have the same shape: each
 * reads its own __typename, then hands the same reader to its Fragments class, which parses an
 * embedded CommentActionFragment.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Every property is non-nullable, so invoke must find a value for each field or it throws at the
 * matching !!.
 */
data class CommentActionsFragment(
  val __typename: String = "CommentActions",
  val canEdit: Boolean,
  val canDelete: Boolean,
  @Deprecated("please use reacting") val canReact: Boolean,
  @Deprecated("Please use replying") val canReply: Boolean,
  val canTagPage: Boolean,
  val canUntagPage: Boolean,
  val sharing: Sharing,
  val viewReactors: ViewReactors,
) {
  /**
   * Writes fields in the order invoke reads them, each with the same RESPONSE_FIELDS index. Moving
   * an entry in the array means updating both methods.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeBoolean(RESPONSE_FIELDS[1], canEdit)
    writer.writeBoolean(RESPONSE_FIELDS[2], canDelete)
    writer.writeBoolean(RESPONSE_FIELDS[3], canReact)
    writer.writeBoolean(RESPONSE_FIELDS[4], canReply)
    writer.writeBoolean(RESPONSE_FIELDS[5], canTagPage)
    writer.writeBoolean(RESPONSE_FIELDS[6], canUntagPage)
    // Nested objects are written by their own marshallers under descriptors 7 and 8, which are the
    // object fields sharing and viewReactors.
    writer.writeObject(RESPONSE_FIELDS[7], sharing.marshaller())
    writer.writeObject(RESPONSE_FIELDS[8], viewReactors.marshaller())
  }

  /**
   * Wraps the sharing object, whose only data besides __typename is the spread
   * CommentActionFragment.
   */
  data class Sharing(
    val __typename: String = "CommentAction",
    val fragments: Fragments,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes the fragment's fields into the same writer rather than under a new key, matching
      // the inline spread ...CommentActionFragment in FRAGMENT_DEFINITION.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val commentActionFragment: CommentActionFragment,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(commentActionFragment.marshaller())
      }

      companion object {
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // readFragment uses the forFragment descriptor, and the lambda parses the fragment from
          // the reader it is given. The !! turns a null result into a NullPointerException.
          val commentActionFragment = reader.readFragment<CommentActionFragment>(RESPONSE_FIELDS[0]) { reader ->
            CommentActionFragment(reader)
          }!!
          Fragments(
            commentActionFragment = commentActionFragment
          )
        }
      }
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<Sharing> = ResponseFieldMapper { invoke(it) }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Sharing = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments gets this same reader right after __typename is read, so the spread fields
        // come from the sharing object itself.
        val fragments = Fragments(reader)
        Sharing(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Same layout as Sharing, applied to the viewReactors field.
   */
  data class ViewReactors(
    val __typename: String = "CommentAction",
    val fragments: Fragments,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // As in Sharing, the fragment's fields are written flat into the viewReactors object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val commentActionFragment: CommentActionFragment,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(commentActionFragment.marshaller())
      }

      companion object {
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // Like Sharing.Fragments, any null fragment result fails at the !! instead of producing
          // a partial object.
          val commentActionFragment = reader.readFragment<CommentActionFragment>(RESPONSE_FIELDS[0]) { reader ->
            CommentActionFragment(reader)
          }!!
          Fragments(
            commentActionFragment = commentActionFragment
          )
        }
      }
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<ViewReactors> = ResponseFieldMapper { invoke(it) }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ViewReactors = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Reads the spread fragment from the viewReactors object's own reader, after its
        // __typename.
        val fragments = Fragments(reader)
        ViewReactors(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  companion object {
    /**
     * GraphQL text for this fragment. Its selection set must list the same fields as
     * RESPONSE_FIELDS, invoke and marshaller, so adding a field means changing all four.
     */
    val FRAGMENT_DEFINITION: String = "fragment CommentActionsFragment on CommentActions {\n  __typename\n  canEdit\n  canDelete\n  canReact\n  canReply\n  canTagPage\n  canUntagPage\n  sharing {\n    __typename\n    ...CommentActionFragment\n  }\n  viewReactors {\n    __typename\n    ...CommentActionFragment\n  }\n}"

    fun Mapper(): ResponseFieldMapper<CommentActionsFragment> = ResponseFieldMapper { invoke(it) }

    /**
     * Index order is the contract: 0 is __typename, 1 to 6 are the booleans from canEdit to
     * canUntagPage, 7 is sharing and 8 is viewReactors.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forBoolean("canEdit", "canEdit", null, false, null),
      ResponseField.forBoolean("canDelete", "canDelete", null, false, null),
      ResponseField.forBoolean("canReact", "canReact", null, false, null),
      ResponseField.forBoolean("canReply", "canReply", null, false, null),
      ResponseField.forBoolean("canTagPage", "canTagPage", null, false, null),
      ResponseField.forBoolean("canUntagPage", "canUntagPage", null, false, null),
      ResponseField.forObject("sharing", "sharing", null, false, null),
      ResponseField.forObject("viewReactors", "viewReactors", null, false, null)
    )

    /**
     * Runs with the reader as receiver, so readString and readBoolean are reader calls. For
     * example, a response with canEdit missing or null fails at the second !! before any object is
     * built.
     */
    operator fun invoke(reader: ResponseReader): CommentActionsFragment = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val canEdit = readBoolean(RESPONSE_FIELDS[1])!!
      val canDelete = readBoolean(RESPONSE_FIELDS[2])!!
      val canReact = readBoolean(RESPONSE_FIELDS[3])!!
      val canReply = readBoolean(RESPONSE_FIELDS[4])!!
      val canTagPage = readBoolean(RESPONSE_FIELDS[5])!!
      val canUntagPage = readBoolean(RESPONSE_FIELDS[6])!!
      // readObject passes a reader scoped to the nested sharing object to the lambda, and
      // Sharing(reader) then parses __typename and the fragment from it.
      val sharing = readObject<Sharing>(RESPONSE_FIELDS[7]) { reader ->
        Sharing(reader)
      }!!
      val viewReactors = readObject<ViewReactors>(RESPONSE_FIELDS[8]) { reader ->
        ViewReactors(reader)
      }!!
      CommentActionsFragment(
        __typename = __typename,
        canEdit = canEdit,
        canDelete = canDelete,
        canReact = canReact,
        canReply = canReply,
        canTagPage = canTagPage,
        canUntagPage = canUntagPage,
        sharing = sharing,
        viewReactors = viewReactors
      )
    }
  }
}
