/*
 * Starts a grammar check screen: it reads the text passed in the launching intent, finishes at
 * once with a cancelled result when that text is missing or blank, and otherwise passes the text
 * and the caller's tag to the navigation graph as its start arguments.
 */
package com.dradalia.talsaro.presentation.grammar

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.findNavController
import com.dradalia.talsaro.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LayoutGrammarActivityBinding

@AndroidEntryPoint
class GrammarCheckActivity : GrammarCheckActivityHiltBase() {

    override val bindingInflater: (LayoutInflater) -> LayoutGrammarActivityBinding
        get() = LayoutGrammarActivityBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, R.string.grammar_check)

        val intentExtra = intent.getStringExtra("content")
        // Content made only of whitespace or control characters counts as empty
        if (intentExtra == null || intentExtra.trim { it <= ' ' }.isEmpty()) {
            showToast(R.string.no_error_grammar_check)
            // A caller that started this screen for a result gets RESULT_CANCELED, meaning no
            // check ran.
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        } else {
            val args = Bundle().apply {
                // The extra is read again rather than reusing the trimmed check, so the graph gets
                // the original untrimmed text.
                putString("content", intent.getStringExtra("content"))
                putString("fromActivity", intent.getStringExtra("fromActivity"))
            }

            val navController =  findNavController(R.id.grammarCheckNavHost)
            navController.setGraph(R.xml.grammar_check_nav_graph, args)
        }
    }

    companion object {
        /**
         * Request code for starting this screen for a result.
         */
        const val REQUEST_GRAMMAR_CHECK = 500
    }
}
