/*
 * A hostname verifier that returns true for every hostname and session.
 */
package com.briderix.pie.di

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

internal object TrustAllHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession?) = true
}
