/*
 * Contract through which a component sets ASMaterialListActivity's injected members.
 */
package com.dradalia.talsaro.presentation.education;

public interface ASMaterialListActivityComponent {
  void injectASMaterialListActivity(ASMaterialListActivity aSMaterialListActivity);
}
