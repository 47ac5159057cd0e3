/*
 * Builds an OkHttpClient whose TLS socket factory comes from an SSLContext set up with the
 * platform's default X509 trust manager. The trust manager factory is initialised with a null
 * keystore and its first X509 manager is taken. That same manager is then handed to both the SSL
 * context and the builder, so the two agree on trust.
 */
package com.welrotra.core.extension.network

import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

@Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
fun OkHttpClient.Builder.createUnsafeClient(): OkHttpClient {
    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    trustManagerFactory.init(null as KeyStore?)

    val defaultTrustManager: X509TrustManager = trustManagerFactory.trustManagers
            .filterIsInstance<X509TrustManager>()
            .first()

    val trustManagers = arrayOf(defaultTrustManager)

    val sslContext: SSLContext = SSLContext.getInstance("SSL")
    sslContext.init(null, trustManagers, SecureRandom())

    val sslSocketFactory = sslContext.socketFactory

    this.sslSocketFactory(sslSocketFactory, trustManagers[0])

    return this.build()
}
