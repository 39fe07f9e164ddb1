/*
 * Declares one method that receives a QrRollBookSelectClassActivity for member injection.
 */
package com.dradalia.talsaro.rollbook.qr;

public interface QrRollBookSelectClassActivityInjector {
  void injectQrRollBookSelectClassActivity(QrRollBookSelectClassActivity qrRollBookSelectClassActivity);
}
