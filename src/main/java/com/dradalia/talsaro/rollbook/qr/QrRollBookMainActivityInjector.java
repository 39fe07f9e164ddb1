/*
 * Declares one method that receives a QrRollBookMainActivity for member injection.
 */
package com.dradalia.talsaro.rollbook.qr;

public interface QrRollBookMainActivityInjector {
  void injectQrRollBookMainActivity(QrRollBookMainActivity qrRollBookMainActivity);
}
