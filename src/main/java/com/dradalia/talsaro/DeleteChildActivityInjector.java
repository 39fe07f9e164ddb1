/*
 * Called by DeleteChildActivityBase through the component to fill the activity's fields.
 */
package com.dradalia.talsaro;

public interface DeleteChildActivityInjector {
  void injectDeleteChildActivity(DeleteChildActivity activity);
}
