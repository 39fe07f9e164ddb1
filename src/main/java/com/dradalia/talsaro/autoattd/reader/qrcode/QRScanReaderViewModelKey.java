/*
 * Returns the QR-scan reader view model's fully qualified class name as a string.
 */
package com.dradalia.talsaro.autoattd.reader.qrcode;

public abstract class QRScanReaderViewModelKey {

    public static java.lang.String provide() {
        return "com.dradalia.talsaro.autoattd.reader.qrcode.QRScanReaderViewModel";
    }
}
