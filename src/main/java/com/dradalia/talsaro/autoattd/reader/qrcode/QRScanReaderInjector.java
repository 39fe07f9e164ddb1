/*
 * Lets the activity component inject dependencies into a QRScanReaderActivity.
 */
package com.dradalia.talsaro.autoattd.reader.qrcode;

public interface QRScanReaderInjector {

    void injectQRScanReaderActivity(QRScanReaderActivity activity);
}
