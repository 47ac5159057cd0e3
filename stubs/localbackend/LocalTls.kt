/*
 * Stand-in for the app's backend (not the real service): the TLS side of the local server. The app
 * sends media uploads to "https://" + the upload policy's host, so the server also listens for TLS
 * on a second port (the one that the upload policy names), with a self-signed certificate for 127.0.0.1 that the JDK's keytool makes once a run.
 * A client trusts it through trustStoreFile (javax.net.ssl.trustStore), as the start test does.
 */
package localbackend

import java.io.File
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

object LocalTls {
    const val PASSWORD = "localbackend"
    const val TYPE = "PKCS12"

    /** The key store with the server's key and certificate (also usable as a trust store). */
    val keyStoreFile: File by lazy {
        val file = File.createTempFile("localbackend", ".p12").apply { delete(); deleteOnExit() }
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val process = ProcessBuilder(
            keytool, "-genkeypair", "-alias", "localbackend", "-keyalg", "RSA", "-keysize", "2048",
            "-validity", "3650", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost",
            "-keystore", file.path, "-storetype", TYPE, "-storepass", PASSWORD, "-keypass", PASSWORD
        ).redirectErrorStream(true).start()
        val output = process.inputStream.bufferedReader().readText()
        check(process.waitFor() == 0) { "keytool failed: $output" }
        file
    }

    /** A trust store holding the server's certificate alone. */
    val trustStoreFile: File by lazy {
        val certificate = keyStore().getCertificate("localbackend")
        val trust = KeyStore.getInstance(TYPE).apply { load(null, null); setCertificateEntry("localbackend", certificate) }
        File(keyStoreFile.path.removeSuffix(".p12") + "-trust.p12").apply {
            deleteOnExit()
            outputStream().use { trust.store(it, PASSWORD.toCharArray()) }
        }
    }

    private fun keyStore() = KeyStore.getInstance(TYPE).apply { keyStoreFile.inputStream().use { load(it, PASSWORD.toCharArray()) } }

    val context: SSLContext by lazy {
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore(), PASSWORD.toCharArray()) }
        SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
    }
}
