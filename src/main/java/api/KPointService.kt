package api

import com.dradalia.talsaro.network.model.point.RewardPoint
import retrofit2.Response
import retrofit2.http.GET

/** The point server (DomainConfig.pointApi): the signed-in user's reward points. */
interface KPointService {
    @GET("v1/me/points/")
    suspend fun getPoint(): Response<RewardPoint>
}
