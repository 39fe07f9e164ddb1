package com.dradalia.talsaro.fenvatro

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The target of the "chatbot" scheme link: it opens the support chat messenger and closes, so the
 * screen that opened the link stays below.
 */
class FenvaTroFakeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screenName = javaClass.simpleName
        with(FenvaTroHelper) { this@FenvaTroFakeActivity.showMessenger(screenName) }
        finish()
    }
}
