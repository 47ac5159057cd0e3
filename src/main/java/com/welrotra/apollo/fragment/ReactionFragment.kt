/*
 * Converts a GraphQL Reaction fragment between Apollo's response reader and writer and Kotlin data
 * classes. Reading enters through invoke(reader) or Mapper(), which reads the scalar fields by
 * index from RESPONSE_FIELDS. Each resource object's reader goes to one of four wrapper classes.
 * Each wrapper reads its __typename, then builds a Fragments holder that reads
 * ReactionResourcesFragment from that same reader. Writing mirrors this: marshaller() writes the
 * same fields in the same order, and each wrapper writes __typename before delegating to its
 * Fragments marshaller.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * defaultResources is non-null while the other three resource objects are nullable, matching the
 * optional flags in RESPONSE_FIELDS. The "Reaction" default applies only to direct construction,
 * because invoke always passes the value it reads.
 */
data class ReactionFragment(
  val __typename: String = "Reaction",
  val name: String,
  val color: String,
  val defaultResources: DefaultResources,
  val popupResources: PopupResources?,
  val unselectedResources: UnselectedResources?,
  val selectedResources: SelectedResources?
) {
  /**
   * Fields are written in RESPONSE_FIELDS index order. For an absent optional resource, the safe
   * call hands writeObject a null marshaller, so that field is written as null.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], __typename)
    it.writeString(RESPONSE_FIELDS[1], name)
    it.writeString(RESPONSE_FIELDS[2], color)
    it.writeObject(RESPONSE_FIELDS[3], defaultResources.marshaller())
    it.writeObject(RESPONSE_FIELDS[4], popupResources?.marshaller())
    it.writeObject(RESPONSE_FIELDS[5], unselectedResources?.marshaller())
    it.writeObject(RESPONSE_FIELDS[6], selectedResources?.marshaller())
  }

  companion object {
    /**
     * This is the query text for the same field set. Each resource selection spreads
     * ReactionResourcesFragment, which is why every wrapper class carries a Fragments holder.
     */
    val FRAGMENT_DEFINITION = "fragment ReactionFragment on Reaction {\n  __typename\n  name\n  color\n  defaultResources {\n    __typename\n    ...ReactionResourcesFragment\n  }\n  popupResources {\n    __typename\n    ...ReactionResourcesFragment\n  }\n  unselectedResources {\n    __typename\n    ...ReactionResourcesFragment\n  }\n  selectedResources {\n    __typename\n    ...ReactionResourcesFragment\n  }\n}"

    /**
     * marshaller and invoke both address these entries by position, so reordering this array means
     * changing both. The fourth argument is the optional flag: false for indices 0 to 3 and true
     * for indices 4 to 6.
     */
    private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forString("color", "color", null, false, null), ResponseField.forObject("defaultResources", "defaultResources", null, false, null), ResponseField.forObject("popupResources", "popupResources", null, true, null), ResponseField.forObject("unselectedResources", "unselectedResources", null, true, null), ResponseField.forObject("selectedResources", "selectedResources", null, true, null))

    /**
     * The !! on the four required fields throws NullPointerException when the reader yields null.
     * For example, a response without color fails here instead of producing a partial object. The
     * three optional objects pass null through unchanged.
     */
    operator fun invoke(reader: ResponseReader): ReactionFragment = ReactionFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!, 
        name = reader.readString(RESPONSE_FIELDS[1])!!, 
        color = reader.readString(RESPONSE_FIELDS[2])!!, 
        defaultResources = reader.readObject(RESPONSE_FIELDS[3]) { 
          // The nested object's reader is handed to the wrapper's companion invoke.
          DefaultResources(it)
        }
        !!, 
        popupResources = reader.readObject(RESPONSE_FIELDS[4]) { 
          PopupResources(it)
        }
        , 
        unselectedResources = reader.readObject(RESPONSE_FIELDS[5]) { 
          UnselectedResources(it)
        }
        , 
        selectedResources = reader.readObject(RESPONSE_FIELDS[6]) { 
          SelectedResources(it)
        }
        
    )

    /**
     * Wraps invoke as a ResponseFieldMapper so callers that expect a mapper can use this parser.
     */
    fun Mapper(): ResponseFieldMapper<ReactionFragment> = ResponseFieldMapper<ReactionFragment> { responseReader -> 
        invoke(responseReader)
      }
  }

  /**
   * Wraps the required defaultResources object, pairing the __typename read at this level with the
   * spread ReactionResourcesFragment.
   */
  data class DefaultResources(
    val __typename: String = "ReactionResources",
    val fragments: Fragments
  ) {
    /**
     * Fragments writes onto the same writer, so the spread fragment's fields sit inline in this
     * object rather than in a nested one.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * __typename is read first, and the same reader is then given to Fragments, so the spread
       * fragment's fields are read from this object.
       */
      operator fun invoke(reader: ResponseReader): DefaultResources = DefaultResources(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!, 
          fragments = DefaultResources.Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<DefaultResources> = ResponseFieldMapper<DefaultResources> { responseReader -> 
          invoke(responseReader)
        }
    }

    data class Fragments(
      val reactionResourcesFragment: ReactionResourcesFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        // writeFragment receives the shared fragment's own marshaller, which emits its fields into
        // the current object.
        it.writeFragment(reactionResourcesFragment.marshaller())
      }

      companion object {
        /**
         * The fragment entry is keyed on __typename, the field the reader has for this object.
         */
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        /**
         * If readFragment returns null, the !! turns the missing fragment into a
         * NullPointerException, so a holder always has a fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reactionResourcesFragment = reader.readFragment(RESPONSE_FIELDS[0]) { 
                  ReactionResourcesFragment(it)
                }
                !!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper<Fragments> { responseReader -> 
            invoke(responseReader)
          }
      }
    }
  }

  /**
   * Same shape as DefaultResources. The parent stores it as nullable, so when popupResources is
   * null this invoke is never reached.
   */
  data class PopupResources(
    val __typename: String = "ReactionResources",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The order matters as in DefaultResources: __typename first, then the fragment's fields on
      // the same writer.
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Reads __typename, then builds Fragments from this same reader.
       */
      operator fun invoke(reader: ResponseReader): PopupResources = PopupResources(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!, 
          fragments = PopupResources.Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<PopupResources> = ResponseFieldMapper<PopupResources> { responseReader -> 
          invoke(responseReader)
        }
    }

    data class Fragments(
      val reactionResourcesFragment: ReactionResourcesFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(reactionResourcesFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        /**
         * The required fragment is enforced with !!, exactly as in DefaultResources.Fragments.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reactionResourcesFragment = reader.readFragment(RESPONSE_FIELDS[0]) { 
                  ReactionResourcesFragment(it)
                }
                !!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper<Fragments> { responseReader -> 
            invoke(responseReader)
          }
      }
    }
  }

  /**
   * Holds the optional unselectedResources object. Its parsing and writing steps match
   * PopupResources.
   */
  data class UnselectedResources(
    val __typename: String = "ReactionResources",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * This runs only when the parent's readObject found a non-null unselectedResources object.
       */
      operator fun invoke(reader: ResponseReader): UnselectedResources = UnselectedResources(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!, 
          fragments = UnselectedResources.Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<UnselectedResources> = ResponseFieldMapper<UnselectedResources> { responseReader -> 
          invoke(responseReader)
        }
    }

    data class Fragments(
      val reactionResourcesFragment: ReactionResourcesFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(reactionResourcesFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        /**
         * A missing ReactionResourcesFragment throws here even though the enclosing object itself
         * is optional.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reactionResourcesFragment = reader.readFragment(RESPONSE_FIELDS[0]) { 
                  ReactionResourcesFragment(it)
                }
                !!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper<Fragments> { responseReader -> 
            invoke(responseReader)
          }
      }
    }
  }

  /**
   * Holds the optional selectedResources object, read through parent index 6, with the same
   * structure as the other three wrappers.
   */
  data class SelectedResources(
    val __typename: String = "ReactionResources",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // Delegates the fragment's fields to Fragments after writing __typename, keeping the write
      // order the same as the read order in invoke.
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Reads __typename, then passes the reader on to SelectedResources.Fragments.
       */
      operator fun invoke(reader: ResponseReader): SelectedResources = SelectedResources(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!, 
          fragments = SelectedResources.Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<SelectedResources> = ResponseFieldMapper<SelectedResources> { responseReader -> 
          invoke(responseReader)
        }
    }

    data class Fragments(
      val reactionResourcesFragment: ReactionResourcesFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(reactionResourcesFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        /**
         * The !! makes the spread fragment mandatory within a present selectedResources object.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reactionResourcesFragment = reader.readFragment(RESPONSE_FIELDS[0]) { 
                  ReactionResourcesFragment(it)
                }
                !!
        )

        /**
         * Exposes invoke as a mapper, like the other Fragments holders.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper<Fragments> { responseReader -> 
            invoke(responseReader)
          }
      }
    }
  }
}
