/*
 * Converts one VideoMediaAttachment GraphQL fragment between Apollo's ResponseReader and an
 * immutable Kotlin value, and writes it back out through marshallers. The companion's invoke reads
 * six top-level fields in RESPONSE_FIELDS order and hands the fallback, previewImage and video
 * objects to the nested types' invoke functions. PreviewImage and Video each read their
 * __typename, then delegate to a Fragments holder that reads an ImageFragment or VideoFragment
 * from the same reader. Each marshaller writes fields at the same indices its reader uses, so the
 * index order and each RESPONSE_FIELDS array must stay aligned.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class VideoMediaAttachmentFragment (
  val __typename: String = "VideoMediaAttachment",
  val resourceId: String,
  val url: String,
  val fallback: Fallback,
  val previewImage: PreviewImage?,
  val video: Video?
) {
  /**
   * Writes fields at the indices the companion's invoke reads. A null previewImage or video
   * reaches writeObject as a null marshaller through the safe call, so the field is written as
   * null.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], __typename)
    it.writeString(RESPONSE_FIELDS[1], resourceId)
    it.writeString(RESPONSE_FIELDS[2], url)
    it.writeObject(RESPONSE_FIELDS[3], fallback.marshaller())
    it.writeObject(RESPONSE_FIELDS[4], previewImage?.marshaller())
    it.writeObject(RESPONSE_FIELDS[5], video?.marshaller())
  }
  data class PreviewImage (
    val __typename: String = "Image",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields are written into this same object next to __typename, not nested, because
      // the same writer is passed on.
      fragments.marshaller().marshal(it)
    }
    data class Fragments (
      val imageFragment: ImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        // The field writes all come from ImageFragment's own marshaller. This holder adds none.
        it.writeFragment(imageFragment.marshaller())
      }
      companion object {
        /**
         * A single forFragment entry keyed on __typename, which readFragment uses to read the
         * spread fragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null)) 
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          invoke(it)
        }

          /**
           * Receives the reader of the enclosing image object, so the fragment's fields are read
           * at that same level. The !! throws if readFragment returns null.
           */
          operator fun invoke(reader: ResponseReader): Fragments {
            val imageFragment = reader.readFragment<ImageFragment>(
              RESPONSE_FIELDS[0]
            ) {
            ImageFragment.invoke(reader = it)
          }!!
            return Fragments(imageFragment)
        }
      }
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null)) 
      fun Mapper(): ResponseFieldMapper<PreviewImage> = ResponseFieldMapper {
        invoke(it)
      }

        /**
         * Only index 0 is read. A missing __typename makes !! throw a NullPointerException before
         * any fragment data is read.
         */
        operator fun invoke(reader: ResponseReader): PreviewImage {
          val _fields = RESPONSE_FIELDS
          val __typename = reader.readString(_fields[0])!!
          val fragments = Fragments.invoke(reader)
          return PreviewImage(__typename, fragments)
      }
    }
  }
  data class Video (
    val __typename: String = "Video",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }
    data class Fragments (
      val videoFragment: VideoFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(videoFragment.marshaller())
      }
      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null)) 
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          invoke(it)
        }

          /**
           * Mirrors the image case. VideoFragment is read from the enclosing video object's
           * reader, and !! throws if it comes back null.
           */
          operator fun invoke(reader: ResponseReader): Fragments {
            val videoFragment = reader.readFragment<VideoFragment>(
              RESPONSE_FIELDS[0]
            ) {
            VideoFragment.invoke(reader = it)
          }!!
            return Fragments(videoFragment)
        }
      }
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null)) 
      fun Mapper(): ResponseFieldMapper<Video> = ResponseFieldMapper {
        invoke(it)
      }

        operator fun invoke(reader: ResponseReader): Video {
          val _fields = RESPONSE_FIELDS
          // __typename is required here. Fragments then reads from this same reader, not from a
          // child object.
          val __typename = reader.readString(_fields[0])!!
          val fragments = Fragments.invoke(reader)
          return Video(__typename, fragments)
      }
    }
  }
  data class Fallback (
    val __typename: String = "MediaAttachmentFallback",
    val title: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // title is declared optional at index 1, so a null title is passed through as is.
      it.writeString(RESPONSE_FIELDS[1], title)
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("title", "title", null, true, null)) 
      fun Mapper(): ResponseFieldMapper<Fallback> = ResponseFieldMapper {
        invoke(it)
      }

        operator fun invoke(reader: ResponseReader): Fallback {
          val _fields = RESPONSE_FIELDS
          val __typename = reader.readString(_fields[0])!!
          // No !! here, so an absent title gives Fallback(__typename, null) instead of an
          // exception.
          val title = reader.readString(_fields[1])
          return Fallback(__typename, title)
      }
    }
  }
  companion object {
    /**
     * Index order 0 __typename, 1 resourceId, 2 url, 3 fallback, 4 previewImage, 5 video is relied
     * on by marshaller and invoke. The boolean marks optionality: only previewImage and video are
     * true, which matches their nullable constructor parameters.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("resourceId", "resourceId", null, false, null), ResponseField.forString("url", "url", null, false, null), ResponseField.forObject("fallback", "fallback", null, false, null), ResponseField.forObject("previewImage", "previewImage", null, true, null), ResponseField.forObject("video", "video", null, true, null)) 

    /**
     * GraphQL text of this fragment. Its selection mirrors RESPONSE_FIELDS and uses ImageFragment
     * and VideoFragment as named spreads.
     */
    val FRAGMENT_DEFINITION: String = """fragment VideoMediaAttachmentFragment on VideoMediaAttachment {
  __typename
  resourceId
  url
  fallback {
    __typename
    title
  }
  previewImage {
    __typename
    ...ImageFragment
  }
  video {
    __typename
    ...VideoFragment
  }
}"""
      /**
       * Wraps invoke as a ResponseFieldMapper, the form Apollo accepts for mapping.
       */
      fun Mapper(): ResponseFieldMapper<VideoMediaAttachmentFragment> = ResponseFieldMapper {
        VideoMediaAttachmentFragment.invoke(it)
      }

      /**
       * resourceId, url and fallback use !!, so a response missing any of them throws.
       * previewImage and video stay null when readObject returns null; for example, a response
       * with video: null gives a value whose video is null.
       */
      operator fun invoke(reader: ResponseReader): VideoMediaAttachmentFragment {
        val _fields = RESPONSE_FIELDS
        val __typename = reader.readString(_fields[0])!!
        val resourceId = reader.readString(_fields[1])!!
        val url = reader.readString(_fields[2])!!
        val fallback = reader.readObject<Fallback>(
          _fields[3]
        ) {
        Fallback.invoke(reader = it)
      }!!
        val previewImage = reader.readObject<PreviewImage>(
          _fields[4]
        ) {
        PreviewImage.invoke(reader = it)
      }
        val video = reader.readObject<Video>(
          _fields[5]
        ) {
        Video.invoke(reader = it)
      }
        return VideoMediaAttachmentFragment(__typename, resourceId, url, fallback, previewImage, video)
    }
  }
}
