/*
 * Gathers link fields in a mutable holder, then build copies their current values into a
 * DetailLinkModel.
 */
package com.welrotra.feedmodel

class DetailLinkModelBuilder(var title: String? = null,
                             var href: String = "",
                             val type: String = "") {

    fun build(): DetailLinkModel {
        return DetailLinkModel(
                title = title,
                href = href,
                type = type
        )
    }
}
