/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation at runtime, and each method turns its arguments into one request. @Path arguments
 * fill the braces of the relative URL, @Query and @QueryMap arguments become URL parameters, and
 * @Body arguments are serialized by the configured converter. The reply is converted into the type
 * parameter of the Response. The interface holds no state; anything linking calls, such as ids and
 * If-Match values, is carried by the caller and the server. Several features pair a per-id route
 * with a batch route whose ids travel in the body, as the draft and scheduled send, schedule and
 * delete calls do.
 */
package api;

import fenvatro.FenvaTroMember;

import com.dradalia.talsaro.network.model.CommentListResponse;
import com.dradalia.talsaro.network.model.CommentModel;
import com.dradalia.talsaro.network.model.CommentRequest;
import com.dradalia.talsaro.network.model.absence.AbsentTimeData;
import com.dradalia.talsaro.network.model.admin.AdminModel;
import com.dradalia.talsaro.network.model.afterschool.ActivityList;
import com.dradalia.talsaro.network.model.afterschool.ActivityModel;
import com.dradalia.talsaro.network.model.afterschool.ActivityReportList;
import com.dradalia.talsaro.network.model.afterschool.ActivityReportModel;
import com.dradalia.talsaro.network.model.afterschool.ActivityTemplateImageList;
import com.dradalia.talsaro.network.model.afterschool.CourseModel;
import com.dradalia.talsaro.network.model.afterschool.FavoriteProgramListUpdate;
import com.dradalia.talsaro.network.model.afterschool.FavoriteProgramModel;
import com.dradalia.talsaro.network.model.afterschool.InstructorList;
import com.dradalia.talsaro.network.model.afterschool.MaterialList;
import com.dradalia.talsaro.network.model.afterschool.ProgramList;
import com.dradalia.talsaro.network.model.alarmcenter.AlarmCenterList;
import com.dradalia.talsaro.network.model.album.AlbumListResponse;
import com.dradalia.talsaro.network.model.album.AlbumModel;
import com.dradalia.talsaro.network.model.attendance.Attendance;
import com.dradalia.talsaro.network.model.attendance.AttendanceCheckMonthlyMap;
import com.dradalia.talsaro.network.model.attendance.AttendanceCreateMember;
import com.dradalia.talsaro.network.model.attendance.AttendanceMember;
import com.dradalia.talsaro.network.model.attendance.AttendanceMemberDetail;
import com.dradalia.talsaro.network.model.attendance.AttendanceRecordList;
import com.dradalia.talsaro.network.model.attendance.AttendanceStatistics;
import com.dradalia.talsaro.network.model.attendance.AttendanceStatus;
import com.dradalia.talsaro.network.model.attendance.AttendanceToken;
import com.dradalia.talsaro.network.model.attendance.InOutTime;
import com.dradalia.talsaro.network.model.attendance.adjustform.AttendanceAdjustFormModel;
import com.dradalia.talsaro.network.model.attendance.adjustform.AttendanceAdjustRequestDayListMap;
import com.dradalia.talsaro.network.model.attendance.connection.ConnectionChildModel;
import com.dradalia.talsaro.network.model.attendance.connection.KidConnectionCountResponse;
import com.dradalia.talsaro.network.model.attendance.electronic.Partner;
import com.dradalia.talsaro.network.model.attendance.electronic.Reader;
import com.dradalia.talsaro.network.model.attendance.electronic.Tag;
import com.dradalia.talsaro.network.model.attendance.electronic.TagChild;
import com.dradalia.talsaro.network.model.body.temperature.TemperatureModel;
import com.dradalia.talsaro.network.model.calendar.CalendarList;
import com.dradalia.talsaro.network.model.calendar.CalendarModel;
import com.dradalia.talsaro.network.model.center.CenterList;
import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.center.CenterOptionModel;
import com.dradalia.talsaro.network.model.center.CenterScheduledCount;
import com.dradalia.talsaro.network.model.center.NoticeTalkCountModel;
import com.dradalia.talsaro.network.model.child.ChildChangeParentModel;
import com.dradalia.talsaro.network.model.child.ChildListResponse;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.classes.ClassCreateRequest;
import com.dradalia.talsaro.network.model.classes.ClassListResponse;
import com.dradalia.talsaro.network.model.classes.ClassModel;
import com.dradalia.talsaro.network.model.clients.SettingModel;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.contracts.ContractList;
import com.dradalia.talsaro.network.model.contracts.ContractModel;
import com.dradalia.talsaro.network.model.datacall.CheckAvailableCall;
import com.dradalia.talsaro.network.model.datacall.CheckInfo;
import com.dradalia.talsaro.network.model.datacall.ConsultationSettingInfo;
import com.dradalia.talsaro.network.model.datacall.GreetingResponse;
import com.dradalia.talsaro.network.model.datacall.OverCall;
import com.dradalia.talsaro.network.model.datacall.Statistic;
import com.dradalia.talsaro.network.model.datacall.call.CallUserList;
import com.dradalia.talsaro.network.model.datacall.call.EmploymentModel;
import com.dradalia.talsaro.network.model.datacall.call.SendBirdTokenModel;
import com.dradalia.talsaro.network.model.datacall.recenthistory.RecentHistory;
import com.dradalia.talsaro.network.model.datacall.recenthistory.RecentHistoryList;
import com.dradalia.talsaro.network.model.device.DeviceModel;
import com.dradalia.talsaro.network.model.docToView.DocumentImageConvert;
import com.dradalia.talsaro.network.model.draftbox.ArchiveList;
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel;
import com.dradalia.talsaro.network.model.draftbox.ArchiveSend;
import com.dradalia.talsaro.network.model.draftbox.IdList;
import com.dradalia.talsaro.network.model.employments.EmployMentList;
import com.dradalia.talsaro.network.model.employments.EmployMentListCursor;
import com.dradalia.talsaro.network.model.employments.EmployMentModel;
import com.dradalia.talsaro.network.model.enrollment.EnrollMentMove;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentList;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentListCursor;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel;
import com.dradalia.talsaro.network.model.erp.AdmissionInfoRequest;
import com.dradalia.talsaro.network.model.error.ErrorExtra;
import com.dradalia.talsaro.network.model.folder.FolderModel;
import com.dradalia.talsaro.network.model.grammar.GrammarChecker;
import com.dradalia.talsaro.network.model.invite.AcceptModel;
import com.dradalia.talsaro.network.model.invite.InviteList;
import com.dradalia.talsaro.network.model.invite.InviteModel;
import com.dradalia.talsaro.network.model.iptv.IptvDeviceData;
import com.dradalia.talsaro.network.model.join.AddressList;
import com.dradalia.talsaro.network.model.join.DialcodeList;
import com.dradalia.talsaro.network.model.join.PortalCenterDetail;
import com.dradalia.talsaro.network.model.join.SearchList;
import com.dradalia.talsaro.network.model.login.LoginResponse;
import com.dradalia.talsaro.network.model.meal.MealList;
import com.dradalia.talsaro.network.model.meal.MealModel;
import com.dradalia.talsaro.network.model.medication.MedicationList;
import com.dradalia.talsaro.network.model.medication.MedicationModel;
import com.dradalia.talsaro.network.model.medication.MedicationReport;
import com.dradalia.talsaro.network.model.notice.NoticeList;
import com.dradalia.talsaro.network.model.notice.NoticeModel;
import com.dradalia.talsaro.network.model.notice.NoticeParentList;
import com.dradalia.talsaro.network.model.notice.NoticeSendPush;
import com.dradalia.talsaro.network.model.oauth.OAuthModel;
import com.dradalia.talsaro.network.model.openboard.OpenBoardListResponse;
import com.dradalia.talsaro.network.model.openboard.OpenBoardModel;
import com.dradalia.talsaro.network.model.partner.PartnersList;
import com.dradalia.talsaro.network.model.pin.notice.PinModel;
import com.dradalia.talsaro.network.model.pin.notice.PinNoticeModel;
import com.dradalia.talsaro.network.model.records.Consume;
import com.dradalia.talsaro.network.model.records.FileExport;
import com.dradalia.talsaro.network.model.records.OrderFileExport;
import com.dradalia.talsaro.network.model.records.PostsInfo;
import com.dradalia.talsaro.network.model.report.ReportListResponse;
import com.dradalia.talsaro.network.model.report.ReportModel;
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeList;
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeModel;
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendance;
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendanceClassInfo;
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendanceMember;
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendancePushNotification;
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendanceStatistics;
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendanceStatus;
import com.dradalia.talsaro.network.model.survey.CompletedMemberList;
import com.dradalia.talsaro.network.model.survey.PollItem;
import com.dradalia.talsaro.network.model.survey.PollNotificationModel;
import com.dradalia.talsaro.network.model.survey.SurveyModel;
import com.dradalia.talsaro.network.model.survey.SurveyResult;
import com.dradalia.talsaro.network.model.survey.UnCompletedMemberList;
import com.dradalia.talsaro.network.model.survey.Vote;
import com.dradalia.talsaro.network.model.teacher.TeacherCheers;
import com.dradalia.talsaro.network.model.teacher.TeacherList;
import com.dradalia.talsaro.network.model.translate.TranslateModel;
import com.dradalia.talsaro.network.model.translate.TranslateRequest;
import com.dradalia.talsaro.network.model.urgentnotice.UrgentNotice;
import com.dradalia.talsaro.network.model.user.PasswordModel;
import com.dradalia.talsaro.network.model.user.SettingPushModel;
import com.dradalia.talsaro.network.model.user.UserModel;
import com.dradalia.talsaro.network.model.user.ValidationPasswordModel;
import com.dradalia.talsaro.network.model.verification.Verification;
import com.dradalia.talsaro.network.model.weather.WeatherModel;
import com.dradalia.talsaro.network.model.worktime.WorkTimeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit service for the Talsaro REST API. Every method is a Kotlin suspend function seen from
 * Java: the trailing Continuation is the coroutine callback, and the Object return is either the
 * result or the suspension marker, so call these from Kotlin coroutines. Each call resolves to a
 * Response, which gives access to the status code and error body of non-2xx replies. Paths without
 * a leading slash resolve under the base URL's path; paths with a leading slash resolve from the
 * host root and drop any path the base URL carries. Keep that in mind when the base URL has a path
 * segment.
 */
public interface TalsaroApi {

    /**
     * Reads the signed-in account. The v1/me/ routes carry no user id, so the server must resolve
     * the account from the request itself rather than from the URL.
     */
    @GET("v1/me/")
    Object user(Continuation<? super Response<UserModel>> continuation);

    /**
     * Creates an account by posting a UserModel to the v1_2 users collection. The same UserModel
     * type is also the body of the consent and profile updates below, and the created model comes
     * back in the Response body.
     */
    @POST("v1_2/users/")
    Object user_account(@Body UserModel arg0, Continuation<? super Response<UserModel>> continuation);

