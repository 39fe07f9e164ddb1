package com.dradalia.talsaro.presentation.withdrawal;

/**
 * Implemented by the generated component to inject a DeleteAccountActivity.
 */
public interface DeleteAccountInjector {
  void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity);
}
