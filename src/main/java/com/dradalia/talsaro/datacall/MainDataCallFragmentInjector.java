/*
 * Contract a component implements to fill a MainDataCallFragment's fields.
 */
package com.dradalia.talsaro.datacall;

public interface MainDataCallFragmentInjector {
   void injectMainDataCallFragment(MainDataCallFragment fragment);
}
