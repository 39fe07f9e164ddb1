package com.dradalia.talsaro

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.network.model.error.ErrorExtra
import com.dradalia.talsaro.presentation.popup.ChildDuplicationPopup
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BabyRegisterActivity : BabyRegisterActivityBase() {
    var classList = mutableListOf<ClassModel>()
    var classNo: Long = -1
    var childNo: Long = 0
    var isSpecialApp: Boolean = false

    private suspend fun apiChildExist(
        queryMap: HashMap<String, String>,

        ) {
        return when (val result = childRepository.getChildExist(queryMap)) {
            is ApiResponse2.Success -> withContext(Dispatchers.Main) {
                onChildExistSuccess(result)
            }
            is ApiResponse2.Failure -> withContext(Dispatchers.Main) {
                onChildExistFailure()
            }
        }
    }

    private fun onChildExistSuccess(result: ApiResponse2.Success) {
        closeProgress()

        val body = result.body as ErrorExtra?

        val errorExtra: ErrorExtra? = body
        // A popup is shown only when the body carries error data; otherwise the success path just
        // closes the progress indicator.
        if (errorExtra != null && body!!.isErrorDataNotNull()) {
            val message = binding.edtKidName.text.toString().trim { it <= ' ' }
            val date = binding.lblBirthday.text.toString().trim { it <= ' ' }
            ChildDuplicationPopup.show(
                null,
                message,
                date,
                this,
                errorExtra,
                ChildExistClickListener(this),
                null
            )

        }
    }


    private fun onChildExistFailure() {
        closeProgress()
        // A failed existence check is treated as "no duplicate", so registration proceeds with
        // creation.
        apiChildCreate()
    }


    private suspend fun apiChildUpdate(result: ApiResponse2.Success) {
        withContext(Dispatchers.Main) {
            // Runs on Dispatchers.Main so the shared child list and the follow-up apiGetInfo() are
            // touched on the UI thread.
            val child = result.body as ChildModel
            // 수정한 자녀 정보 하나만 바꾸고 동기화한다
            val list: MutableList<ChildModel> = InfoManager.mChildList
            for (i in 0 until list.size) {
                val item = list[i]
                // Entries with no id cannot match childNo and are skipped.
                if (item == null || item.id == null) {
                    continue
                }
                val id = item.id
                if (id != null && childNo == id) {
                    // Replace in place at index i so the child keeps its position; break right
                    // after, because the list was just modified while being indexed.
                    list.removeAt(i)
                    list.add(i, child)
                    break
                } // if
            } // for
            apiGetInfo()

        }


    }

    private fun onChildUpdateFailure(result: ApiResponse2.Failure) {

        if (!result.isErrorHandle()) {
            throw KApiException(result)
        }

    }

    private suspend fun apiClassList(list: List<ClassModel>?): Boolean {
        classList.clear()
        closeProgress()
        var exist = false
        if (list != null) {
            classList.addAll(list)

            // 스페셜앱이면 첫 번째 학급의 번호를 넣어준다.
            if (isSpecialApp && classNo == -1L) {
                val id = classList[0].id
                classNo = id.toLong()
            }
        }
        // exist is never set in this method, so the result is always false.
        return exist
    } // apiClassList

    private fun onEnrollCreateFailure(result: ApiResponse2.Failure) {
        // 400 and 409 get fixed messages; any other code throws unless isErrorHandle() reports it
        // handled.
        when (result.code) {
            // 400-BAD_REQEUST
            400 -> {
                ConfirmDialog.show(this, R.string.same_class_already_register_msg)
            }
            //409-Conflict 자녀 등록 중복 내역 에러
            409 -> {
                ConfirmDialog.show(this, R.string.join_duplicating_child_name)
            }
            else -> {
                if (!result.isErrorHandle()) {
                    throw KApiException(result)
                }
            }
        }


    }
}
