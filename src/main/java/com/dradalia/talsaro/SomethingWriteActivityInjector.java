/*
 * Declares one method receiving a SomethingWriteActivity whose injected fields get set.
 */
package com.dradalia.talsaro;

public interface SomethingWriteActivityInjector {
  void injectSomethingWriteActivity(SomethingWriteActivity activity);
}
