/*
 * Saves a downloaded document response to storage and returns the Uri of the saved file, picking
 * the repository's save routine by the device's Android version.
 */
package com.welrotra.newsfeed

import android.content.Context
import android.net.Uri
import android.os.Build
import io.reactivex.functions.Function
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Response

internal class DownloadDocumentMapper(
  private val fileUrl: String,
  private val repository: FeedRepository,
  private val context: Context
) : Function<Response<ResponseBody>, Uri> {
  @Throws(IOException::class)
  override fun apply(response: Response<ResponseBody>): Uri {
    // Uri.lastPathSegment is null when the URL has no path segments, for example a URL that ends
    // at the host, and then the file is named document.
    val fileName = Uri.parse(fileUrl).lastPathSegment ?: "document"
    // Android 10 (Q) and later use the routine that needs the context; older versions use the
    // legacy routine, which takes only the response and the name.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      repository.downloadQ(context, response, fileName)
    } else {
      repository.downloadLegacy(response, fileName)
    }
  }
}
