package com.dradalia.talsaro.album

import android.content.DialogInterface

/**
 * 아무 동작도 하지 않는 다이얼로그 클릭 리스너입니다.
 */
internal object NoOpClickListener : DialogInterface.OnClickListener {
    /**
     * Used where a dialog button is required but pressing it should only dismiss the dialog.
     */
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // 아무 동작도 하지 않습니다.
    }
}
