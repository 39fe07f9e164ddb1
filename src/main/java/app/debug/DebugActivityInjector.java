/*
 * Declares the method that injects dependencies into a DebugActivity.
 */
package app.debug;

import com.dradalia.talsaro.debug.DebugActivity;

public interface DebugActivityInjector {
  void injectDebugActivity(DebugActivity activity);
}
