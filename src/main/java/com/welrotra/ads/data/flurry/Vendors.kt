/*
 * Holds a vendor list version number alongside the listed vendor ids.
 */
package com.welrotra.ads.data.flurry

data class Vendors(
  val vendorListVersion: Long,
  val vendors: List<Vendor>
) {
  data class Vendor(
    val id: Long
  )
}
