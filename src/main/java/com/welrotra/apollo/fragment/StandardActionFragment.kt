/*
 * Maps the GraphQL fragment StandardActionFragment between Apollo response data and a Kotlin
 * object, in both directions. The companion `invoke` pulls four scalar fields from a
 * ResponseReader and then hands the same reader to `Fragments.invoke`, which tries each of eleven
 * type-conditioned sub-fragments. `marshaller` walks the same fields in the same order and then
 * delegates to `Fragments.marshaller` with the same writer. The query text in FRAGMENT_DEFINITION,
 * the RESPONSE_FIELDS arrays and the index-based reads and writes are kept in step only by
 * position, so adding or reordering a field means changing all of them together.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * `__typename` and `standardActionType` are non-null. A response that lacks either fails inside
 * `invoke` rather than producing an object. The two tracking strings may be null.
 */
data class StandardActionFragment(
  val __typename: kotlin.String = "StandardAction",
  val trackingEvent: kotlin.String?,
  val trackingMetadata: kotlin.String?,
  val standardActionType: com.welrotra.apollo.type.ActionType,
  val fragments: StandardActionFragment.Fragments
) {
  /**
   * Writes fields 0 to 3 of RESPONSE_FIELDS in the same order that `invoke` reads them. It then
   * writes the nested fragments into the same writer, so they come out as part of this object and
   * not as a child object.
   */
  fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer -> 
    writer.writeString(RESPONSE_FIELDS[0], this@StandardActionFragment.__typename)
    writer.writeString(RESPONSE_FIELDS[1], this@StandardActionFragment.trackingEvent)
    writer.writeString(RESPONSE_FIELDS[2], this@StandardActionFragment.trackingMetadata)
    // The enum is written back as its `rawValue` string, the reverse of the `safeValueOf`
    // conversion done when reading.
    writer.writeString(RESPONSE_FIELDS[3], this@StandardActionFragment.standardActionType.rawValue)
    this@StandardActionFragment.fragments.marshaller().marshal(writer)
  }
  
  /**
   * Holds one nullable slot for each fragment spread in FRAGMENT_DEFINITION. The slots follow the
   * spread order and the order of the `Fragments` RESPONSE_FIELDS.
   */
  data class Fragments(
    val linkActionFragment: LinkActionFragment?,
    val shareClassifiedActionFragment: ShareClassifiedActionFragment?,
    val addNotesToModerationChoicePageActionFragment: AddNotesToModerationChoicePageActionFragment?,
    val submitModerationChoicePageActionFragment: SubmitModerationChoicePageActionFragment?,
    val clearModerationChoicePageActionFragment: ClearModerationChoicePageActionFragment?,
    val showReportModerationEventsSummaryActionFragment: ShowReportModerationEventsSummaryActionFragment?,
    val showVoteModerationEventsSummaryActionFragment: ShowVoteModerationEventsSummaryActionFragment?,
    val nUXDismissActionFragment: NUXDismissActionFragment?,
    val inviteActionFragment: InviteActionFragment?,
    val clickToCallActionFragment: ClickToCallActionFragment?,
    val changeGroupMembershipActionFragment: ChangeGroupMembershipActionFragment?
  ) {
    /**
     * Uses a null-safe call on each slot, so an absent fragment passes null to `writeFragment`
     * instead of a marshaller. The eleven calls follow the slot order.
     */
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
        com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer -> 
      writer.writeFragment(this@Fragments.linkActionFragment?.marshaller())
      writer.writeFragment(this@Fragments.shareClassifiedActionFragment?.marshaller())
      writer.writeFragment(this@Fragments.addNotesToModerationChoicePageActionFragment?.marshaller())
      writer.writeFragment(this@Fragments.submitModerationChoicePageActionFragment?.marshaller())
      writer.writeFragment(this@Fragments.clearModerationChoicePageActionFragment?.marshaller())
      writer.writeFragment(this@Fragments.showReportModerationEventsSummaryActionFragment?.marshaller())
      writer.writeFragment(this@Fragments.showVoteModerationEventsSummaryActionFragment?.marshaller())
      writer.writeFragment(this@Fragments.nUXDismissActionFragment?.marshaller())
      writer.writeFragment(this@Fragments.inviteActionFragment?.marshaller())
      writer.writeFragment(this@Fragments.clickToCallActionFragment?.marshaller())
      writer.writeFragment(this@Fragments.changeGroupMembershipActionFragment?.marshaller())
    }
    
    companion object {
      /**
       * Each entry is a fragment field whose type condition names one schema type. The reader
       * builds a sub-fragment only when the response's `__typename` matches that condition. The
       * condition strings are schema type names and do not always equal the fragment names; for
       * example, index 2 uses "AddNotesToModerationChoicePageActionV2". Index i here must line up
       * with the i-th `readFragment` call in `invoke`.
       */
      private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
        com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename",
            listOf(com.apollographql.apollo.api.ResponseField.Condition.typeCondition(arrayOf("LinkAction"))
            )),
        com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename",
            listOf(com.apollographql.apollo.api.ResponseField.Condition.typeCondition(arrayOf("ShareClassifiedAction"))
            )),
        com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename",
            listOf(com.apollographql.apollo.api.ResponseField.Condition.typeCondition(arrayOf("AddNotesToModerationChoicePageActionV2"))
            )),
        com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename",
            listOf(com.apollographql.apollo.api.ResponseField.Condition.typeCondition(arrayOf("SubmitModerationChoicePageActionV2"))
            )),
        com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename",
            listOf(com.apollographql.apollo.api.ResponseField.Condition.typeCondition(arrayOf("ClearModerationChoicePageActionV2"))
            )),
        com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename",
            listOf(com.apollographql.apollo.api.ResponseField.Condition.typeCondition(arrayOf("ShowReportModerationEventsSummaryActionV2"))
            )),
        com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename",
            listOf(com.apollographql.apollo.api.ResponseField.Condition.typeCondition(arrayOf("ShowVoteModerationEventsSummaryActionV2"))
            )),
        com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename",
            listOf(com.apollographql.apollo.api.ResponseField.Condition.typeCondition(arrayOf("NUXDismissAction"))
            )),
        com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename",
            listOf(com.apollographql.apollo.api.ResponseField.Condition.typeCondition(arrayOf("InviteAction"))
            )),
        com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename",
            listOf(com.apollographql.apollo.api.ResponseField.Condition.typeCondition(arrayOf("ClickToCallAction"))
            )),
        com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename",
            listOf(com.apollographql.apollo.api.ResponseField.Condition.typeCondition(arrayOf("ChangeGroupMembershipAction"))
            ))
      )
      
      /**
       * Reads all eleven candidates from one reader. Each condition names a different type, so in
       * practice at most one comes back non-null. For example, a response whose `__typename` is
       * "InviteAction" matches only index 8: `inviteActionFragment` is filled in through
       * `InviteActionFragment.invoke` and the other ten stay null.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): StandardActionFragment.Fragments {
        // The lambda receives a reader for the matched fragment and builds the concrete fragment
        // object from it.
        val linkActionFragment = reader.readFragment<LinkActionFragment>(RESPONSE_FIELDS[0]){r-> LinkActionFragment.invoke(r) 
        }
        val shareClassifiedActionFragment = reader.readFragment<ShareClassifiedActionFragment>(RESPONSE_FIELDS[1]){r-> 
            ShareClassifiedActionFragment.invoke(r) 
        }
        val addNotesToModerationChoicePageActionFragment = reader.readFragment<AddNotesToModerationChoicePageActionFragment>(RESPONSE_FIELDS[2]){r-> 
            AddNotesToModerationChoicePageActionFragment.invoke(r) 
        }
        val submitModerationChoicePageActionFragment = reader.readFragment<SubmitModerationChoicePageActionFragment>(RESPONSE_FIELDS[3]){r-> 
            SubmitModerationChoicePageActionFragment.invoke(r) 
        }
        val clearModerationChoicePageActionFragment = reader.readFragment<ClearModerationChoicePageActionFragment>(RESPONSE_FIELDS[4]){r-> 
            ClearModerationChoicePageActionFragment.invoke(r) 
        }
        val showReportModerationEventsSummaryActionFragment = reader.readFragment<ShowReportModerationEventsSummaryActionFragment>(RESPONSE_FIELDS[5]){r-> 
            ShowReportModerationEventsSummaryActionFragment.invoke(r) 
        }
        val showVoteModerationEventsSummaryActionFragment = reader.readFragment<ShowVoteModerationEventsSummaryActionFragment>(RESPONSE_FIELDS[6]){r-> 
            ShowVoteModerationEventsSummaryActionFragment.invoke(r) 
        }
        val nUXDismissActionFragment = reader.readFragment<NUXDismissActionFragment>(RESPONSE_FIELDS[7]){r-> NUXDismissActionFragment.invoke(r) 
        }
        val inviteActionFragment = reader.readFragment<InviteActionFragment>(RESPONSE_FIELDS[8]){r-> InviteActionFragment.invoke(r) 
        }
        val clickToCallActionFragment = reader.readFragment<ClickToCallActionFragment>(RESPONSE_FIELDS[9]){r-> ClickToCallActionFragment.invoke(r) 
        }
        val changeGroupMembershipActionFragment = reader.readFragment<ChangeGroupMembershipActionFragment>(RESPONSE_FIELDS[10]){r-> 
            ChangeGroupMembershipActionFragment.invoke(r) 
        }
        // The constructor uses named arguments, so the local names can be read in any order. Only
        // the indexes into RESPONSE_FIELDS tie each local to its type condition.
        return StandardActionFragment.Fragments(
        linkActionFragment = linkActionFragment,
        shareClassifiedActionFragment = shareClassifiedActionFragment,
        addNotesToModerationChoicePageActionFragment = addNotesToModerationChoicePageActionFragment,
        submitModerationChoicePageActionFragment = submitModerationChoicePageActionFragment,
        clearModerationChoicePageActionFragment = clearModerationChoicePageActionFragment,
        showReportModerationEventsSummaryActionFragment = showReportModerationEventsSummaryActionFragment,
        showVoteModerationEventsSummaryActionFragment = showVoteModerationEventsSummaryActionFragment,
        nUXDismissActionFragment = nUXDismissActionFragment,
        inviteActionFragment = inviteActionFragment,
        clickToCallActionFragment = clickToCallActionFragment,
        changeGroupMembershipActionFragment = changeGroupMembershipActionFragment
        )
      }

      /**
       * Wraps `invoke` in a ResponseFieldMapper for callers that take a mapper rather than a
       * reader.
       */
      fun Mapper(): ResponseFieldMapper<StandardActionFragment.Fragments> = ResponseFieldMapper.invoke { responseReader ->
        StandardActionFragment.Fragments(responseReader)
      }
    }
  }
  
  companion object {
    /**
     * The GraphQL source for this fragment. `trimIndent` strips the common leading whitespace from
     * the raw string. The spreads must name the same fragments, in the same order, as the
     * `Fragments` slots, or the data read will not match what the query asked for.
     */
    val FRAGMENT_DEFINITION: String = 
        """
        fragment StandardActionFragment on StandardAction {
          __typename
          trackingEvent
          trackingMetadata
          standardActionType
          ...LinkActionFragment
          ...ShareClassifiedActionFragment
          ...AddNotesToModerationChoicePageActionFragment
          ...SubmitModerationChoicePageActionFragment
          ...ClearModerationChoicePageActionFragment
          ...ShowReportModerationEventsSummaryActionFragment
          ...ShowVoteModerationEventsSummaryActionFragment
          ...NUXDismissActionFragment
          ...InviteActionFragment
          ...ClickToCallActionFragment
          ...ChangeGroupMembershipActionFragment
        }
        """.trimIndent()
    
    /**
     * Positional descriptors used by `invoke` and `marshaller`. The fourth argument marks whether
     * the field is optional: `__typename` and `standardActionType` are required, while the two
     * tracking fields may be absent. `standardActionType` is declared as an enum field but is read
     * and written as a string.
     */
    private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
        com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null,
        false, null),
        com.apollographql.apollo.api.ResponseField.forString("trackingEvent", "trackingEvent", null,
        true, null),
        com.apollographql.apollo.api.ResponseField.forString("trackingMetadata",
        "trackingMetadata", null, true, null),
        com.apollographql.apollo.api.ResponseField.forEnum("standardActionType",
        "standardActionType", null, false, null),
        com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null,
        false, null)
      )
    
    /**
     * Reads the scalar fields first, then the nested fragments from the same reader, and assembles
     * the result.
     */
    operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): StandardActionFragment {
      // `!!` throws if the reader yields null for the required `__typename`, so a malformed
      // response fails here instead of building a partial object.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val trackingEvent = reader.readString(RESPONSE_FIELDS[1])
      val trackingMetadata = reader.readString(RESPONSE_FIELDS[2])
      // The enum arrives as a raw string, and `!!` likewise rejects null. The string is turned
      // into an `ActionType` below, through `safeValueOf`.
      val standardActionType = reader.readString(RESPONSE_FIELDS[3])!!
      // `Fragments.invoke` works on the same reader, so the type conditions are checked against
      // this object's `__typename`.
      val fragments = Fragments.invoke(reader)
      return StandardActionFragment(
      __typename = __typename,
      trackingEvent = trackingEvent,
      trackingMetadata = trackingMetadata,
      standardActionType = com.welrotra.apollo.type.ActionType.safeValueOf(standardActionType),
      fragments = fragments
      )
    }

    /**
     * Wraps `invoke` in a ResponseFieldMapper so this fragment can be passed to APIs that expect a
     * mapper.
     */
    fun Mapper(): ResponseFieldMapper<StandardActionFragment> = ResponseFieldMapper.invoke { responseReader ->
      StandardActionFragment(responseReader)
    }
  }
}
