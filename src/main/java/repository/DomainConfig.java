/*
 * Describes where the app's base addresses come from: one getter per host, boolean environment
 * checks, and a DomainInfo value that implementations can read, store, restore and create.
 */
package repository;

import com.dradalia.talsaro.network.model.mobile.DomainInfo;

public interface DomainConfig {
    /**
     * Interface fields are implicitly public static final, so Companion is one shared
     * DomainConfigHolder object created when the holder class initialises.
     */
    DomainConfigHolder Companion =DomainConfigHolder.instance;

        String PROD_SERVICE_API = "https://api.service.example";

        String getServiceApi();

        String getServiceWeb();

        String getPartnerWeb();

        String getSBusWeb();

        String getPointWeb();

        String getPointApi();

        String getServiceInApp();

        String getStoreInApp();

        String getCdn();

        String getCdnDevelop();

    String getEventWeb();

        String getKageApi();

    boolean isAlphaServiceApi();

    String getSilverBulletApi();

        String getKageDefaultApi();

        String getAdsApi();

        boolean isRealServiceApi();

        boolean isRealAdsApi();

        DomainInfo getDomainInfo();

        boolean storeDomainInfo(DomainInfo domainInfo);

        boolean restoreDomainInfo();

        DomainInfo createProdDomainInfo();

        /**
         * The private constructor leaves the static instance field as the only holder object.
         */
        final class DomainConfigHolder {
            public static final String PROD_SERVICE_API = "https://api.service.example";
            static final DomainConfigHolder instance = new DomainConfigHolder();

            private DomainConfigHolder() {
            }

        }
}
