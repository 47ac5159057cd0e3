/*
 * Converts one GraphQL AllAudienceNUXStateContent object between Apollo response readers/writers
 * and Kotlin data classes. The top-level class holds four coachmark objects and a list of pages.
 * Each nested wrapper keeps its own __typename plus a Fragments holder, which reads or writes a
 * reused fragment from that same response object. Reading starts at the companion's Mapper or
 * invoke and descends into each nested invoke; writing starts at marshaller and calls each nested
 * marshaller in the same field order. Every field is non-null, so any missing value aborts reading
 * with an exception.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The default __typename applies only when an instance is built by hand. invoke always passes the
 * value read from the response, so whatever the server sent is kept.
 */
data class AllAudienceNUXStateContentFragment(
  val __typename: String = "AllAudienceNUXStateContent",
  val coachmarkTitle: CoachmarkTitle,
  val coachmarkDescription: CoachmarkDescription,
  val coachmarkLearnMore: CoachmarkLearnMore,
  val coachmarkDismiss: CoachmarkDismiss,
  val pages: List<Page>
) {
  /**
   * Returns a lambda, so nothing is written until the caller runs marshal with a writer. Each
   * RESPONSE_FIELDS index used here must name the same field that invoke reads at that index.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], coachmarkTitle.marshaller())
    writer.writeObject(RESPONSE_FIELDS[2], coachmarkDescription.marshaller())
    writer.writeObject(RESPONSE_FIELDS[3], coachmarkLearnMore.marshaller())
    writer.writeObject(RESPONSE_FIELDS[4], coachmarkDismiss.marshaller())
    // items is the pages list handed back by writeList, and each Page is written as its own object
    // item. Three pages produce three nested objects in list order; an empty list writes an empty
    // array.
    writer.writeList(RESPONSE_FIELDS[5], pages) { items, listItemWriter: ResponseWriter.ListItemWriter ->
      items?.forEach { page ->
        listItemWriter.writeObject(page.marshaller())
      }
    }
  }

  companion object {
    /**
     * Six descriptors in constructor order, indices 0 to 5. None is marked optional, which matches
     * the !! checks in invoke. Reordering these entries without also changing the index uses in
     * marshaller and invoke would pair values with the wrong fields.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
        "__typename", null, false, null), ResponseField.forObject("coachmarkTitle",
        "coachmarkTitle", null, false, null), ResponseField.forObject("coachmarkDescription",
        "coachmarkDescription", null, false, null), ResponseField.forObject("coachmarkLearnMore",
        "coachmarkLearnMore", null, false, null), ResponseField.forObject("coachmarkDismiss",
        "coachmarkDismiss", null, false, null), ResponseField.forList("pages", "pages", null, false,
        null))

    /**
     * GraphQL text for this fragment. It spreads StyledTextFragment, StyledButtonFragment and
     * AllAudienceNUXStatePageFragment, and GraphQL requires any named spread to have a matching
     * fragment definition in the same document. Each selection also requests __typename, which the
     * nested wrappers read at their index 0.
     */
    val FRAGMENT_DEFINITION: String = "fragment AllAudienceNUXStateContentFragment on AllAudienceNUXStateContent {\n" +
        "  __typename\n" +
        "  coachmarkTitle {\n" +
        "    __typename\n" +
        "    ...StyledTextFragment\n" +
        "  }\n" +
        "  coachmarkDescription {\n" +
        "    __typename\n" +
        "    ...StyledTextFragment\n" +
        "  }\n" +
        "  coachmarkLearnMore {\n" +
        "    __typename\n" +
        "    ...StyledButtonFragment\n" +
        "  }\n" +
        "  coachmarkDismiss {\n" +
        "    __typename\n" +
        "    ...StyledButtonFragment\n" +
        "  }\n" +
        "  pages {\n" +
        "    __typename\n" +
        "    ...AllAudienceNUXStatePageFragment\n" +
        "  }\n" +
        "}"

    /**
     * Wraps invoke as a ResponseFieldMapper so the library can call it with a reader. Each call to
     * Mapper creates a new mapper object.
     */
    fun Mapper(): ResponseFieldMapper<AllAudienceNUXStateContentFragment> = ResponseFieldMapper { reader ->
      AllAudienceNUXStateContentFragment.Companion.invoke(reader)
    }

    /**
     * Reads the fields in descriptor order. readObject hands each lambda a reader scoped to that
     * child object. A null result hits !! and throws, so a response lacking coachmarkDismiss, for
     * example, fails the whole fragment instead of yielding a partial object.
     */
    operator fun invoke(reader: ResponseReader): AllAudienceNUXStateContentFragment =
        AllAudienceNUXStateContentFragment(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readObject<CoachmarkTitle>(RESPONSE_FIELDS[1]) { titleReader ->
              CoachmarkTitle.invoke(titleReader)
            }!!,
            reader.readObject<CoachmarkDescription>(RESPONSE_FIELDS[2]) { descriptionReader ->
              CoachmarkDescription.invoke(descriptionReader)
            }!!,
            reader.readObject<CoachmarkLearnMore>(RESPONSE_FIELDS[3]) { learnMoreReader ->
              CoachmarkLearnMore.invoke(learnMoreReader)
            }!!,
            reader.readObject<CoachmarkDismiss>(RESPONSE_FIELDS[4]) { dismissReader ->
              CoachmarkDismiss.invoke(dismissReader)
            }!!,
            reader.readList<Page>(RESPONSE_FIELDS[5]) { listItemReader ->
              listItemReader.readObject<Page> { pageReader ->
                Page.invoke(pageReader)
              }
            }!!.map {
              // Item-level null check. An array like [page, null] passes readList but throws here
              // on its second element, because pages holds non-null Page values.
              it!!
            }
        )
  }

  /**
   * Coachmark Title
   */
  data class CoachmarkTitle(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first, then lets Fragments write the StyledTextFragment fields into this
     * same writer. Those fields land beside __typename rather than in a nested object, which
     * mirrors how invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      fun Mapper(): ResponseFieldMapper<CoachmarkTitle> = ResponseFieldMapper { reader ->
        CoachmarkTitle.Companion.invoke(reader)
      }

      /**
       * Passes the same reader to Fragments.invoke rather than a child reader, because the spread
       * fragment's fields sit on this same response object.
       */
      operator fun invoke(reader: ResponseReader): CoachmarkTitle = CoachmarkTitle(
          reader.readString(RESPONSE_FIELDS[0])!!,
          Fragments.invoke(reader)
      )
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      /**
       * Delegates entirely to the fragment's own marshaller through writeFragment. The title
       * therefore writes no fields of its own besides __typename.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        /**
         * A single fragment descriptor. readFragment uses it to read from the current object, and
         * the !! in invoke throws if the reader returns null for it.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment(
            "__typename", "__typename", null))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.Companion.invoke(reader)
        }

        /**
         * Builds the StyledTextFragment from the reader it is given. That reader is the one
         * belonging to the title object.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
              StyledTextFragment.invoke(fragmentReader)
            }!!
        )
      }
    }
  }

  /**
   * Coachmark Description
   */
  data class CoachmarkDescription(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Same flattening as the title: the description's StyledTextFragment fields follow its
      // __typename in one writer.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      fun Mapper(): ResponseFieldMapper<CoachmarkDescription> = ResponseFieldMapper { reader ->
        CoachmarkDescription.Companion.invoke(reader)
      }

      /**
       * Reads the description's __typename at index 0, then the fragment fields from the same
       * reader. Both must be present or !! throws.
       */
      operator fun invoke(reader: ResponseReader): CoachmarkDescription = CoachmarkDescription(
          reader.readString(RESPONSE_FIELDS[0])!!,
          Fragments.invoke(reader)
      )
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment(
            "__typename", "__typename", null))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.Companion.invoke(reader)
        }

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
              StyledTextFragment.invoke(fragmentReader)
            }!!
        )
      }
    }
  }

  /**
   * Coachmark Learn More
   */
  data class CoachmarkLearnMore(
    val __typename: String = "StyledButton",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The learn-more wrapper differs from the text wrappers only in its fragment:
      // StyledButtonFragment fields are written flat after __typename.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      fun Mapper(): ResponseFieldMapper<CoachmarkLearnMore> = ResponseFieldMapper { reader ->
        CoachmarkLearnMore.Companion.invoke(reader)
      }

      /**
       * Same two-step read as the text wrappers, but the Fragments step yields a
       * StyledButtonFragment.
       */
      operator fun invoke(reader: ResponseReader): CoachmarkLearnMore = CoachmarkLearnMore(
          reader.readString(RESPONSE_FIELDS[0])!!,
          Fragments.invoke(reader)
      )
    }

    data class Fragments(
      val styledButtonFragment: StyledButtonFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledButtonFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment(
            "__typename", "__typename", null))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.Companion.invoke(reader)
        }

        /**
         * Throws if the button fragment reads as null, which makes a learn-more object without its
         * button fields fatal to the whole content fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment<StyledButtonFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
              StyledButtonFragment.invoke(fragmentReader)
            }!!
        )
      }
    }
  }

  /**
   * Coachmark Dismiss
   */
  data class CoachmarkDismiss(
    val __typename: String = "StyledButton",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The dismiss button is written exactly like the learn-more button: __typename first, then
      // the StyledButtonFragment fields into the same writer.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      fun Mapper(): ResponseFieldMapper<CoachmarkDismiss> = ResponseFieldMapper { reader ->
        CoachmarkDismiss.Companion.invoke(reader)
      }

      /**
       * Reads the dismiss object's __typename, then its button fragment from the same reader.
       */
      operator fun invoke(reader: ResponseReader): CoachmarkDismiss = CoachmarkDismiss(
          reader.readString(RESPONSE_FIELDS[0])!!,
          Fragments.invoke(reader)
      )
    }

    data class Fragments(
      val styledButtonFragment: StyledButtonFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(styledButtonFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment(
            "__typename", "__typename", null))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.Companion.invoke(reader)
        }

        /**
         * Builds the dismiss button fragment from the dismiss object's reader. A null result
         * throws.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment<StyledButtonFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
              StyledButtonFragment.invoke(fragmentReader)
            }!!
        )
      }
    }
  }

  /**
   * One element of pages. The content's invoke builds one Page per array item through readObject,
   * and the content's marshaller writes each back as one list item.
   */
  data class Page(
    val __typename: String = "AllAudienceNUXStatePage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes the page fragment's fields into the same writer after __typename, so each list item
      // stays a single flat object.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename",
          null, false, null))

      fun Mapper(): ResponseFieldMapper<Page> = ResponseFieldMapper { reader ->
        Page.Companion.invoke(reader)
      }

      /**
       * Called once per array element with that element's scoped reader. Its __typename and page
       * fragment are both read from that element.
       */
      operator fun invoke(reader: ResponseReader): Page = Page(
          reader.readString(RESPONSE_FIELDS[0])!!,
          Fragments.invoke(reader)
      )
    }

    data class Fragments(
      val allAudienceNUXStatePageFragment: AllAudienceNUXStatePageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(allAudienceNUXStatePageFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment(
            "__typename", "__typename", null))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.Companion.invoke(reader)
        }

        /**
         * Reads the AllAudienceNUXStatePageFragment from the page element's reader. A null result
         * throws, which fails the whole pages list and the content fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment<AllAudienceNUXStatePageFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
              AllAudienceNUXStatePageFragment.invoke(fragmentReader)
            }!!
        )
      }
    }
  }
}
