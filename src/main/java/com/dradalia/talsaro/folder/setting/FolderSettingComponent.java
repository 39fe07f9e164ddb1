/*
 * Declares the injection entry point that the setting activity base casts to.
 */
package com.dradalia.talsaro.folder.setting;

public interface FolderSettingComponent {

  void injectFolderSettingActivity(FolderSettingActivity activity);
}
