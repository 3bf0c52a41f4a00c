package mitetec.networklibrary.trustManager

import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Composite Trust Manager to check Certs from mutiple sources
 */
class CompositeX509TrustManager(vararg trustManagers: X509TrustManager) :
    X509TrustManager {

    // The various trust managers being wrapped
    private val trustManagers: Array<X509TrustManager>

    // Constructor: initializes the wrapper with the specified trust managers
    init {
        // Assign the trust managers to the class's property
        this.trustManagers = arrayOf(*trustManagers)
    }

    @Throws(CertificateException::class)
    override fun checkClientTrusted(chain: Array<X509Certificate?>, authType: String) {
        for (i in trustManagers.indices) {
            try {
                // Delegate the check to the wrapped trust manager
                trustManagers[i].checkClientTrusted(chain, authType)
                // No exception means success; return immediately
                return
            } catch (cert: CertificateException) {
                // If this is the last available trust manager, rethrow the exception
                if (i == trustManagers.size - 1) {
                    throw cert
                }
            }
        }
    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(chain: Array<X509Certificate?>, authType: String) {
        for (i in trustManagers.indices) {
            try {
                // Delegate the check to the wrapped trust manager
                trustManagers[i].checkServerTrusted(chain, authType)
                // No exception means success; return immediately
                return
            } catch (cert: CertificateException) {
                // If this is the last available trust manager, rethrow the exception
                if (i == trustManagers.size - 1) {
                    throw cert
                }
            }
        }
    }

    override fun getAcceptedIssuers(): Array<X509Certificate?> {
        // Step 1: Collect list of issuer arrays from all trust managers
        val certificates: MutableList<Array<X509Certificate?>> = ArrayList(trustManagers.size)
        for (trustManager in trustManagers) {
            certificates.add(trustManager.acceptedIssuers)
        }

        // Step 2: Initialize a list to hold the certificates
        val acceptedIssuers: MutableList<X509Certificate?> = ArrayList()

        // Step 3: Populate the list with trusted certificates
        for (document in certificates) {
            // Add the certificates to the list of accepted issuers
            acceptedIssuers.addAll(listOf(*document))
        }

        // Step 4: Convert the list to a standard array and return it
        return acceptedIssuers.toTypedArray<X509Certificate?>()
    }
}
