/*
 * Builds, once on first read, a TLS socket factory together with the X509 trust manager it uses,
 * both from the platform's default trust store. Any failure during setup leaves the value null
 * instead of throwing.
 */
package com.lib.network.core

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import java.security.KeyStore

/**
 * SSL settings for the Android engine: the platform's default trust store.
 */
object HttpsUtils {

    class SSLParams(val sslSocketFactory: SSLSocketFactory, val trustManager: X509TrustManager)

    val sslSocketFactory: SSLParams? by lazy {
        runCatching {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory load the system's default trusted certificates.
            factory.init(null as KeyStore?)
            val trustManager = factory.trustManagers.filterIsInstance<X509TrustManager>().first()
            val context = SSLContext.getInstance("TLS")
            context.init(null, arrayOf(trustManager), null)
            SSLParams(context.socketFactory, trustManager)
        }.getOrNull()
    }
}
