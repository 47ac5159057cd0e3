/*
 * Holds one local ad's LocalAd fields, each nullable but defaulting to an empty string, plus an
 * optional list of tips.
 */
package com.welrotra.thirdparty.ad

data class LocalTa(
    override val advertiserName: String? = "",
    override val partnerName: String? = "",
    override val pageUrl: String? = "",
    override val pageId: String? = "",
    override val logoImage: String? = "",
    override val recommendationCount: String? = "",
    val localTips: List<LocalTip>? = emptyList()
) : LocalAd() {
    /**
     * A tip needs a prompt, but its response may be null.
     */
    data class LocalTip(
        val prompt: String,
        val response: String?
    )
}
