/*
 * Maps a GraphQL VideoFragment response, a URL plus optional metadata holding optional pixel
 * dimensions, to and from nested data classes. Each class keeps a private RESPONSE_FIELDS array:
 * its invoke operator reads the fields by index, and its marshaller writes them back by the same
 * indexes. Nested objects are read by passing the child's invoke to readObject and written by
 * passing the child's marshaller to writeObject. Mapper wraps invoke as a ResponseFieldMapper.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class VideoFragment (
  val __typename: String = "Video",
  val url: String,
  val videoMetadata: VideoMetadata?
) {
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.url)
      // When videoMetadata is null, the safe call passes a null marshaller, so the field is
      // written as null rather than as a nested object.
      writer.writeObject(RESPONSE_FIELDS[2], this.videoMetadata?.marshaller())
    }
  }
  
  data class VideoDimensions (
    val __typename: String = "VideoDimensions",
    val widthPx: Int,
    val heightPx: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this.widthPx)
        writer.writeInt(RESPONSE_FIELDS[2], this.heightPx)
      }
    }
    
    companion object {
      /**
       * Indexes 0 to 2 are used by both invoke and marshaller, so reordering this array changes
       * what both of them read and write; false marks each field as not optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("widthPx", "widthPx", null, false, null),
          ResponseField.forInt("heightPx", "heightPx", null, false, null)
        )
      
      /**
       * Each read is forced with !!, so a missing typename, width or height throws
       * NullPointerException instead of building a partial object.
       */
      operator fun invoke(reader: ResponseReader): VideoDimensions {
        return VideoDimensions(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          widthPx = reader.readInt(RESPONSE_FIELDS[1])!!,
          heightPx = reader.readInt(RESPONSE_FIELDS[2])!!
        )
      }
      
      /**
       * Wrapping invoke lets callers supply this class wherever a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<VideoDimensions> {
        return ResponseFieldMapper { reader ->
          VideoDimensions.invoke(reader)
        }
      }

    }
  }
  
  data class VideoMetadata (
    val __typename: String = "VideoMetadata",
    val videoDimensions: VideoDimensions?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this.videoDimensions?.marshaller())
      }
    }
    
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("videoDimensions", "videoDimensions", null, true, null)
        )
      
      operator fun invoke(reader: ResponseReader): VideoMetadata {
        return VideoMetadata(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          videoDimensions = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                    VideoDimensions(reader)
                  }
        )
      }
      
      fun Mapper(): ResponseFieldMapper<VideoMetadata> {
          return ResponseFieldMapper { reader ->
            VideoMetadata.invoke(reader)
          }
      }
    }
  }
  
  companion object {
    /**
     * This query text has the same field tree that the three RESPONSE_FIELDS arrays read, so a
     * field added here also needs an entry and a read and write in the matching class.
     */
    val FRAGMENT_DEFINITION: String = """fragment VideoFragment on Video {
  __typename
  url
  videoMetadata {
    __typename
    videoDimensions {
      __typename
      widthPx
      heightPx
    }
  }
}"""

    /**
     * Index 2 is optional, while typename and url are required and are forced with !! in invoke.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forObject("videoMetadata", "videoMetadata", null, true, null)
      )
    
    operator fun invoke(reader: ResponseReader): VideoFragment {
      return VideoFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        url = reader.readString(RESPONSE_FIELDS[1])!!,
        videoMetadata = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
                  VideoMetadata(reader)
                }
      )
    }
    
    fun Mapper(): ResponseFieldMapper<VideoFragment> {
        return ResponseFieldMapper { reader ->
          VideoFragment.invoke(reader)
        }
    }
  }
}
