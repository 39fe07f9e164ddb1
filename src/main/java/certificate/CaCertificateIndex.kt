/*
 * Groups CA certificates under their subject principal so that a certificate's issuer can be found
 * by name and then confirmed by its signature.
 */
package certificate

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

/** Indexes trusted CA certificates by their subject to look up the issuer of a certificate. */
class CaCertificateIndex constructor(
  vararg caCerts: X509Certificate
) : CertificateLookup {
  /**
   * Several certificates can share a subject, so each subject maps to a set.
   */
  private val certificatesBySubject: Map<X500Principal, Set<X509Certificate>>

  init {
    val map = mutableMapOf<X500Principal, MutableSet<X509Certificate>>()
    for (caCert in caCerts) {
      val principal = caCert.subjectX500Principal
      // Passing the same certificate twice keeps only one copy, since it goes into a set.
      val principalCerts = map.getOrPut(principal) { mutableSetOf() }
      principalCerts.add(caCert)
    }
    this.certificatesBySubject = map
  }

  override fun equals(other: Any?): Boolean =
      other === this ||
          other is CaCertificateIndex &&
          other.certificatesBySubject == this.certificatesBySubject

  /**
   * Tries each CA whose subject matches the issuer and returns the first whose public key verifies
   * the signature. A failed verify moves on to the next CA, and the result is null if none
   * verifies.
   */
  override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
    val issuer = cert.issuerX500Principal
    val subjectCAs = certificatesBySubject[issuer] ?: return null

    for (caCert in subjectCAs) {
      try {
        cert.verify(caCert.publicKey)
        return caCert
      } catch (_: Exception) {
      }
    }

    return null
  }

  override fun hashCode(): Int = certificatesBySubject.hashCode()
}
