/*
 * Converts a GraphQL fragment on ModeratableContent between an Apollo response and Kotlin objects.
 * Reading starts at invoke, which reads __typename and then hands the same reader to
 * Fragments.invoke. That reads four type-conditioned fragments, so only the one matching the
 * response's type is normally non-null. Writing runs the other way: marshaller writes __typename,
 * then delegates to Fragments.marshaller for each sub-fragment.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The __typename default applies only when built directly; parsing always passes the value read
 * from the response.
 */
data class ActionContentStubFragment(
  val __typename: String = "ModeratableContent",
  val fragments: Fragments
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    this.fragments.marshaller().marshal(writer)
    }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("__typename", "__typename", null, false, null)
    )

    val FRAGMENT_DEFINITION: String =
        "fragment ActionContentStubFragment on ModeratableContent {\n"+"  __typename\n"+"  ...PostStubFragment\n"+"  ...CommentStubFragment\n"+"  ...EventStubFragment\n"+"  ...ClassifiedStubFragment\n"+"}"

    /**
     * Wraps invoke as a ResponseFieldMapper for APIs that take a mapper rather than a reader.
     */
    fun Mapper(): ResponseFieldMapper<ActionContentStubFragment> =
        ResponseFieldMapper.invoke { responseReader ->
        invoke(responseReader)
      }

    operator fun invoke(reader: ResponseReader): ActionContentStubFragment {
        // The !! throws if the response has no __typename, so a missing type fails parsing instead
        // of yielding a half-built object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Sub-fragments are read from the same reader, because their fields sit on this object
        // rather than in a nested field.
        val fragments = Fragments.invoke(reader)
      return ActionContentStubFragment(__typename, fragments)}
  }

  data class Fragments(
    val postStubFragment: PostStubFragment?,
    val commentStubFragment: CommentStubFragment?,
    val eventStubFragment: EventStubFragment?,
    val classifiedStubFragment: ClassifiedStubFragment?
  ) {
    /**
     * Absent fragments pass a null marshaller to writeFragment.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(this.postStubFragment?.marshaller())
        writer.writeFragment(this.commentStubFragment?.marshaller())
        writer.writeFragment(this.eventStubFragment?.marshaller())
        writer.writeFragment(this.classifiedStubFragment?.marshaller())
      }

    companion object {
      /**
       * Entries are indexed 0 to 3 in invoke in Post, Comment, Event, Classified order; reordering
       * them would pair each read with the wrong type condition.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Post")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Comment")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Event")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Classified"))))
      )

      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { responseReader ->
        invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): Fragments {
          // For example, with __typename "Comment" only the Comment condition matches, so this and
          // the Event and Classified values come back null.
          val postStubFragment = reader.readFragment<PostStubFragment>(RESPONSE_FIELDS[0]) { reader ->
        PostStubFragment.invoke(reader)
      }
          val commentStubFragment = reader.readFragment<CommentStubFragment>(RESPONSE_FIELDS[1]) { reader ->
        CommentStubFragment.invoke(reader)
      }
          val eventStubFragment = reader.readFragment<EventStubFragment>(RESPONSE_FIELDS[2]) { reader ->
        EventStubFragment.invoke(reader)
      }
          val classifiedStubFragment = reader.readFragment<ClassifiedStubFragment>(RESPONSE_FIELDS[3]) { reader ->
        ClassifiedStubFragment.invoke(reader)
      }
        return Fragments(postStubFragment, commentStubFragment, eventStubFragment, classifiedStubFragment)}
    }
  }
}
