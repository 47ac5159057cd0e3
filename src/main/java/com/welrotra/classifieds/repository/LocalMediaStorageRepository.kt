/*
 * Lists up to NUM_PHOTOS images from external storage, newest first, as content Uris built from
 * each row's id. The query runs inside fromCallable on the io scheduler, so it runs once per
 * subscription and off the caller's thread.
 */
package com.welrotra.classifieds.repository

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class LocalMediaStorageRepository(private val context: Context) : LocalMediaStorage {
  override fun getPhotos(): Single<List<Uri>> = Single.fromCallable {
    val projection = arrayOf(MediaStore.Images.Media._ID)

    val sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
    // The row limit is passed as a query string on the content Uri, with offset 0 and count
    // NUM_PHOTOS.
    val albumUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon()
        .encodedQuery("limit=0,${NUM_PHOTOS}")
        .build()

    val query = context.contentResolver.query(albumUri, projection, null, null, sortOrder)
    val photos = arrayListOf<Uri>()

    // A null cursor yields an empty list rather than an error.
    query?.let { cursor ->
      while (cursor.moveToNext()) {
        val photoId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID))
        val photoUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photoId)
        photos.add(photoUri)
      }
      cursor.close()
    }
    photos.toList()
  }
      .subscribeOn(Schedulers.io())

  companion object {
    private const val NUM_PHOTOS = 1000
  }
}
