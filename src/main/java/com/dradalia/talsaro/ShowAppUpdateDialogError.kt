/*
 * Exception callback that ignores the exception and shows the playstore_not_installed_or_error
 * toast.
 */
package com.dradalia.talsaro

class ShowAppUpdateDialogError(
    private val activity: TemplateAppCompatActivity
) : (Exception) -> Unit {

    override fun invoke(it: Exception) {
        activity.showToast(StringResourceIds.playstore_not_installed_or_error, 2)
    }
}
