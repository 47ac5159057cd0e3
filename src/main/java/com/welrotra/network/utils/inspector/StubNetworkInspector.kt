/*
 * No-op NetworkInspector: init does nothing, each newHttpUrlInterceptor call returns a fresh stub
 * and ignores the name, and the interceptor passes requests on unchanged.
 */
package com.welrotra.network.utils.inspector

import okhttp3.Interceptor
import okhttp3.Response

class StubNetworkInspector : NetworkInspector {

    /**
     * One shared instance, so every read of interceptor returns the same object.
     */
    private val stubInterceptor = StubInterceptor()

    override fun init() {
    }

    override fun newHttpUrlInterceptor(name: String): HttpUrlInterceptor = StubHttpUrlInterceptor()

    override val interceptor: Interceptor
        get() = stubInterceptor

    class StubInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
    }
}
