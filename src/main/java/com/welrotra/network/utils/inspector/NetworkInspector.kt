/*
 * Supplies an init hook, HttpUrlInterceptor instances created per name, and one OkHttp
 * Interceptor.
 */
package com.welrotra.network.utils.inspector

import okhttp3.Interceptor

interface NetworkInspector {

    fun init()

    fun newHttpUrlInterceptor(name: String): HttpUrlInterceptor

    val interceptor: Interceptor
}
