package repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.invite.InviteList
import com.dradalia.talsaro.network.model.invite.InviteModel
import repository.InviteRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface InviteRepository {
    suspend fun getInviteList(map: Map<String, String>): ApiResponse2

    suspend fun getInviteListAll(completed: suspend (Boolean, ArrayList<InviteModel>) -> Unit)

    suspend fun createInvite(invite: ArrayList<InviteModel>, type: String): ApiResponse2

    suspend fun deleteInvite(id: Long): ApiResponse2
}
