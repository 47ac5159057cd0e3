/*
 * Link data: an optional title plus required href and type strings.
 */
package com.welrotra.feedmodel

data class DetailLinkModel(val title: String?, val href: String, val type: String)
