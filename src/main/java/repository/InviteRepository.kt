package repository

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.invite.InviteModel
import java.util.ArrayList

interface InviteRepository {
    suspend fun getInviteList(map: Map<String, String>): ApiResponse2

    /**
     * Creates every invite model in the list under one qrId.
     */
    suspend fun createInvite(invite: ArrayList<InviteModel>, type: String): ApiResponse2

    suspend fun deleteInvite(id: Long): ApiResponse2

    /**
     * Reports through the analytics callback and completes with Unit instead of an
     * ApiResponse2.
     */
    suspend fun getInviteListAll(completed: suspend (Boolean, ArrayList<InviteModel>) -> Unit)
}
