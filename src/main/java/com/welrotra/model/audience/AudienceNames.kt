package com.welrotra.model.audience

/**
 * Function form of [name], the display name of an audience.
 */
fun Audience.getName(): String? = name
