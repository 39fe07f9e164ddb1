package certificate

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import ml.Platform

/** Reduces a server's certificate chain to the certificates leading to a trusted root. */
abstract class CertificateChainCleaner internal constructor() {
  /**
   * Returns a cleaned chain for `chain`. This method throws if `chain` is not trusted.
   */
  @Throws(SSLPeerUnverifiedException::class)
  abstract fun clean(
    chain: List<Certificate>,
    hostname: String
  ): List<Certificate>

  companion object {
    fun get(trustManager: X509TrustManager): CertificateChainCleaner {
      // The platform decides which cleaner suits this trust manager.
      return Platform.get().buildCertificateChainCleaner(trustManager)
    }

    fun get(vararg caCerts: X509Certificate): CertificateChainCleaner {
      // Issuers are looked up only among the given CA certificates, matched by subject and
      // signature.
      return BasicCertificateChainCleaner(CaCertificateIndex(*caCerts))
    }
  }
}
