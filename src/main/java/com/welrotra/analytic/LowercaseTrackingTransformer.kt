/*
 * Lowercases every parameter key and every String value, including String elements of lists, but
 * leaves the values of keys in EXCLUSION_LIST unchanged.
 */
package com.welrotra.analytic

class LowercaseTrackingTransformer : ITrackingTransformer {

    companion object {
        val EXCLUSION_LIST = setOf("email_id", "source_url")
    }

    override fun transformEvent(event: String, params:  Map<String, Any>): Map<String, Any> {
        return params.mapValues { entry ->
            val value = entry.value
            // The exclusion check uses the original key, before keys are lowercased, so a key like
            // "EMAIL_ID" is not excluded.
            if (entry.key in EXCLUSION_LIST) {
                value
            } else {
                when (value) {
                    is String -> value.toLowerCase()
                    is List<*> -> value.map {
                        it?.let {
                            if (it is String) it.toLowerCase() else it
                        }
                    }
                    else -> value
                }
            }
        }.mapKeys { it.key.toLowerCase() }
    }
}
