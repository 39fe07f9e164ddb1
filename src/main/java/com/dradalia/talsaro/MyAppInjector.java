/*
 * Declares the one method that injects dependencies into a MyApp instance.
 */
package com.dradalia.talsaro;

public interface MyAppInjector
{
  void injectMyApp(MyApp paramMyApp);
}
