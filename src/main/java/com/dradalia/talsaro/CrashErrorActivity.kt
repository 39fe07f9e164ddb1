/*
 * Shows a crash screen with retry and home actions. The error text and the intent to retry arrive
 * as extras under EXTRA_ERROR_TEXT and EXTRA_INTENT, and each is read lazily on first use. The
 * error text is logged once in onCreate. Retry restarts the saved intent, while home opens
 * EntryActivity.
 */
package com.dradalia.talsaro

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.databinding.CrashErrorBinding
import com.dradalia.talsaro.presentation.entry.EntryActivity
import logging.AppLog

class CrashErrorActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_ERROR_TEXT: String = "EXTRA_ERROR_TEXT"
        const val EXTRA_INTENT: String = "EXTRA_INTENT"

        private fun retry(act: CrashErrorActivity, v: View) {
            act.startActivity(act.lastActivityIntent)
            act.finish()
        }

        private fun goHome(act: CrashErrorActivity, v: View) {
            val intent = Intent(act, EntryActivity::class.java)
            // CLEAR_TASK combined with NEW_TASK removes every activity in the task, so
            // EntryActivity becomes the only screen left.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            act.startActivity(intent)

            act.finish()
        }
    }

    private val errorText: String? by lazy {
        intent.getStringExtra(EXTRA_ERROR_TEXT)
    }

    private val lastActivityIntent: Intent? by lazy {
        intent.getParcelableExtra<Intent>(EXTRA_INTENT)
    }

    private lateinit var binding: CrashErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CrashErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.lblRetry.setOnClickListener { v -> retry(this, v) }
        binding.lblHome.setOnClickListener { v -> goHome(this, v) }
        // Nothing is logged when the extra is absent.
        errorText?.let { AppLog.e("CrashError", it) }
    }
}
