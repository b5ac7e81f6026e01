/*
 * Implements X509TrustManager by handing server chain checks to the platform's default X509 trust
 * managers, taken from a TrustManagerFactory initialised with a null KeyStore, which selects the
 * system default trust store.
 */
package com.briderix.pie.di

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class DefaultTrustManager internal constructor() : X509TrustManager {

    @Throws(CertificateException::class)
    override fun checkClientTrusted(
        chain: Array<X509Certificate>,
        authType: String
    ) {
    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(
        chain: Array<X509Certificate>,
        authType: String
    ) {
        try {
            // A CertificateException from any delegate is rethrown and rejects the connection,
            // while any other exception is only printed.
            val factory = TrustManagerFactory.getInstance("X509")
            factory.init(null as KeyStore?)
            for (trustManager in factory.trustManagers) {
                (trustManager as X509TrustManager).checkServerTrusted(chain, authType)
            }
        } catch (e: CertificateException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val certificate = chain[0]
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return arrayOf()
    }
}
