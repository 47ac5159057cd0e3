@file:PublicApi

package io.video.videokit.internal

import io.video.videokit.internal.impl.FieldFactoryImpl

/**
 * Provides a default implementation of [FieldFactory].
 */
fun fieldFactory(): FieldFactory = FieldFactoryImpl()

/**
 * Logs under the tag "VKFields", because Logger prefixes "VK".
 */
private val logger = Logger("Fields")
