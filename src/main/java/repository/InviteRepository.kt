package repository

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.invite.InviteModel
import java.util.ArrayList

interface InviteRepository {
    suspend fun getInviteList(map: Map<String, String>): ApiResult

    /**
     * Creates every invite model in the list under one qrId.
     */
    suspend fun createInvite(invite: ArrayList<InviteModel>, type: String): ApiResult

    suspend fun deleteInvite(id: Long): ApiResult

    /**
     * Reports through the analytics callback and completes with Unit instead of an
     * ApiResult.
     */
    suspend fun getInviteListAll(completed: suspend (Boolean, ArrayList<InviteModel>) -> Unit)
}
