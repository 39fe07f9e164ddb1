/*
 * Shows the children list: onCreate wires the view model into the layout, sets up the toolbar and
 * a RecyclerView whose adapter reads rows from that view model, then starts loading. Results
 * arrive as UI events: diffs are applied to the adapter, and result codes either close the screen
 * or are only recorded for the caller.
 */
package com.dradalia.talsaro.autoattd.talsaro

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.R
import app.databinding.ActivityTalsaroChildrenBinding
import com.dradalia.talsaro.widget.WrapLinearLayoutManager

class TalsaroChildrenActivity : HiltTalsaroChildrenActivity() {
    override val viewModel by viewModels<TalsaroChildrenViewModel>()

    override val bindingInflater: (LayoutInflater) -> ActivityTalsaroChildrenBinding
        // The inflater is declared on the layout's abstract binding; the data binding mapper
        // creates this concrete class for the layout.
        get() = { app.databinding.TalsaroChildrenBinding.inflate(it) as ActivityTalsaroChildrenBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            viewModel = this@TalsaroChildrenActivity.viewModel

            val toolbar = includedToolbar.toolbar
            updateUIToolbar(toolbar, R.string.talsaro_children_toolbar_title, 2)

            talsaroChildrenRecyclerView.apply {
                layoutManager = WrapLinearLayoutManager(this@TalsaroChildrenActivity, RecyclerView.VERTICAL, false)
                // The adapter keeps no list of its own; it reads the count and the rows from this
                // view model.
                adapter = TalsaroChildrenAdapter(this@TalsaroChildrenActivity.viewModel, this@TalsaroChildrenActivity)
                addItemDecoration(TopSpacingDecoration())
            }
        }

        // Loading starts only after the adapter is attached, so dispatchUpdates has an adapter to
        // apply diffs to.
        viewModel.load()
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect {
            when (it) {
                is TalsaroChildrenViewModel.DispatchUpdates -> dispatchUpdates(it.diffResult)
                is TalsaroChildrenViewModel.Finish -> finish(it.resultCode)
                is TalsaroChildrenViewModel.NeedRefresh -> needRefresh(it.resultCode)
                else -> {}
            }
        }
    }

    /**
     * Applies a diff computed by the view model to the adapter; does nothing if the adapter is not
     * a TalsaroChildrenAdapter.
     */
    fun dispatchUpdates(diffResult: DiffUtil.DiffResult) {
        (binding.talsaroChildrenRecyclerView.adapter as? TalsaroChildrenAdapter)?.let { talsaroChildrenAdapter ->
            diffResult.dispatchUpdatesTo(talsaroChildrenAdapter)
        }
    }

    /**
     * Records the result code before finishing so the caller receives it.
     */
    fun finish(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    /**
     * Records a result code without closing; the caller gets it when this screen finishes later.
     */
    fun needRefresh(resultCode: Int) {
        setResult(resultCode)
    }
}
