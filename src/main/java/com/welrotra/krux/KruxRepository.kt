package com.welrotra.krux

import io.reactivex.Single

class KruxRepository(val api: KruxApi) {

  /**
   * Errors keep the old ASID; a success with a null asid clears it.
   */
  fun fetchKruxUUID(): Single<KruxResponse> =
    api.getKruxUUID().doOnSuccess { ASID = it.asid }

  companion object {
    /**
     * Krux's ASID from the last successful fetch.
     */
    var ASID: String? = null
  }
}
