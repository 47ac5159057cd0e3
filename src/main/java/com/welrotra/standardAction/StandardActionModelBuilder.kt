/*
 * Collects the same ten fields as StandardActionModel in mutable properties that all default to
 * null. Callers set only the fields they need, by constructor argument or assignment, and then
 * call build.
 */
package com.welrotra.standardAction

class StandardActionModelBuilder(
    var actionType: ActionTypeModel? = null,
    var linkActionType: LinkActionTypeModel? = null,
    var trackingEvent: String? = null,
    var trackingMetadata: String? = null,
    var url: String? = null,
    var urlPath: String? = null,
    var moderationActionMetadata: ModerationActionMetadata? = null,
    var inviteActionMetadata: InviteActionMetadata? = null,
    var clickToCallActionMetadata: ClickToCallActionMetadata? = null,
    var changeUserGroupMembershipActionMetadata: ChangeGroupMembershipActionMetadata? = null,
) {
    /**
     * Builds a new immutable model from the current property values. Changes made to the builder
     * afterwards do not affect models it has already built.
     */
    fun build(): StandardActionModel =
        StandardActionModel(
            actionType = actionType,
            linkActionType = linkActionType,
            trackingEvent = trackingEvent,
            trackingMetadata = trackingMetadata,
            url = url,
            urlPath = urlPath,
            moderationActionMetadata = moderationActionMetadata,
            inviteActionMetadata = inviteActionMetadata,
            clickToCallActionMetadata = clickToCallActionMetadata,
            changeUserGroupMembershipActionMetadata = changeUserGroupMembershipActionMetadata,
        )
}
