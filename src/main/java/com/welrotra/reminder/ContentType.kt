/*
 * Content kinds; value is the string sent as a query parameter.
 */
package com.welrotra.reminder

enum class ContentType (val value: String) {
    POST("post"),
    COMMENT("comment")
}
