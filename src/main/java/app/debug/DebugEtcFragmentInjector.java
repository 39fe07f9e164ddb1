/*
 * Declares the method that injects dependencies into a DebugEtcFragment.
 */
package app.debug;

import com.dradalia.talsaro.debug.DebugEtcFragment;

public interface DebugEtcFragmentInjector {
  void injectDebugEtcFragment(DebugEtcFragment fragment);
}
