/*
 * Declares a lookup that maps a certificate to an X509Certificate.
 */
package certificate;

import java.security.cert.X509Certificate;

public interface CertificateLookup
{
    public X509Certificate findByIssuerAndSignature( X509Certificate certificate );
}
