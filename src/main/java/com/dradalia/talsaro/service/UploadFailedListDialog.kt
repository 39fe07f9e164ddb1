/*
 * Shows the failed uploads of one fail type in a bottom sheet, backed by a view model shared
 * through the activity. onCreate creates and initializes the view model, then binds it to the
 * layout. setupListAdapter then connects its live data: the list feeds the adapter and closes the
 * dialog once empty, failure reasons open a popup, and a deleted item has its upload image files
 * removed from storage. The title's delete-all action asks for confirmation before telling the
 * view model to delete everything.
 */
package com.dradalia.talsaro.service

import android.content.ContentResolver
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.UploadFailedListBinding
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.adapter.UploadFailedAdapter
import com.dradalia.talsaro.data.StoragePaths
import com.dradalia.talsaro.data.UploadFailType
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.util.getString
import com.dradalia.talsaro.widget.BottomSheetDialog
import logging.AppLog
import java.io.File

class UploadFailedListDialog(
        val activity: FragmentActivity,
        val type: UploadFailType,
        private val cancelListener: DialogInterface.OnCancelListener? = null
) : BottomSheetDialog(activity) {

    companion object {
        private const val TAG = "UploadFailedListDialog"
    }

    private lateinit var binding: UploadFailedListBinding
    private lateinit var adapter: UploadFailedAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.d(TAG, "onCreate()")
        // The view model is scoped to the activity rather than the dialog, so reopening the dialog
        // reuses the same instance; its observers are tied to this dialog and go when it closes.
        val viewModel = ViewModelProvider(
                activity,
                object : ViewModelProvider.Factory {
                    // The provider calls this only when the activity holds no instance yet, and it
                    // always builds an UploadFailedListViewModel, which is the one class requested
                    // below.
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        @Suppress("UNCHECKED_CAST")
                        return UploadFailedListViewModel(activity) as T
                    }
                }).get(UploadFailedListViewModel::class.java)

        // The binding must get vm before setupListAdapter runs, because that method reads
        // binding.vm!! and would throw on null.
        viewModel.init(this, type)
        binding = UploadFailedListBinding.inflate(layoutInflater).apply {
            vm = viewModel
        }

        setupListAdapter()
        setTitle(type.title)
        setTitleSub(getString(StringResourceIds.upload_fail_list_delete_all), true) {
            onDeleteAllClicked(viewModel, it)
        }
        setContentView(binding.root)
        // This runs on any cancel, including the cancel() issued when the list empties, so the
        // caller's cancelListener also hears about that case.
        setOnCancelListener {
            AppLog.d(TAG, "onCancel()")
            cancelListener?.onCancel(it)
        }
        // Limit the dialog to 3/5 of the screen height
        setContentLayoutMaxHeight(DeviceUtil.mDeviceHeight * 3 / 5)
    }

    private fun setupListAdapter() {
        val viewModel = binding.vm!!
        adapter = UploadFailedAdapter(viewModel)
        binding.recyclerView.adapter = adapter

        // An empty list, for example after the last item or all items are deleted, cancels the
        // dialog rather than leaving an empty sheet.
        viewModel.data.observe(this) {
            adapter.submitList(it)
            if (it.size == 0) {
                cancel()
            }
        }
        // A popup opens only when contentIfNotHandled yields a non-null Int, so a null result
        // shows nothing.
        viewModel.failedReasonRes.observe(this, { (it.contentIfNotHandled as Int?)?.let { res -> ConfirmDialog.show(activity, res) } })
        viewModel.deleteData.observe(this, {
            AppLog.v(TAG, "deleteData.observe, changed item")
            // Only images whose path contains PATH_UPLOAD are removed. Each one also has its
            // counterpart deleted, made by swapping PATH_TALSARO_UPLOAD for PATH_TALSARO_TEMP and
            // then for PATH_TALSARO_EDIT.
            if (it != null && it.uploadParams.hasImages()) {
                AppLog.v(TAG, "deleteData.observe, item has Images")
                it.uploadParams.images
                        .filter { imageInfo ->
                            imageInfo?.file?.absolutePath?.contains(StoragePaths.PATH_UPLOAD) == true
                        }
                        .map {
                            it.file?.absolutePath
                        }
                        .forEach { file ->
                            if (file != null) {
                                deleteFile(file)
                                deleteFile(
                                        file.replace(
                                                StoragePaths.PATH_TALSARO_UPLOAD,
                                                StoragePaths.PATH_TALSARO_TEMP
                                        )
                                )
                                deleteFile(
                                        file.replace(
                                                StoragePaths.PATH_TALSARO_UPLOAD,
                                                StoragePaths.PATH_TALSARO_EDIT
                                        )
                                )
                            }
                        }
            }
        })

    }

    private fun deleteFile(
            file: String
    ) {
        val contentResolver: ContentResolver = context.contentResolver

        try {
            // MediaStore deletion is tried first, and a plain File.delete is the fallback when it
            // returns false. An exception is reported rather than rethrown, so the remaining files
            // in the loop are still attempted.
            if (!FileUtil.deleteFileFromMediaStore(contentResolver, File(file), 1)) {
                File(file).delete()
            }
        } catch (e: Exception) {
            AppLog.report("deleteOriginalFiles-DELETE_FILE_FAILED", "uri:$file")
        }
    }

    /**
     * deleteAll runs only from the confirm button; cancelling the confirmation leaves the list
     * untouched.
     */
    private fun onDeleteAllClicked(viewModel: UploadFailedListViewModel, view: View) {
        ConfirmDialog.Builder()
                .with(activity)
                .content(StringResourceIds.upload_fail_list_delete_all_msg)
                .cancel(StringResourceIds.cancel)
                .confirm(StringResourceIds.upload_fail_list_delete_all)
                .onConfirmed { viewModel.deleteAll() }
                .build()
                .show()
    }
}
