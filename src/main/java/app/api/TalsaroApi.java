package app.api;

import com.dradalia.talsaro.network.model.alarmcenter.AlarmCenterList;
import com.dradalia.talsaro.network.model.album.AlbumModel;
import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.child.ChildListResponse;
import com.dradalia.talsaro.network.model.invite.InviteList;
import com.dradalia.talsaro.network.model.invite.InviteModel;
import com.dradalia.talsaro.network.model.partner.PartnersList;
import com.dradalia.talsaro.network.model.report.ReportModel;
import com.dradalia.talsaro.network.model.user.UserModel;
import com.dradalia.talsaro.network.model.worktime.WorkTimeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface TalsaroApi {
    /**
     * Paths without a leading slash are resolved against the base URL's path. The intercepted URL
     * must still contain "/v1/" for the bypass check to cut the path correctly.
     */
    @GET("v1/me/")
    retrofit2.Call<UserModel> user();

    @POST("v1/me/subscription/")
    retrofit2.Call<okhttp3.ResponseBody> user_event_agree_subscription();

    @POST("v1/me/change-password-next/")
    retrofit2.Call<Void> user_change_password_next();

    /**
     * This uses the v1_1 prefix. It contains "/v1" but not "/v1/", so isByPassAPI's cut falls back
     * to index 2 of the full URL.
     */
    @GET("v1_1/me/partners/")
    retrofit2.Call<PartnersList> user_partners(@QueryMap HashMap<String, Integer> queries);

    @GET("v1/me/notifications/")
    retrofit2.Call<AlarmCenterList> alarm_center_list(@QueryMap Map<String, String> queries);

    @GET("v1/albums/{id}/")
    retrofit2.Call<AlbumModel> album_read(@Path("id") long id);

    @GET("v1/me/children/")
    retrofit2.Call<ChildListResponse> child_list(@QueryMap HashMap<String, String> queries);

    /**
     * Paths under /centers/ with more segments are not bypassed, so trial and expiry handling
     * applies to them.
     */
    @GET("v1/centers/{center_id}/children/")
    retrofit2.Call<ChildListResponse> child_list_in_center(@Path("center_id") long center_id, @QueryMap HashMap<String, String> queries);

    @GET("v1/centers/{center_id}/")
    retrofit2.Call<CenterModel> center(@Path("center_id") long center_id);

    @GET("v1/reports/{id}/")
    retrofit2.Call<ReportModel> report_read(@Path("id") long id);

    @GET("v1/centers/{center_id}/office-hours/")
    retrofit2.Call<ArrayList<WorkTimeModel>> worktime_list(@Path("center_id") long center_id);

    /**
     * device_id is a String path segment; Retrofit URL-encodes it before it is inserted.
     */
    @DELETE("v1/devices/{device_id}/")
    retrofit2.Call<okhttp3.ResponseBody> device_del(@Path("device_id") String device_id);


    /**
     * A leading slash makes Retrofit resolve from the host root and drop any path in the base URL,
     * unlike the relative entries above.
     */
    @DELETE("/v1/invitations/{id}/")
    retrofit2.Call<InviteModel> invite_delete(@Path("id") long id);

    @GET("/v1/invitations/")
    retrofit2.Call<InviteList> invite_list_query(@QueryMap Map<String, String> queries);
}
