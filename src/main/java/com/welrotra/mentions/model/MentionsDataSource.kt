/*
 * Holds a fixed list of mention candidates sorted by display name and publishes the current
 * matches through a BehaviorSubject, so a new subscriber at once gets the latest list. filter
 * emits the names that start with the search text, ignoring case, clear emits an empty list, and
 * toSource builds the candidates from a post's author and its commenters.
 */
package com.welrotra.mentions.model

import com.welrotra.author.AuthorModel
import com.welrotra.feedmodel.CommentModel

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.util.Locale

class MentionsDataSource(allMentionables: List<Mentionable>) {
  private val mentionables = allMentionables.sortedBy { it.displayName }
  /**
   * The first value, seen by subscribers before any filter call, is the full sorted list.
   */
  private val mentionsSubject = BehaviorSubject.createDefault<List<Mentionable>>(mentionables)

  fun mentions(): Observable<List<Mentionable>> = mentionsSubject

  fun filter(search: String) {
    if (search.isEmpty()) {
      // Return everything
      mentionsSubject.onNext(mentionables)
    } else {
      val filter = search.lowercase(Locale.getDefault())
      val filtered = mentionables.filter {
        // Matching ignores case, so a search for "al" keeps both "Alice" and "alan", in sorted
        // order.
        it.displayName.startsWith(filter, true)
      }
      mentionsSubject.onNext(filtered)
    }
  }

  fun clear() {
    mentionsSubject.onNext(listOf())
  }

  companion object {
    /**
     * Builds a @MentionsDataSource from a post's author and the authors of its @CommentModel list,
     * leaving out the current user and entries with a duplicate id.
     */
    fun toSource(author: AuthorModel?, comments: List<CommentModel>, currentUserId: String): MentionsDataSource {
      val mentionables = listOfNotNull(
          author?.let {
            Mentionable.fromAuthor(it)
          }
      ) + comments.map {
        Mentionable.fromAuthor(it.author)
      }
      val finalList = mentionables
          .filter { it.id != currentUserId }
          .distinctBy { it.id }
      return MentionsDataSource(finalList)
    }
  }
}
