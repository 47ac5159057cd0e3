/*
 * Turns a GraphQL response for a UserProfile selection into typed Kotlin objects and writes those
 * objects back, using Apollo's reader and writer interfaces. Reading starts at the outer
 * companion's invoke, which reads __typename and then the videoPreferences object; that object
 * reads its list of available options and its selected option, and each option reads its own
 * __typename before handing the same reader to a Fragments holder that builds a
 * VideoAutoplayOptionFragment. The marshaller methods walk the same tree in the same field order.
 * Each class indexes its own private RESPONSE_FIELDS array by position, so readers and writers
 * must use indexes that match that array's order.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class VideoPreferencesFragment(
  val __typename: String = "UserProfile",
  val videoPreferences: VideoPreferences
) {
  /**
   * Writes fields by the index order of the companion's RESPONSE_FIELDS: 0 is __typename and 1 is
   * videoPreferences.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The nested object supplies its own marshaller, so the inner fields it writes are decided
      // by VideoPreferences.
      writer.writeObject(RESPONSE_FIELDS[1], videoPreferences.marshaller())
    }
  }

  data class VideoPreferences(
    val __typename: String = "VideoPreferences",
    val availableAutoplayOptions: List<AvailableAutoplayOption>,
    val selectedAutoplayOption: SelectedAutoplayOption
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Each option is written as one list element through its own marshaller; an empty list is
        // written as an empty list.
        writer.writeList(RESPONSE_FIELDS[1], availableAutoplayOptions) { _list, listItemWriter ->
          _list?.forEach { _item ->
            listItemWriter.writeObject(_item.marshaller())
          }
        }
        writer.writeObject(RESPONSE_FIELDS[2], selectedAutoplayOption.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("availableAutoplayOptions", "availableAutoplayOptions", null,
              false, null),
          ResponseField.forObject("selectedAutoplayOption", "selectedAutoplayOption", null,
              false, null)
      )

      operator fun invoke(reader: ResponseReader): VideoPreferences = reader.run {
        // A missing or null required field makes the `!!` throw a NullPointerException, so the
        // whole read fails rather than returning a partly filled object.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val availableAutoplayOptions = readList(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<AvailableAutoplayOption> {
            AvailableAutoplayOption(it)
          }
        }!!.map { it!! }
        val selectedAutoplayOption = readObject<SelectedAutoplayOption>(RESPONSE_FIELDS[2]) {
          SelectedAutoplayOption(it)
        }!!
        VideoPreferences(__typename, availableAutoplayOptions, selectedAutoplayOption)
      }

      /**
       * Wraps invoke so the library can call it as a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<VideoPreferences> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class AvailableAutoplayOption(
    val __typename: String = "VideoAutoplayOption",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields go into this same writer, not under a nested field, because the
        // fragment is spread into this object's own selection.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val videoAutoplayOptionFragment: VideoAutoplayOptionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(videoAutoplayOptionFragment.marshaller())
        }
      }

      companion object {
        /**
         * The fragment entry is keyed on __typename, the type name field of the enclosing object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The result is forced non-null, so a response in which the fragment cannot be read
          // throws here.
          val videoAutoplayOptionFragment = readFragment<VideoAutoplayOptionFragment>(RESPONSE_FIELDS[0]) {
            VideoAutoplayOptionFragment(it)
          }!!
          Fragments(videoAutoplayOptionFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AvailableAutoplayOption = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from this same reader rather than from a nested one, so it sees the
        // fields of the object whose __typename was just read.
        val fragments = Fragments(reader)
        AvailableAutoplayOption(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<AvailableAutoplayOption> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Has the same shape and code as AvailableAutoplayOption but is a separate type with its own
   * nested Fragments, so a change to one is not applied to the other.
   */
  data class SelectedAutoplayOption(
    val __typename: String = "VideoAutoplayOption",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Same as in AvailableAutoplayOption: the fragment's fields are written flat into this
        // object's writer.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val videoAutoplayOptionFragment: VideoAutoplayOptionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(videoAutoplayOptionFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val videoAutoplayOptionFragment = readFragment<VideoAutoplayOptionFragment>(RESPONSE_FIELDS[0]) {
            VideoAutoplayOptionFragment(it)
          }!!
          Fragments(videoAutoplayOptionFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SelectedAutoplayOption = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Passes the same reader on, so the fragment fields are read from the selected option
        // object itself.
        val fragments = Fragments(reader)
        SelectedAutoplayOption(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<SelectedAutoplayOption> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("videoPreferences", "videoPreferences", null, false, null)
    )

    /**
     * The selection text matches the class tree level by level: __typename at every level, and
     * both option fields spreading VideoAutoplayOptionFragment. If it is edited, the
     * RESPONSE_FIELDS arrays and the readers must be changed to match. trimMargin strips
     * everything up to and including each leading '|'.
     */
    val FRAGMENT_DEFINITION: String =
        """fragment VideoPreferencesFragment on UserProfile {
  |  __typename
  |  videoPreferences {
  |    __typename
  |    availableAutoplayOptions {
  |      __typename
  |      ...VideoAutoplayOptionFragment
  |    }
  |    selectedAutoplayOption {
  |      __typename
  |      ...VideoAutoplayOptionFragment
  |    }
  |  }
  |}""".trimMargin()

    /**
     * Entry point for reading the whole tree. Only fields listed in RESPONSE_FIELDS are read, and
     * both are required.
     */
    operator fun invoke(reader: ResponseReader): VideoPreferencesFragment = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val videoPreferences = readObject<VideoPreferences>(RESPONSE_FIELDS[1]) {
        VideoPreferences(it)
      }!!
      VideoPreferencesFragment(__typename, videoPreferences)
    }

    /**
     * Gives the library a ResponseFieldMapper that builds a VideoPreferencesFragment from a reader
     * by calling invoke.
     */
    fun Mapper(): ResponseFieldMapper<VideoPreferencesFragment> = ResponseFieldMapper { invoke(it) }
  }
}
