/*
 * Mutable builder for CommentActionsModel; the six flags default to false, and each nested action
 * has its own CommentActionModelBuilder.
 */
package com.welrotra.feedmodel

public data class CommentActionsModelBuilder(
    public var canEdit: Boolean = false,
    public var canDelete: Boolean = false,
    public var canReact: Boolean = false,
    public var canReply: Boolean = false,
    public var canTagPage: Boolean = false,
    public var canUntagPage: Boolean = false,
    public var sharing: CommentActionModelBuilder = CommentActionModelBuilder(),
    public var viewingReactors: CommentActionModelBuilder = CommentActionModelBuilder()
) {
  /**
   * The nested builders are built only here, so edits to sharing or viewingReactors made before
   * this call are included.
   */
  public fun build(): CommentActionsModel {
    return CommentActionsModel(
        canEdit = canEdit,
        canDelete = canDelete,
        canReact = canReact,
        canReply = canReply,
        canTagPage = canTagPage,
        canUntagPage = canUntagPage,
        sharing = sharing.build(),
        viewingReactors = viewingReactors.build())
  }
}
