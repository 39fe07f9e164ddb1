package app.debug;

import com.dradalia.talsaro.debug.DebugGcmFragment;

/**
 * Cast target in HiltGcmFragmentBase.injectOnce; the component must implement it.
 */
public interface DebugGcmFragmentInjector {
  void injectDebugGcmFragment(DebugGcmFragment fragment);
}
