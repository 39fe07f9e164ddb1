/*
 * Contract through which a component sets ASProgramFavoriteSettingActivity's injected members.
 */
package com.dradalia.talsaro.presentation.education;

public interface ASProgramFavoriteSettingActivityComponent {
  void injectASProgramFavoriteSettingActivity(
      ASProgramFavoriteSettingActivity aSProgramFavoriteSettingActivity);
}
