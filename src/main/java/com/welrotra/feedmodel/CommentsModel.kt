/*
 * Models one level of a comment thread in which each displayed comment may hold a nested
 * CommentsModel of replies, whose parentCommentId is that comment's id. Every operation returns a
 * new copy and routes by parentCommentId. A match with this level's parent acts here. Otherwise
 * addOrUpdateDisplayComment and updatePage work on the replies of the top-level entry whose id is
 * that parent.
 */
package com.welrotra.feedmodel

data class CommentsModel(
  val parentCommentId: String?,
  val beforeCount: Int,
  val afterCount: Int,
  val displayedComments: List<DisplayedCommentModel>,
  val pageSizeBefore: Int,
  val pageSizeAfter: Int,
  val totalCount: Int,
  val renderMode: RenderMode
) {
  enum class RenderMode {
    EXPANDED,
    PREVIEW
  }

  fun addOrUpdateDisplayComment(comment: CommentModel): CommentsModel {
    if (comment.parentCommentId == this.parentCommentId) {
      // top level
      val topId = comment.id
      // Swaps the new comment into the entry with the same id; copy keeps that entry's replies,
      // maxLines and cursor.
      val newList = displayedComments.fold(mutableListOf<DisplayedCommentModel>()) { list, curr ->
        if (curr.id == topId) {
          list.add(curr.copy(comment = comment))
        } else {
          list.add(curr)
        }
        list
      }
      if (!newList.any { c -> c.id == topId }) {
        // it means we didn't find this item in the list, so we need to create it
        val cursor = this.displayedComments.lastOrNull()?.cursor ?: ""
        newList.add(comment.toDisplayedComment(maxLines = Int.MAX_VALUE, cursor = cursor))
      }
      // totalCount rises by one only when an entry was appended.
      return this.copy(
        displayedComments = newList,
        totalCount = if (newList.size > displayedComments.size) totalCount + 1 else totalCount
      )
    } else {
      // we must be in replies
      val displayTopList =
        displayedComments.fold(mutableListOf<DisplayedCommentModel>()) { list, curr ->
          if (curr.id == comment.parentCommentId) {
            // A parent without replies gets an empty expanded reply model using this level's page
            // sizes, which the recursive call then fills.
            val replies =
              curr.replies ?: CommentsModel(
                parentCommentId = curr.id,
                beforeCount = 0,
                afterCount = 0,
                totalCount = 0,
                displayedComments = emptyList(),
                pageSizeBefore = pageSizeBefore,
                pageSizeAfter = pageSizeAfter,
                renderMode = RenderMode.EXPANDED
              )

            list.add(curr.copy(replies = replies.addOrUpdateDisplayComment(comment)))
          } else {
            list.add(curr)
          }
          list
        }
      // If no entry's id equals the parent id, the list comes back unchanged; this level's
      // totalCount is not adjusted for replies.
      return this.copy(displayedComments = displayTopList)
    }
  }

  /**
   * Merges a fetched page here when parents match, otherwise into the matching entry's replies, or
   * installs it as them.
   */
  fun updatePage(newPage: CommentsModel, DirectionModel: DirectionModel): CommentsModel {
    if (newPage.parentCommentId == this.parentCommentId) {
      return this.merge(newPage, DirectionModel)
    } else {
      // it must be a reply page
      val displayTopList =
        displayedComments.fold(mutableListOf<DisplayedCommentModel>()) { list, curr ->
          if (curr.id == newPage.parentCommentId) {
            val replies = curr.replies?.merge(newPage, DirectionModel) ?: newPage
            list.add(curr.copy(replies = replies))
          } else {
            list.add(curr)
          }
          list
        }
      return this.copy(displayedComments = displayTopList)
    }
  }

  /**
   * Built from newPage, so totalCount, page sizes and renderMode come from it; only the fetched
   * side's count changes. E.g. before=4, after=7 plus a BEFORE page with before=0 gives before=0,
   * after=7.
   */
  private fun merge(newPage: CommentsModel, directionModel: DirectionModel): CommentsModel {
    val displayTopList =
      when (directionModel) {
        DirectionModel.BEFORE -> {
          newPage.displayedComments + displayedComments
        }
        DirectionModel.AFTER -> {
          displayedComments + newPage.displayedComments
        }
      }
    return newPage.copy(
      // new Count
      beforeCount =
        when (directionModel) {
          DirectionModel.BEFORE -> newPage.beforeCount
          DirectionModel.AFTER -> beforeCount
        },
      afterCount =
        when (directionModel) {
          DirectionModel.BEFORE -> afterCount
          DirectionModel.AFTER -> newPage.afterCount
        },
      displayedComments = displayTopList
    )
  }

  fun toCommentList(): List<CommentModel> {
    // Flattens depth first: each comment is followed by all of its replies, recursively.
    return displayedComments.fold(mutableListOf()) { acc, curr ->
      acc.addAll(listOf(curr.comment) + (curr.replies?.toCommentList() ?: emptyList()))
      acc
    }
  }

  /**
   * Drops matches here and in every nested reply model; a removed entry's replies go too, and
   * totalCount is untouched.
   */
  fun removeComment(id: String): CommentsModel {
    val updatedList = this.displayedComments.filter { c -> c.id != id }
    return this.copy(displayedComments = updatedList.fold(mutableListOf()) { acc, curr ->
      acc.add(curr.copy(replies = curr.replies?.removeComment(id)))
      acc
    })
  }

  fun showReplies(commentId: String): CommentsModel {
    return this.copy(
      displayedComments =
        displayedComments.fold(mutableListOf<DisplayedCommentModel>()) { acc, curr ->
          if (curr.id == commentId) {
            // Only entries that already have replies are expanded.
            acc.add(
              curr.copy(
                replies = curr.replies?.copy(renderMode = RenderMode.EXPANDED)
              )
            )
          } else {
            acc.add(curr)
          }
          acc
        }
    )
  }

  val isNested get() = parentCommentId != null
}