    @PUT("v1/me/consents/")
    Object user_change_consents(@Body UserModel arg0, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Uses PATCH, unlike the PUT-based account updates, so the PasswordModel is sent as a partial
     * change. A refused change arrives as a non-2xx Response whose reason is in errorBody(), not
     * as an exception.
     */
    @PATCH("v1_2/me/password/")
    Object user_change_password(@Body PasswordModel params, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Updates the profile on the v1_1 version of v1/me/, while user() reads from v1. The reply is
     * the updated UserModel, so the caller can refresh its copy without a second read.
     */
    @PUT("v1_1/me/")
    Object user_update(@Body UserModel update, Continuation<? super Response<UserModel>> continuation);

    /**
     * Reads push preferences as a SettingPushModel, the same type user_settings_push_update sends
     * back.
     */
    @GET("v1/me/settings/push/")
    Object user_settings_push(Continuation<? super Response<SettingPushModel>> continuation);

    /**
     * PUT replaces the settings resource, so build the body from what user_settings_push returned.
     * A fresh SettingPushModel sends whatever values its untouched fields hold.
     */
    @PUT("v1/me/settings/push/")
    Object user_settings_push_update(@Body SettingPushModel settingPushModel, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Lists the set-top boxes. This path has no trailing slash while its sibling stbs routes have
     * one, and Retrofit sends the URL exactly as written.
     */
    @GET("v1/me/stbs")
    Object iptv_device_list(Continuation<? super Response<ArrayList<IptvDeviceData>>> continuation);

    /**
     * said is a String path value. Retrofit escapes it with encoded left false, so a slash or
     * percent sign inside it stays within this one segment instead of adding path levels. A null
     * said makes Retrofit throw before sending.
     */
    @PUT("v1/me/stbs/{said}/")
    Object iptv_device_list_update(@Path("said") String said, @Body IptvDeviceData iptvDeviceData, Continuation<? super Response<IptvDeviceData>> continuation);

    /**
     * Deletes one box by the same said key the update uses. Because said is a String, keys that
     * are not numeric are accepted without conversion.
     */
    @DELETE("v1/me/stbs/{said}/")
    Object iptv_device_list_del(@Path("said") String said, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Creates a box and returns the stored IptvDeviceData rather than only a status.
     */
    @POST("v1/me/stbs/")
    Object iptv_device_list_create(@Body IptvDeviceData iptvDeviceData, Continuation<? super Response<IptvDeviceData>> continuation);

    /**
     * Two overloads share this name. This one calls v1_1 and decodes a plain List, while the other
     * calls v1 with query arguments and decodes a paged ChildListResponse. Java picks by argument
     * count, so dropping the map switches both the API version and the response shape.
     */
    @GET("v1_1/centers/{center_id}/children/")
    Object child_list_in_center(@Path("center_id") long center_id, Continuation<? super Response<List<ChildModel>>> continuation);

    /**
     * Retrofit URL-encodes each key and value of args because encoded is false. A null map, key or
     * value makes Retrofit throw before sending, and HashMap iteration order decides the parameter
     * order.
     */
    @GET("v1/centers/{center_id}/children/")
    Object child_list_in_center(@Path("center_id") long center_id, @QueryMap(encoded = false) HashMap<String, String> args, Continuation<? super Response<ChildListResponse>> continuation);

    /**
     * Fixed paging overload. The parameters follow argument order, so (20, 2) yields
     * v1/me/children/?page_size=20&page=2. Both ints are always sent because primitives cannot be
     * null.
     */
    @GET("v1/me/children/")
    Object child_list(@Query("page_size") int page_size, @Query("page") int page, Continuation<? super Response<ChildListResponse>> continuation);

    @GET("v1/me/children/")
    Object child_list(@QueryMap(encoded = false) HashMap<String, String> args, Continuation<? super Response<ChildListResponse>> continuation);

    /**
     * Integer values in args are turned into text with toString before encoding, so {page=1}
     * becomes ?page=1. A null Integer aborts the call like any null map value.
     */
    @GET("v1_1/me/partners/")
    Object user_partners(@QueryMap(encoded = false) HashMap<String, Integer> args, Continuation<? super Response<PartnersList>> continuation);

    /**
     * Posts a new child to v1/children/ and returns the stored ChildModel. The update and delete
     * routes below take the child's id in the path.
     */
    @POST("v1/children/")
    Object child_create(@Body ChildModel child, Continuation<? super Response<ChildModel>> continuation);

    /**
     * PUT replaces the child whose id is in the path. The path value, not anything inside the
     * body, is what the URL targets.
     */
    @PUT("v1/children/{id}/")
    Object child_update(@Path("id") long id, @Body ChildModel child, Continuation<? super Response<ChildModel>> continuation);

    /**
     * Deletes a child. Only the status and the raw ResponseBody come back, so no model is decoded.
     */
    @DELETE("v1/children/{child_id}/")
    Object child_delete(@Path("child_id") long child_id, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The String map is posted as the body, so its keys must match what the server expects. The
     * reply is a ChildChangeParentModel, not the child itself.
     */
    @POST("v1/children/{child_id}/change-parent/")
    Object child_change_parent(@Path("child_id") long child_id, @Body Map<String, String> parent, Continuation<? super Response<ChildChangeParentModel>> continuation);

    /**
     * is_waiting is always sent because a primitive boolean cannot be null; false yields
     * ?is_waiting=false. This method cannot omit the filter. The reply is an ArrayList of
     * AdmissionInfoRequest for that child.
     */
    @GET("v1/children/{child_id}/admissioninforequests/")
    Object admission_info_request_list(@Path("child_id") long child_id, @Query("is_waiting") boolean is_waiting, Continuation<? super Response<ArrayList<AdmissionInfoRequest>>> continuation);


    /**
     * child - center connection
     */

    @POST("/v1/centers/{center_id}/center-token")
    Object getCenterTokenForAttendance(@Path("center_id") long centerId, Continuation<? super Response<AttendanceToken>> continuation);



    /**
     * join
     */

    @GET("v1/portal-centers/")
    Object join_search(@QueryMap(encoded = false) HashMap<String, String> args, Continuation<? super Response<SearchList>> continuation);

    /**
     * Reads one portal center by the numeric id in its path and decodes a PortalCenterDetail.
     */
    @GET("v1/portal-centers/{center_id}/")
    Object join_center_detail(@Path("center_id") long center_id, Continuation<? super Response<PortalCenterDetail>> continuation);

    /**
     * Reads the dial-code list. It takes no arguments, so the reply depends only on the server.
     */
    @GET("v1/address/countries/")
    Object join_countrycode(Continuation<? super Response<DialcodeList>> continuation);

    /**
     * Reads the address division tree. No filters are sent.
     */
    @GET("v1/address/korea-divisions/")
    Object join_address(Continuation<? super Response<AddressList>> continuation);

    /**
     * Checks an entering code. The map becomes the request body, and the reply is typed as
     * ErrorExtra rather than a center, so the caller reads the outcome from the status code and
     * that model.
     */
    @POST("v1/centers/exists/")
    Object center_exist(@Body Map<String, String> enteringCode, Continuation<? super Response<ErrorExtra>> continuation);

    /**
     * Same pattern as center_exist, applied to children: a String map body and an ErrorExtra
     * reply.
     */
    @POST("v1/children/exists/")
    Object child_exist(@Body Map<String, String> params, Continuation<? super Response<ErrorExtra>> continuation);

    /**
     * Response<Void> makes Retrofit discard any success body. The caller learns whether the
     * password passed only from isSuccessful() and, on failure, from errorBody().
     */
    @POST("v1/validation/password/")
    Object passwordValidation(@Body ValidationPasswordModel validationPasswordModel, Continuation<? super Response<Void>> continuation);

    /**
     * A HEAD reply has no body, and Retrofit only accepts Void for HEAD methods, so the answer is
     * the status code alone. The username is URL-escaped, so a slash in it cannot reach another
     * path.
     */
    @HEAD("v1/users/{username}/")
    Object user_id_check(@Path("username") String id, Continuation<? super Response<Void>> continuation);



    /**
     * chattbot
     */
    @GET("/v1/chatbot/member")
    Object channel_talk_member(@Query("device_id") String deviceId, Continuation<? super Response<FenvaTroMember>> continuation);


    /**
     * attendance
     */
    @GET("v1/centers/{center_id}/adjustment-attendances/classes/{class_id}/")
    Object attendanceMemberListForOneClassForAdjust(@Path("center_id") long centerId,
                                                    @Path("class_id") long classId,
                                                    @QueryMap(encoded = false) HashMap<String, Object> args,
                                                    Continuation<? super Response<List<AttendanceMemberDetail>>> continuation);

    /**
     * Adjustment roster across every class of a center. The one-class variant above adds the class
     * id as a path segment and keeps the same args and List reply.
     */
    @GET("v1/centers/{center_id}/adjustment-attendances/classes/")
    Object attendanceMemberListForAllClassForAdjust(@Path("center_id") long centerId,
                                                    @QueryMap(encoded = false) HashMap<String, Object> args,
                                                    Continuation<? super Response<List<AttendanceMemberDetail>>> continuation);

    /**
     * The reply is a raw ResponseBody buffered in memory, so the caller parses the adjustment
     * requests itself. Object values in args are stringified with toString before encoding.
     */
    @GET("v1/centers/{center_id}/adjustment-requests/")
    Object getAttendanceAdjust(@Path("center_id") long centerId,
                               @QueryMap(encoded = false) HashMap<String, Object> args,
                               Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Applies one adjustment request. Both ids go in the path, and the memo map is posted as the
     * body.
     */
    @POST("v1/centers/{center_id}/adjustment-requests/{id}/apply/")
    Object attendanceAdjustApply(@Path("center_id") long centerId,
                                 @Path("id") long id,
                                 @Body HashMap<String, String> memo, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Deletes an adjustment request. The route nests the request under its center, so both ids are
     * required.
     */
    @DELETE("v1/centers/{center_id}/adjustment-requests/{id}/")
    Object attendanceAdjustDelete(@Path("center_id") long centerId, @Path("id") long id, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * This read path has no trailing slash, unlike the apply and delete routes on the same
     * request. The URL is sent exactly as written.
     */
    @GET("v1/centers/{center_id}/adjustment-requests/{id}")
    Object attendanceAdjustRead(@Path("center_id") long center_id, @Path("id") long id, Continuation<? super Response<AttendanceAdjustFormModel>> cont);

    /**
     * Returns a single AttendanceAdjustFormModel, the one the server selects as last for the
     * filters in args. "last" is a literal segment, not an id.
     */
    @GET("/v1/centers/{center_id}/adjustment-requests/last/")
    Object attendanceAdjustLatest(@Path("center_id") long centerId,
                                  @QueryMap(encoded = false) HashMap<String, Object> args,
                                  Continuation<? super Response<AttendanceAdjustFormModel>> continuation);

    /**
     * Posts a new adjustment form. The same AttendanceAdjustFormModel type is returned by the read
     * and latest calls, so a form fetched there can be edited and posted here. The reply stays
     * raw.
     */
    @POST("v1/centers/{center_id}/adjustment-requests/")
    Object attendanceAdjustCreate(@Path("center_id") long centerId,
                                  @Body AttendanceAdjustFormModel model,
                                  Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Per-day overview of adjustment requests, decoded into AttendanceAdjustRequestDayListMap. The
     * month or range it covers is set entirely by args.
     */
    @GET("/v1/centers/{center_id}/adjustment-requests/day-list/")
    Object attendanceAdjustRequestDayList(@Path("center_id") long centerId,
                                          @QueryMap(encoded = false) HashMap<String, Object> args, Continuation<? super Response<AttendanceAdjustRequestDayListMap>> continuation);

    /**
     * Statistics for all classes. The one-class variant below differs only by the {class_id}
     * segment before children/statistics/.
     */
    @GET("/v1/centers/{center_id}/adjustment-attendances/classes/children/statistics/")
    Object attendanceAdjustStatisticsAllClass(@Path("center_id") long centerId,
                                      @QueryMap(encoded = false) HashMap<String, Object> args,
                                      Continuation<? super Response<AttendanceStatistics>> continuation);

    /**
     * One-class statistics, sharing the reply model and args handling with the all-class call
     * above.
     */
    @GET("/v1/centers/{center_id}/adjustment-attendances/classes/{class_id}/children/statistics/")
    Object attendanceAdjustStatisticsOneClass(@Path("center_id") long centerId,
                                              @Path("class_id") long classId,
                                      @QueryMap(encoded = false) HashMap<String, Object> args,
                                      Continuation<? super Response<AttendanceStatistics>> continuation);

    /**
     * Day list for all classes. There is no trailing slash after day-list, and the reply is the
     * monthly check map also used by the attendance-books day lists.
     */
    @GET("v1/centers/{center_id}/adjustment-attendances/classes/day-list")
    Object attendanceAdjustAttendanceDayListAllClass(@Path("center_id") long centerId,
                                                  @QueryMap(encoded = false) HashMap<String, Object> args,
                                                  Continuation<? super Response<AttendanceCheckMonthlyMap>> continuation);

    /**
     * One-class day list. Compared with the all-class call, it inserts {class_id} before day-list
     * and keeps the same args and reply type.
     */
    @GET("v1/centers/{center_id}/adjustment-attendances/classes/{class_id}/day-list")
    Object attendanceAdjustAttendanceDayListOneClass(@Path("center_id") long centerId,
                                                     @Path("class_id") long classId,
                                                     @QueryMap(encoded = false) HashMap<String, Object> args,
                                                     Continuation<? super Response<AttendanceCheckMonthlyMap>> continuation);

    /**
     * Scoped to one child under one center. The reply is a single AttendanceMemberDetail, not a
     * List as in the class-level adjustment calls.
     */
    @GET("/v1/centers/{center_id}/children/{child_id}/adjustment-attendances/")
    Object attendanceAdjustListForParent(@Path("center_id") long centerId,
                                          @Path("child_id") long childId,
                                                             @QueryMap(encoded = false) HashMap<String, Object> args, Continuation<? super Response<AttendanceMemberDetail>> continuation);

    /**
     * Its path differs from attendanceMemberListForAllClassForAdjust only by the missing trailing
     * slash, and it decodes AttendanceStatus items instead of AttendanceMemberDetail. The method
     * the caller picks fixes the shape Retrofit expects.
     */
    @GET("v1/centers/{center_id}/adjustment-attendances/classes")
    Object attendanceCheckListDayForAllClass(@Path("center_id") long centerId,
                                 @QueryMap(encoded = false) HashMap<String, Object> args,
                                 Continuation<? super Response<ArrayList<AttendanceStatus>>> continuation);

    /**
     * One-class counterpart of the call above. The path has no trailing slash, and the reply is an
     * ArrayList of AttendanceStatus.
     */
    @GET("v1/centers/{center_id}/adjustment-attendances/classes/{class_id}")
    Object attendanceCheckListDayForOneClass(@Path("center_id") long centerId,
                                             @Path("class_id") long classId,
                                 @QueryMap(encoded = false) HashMap<String, Object> args,
                                 Continuation<? super Response<ArrayList<AttendanceStatus>>> continuation);

    /**
     * Writes a class's marks for one day. month is a String sent as given while day is an int, so
     * a padded month such as "03" keeps its zero and a day of 5 is sent as 5. The maps in memoList
     * form the body array.
     */
    @PUT("v1/attendance-books/{cls}/{year}/{month}/{day}/")
    Object attendance_check_mapList(@Path("cls") long arg_class,
                                    @Path("year") String arg_year,
                                    @Path("month") String arg_month,
                                    @Path("day") int arg_date,
                                    @Body ArrayList<HashMap<String, Object>> memoList,
                                    Continuation<? super Response<ArrayList<AttendanceStatus>>> continuation);

    /**
     * Center-wide write. The whole payload travels in one map body instead of path segments, and
     * the reply lists the resulting AttendanceStatus entries.
     */
    @PUT("v1/centers/{center_id}/attendances/")
    Object attendance_check_mapList_for_all_class(@Path("center_id") long centerId,
                                                  @Body HashMap<String, Object> arg,
                                    Continuation<? super Response<ArrayList<AttendanceStatus>>> continuation);


    /**
     * Same PUT route as attendance_check_mapList, but this overload sends typed AttendanceStatus
     * objects instead of maps. A second attendance_check further down is a DELETE with a different
     * parameter list, and Java tells the two apart by their argument types.
     */
    @PUT("v1/attendance-books/{cls}/{year}/{month}/{day}/")
    Object attendance_check(@Path("cls") long arg_class,
                            @Path("year") String arg_year,
                            @Path("month") String arg_month,
                            @Path("day") int arg_date,
                            @Body ArrayList<AttendanceStatus> attendanceStatouses,
                            Continuation<? super Response<ArrayList<AttendanceStatus>>> continuation);

    @POST("v1/me/token/")
    Object getUserToken(Continuation<? super Response<AttendanceToken>> continuation);

    /**
     * Lists a center's attendance records as Attendance items. The filters come from args, whose
     * Object values are stringified.
     */
    @GET("v1/centers/{center_id}/attendances/")
    Object get_center_attendances_for_parent(
            @Path("center_id") long centerId,
            @QueryMap(encoded = false) HashMap<String, Object> args, Continuation<? super Response<ArrayList<Attendance>>> continuation);

    /**
     * Same URL as attendance_book_list_for_one_class, with no trailing slash. This method decodes
     * AttendanceStatus items, while that one decodes AttendanceMemberDetail.
     */
    @GET("v1/centers/{center_id}/attendance-books/classes/{class_id}")
    Object attendance_checkList_day_for_one_class(@Path("center_id") long centerId,
                                                  @Path("class_id") long classId,
                                              @QueryMap(encoded = false) HashMap<String, Object> args,
                                                  Continuation<? super Response<ArrayList<AttendanceStatus>>> continuation);

    /**
     * All-class day check with no trailing slash after classes. attendance_book_list_for_all_class
     * hits the slashed form of this route and decodes a different model.
     */
    @GET("v1/centers/{center_id}/attendance-books/classes")
    Object attendance_checkList_day_for_all_class(@Path("center_id") long centerId,
                                                  @QueryMap(encoded = false) HashMap<String, Object> args,
                                                  Continuation<? super Response<ArrayList<AttendanceStatus>>> continuation);

    /**
     * Here day is a String, unlike the int day of the class-wide writes, and the child id is the
     * last segment. Only one child's mark is replaced, and a single AttendanceStatus comes back.
     */
    @PUT("v1/attendance-books/{class_id}/{year}/{month}/{day}/{child_id}/")
    Object attendance_check_for_parent(@Path("class_id") long arg_class,
                            @Path("year") String arg_year,
                            @Path("month") String arg_month,
                            @Path("day") String arg_date,
                            @Path("child_id") long arg_child_id,
                            @Body Attendance attendance,
                            Continuation<? super Response<AttendanceStatus>> continuation);

    /**
     * Monthly check map across all classes. The month is chosen through args, not the path.
     */
    @GET("v1/centers/{center_id}/attendance-books/classes/day-list")
    Object attendance_checkList_month_for_all_class(@Path("center_id") long centerId,
                                                    @QueryMap(encoded = false) HashMap<String, Object> args,
                                                    Continuation<? super Response<AttendanceCheckMonthlyMap>> continuation);

    /**
     * One-class monthly check map. It differs from the all-class call only by the {class_id}
     * segment.
     */
    @GET("v1/centers/{center_id}/attendance-books/classes/{class_id}/day-list")
    Object attendance_checkList_month_for_one_class(@Path("center_id") long centerId,
                                                    @Path("class_id") long classId,
                                             @QueryMap(encoded = false) HashMap<String, Object> args,
                                                    Continuation<? super Response<AttendanceCheckMonthlyMap>> continuation);

    /**
     * Monthly statistics for all classes. This path has no trailing slash, unlike the adjustment
     * statistics routes.
     */
    @GET("v1/centers/{center_id}/attendance-books/classes/children/statistics")
    Object attendance_statistics_month_for_all_class(@Path("center_id") long centerId,
                                                     @QueryMap(encoded = false) HashMap<String, Object> args,
                                                     Continuation<? super Response<AttendanceStatistics>> continuation);

    /**
     * One-class monthly statistics, with the same args rules and reply type as the all-class call.
     */
    @GET("v1/centers/{center_id}/attendance-books/classes/{class_id}/children/statistics")
    Object attendance_statistics_month_for_one_class(@Path("center_id") long centerId,
                                                     @Path("class_id") long classId,
                                                     @QueryMap(encoded = false) HashMap<String, Object> args,
                                                     Continuation<? super Response<AttendanceStatistics>> continuation);

    @HTTP(method = "DELETE", path = "v1/centers/{center_id}/attendances/", hasBody = true)
    Object attendance_check(@Path("center_id") long centerId,
                            @Body HashMap<String, Object> memoList,
                            Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Sets the center-wide absence alarm time. The per-child call below takes the same
     * AbsentTimeData on a route nested under the child.
     */
    @POST("v1/centers/{center_id}/absent-alarm-time/")
    Object attendance_set_absent_alarm_time_center(
            @Path("center_id") long center_id,
            @Body AbsentTimeData absentTime,
            Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Per-child absence alarm time. The route adds children/{child_id} to the center path and
     * posts the same AbsentTimeData body.
     */
    @POST("v1/centers/{center_id}/children/{child_id}/absent-alarm-time/")
    Object attendance_set_absent_alarm_time_child(
            @Path("center_id") long center_id,
            @Path("child_id") long child_id,
            @Body AbsentTimeData absentTime,
            Continuation<? super Response<ResponseBody>> continuation);


    /**
     * Reads the center-wide absence alarm time back as AbsentTimeData.
     */
    @GET("v1/centers/{center_id}/absent-alarm-time/")
    Object attendance_absent_alarm_time_center_read(@Path("center_id") long center_id,
            Continuation<? super Response<AbsentTimeData>> continuation);

    /**
     * Reads one child's absence alarm time. It pairs with attendance_set_absent_alarm_time_child
     * on the same path.
     */
    @GET("v1/centers/{center_id}/children/{child_id}/absent-alarm-time/")
    Object attendance_absent_alarm_time_child_read(@Path("center_id") long center_id,
                                                   @Path("child_id") long child_id,
                                                         Continuation<? super Response<AbsentTimeData>> continuation);

    /**
     * Mixes a body with query parameters. The ImageInfo map goes in the body, while class_id and
     * date are appended to the URL in argument order. A null date is dropped from the URL rather
     * than sent.
     */
    @POST("/v1/attendance/records/sign_all/")
    Object attendance_sign_all(@Body HashMap<String, ImageInfo> arg_body, @Query("class_id") long class_id, @Query("date") String date,
                               Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Lists attendance records filtered by args and decodes them into AttendanceRecordList.
     */
    @GET("v1/attendance/records/")
    Object attendance_request_list(@QueryMap(encoded = false) HashMap<String, Object> args,Continuation<? super Response<AttendanceRecordList>> continuation);

    @POST("v1/attendance/records/request_sign/")
    Object attendance_request_sign(@QueryMap(encoded = false) HashMap<String, Object> args,Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Batch form of attendance_request_sign. It follows the same query-only POST pattern with an
     * empty body.
     */
    @POST("v1/attendance/records/request_sign_all/")
    Object attendance_request_sign_all(@QueryMap(encoded = false) HashMap<String, Object> args,Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Query-only POST with an empty body, for the time request on a record.
     */
    @POST("v1/attendance/records/request_time/")
    Object attendance_request_time(@QueryMap(encoded = false) HashMap<String, Object> args,Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Batch form of attendance_request_time, using the same query-only POST pattern.
     */
    @POST("v1/attendance/records/request_time_all/")
    Object attendance_request_time_all(@QueryMap(encoded = false) HashMap<String, Object> args,Continuation<? super Response<ResponseBody>> continuation);

    // 리더기

    @POST("/v1/centers/{center_id}/attendance/readers/")
    Object attendance_e_readers_insert(@Path("center_id") long center_id, @Body Reader reader, Continuation<? super Response<Reader>> continuation);

    /**
     * Lists a center's readers. Deleting one uses a route keyed only by the reader id, without the
     * center.
     */
    @GET("/v1/centers/{center_id}/attendance/readers/")
    Object attendance_e_readers(@Path("center_id") long center_id, Continuation<? super Response<List<Reader>>> continuation);

    /**
     * Deletes a reader by its own id. The center is not part of this path.
     */
    @DELETE("/v1/attendance/readers/{reader_id}/")
    Object attendance_e_readers_delete(@Path("reader_id") long reader_id, Continuation<? super Response<ResponseBody>> continuation);


    /**
     * One POST serves both insert and update of the center's partner. The reply is raw, so the
     * caller re-reads with attendance_e_partner to see the stored value.
     */
    @POST("v1/centers/{center_id}/attendance/partner/")
    Object attendance_e_partner_insert_update(@Path("center_id") long center_id, @Body Partner partner, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Reads the single Partner configured for the center. attendance_e_partners lists the
     * available ones.
     */
    @GET("/v1/centers/{center_id}/attendance/partner/")
    Object attendance_e_partner(@Path("center_id") long center_id, Continuation<? super Response<Partner>> continuation);

    /**
     * A null country is dropped from the URL by Retrofit instead of being sent as an empty or
     * literal value.
     */
    @GET("v1/attendance/partners/")
    Object attendance_e_partners(@Query("country") String country, Continuation<? super Response<List<Partner>>> continuation);


    //태그
    @GET("/v1/centers/{center_id}/children/{child_id}/tags/")
    Object attendance_e_tags(@Path("center_id") long center_id, @Path("child_id") long child_id, Continuation<? super Response<List<Tag>>> continuation);

    /**
     * Deletes a tag by its own id. The child and center are not in this path.
     */
    @DELETE("/v1/tags/{tag_id}/")
    Object attendance_e_tag_delete(@Path("tag_id") long tag_id, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Uses API version v1_2, unlike the v1 tag routes around it, and returns TagChild entries
     * filtered by args.
     */
    @GET("/v1_2/centers/{center_id}/children/tags/")
    Object attendance_e_tag_children(@Path("center_id") long center_id, @QueryMap(encoded = false) HashMap<String, Object> args, Continuation<? super Response<List<TagChild>>> continuation);

    /**
     * Attaches a new tag to one child and returns the stored Tag.
     */
    @POST("/v1/centers/{center_id}/children/{child_id}/tags/")
    Object attendance_e_tag_insert(@Path("center_id") long center_id, @Path("child_id") long child_id, @Body Tag tag, Continuation<? super Response<Tag>> continuation);

    // 푸시알리미
    @POST("v1/me/no-attendance-guide/")
    Object attendance_notification_setting_create(Continuation<? super Response<ResponseBody>> continuation);

    /**
     * DELETE on the same path the create call POSTs to. The three methods switch this setting only
     * by HTTP verb.
     */
    @DELETE("v1/me/no-attendance-guide/")
    Object attendance_notification_setting_delete(Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The state is returned as a raw ResponseBody, buffered in memory, so the caller parses it.
     */
    @GET("v1/me/no-attendance-guide/")
    Object attendance_notification_setting_read(Continuation<? super Response<ResponseBody>> continuation);

    // 출결하기 기능
    @POST("/v1/centers/{center_id}/inout-alarmtime/")
    Object attendanceInOutTimeCreate(@Path("center_id") long center_id, @Body InOutTime inOutTime, Continuation<? super Response<InOutTime>> continuation);

    /**
     * Reads the center's in/out alarm time. It pairs with attendanceInOutTimeCreate on the same
     * path.
     */
    @GET("/v1/centers/{center_id}/inout-alarmtime/")
    Object attendanceInOutTimeRead(@Path("center_id") long center_id, Continuation<? super Response<InOutTime>> continuation);

    /**
     * Class roster decoded into AttendanceMemberDetail. It hits the same URL as
     * attendance_checkList_day_for_one_class, which decodes AttendanceStatus instead.
     */
    @GET("v1/centers/{center_id}/attendance-books/classes/{class_id}")
    Object attendance_book_list_for_one_class(@Path("center_id") long center_id, @Path("class_id") long class_id, @QueryMap(encoded = false) HashMap<String, Object> args, Continuation<? super Response<List<AttendanceMemberDetail>>> continuation);

    /**
     * All-class roster. The trailing slash distinguishes this URL from
     * attendance_checkList_day_for_all_class.
     */
    @GET("v1/centers/{center_id}/attendance-books/classes/")
    Object attendance_book_list_for_all_class(@Path("center_id") long center_id, @QueryMap(encoded = false) HashMap<String, Object> args, Continuation<? super Response<List<AttendanceMemberDetail>>> continuation);

    /**
     * Creates an attendance book from an AttendanceCreateMember. Update and delete address the
     * book by class, year and month in the path.
     */
    @POST("v1/attendance-books/")
    Object attendance_book_create(@Body AttendanceCreateMember arg, Continuation<? super Response<AttendanceMember>> continuation);

    /**
     * year and month are Strings placed as given, so any zero padding is the caller's choice. The
     * same AttendanceCreateMember type as creation is sent.
     */
    @PUT("v1/attendance-books/{cls}/{year}/{month}/")
    Object attendance_book_update(@Path("cls") long cls, @Path("year") String year, @Path("month") String month, @Body AttendanceCreateMember arg, Continuation<? super Response<AttendanceMember>> continuation);

    /**
     * Deletes the book for one class and month, keyed by the same three path values as the update.
     */
    @DELETE("v1/attendance-books/{cls}/{year}/{month}/")
    Object attendance_book_delete(@Path("cls") long cls, @Path("year") String year, @Path("month") String month, Continuation<? super Response<ResponseBody>> continuation);


    /**
     * year and month are ints here, so a month is sent without zero padding, for example 3 and not
     * 03. This GET has no trailing slash, unlike its PUT and DELETE siblings.
     */
    @GET("/v1/centers/{center_id}/simple-attendance-books/{class_id}/{year}/{month}")
    Object getSimpleAttendanceBook(@Path("center_id") long center_id, @Path("class_id") long class_id, @Path("year") int year, @Path("month") int month, Continuation<? super Response<SimpleAttendanceMember>> continuation);

    /**
     * Replaces the simple book for a class and month with an AttendanceCreateMember body and
     * returns the resulting SimpleAttendanceMember.
     */
    @PUT("/v1/centers/{center_id}/simple-attendance-books/{class_id}/{year}/{month}/")
    Object updateSimpleAttendanceBook(@Path("center_id") long center_id, @Path("class_id") long class_id, @Path("year") int year, @Path("month") int month, @Body AttendanceCreateMember arg, Continuation<? super Response<SimpleAttendanceMember>> continuation);

    /**
     * Deletes the simple book keyed by center, class, year and month.
     */
    @DELETE("/v1/centers/{center_id}/simple-attendance-books/{class_id}/{year}/{month}/")
    Object deleteSimpleAttendanceBook(@Path("center_id") long center_id, @Path("class_id") long class_id, @Path("year") int year, @Path("month") int month,Continuation<? super Response<ResponseBody>> continuation);


    @GET("/v1/centers/{center_id}/simple-attendances/classes/{class_id}/")
    Object getSimpleAttendanceClassRollbook(@Path("center_id") long center_id, @Path("class_id") long class_id, @QueryMap Map<String, String> arg, Continuation<? super Response<List<SimpleAttendanceStatus>>> continuation);

    /**
     * One child's simple roll, returned as a single SimpleAttendanceStatus. The class call returns
     * a List.
     */
    @GET("/v1/centers/{center_id}/children/{child_id}/simple-attendances/")
    Object getSimpleAttendanceChildRollbook(@Path("center_id") long center_id, @Path("child_id") long child_id, @QueryMap(encoded = false) HashMap<String, Object> args, Continuation<? super Response<SimpleAttendanceStatus>> continuation);

    /**
     * PUT replaces entries with the list posted in the body and returns the list the server kept.
     */
    @PUT("/v1/centers/{center_id}/simple-attendances/classes/{class_id}/")
    Object updateSimpleAttendanceClassRollbook(@Path("center_id") long center_id, @Path("class_id") long class_id, @Body List<SimpleAttendance> arg, Continuation<? super Response<List<SimpleAttendance>>> continuation);

    /**
     * Deletion is a POST to a delete/ sub-route because the maps to remove travel in the body.
     */
    @POST("/v1/centers/{center_id}/simple-attendances/classes/{class_id}/delete/")
    Object deleteSimpleAttendanceClassRollbook(@Path("center_id") long center_id, @Path("class_id") long class_id, @Body ArrayList<HashMap<String, Object>> arg, Continuation<? super Response<ResponseBody>> continuation);


    /**
     * Per-class headcounts for the center's simple books, filtered by String args.
     */
    @GET("/v1/centers/{center_id}/classes/simple-attendance-books/headcount/")
    Object getSimpleAttendanceCenterClassHeadCount(@Path("center_id") long center_id, @QueryMap(encoded = false) HashMap<String, String> args, Continuation<? super Response<ArrayList<SimpleAttendanceClassInfo>>> continuation);

    /**
     * Statistics for one class's simple attendance, filtered by String args.
     */
    @GET("/v1/centers/{center_id}/simple-attendances/classes/{class_id}/statistics/")
    Object getSimpleAttendanceStatistics(@Path("center_id") long center_id, @Path("class_id") long class_id, @QueryMap(encoded = false) HashMap<String, String> args, Continuation<? super Response<SimpleAttendanceStatistics>> continuation);

    /**
     * status is a free String placed as a path segment, so its value selects the bulk action.
     * Escaping keeps a slash inside it from adding segments.
     */
    @POST("/v1/centers/{center_id}/simple-attendances/classes/{class_id}/{status}/")
    Object updateSimpleAttendanceAllAttendance(@Path("center_id") long center_id, @Path("class_id") long class_id, @Path("status") String status, @Body HashMap<String, String> arg, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Reads a class's push options. The update below posts the same model and returns the stored
     * version.
     */
    @GET("/v1/centers/{center_id}/classes/{class_id}/push-options/")
    Object getSimpleAttendanceNotificationSetting(@Path("center_id") long center_id, @Path("class_id") long class_id, Continuation<? super Response<SimpleAttendancePushNotification>> continuation);

    /**
     * Writes push options with POST rather than PUT and returns the stored
     * SimpleAttendancePushNotification.
     */
    @POST("/v1/centers/{center_id}/classes/{class_id}/push-options/")
    Object updateSimpleAttendanceNotificationSetting(@Path("center_id") long center_id, @Path("class_id") long class_id, @Body SimpleAttendancePushNotification arg, Continuation<? super Response<SimpleAttendancePushNotification>> continuation);



    /**
     * folder
     */

    @PUT("v1/centers/{center_id}/folders/{folder_id}")
    Object folder_update(@Path("center_id") long center_id, @Path("folder_id") long folder_id, @Body FolderModel folderModel, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Folder routes have no trailing slash, unlike most paths here. The URL is sent exactly as
     * written.
     */
    @DELETE("v1/centers/{center_id}/folders/{folder_id}")
    Object folder_delete(@Path("center_id") long center_id, @Path("folder_id") long folder_id, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Creates a folder. The reply is raw, so the new folder is seen only by re-listing with
     * folder_name_list.
     */
    @POST("v1/centers/{center_id}/folders")
    Object folder_create(@Path("center_id") long center_id, @Body FolderModel folderModel, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Assigns one notice to folders. The FolderModel body carries the selection, and the notice id
     * is in the path.
     */
    @POST("v1/centers/{center_id}/notices/{notice_id}/folder")
    Object selected_folders(@Path("center_id") long center_id, @Path("notice_id") long notice_id, @Body FolderModel selectedFolders, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Lists folders as FolderModel items. The same type is the body of create, update and
     * display-order calls.
     */
    @GET("v1/centers/{center_id}/folders")
    Object folder_name_list(@Path("center_id") long center_id, @QueryMap(encoded = false) HashMap<String, String> args, Continuation<? super Response<ArrayList<FolderModel>>> continuation);

    /**
     * Lists notices inside one folder as a NoticeList, paged or filtered by args.
     */
    @GET("v1/centers/{center_id}/folders/{folder_id}/notices")
    Object notice_assigned_to_folder(@Path("center_id") long center_id, @Path("folder_id") long folder_id, @QueryMap(encoded = false) HashMap<String, String> args, Continuation<? super Response<NoticeList>> continuation);

    /**
     * Posts the whole FolderModel list as the body, in the order given.
     */
    @POST("v1/centers/{center_id}/folders/display-order")
    Object folder_order(@Path("center_id") long center_id, @Body List<FolderModel> folderModels, Continuation<? super Response<ResponseBody>> continuation);



    /**
     * enroll
     */
    @GET("/v1/children/{child_id}/enrollments/")
    Object enrollments_list_in_center(@Path("child_id") long center_id, @QueryMap(encoded = false) Map<String, String> args, Continuation<? super Response<EnrollmentListCursor>> continuation);

    /**
     * Creates a contract and returns the stored ContractModel. contract_out ends one by id.
     */
    @POST("v1/contracts/")
    Object contract_create(@Body ContractModel contractModel, Continuation<? super Response<ContractModel>> continuation);

    /**
     * Accepts several enrollments in one call. The ArrayList is the body.
     */
    @POST("/v1/enrollments/accept/")
    Object enrollment_accept(@Body ArrayList<AcceptModel> acceptModel, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * POST with no body; Retrofit sends an empty one. The action is chosen by the out/ suffix
     * alone.
     */
    @POST("v1/contracts/{contract_id}/out/")
    Object contract_out(@Path("contract_id") long contract_id, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Rejects the enrollment identified by the path value, using a body-less POST.
     */
    @POST("/v1/enrollments/{child}/reject/")
    Object enrollment_reject(@Path("child") long arg_child, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Cancels an enrollment by id, using a body-less POST.
     */
    @POST("/v1/enrollments/{enroll_id}/cancel/")
    Object enrollment_cancel(@Path("enroll_id") long arg_enroll_id, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Ends an enrollment, using the same body-less POST pattern as reject and cancel.
     */
    @POST("/v1/enrollments/{child}/out/")
    Object enrollment_out(@Path("child") long arg_child, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Employment counterpart of enrollment_reject, a body-less POST keyed by the path value.
     */
    @POST("/v1/employments/{teacher}/reject/")
    Object employment_reject(@Path("teacher") long arg_teacher, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Cancels an employment by id with a body-less POST.
     */
    @POST("/v1/employments/{employ_id}/cancel/")
    Object employment_cancel(@Path("employ_id") long arg_employ_id, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Ends an employment with a body-less POST.
     */
    @POST("/v1/employments/{teacher}/out/")
    Object employment_out(@Path("teacher") long arg_teacher, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The id fills the segment after /v1/teachers/. The reply is cursor based, like
     * enrollments_list_in_center, not a page-numbered list.
     */
    @GET("/v1/teachers/{child_id}/employments/")
    Object employment_list_in_center(
            @Path("child_id") long child_id,
            @QueryMap(encoded = false) HashMap<String, String> args,
            Continuation<? super Response<EmployMentListCursor>> continuation
    );

    /**
     * Enrollment list for a whole center, decoded into EnrollmentList and filtered by a String
     * map.
     */
    @GET("/v1/centers/{center_id}/enrollments/")
    Object center_enrollment_list(
            @Path("center_id") long center_id,
            @QueryMap(encoded = false) Map<String,String> arg,
            Continuation<? super Response<EnrollmentList>> continuation
    );

    /**
     * Enrollment list for one class, with the same reply type and map rules as the center list.
     */
    @GET("/v1/classes/{class_id}/enrollments/")
    Object class_enrollment_list(
            @Path("class_id") long class_id,
            @QueryMap(encoded = false) Map<String,String> arg,
            Continuation<? super Response<EnrollmentList>> continuation
    );

    /**
     * Both paging ints are always sent, in argument order: ?page_size=...&page=....
     */
    @GET("/v1/enrollments/")
    Object enrollment_list(
            @Query("page_size") int page_size,
            @Query("page") int page,
            Continuation<? super Response<EnrollmentList>> continuation
    );

    /**
     * Creates an employment and returns the stored EmployMentModel.
     */
    @POST("/v1/employments/")
    Object employment_create(@Body EmployMentModel create, Continuation<? super Response<EmployMentModel>> continuation);

    /**
     * The child id goes in the query string, not the path or body, so the URL reads
     * /v1/enrollments/?child=<id>.
     */
    @POST("/v1/enrollments/")
    Object enrollment_create(@Body EnrollmentModel enrollmentModel, @Query("child") long child, Continuation<? super Response<EnrollmentModel>> continuation);

    /**
     * Replaces the employment keyed by the path value and returns the stored model.
     */
    @PUT("/v1/employments/{teacher}/")
    Object employment_update(@Path("teacher") long arg_teacher, @Body EmployMentModel update, Continuation<? super Response<EmployMentModel>> continuation);

    /**
     * Replaces the enrollment keyed by the path value and returns the stored model.
     */
    @PUT("/v1/enrollments/{child}/")
    Object enrollment_update(@Path("child") long arg_child_id, @Body EnrollmentModel enrollmentModel, Continuation<? super Response<EnrollmentModel>> continuation);

    /**
     * Adds the EnrollMentMove's children to a class. The move variant below uses the same body on
     * a move/ route.
     */
    @POST("/v1/classes/{class_id}/enrollments/add/")
    Object enrollment_add_classes_all(@Path("class_id") long arg_class_id, @Body EnrollMentMove enrollMentMove, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Moves children into the class. The body type is shared with the add call.
     */
    @POST("/v1/classes/{class_id}/enrollments/move/")
    Object enrollment_move_classes_all(@Path("class_id") long arg_class_id, @Body EnrollMentMove enrollMentMove, Continuation<? super Response<ResponseBody>> continuation);


    /**
     * Center-level add, with the same EnrollMentMove body as the class routes.
     */
    @POST("/v1/centers/{center_id}/enrollments/add/")
    Object enrollment_add_classes(@Path("center_id") long arg_center_id, @Body EnrollMentMove enrollMentMove, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Center-level move, with the same body as the class move.
     */
    @POST("/v1/centers/{center_id}/enrollments/move/")
    Object enrollment_move_classes(@Path("center_id") long arg_center_id, @Body EnrollMentMove enrollMentMove, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Ends several enrollments at once. The selection is in the EnrollMentMove body.
     */
    @POST("/v1/centers/{center_id}/enrollments/out/")
    Object enrollments_out_all(@Path("center_id") long arg_center_id, @Body EnrollMentMove enrollMentMove, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Posts the list of AcceptModel items as the body and returns a raw reply.
     */
    @POST("/v1/employments/accept/")
    Object employment_accept(@Body ArrayList<AcceptModel> acceptModel, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Sends exactly the same request as employment_accept: the same route, body type and reply
     * type.
     */
    @POST("/v1/employments/accept/")
    Object employment_acceptAll(@Body ArrayList<AcceptModel> acceptModel, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Employment list for a center as EmployMentList, filtered by a String map.
     */
    @GET("/v1/centers/{center_id}/employments/")
    Object employment_list(@Path("center_id") long center_id, @QueryMap(encoded = false) Map<String,String> args, Continuation<? super Response<EmployMentList>> continuation);


    /**
     * invite
     */
    @GET("/v1/invitations/")
    Object invite_list_query(@QueryMap(encoded = false) Map<String, String> args, Continuation<? super Response<InviteList>> continuation);

    /**
     * Invitations of one center. invite_list_query lists them without a center in the path.
     */
    @GET("v1/centers/{center_id}/invitations/")
    Object center_invitations(@Path("center_id") long center_id, @QueryMap(encoded = false) HashMap<String, String> arg, Continuation<? super Response<InviteList>> continuation);

    /**
     * Posts several invitations at once. type is a query parameter that Retrofit drops when null,
     * and the reply echoes the created invitations.
     */
    @POST("/v1/invitations/multi/")
    Object invite_create(@Body ArrayList<InviteModel> arg_body, @Query("type") String type, Continuation<? super Response<ArrayList<InviteModel>>> continuation);

    /**
     * Deletes an invitation and decodes the reply as the InviteModel.
     */
    @DELETE("/v1/invitations/{id}/")
    Object invite_delete(@Path("id") long id, Continuation<? super Response<InviteModel>> continuation);

    /**
     * Same list body as invite_create but on the recommendations route, with a raw reply.
     */
    @POST("/v1/recommendations/multi/")
    Object recommendations_create(@Body ArrayList<InviteModel> arg_body, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * sendbird
     */
    @GET("/v1/me/sendbird-token")
    Object getSendBirdToken(@QueryMap(encoded = false) HashMap<String, Object> params, Continuation<? super Response<SendBirdTokenModel>> continuation);

    /**
     * device
     */
    @POST("v1/devices/")
    Object device_create(@Body DeviceModel device, Continuation<? super Response<DeviceModel>> continuation);

    /**
     * The device id is a String, so non-numeric ids pass through. Escaping keeps a slash inside it
     * within one segment.
     */
    @DELETE("v1/devices/{device_id}/")
    Object device_del(@Path("device_id") String id, Continuation<? super Response<ResponseBody>> continuation);



    /**
     * alarm cneter
     */
    @GET("v1/me/notifications/")
    Object alarm_center_list(@QueryMap(encoded = false) Map<String, String> args, Continuation<? super Response<AlarmCenterList>> continuation);

    /**
     * Deletes one notification from the alarm center by id.
     */
    @DELETE("v1/me/notifications/{noti_id}/")
    Object alarm_center_delete(@Path("noti_id") long id, Continuation<? super Response<ResponseBody>> continuation);


    /**
     * urgent notice
     */
    @GET("v1/centers/{center_id}/templates/alerts/")
    Object urgent_notice_list(@Path("center_id") long center_id, Continuation<? super Response<ArrayList<UrgentNotice>>> continuation);

    /**
     * Reads one alert template by its own id, without the center.
     */
    @GET("v1/templates/alerts/{alert_id}/")
    Object urgent_notice_read(@Path("alert_id") long alert_id, Continuation<? super Response<UrgentNotice>> continuation);

    /**
     * Creates an alert template for a center. The reply is raw, so the stored template must be
     * re-read.
     */
    @POST("v1/centers/{center_id}/templates/alerts/")
    Object urgent_notice_write(@Path("center_id") long center_id, @Body UrgentNotice urgentNotice, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The If-Match header carries the entity tag the caller holds. Under HTTP conditional rules, a
     * server that checks it rejects the PUT with 412 when the tag no longer matches. A null value
     * omits the header.
     */
    @PUT("v1/templates/alerts/{alert_id}/")
    Object urgent_notice_modify(@Header("If-Match") String notice_update, @Path("alert_id") long id, @Body UrgentNotice urgentNotice, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Deletes an alert template by id.
     */
    @DELETE("v1/templates/alerts/{alert_id}/")
    Object urgent_notice_delete(@Path("alert_id") long alert_id, Continuation<? super Response<ResponseBody>> continuation);


    /**
     * center
     */

    @POST("v1/centers/")
    Object center_create(@Body CenterModel center, Continuation<? super Response<CenterModel>> continuation);

    /**
     * Searches centers with free String parameters and decodes a CenterList.
     */
    @GET("v1/centers/")
    Object center_search(@QueryMap(encoded = false) Map<String, String> params, Continuation<? super Response<CenterList>> continuation);

    /**
     * Reads one center by id as a CenterModel.
     */
    @GET("v1/centers/{center_id}/")
    Object center(@Path("center_id") long center_id, Continuation<? super Response<CenterModel>> continuation);

    /**
     * PUT replaces the center's data with the body and returns the stored CenterModel.
     */
    @PUT("v1/centers/{center_id}/")
    Object center_update(@Path("center_id") long center_id, @Body CenterModel center, Continuation<? super Response<CenterModel>> continuation);

    /**
     * Links a child-care record to a Talsaro child. The Long-valued map is the JSON body.
     */
    @POST("v1/centers/{center_id}/childcarechildren/{childcarechild_id}/link/")
    Object link_child_care_child_with_talsaro_child(
            @Path("center_id") long center_id,
            @Path("childcarechild_id") long childcarechild_id,
            @Body HashMap<String, Long> map,
            Continuation<? super Response<ResponseBody>> continuation
    );

    /**
     * Reverses link_child_care_child_with_talsaro_child. It is a body-less POST, so Retrofit sends
     * an empty body.
     */
    @POST("v1/centers/{center_id}/childcarechildren/{childcarechild_id}/unlink/")
    Object unlink_child_care_child_with_talsaro_child(
            @Path("center_id") long center_id,
            @Path("childcarechild_id") long childcarechild_id,
            Continuation<? super Response<ResponseBody>> continuation
    );

    /**
     * Reads the center's options as a CenterOptionModel. The method has no parameters besides the
     * center id.
     */
    @GET("v1/centers/{center_id}/option/")
    Object center_option(
            @Path("center_id") long center_id,
            Continuation<? super Response<CenterOptionModel>> continuation);


    /**
     * class
     */
    @POST("v1/centers/{center_id}/classes/")
    Object class_create(@Path("center_id") long center_id, @Body ClassModel classModel, Continuation<? super Response<ClassModel>> continuation);

    /**
     * Overload without the center path. The class posted here goes to v1/classes/, and the other
     * overload nests it under its center.
     */
    @POST("v1/classes/")
    Object class_create(@Body ClassModel classModel, Continuation<? super Response<ClassModel>> continuation);

    /**
     * Deletes a class. The reply is decoded as String rather than a model.
     */
    @DELETE("v1/classes/{id}/")
    Object class_delete(@Path("id") long id, Continuation<? super Response<String>> continuation);

    /**
     * Edits a class under its center with a ClassModel body. class_update edits by class id alone
     * with a ClassCreateRequest body.
     */
    @PUT("/v1/centers/{center_id}/classes/{class_id}/")
    Object class_edit(@Path("center_id") long center_id, @Path("class_id") long class_id, @Body ClassModel classModel, Continuation<? super Response<ClassModel>> continuation);

    /**
     * Lists invitations tied to one class.
     */
    @GET("v1/classes/{class_id}/invitations/")
    Object class_invitation_list(@Path("class_id") long class_id, Continuation<? super Response<InviteList>> continuation);

    /**
     * Integer values in params are stringified with toString; a null one aborts the call.
     */
    @GET("v1/centers/{center_id}/classes/")
    Object class_list(@Path("center_id") long center_id, @QueryMap(encoded = false) HashMap<String, Integer> params, Continuation<? super Response<ClassListResponse>> continuation);

    /**
     * Updates a class by id with a ClassCreateRequest body and returns the ClassModel.
     */
    @PUT("v1/classes/{id}/")
    Object class_update(@Path("id") long id, @Body ClassCreateRequest classCreateRequest, Continuation<? super Response<ClassModel>> continuation);

    /**
     * date_written is sent as a query parameter and dropped when null. The reply is a bare list of
     * Long values, not report models.
     */
    @GET("v1/classes/{class_id}/reports/children/")
    Object class_written_report_list(@Path("class_id") long class_id, @Query("date_written") String date_written, Continuation<? super Response<ArrayList<Long>>> continuation);


    /**
     * scheduled count
     */
    @GET("v1/centers/{center_id}/scheduled/count/")
    Object get_center_scheduled_count(@Path("center_id") long center_id, Continuation<? super Response<CenterScheduledCount>> continuation);

    /**
     * office-hours
     */
    @POST("v1/centers/{center_id}/office-hours/")
    Object worktime_create(@Path("center_id") long id, @Body WorkTimeModel workTimeModel, Continuation<? super Response<WorkTimeModel>> continuation);

    /**
     * Lists a center's office hours. Delete and update address one entry by center and entry id.
     */
    @GET("v1/centers/{center_id}/office-hours/")
    Object worktime_list(@Path("center_id") long id, Continuation<? super Response<ArrayList<WorkTimeModel>>> continuation);

    /**
     * Deletes one office-hours entry. Both ids are in the path.
     */
    @DELETE("v1/centers/{center_id}/office-hours/{id}/")
    Object worktime_delete(@Path("center_id") long center_id, @Path("id") long id, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Replaces one office-hours entry and returns the stored WorkTimeModel.
     */
    @PUT("v1/centers/{center_id}/office-hours/{id}/")
    Object worktime_update(@Path("center_id") long center_id, @Path("id") long id, @Body WorkTimeModel workTimeModel, Continuation<? super Response<WorkTimeModel>> continuation);

    /**
     * Root-relative path with no trailing slash. The reply is a NoticeTalkCountModel.
     */
    @GET("/v1/centers/{center_id}/check-notice-talk")
    Object notice_talk_count(@Path("center_id") long center_id,
                             Continuation<? super Response<NoticeTalkCountModel>> c);

    /**
     * child care connection
     */

    @GET("v1/centers/{center_id}/childcarechildren/count")
    Object child_care_children_count(@Path("center_id") long center_id, Continuation<? super Response<KidConnectionCountResponse>> continuation);

    /**
     * Lists child-care records with Object params stringified, and decodes them into
     * ConnectionChildModel items. The count call above returns only their number.
     */
    @GET("v1/centers/{center_id}/childcarechildren/")
    Object child_care_children(@Path("center_id") long center_id, @QueryMap(encoded = false) HashMap<String, Object> params , Continuation<? super Response<List<ConnectionChildModel>>> continuation);

    /**
     * datacall
     */

    // 콜 사용정보 가져오기
    @GET("/v1_1/centers/{center_id}/datacall/check")
    Object kinolinkCheckOverCall(
            @Path("center_id") long center_id,
            Continuation<? super Response<OverCall>> continuation
    );

    // 설정
    @GET("/v1/centers/{center_id}/children/")
    Object kinolinkChildlist(
            @Path("center_id") long center_id,
            @QueryMap(encoded = false) HashMap<String, String> params,
            Continuation<? super Response<CallUserList>> continuation
    );

    /**
     * Uses the v1_2 employments route with a leading slash. It decodes a plain List of
     * EmploymentModel, while employment_list decodes the paged EmployMentList.
     */
    @GET("/v1_2/centers/{center_id}/employments/")
    Object kinolinkEmployments(
            @Path("center_id") long center_id,
            @QueryMap(encoded = false) HashMap<String, String> params,
            Continuation<? super Response<List<EmploymentModel>>> continuation
    );

    /**
     * Reads the consultation setting. Create posts a new one, and update needs the setting's own
     * id in the path.
     */
    @GET("/v1_1/centers/{center_id}/datacall/setting")
    Object kinolinkConsultationSetting(
            @Path("center_id") long center_id,
            Continuation<? super Response<ConsultationSettingInfo>> continuation
    );

    /**
     * Creates the consultation setting with a ConsultationSettingInfo body and a raw reply.
     */
    @POST("/v1_1/centers/{center_id}/datacall/setting")
    Object kinolinkConsultationSettingCreate(
            @Path("center_id") long center_id,
            @Body ConsultationSettingInfo info,
            Continuation<? super Response<ResponseBody>> continuation
    );

    /**
     * Updates one setting identified by consult_id under the center, with the same body type as
     * creation.
     */
    @PUT("/v1_1/centers/{center_id}/datacall/setting/{consult_id}")
    Object kinolinkConsultationSettingUpdate(
            @Path("center_id") long center_id,
            @Path("consult_id")long consult_id,
            @Body ConsultationSettingInfo info,
            Continuation<? super Response<ResponseBody>> continuation
    );

    // 통계
    @GET("/v1_1/centers/{center_id}/datacall/statistic")
    Object kinolinkStatistic(
            @Path("center_id") long center_id,
            Continuation<? super Response<Statistic>> continuation
    );

    // 통화 로그
    @GET("v1_1/centers/{center_id}/datacall/log")
    Object kinolinkRecentHistoryLog(
            @Path("center_id") long center_id,
            @QueryMap(encoded = false) HashMap<String, String> hashMap,
            Continuation<? super Response<RecentHistoryList>> continuation
    );

    // 기기명 가져오기
    @GET("v1/centers/{center_id}/devices")
    Object kinolinkDevices(
            @Path("center_id") long center_id,
            @QueryMap(encoded = false) HashMap<String, Long> scope,
            Continuation<? super Response<List<DeviceModel>>> continuation
    );


    /**
     * The device_id query value is dropped from the URL when null. The reply is a list of
     * RecentHistory entries.
     */
    @GET("v1_1/centers/{center_id}/datacall/last")
    Object kinolinkRecentHistoryLast(
            @Path("center_id") long center_id,
            @Query("device_id") String device_id,
            Continuation<? super Response<List<RecentHistory>>> continuation
    );

    /**
     * Asks whether an update popup applies, passing String scope parameters, and decodes
     * CheckInfo.
     */
    @GET("/v1_1/centers/{center_id}/datacall/check-update")
    Object getUpdateCheckPopup(
            @Path("center_id") long center_id,
            @QueryMap(encoded = false) HashMap<String, String> scope,
            Continuation<? super Response<CheckInfo>> c
    );

    /**
     * Reads the greeting content for the center. There are no parameters besides the id.
     */
    @GET("/v1_1/centers/{center_id}/datacall/greeting")
    Object getGreetingContents (
        @Path("center_id") long center_id,
        Continuation<? super Response<GreetingResponse>> c

    );

    /**
     * POSTs a CheckAvailableCall body. The answer is the status code plus a raw body, not a typed
     * model.
     */
    @POST("/v1_1/centers/{center_id}/datacall/check-call")
    Object getAvailableCall(
            @Path("center_id") long center_id,
            @Body CheckAvailableCall params,
            Continuation<? super Response<ResponseBody>> c
    );
    /**
     * album
     */
    @POST("v1/albums/")
    Object album_create(@Body AlbumModel album, Continuation<? super Response<Void>> continuation);

    /**
     * Replaces an album by id and returns the stored AlbumModel. album_create returns nothing but
     * a status.
     */
    @PUT("v1/albums/{id}/")
    Object album_update(@Path("id") long id, @Body AlbumModel album, Continuation<? super Response<AlbumModel>> continuation);

    /**
     * Lists a center's albums with String filters and decodes an AlbumListResponse.
     */
    @GET("v1/centers/{center_id}/albums/")
    Object album_list(@Path("center_id") long center_id, @QueryMap(encoded = false) Map<String, String> params, Continuation<? super Response<AlbumListResponse>> continuation);

    /**
     * Same reply type as album_list, but scoped to one child.
     */
    @GET("v1/children/{child_id}/albums/")
    Object children_album_list(@Path("child_id") long child_id, @QueryMap(encoded = false) Map<String, String> params, Continuation<? super Response<AlbumListResponse>> continuation);

    /**
     * Deletes an album. The reply is decoded as String.
     */
    @DELETE("v1/albums/{id}/")
    Object album_delete(@Path("id") long id, Continuation<? super Response<String>> continuation);

    /**
     * Reads one album by id.
     */
    @GET("v1/albums/{id}/")
    Object album_read(@Path("id") long id, Continuation<? super Response<AlbumModel>> continuation);

    /**
     * album comment
     */

    @POST("v1_1/albums/{id}/comments/")
    Object album_comment_create(@Path("id") long id, @Body CommentRequest comment, Continuation<? super Response<CommentModel>> continuation);

    /**
     * Comment updates use v1 while album_comment_create uses v1_1. Both send a CommentRequest and
     * return a CommentModel.
     */
    @PUT("v1/albums/{id}/comments/{cid}/")
    Object album_comment_update(@Path("id") long id, @Path("cid") long cid, @Body CommentRequest comment, Continuation<? super Response<CommentModel>> continuation);

    /**
     * Integer paging values in params are stringified; a null one aborts the call.
     */
    @GET("v1/albums/{id}/comments/")
    Object album_comment_list(@Path("id") long id, @QueryMap(encoded = false) Map<String, Integer> params, Continuation<? super Response<CommentListResponse>> continuation);

    /**
     * Deletes one comment. Both the album id and the comment id are in the path.
     */
    @DELETE("v1/albums/{id}/comments/{cid}/")
    Object album_comment_delete(@Path("id") long id, @Path("cid") long cid, Continuation<? super Response<String>> continuation);


    /***
     * center teacher list
     */
    @GET("/v1/centers/{center_id}/teachers/")
    Object teacher_list_in_center(@Path("center_id") long center_id, @QueryMap(encoded = false) HashMap<String, String> params, Continuation<? super Response<TeacherList>> continuation);

    /***
     * teachers cheers
     */
    @POST("/v1/teachers/cheers/")
    Object teachers_cheers(@Body TeacherCheers teacherCheers , Continuation<? super Response<TeacherCheers>> continuation);

    /**
     * notice
     */
    @POST("v1/notices/")
    Object notice_create(@Body NoticeModel notice, Continuation<? super Response<Void>> continuation);

    /**
     * Replaces a notice by id and returns the stored NoticeModel. notice_create returns only a
     * status.
     */
    @PUT("v1/notices/{id}/")
    Object notice_update(@Path("id") long id, @Body NoticeModel notice, Continuation<? super Response<NoticeModel>> continuation);

    /**
     * Marks a notice as read with a body-less POST.
     */
    @POST("v1/notices/{id}/read/")
    Object notice_read_confirm(@Path("id") long id, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Reads one notice by id.
     */
    @GET("v1/notices/{id}/")
    Object notice_read(@Path("id") long id, Continuation<? super Response<NoticeModel>> continuation);

    /**
     * Deletes a notice. The reply is decoded as String.
     */
    @DELETE("v1/notices/{id}/")
    Object notice_delete(@Path("id") long id, Continuation<? super Response<String>> continuation);

    /**
     * Lists a center's notices with String filters.
     */
    @GET("v1/centers/{center_id}/notices/")
    Object notice_list(@Path("center_id") long center_id, @QueryMap(encoded = false) HashMap<String, String> params, Continuation<? super Response<NoticeList>> continuation);

    /**
     * page and page_size are always sent, in argument order: ?page=...&page_size=....
     */
    @GET("v1/notices/{id}/parents/")
    Object notice_read_parents(@Path("id") long id, @Query("page") int page, @Query("page_size") int pageSize, Continuation<? super Response<NoticeParentList>> continuation);

    //알림 발송
    @POST("v1/notices/{wr_id}/push/")
    Object notice_read_push(@Path("wr_id") long wr_id, @Body NoticeSendPush params, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Creates a comment on the v1_1 route, matching the other comment creates here.
     */
    @POST("v1_1/notices/{id}/comments/")
    Object notice_comment_create(@Path("id") long id, @Body CommentRequest comment, Continuation<? super Response<CommentModel>> continuation);

    /**
     * Only page is sent, so the page size is whatever the server uses by default for this route.
     */
    @GET("v1/notices/{id}/comments/")
    Object notice_comment_list(@Path("id") long id, @Query("page") int page, Continuation<? super Response<CommentListResponse>> continuation);

    /**
     * Updates one notice comment, keyed by notice id and comment id.
     */
    @PUT("v1/notices/{id}/comments/{cid}/")
    Object notice_comment_update(@Path("id") long id, @Path("cid") long cid, @Body CommentRequest comment, Continuation<? super Response<CommentModel>> continuation);

    /**
     * Deletes one notice comment.
     */
    @DELETE("v1/notices/{id}/comments/{cid}/")
    Object notice_comment_delete(@Path("id") long id, @Path("cid") long cid, Continuation<? super Response<String>> continuation);

    /**
     * notice.pin
     */
    @GET ("v1/centers/{center_id}/notices/pins")
    Object pin_notice_list(@Path("center_id") long center_id,
                           @QueryMap(encoded = false) HashMap<String, String> params,
                           Continuation<? super Response<ArrayList<PinNoticeModel>>> continuation);

    /**
     * Pins a notice with a PinModel body. The unpin route below sends no body.
     */
    @POST("v1/centers/{center_id}/notices/{notice_id}/pin")
    Object pin_notice_create(@Path("center_id") long center_id,
                             @Path("notice_id") long notice_id,
                             @Body PinModel param,
                             Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Unpins with a body-less POST to the unpin suffix rather than a DELETE on the pin.
     */
    @POST("v1/centers/{center_id}/notices/{notice_id}/unpin")
    Object pin_notice_delete(@Path("center_id") long center_id,
                             @Path("notice_id") long notice_id,
                             Continuation<? super Response<ResponseBody>> continuation);

    /**
     * open_board
     */
    @POST("v1/centers/{center_id}/bbs/posts/")
    Object open_board_create(@Path("center_id") long center_id, @Body OpenBoardModel openboard, Continuation<? super Response<Void>> continuation);

    /**
     * Routes addressing one post omit the trailing slash, while the collection and comment routes
     * keep it.
     */
    @PUT("v1/centers/{center_id}/bbs/posts/{post_id}")
    Object open_board_update(@Path("center_id") long center_id, @Path("post_id") long post_id, @Body OpenBoardModel openboard, Continuation<? super Response<OpenBoardModel>> continuation);

    /**
     * Lists board posts with String filters.
     */
    @GET("v1/centers/{center_id}/bbs/posts/")
    Object open_board_list(@Path("center_id") long center_id, @QueryMap(encoded = false) HashMap<String, String> params, Continuation<? super Response<OpenBoardListResponse>> continuation);

    /**
     * Deletes a post. The reply is decoded as String.
     */
    @DELETE("v1/centers/{center_id}/bbs/posts/{post_id}")
    Object open_board_delete(@Path("center_id") long center_id, @Path("post_id") long post_id, Continuation<? super Response<String>> continuation);

    /**
     * Reads one post by center and post id.
     */
    @GET("v1/centers/{center_id}/bbs/posts/{post_id}")
    Object open_board_read(@Path("center_id") long center_id, @Path("post_id") long post_id, Continuation<? super Response<OpenBoardModel>> continuation);

    /**
     * Creates a comment on a post through the v1_1 route.
     */
    @POST("v1_1/centers/{center_id}/bbs/posts/{post_id}/comments/")
    Object open_board_comment_create(@Path("center_id") long center_id, @Path("post_id") long post_id, @Body CommentRequest comment, Continuation<? super Response<CommentModel>> continuation);

    /**
     * Updates a board comment, keyed by three ids in the path.
     */
    @PUT("v1/centers/{center_id}/bbs/posts/{post_id}/comments/{cid}/")
    Object open_board_comment_update(@Path("center_id") long center_id, @Path("post_id") long post_id, @Path("cid") long cid, @Body CommentRequest comment, Continuation<? super Response<CommentModel>> continuation);

    /**
     * Integer paging values in params are stringified; a null one aborts the call.
     */
    @GET("v1/centers/{center_id}/bbs/posts/{post_id}/comments/")
    Object open_board_comment_list(@Path("center_id") long center_id, @Path("post_id") long post_id, @QueryMap(encoded = false) Map<String, Integer> params, Continuation<? super Response<CommentListResponse>> continuation);

    /**
     * Deletes a board comment, keyed by three ids in the path.
     */
    @DELETE("v1/centers/{center_id}/bbs/posts/{post_id}/comments/{cid}/")
    Object open_board_comment_delete(@Path("center_id") long center_id, @Path("post_id") long post_id, @Path("cid") long cid, Continuation<? super Response<String>> continuation);


    /**
     * user event
     */
    @DELETE("v1/me/subscription/")
    Object user_event_disagree_subscription(Continuation<? super Response<ResponseBody>> continuation);

    /**
     * POST opts in on the same path where DELETE opts out. Neither sends a body.
     */
    @POST("v1/me/subscription/")
    Object user_event_agree_subscription(Continuation<? super Response<ResponseBody>> continuation);


    /**
     * draftbox
     */

    @POST("v1_1/drafts/")
    Object draftbox_create(@Body ArchiveModel arch, Continuation<? super Response<ResponseBody>> c);

    /**
     * Three draftbox_send overloads exist. This one sends one draft by id together with an edited
     * ArchiveModel, the next sends by id with an empty body, and the last sends a batch described
     * by ArchiveSend.
     */
    @POST("v1/drafts/{post_id}/send/")
    Object draftbox_send(@Path("post_id")long postId, @Body ArchiveModel arch, Continuation<? super Response<ResponseBody>> c);

    @POST("v1/drafts/{post_id}/send/")
    Object draftbox_send(@Path("post_id")long postId, Continuation<? super Response<ResponseBody>> c);

    /**
     * Batch send. The drafts are identified inside the ArchiveSend body, not in the path.
     */
    @POST("v1/drafts/send/")
    Object draftbox_send(@Body ArchiveSend arch, Continuation<? super Response<ResponseBody>> c);



    /**
     * Creates a scheduled post directly, using the same ArchiveModel body as draftbox_create.
     */
    @POST("v1_1/scheduled/")
    Object scheduled_create(@Body ArchiveModel arch, Continuation<? super Response<ResponseBody>> c);


    /**
     * Turns one draft into a scheduled post, sending an ArchiveModel with the schedule details.
     */
    @POST("v1/drafts/{post_id}/schedule/")
    Object draftbox_to_scheduled_create(@Path("post_id") long postId, @Body ArchiveModel arch, Continuation<? super Response<ResponseBody>> c);


    /**
     * Batch form that schedules the drafts whose ids are in IdList.
     */
    @POST("v1/drafts/schedule/")
    Object draftbox_to_scheduled_create(@Body IdList id, Continuation<? super Response<ResponseBody>> c);


    /**
     * Deletes one draft by id.
     */
    @DELETE("v1/drafts/{post_id}/")
    Object draftbox_delete(@Path("post_id") long id, Continuation<? super Response<ResponseBody>> c);



    /**
     * Batch delete is a POST to delete/ because the ids travel in the body.
     */
    @POST("v1/drafts/delete/")
    Object draftbox_delete(@Body IdList idList, Continuation<? super Response<ResponseBody>> c);


    /**
     * The If-Match header carries the caller's entity tag so a server that checks it can refuse an
     * update made from a stale copy. A null hash drops the header.
     */
    @PUT("v1/drafts/{post_id}/")
    Object draftbox_update(@Header("If-Match")String hash,
                           @Path("post_id") long id,
                           @Body ArchiveModel arch,
                           Continuation<? super Response<ArchiveModel>> c);


    /**
     * Reads one draft as an ArchiveModel.
     */
    @GET("v1/drafts/{post_id}/")
    Object draftbox_read(@Path("post_id") long id, Continuation<? super Response<ArchiveModel>> c);


    /**
     * Retrofit appends the map entries first and then type. If params also holds a "type" key,
     * both values are sent, since Retrofit does not replace keys.
     */
    @GET("v1/drafts/")
    Object draftbox_list(@QueryMap(encoded = false) HashMap<String, String> params, @Query("type") String type, Continuation<? super Response<ArchiveList>> c);




    /**
     * Scheduled list with the same map-then-type query building as draftbox_list.
     */
    @GET("v1/scheduled/")
    Object scheduled_list(@QueryMap(encoded = false) HashMap<String, String> params, @Query("type") String type, Continuation<? super Response<ArchiveList>> c);


    /**
     * Reads one scheduled post by id.
     */
    @GET("v1/scheduled/{post_id}/")
    Object scheduled_read(@Path("post_id") long id, Continuation<? super Response<ArchiveModel>> c);


    /**
     * Conditional update of a scheduled post. The If-Match value behaves as in draftbox_update.
     */
    @PUT("v1/scheduled/{post_id}/")
    Object scheduled_update(@Header("If-Match") String map, @Path("post_id") long id, @Body ArchiveModel arch, Continuation<? super Response<ArchiveModel>> c);


    /**
     * Unlike draftbox_send by id, this overload requires an ArchiveSend body along with the id.
     */
    @POST("v1/scheduled/{post_id}/send/")
    Object scheduled_send(@Path("post_id") long id, @Body ArchiveSend arch, Continuation<? super Response<ResponseBody>> c);

    /**
     * Batch send of scheduled posts identified in the ArchiveSend body.
     */
    @POST("v1/scheduled/send/")
    Object scheduled_send(@Body ArchiveSend arch, Continuation<? super Response<ResponseBody>> c);


    /**
     * Deletes one scheduled post.
     */
    @DELETE("v1/scheduled/{post_id}/")
    Object scheduled_delete(@Path("post_id") long id, Continuation<? super Response<ResponseBody>> c);


    /**
     * Batch delete of scheduled posts through a POST with an IdList body.
     */
    @POST("v1/scheduled/delete/")
    Object scheduled_delete(@Body IdList idList, Continuation<? super Response<ResponseBody>> c);


    /**
     * Moves one scheduled post back to drafts with a body-less POST.
     */
    @POST("v1/scheduled/{post_id}/draft/")
    Object scheduled_to_draft_create(@Path("post_id") long id, Continuation<? super Response<ResponseBody>> c);


    /**
     * Batch form that moves the scheduled posts listed in IdList back to drafts.
     */
    @POST("v1/scheduled/draft/")
    Object scheduled_to_draft_create(@Body IdList idList,  Continuation<? super Response<ResponseBody>> c);






    /**
     * calendar
     */
    @POST("v1/calendar/")
    Object calendar_create(@Body CalendarModel calendar, Continuation<? super Response<Void>> continuation);

    /**
     * Replaces a calendar entry and returns it. calendar_create returns only a status.
     */
    @PUT("v1/calendar/{id}/")
    Object calendar_update(@Path("id") long id, @Body CalendarModel calendar, Continuation<? super Response<CalendarModel>> continuation);

    /**
     * Lists a center's calendar entries with String filters.
     */
    @GET("v1/centers/{center_id}/calendar/")
    Object calendar_list(@Path("center_id") long center_id, @QueryMap(encoded = false) HashMap<String, String> params, Continuation<? super Response<CalendarList>> continuation);

    /**
     * Reads one calendar entry.
     */
    @GET("v1/calendar/{calendar_id}/")
    Object calendar_read(@Path("calendar_id") long calendar_id, Continuation<? super Response<CalendarModel>> continuation);

    /**
     * Deletes a calendar entry. The reply is decoded as String.
     */
    @DELETE("v1/calendar/{id}/")
    Object calendar_delete(@Path("id") long id, Continuation<? super Response<String>> continuation);

    /**
     * meal
     */
    @POST("v1/menu/")
    Object menu_create(@Body MealModel mealModel, Continuation<? super Response<MealModel>> continuation);

    /**
     * Replaces a menu and returns the stored MealModel.
     */
    @PUT("v1/menu/{id}/")
    Object menu_update(@Path("id") long id, @Body MealModel mealModel, Continuation<? super Response<MealModel>> continuation);

    /**
     * Lists menus with Object args stringified through toString.
     */
    @GET("v1/centers/{center_id}/menu/")
    Object menu_list(@Path("center_id") long center_id, @QueryMap(encoded = false) HashMap<String, Object> args, Continuation<? super Response<MealList>> continuation);

    /**
     * Reads one menu.
     */
    @GET("v1/menu/{menu_id}/")
    Object menu_read(@Path("menu_id") long menu_id, Continuation<? super Response<MealModel>> continuation);

    /**
     * Deletes a menu. The reply is decoded as String.
     */
    @DELETE("v1/menu/{id}/")
    Object menu_delete(@Path("id") long id, Continuation<? super Response<String>> continuation);


    /**
     * return home
     */
    @POST("v1_1/return-home/")
    Object returnhome_create(@Body ReturnHomeModel returnHomeModel, Continuation<? super Response<ReturnHomeModel>> continuation);

    /**
     * Marks a return-home notice as replied with a body-less POST.
     */
    @POST("v1/return-home/{id}/reply/")
    Object returnhome_reply(@Path("id") long id, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Long values in params are stringified; a null one aborts the call.
     */
    @GET("v1_1/centers/{center_id}/return-home/")
    Object returnhome_list(
            @Path("center_id") long center_id,
            @QueryMap(encoded = false) Map<String, Long> params,
            Continuation<? super Response<ReturnHomeList>> continuation
    );

    /**
     * Reads one return-home entry through v1_1. Reply and delete use v1.
     */
    @GET("v1_1/return-home/{id}/")
    Object returnhome_read(@Path("id") long id, Continuation<? super Response<ReturnHomeModel>> continuation);

    /**
     * Deletes a return-home entry. The reply is decoded as String.
     */
    @DELETE("v1/return-home/{id}/")
    Object returnhome_delete(@Path("id") long id, Continuation<? super Response<String>> continuation);


    /**
     * medication
     */
    @POST("v1_1/medications/")
    Object medication_create(@Body MedicationModel medicationModel, Continuation<? super Response<Void>> continuation);

    /**
     * Reads one medication request through v1_1. Delete and reply use v1.
     */
    @GET("v1_1/medications/{id}/")
    Object medication_read(@Path("id") long id, Continuation<? super Response<MedicationModel>> continuation);

    /**
     * Deletes a medication request. The reply is decoded as String.
     */
    @DELETE("v1/medications/{id}/")
    Object medication_delete(@Path("id") long id, Continuation<? super Response<String>> continuation);

    /**
     * Lists medication requests with Long args; a null value aborts the call.
     */
    @GET("v1_1/centers/{center_id}/medications/")
    Object medication_list(@Path("center_id") long center_id, @QueryMap(encoded = false) Map<String, Long> args, Continuation<? super Response<MedicationList>> continuation);

    /**
     * POST creates the reply report. The PUT below updates it on the same path.
     */
    @POST("v1/medications/{id}/reply/")
    Object medication_reply(@Path("id") long id, @Body MedicationReport medicationReport, Continuation<? super Response<MedicationReport>> continuation);

    /**
     * Updates an existing reply report and returns the stored MedicationReport.
     */
    @PUT("v1/medications/{id}/reply/")
    Object medication_reply_update(@Path("id") long id, @Body MedicationReport medicationReport, Continuation<? super Response<MedicationReport>> continuation);


    /**
     * instructor
     */
    @GET("v1/centers/{center_id}/instructors/")
    Object instructor_list_in_center(@Path("center_id") long center_id, @QueryMap(encoded = false) Map<String, String> args, Continuation<? super Response<InstructorList>> continuation);

    /**
     * program
     */
    @GET("v1/afterschool/courses/")
    Object course_list(Continuation<? super Response<CourseModel[]>> continuation);

    /**
     * Lists a course's programs with String filters.
     */
    @GET("v1/afterschool/courses/{course_id}/programs/")
    Object course_program_list(@Path("course_id") long course_id, @QueryMap(encoded = false) Map<String, String> args, Continuation<? super Response<ProgramList>> continuation);

    /**
     * Lists a program's materials with String filters.
     */
    @GET("v1/afterschool/programs/{program_id}/materials/")
    Object course_program_material_list(@Path("program_id") long program_id, @QueryMap(encoded = false) Map<String, String> args, Continuation<? super Response<MaterialList>> continuation);

    /**
     * activity
     */
    @GET("v1/centers/{center_id}/activities/")
    Object activity_list(@Path("center_id") long center_id, @QueryMap(encoded = false) Map<String, String> args, Continuation<? super Response<ActivityList>> continuation);

    /**
     * Creates an activity under a center and returns the stored ActivityModel.
     */
    @POST("v1/centers/{center_id}/activities/")
    Object activity_create(@Path("center_id") long center_id, @Body ActivityModel activity, Continuation<? super Response<ActivityModel>> continuation);

    /**
     * Updates an activity by its own id. The reply is raw, unlike activity_create, which returns
     * the model.
     */
    @PUT("v1/activities/{activity_id}/")
    Object activity_update(@Path("activity_id") long activity_id, @Body ActivityModel activity, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Deletes an activity by id.
     */
    @DELETE("v1/activities/{activity_id}/")
    Object activity_delete(@Path("activity_id") long activity_id, Continuation<? super Response<ResponseBody>> continuation);


    /**
     * activity-reports
     */
    @GET("v1/activities/{activity_id}/activity-reports/")
    Object activity_report_list(@Path("activity_id") long activity_id, @QueryMap(encoded = false) Map<String, String> args, Continuation<? super Response<ActivityReportList>> continuation);

    /**
     * Reads one activity report.
     */
    @GET("v1/activity-reports/{report_id}/")
    Object activity_report_read(@Path("report_id") long report_id, Continuation<? super Response<ActivityReportModel>> continuation);

    /**
     * Creates an activity report and returns the stored model.
     */
    @POST("v1/activity-reports/")
    Object activity_report_create(@Body ActivityReportModel report, Continuation<? super Response<ActivityReportModel>> continuation);

    /**
     * Replaces an activity report and returns it.
     */
    @PUT("v1/activity-reports/{report_id}/")
    Object activity_report_update(@Path("report_id") long report_id, @Body ActivityReportModel report, Continuation<? super Response<ActivityReportModel>> continuation);

    /**
     * Deletes an activity report. The reply is decoded as String.
     */
    @DELETE("v1/activity-reports/{report_id}/")
    Object activity_report_delete(@Path("report_id") long report_id, Continuation<? super Response<String>> continuation);


    /**
     * activity-template-images
     */
    @GET("v1/templates/activity-images/")
    Object activity_template_image_list(@QueryMap(encoded = false) Map<String, String> args, Continuation<? super Response<ActivityTemplateImageList>> continuation);


    /**
     * simple records
     */
    @GET("v1/children/{child_id}/{board}/images/")
    Object get_last_photo(@Path("child_id") long child_id, @Path("board") String board, @QueryMap(encoded = false) Map<String, String> args , Continuation<? super Response<ActivityTemplateImageList>> continuation);

    /**
     * weather
     */
    @GET("v1/weather/")
    Object get_weather(@QueryMap(encoded=false) Map<String, String> map, Continuation<? super Response<WeatherModel>> continuation);

    /**
     * Overload with named parameters. A null q or lcode is dropped from the URL, so (null, x)
     * sends only ?lcode=x.
     */
    @GET("v1/weather/")
    Object get_weather(@Query("q") String what, @Query("lcode") String lcode, Continuation<? super Response<WeatherModel>> continuation);

    /**
     * Single-parameter overload that sends only fpos, and omits it when null.
     */
    @GET("v1/weather/")
    Object get_weather(@Query("fpos") String fpos, Continuation<? super Response<WeatherModel>> continuation);


    /**
     * translate
     */
    @GET("v1/translate/languages/")
    Object translate_support_language(@QueryMap(encoded = false) Map<String, String> map, Continuation<? super Response<TranslateModel>> continuation);

    /**
     * Combines a TranslateRequest body with query parameters from the map.
     */
    @POST("v1/translate/")
    Object translate_text(@Body TranslateRequest body, @QueryMap(encoded = false) Map<String, String> map, Continuation<? super Response<TranslateModel>> continuation);

    /**
     * contract
     */
    @GET("v1/instructors/{inst_id}/contracts/")
    Object contract_list(@Path("inst_id") long inst_id, @QueryMap(encoded = false) Map<String, String> map, Continuation<? super Response<ContractList>> continuation);

    @POST("v1/centers/{center_id}/contracts/move/")
    Object contract_move(@Path("center_id") long center_id, @Query("contracts") ArrayList<Integer> contracts, @Query("activity_id") long activity_id, Continuation<? super Response<ResponseBody>> continuation);


    /**
     * grammar check
     */
    @POST("v1/grammar-checker/")
    Object grammar_check(@Body HashMap<String, Object> arg, Continuation<? super Response<GrammarChecker>> continuation);


    /**
     * IAP 결재
     */
    @POST("v1/membership/file-export/")
    Object order_file_export(@Body OrderFileExport arg, Continuation<? super Response<FileExport>> continuation);

    /**
     * Posts the Consume body and also puts payload in the query string. A null payload is omitted.
     */
    @POST("v1/membership/file-export/consume/")
    Object order_verifyPayload(@Body Consume consumeObj, @Query("payload") String payload, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Lists all file-export orders. No parameters are sent.
     */
    @GET("v1/membership/file-export/")
    Object get_fileExportList(Continuation<? super Response<ArrayList<FileExport>>> continuation);

    /**
     * The String map is the body of a PUT on one order.
     */
    @PUT("v1/membership/file-export/{order_id}/")
    Object send_email(@Path("order_id") long order_id, @Body HashMap<String, String> email, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Deletes one file-export order.
     */
    @DELETE("v1/membership/file-export/{order_id}/")
    Object fileExport_delete(@Path("order_id") long order_id, Continuation<? super Response<ResponseBody>> continuation);


    /**
     * setting globals
     */
    @GET("v1_1/clients/settings/globals{post_fix}/")
    Object setting_globals(@Path("post_fix") String post_fix, @QueryMap(encoded = false) HashMap<String, Long> arg, Continuation<? super Response<SettingModel>> continuation);

    /**
     * survey
     */
    @POST("v1/notices/{notice_id}/survey/complete/")
    Object survey_complete(@Path("notice_id") long notice_id, @Body Vote vote, Continuation<? super Response<SurveyResult>> continuation);

    /**
     * Cancels a survey answer with a Long-valued map body and returns the updated SurveyModel.
     */
    @POST("v1/notices/{notice_id}/survey/cancel/")
    Object survey_cancel(@Path("notice_id") long notice_id, @Body HashMap<String, Long> arg, Continuation<? super Response<SurveyModel>> continuation);

    /**
     * Closes a survey with a body-less POST and returns the SurveyModel.
     */
    @POST("v1/notices/{notice_id}/survey/expire/")
    Object survey_expire(@Path("notice_id") long notice_id, Continuation<? super Response<SurveyModel>> continuation);

    /**
     * Lists poll items that have answers.
     */
    @GET("v1/notices/{notice_id}/survey/poll/items/")
    Object survey_completed_list(@Path("notice_id") long notice_id, Continuation<? super Response<ArrayList<PollItem>>> continuation);

    /**
     * Returns the counts behind the poll items as a CompletedMemberList.
     */
    @GET("v1/notices/{notice_id}/survey/poll/items/count/")
    Object survey_completed_list_count(@Path("notice_id") long notice_id, Continuation<? super Response<CompletedMemberList>> continuation);

    /**
     * Reads the survey attached to a notice.
     */
    @GET("v1/notices/{notice_id}/survey/")
    Object survey_read(@Path("notice_id") long notice_id, Continuation<? super Response<SurveyModel>> continuation);

    /**
     * Lists members who have not completed the survey, filtered by param.
     */
    @GET("v1/notices/{notice_id}/survey/targets/")
    Object survey_uncompleted_list(@Path("notice_id") long notice_id, @QueryMap(encoded = false) HashMap<String, String> param, Continuation<? super Response<UnCompletedMemberList>> continuation);

    /**
     * Pushes a reminder to the members described in the PollNotificationModel body.
     */
    @POST("v1/notices/{notice_id}/survey/push/")
    Object survey_send_push(@Path("notice_id") long notice_id, @Body PollNotificationModel arg, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Pushes to everyone targeted, with no body.
     */
    @POST("v1/notices/{notice_id}/survey/push_all/")
    Object survey_send_push_all(@Path("notice_id") long notice_id, Continuation<? super Response<ResponseBody>> continuation);

    /**
     *  report
     */
    @GET("v1/reports/{id}/")
    Object report_read(@Path("id") long id, Continuation<? super Response<ReportModel>> continuation);

    /**
     * Sends a push for a report with a body-less POST.
     */
    @POST("v1/reports/{id}/push/")
    Object report_read_push(@Path("id") long id, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Marks a report as read with a body-less POST.
     */
    @POST("v1/reports/{id}/read/")
    Object report_read_confirm(@Path("id") long id, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Center report list through v1_2, filtered by a String map.
     */
    @GET("v1_2/centers/{center_id}/reports/")
    Object report_list(@Path("center_id") long center_id, @QueryMap(encoded = false) HashMap<String, String> map, Continuation<? super Response<ReportListResponse>> continuation);

    /**
     * Latest report for a center, decoded as one ReportModel.
     */
    @GET("v1/centers/{center_id}/reports/last/")
    Object report_last(@Path("center_id") long center_id, @QueryMap(encoded = false) HashMap<String, String> map, Continuation<? super Response<ReportModel>> continuation);


    /**
     * Child-scoped list through v1_2, with the same reply type as report_list.
     */
    @GET("v1_2/children/{child_id}/reports/")
    Object children_report_list(@Path("child_id") long child_id,
                                @QueryMap(encoded = false) HashMap<String, String> map,
                                Continuation<? super Response<ReportListResponse>> continuation);

    /**
     * Latest report for one child.
     */
    @GET("v1/children/{child_id}/reports/last/")
    Object children_report_last(@Path("child_id") long child_id, @QueryMap(encoded = false) HashMap<String, String> map, Continuation<? super Response<ReportModel>> continuation);

    /**
     * Creates a report. Response<Void> drops any success body.
     */
    @POST("v1/reports/")
    Object report_create(@Body ReportModel create, Continuation<? super Response<Void>> continuation);

    /**
     * Replaces a report and returns the stored model.
     */
    @PUT("v1/reports/{id}/")
    Object report_update(@Path("id") long id, @Body ReportModel report, Continuation<? super Response<ReportModel>> continuation);

    /**
     * Deletes a report. The reply is decoded as String.
     */
    @DELETE("v1/reports/{id}/")
    Object report_delete(@Path("id") long id, Continuation<? super Response<String>> continuation);

    /**
     * Creates a report comment through the v1_1 route.
     */
    @POST("v1_1/reports/{id}/comments/")
    Object report_comment_create(@Path("id") long id, @Body CommentRequest comment, Continuation<? super Response<CommentModel>> continuation);

    /**
     * Updates one report comment.
     */
    @PUT("v1/reports/{id}/comments/{cid}/")
    Object report_comment_update(@Path("id") long id, @Path("cid") long cid, @Body CommentRequest comment, Continuation<? super Response<CommentModel>> continuation);

    /**
     * Integer paging values are stringified; a null one aborts the call.
     */
    @GET("v1/reports/{id}/comments/")
    Object report_comment_list(@Path("id") long id, @QueryMap(encoded = false) HashMap<String, Integer> map, Continuation<? super Response<CommentListResponse>> continuation);

    /**
     * Deletes one report comment.
     */
    @DELETE("v1/reports/{id}/comments/{cid}/")
    Object report_comment_delete(@Path("id") long id, @Path("cid") long cid, Continuation<? super Response<String>> continuation);
    /**
     * admins
     */
    @GET("/v1/centers/{center_id}/admins/")
    Object admin_list_in_center(@Path("center_id") long center_id, @QueryMap(encoded = false) Map<String, String> args, Continuation<? super Response<List<AdminModel>>> continuation);


    /**
     * images (for notices, reports)
     */
    @GET("v1/notices/{notice_id}/comments/files/{file_id}/images")
    Object commentNoticeFileToImages(
            @Path("notice_id")long notice_id,
            @Path("file_id")long file_id,
            Continuation<? super Response<DocumentImageConvert>> c
    );

    /**
     * Converts an attached comment file of a report into images. The notice variant above has the
     * same shape.
     */
    @GET("v1/reports/{report_id}/comments/files/{file_id}/images")
    Object commentReportFileToImages(
            @Path("report_id")long report_id,
            @Path("file_id")long file_id,
            Continuation<? super Response<DocumentImageConvert>> c
    );

    /**
     * Converts a notice's attached file into images. This route has a trailing slash, unlike the
     * comment-file routes.
     */
    @GET("v1/notices/files/{file_id}/images/")
    Object noticeFileToImages(
            @Path("file_id")long file_id,
            Continuation<? super Response<DocumentImageConvert>> c
    );

    /**
     * Converts a report's attached file into images.
     */
    @GET("v1/reports/files/{file_id}/images/")
    Object reportFileToImages(
            @Path("file_id")long file_id,
            Continuation<? super Response<DocumentImageConvert>> c
    );

    /**
     * Converts an activity report's attached file into images.
     */
    @GET("v1/activity-reports/files/{file_id}/images/")
    Object activityReportFileToImages(
            @Path("file_id")long file_id,
            Continuation<? super Response<DocumentImageConvert>> c
    );

    /**
     * cancel account
     */
    @POST("v1/me/change-password-next/")
    Object user_change_password_next(Continuation<? super Response<Void>> c);


    @FormUrlEncoded
    @POST("v1/me/leave/")
    Object deleteAccount(
            @Field("password") String password,
            @Field("description")String reason,
            Continuation<? super Response<Void>> c
    );

    /***
     * 3rd party token
     */
    @POST("v1/third_party_token/")
    Object thirdPartyToken(
            @Query("application") String application,
            Continuation<? super Response<OAuthModel>> c
    );

    /***
     * trial token
     */
    @POST("v1/trial_token/")
    Object trialToken(
            @Query("username") String username,
            Continuation<? super Response<OAuthModel>> c
    );

    /***
     * verification
     */

    @GET("v1/me/verifications/")
    Object verification_confirm(Continuation<? super Response<Verification>> c);

    /**
     * Requests an SMS code. The same Verification body is later sent to the v1_1 verify route.
     */
    @POST("v1/verification/sms/")
    Object verification_sms(@Body Verification v, Continuation<? super Response<ResponseBody>> c);

    /**
     * Verifies the SMS code with the Verification body.
     */
    @POST("v1_1/verification/sms/verify/")
    Object verification_sms_verify(@Body Verification v, Continuation<? super Response<ResponseBody>> c);


    /**
     * Mail counterpart of verification_sms.
     */
    @POST("v1/verification/mail/")
    Object verification_mail(@Body Verification v, Continuation<? super Response<ResponseBody>> c);

    /**
     * Verifies the mail code.
     */
    @POST("v1_1/verification/mail/verify/")
    Object verification_mail_verify(@Body Verification v, Continuation<? super Response<ResponseBody>> c);


    /**
     * user's favorite program
     */
    @GET("v1/me/favorites/programs/")
    Object user_favorite_programs(Continuation<? super Response<FavoriteProgramModel[]>> c);

    /**
     * Posts the favorites update as a FavoriteProgramListUpdate body to v1/me/favorites/, a
     * different path from the programs read.
     */
    @POST("v1/me/favorites/")
    Object user_favorite_update(@Body FavoriteProgramListUpdate v, Continuation<? super Response<ResponseBody>> c);


    /**
     * get user information
     */
    @GET("v1/me/info/")
    Object user_getinfo(Continuation<? super Response<LoginResponse>> c);


    /**
     * Temperature
     */

    @POST("v1/centers/{center_id}/children/temperatures/")
    Object child_temperature_create(@Path("center_id") long centerId,
                                    @Body TemperatureModel temperatureModel,
                                    Continuation<? super Response<TemperatureModel>> c);

    /**
     * The update path has no trailing slash, and the reply is raw rather than the stored model.
     */
    @PUT("v1/centers/{center_id}/children/temperatures/{temp_id}")
    Object child_temperature_update(@Path("center_id") long centerId,
                                    @Path("temp_id") long tempId,
                                    @Body TemperatureModel temperatureModel,
                                    Continuation<? super Response<ResponseBody>> c);

    /**
     * Deletes the listed temperature ids through a POST body, since a plain DELETE here has no
     * body.
     */
    @POST("v1/centers/{center_id}/children/temperatures/delete")
    Object child_temperature_delete(@Path("center_id") long centerId,
                                    @Body List<Long> ids,
                                    Continuation<? super Response<ResponseBody>> c);


    /**
     * The dateRange map's String entries become query parameters. A null map, key or value aborts
     * the call.
     */
    @GET("v1/centers/{center_id}/children/temperatures/")
    Object child_temperature_list(@Path("center_id") long centerId,
                                  @QueryMap(encoded = false) HashMap<String, String> dateRange,
                                  Continuation<? super Response<List<TemperatureModel>>> c);

    /**
     * Child delete-all has no trailing slash, while the user delete-all route has one. The range
     * travels in the query string with an empty body.
     */
    @POST("v1/centers/{center_id}/children/temperatures/delete-all")
    Object child_temperature_delete_all(@Path("center_id") long centerId,
                                        @QueryMap(encoded = false) HashMap<String, String> dateRange,
                                        Continuation<? super Response<ResponseBody>> c);


    /**
     * Temperature
     */

    @GET("v1/centers/{center_id}/users/temperatures/")
    Object user_temperature_list(@Path("center_id") long centerId,
                                 @QueryMap(encoded = false) HashMap<String, String> dateRange,
                                 Continuation<? super Response<List<TemperatureModel>>> c);

    /**
     * Creates a user temperature record and returns it.
     */
    @POST("v1/centers/{center_id}/users/temperatures/")
    Object user_temperature_create(@Path("center_id") long centerId,
                                   @Body TemperatureModel temperatureModel,
                                   Continuation<? super Response<TemperatureModel>> c);

    /**
     * Updates a user temperature record. The path has no trailing slash and the reply is raw.
     */
    @PUT("v1/centers/{center_id}/users/temperatures/{temp_id}")
    Object user_temperature_update(@Path("center_id") long centerId,
                                   @Path("temp_id") long tempId,
                                   @Body TemperatureModel temperatureModel,
                                   Continuation<? super Response<ResponseBody>> c);

    /**
     * Deletes the listed user temperature ids through the POST body.
     */
    @POST("v1/centers/{center_id}/users/temperatures/delete")
    Object user_temperature_delete(@Path("center_id") long centerId,
                                   @Body List<Long> ids,
                                   Continuation<? super Response<ResponseBody>> c);

    /**
     * Deletes user temperatures in the given range. The range is in the query string, with an
     * empty body.
     */
    @POST("v1/centers/{center_id}/users/temperatures/delete-all/")
    Object user_temperature_delete_all(@Path("center_id") long centerId,
                                       @QueryMap(encoded = false) HashMap<String, String> dateRange,
                                       Continuation<? super Response<ResponseBody>> c);


    /**
     * TimeLine
     */

    @GET("v1/children/{child_id}/records/posts/")
    Object get_memory(@Path("child_id") long child_id,
                      @QueryMap(encoded = false) Map<String, String> period,
                      Continuation<? super Response<ArrayList<PostsInfo>>> c);

    /**
     * Overload without the period map. Java picks it by argument count, and it sends no query
     * parameters at all.
     */
    @GET("v1/children/{child_id}/records/posts/")
    Object get_memory(@Path("child_id") long child_id,
                      Continuation<? super Response<ArrayList<PostsInfo>>> c);


}
