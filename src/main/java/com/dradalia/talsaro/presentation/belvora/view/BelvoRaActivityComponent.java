/*
 * Injection method the activity base casts its generated component to.
 */
package com.dradalia.talsaro.presentation.belvora.view;

public interface BelvoRaActivityComponent {
  void injectBelvoRaActivity(BelvoRaActivity belvoRaActivity);
}
