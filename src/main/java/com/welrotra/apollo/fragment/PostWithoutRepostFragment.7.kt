package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The nested types each pair a __typename with one fragment, and each one's marshaller writes
 * fields in the order its invoke reads them.
 */
data class PostWithoutRepostFragment(
  val __typename: String
) {

  /**
   * Holds the response's __typename together with the AttachmentFragment read from the same
   * object.
   */
  data class Attachment(
    val __typename: String = "Attachment",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first, then the fragment's own fields into the same writer, matching the
     * order invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val attachmentFragment: AttachmentFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(attachmentFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Wraps invoke so the library can build Fragments from a reader it supplies.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { responseReader ->
          Fragments(responseReader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // The non-null assertion throws when readFragment yields null, so a Fragments value
          // always holds an AttachmentFragment; callers get a NullPointerException, never a
          // partial object.
          return reader.readFragment(RESPONSE_FIELDS[0]) { fragmentReader ->
            AttachmentFragment(fragmentReader)
          }!!.let {
            Fragments(it)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Attachment> = ResponseFieldMapper.invoke { responseReader ->
        Attachment(responseReader)
      }

      operator fun invoke(reader: ResponseReader): Attachment {
        // __typename is required: a null read throws here, before the fragment is read from the
        // same reader.
        val _typename = reader.readString(RESPONSE_FIELDS[0])
        return Attachment(
          __typename = _typename!!,
          fragments = Fragments(reader)
        )
      }
    }
  }

  data class TaggedInterest(
    val __typename: String = "TaggedInterest",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val taggedInterestFragment: TaggedInterestFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(taggedInterestFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { responseReader ->
          Fragments(responseReader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // As with Attachment, a null TaggedInterestFragment read throws here.
          return reader.readFragment(RESPONSE_FIELDS[0]) { fragmentReader ->
            TaggedInterestFragment(fragmentReader)
          }!!.let {
            Fragments(it)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<TaggedInterest> = ResponseFieldMapper.invoke { responseReader ->
        TaggedInterest(responseReader)
      }

      operator fun invoke(reader: ResponseReader): TaggedInterest {
        val _typename = reader.readString(RESPONSE_FIELDS[0])
        return TaggedInterest(
          __typename = _typename!!,
          fragments = Fragments(reader)
        )
      }
    }
  }

  /**
   * The "SmartLink" default applies only when a Link is built directly; invoke always passes the
   * __typename read from the response.
   */
  data class Link(
    val __typename: String = "SmartLink",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val smartLinkFragment: SmartLinkFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(smartLinkFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { responseReader ->
          Fragments(responseReader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // As with Attachment, a null SmartLinkFragment read throws here.
          return reader.readFragment(RESPONSE_FIELDS[0]) { fragmentReader ->
            SmartLinkFragment(fragmentReader)
          }!!.let {
            Fragments(it)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Link> = ResponseFieldMapper.invoke { responseReader ->
        Link(responseReader)
      }

      operator fun invoke(reader: ResponseReader): Link {
        val _typename = reader.readString(RESPONSE_FIELDS[0])
        return Link(
          __typename = _typename!!,
          fragments = Fragments(reader)
        )
      }
    }
  }
}
