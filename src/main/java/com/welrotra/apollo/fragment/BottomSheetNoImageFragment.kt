/*
 * Converts a GraphQL BottomSheet selection between Apollo's response reader and these immutable
 * data classes, and writes it back through a ResponseFieldMarshaller. The top-level invoke reads
 * __typename and five object fields. It hands each nested object to a wrapper class, which reads
 * its own __typename and then passes the same reader to a Fragments holder that builds the shared
 * fragment type. Marshalling walks the same tree in the same field order. Every RESPONSE_FIELDS
 * array is positional, so the indexes used in invoke and marshaller must stay in step with the
 * order of that array.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Type: BottomSheet
 */
data class BottomSheetNoImageFragment(
  val __typename: String = "BottomSheet",
  val header: Header,
  val subHeader: SubHeader?,
  val primaryButton: PrimaryButton?,
  val secondaryButton: SecondaryButton?,
  val dismissAction: DismissAction?
) {
  /**
   * The writer is fed fields in RESPONSE_FIELDS index order. For the four nullable children, the
   * safe call passes a null marshaller, so an absent subHeader is written as a null object rather
   * than being skipped.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // header is non-nullable, so it is always marshalled. Index 1 is declared with
      // optional=false to match.
      writer.writeObject(RESPONSE_FIELDS[1], header.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], subHeader?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], primaryButton?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], secondaryButton?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], dismissAction?.marshaller())
    }
  }

  /**
   * Wraps a StyledText object. Its only payload is the StyledTextFragment held in Fragments, which
   * is read from the same JSON object as this __typename.
   */
  data class Header(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment marshaller writes into this same writer, not into a nested object. The
        // fragment's fields therefore land beside __typename at this level, mirroring how invoke
        // reads them.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(styledTextFragment.marshaller())
        }
      }

      companion object {
        /**
         * There is one fragment entry keyed on __typename, which readFragment uses to decide
         * whether the fragment applies to the current object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * If readFragment returns null, the !! throws a NullPointerException, so a StyledText
         * object whose fragment cannot be read aborts the whole parse.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
	          styledTextFragment = reader.readFragment(RESPONSE_FIELDS[0]) { StyledTextFragment(it) }!!
          )
        }

        /**
         * Wraps invoke as a ResponseFieldMapper so Apollo can drive parsing with its own reader
         * instance.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { responseReader ->
            Fragments.invoke(responseReader)
          }
        }
      }
    }

    companion object {
      /**
       * Both entries are non-nullable String fields named __typename. Index 0 is the one read in
       * invoke and written in marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The reader passed to Fragments.invoke is this object's reader, not a child reader. The
       * fragment is therefore parsed from the same JSON object after __typename is read.
       */
      operator fun invoke(reader: ResponseReader): Header {
        return Header(
	        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
	        fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Header> {
        return ResponseFieldMapper { responseReader ->
          Header.invoke(responseReader)
        }
      }
    }
  }

  /**
   * Has the same shape and the same read/write order as Header, also backed by StyledTextFragment.
   * It differs only in being nullable in the parent.
   */
  data class SubHeader(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(styledTextFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
	          styledTextFragment = reader.readFragment(RESPONSE_FIELDS[0]) { StyledTextFragment(it) }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { responseReader ->
            Fragments.invoke(responseReader)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SubHeader {
        return SubHeader(
	        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
	        fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<SubHeader> {
        return ResponseFieldMapper { responseReader ->
          SubHeader.invoke(responseReader)
        }
      }
    }
  }

  /**
   * Wraps a StyledButton object whose payload is a StyledButtonFragment. It is read and written
   * exactly as Header is.
   */
  data class PrimaryButton(
    val __typename: String = "StyledButton",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val styledButtonFragment: StyledButtonFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(styledButtonFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * As in the text wrappers, the !! makes a missing StyledButtonFragment a hard failure even
         * though the primaryButton field itself is optional.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
	          styledButtonFragment = reader.readFragment(RESPONSE_FIELDS[0]) { StyledButtonFragment(it) }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { responseReader ->
            Fragments.invoke(responseReader)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PrimaryButton {
        return PrimaryButton(
	        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
	        fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<PrimaryButton> {
        return ResponseFieldMapper { responseReader ->
          PrimaryButton.invoke(responseReader)
        }
      }
    }
  }

  /**
   * This is the second button slot, with structure identical to PrimaryButton. The two classes are
   * separate types, so values are not interchangeable between the fields.
   */
  data class SecondaryButton(
    val __typename: String = "StyledButton",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val styledButtonFragment: StyledButtonFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(styledButtonFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
	          styledButtonFragment = reader.readFragment(RESPONSE_FIELDS[0]) { StyledButtonFragment(it) }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { responseReader ->
            Fragments.invoke(responseReader)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SecondaryButton {
        return SecondaryButton(
	        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
	        fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<SecondaryButton> {
        return ResponseFieldMapper { responseReader ->
          SecondaryButton.invoke(responseReader)
        }
      }
    }
  }

  /**
   * Wraps a StandardAction object, carrying a StandardActionFragment in place of a styled
   * fragment. Parsing and marshalling follow the same __typename-then-fragment order.
   */
  data class DismissAction(
    val __typename: String = "StandardAction",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val standardActionFragment: StandardActionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(standardActionFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
	          standardActionFragment = reader.readFragment(RESPONSE_FIELDS[0]) { StandardActionFragment(it) }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { responseReader ->
            Fragments.invoke(responseReader)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): DismissAction {
        return DismissAction(
	        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
	        fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<DismissAction> {
        return ResponseFieldMapper { responseReader ->
          DismissAction.invoke(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * Index order matches the constructor and marshaller: 0 __typename, 1 header, 2 subHeader, 3
     * primaryButton, 4 secondaryButton, 5 dismissAction. Only header and __typename are declared
     * non-optional (false); the other four pass true.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("header", "header", null, false, null),
      ResponseField.forObject("subHeader", "subHeader", null, true, null),
      ResponseField.forObject("primaryButton", "primaryButton", null, true, null),
      ResponseField.forObject("secondaryButton", "secondaryButton", null, true, null),
      ResponseField.forObject("dismissAction", "dismissAction", null, true, null)
    )

    /**
     * This is the GraphQL text for this selection. It spreads StyledTextFragment,
     * StyledButtonFragment and StandardActionFragment. GraphQL requires the definitions of those
     * fragments to accompany this one in any document that uses it.
     */
    val FRAGMENT_DEFINITION: String = """
        fragment BottomSheetNoImageFragment on BottomSheet {
          __typename
          header {
            __typename
            ...StyledTextFragment
          }
          subHeader {
            __typename
            ...StyledTextFragment
          }
          primaryButton {
            __typename
            ...StyledButtonFragment
          }
          secondaryButton {
            __typename
            ...StyledButtonFragment
          }
          dismissAction {
            __typename
            ...StandardActionFragment
          }
        }""".trimIndent()

    /**
     * Each readObject call gives its lambda a reader scoped to the nested object, and the
     * wrapper's invoke is built from that reader. For example, a response with header present and
     * subHeader null yields subHeader = null, while a null header makes the !! throw.
     */
    operator fun invoke(reader: ResponseReader): BottomSheetNoImageFragment {
      return BottomSheetNoImageFragment(
	      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
	      header = reader.readObject(RESPONSE_FIELDS[1]) { Header(it) }!!,
	      subHeader = reader.readObject(RESPONSE_FIELDS[2]) { SubHeader(it) },
	      primaryButton = reader.readObject(RESPONSE_FIELDS[3]) { PrimaryButton(it) },
	      secondaryButton = reader.readObject(RESPONSE_FIELDS[4]) { SecondaryButton(it) },
	      dismissAction = reader.readObject(RESPONSE_FIELDS[5]) { DismissAction(it) }
      )
    }

    /**
     * This is the entry point Apollo uses to parse a BottomSheet into this fragment. It simply
     * delegates to invoke with the supplied reader.
     */
    fun Mapper(): ResponseFieldMapper<BottomSheetNoImageFragment> {
      return ResponseFieldMapper { responseReader ->
        BottomSheetNoImageFragment.invoke(responseReader)
      }
    }
  }
}
