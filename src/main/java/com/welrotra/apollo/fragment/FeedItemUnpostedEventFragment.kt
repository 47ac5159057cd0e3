/*
 * Maps one GraphQL fragment response to typed Kotlin objects and back, using the Apollo reader and
 * marshaller interfaces. Reading goes through each companion's invoke: the top level reads its
 * four fields, and the nested Author and Event readers each hand the same reader to their
 * Fragments holder, which builds AuthorFragment or EventFragment from that object. Writing
 * reverses the path: each marshaller writes its own fields, then the Fragments marshaller writes
 * the fragment's fields inline into the same object. Each class reads and writes its fields by
 * position in its private RESPONSE_FIELDS array.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class FeedItemUnpostedEventFragment(
  val __typename: String = "FeedItemUnpostedEvent",
  val legacyAnalyticsId: String,
  val author: Author,
  val event: Event
) {
  /**
   * Writes the fields in the same order and at the same indexes that invoke reads them, so a
   * response written here can be read back into an equal object.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], this@FeedItemUnpostedEventFragment.__typename)
    it.writeString(RESPONSE_FIELDS[1], this@FeedItemUnpostedEventFragment.legacyAnalyticsId)
    it.writeObject(RESPONSE_FIELDS[2], this@FeedItemUnpostedEventFragment.author.marshaller())
    it.writeObject(RESPONSE_FIELDS[3], this@FeedItemUnpostedEventFragment.event.marshaller())
  }
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
  companion object {
    /**
     * Positions matter: marshaller and invoke both address entries by index, so reordering this
     * array means changing both. The false argument marks each field as not optional.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("legacyAnalyticsId", "legacyAnalyticsId", null, false, null),
      ResponseField.forObject("author", "author", null, false, null),
      ResponseField.forObject("event", "event", null, false, null)
    )

    /**
     * Each nested selection asks for __typename next to the fragment spread, which matches the
     * __typename field that Author and Event read before their fragments.
     */
    val FRAGMENT_DEFINITION: String = """fragment FeedItemUnpostedEventFragment on FeedItemUnpostedEvent {
  __typename
  legacyAnalyticsId
  author {
    __typename
    ...AuthorFragment
  }
  event {
    __typename
    ...EventFragment
  }
}"""

    fun Mapper(): ResponseFieldMapper<FeedItemUnpostedEventFragment> = ResponseFieldMapper { reader ->
      invoke(reader)
    }

    /**
     * Every field is required: each !! throws a NullPointerException when the reader returns null,
     * so a missing field fails the whole fragment rather than yielding a partial object.
     */
    operator fun invoke(reader: ResponseReader): FeedItemUnpostedEventFragment =
      FeedItemUnpostedEventFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        legacyAnalyticsId = reader.readString(RESPONSE_FIELDS[1])!!,
        author = reader.readObject(RESPONSE_FIELDS[2]) { reader1 ->
            Author.invoke(reader1)
        }!!,
        event = reader.readObject(RESPONSE_FIELDS[3]) { reader1 ->
            Event.invoke(reader1)
        }!!
      )
  }

  data class Author(
    val __typename: String = "Author",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@Author.__typename)
      // Fragment fields are written inline into the same object.
      this@Author.fragments.marshaller().marshal(it)
    }
    @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
    companion object {
      /**
       * Both entries name __typename; only index 0 is read or written by this class.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Author> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      /**
       * Fragments.invoke gets the same reader, not a child one, so AuthorFragment reads its fields
       * from the author object itself.
       */
      operator fun invoke(reader: ResponseReader): Author =
        Author(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
    }

    data class Fragments(
      val authorFragment: AuthorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        // writeFragment merges the fragment's fields into the object already holding __typename
        // rather than nesting them under a key.
        it.writeFragment(this@Fragments.authorFragment.marshaller())
      }
      @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        /**
         * A null result from readFragment becomes a NullPointerException here, so an Author always
         * carries an AuthorFragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments =
          Fragments(
            authorFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader1 ->
              AuthorFragment.invoke(reader1)
            }!!
          )
      }
    }
  }

  data class Event(
    val __typename: String = "Event",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@Event.__typename)
      // Fragment fields are written inline into the same object.
      this@Event.fragments.marshaller().marshal(it)
    }
    @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Event> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      /**
       * Same pattern as Author: __typename comes from index 0, and the event fragment is read from
       * this same object through Fragments.
       */
      operator fun invoke(reader: ResponseReader): Event =
        Event(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
    }

    data class Fragments(
      val eventFragment: EventFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(this@Fragments.eventFragment.marshaller())
      }
      @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        /**
         * As with Author, the !! means an Event is never built without an EventFragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments =
          Fragments(
            eventFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader1 ->
              EventFragment.invoke(reader1)
            }!!
          )
      }
    }
  }
}
