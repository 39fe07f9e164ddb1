// Stand-in for the analytics SDK's tracker (com.kakao.tiara, not served; the copy names it m_2):
// one tracker per service domain; track() sends nothing, there is no analytics server here.
package com.kakao.tiara

import android.app.Application
import com.kakao.tiara.data.Click
import com.kakao.tiara.data.ContentList
import com.kakao.tiara.data.Meta
import com.kakao.tiara.data.Usage
import com.kakao.tiara.data.ViewImpContent

class m_2 private constructor(val settings: l_2) {
    private val customProps = HashMap<String, String>()

    val globalCustomProps: Map<String, String>
        get() = customProps

    fun putGlobalCustomProperty(key: String, value: String?) {
        if (value == null) customProps.remove(key) else customProps[key] = value
    }

    fun trackEvent(actionName: String) = LogBuilder(actionName)
    fun trackPage(actionName: String) = LogBuilder(actionName)
    fun trackUsage(actionName: String) = LogBuilder(actionName)
    fun trackViewImp(actionName: String) = LogBuilder(actionName)

    class LogBuilder(val actionName: String) {
        fun page(page: String) = this
        fun section(section: String) = this
        fun customProps(props: Map<String, String>) = this
        fun click(click: Click) = this
        fun eventMeta(meta: Meta) = this
        fun usage(usage: Usage) = this
        fun viewImpContents(contents: ContentList<ViewImpContent>) = this
        fun track() {}
    }

    companion object {
        private val instances = HashMap<String, m_2>()

        @JvmStatic
        fun initialize(application: Application, configuration: f_2) {}

        @JvmStatic
        fun enableDebugLogger() {}

        @JvmStatic
        operator fun get(svcDomain: String): m_2? = instances[svcDomain]

        @JvmStatic
        fun newInstance(svcDomain: String, settings: l_2): m_2 = m_2(settings).also { instances[svcDomain] = it }
    }
}
