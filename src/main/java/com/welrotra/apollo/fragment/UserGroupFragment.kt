/*
 * Converts a user group's GraphQL fragment data to and from an immutable Kotlin value, including a
 * nested `Actions` object that holds the group's permissions and menu options. To read, each
 * companion `invoke` looks up fields by position in `RESPONSE_FIELDS`, turns enum strings into
 * enum values with `safeValueOf`, and passes the nested `actions` object on to `Actions.invoke`.
 * The `marshaller` methods do the reverse in the same index order, writing enums back as their
 * `rawValue` strings. The field array, `invoke`, `marshaller` and `FRAGMENT_DEFINITION` must be
 * kept in step, because each one relies on the same field set and positions.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.type.GeographicScopeType
import com.welrotra.apollo.type.GroupMembershipActionType
import com.welrotra.apollo.type.UserGroupPrivacyType
import com.welrotra.apollo.type.UserGroupsInviteActionType
import com.welrotra.apollo.type.UserGroupsToolsMenuActionType

data class UserGroupFragment(
  val __typename: String = "UserGroup",
  val name: String,
  val about: String,
  val secureId: String,
  val groupId: String,
  val imageUrl: String,
  val memberCount: Int,
  val privacy: UserGroupPrivacyType,
  val geographicScope: GeographicScopeType,
  val geographyText: String,
  val actions: Actions
) {
  /**
   * Writes the fields in the same order as `RESPONSE_FIELDS`, so each writer call pairs a field
   * descriptor with the property read from that same index.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], name)
    writer.writeString(RESPONSE_FIELDS[2], about)
    writer.writeString(RESPONSE_FIELDS[3], secureId)
    writer.writeString(RESPONSE_FIELDS[4], groupId)
    writer.writeString(RESPONSE_FIELDS[5], imageUrl)
    writer.writeInt(RESPONSE_FIELDS[6], memberCount)
    // Enums are written as their `rawValue` strings, which is the same string form that `invoke`
    // reads back and passes to `safeValueOf`.
    writer.writeString(RESPONSE_FIELDS[7], privacy.rawValue)
    writer.writeString(RESPONSE_FIELDS[8], geographicScope.rawValue)
    writer.writeString(RESPONSE_FIELDS[9], geographyText)
    // The nested object is written with the marshaller of `Actions`, which uses its own
    // `RESPONSE_FIELDS` array, so indexes here are separate from the outer ones.
    writer.writeObject(RESPONSE_FIELDS[10], actions.marshaller())
  }

  data class Actions(
    val __typename: String = "UserGroupsActions",
    val canChangeMembershipTo: GroupMembershipActionType,
    val inviteActions: List<UserGroupsInviteActionType>,
    val toolsMenuActions: List<UserGroupsToolsMenuActionType>,
    val showShareSheet: Boolean,
    val canReviewPendingRequests: Boolean,
    val pendingMemberCount: Int,
    val canUpdateCoverPhoto: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], canChangeMembershipTo.rawValue)
      // The list callback gets the value as a nullable type, which is why `?.forEach` is used, and
      // each enum item is written as its raw string.
      writer.writeList(RESPONSE_FIELDS[2], inviteActions) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it.rawValue) }
      }
      writer.writeList(RESPONSE_FIELDS[3], toolsMenuActions) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it.rawValue) }
      }
      writer.writeBoolean(RESPONSE_FIELDS[4], showShareSheet)
      writer.writeBoolean(RESPONSE_FIELDS[5], canReviewPendingRequests)
      writer.writeInt(RESPONSE_FIELDS[6], pendingMemberCount)
      writer.writeBoolean(RESPONSE_FIELDS[7], canUpdateCoverPhoto)
    }

    companion object {
      /**
       * Positions in this array are shared by `marshaller` and `invoke`, so reordering entries
       * without updating both would pair values with the wrong fields.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("canChangeMembershipTo", "canChangeMembershipTo", null, false, null),
        ResponseField.forList("inviteActions", "inviteActions", null, false, null),
        ResponseField.forList("toolsMenuActions", "toolsMenuActions", null, false, null),
        ResponseField.forBoolean("showShareSheet", "showShareSheet", null, false, null),
        ResponseField.forBoolean("canReviewPendingRequests", "canReviewPendingRequests", null, false, null),
        ResponseField.forInt("pendingMemberCount", "pendingMemberCount", null, false, null),
        ResponseField.forBoolean("canUpdateCoverPhoto", "canUpdateCoverPhoto", null, false, null)
      )

      /**
       * Every field is declared non-null, so the `!!` on each read throws `NullPointerException`
       * if the response lacks a value.
       */
      operator fun invoke(reader: ResponseReader): Actions = Actions(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        canChangeMembershipTo =
            GroupMembershipActionType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
        inviteActions = reader.readList(RESPONSE_FIELDS[2]) {
          // `readList` gives a nullable list of nullable items. The `!!` after it rejects a
          // missing list, and `map { it!! }` throws if any single item converts to null.
          UserGroupsInviteActionType.safeValueOf(it.readString())
        }!!.map { it!! },
        toolsMenuActions = reader.readList(RESPONSE_FIELDS[3]) {
          UserGroupsToolsMenuActionType.safeValueOf(it.readString())
        }!!.map { it!! },
        showShareSheet = reader.readBoolean(RESPONSE_FIELDS[4])!!,
        canReviewPendingRequests = reader.readBoolean(RESPONSE_FIELDS[5])!!,
        pendingMemberCount = reader.readInt(RESPONSE_FIELDS[6])!!,
        canUpdateCoverPhoto = reader.readBoolean(RESPONSE_FIELDS[7])!!
      )

      /**
       * Wraps `invoke` as a `ResponseFieldMapper` so Apollo can build `Actions` from a reader. The
       * suppression allows the capitalized function name.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Actions> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * The GraphQL selection text for this fragment; its fields and the nested `actions` block must
     * match the two `RESPONSE_FIELDS` arrays.
     */
    val FRAGMENT_DEFINITION: String = "fragment UserGroupFragment on UserGroup {\n" +
        "  __typename\n" +
        "  name\n" +
        "  about\n" +
        "  secureId\n" +
        "  groupId\n" +
        "  imageUrl\n" +
        "  memberCount\n" +
        "  privacy\n" +
        "  geographicScope\n" +
        "  geographyText\n" +
        "  actions {\n" +
        "    __typename\n" +
        "    canChangeMembershipTo\n" +
        "    inviteActions\n" +
        "    toolsMenuActions\n" +
        "    showShareSheet\n" +
        "    canReviewPendingRequests\n" +
        "    pendingMemberCount\n" +
        "    canUpdateCoverPhoto\n" +
        "  }\n" +
        "}"

    /**
     * Index 10 is declared with `forObject`, which is what makes `readObject` and `writeObject`
     * handle `actions` as a nested object.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forString("about", "about", null, false, null),
      ResponseField.forString("secureId", "secureId", null, false, null),
      ResponseField.forString("groupId", "groupId", null, false, null),
      ResponseField.forString("imageUrl", "imageUrl", null, false, null),
      ResponseField.forInt("memberCount", "memberCount", null, false, null),
      ResponseField.forEnum("privacy", "privacy", null, false, null),
      ResponseField.forEnum("geographicScope", "geographicScope", null, false, null),
      ResponseField.forString("geographyText", "geographyText", null, false, null),
      ResponseField.forObject("actions", "actions", null, false, null)
    )

    /**
     * Builds the fragment from a reader and fails with `NullPointerException` when any required
     * field is missing, including the nested `actions` object.
     */
    operator fun invoke(reader: ResponseReader): UserGroupFragment = UserGroupFragment(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      name = reader.readString(RESPONSE_FIELDS[1])!!,
      about = reader.readString(RESPONSE_FIELDS[2])!!,
      secureId = reader.readString(RESPONSE_FIELDS[3])!!,
      groupId = reader.readString(RESPONSE_FIELDS[4])!!,
      imageUrl = reader.readString(RESPONSE_FIELDS[5])!!,
      memberCount = reader.readInt(RESPONSE_FIELDS[6])!!,
      privacy = UserGroupPrivacyType.safeValueOf(reader.readString(RESPONSE_FIELDS[7])!!),
      geographicScope =
          GeographicScopeType.safeValueOf(reader.readString(RESPONSE_FIELDS[8])!!),
      geographyText = reader.readString(RESPONSE_FIELDS[9])!!,
      actions = reader.readObject<Actions>(RESPONSE_FIELDS[10]) {
        // `readObject` passes a reader limited to the `actions` object, and `Actions(it)` calls
        // the companion `invoke` of `Actions` on it.
        Actions(it)
      }!!
    )

    /**
     * Exposes `invoke` as a `ResponseFieldMapper`, the form Apollo uses to map a whole fragment
     * response.
     */
    @Suppress("FunctionName")
    fun Mapper(): ResponseFieldMapper<UserGroupFragment> = ResponseFieldMapper { invoke(it) }
  }
}
