/*
 * Represents a header entry as an Audience whose type is always null and whose id defaults to -1.
 * create builds one from the header text alone and leaves every other field at its default.
 */
package com.welrotra.model

import com.welrotra.model.audience.Audience
import com.welrotra.network.ApiConstants

data class Header(
    val header: String? = "",
    @Deprecated("Use name extension field") val _name: String? = "",
    override val id: Long = -1,
    override val neighborCount: Int = 0 ): Audience() {

  override val type: ApiConstants.APIAudienceType?
    get() = null

  companion object {
    @JvmStatic
    fun create(header : String?) : Header {
      return Header( header = header )
    }
  }
}
