package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.invite.InviteModel
import java.net.HttpURLConnection.HTTP_NOT_FOUND

fun AdminInstructorActivity.apiUserInviteRemoveOnFailure(failure: ApiResult.Failure, selectedInviteModel: InviteModel){
        closeProgress()
        // A 404 means the invite is already gone on the server, so it is dropped locally exactly
        // as on success.
        if(failure.code == HTTP_NOT_FOUND) {
                //단말기에 취소하려는 초대요청이 없는 경우 404 Resource Not Found 에러가 발생합니다. 이 경우 단말기의 목록에서도 삭제해 주세요.
                invitingAdapter.removeItem(selectedInviteModel)
                invitingTeacherCount--
                mPageAdapter.notifyDataSetChanged()
                updateUI()
        } else {
                // Other errors are rethrown unless already handled; progress is already closed
                // above.
                if(failure.isErrorHandle().not()) throw KApiException(failure)
        }
}
