/*
 * Names three states of an ad request: INITIAL, PROGRESS and DONE.
 */
package com.welrotra.ads.model

enum class AdRequestState {
  INITIAL,
  PROGRESS,
  DONE
}
