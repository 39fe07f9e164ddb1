/*
 * Shows the folder list held by FolderSelectViewModel and reacts to the view model's events.
 * onCreate wires the binding, list and adapter to one view model. It then stores the "wr_id" extra
 * and starts load(). uiEventCollect turns diff events into list updates, success events into a
 * toast and "404" failures into a blocking dialog. The settings menu item opens
 * FolderSettingActivity, and a RESULT_OK reply from it triggers refresh().
 */
package com.dradalia.talsaro.folder.select

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import app.databinding.FolderSelectBinding
import com.dradalia.talsaro.extension.CompileHelper
import com.dradalia.talsaro.folder.setting.FolderSettingActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.widget.WrapLinearLayoutManager

class FolderSelectActivity : FolderSelectActivityBase() {
	/**
	 * The adapter and every row holder receive this same instance, so they all read one list.
	 */
	override val viewModel: FolderSelectViewModel by viewModels()
	override val bindingInflater: (LayoutInflater) -> FolderSelectBinding
		get() = FolderSelectBinding::inflate

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setTiaraPageInfo("folder", "notice")
		binding.apply {
			viewModel = this@FolderSelectActivity.viewModel
			lifecycleOwner = this@FolderSelectActivity
			updateUIToolbar(includedToolbar.toolbar, StringResourceIds.folder_select, ColorResources.tool_bar_font_common, ColorResources.tool_bar_background1, DrawableResources.btn_title_close_xml)

			recyclerView.apply {
				layoutManager = WrapLinearLayoutManager(this@FolderSelectActivity, LinearLayoutManager.VERTICAL, false)
				// The adapter reads its item count and view types from the same view model that
				// the layout binding observes.
				adapter = FolderSelectAdapter(this@FolderSelectActivity.viewModel)
			}
		}
		// Must be set before load(). A missing "wr_id" extra leaves it at -1.
		viewModel.readId = intent.getLongExtra("wr_id", -1L)
		viewModel.load()
	}

	override fun onBackPressed() {
		// Back always reports RESULT_OK. The 404 dialog path finishes with result code 2 instead.
		setResult(Activity.RESULT_OK)
		super.onBackPressed()
	}

	override suspend fun uiEventCollect() {
		viewModel.uiEvent.collect { event ->
			when (event) {
				is FolderSelectViewModel.DispatchUpdates -> {
					// Applies the precomputed diff to the current adapter, then clears the swipe
					// refresh indicator.
					applyDiffResult(event)
					binding.SwipeRefresh.isRefreshing = false
				}
				is FolderSelectViewModel.FolderSelectSucceededEvent -> showSelectSuccessToast()
				is FolderSelectViewModel.FolderSelectedFailedEvent -> showArticleDeletedDialog(event)
			}
		}
	}

	private fun applyDiffResult(diff: FolderSelectViewModel.DispatchUpdates) {
		(binding.recyclerView.adapter)?.let { diff.diffResult.dispatchUpdatesTo(it) }
	}

	private fun showSelectSuccessToast() {
		showToast(StringResourceIds.toast_success_select_folder, Toast.LENGTH_LONG)
	}

	private fun showArticleDeletedDialog(event: FolderSelectViewModel.FolderSelectedFailedEvent) {
		// Only a "404" flag shows a dialog; any other failure flag produces no feedback here.
		if (event.flag == "404") {
			val confirmDialog = ConfirmDialog.Builder().with(this@FolderSelectActivity).content(StringResourceIds.already_write_and_deleted_article).confirm(StringResourceIds.confirm_ok).onConfirmed {
				// Result code 2 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller
				// can tell this exit apart.
				setResult(2)
				finish()
			}.cancelable(false).cancelOnTouchOutside(false).build()
			confirmDialog.show()
		}
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(MenuIds.menu_edit, menu)

		return super.onCreateOptionsMenu(menu)
	}

	override fun selectOptionsItem(item: MenuItem): Boolean {
		return when (item.itemId) {
			ViewIdConstants.edit_item -> {
				// Goes through settingLauncher, which reloads the list only if the settings screen
				// returns RESULT_OK.
				settingLauncher.launch(Intent(this, FolderSettingActivity::class.java))
				reportGaEvent("folder", "click", "folder|settingFolder", 0L)
				// Returning true marks the item as handled, so the base class does not see it.
				return true
			}
			else -> super.selectOptionsItem(item)
		}
	}

	override fun onPrepareOptionsMenu(menu: Menu): Boolean {
		// The title is reset every time the menu is prepared, replacing the one from menu_edit.
		menu.findItem(ViewIdConstants.edit_item).title = getString(StringResourceIds.settings)
		return super.onPrepareOptionsMenu(menu)
	}

	/**
	 * Created as a property initializer, so it exists during construction, before onCreate runs.
	 */
	private val settingLauncher = CompileHelper.registerForResult(this, ActivityResultContracts.StartActivityForResult()) {
		if (it.resultCode == Activity.RESULT_OK) {
			viewModel.refresh()
		}
	}

	override fun setRequestedOrientation(requestedOrientation: Int) {
		// Always locks to portrait; an IllegalStateException here is ignored
		try {
			super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
		} catch (e: IllegalStateException) {

		}
	}
}
