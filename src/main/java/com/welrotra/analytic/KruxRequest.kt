package com.welrotra.analytic

/**
 * One page view reported to Krux: the page it happened on and the attributes that go with it.
 * Callers name the attribute map after what it holds (segments, custom properties, extra
 * attributes or a query); all of them become page attributes.
 */
class KruxRequest(
    val pageType: String,
    val pageId: String,
    val screenFamily: String? = null,
    val segments: Map<String, String?>? = null,
    val customProperties: Map<String, String?>? = null,
    val extraAttributes: Map<String, String?>? = null,
    val query: Map<String, String?>? = null
) {
    constructor(
        feature: String,
        subfeature: String,
        customProperties: Map<String, String?>
    ) : this(pageType = feature, pageId = subfeature, customProperties = customProperties)

    /**
     * The page name under "page", then the page type and screen family, then every attribute.
     */
    fun toMap(): Map<String, String?> {
        val map = linkedMapOf<String, String?>(
            "page" to "${screenFamily ?: DEFAULT_SCREEN_FAMILY}_${pageId}",
            "page_type" to pageType
        )
        listOfNotNull(segments, customProperties, extraAttributes, query).forEach { map.putAll(it) }
        return map
    }

    companion object {
        private const val DEFAULT_SCREEN_FAMILY = "android"
    }
}
