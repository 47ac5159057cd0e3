package com.welrotra.bookmark.repository

import com.welrotra.bookmark.model.Bookmarks
import io.reactivex.Single
import retrofit2.http.GET

interface BookmarksApi {

    /**
     * The current user's bookmarked posts, keyed by content id.
     */
    @GET("/api/bookmarks")
    fun getBookmarks(): Single<Bookmarks>
}
