package com.dradalia.talsaro;

/**
 * Implemented by a generated component; that component is how a UserProfileActivity gets its
 * members injected.
 */
public interface UserProfileInjector {
  /**
   * Injects dependencies into the given activity.
   */
  void injectUserProfileActivity(UserProfileActivity activity);
}
