package mitetec.networklibrary.trustManager

import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import mitetec.networklibrary.NetworkConfiguration
import okhttp3.internal.tls.OkHostnameVerifier

class SslCertificationHelper {

    /**
     * Configure a trust manager to establish connections with the server
     * after validating the server's identity using the provided certificate.
     */
    private fun getCompositeTrustManager(): CompositeX509TrustManager {
        return CompositeX509TrustManager(
            // Bundled keystore trust manager
            trustManagerFor(makeJavaKeyStore()),
            // Default system trust manager
            systemTrustManager()
        )
    }

    fun getSslContext(): Pair<SSLContext, CompositeX509TrustManager> {
        // Create an SSL context using TLS
        val sslContext = SSLContext.getInstance("TLS")
        val compositeX509TrustManager = getCompositeTrustManager()

        // Initialize the SSL context with the composite trust manager
        sslContext.init(null, arrayOf<TrustManager>(compositeX509TrustManager), null)

        return Pair(sslContext, compositeX509TrustManager)
    }

    @Throws(IOException::class, CertificateException::class, KeyStoreException::class, NoSuchAlgorithmException::class)
    private fun makeJavaKeyStore(): KeyStore {
        try {
            // BKS store type
            val keyStore = KeyStore.getInstance("BKS")
            // Read the keystore from the assets folder
            val inputStream = NetworkConfiguration.context?.assets?.open("keystore.bks")
            val keyStorePassword = "KEYSTORE_PASSWORD".toCharArray()
            // Load the certificate store
            inputStream.use { keyStore.load(it, keyStorePassword) }
            return keyStore
        }catch (e: IOException) {
            throw e
        }catch (e: CertificateException) {
            throw CertificateException("Can't load certificate", e)
        }catch (e: KeyStoreException) {
            throw KeyStoreException("Can't create the internal keystore for certificate", e)
        }catch (e: NoSuchAlgorithmException) {
            throw NoSuchAlgorithmException("Can't create the internal keystore for certificate", e)
        }
    }

    @Throws(IllegalStateException::class, KeyStoreException::class, NoSuchAlgorithmException::class)
    private fun trustManagerFor(keyStore: KeyStore): X509TrustManager {
        // This method creates a trust manager from the provided keystore
        val trustManagers = trustManagerFactoryFor(keyStore).trustManagers
        // Ensure only one trust manager is present
        if (trustManagers.size != 1) {
            throw IllegalStateException("Unexpected number of trust managers:${trustManagers.contentToString()}")
        }
        // Ensure the trust manager is of type X509TrustManager
        val trustManager = trustManagers[0]
        if (trustManager !is X509TrustManager) {
            throw IllegalStateException("'$trustManager' is not a X509TrustManager")
        }
        return trustManager
    }

    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class)
    private fun trustManagerFactoryFor(keyStore: KeyStore): TrustManagerFactory {
        try {
            // Create a trust manager factory with the default algorithm
            val trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // Initialize the factory with the keystore
            trustManagerFactory.init(keyStore)
            return trustManagerFactory
        } catch (keyStoreEx: KeyStoreException) {
            throw KeyStoreException("Can't load trust manager for keystore : $keyStore", keyStoreEx)
        } catch (noSuchAlgorithmException: NoSuchAlgorithmException) {
            throw NoSuchAlgorithmException("Can't load trust manager for keystore : $keyStore", noSuchAlgorithmException)
        }
    }

    @Throws(IllegalStateException::class, KeyStoreException::class, NoSuchAlgorithmException::class)
    private fun systemTrustManager(): X509TrustManager {
        val trustManagers = systemTrustManagerFactory().trustManagers
        // Ensure exactly one trust manager is active
        if (trustManagers.size != 1) {
            throw IllegalStateException("Unexpected default trust managers:${trustManagers.contentToString()}")
        }

        // Check if the trust manager is of type X509TrustManager
        val trustManager = trustManagers[0]
        if (trustManager !is X509TrustManager) {
            throw IllegalStateException("'$trustManager' is not a X509TrustManager")
        }
        return trustManager
    }

    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class)
    private fun systemTrustManagerFactory(): TrustManagerFactory {
        try {
            // Create a trust manager factory with the default algorithm
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // Initialize the factory with a null keystore to use system default
            trustManagerFactory.init(null as KeyStore?)
            return trustManagerFactory
        } catch (e: NoSuchAlgorithmException) {
            throw NoSuchAlgorithmException("Can't load default trust manager", e)
        } catch (e: KeyStoreException) {
            throw KeyStoreException("Can't load default trust manager", e)
        }
    }

    /**
     * This method will construct [javax.net.ssl.HostnameVerifier] instance: OkHttp's default, which
     * accepts a host only when the server's certificate is issued for that name.
     *
     * @return the [javax.net.ssl.HostnameVerifier] instance.
     */
    fun defaultHostNameVerifier(): HostnameVerifier {
        return OkHostnameVerifier
    }
}
