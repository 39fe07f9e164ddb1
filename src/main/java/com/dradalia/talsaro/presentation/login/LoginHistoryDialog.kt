/*
 * Shows the given login bundles as a list in a dialog. The adapter is built with both click
 * callbacks, and onCreate sets the inflated layout as content, submits the bundles and then
 * attaches the adapter.
 */
package com.dradalia.talsaro.presentation.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import app.databinding.LoginHistoryBinding
import app.ui.ItemAdapter
import com.dradalia.talsaro.presentation.core.TouchTrackingAlertDialog

class LoginHistoryDialog(
    context: Context,
    private val bundles: List<Bundle>,
    private val onItemClick: (Int, Bundle, Boolean) -> Unit,
    private val onDeleteClick: (Int, Bundle) -> Unit
) : TouchTrackingAlertDialog(context) {

  private val historyAdapter: ItemAdapter = ItemAdapter(onItemClick, onDeleteClick)
  /**
   * Inflated during construction without a parent, so the binding exists before onCreate runs.
   */
  private val binding = LoginHistoryBinding.inflate(LayoutInflater.from(context))
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    historyAdapter.submitList(bundles)
    binding.recyclerviewLoginHistory.adapter = historyAdapter
  }
}
