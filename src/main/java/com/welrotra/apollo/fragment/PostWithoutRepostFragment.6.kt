package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class PostWithoutRepostFragment(
  val __typename: String
) {
  data class Topic(
    val __typename: String = "Topic",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        // __typename is written first, then the fragment fields into the same object, matching the
        // read order in invoke.
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(it)
      }
    }
    data class Fragments(
      val postTopicFragment: PostTopicFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          it.writeFragment(postTopicFragment.marshaller())
        }
      }
      companion object {
        /**
         * Keying the fragment on "__typename" resolves it against the enclosing object.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { invoke(it) }
        }
        operator fun invoke(reader: ResponseReader): Fragments {
          // This fragment has no type condition, so it is read for every Topic; the !! throws a
          // NullPointerException rather than build a Topic without it.
          val postTopicFragment = reader.readFragment<PostTopicFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
            PostTopicFragment(fragmentReader)
          }!!
          return Fragments(postTopicFragment = postTopicFragment)
        }
      }
    }
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
      fun Mapper(): ResponseFieldMapper<Topic> {
        return ResponseFieldMapper { invoke(it) }
      }
      operator fun invoke(reader: ResponseReader): Topic {
        // A missing __typename throws here. The "Topic" default only applies when the class is
        // built directly.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from this same reader, so its fields come from this object, not from a
        // nested one.
        val fragments = Fragments(reader)
        return Topic(__typename = __typename, fragments = fragments)
      }
    }
  }
  data class Event(
    val __typename: String = "Event",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(it)
      }
    }
    data class Fragments(
      val eventFragment: EventFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          it.writeFragment(eventFragment.marshaller())
        }
      }
      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { invoke(it) }
        }
        operator fun invoke(reader: ResponseReader): Fragments {
          // This fragment has no type condition, so it is read for every Event; the !! throws a
          // NullPointerException rather than build an Event without it.
          val eventFragment = reader.readFragment<EventFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
            EventFragment(fragmentReader)
          }!!
          return Fragments(eventFragment = eventFragment)
        }
      }
    }
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
      fun Mapper(): ResponseFieldMapper<Event> {
        return ResponseFieldMapper { invoke(it) }
      }
      operator fun invoke(reader: ResponseReader): Event {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Event(__typename = __typename, fragments = fragments)
      }
    }
  }
  data class TaggedContent(
    val __typename: String = "TaggedContent",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(it)
      }
    }
    data class Fragments(
      val businessFragment: BusinessFragment?
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          // A null businessFragment passes null to writeFragment instead of failing.
          it.writeFragment(businessFragment?.marshaller())
        }
      }
      companion object {
        /**
         * The "Business" type condition lets readFragment return null when this object's
         * __typename is some other type.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("Business"))
          ))
        )
        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { invoke(it) }
        }
        // The business fragment is only present when the tagged content is a Business
        operator fun invoke(reader: ResponseReader): Fragments {
          // There is no !! here because null is an expected result and is stored as is.
          val businessFragment = reader.readFragment<BusinessFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
            BusinessFragment(fragmentReader)
          }
          return Fragments(businessFragment = businessFragment)
        }
      }
    }
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
      fun Mapper(): ResponseFieldMapper<TaggedContent> {
        return ResponseFieldMapper { invoke(it) }
      }
      operator fun invoke(reader: ResponseReader): TaggedContent {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return TaggedContent(__typename = __typename, fragments = fragments)
      }
    }
  }
}
