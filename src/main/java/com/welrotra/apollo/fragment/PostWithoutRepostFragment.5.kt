package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class PostWithoutRepostFragment(
  val __typename: String
) {
  /**
   * The default __typename applies only when this is built in code, because parsing always passes
   * the value from the response.
   */
  data class ReactionsConfig(
    val __typename: String = "ReactionsConfig",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into the same writer right after __typename, so the output stays flat
      // and matches how invoke reads it.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val reactionsConfigFragment: ReactionsConfigFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(reactionsConfigFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the fragment from the same reader as the parent, so its fields sit beside
         * __typename instead of under a nested key. If the fragment is null, the !! throws a
         * NullPointerException.
         */
        fun invoke(reader: ResponseReader): Fragments = Fragments(
            reactionsConfigFragment = reader.readFragment<ReactionsConfigFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
              ReactionsConfigFragment.invoke(fragmentReader)
          }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * A missing __typename fails the !!. The value read from the response always replaces the
       * constructor default.
       */
      fun invoke(reader: ResponseReader): ReactionsConfig = ReactionsConfig(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<ReactionsConfig> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  data class Group(
    val __typename: String = "SourceGroup",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val sourceGroupFragment: SourceGroupFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(sourceGroupFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * A null SourceGroupFragment throws here instead of producing a Group without one.
         */
        fun invoke(reader: ResponseReader): Fragments = Fragments(
            sourceGroupFragment = reader.readFragment<SourceGroupFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
              SourceGroupFragment.invoke(fragmentReader)
          }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename before the fragment, both from the same reader, so a response without
       * __typename fails before the fragment is parsed.
       */
      fun invoke(reader: ResponseReader): Group = Group(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<Group> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  data class DetailLink(
    val __typename: String = "DetailLink",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val detailLinkFragment: DetailLinkFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(detailLinkFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * A null DetailLinkFragment throws here instead of producing a DetailLink without one.
         */
        fun invoke(reader: ResponseReader): Fragments = Fragments(
            detailLinkFragment = reader.readFragment<DetailLinkFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
              DetailLinkFragment.invoke(fragmentReader)
          }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename before the fragment, both from the same reader, so a response without
       * __typename fails before the fragment is parsed.
       */
      fun invoke(reader: ResponseReader): DetailLink = DetailLink(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<DetailLink> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }
}
