/*
 * Finds the trusted root certificate that issued a given certificate by invoking a reflective
 * lookup method on an X509TrustManager and reading the certificate out of the returned
 * TrustAnchor. The trust manager and the method are fixed at construction, and together they also
 * define equality, hashing and the string form.
 */
package app.security.tls

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate

import javax.net.ssl.X509TrustManager

import okhttp3.internal.tls.TrustRootIndex

class CustomTrustRootIndex(
    private val trustManager: X509TrustManager,
    private val issuerLookupMethod: Method,
) : TrustRootIndex {
    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        return try {
            val trustAnchor = issuerLookupMethod.invoke(trustManager, cert) as TrustAnchor
            trustAnchor.trustedCert
        } catch (e: IllegalAccessException) {
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            // An exception thrown inside the invoked method counts as no matching issuer, so the
            // caller gets null instead of an error.
            null
        }
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is CustomTrustRootIndex -> false
        trustManager != other.trustManager -> false
        issuerLookupMethod != other.issuerLookupMethod -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = trustManager.hashCode()
        result = 31 * result + issuerLookupMethod.hashCode()
        return result
    }

    override fun toString() =
        "CustomTrustRootIndex(trustManager=$trustManager, findByIssuerAndSignatureMethod=$issuerLookupMethod)"
}
