/*
 * Converts one post's GraphQL response data to typed Kotlin objects and back, using Apollo's
 * ResponseReader and ResponseWriter. The companion Mapper reads the top-level fields in a fixed
 * order and passes each nested object's reader to that type's invoke operator. marshaller writes
 * the same fields back in the same order. Each nested wrapper reads its __typename and then, from
 * the same reader, a Fragments holder that builds a separate fragment type. Each RESPONSE_FIELDS
 * array sets the field names and nullability for the positions that reading and writing share.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Property defaults matter only when an instance is built in code; Mapper always passes the
 * __typename it read. Only mediaAttachmentsConnection and socialShareMetadata may be null,
 * matching the optional flags in RESPONSE_FIELDS.
 */
data class PostWithoutRepostFragment(
  val __typename: String = "Post",
  val body: String,
  /**
   * Content text to be displayed on the post
   */
  val styledBody: StyledBody,
  val mediaAttachmentsConnection: MediaAttachmentsConnection?,
  /**
   * Data for a social share
   */
  val socialShareMetadata: SocialShareMetadata?
) {
  /**
   * __typename and the fragment data are both read at the level of the styledBody object; the
   * fragment fields sit under no further key.
   */
  data class StyledBody(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      /**
       * writeFragment hands the writer to the fragment's own marshaller, mirroring readFragment in
       * invoke.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        /**
         * A fragment entry with no conditions. readFragment receives it and gives the lambda the
         * reader used to build the fragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename",
            null))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        /**
         * The !! throws NullPointerException if readFragment yields null, so a StyledBody cannot
         * exist without its StyledTextFragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
            StyledTextFragment(fragmentReader)
          }!!
          return Fragments(styledTextFragment)
        }
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@StyledBody.__typename)
      // The fragment's fields go into the same writer, not under a child key. This matches invoke,
      // which reads Fragments from the reader that supplied __typename.
      this@StyledBody.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Returns a new mapper on each call. It only forwards to invoke, so both entry points parse
       * the same way.
       */
      fun Mapper(): ResponseFieldMapper<StyledBody> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): StyledBody {
        // __typename is read first and must be present, or !! throws.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return StyledBody(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Data for a social share
   */
  data class SocialShareMetadata(
    val __typename: String = "SocialShareMetadata",
    val fragments: Fragments
  ) {
    data class Fragments(
      val socialShareMetadataFragment: SocialShareMetadataFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(socialShareMetadataFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename",
            null))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // As with the styled body, a null fragment result throws through !!.
          val socialShareMetadataFragment = reader.readFragment<SocialShareMetadataFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
            SocialShareMetadataFragment(fragmentReader)
          }!!
          return Fragments(socialShareMetadataFragment)
        }
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SocialShareMetadata.__typename)
      // Writes __typename first and then the fragment fields at the same level, the order in which
      // invoke reads them.
      this@SocialShareMetadata.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      fun Mapper(): ResponseFieldMapper<SocialShareMetadata> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): SocialShareMetadata {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return SocialShareMetadata(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Media to be displayed on the post
   */
  data class MediaAttachment(
    val __typename: String = "MediaAttachment",
    val fragments: Fragments
  ) {
    data class Fragments(
      val mediaAttachmentFragment: MediaAttachmentFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(mediaAttachmentFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename",
            null))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // The lambda passes the fragment-scoped reader to MediaAttachmentFragment's constructor,
          // and !! rejects a null result.
          val mediaAttachmentFragment = reader.readFragment<MediaAttachmentFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
            MediaAttachmentFragment(fragmentReader)
          }!!
          return Fragments(mediaAttachmentFragment)
        }
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MediaAttachment.__typename)
      // Writes __typename and then inlines the attachment fragment into the same writer.
      this@MediaAttachment.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      fun Mapper(): ResponseFieldMapper<MediaAttachment> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      /**
       * Reads __typename, then the Fragments holder from the same reader, and combines them.
       */
      operator fun invoke(reader: ResponseReader): MediaAttachment {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return MediaAttachment(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Writes the five fields by the same indexes the Mapper reads. If RESPONSE_FIELDS is reordered
   * without updating both sides, values are paired with the wrong field names.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@PostWithoutRepostFragment.__typename)
    writer.writeString(RESPONSE_FIELDS[1], this@PostWithoutRepostFragment.body)
    // styledBody is non-null, so a marshaller is always supplied for index 2.
    writer.writeObject(RESPONSE_FIELDS[2], this@PostWithoutRepostFragment.styledBody.marshaller())
    // A null connection or metadata is written as null; each is nested under its own field through
    // writeObject.
    writer.writeObject(RESPONSE_FIELDS[3], this@PostWithoutRepostFragment.mediaAttachmentsConnection?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[4], this@PostWithoutRepostFragment.socialShareMetadata?.marshaller())
  }

  companion object {
    /**
     * Index order is 0 __typename, 1 body, 2 styledBody, 3 mediaAttachmentsConnection, 4
     * socialShareMetadata. The fourth argument is the optional flag, and only indexes 3 and 4 set
     * it to true.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
        false, null), ResponseField.forString("body", "body", null, false, null), ResponseField.forObject("styledBody",
        "styledBody", null, false, null), ResponseField.forObject("mediaAttachmentsConnection", "mediaAttachmentsConnection",
        null, true, null), ResponseField.forObject("socialShareMetadata", "socialShareMetadata", null, true, null))

    /**
     * One shared val, unlike the nested types' Mapper() functions, which build a new mapper on
     * every call.
     */
    val Mapper: ResponseFieldMapper<PostWithoutRepostFragment> = ResponseFieldMapper { reader ->
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The required strings fail through !! when absent. For example, a response with no body
      // throws before any nested object is read.
      val body = reader.readString(RESPONSE_FIELDS[1])!!
      // Each readObject lambda receives a reader for that object only, and the type's invoke
      // operator builds the value. A null styledBody throws.
      val styledBody = reader.readObject<StyledBody>(RESPONSE_FIELDS[2]) { reader ->
        StyledBody(reader)
      }!!
      // No !! here, so a missing connection becomes null.
      val mediaAttachmentsConnection = reader.readObject<MediaAttachmentsConnection>(RESPONSE_FIELDS[3]) { reader ->
        MediaAttachmentsConnection(reader)
      }
      val socialShareMetadata = reader.readObject<SocialShareMetadata>(RESPONSE_FIELDS[4]) { reader ->
        SocialShareMetadata(reader)
      }
      PostWithoutRepostFragment(
        __typename = __typename,
        body = body,
        styledBody = styledBody,
        mediaAttachmentsConnection = mediaAttachmentsConnection,
        socialShareMetadata = socialShareMetadata
      )
    }

    /**
     * Allows PostWithoutRepostFragment(reader) call syntax. The !! throws if the mapper returns
     * null.
     */
    operator fun invoke(reader: ResponseReader): PostWithoutRepostFragment = Mapper.map(reader)!!
  }
}
