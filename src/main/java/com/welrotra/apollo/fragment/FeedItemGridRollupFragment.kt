/*
 * Models one GraphQL FeedItemGridRollup fragment as immutable data and converts it both ways with
 * the Apollo response reader and writer. Reading starts at the companion's invoke, which pulls
 * each top-level field from a ResponseReader by its index in RESPONSE_FIELDS and hands nested
 * objects to the Mapper of the matching nested class. Writing runs the other way through
 * marshaller(), which pushes the same fields by the same indexes into a ResponseWriter. Each
 * nested wrapper (title, subtitle, items, button, menu) keeps its own RESPONSE_FIELDS array and
 * hands its fragment spreads to a Fragments holder that reads and writes on the same reader or
 * writer. FRAGMENT_DEFINITION holds the GraphQL text whose selection set these arrays describe.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.FeedItemRollupType
import com.welrotra.apollo.type.RollupContentType
import com.welrotra.apollo.type.RollupItemType

/**
 * Holds the parsed fields of one rollup. The non-null Kotlin types here line up with the fields
 * declared not optional in RESPONSE_FIELDS, and reading throws if the response leaves any of them
 * null.
 */
data class FeedItemGridRollupFragment(
  val __typename: String = "FeedItemGridRollup",
  val legacyAnalyticsId: String,
  val analyticsScope: String?,
  val analyticsPayload: String?,
  val feedItemRollupType: FeedItemRollupType,
  val rollupTitle: RollupTitle?,
  val rollupSubtitle: RollupSubtitle?,
  val rollupItems: List<RollupItem>,
  val rollupCTAButton: RollupCTAButton?,
  val rollupContentType: RollupContentType,
  val feedItemMenu: FeedItemMenu?
) {
  /**
   * Returns a writer callback instead of writing at once, so callers can pass it to writeObject or
   * writeFragment. Every index used here must match the one used for the same field in invoke, or
   * the two directions would map values to different response keys.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], legacyAnalyticsId)
      writer.writeString(RESPONSE_FIELDS[2], analyticsScope)
      writer.writeString(RESPONSE_FIELDS[3], analyticsPayload)
      // Enums are written as their rawValue string, which is the form invoke reads back and passes
      // to safeValueOf.
      writer.writeString(RESPONSE_FIELDS[4], feedItemRollupType.rawValue)
      // A null rollupTitle gives a null marshaller for this field, which RESPONSE_FIELDS[5]
      // declares as optional.
      writer.writeObject(RESPONSE_FIELDS[5], rollupTitle?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], rollupSubtitle?.marshaller())
      // The list lambda writes each RollupItem as its own object in list order, so a two-item list
      // runs writeObject twice.
      writer.writeList(RESPONSE_FIELDS[7], rollupItems) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())}
      }
      writer.writeObject(RESPONSE_FIELDS[8], rollupCTAButton?.marshaller())
      writer.writeString(RESPONSE_FIELDS[9], rollupContentType.rawValue)
      writer.writeObject(RESPONSE_FIELDS[10], feedItemMenu?.marshaller())
    }
  }

  /**
   * Wraps a StyledText object: only __typename is read as a plain field, and the rest of its
   * content comes from the StyledTextFragment spread.
   */
  data class RollupTitle(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Fragment fields go into the same writer as __typename, not into a nested object, because
        // the spread's fields belong to this same response object.
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Collects the fragment spreads of this object. The StyledTextFragment spread has no type
     * condition, so it applies to every title.
     */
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

        /**
         * Wraps invoke in a ResponseFieldMapper so the parent can call Mapper().map(reader) the
         * same way it calls the mappers of other generated types.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader ->
            invoke(reader)
          }
        }

        /**
         * Reads the spread from the current reader. The !! makes a missing StyledTextFragment
         * throw NullPointerException instead of returning a title without text.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledTextFragment.Mapper().map(reader)
            }!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<RollupTitle> {
        return ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }

      /**
       * Reads __typename with !!, so a null typename throws. It then parses the fragments from the
       * same reader, since the spread shares this object's fields.
       */
      operator fun invoke(reader: ResponseReader): RollupTitle {
        return RollupTitle(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.Mapper().map(reader)
        )
      }
    }
  }

  /**
   * Same structure and reading rules as RollupTitle, kept as a separate class so the two fields
   * have distinct types.
   */
  data class RollupSubtitle(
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

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader ->
            invoke(reader)
          }
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledTextFragment.Mapper().map(reader)
            }!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<RollupSubtitle> {
        return ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }

      operator fun invoke(reader: ResponseReader): RollupSubtitle {
        return RollupSubtitle(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.Mapper().map(reader)
        )
      }
    }
  }

  /**
   * The feed item behind one rollup entry. trackingId is declared as the UUID custom scalar but
   * held here as a String.
   */
  data class Item(
    val __typename: String = "FeedItem",
    val legacyAnalyticsId: String,
    val analyticsPayload: String?,
    val trackingId: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], legacyAnalyticsId)
        writer.writeString(RESPONSE_FIELDS[2], analyticsPayload)
        // writeCustom takes a CustomTypeField, so the cast is needed; RESPONSE_FIELDS[3] is built
        // with forCustomType, so the cast matches how that entry was made.
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, trackingId)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("legacyAnalyticsId", "legacyAnalyticsId", null, false, null),
        ResponseField.forString("analyticsPayload", "analyticsPayload", null, true, null),
        ResponseField.forCustomType("trackingId", "trackingId", null, false, CustomType.UUID, null)
      )

      fun Mapper(): ResponseFieldMapper<Item> {
        return ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }

      /**
       * analyticsPayload may be null because its field is optional. The other three fields use !!,
       * so an item lacking legacyAnalyticsId or trackingId fails the whole read.
       */
      operator fun invoke(reader: ResponseReader): Item {
        return Item(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          legacyAnalyticsId = reader.readString(RESPONSE_FIELDS[1])!!,
          analyticsPayload = reader.readString(RESPONSE_FIELDS[2]),
          trackingId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as
              ResponseField.CustomTypeField)!!
        )
      }
    }
  }

  /**
   * One grid entry: the nested item object, its rollupItemType enum, and a Fragments holder
   * carrying whichever card fragment applies to its __typename.
   */
  data class RollupItem(
    val __typename: String = "RollupItem",
    val item: Item,
    val rollupItemType: RollupItemType,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // item is written as a nested object with Item's own marshaller, mirroring the readObject
        // call in invoke.
        writer.writeObject(RESPONSE_FIELDS[1], item.marshaller())
        writer.writeString(RESPONSE_FIELDS[2], rollupItemType.rawValue)
        // Card fragments are written last, into the same writer, after the plain fields.
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * All five spreads are nullable because each has a type condition. The five listed type names
     * are distinct, so an item's __typename matches at most one of them.
     */
    data class Fragments(
      val rollupItemImageCardFragment: RollupItemImageCardFragment?,
      val rollupItemImageCaptionCardFragment: RollupItemImageCaptionCardFragment?,
      val rollupItemCTAEndCardFragment: RollupItemCTAEndCardFragment?,
      val textImageCardFragment: TextImageCardFragment?,
      val gridImageCardFragment: GridImageCardFragment?
    ) {
      /**
       * Writes each card fragment slot in the same order as RESPONSE_FIELDS. For an item holding
       * only gridImageCardFragment, the other four calls receive null marshallers.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(rollupItemImageCardFragment?.marshaller())
          writer.writeFragment(rollupItemImageCaptionCardFragment?.marshaller())
          writer.writeFragment(rollupItemCTAEndCardFragment?.marshaller())
          writer.writeFragment(textImageCardFragment?.marshaller())
          writer.writeFragment(gridImageCardFragment?.marshaller())
        }
      }

      companion object {
        /**
         * Each entry carries a typeCondition naming one concrete type, and the reader maps only
         * the fragment whose listed name equals the object's __typename. Example: for __typename
         * RollupItemTextImageCard only entry 3 matches, so invoke fills textImageCardFragment and
         * leaves the other four null. Entries 3 and 4 list RollupItemTextImageCard and
         * RollupItemGridImageCard, which differ from the Kotlin property names.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("RollupItemImageCard"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("RollupItemImageCaptionCard"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("RollupItemCTAEndCard"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("RollupItemTextImageCard"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("RollupItemGridImageCard"))
          ))
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader ->
            invoke(reader)
          }
        }

        /**
         * No !! is used here, unlike the single-spread holders. An item whose type matches none of
         * the five conditions still parses, with every card fragment null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            rollupItemImageCardFragment = reader.readFragment<RollupItemImageCardFragment>(RESPONSE_FIELDS[0]) { reader ->
              RollupItemImageCardFragment.Mapper().map(reader)
            },
            rollupItemImageCaptionCardFragment = reader.readFragment<RollupItemImageCaptionCardFragment>(RESPONSE_FIELDS[1]) { reader ->
              RollupItemImageCaptionCardFragment.Mapper().map(reader)
            },
            rollupItemCTAEndCardFragment = reader.readFragment<RollupItemCTAEndCardFragment>(RESPONSE_FIELDS[2]) { reader ->
              RollupItemCTAEndCardFragment.Mapper().map(reader)
            },
            textImageCardFragment = reader.readFragment<TextImageCardFragment>(RESPONSE_FIELDS[3]) { reader ->
              TextImageCardFragment.Mapper().map(reader)
            },
            gridImageCardFragment = reader.readFragment<GridImageCardFragment>(RESPONSE_FIELDS[4]) { reader ->
              GridImageCardFragment.Mapper().map(reader)
            }
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("item", "item", null, false, null),
        ResponseField.forEnum("rollupItemType", "rollupItemType", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<RollupItem> {
        return ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }

      /**
       * Reads the plain fields before the fragments. item is required, so a null item object
       * throws through its !!, and the enum string is also forced non-null before conversion.
       */
      operator fun invoke(reader: ResponseReader): RollupItem {
        return RollupItem(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          item = reader.readObject<Item>(RESPONSE_FIELDS[1]) { reader ->
            Item.Mapper().map(reader)
          }!!,
          rollupItemType = reader.readString(RESPONSE_FIELDS[2])!!.let {
            RollupItemType.safeValueOf(it) },
          fragments = Fragments.Mapper().map(reader)
        )
      }
    }
  }

  /**
   * Wraps a StyledButton object and follows the same pattern as RollupTitle: a typename plus a
   * required StyledButtonFragment spread.
   */
  data class RollupCTAButton(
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

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader ->
            invoke(reader)
          }
        }

        /**
         * The !! means a button without its StyledButtonFragment data throws instead of producing
         * a partial button.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            styledButtonFragment = reader.readFragment<StyledButtonFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledButtonFragment.Mapper().map(reader)
            }!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<RollupCTAButton> {
        return ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }

      operator fun invoke(reader: ResponseReader): RollupCTAButton {
        return RollupCTAButton(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.Mapper().map(reader)
        )
      }
    }
  }

  /**
   * Wraps the optional menu of the rollup. When the menu is present, its FeedItemMenuFragment
   * spread is required, because of the !! in Fragments.invoke.
   */
  data class FeedItemMenu(
    val __typename: String = "FeedItemMenu",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val feedItemMenuFragment: FeedItemMenuFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(feedItemMenuFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader ->
            invoke(reader)
          }
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            feedItemMenuFragment = reader.readFragment<FeedItemMenuFragment>(RESPONSE_FIELDS[0]) { reader ->
              FeedItemMenuFragment.Mapper().map(reader)
            }!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<FeedItemMenu> {
        return ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }

      operator fun invoke(reader: ResponseReader): FeedItemMenu {
        return FeedItemMenu(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.Mapper().map(reader)
        )
      }
    }
  }

  companion object {
    /**
     * GraphQL text of this fragment. Its selection set has to stay in step with RESPONSE_FIELDS
     * and the nested arrays, because the reader looks up only the keys listed in those arrays.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment FeedItemGridRollupFragment on FeedItemGridRollup {\n" +
        "  __typename\n" +
        "  legacyAnalyticsId\n" +
        "  analyticsScope\n" +
        "  analyticsPayload\n" +
        "  feedItemRollupType\n" +
        "  rollupTitle {\n" +
        "    __typename\n" +
        "    ...StyledTextFragment\n" +
        "  }\n" +
        "  rollupSubtitle {\n" +
        "    __typename\n" +
        "    ...StyledTextFragment\n" +
        "  }\n" +
        "  rollupItems {\n" +
        "    __typename\n" +
        "    item {\n" +
        "      __typename\n" +
        "      legacyAnalyticsId\n" +
        "      analyticsPayload\n" +
        "      trackingId\n" +
        "    }\n" +
        "    rollupItemType\n" +
        "    ...RollupItemImageCardFragment\n" +
        "    ...RollupItemImageCaptionCardFragment\n" +
        "    ...RollupItemCTAEndCardFragment\n" +
        "    ...TextImageCardFragment\n" +
        "    ...GridImageCardFragment\n" +
        "  }\n" +
        "  rollupCTAButton {\n" +
        "    __typename\n" +
        "    ...StyledButtonFragment\n" +
        "  }\n" +
        "  rollupContentType\n" +
        "  feedItemMenu {\n" +
        "    __typename\n" +
        "    ...FeedItemMenuFragment\n" +
        "  }\n" +
        "}"

    /**
     * Index order is the contract between marshaller and invoke, since both address fields only as
     * RESPONSE_FIELDS[n]. The boolean argument marks a field optional: entries 2, 3, 5, 6, 8 and
     * 10 are optional and match the nullable constructor parameters, and all others are required.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("legacyAnalyticsId", "legacyAnalyticsId", null, false, null),
      ResponseField.forString("analyticsScope", "analyticsScope", null, true, null),
      ResponseField.forString("analyticsPayload", "analyticsPayload", null, true, null),
      ResponseField.forEnum("feedItemRollupType", "feedItemRollupType", null, false, null),
      ResponseField.forObject("rollupTitle", "rollupTitle", null, true, null),
      ResponseField.forObject("rollupSubtitle", "rollupSubtitle", null, true, null),
      ResponseField.forList("rollupItems", "rollupItems", null, false, null),
      ResponseField.forObject("rollupCTAButton", "rollupCTAButton", null, true, null),
      ResponseField.forEnum("rollupContentType", "rollupContentType", null, false, null),
      ResponseField.forObject("feedItemMenu", "feedItemMenu", null, true, null)
    )

    /**
     * Entry point for callers that parse this fragment out of a larger response; it defers to
     * invoke.
     */
    fun Mapper(): ResponseFieldMapper<FeedItemGridRollupFragment> {
      return ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }

    /**
     * Builds the fragment by reading each field from its RESPONSE_FIELDS entry. Required fields
     * use !!, so a null in any of them ends the read with NullPointerException and no partial
     * object is returned. For rollupItems, readList yields nullable elements: the outer !! rejects
     * a null list and map { it!! } rejects any null element. So a list such as [item, null]
     * throws, while an empty list parses to an empty rollupItems.
     */
    operator fun invoke(reader: ResponseReader): FeedItemGridRollupFragment {
      return FeedItemGridRollupFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        legacyAnalyticsId = reader.readString(RESPONSE_FIELDS[1])!!,
        analyticsScope = reader.readString(RESPONSE_FIELDS[2]),
        analyticsPayload = reader.readString(RESPONSE_FIELDS[3]),
        feedItemRollupType = reader.readString(RESPONSE_FIELDS[4])!!.let {
            // The raw enum string reaches FeedItemRollupType.safeValueOf only after the !! check,
            // so a null is never passed to it.
            FeedItemRollupType.safeValueOf(it) },
        rollupTitle = reader.readObject<RollupTitle>(RESPONSE_FIELDS[5]) { reader ->
          RollupTitle.Mapper().map(reader)
        },
        rollupSubtitle = reader.readObject<RollupSubtitle>(RESPONSE_FIELDS[6]) { reader ->
          RollupSubtitle.Mapper().map(reader)
        },
        rollupItems = reader.readList<RollupItem>(RESPONSE_FIELDS[7]) { reader ->
          reader.readObject<RollupItem> { reader ->
            RollupItem.Mapper().map(reader)
          }
        }!!.map { it!! },
        rollupCTAButton = reader.readObject<RollupCTAButton>(RESPONSE_FIELDS[8]) { reader ->
          RollupCTAButton.Mapper().map(reader)
        },
        rollupContentType = reader.readString(RESPONSE_FIELDS[9])!!.let {
            // Same conversion as feedItemRollupType: RollupContentType.safeValueOf receives the
            // non-null raw string.
            RollupContentType.safeValueOf(it) },
        feedItemMenu = reader.readObject<FeedItemMenu>(RESPONSE_FIELDS[10]) { reader ->
          FeedItemMenu.Mapper().map(reader)
        }
      )
    }
  }
}
