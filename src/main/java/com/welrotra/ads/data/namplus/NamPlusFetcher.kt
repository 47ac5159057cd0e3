/*
 * Holds posted ads in a first-in, first-out queue.
 */
package com.welrotra.ads.data.namplus

import com.welrotra.thirdparty.ad.Ad
import java.util.LinkedList
import java.util.Queue

class NamPlusFetcher {

  private val namPlusQueue: Queue<Ad?> = LinkedList<Ad?>()

  fun postNamPlus(namPlusAd: Ad?) {
    namPlusQueue.add(namPlusAd)
  }

  /**
   * Removes and returns the oldest posted ad; null means the queue is empty or a null was posted.
   */
  fun pollBestNamPlus(): Ad? {
    return namPlusQueue.poll()
  }
}
