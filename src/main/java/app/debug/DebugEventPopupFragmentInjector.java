package app.debug;

import com.dradalia.talsaro.debug.DebugEventPopupFragment;

/**
 * Cast target in HiltEventPopupFragmentBase.injectOnce; the component must implement it.
 */
public interface DebugEventPopupFragmentInjector {
  void injectDebugEventPopupFragment(DebugEventPopupFragment fragment);
}
