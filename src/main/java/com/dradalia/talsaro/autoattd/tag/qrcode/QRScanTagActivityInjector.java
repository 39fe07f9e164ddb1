package com.dradalia.talsaro.autoattd.tag.qrcode;

/**
 * Implemented by the generated activity component; QRScanTagActivityHiltBase casts its component
 * to this type to inject fields.
 */
public interface QRScanTagActivityInjector {

    void injectQRScanTagActivity(QRScanTagActivity activity);
}
