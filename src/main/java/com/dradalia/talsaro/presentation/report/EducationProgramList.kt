/*
 * Shows a report's lesson materials as removable rows in a LinearLayout and starts an
 * education-program flow based on the user's favorite programs. updateUIAfMaterial builds rows
 * from the activity's ReportModel, and each row's tag keeps its FileBase. updateGatheringData
 * reads those tags back to fill the outgoing model. When the add-program view is clicked,
 * loadEducationProgram checks the shared InfoManager.mFavoriteProgramList to choose whether to
 * open the favorites list, fetch the favorites, or open the favorites setting screen.
 */
package com.dradalia.talsaro.presentation.report

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.FileItemBinding
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.extension.bindings.getColor
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.api.ApiManager
import com.dradalia.talsaro.network.model.afterschool.FavoriteProgramModel
import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.presentation.education.ASProgramFavoriteListActivity
import com.dradalia.talsaro.presentation.education.ASProgramFavoriteSettingActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.util.StringUtil
import repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.EntryPoints

class EducationProgramList(
    private val mActivity: ReportWriteActivity,
    private val layoutLessonFiles: LinearLayout,
    val tvAddProgram: TextView,
) {

    companion object {
        /**
         * These request codes are passed to startActivityForResult, so the host activity can tell
         * which of the two screens returned.
         */
        const val REQUEST_SELECT_EDU_PROG_FAVOIRTE = 4
        const val REQUEST_SET_FAVOIRTE_EDU_PROG = 3
    }

    init {
        tvAddProgram.setOnClickListener { onAddProgramClick(it) }

        // Builds the rows once at construction from the current report model, without scrolling.
        updateUIAfMaterial(false)
    }

    private fun onAddProgramClick(v: View?) {
        mActivity.clearFocusEdit()

        // If any material row is present, the program load runs only after the user confirms the
        // dialog; with no rows it runs right away.
        if (hasAttachedFiles()) {
            ConfirmDialog.Builder()
                .with(mActivity)
                .title(StringRes.check_attached_edu_prog_lesson_file)
                .content(StringRes.check_attached_edu_prog_lesson_file_message)

                .cancel(StringRes.cancel)
                .confirm(StringRes.confirm)
                .onConfirmed {
                    mActivity.reportGaEvent("education", "click", "report", 0L)
                    loadEducationProgram(true)
                }
                .build()
                .show()
        } else {
            mActivity.reportGaEvent("education", "click", "report", 0L)
            loadEducationProgram(true)
        }

    }

    /**
     * Reassigned for each row in addFileViews, so after the loop it refers only to the last
     * inflated row.
     */
    private lateinit var binding: FileItemBinding

    private fun addFileViews(layout: LinearLayout, fileList: ArrayList<FileBase>?) {
        // A null or empty list adds no rows.
        if (fileList == null || fileList.size < 1) {
            return
        }

        val it = fileList.iterator()
        while (it.hasNext()) {
            val fb = it.next()
            binding = FileItemBinding.inflate(mActivity.layoutInflater)

            // The delete icon keeps its own row as its tag, so removeFileView can find that row
            // from the clicked icon alone.
            binding.actionIconImageView.tag = binding.layoutItem
            binding.actionIconImageView
                .setImageResource(DrawableRes.vic_delete_round_20dp_n200)
            binding.actionIconImageView.setColorFilter(getColor(ColorRes.n90))
            binding.actionIconImageView.setOnClickListener { v: View -> removeFileView(layout, v) }

            binding.layoutItem.setOnClickListener { v: View -> openFile(fb, v) }

            val name = fb.original_file_name
            val mediaType = StringUtil.getExtFromFileName(name)
            val fileIcon = FileUtil.getFileIcon(mediaType)
            binding.fileIconImageView.setImageResource(fileIcon)
            binding.fileNameTextView.text = name
            // updateGatheringData casts every child's tag back to FileBase, so rows in
            // layoutLessonFiles must be built here.
            binding.layoutItem.tag = fb
            layout.addView(binding.layoutItem)
        }
    }

    private fun removeFileView(layoutFiles: LinearLayout, addBtn: View) {
        mActivity.clearFocusEdit()

        // The icon's tag is the row set when the row was built.
        val fileLayout = addBtn.tag as LinearLayout
        layoutFiles.removeView(fileLayout)
    }

    private fun openFile(fb: FileBase, v: View) {
        mActivity.clearFocusEdit()

        FileUtil.linkForMaterialFileBase(mActivity, fb, 3)
    }

    private fun hasAttachedFiles(): Boolean {

        // Check attached files
        val childCount = layoutLessonFiles.childCount
        // Any child row counts as an attachment, whatever its access key.
        return childCount > 0
    }

    private fun fetchFavoritePrograms() {
        mActivity.apiCoroutineScope.launch {
            // Gets UserRepository through Hilt's EntryPoints from the application context, using
            // the UserRepositoryProvider interface below.
            val repository = EntryPoints.get(
                MyApp.get().applicationContext,
                UserRepositoryProvider::class.java,
            ).userRepository

            when (val result = (repository.getUserFavoritePrograms())) {
                is ApiResult.Success -> withContext(Dispatchers.Main) {
                    // A null body leaves the Main block without loading anything, but
                    // closeProgress still runs afterwards.
                    val tmp = result.body as Array<FavoriteProgramModel>?
                    if (tmp == null) return@withContext

                    if (tmp.isNotEmpty()) {
                        // The fetch only runs when the shared list was empty, so a non-empty
                        // result makes the next call open the favorites list. An empty result
                        // opens the setting screen instead.
                        InfoManager.mFavoriteProgramList.addAll(tmp.asList())
                    }

                    loadEducationProgram(false)
                }

                is ApiResult.Failure -> withContext(Dispatchers.Main) {
                    when {
                        // A 404 is handled like having no favorites: loadEducationProgram(false)
                        // then opens the setting screen. Handled errors do nothing, and any other
                        // failure throws KApiException inside the coroutine.
                        result.code == 404 -> {
                            loadEducationProgram(false)
                        }
                        result.isErrorHandle -> {
                        }
                        else -> throw KApiException(result)
                    }
                }
            }

            // Runs after either branch, unless an exception was thrown first.
            mActivity.closeProgress()
        }
    }

    /**
     * For example, with 2 favorites the list screen opens for any isEdit. With 0 favorites, isEdit
     * true fetches first, and false opens the setting screen, which stops a fetch from repeating
     * after a fetch.
     */
    fun loadEducationProgram(isEdit: Boolean) {
        val favoriteSize = InfoManager.mFavoriteProgramList?.size ?: 0
        if (favoriteSize >= 1) {
            val intent = Intent(mActivity, ASProgramFavoriteListActivity::class.java)
            mActivity.startActivityForResult(intent, REQUEST_SELECT_EDU_PROG_FAVOIRTE)
        } else if (isEdit) {
            fetchFavoritePrograms()
        } else {
            val intent = Intent(mActivity, ASProgramFavoriteSettingActivity::class.java)
            mActivity.startActivityForResult(intent, REQUEST_SET_FAVOIRTE_EDU_PROG)
        }
    }

    fun updateGatheringData(target: ReportModel) {
        // Registers material_video with ApiManager before the code below may set material_video to
        // null.
        ApiManager.addSerializeNullMembers("material_video")

        val fileArrayList = ArrayList<FileInfo>()
        val imageArrayList = ArrayList<ImageInfo>()
        var videoFile: VideoInfo? = null

        val childCount = layoutLessonFiles.childCount
        if (childCount > 0) {
            for (i in 0 until layoutLessonFiles.childCount) {
                val layout: ViewGroup = layoutLessonFiles.getChildAt(i) as ViewGroup
                val fb = layout.tag as FileBase

                val accessKey = fb.access_key
                if (accessKey != null) {
                    // Trimming drops characters up to the space character, so rows whose access
                    // key is null, empty or only whitespace are left out of the report.
                    val trimedAccessKey = accessKey.trim { it <= ' ' }
                    if (trimedAccessKey.isNotEmpty()) {
                        if (fb is FileInfo) {
                            fileArrayList.add(fb)
                        } else if (fb is ImageInfo) {
                            imageArrayList.add(fb)
                        } else if (fb is VideoInfo) {
                            // If several VideoInfo rows exist, the last one in layout order wins.
                            videoFile = fb
                        }
                    }
                }
            }
        }

        // attached_material is copied only when non-null; otherwise the target keeps its existing
        // value.
        if (mActivity.attached_material != null) {
            target.attached_material = mActivity.attached_material
        }
        // These lists are replaced even when empty, so rows removed by the user also disappear
        // from the model.
        target.material_files = fileArrayList
        target.material_images = imageArrayList
        target.material_video = videoFile
    }

    fun updateUIAfMaterial(scroll: Boolean) {
        val data: ReportModel = mActivity.reportModel

        // clear layout
        layoutLessonFiles.removeAllViews()

        // Rows are built in this order: files, then images, then the single video.
        val list: ArrayList<FileBase> = ArrayList()
        data.material_files?.also {
            if (it.isNotEmpty()) list.addAll(data.material_files)
        }
        data.material_images?.also {
            if (it.isNotEmpty()) list.addAll(data.material_images)
        }
        data.material_video?.also {
            list.add(it)
        }

        addFileViews(layoutLessonFiles, list)

        // Scrolls only when the caller asks; the constructor passes false.
        if (scroll) mActivity.updateScroll()
    }

    /**
     * The Hilt entry point that fetchFavoritePrograms uses to reach UserRepository.
     */
    interface UserRepositoryProvider {
        val userRepository: UserRepository
    }
}
