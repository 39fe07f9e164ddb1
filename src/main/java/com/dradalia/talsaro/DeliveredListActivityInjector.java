/*
 * Declares one method that injects into a DeliveredListActivity.
 */
package com.dradalia.talsaro;

public interface DeliveredListActivityInjector {
  void injectDeliveredListActivity(DeliveredListActivity DeliveredListActivity);
}
