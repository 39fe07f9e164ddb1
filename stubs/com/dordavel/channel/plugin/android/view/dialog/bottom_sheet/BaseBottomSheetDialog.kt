// Stand-in for the support-chat plugin's bottom sheet base (the plugin is not served): a Material bottom sheet.
package com.dordavel.channel.plugin.android.view.dialog.bottom_sheet

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

open class BaseBottomSheetDialog(context: Context) : BottomSheetDialog(context) {
    fun addContentView(view: View) = setContentView(view)
}
