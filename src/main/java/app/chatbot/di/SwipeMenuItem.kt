package app.chatbot.di

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * 스와이프 메뉴의 개별 아이템을 나타내는 클래스
 */
class SwipeMenuItem(private val mContext: Context) {
    var id: Int = 0

    var title: String? = null

    var icon: Drawable? = null

    var background: Drawable? = null

    var titleColor: Int = 0

    var titleSize: Int = 0

    var width: Int = 0

    var height: Int = 0

    var titleLines: Int = 0

    // 리소스 ID로부터 배경 Drawable을 설정
    fun setBackground(resId: Int) {
        // Takes a resource ID alongside the Drawable setter; an invalid ID throws
        // Resources.NotFoundException.
        this.background = ContextCompat.getDrawable(mContext, resId)
    }

    // 리소스 ID로부터 아이콘 Drawable을 설정
    fun setIcon(resId: Int) {
        this.icon = ContextCompat.getDrawable(mContext, resId)
    }

    // 리소스 ID로부터 타이틀 텍스트를 설정
    fun setTitle(resId: Int) {
        // The string is resolved once here, so later locale changes won't update title.
        this.title = mContext.getString(resId)
    }
}
