package com.welrotra.ads.model

/**
 * Values are unique: Google and targeting codes are non-negative, Flurry codes negative.
 */
enum class AdErrorType(val value: Int) {
  // GMA Ad errors
  GAM_INTERNAL_ERROR(0),
  GAM_INVALID_REQUEST(1),
  GAM_NETWORK_ERROR(2),
  GAM_NO_FILL(3),
  GAM_ERROR(4),

  // Flurry Ad errors
  FLURRY_RESPONSE_AD_ERROR(-1),
  FLURRY_NO_RESPONSE_ERROR(-2),
  PREFETCH_ERROR(-3),
  FLURRY_FETCHER_ERROR(-4),
  FLURRY_OTHER_ERROR(-5),

  // App data error
  TARGETING_DATA_EXCEPTION(5),
}
