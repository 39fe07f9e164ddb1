/*
 * Declares the Retrofit calls that fetch ads from the ad server and open their tracking urls. Each
 * fetch is a suspending GET whose site and slot fill the path and whose params map fills the
 * query, so the caller picks the method by ad kind and reads the parsed ads from the Response
 * body. getOpen has no fixed path and leaves its reply unparsed.
 */
package api

import com.dradalia.talsaro.network.model.ad.v2.AdsModel
import com.dradalia.talsaro.network.model.ad.v2.BannerModel
import com.dradalia.talsaro.network.model.ad.v2.IconModel
import com.dradalia.talsaro.network.model.ad.v2.PopupModel
import com.dradalia.talsaro.network.model.ad.v2.SplashModel
import com.dradalia.talsaro.network.model.ad.v2.shoppingbox.ShoppingBoxModel
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The ad server (DomainConfig.adsApi): the ads of a slot of the app's site, one request per ad
 * kind, and the tracking urls that an ad names (impression, view, no-show), opened as they are.
 */
interface AdV2Service {
    /**
     * The five fetches differ only in the kind segment of the path and the model that the body is
     * parsed into; an empty params map adds no query.
     */
    @GET("v2/{site}/slots/{slot}/banner/")
    suspend fun get_banner_req(@Path("site") site: String, @Path("slot") slot: String, @QueryMap params: HashMap<String, String>): Response<AdsModel<BannerModel>>

    @GET("v2/{site}/slots/{slot}/icon/")
    suspend fun get_icon_req(@Path("site") site: String, @Path("slot") slot: String, @QueryMap params: HashMap<String, String>): Response<AdsModel<IconModel>>

    @GET("v2/{site}/slots/{slot}/popup/")
    suspend fun get_popup_req(@Path("site") site: String, @Path("slot") slot: String, @QueryMap params: HashMap<String, String>): Response<AdsModel<PopupModel>>

    @GET("v2/{site}/slots/{slot}/shoppingbox/")
    suspend fun get_shoppingbox_req(@Path("site") site: String, @Path("slot") slot: String, @QueryMap params: HashMap<String, String>): Response<AdsModel<ShoppingBoxModel>>

    @GET("v2/{site}/slots/{slot}/splash/")
    suspend fun get_splash_req(@Path("site") site: String, @Path("slot") slot: String, @QueryMap params: HashMap<String, String>): Response<AdsModel<SplashModel>>

    @GET
    suspend fun getOpen(@Url url: String): Response<ResponseBody>
}
