/*
 * Converts a post fragment from a GraphQL response into Kotlin objects with Apollo's reader API,
 * and writes it back out with its marshaller API. The top-level companion reads __typename and
 * then three nullable objects. Each object reads its own __typename and then hands the same reader
 * to a nested Fragments holder, which parses one named fragment. Marshalling runs the same path in
 * reverse. Each companion's RESPONSE_FIELDS array is indexed by position, so the read and write
 * indices must keep to the array order.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class PostWithoutRepostFragment(
  val __typename: String,
  val audience: Audience?,
  val poll: Poll?,
  val presentationFeatures: PresentationFeatures?
) {
  /**
   * Fields are written in RESPONSE_FIELDS order, 0 through 3; a null nested object passes null to
   * writeObject in place of a marshaller.
   */
  public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], __typename)
    it.writeObject(RESPONSE_FIELDS[1], audience?.marshaller())
    it.writeObject(RESPONSE_FIELDS[2], poll?.marshaller())
    it.writeObject(RESPONSE_FIELDS[3], presentationFeatures?.marshaller())
  }

  /**
   * The default __typename only applies when code builds the object directly; invoke always passes
   * the string read from the response.
   */
  data class Audience(
    val __typename: String = "Audience",
    val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment is marshalled into the same writer as __typename, so its fields sit at this
      // object's level rather than under a field of their own.
      fragments.marshaller().marshal(it)
    }

    public data class Fragments(
      val audienceFragment: AudienceFragment
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(audienceFragment.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment is read from the current object's fields with no conditions; the !! throws
         * NullPointerException if the reader yields null.
         */
        public operator fun invoke(responseReader: ResponseReader): Fragments = Fragments(responseReader.readFragment<AudienceFragment>(RESPONSE_FIELDS[0]) { reader ->
            AudienceFragment(reader)
          }!!)

        /**
         * Wraps invoke so the holder can be passed wherever a ResponseFieldMapper is expected.
         */
        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
      }
    }

    public companion object {
      /**
       * Index 0 is the entry that both invoke and marshaller use for __typename.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is required, so a missing value fails at !!; Fragments then reads from the same
       * reader, which parses the fragment from this object's own fields.
       */
      public operator fun invoke(responseReader: ResponseReader): Audience = Audience(
          responseReader.readString(RESPONSE_FIELDS[0])!!, Fragments(responseReader))

      public fun Mapper(): ResponseFieldMapper<Audience> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Same read and write pattern as Audience, with PollFragment as the wrapped fragment.
   */
  data class Poll(
    val __typename: String = "Poll",
    val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    public data class Fragments(
      val pollFragment: PollFragment
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(pollFragment.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        public operator fun invoke(responseReader: ResponseReader): Fragments = Fragments(responseReader.readFragment<PollFragment>(RESPONSE_FIELDS[0]) { reader ->
            PollFragment(reader)
          }!!)

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      public operator fun invoke(responseReader: ResponseReader): Poll = Poll(
          responseReader.readString(RESPONSE_FIELDS[0])!!, Fragments(responseReader))

      public fun Mapper(): ResponseFieldMapper<Poll> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Same read and write pattern as Audience, with PresentationFeaturesFragment as the wrapped
   * fragment.
   */
  data class PresentationFeatures(
    val __typename: String = "PresentationFeatures",
    val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    public data class Fragments(
      val presentationFeaturesFragment: PresentationFeaturesFragment
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(presentationFeaturesFragment.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        public operator fun invoke(responseReader: ResponseReader): Fragments =
            Fragments(responseReader.readFragment<PresentationFeaturesFragment>(RESPONSE_FIELDS[0]) { reader ->
              PresentationFeaturesFragment(reader)
            }!!)

        public fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper.invoke { invoke(it) }
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      public operator fun invoke(responseReader: ResponseReader): PresentationFeatures =
          PresentationFeatures(responseReader.readString(RESPONSE_FIELDS[0])!!,
          Fragments(responseReader))

      public fun Mapper(): ResponseFieldMapper<PresentationFeatures> =
          ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  public companion object {
    /**
     * Entries 1 to 3 are marked optional with no conditions; their order matches both the
     * constructor parameters and marshaller indices 1 to 3.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("audience", "audience", null, true, emptyList()),
      ResponseField.forObject("poll", "poll", null, true, emptyList()),
      ResponseField.forObject("presentationFeatures", "presentationFeatures", null, true,
          emptyList())
    )

    /**
     * Only __typename is forced non-null here. For each object, readObject calls its lambda only
     * when the response holds a value, so a null audience, poll or presentationFeatures becomes a
     * null property rather than an error.
     */
    public operator fun invoke(responseReader: ResponseReader): PostWithoutRepostFragment =
        PostWithoutRepostFragment(responseReader.readString(RESPONSE_FIELDS[0])!!,
        responseReader.readObject<Audience>(RESPONSE_FIELDS[1]) { reader ->
      Audience.invoke(reader)
    }, responseReader.readObject<Poll>(RESPONSE_FIELDS[2]) { reader ->
      Poll.invoke(reader)
    }, responseReader.readObject<PresentationFeatures>(RESPONSE_FIELDS[3]) { reader ->
      PresentationFeatures.invoke(reader)
    })

    /**
     * Gives callers a ResponseFieldMapper that parses the whole fragment through invoke.
     */
    public fun Mapper(): ResponseFieldMapper<PostWithoutRepostFragment> =
        ResponseFieldMapper.invoke { invoke(it) }
  }
}
