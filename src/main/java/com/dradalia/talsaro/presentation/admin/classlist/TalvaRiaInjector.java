package com.dradalia.talsaro.presentation.admin.classlist;

/**
 * Component entry point that fills the injected members of TalvaRiaActivity.
 */
public interface TalvaRiaInjector {
  void injectTalvaRiaActivity(TalvaRiaActivity arg0);
}
