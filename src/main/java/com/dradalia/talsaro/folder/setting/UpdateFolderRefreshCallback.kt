/*
 * Function object that refreshes the given view model each time it is invoked.
 */
package com.dradalia.talsaro.folder.setting

internal class UpdateFolderRefreshCallback(private val model: FolderSettingViewModel) : () -> Unit {
    override fun invoke() {
        model.refresh()
    }
}
