/*
 * Maps a GraphQL bottom-sheet response object into immutable Kotlin values and writes those values
 * back out, using the Apollo response reader and marshaller APIs. Reading starts at the companion
 * invoke, which reads the top-level __typename and then each of five child objects, handing every
 * child to its nested class's invoke. That invoke in turn passes the same reader to a Fragments
 * holder, which parses a shared fragment type. Writing runs the other way: each marshaller emits
 * its own __typename and then lets the nested fragment write into the same writer. Each class
 * indexes a private RESPONSE_FIELDS table by position, so the read code, the write code and the
 * table must agree on order.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds one parsed bottom sheet. Header is required while the other four children are nullable,
 * matching the optional flags in the companion's RESPONSE_FIELDS table.
 */
data class BottomSheetNoSecondaryButtonFragment(
  val __typename: String = "BottomSheet",
  val header: Header,
  val subHeader: SubHeader?,
  val image: Image?,
  val primaryButton: PrimaryButton?,
  val dismissAction: DismissAction?
) {
  /**
   * Returns a writer callback that emits fields in table order, index 0 through 5. The optional
   * children use safe calls, so a null child hands null to writeObject in place of a marshaller.
   */
  fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          // Index 0 is the __typename string; each index here must stay aligned with the
          // companion's RESPONSE_FIELDS entry of the same position.
          it.writeString(RESPONSE_FIELDS[0], this@BottomSheetNoSecondaryButtonFragment.__typename)
          it.writeObject(RESPONSE_FIELDS[1], header.marshaller())
          it.writeObject(RESPONSE_FIELDS[2], subHeader?.marshaller())
          it.writeObject(RESPONSE_FIELDS[3], image?.marshaller())
          it.writeObject(RESPONSE_FIELDS[4], primaryButton?.marshaller())
          it.writeObject(RESPONSE_FIELDS[5], dismissAction?.marshaller())
      }
  }

  /**
   * Wraps the header's StyledText object. Its content comes from the nested StyledTextFragment,
   * which is read at the same level as __typename and not as a child object.
   */
  data class Header(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], this.__typename)
            // Fragment fields go into the same writer, not into a nested object, so the StyledText
            // fields sit beside __typename in the output, mirroring how invoke reads them from the
            // same reader.
            fragments.marshaller().marshal(it)
        }
    }

    /**
     * Groups the fragment spreads selected on this object; here there is only StyledTextFragment,
     * and it is required.
     */
    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller {
              it.writeFragment(styledTextFragment.marshaller())
          }
      }

      companion object {


          /**
           * The single entry given to readFragment for the StyledTextFragment spread, keyed on
           * __typename.
           */
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
          )


          /**
           * Adapts invoke to the ResponseFieldMapper interface so a caller holding only a reader
           * can build a Fragments.
           */
          fun Mapper(): ResponseFieldMapper<Fragments> {
              return ResponseFieldMapper {
                 Fragments.invoke(it)
              }
          }

          operator fun invoke(reader: ResponseReader): Fragments {
              // The !! turns a null result from readFragment into a NullPointerException, so a
              // response lacking the fragment data fails here instead of yielding a Fragments with
              // a missing value.
              val styledTextFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                  StyledTextFragment.invoke(reader)
              }!!

              return Fragments(
                  styledTextFragment = styledTextFragment
                  )
          }



      }

    }

    companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
        )


        fun Mapper(): ResponseFieldMapper<Header> {
            return ResponseFieldMapper {
                Header.invoke(it)
            }
        }

        /**
         * Reads __typename first and then passes the same reader to Fragments, so both come from
         * the one header object; a null __typename throws through the !!.
         */
        operator fun invoke(reader: ResponseReader): Header {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!

            val fragments = Fragments.invoke(reader)

            return Header(
                __typename = __typename,
                fragments = fragments
                )
        }


    }

  }

  /**
   * Same shape as Header, but the parent declares it nullable, so a bottom sheet without a
   * subHeader is still valid.
   */
  data class SubHeader(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], this.__typename)
            fragments.marshaller().marshal(it)
        }
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller {
              it.writeFragment(styledTextFragment.marshaller())
          }
      }

      companion object {


          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
          )


          fun Mapper(): ResponseFieldMapper<Fragments> {
              return ResponseFieldMapper {
                 Fragments.invoke(it)
              }
          }

          operator fun invoke(reader: ResponseReader): Fragments {
              // As in Header, a missing StyledTextFragment throws instead of leaving subHeader
              // half built.
              val styledTextFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                  StyledTextFragment.invoke(reader)
              }!!

              return Fragments(
                  styledTextFragment = styledTextFragment
                  )
          }



      }

    }

    companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
        )


        fun Mapper(): ResponseFieldMapper<SubHeader> {
            return ResponseFieldMapper {
                SubHeader.invoke(it)
            }
        }

        /**
         * Throws on a null __typename even though subHeader itself is optional: optionality
         * applies to the object as a whole, not to the fields inside it.
         */
        operator fun invoke(reader: ResponseReader): SubHeader {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!

            val fragments = Fragments.invoke(reader)

            return SubHeader(
                __typename = __typename,
                fragments = fragments
                )
        }


    }

  }

  /**
   * Carries a StyledImageFragment in place of a text fragment. The default __typename of
   * StyledImage only applies when an instance is built directly, since invoke always passes the
   * value it read.
   */
  data class Image(
    val __typename: String = "StyledImage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], this.__typename)
            // Writes the StyledImageFragment's fields flat into this object's writer, next to
            // __typename.
            fragments.marshaller().marshal(it)
        }
    }

    data class Fragments(
      val styledImageFragment: StyledImageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller {
              it.writeFragment(styledImageFragment.marshaller())
          }
      }

      companion object {


          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
          )


          fun Mapper(): ResponseFieldMapper<Fragments> {
              return ResponseFieldMapper {
                 Fragments.invoke(it)
              }
          }

          operator fun invoke(reader: ResponseReader): Fragments {
              // Parses through StyledImageFragment.invoke; a null result throws, so an image
              // object must carry the fragment's data.
              val styledImageFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                  StyledImageFragment.invoke(reader)
              }!!

              return Fragments(
                  styledImageFragment = styledImageFragment
                  )
          }



      }

    }

    companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
        )


        fun Mapper(): ResponseFieldMapper<Image> {
            return ResponseFieldMapper {
                Image.invoke(it)
            }
        }

        operator fun invoke(reader: ResponseReader): Image {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!

            val fragments = Fragments.invoke(reader)

            return Image(
                __typename = __typename,
                fragments = fragments
                )
        }


    }

  }

  /**
   * Follows the same pattern with a StyledButtonFragment; the parent keeps the button nullable.
   */
  data class PrimaryButton(
    val __typename: String = "StyledButton",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], this.__typename)
            fragments.marshaller().marshal(it)
        }
    }

    data class Fragments(
      val styledButtonFragment: StyledButtonFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller {
              it.writeFragment(styledButtonFragment.marshaller())
          }
      }

      companion object {


          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
          )


          fun Mapper(): ResponseFieldMapper<Fragments> {
              return ResponseFieldMapper {
                 Fragments.invoke(it)
              }
          }

          operator fun invoke(reader: ResponseReader): Fragments {
              // A null StyledButtonFragment result throws here, even though the button itself may
              // be absent in the parent.
              val styledButtonFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                  StyledButtonFragment.invoke(reader)
              }!!

              return Fragments(
                  styledButtonFragment = styledButtonFragment
                  )
          }



      }

    }

    companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
        )


        fun Mapper(): ResponseFieldMapper<PrimaryButton> {
            return ResponseFieldMapper {
                PrimaryButton.invoke(it)
            }
        }

        /**
         * Reads __typename and then the button fragment from the same reader, in that order.
         */
        operator fun invoke(reader: ResponseReader): PrimaryButton {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!

            val fragments = Fragments.invoke(reader)

            return PrimaryButton(
                __typename = __typename,
                fragments = fragments
                )
        }


    }

  }

  /**
   * Wraps a StandardActionFragment, with StandardAction as the default __typename for directly
   * built instances.
   */
  data class DismissAction(
    val __typename: String = "StandardAction",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], this.__typename)
            fragments.marshaller().marshal(it)
        }
    }

    data class Fragments(
      val standardActionFragment: StandardActionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller {
              it.writeFragment(standardActionFragment.marshaller())
          }
      }

      companion object {


          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
          )


          fun Mapper(): ResponseFieldMapper<Fragments> {
              return ResponseFieldMapper {
                 Fragments.invoke(it)
              }
          }

          operator fun invoke(reader: ResponseReader): Fragments {
              // Parses through StandardActionFragment.invoke; the !! makes the fragment data
              // mandatory whenever a dismissAction object is present.
              val standardActionFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                  StandardActionFragment.invoke(reader)
              }!!

              return Fragments(
                  standardActionFragment = standardActionFragment
                  )
          }



      }

    }

    companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
        )


        fun Mapper(): ResponseFieldMapper<DismissAction> {
            return ResponseFieldMapper {
                DismissAction.invoke(it)
            }
        }

        /**
         * Same two-step read as the other children: __typename, then the fragment from the same
         * reader.
         */
        operator fun invoke(reader: ResponseReader): DismissAction {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!

            val fragments = Fragments.invoke(reader)

            return DismissAction(
                __typename = __typename,
                fragments = fragments
                )
        }


    }

  }

  companion object {

      /**
       * GraphQL text of this fragment. Its selections, five child objects that each ask for
       * __typename and one fragment spread, must match RESPONSE_FIELDS and the nested classes, so
       * editing one side means editing the others.
       */
      val FRAGMENT_DEFINITION: String = "fragment BottomSheetNoSecondaryButtonFragment on BottomSheet {\n"+
          "  __typename\n"+
          "  header {\n"+
          "    __typename\n"+
          "    ...StyledTextFragment\n"+
          "  }\n"+
          "  subHeader {\n"+
          "    __typename\n"+
          "    ...StyledTextFragment\n"+
          "  }\n"+
          "  image {\n"+
          "    __typename\n"+
          "    ...StyledImageFragment\n"+
          "  }\n"+
          "  primaryButton {\n"+
          "    __typename\n"+
          "    ...StyledButtonFragment\n"+
          "  }\n"+
          "  dismissAction {\n"+
          "    __typename\n"+
          "    ...StandardActionFragment\n"+
          "  }\n"+
          "}"

      /**
       * Position matters because marshaller and invoke refer to entries by index. The boolean
       * argument marks a field optional; only __typename and header are false, matching the two
       * non-null properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("header", "header", null, false, null),
        ResponseField.forObject("subHeader", "subHeader", null, true, null),
        ResponseField.forObject("image", "image", null, true, null),
        ResponseField.forObject("primaryButton", "primaryButton", null, true, null),
        ResponseField.forObject("dismissAction", "dismissAction", null, true, null)
      )


      /**
       * Wraps invoke as a ResponseFieldMapper, the form a caller needs when it holds only a reader
       * for this fragment.
       */
      fun Mapper(): ResponseFieldMapper<BottomSheetNoSecondaryButtonFragment> {
          return ResponseFieldMapper {
             BottomSheetNoSecondaryButtonFragment.invoke(it)
          }
      }

      operator fun invoke(reader: ResponseReader): BottomSheetNoSecondaryButtonFragment {
          // Reads the fields in table order; a null __typename throws through the !!.
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          // Header is the only child read with !!, so a response without it fails here, while the
          // four reads below keep null for a missing object.
          val header = reader.readObject<Header>(RESPONSE_FIELDS[1]) { reader ->
              Header.invoke(reader)
          }!!
          val subHeader = reader.readObject<SubHeader>(RESPONSE_FIELDS[2]) { reader ->
              SubHeader.invoke(reader)
          }
          val image = reader.readObject<Image>(RESPONSE_FIELDS[3]) { reader ->
              Image.invoke(reader)
          }
          val primaryButton = reader.readObject<PrimaryButton>(RESPONSE_FIELDS[4]) { reader ->
              PrimaryButton.invoke(reader)
          }
          val dismissAction = reader.readObject<DismissAction>(RESPONSE_FIELDS[5]) { reader ->
              DismissAction.invoke(reader)
          }

          // Builds the value with named arguments, so reordering the constructor parameters would
          // not shift fields.
          return BottomSheetNoSecondaryButtonFragment(
              __typename = __typename,
              header = header,
              subHeader = subHeader,
              image = image,
              primaryButton = primaryButton,
              dismissAction = dismissAction
              )
      }



  }

}
