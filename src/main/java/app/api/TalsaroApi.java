/*
 * Declares the app's REST endpoints for Retrofit. Each method's annotation gives the HTTP verb and
 * a path relative to the base URL, and {name} placeholders are filled from @Path arguments. @Query
 * and @QueryMap arguments become query parameters, and a @Body argument is serialized by the
 * converter configured on the Retrofit instance. Every method returns an unexecuted Call, which
 * the caller runs with execute or enqueue. The prefixes v1, v1_1 and v1_2 select the server-side
 * version of a resource. OAuthInterceptor's bypass and trial checks read these same path strings
 * in the final URL.
 */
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
import com.dradalia.talsaro.network.model.CommentListResponse;
import com.dradalia.talsaro.network.model.CommentModel;
import com.dradalia.talsaro.network.model.CommentRequest;
import com.dradalia.talsaro.network.model.afterschool.ActivityList;
import com.dradalia.talsaro.network.model.afterschool.ActivityModel;
import com.dradalia.talsaro.network.model.afterschool.ActivityReportList;
import com.dradalia.talsaro.network.model.afterschool.ActivityTemplateImageList;
import com.dradalia.talsaro.network.model.afterschool.CourseModel;
import com.dradalia.talsaro.network.model.afterschool.FavoriteProgramListUpdate;
import com.dradalia.talsaro.network.model.afterschool.InstructorList;
import com.dradalia.talsaro.network.model.afterschool.MaterialList;
import com.dradalia.talsaro.network.model.afterschool.ProgramList;
import com.dradalia.talsaro.network.model.album.AlbumListResponse;
import com.dradalia.talsaro.network.model.attendance.Attendance;
import com.dradalia.talsaro.network.model.attendance.AttendanceCheckMonthlyMap;
import com.dradalia.talsaro.network.model.attendance.AttendanceCreateMember;
import com.dradalia.talsaro.network.model.attendance.AttendanceMember;
import com.dradalia.talsaro.network.model.attendance.AttendanceRecordList;
import com.dradalia.talsaro.network.model.attendance.AttendanceStatus;
import com.dradalia.talsaro.network.model.attendance.AttendanceStatusList;
import com.dradalia.talsaro.network.model.center.CenterOptionModel;
import com.dradalia.talsaro.network.model.center.CenterScheduledCount;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.classes.ClassListResponse;
import com.dradalia.talsaro.network.model.clients.SettingModel;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.contracts.ContractList;
import com.dradalia.talsaro.network.model.contracts.ContractModel;
import com.dradalia.talsaro.network.model.draftbox.ArchiveList;
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel;
import com.dradalia.talsaro.network.model.draftbox.ArchiveSend;
import com.dradalia.talsaro.network.model.draftbox.IdList;
import com.dradalia.talsaro.network.model.employments.EmployMentListCursor;
import com.dradalia.talsaro.network.model.employments.EmployMentModel;
import com.dradalia.talsaro.network.model.enrollment.EnrollMentMove;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentListCursor;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel;
import com.dradalia.talsaro.network.model.invite.AcceptModel;
import com.dradalia.talsaro.network.model.join.DialcodeList;
import com.dradalia.talsaro.network.model.join.PortalCenterDetail;
import com.dradalia.talsaro.network.model.medication.MedicationReport;
import com.dradalia.talsaro.network.model.news.NewsList;
import com.dradalia.talsaro.network.model.news.NewsModel;
import com.dradalia.talsaro.network.model.notice.NoticeList;
import com.dradalia.talsaro.network.model.notice.NoticeModel;
import com.dradalia.talsaro.network.model.oauth.OAuthModel;
import com.dradalia.talsaro.network.model.partner.PartnerList;
import com.dradalia.talsaro.network.model.partner.PartnerModel;
import com.dradalia.talsaro.network.model.records.PostsInfo;
import com.dradalia.talsaro.network.model.report.ReportListResponse;
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeList;
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeModel;
import com.dradalia.talsaro.network.model.survey.PollItem;
import com.dradalia.talsaro.network.model.survey.SurveyModel;
import com.dradalia.talsaro.network.model.survey.SurveyResult;
import com.dradalia.talsaro.network.model.survey.Vote;
import com.dradalia.talsaro.network.model.teacher.TeacherList;
import com.dradalia.talsaro.network.model.translate.TranslateModel;
import com.dradalia.talsaro.network.model.translate.TranslateRequest;
import com.dradalia.talsaro.network.model.user.PasswordModel;
import com.dradalia.talsaro.network.model.user.SettingPushModel;
import com.dradalia.talsaro.network.model.verification.Verification;
import com.dradalia.talsaro.network.model.weather.WeatherModel;
import java.util.List;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.HEAD;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface TalsaroApi {
    /**
     * A path without a leading slash is appended to the base URL's own path; entries further down
     * that start with "/" are resolved from the host root instead.
     */
    @GET("v1/me/")
    retrofit2.Call<UserModel> user();

    /**
     * ResponseBody hands back the raw bytes without conversion; a caller that reads it must also
     * close it to release the connection.
     */
    @POST("v1/me/subscription/")
    retrofit2.Call<okhttp3.ResponseBody> user_event_agree_subscription();

    /**
     * Void discards the body, so success is judged from the status code alone.
     */
    @POST("v1/me/change-password-next/")
    retrofit2.Call<Void> user_change_password_next();

    /**
     * Each map entry becomes one query parameter, with the Integer written as decimal text;
     * Retrofit throws if a query map holds a null key or value.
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
     * Shares its name with the v1_1 overload further down and is told apart by its arguments; this
     * one returns the paged ChildListResponse, while that one returns a plain list.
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
     * device_id is a String, so any slash or space in it is percent-encoded into the single path
     * segment.
     */
    @DELETE("v1/devices/{device_id}/")
    retrofit2.Call<okhttp3.ResponseBody> device_del(@Path("device_id") String device_id);


    @DELETE("/v1/invitations/{id}/")
    retrofit2.Call<InviteModel> invite_delete(@Path("id") long id);

    @GET("/v1/invitations/")
    retrofit2.Call<InviteList> invite_list_query(@QueryMap Map<String, String> queries);

    /*
     * The same endpoints as api.TalsaroApi, as Calls for the screens that enqueue them (MyApp.mApiService).
     */

    @POST("v1_2/users/")
    retrofit2.Call<UserModel> user_account(@Body UserModel arg0);

    @PUT("v1/me/consents/")
    retrofit2.Call<ResponseBody> user_change_consents(@Body UserModel arg0);

    @PATCH("v1_2/me/password/")
    retrofit2.Call<ResponseBody> user_change_password(@Body PasswordModel params);

    @PUT("v1_1/me/")
    retrofit2.Call<UserModel> user_update(@Body UserModel update);

    @GET("v1/me/settings/push/")
    retrofit2.Call<SettingPushModel> user_settings_push();

    @PUT("v1/me/settings/push/")
    retrofit2.Call<ResponseBody> user_settings_push_update(@Body SettingPushModel settingPushModel);

    /**
     * Version v1_1 of the children path, returning a bare List<ChildModel> without the paging
     * wrapper of the v1 overload.
     */
    @GET("v1_1/centers/{center_id}/children/")
    retrofit2.Call<List<ChildModel>> child_list_in_center(@Path("center_id") long center_id);

    /**
     * Primitive int queries are always sent; for example, page_size 20 and page 1 give
     * ?page_size=20&page=1.
     */
    @GET("v1/me/children/")
    retrofit2.Call<ChildListResponse> child_list(@Query("page_size") int page_size, @Query("page") int page);

    @DELETE("v1/children/{child_id}/")
    retrofit2.Call<ResponseBody> child_delete(@Path("child_id") long child_id);

    @GET("v1/portal-centers/{center_id}/")
    retrofit2.Call<PortalCenterDetail> join_center_detail(@Path("center_id") long center_id);

    /**
     * This path, like v1/portal-centers/ above and v1/users/ below, starts with a prefix on
     * OAuthInterceptor's bypass list, so that interceptor returns its response unchanged.
     */
    @GET("v1/address/countries/")
    retrofit2.Call<DialcodeList> join_countrycode();

    /**
     * Retrofit accepts only Void as the result type of a HEAD call, so the outcome is carried by
     * the status code alone.
     */
    @HEAD("v1/users/{username}/")
    retrofit2.Call<Void> user_id_check(@Path("username") String id);

    /**
     * Same URL and verb as attendance_check below, but the body holds loosely typed maps instead
     * of AttendanceStatus objects. day is an int, so 5 becomes "/5/" with no leading zero, while
     * year and month are sent exactly as given.
     */
    @PUT("v1/attendance-books/{cls}/{year}/{month}/{day}/")
    retrofit2.Call<ArrayList<AttendanceStatus>> attendance_check_mapList(@Path("cls") long arg_class, @Path("year") String arg_year, @Path("month") String arg_month, @Path("day") int arg_date, @Body ArrayList<HashMap<String, Object>> memoList);

    @PUT("v1/attendance-books/{cls}/{year}/{month}/{day}/")
    retrofit2.Call<ArrayList<AttendanceStatus>> attendance_check(@Path("cls") long arg_class, @Path("year") String arg_year, @Path("month") String arg_month, @Path("day") int arg_date, @Body ArrayList<AttendanceStatus> attendanceStatouses);

    /**
     * encoded = false, which is also Retrofit's default, makes Retrofit percent-encode keys and
     * values; Object values are turned into text through toString.
     */
    @GET("v1/centers/{center_id}/attendances/")
    retrofit2.Call<ArrayList<Attendance>> get_center_attendances_for_parent(@Path("center_id") long centerId, @QueryMap(encoded = false) HashMap<String, Object> args);

    /**
     * Unlike attendance_check, day is a String here, so the caller controls its padding; the last
     * segment is the child id.
     */
    @PUT("v1/attendance-books/{class_id}/{year}/{month}/{day}/{child_id}/")
    retrofit2.Call<AttendanceStatus> attendance_check_for_parent(@Path("class_id") long arg_class, @Path("year") String arg_year, @Path("month") String arg_month, @Path("day") String arg_date, @Path("child_id") long arg_child_id, @Body Attendance attendance);

    @HTTP(method = "DELETE", path = "v1/centers/{center_id}/attendances/", hasBody = true)
    retrofit2.Call<ResponseBody> attendance_check(@Path("center_id") long centerId, @Body HashMap<String, Object> memoList);

    /**
     * The leading slash resolves this from the host root; the map goes in the body while class_id
     * and date go in the query string.
     */
    @POST("/v1/attendance/records/sign_all/")
    retrofit2.Call<ResponseBody> attendance_sign_all(@Body HashMap<String, ImageInfo> arg_body, @Query("class_id") long class_id, @Query("date") String date);

    @GET("v1/attendance/records/")
    retrofit2.Call<AttendanceRecordList> attendance_request_list(@QueryMap(encoded = false) HashMap<String, Object> args);

    /**
     * POST with only query parameters: Retrofit sends an empty request body, and every input
     * travels in the query string.
     */
    @POST("v1/attendance/records/request_sign/")
    retrofit2.Call<ResponseBody> attendance_request_sign(@QueryMap(encoded = false) HashMap<String, Object> args);

    @POST("v1/attendance/records/request_sign_all/")
    retrofit2.Call<ResponseBody> attendance_request_sign_all(@QueryMap(encoded = false) HashMap<String, Object> args);

    @POST("v1/attendance/records/request_time/")
    retrofit2.Call<ResponseBody> attendance_request_time(@QueryMap(encoded = false) HashMap<String, Object> args);

    @POST("v1/attendance/records/request_time_all/")
    retrofit2.Call<ResponseBody> attendance_request_time_all(@QueryMap(encoded = false) HashMap<String, Object> args);

    /**
     * create posts to the collection, while update and delete address one month of one class
     * through cls, year and month in the path.
     */
    @POST("v1/attendance-books/")
    retrofit2.Call<AttendanceMember> attendance_book_create(@Body AttendanceCreateMember arg);

    @PUT("v1/attendance-books/{cls}/{year}/{month}/")
    retrofit2.Call<AttendanceMember> attendance_book_update(@Path("cls") long cls, @Path("year") String year, @Path("month") String month, @Body AttendanceCreateMember arg);

    @DELETE("v1/attendance-books/{cls}/{year}/{month}/")
    retrofit2.Call<ResponseBody> attendance_book_delete(@Path("cls") long cls, @Path("year") String year, @Path("month") String month);

    @GET("/v1/children/{child_id}/enrollments/")
    retrofit2.Call<EnrollmentListCursor> enrollments_list_in_center(@Path("child_id") long center_id, @QueryMap(encoded = false) Map<String, String> args);

    @POST("v1/contracts/")
    retrofit2.Call<ContractModel> contract_create(@Body ContractModel contractModel);

    /**
     * accept sends a list of AcceptModel in one call, while reject and out below each take a
     * single id in the path.
     */
    @POST("/v1/enrollments/accept/")
    retrofit2.Call<ResponseBody> enrollment_accept(@Body ArrayList<AcceptModel> acceptModel);

    @POST("v1/contracts/{contract_id}/out/")
    retrofit2.Call<ResponseBody> contract_out(@Path("contract_id") long contract_id);

    @POST("/v1/enrollments/{child}/reject/")
    retrofit2.Call<ResponseBody> enrollment_reject(@Path("child") long arg_child);

    @POST("/v1/enrollments/{child}/out/")
    retrofit2.Call<ResponseBody> enrollment_out(@Path("child") long arg_child);

    @POST("/v1/employments/{teacher}/reject/")
    retrofit2.Call<ResponseBody> employment_reject(@Path("teacher") long arg_teacher);

    @POST("/v1/employments/{teacher}/out/")
    retrofit2.Call<ResponseBody> employment_out(@Path("teacher") long arg_teacher);

    @POST("/v1/employments/")
    retrofit2.Call<EmployMentModel> employment_create(@Body EmployMentModel create);

    /**
     * The model goes in the body and child goes in the query; for example, child 42 gives
     * /v1/enrollments/?child=42.
     */
    @POST("/v1/enrollments/")
    retrofit2.Call<EnrollmentModel> enrollment_create(@Body EnrollmentModel enrollmentModel, @Query("child") long child);

    @PUT("/v1/employments/{teacher}/")
    retrofit2.Call<EmployMentModel> employment_update(@Path("teacher") long arg_teacher, @Body EmployMentModel update);

    /**
     * add, move and out share one EnrollMentMove body and differ only in the last path segment.
     */
    @POST("/v1/centers/{center_id}/enrollments/add/")
    retrofit2.Call<ResponseBody> enrollment_add_classes(@Path("center_id") long arg_center_id, @Body EnrollMentMove enrollMentMove);

    @POST("/v1/centers/{center_id}/enrollments/move/")
    retrofit2.Call<ResponseBody> enrollment_move_classes(@Path("center_id") long arg_center_id, @Body EnrollMentMove enrollMentMove);

    @POST("/v1/centers/{center_id}/enrollments/out/")
    retrofit2.Call<ResponseBody> enrollments_out_all(@Path("center_id") long arg_center_id, @Body EnrollMentMove enrollMentMove);

    @POST("/v1/employments/accept/")
    retrofit2.Call<ResponseBody> employment_accept(@Body ArrayList<AcceptModel> acceptModel);

    @GET("v1/centers/{center_id}/invitations/")
    retrofit2.Call<InviteList> center_invitations(@Path("center_id") long center_id, @QueryMap(encoded = false) HashMap<String, String> arg);

    @POST("/v1/invitations/multi/")
    retrofit2.Call<ArrayList<InviteModel>> invite_create(@Body ArrayList<InviteModel> arg_body, @Query("type") String type);

    @POST("/v1/recommendations/multi/")
    retrofit2.Call<ResponseBody> recommendations_create(@Body ArrayList<InviteModel> arg_body);

    @POST("v1/centers/")
    retrofit2.Call<CenterModel> center_create(@Body CenterModel center);

    @PUT("v1/centers/{center_id}/")
    retrofit2.Call<CenterModel> center_update(@Path("center_id") long center_id, @Body CenterModel center);

    @GET("v1/centers/{center_id}/option/")
    retrofit2.Call<CenterOptionModel> center_option(@Path("center_id") long center_id);

    /**
     * Integer values are written as decimal text; for example, page 2 becomes page=2.
     */
    @GET("v1/centers/{center_id}/classes/")
    retrofit2.Call<ClassListResponse> class_list(@Path("center_id") long center_id, @QueryMap(encoded = false) HashMap<String, Integer> params);

    /**
     * Returns bare ids, so the converter must read a top-level JSON array of numbers into
     * ArrayList<Long>.
     */
    @GET("v1/classes/{class_id}/reports/children/")
    retrofit2.Call<ArrayList<Long>> class_written_report_list(@Path("class_id") long class_id, @Query("date_written") String date_written);

    @GET("v1/centers/{center_id}/scheduled/count/")
    retrofit2.Call<CenterScheduledCount> get_center_scheduled_count(@Path("center_id") long center_id);

    @POST("v1/centers/{center_id}/office-hours/")
    retrofit2.Call<WorkTimeModel> worktime_create(@Path("center_id") long id, @Body WorkTimeModel workTimeModel);

    @DELETE("v1/centers/{center_id}/office-hours/{id}/")
    retrofit2.Call<ResponseBody> worktime_delete(@Path("center_id") long center_id, @Path("id") long id);

    @PUT("v1/centers/{center_id}/office-hours/{id}/")
    retrofit2.Call<WorkTimeModel> worktime_update(@Path("center_id") long center_id, @Path("id") long id, @Body WorkTimeModel workTimeModel);

    @GET("v1/centers/{center_id}/albums/")
    retrofit2.Call<AlbumListResponse> album_list(@Path("center_id") long center_id, @QueryMap(encoded = false) Map<String, String> params);

    @GET("v1/children/{child_id}/albums/")
    retrofit2.Call<AlbumListResponse> children_album_list(@Path("child_id") long child_id, @QueryMap(encoded = false) Map<String, String> params);

    /**
     * A String result needs a converter on the Retrofit instance that can produce a String from
     * the body; Void and ResponseBody are handled by Retrofit itself.
     */
    @DELETE("v1/albums/{id}/")
    retrofit2.Call<String> album_delete(@Path("id") long id);

    /**
     * Comment creation uses v1_1, while update, list and delete stay on v1; notices and reports
     * follow the same split.
     */
    @POST("v1_1/albums/{id}/comments/")
    retrofit2.Call<CommentModel> album_comment_create(@Path("id") long id, @Body CommentRequest comment);

    @PUT("v1/albums/{id}/comments/{cid}/")
    retrofit2.Call<CommentModel> album_comment_update(@Path("id") long id, @Path("cid") long cid, @Body CommentRequest comment);

    @GET("v1/albums/{id}/comments/")
    retrofit2.Call<CommentListResponse> album_comment_list(@Path("id") long id, @QueryMap(encoded = false) Map<String, Integer> params);

    @DELETE("v1/albums/{id}/comments/{cid}/")
    retrofit2.Call<String> album_comment_delete(@Path("id") long id, @Path("cid") long cid);

    @GET("/v1/centers/{center_id}/teachers/")
    retrofit2.Call<TeacherList> teacher_list_in_center(@Path("center_id") long center_id, @QueryMap(encoded = false) HashMap<String, String> params);

    @POST("v1/notices/{id}/read/")
    retrofit2.Call<ResponseBody> notice_read_confirm(@Path("id") long id);

    @GET("v1/notices/{id}/")
    retrofit2.Call<NoticeModel> notice_read(@Path("id") long id);

    @DELETE("v1/notices/{id}/")
    retrofit2.Call<String> notice_delete(@Path("id") long id);

    @GET("v1/centers/{center_id}/notices/")
    retrofit2.Call<NoticeList> notice_list(@Path("center_id") long center_id, @QueryMap(encoded = false) HashMap<String, String> params);

    @POST("v1_1/notices/{id}/comments/")
    retrofit2.Call<CommentModel> notice_comment_create(@Path("id") long id, @Body CommentRequest comment);

    /**
     * Notice comments page by a single int, whereas the album and report comment lists take a map.
     */
    @GET("v1/notices/{id}/comments/")
    retrofit2.Call<CommentListResponse> notice_comment_list(@Path("id") long id, @Query("page") int page);

    @PUT("v1/notices/{id}/comments/{cid}/")
    retrofit2.Call<CommentModel> notice_comment_update(@Path("id") long id, @Path("cid") long cid, @Body CommentRequest comment);

    @DELETE("v1/notices/{id}/comments/{cid}/")
    retrofit2.Call<String> notice_comment_delete(@Path("id") long id, @Path("cid") long cid);

    @POST("v1_1/scheduled/")
    retrofit2.Call<ResponseBody> scheduled_create(@Body ArchiveModel arch);

    /**
     * If params also holds a "type" key, Retrofit appends both, so the query carries type twice.
     */
    @GET("v1/drafts/")
    retrofit2.Call<ArchiveList> draftbox_list(@QueryMap(encoded = false) HashMap<String, String> params, @Query("type") String type);

    @GET("v1/scheduled/")
    retrofit2.Call<ArchiveList> scheduled_list(@QueryMap(encoded = false) HashMap<String, String> params, @Query("type") String type);

    @GET("v1/scheduled/{post_id}/")
    retrofit2.Call<ArchiveModel> scheduled_read(@Path("post_id") long id);

    /**
     * Each scheduled action comes in two overloads: the one with a post id in the path acts on
     * that post, and the one without it posts only a body to a shared path.
     */
    @POST("v1/scheduled/{post_id}/send/")
    retrofit2.Call<ResponseBody> scheduled_send(@Path("post_id") long id, @Body ArchiveSend arch);

    @POST("v1/scheduled/send/")
    retrofit2.Call<ResponseBody> scheduled_send(@Body ArchiveSend arch);

    @DELETE("v1/scheduled/{post_id}/")
    retrofit2.Call<ResponseBody> scheduled_delete(@Path("post_id") long id);

    /**
     * Bulk delete is a POST to scheduled/delete/ with an IdList body, while the single delete
     * above is a DELETE with the id in the path.
     */
    @POST("v1/scheduled/delete/")
    retrofit2.Call<ResponseBody> scheduled_delete(@Body IdList idList);

    @POST("v1/scheduled/{post_id}/draft/")
    retrofit2.Call<ResponseBody> scheduled_to_draft_create(@Path("post_id") long id);

    @POST("v1/scheduled/draft/")
    retrofit2.Call<ResponseBody> scheduled_to_draft_create(@Body IdList idList);

    @POST("v1_1/return-home/")
    retrofit2.Call<ReturnHomeModel> returnhome_create(@Body ReturnHomeModel returnHomeModel);

    @POST("v1/return-home/{id}/reply/")
    retrofit2.Call<ResponseBody> returnhome_reply(@Path("id") long id);

    @GET("v1_1/centers/{center_id}/return-home/")
    retrofit2.Call<ReturnHomeList> returnhome_list(@Path("center_id") long center_id, @QueryMap(encoded = false) Map<String, Long> params);

    @GET("v1_1/return-home/{id}/")
    retrofit2.Call<ReturnHomeModel> returnhome_read(@Path("id") long id);

    @DELETE("v1/return-home/{id}/")
    retrofit2.Call<String> returnhome_delete(@Path("id") long id);

    /**
     * POST creates the reply and PUT replaces it, both at the same URL.
     */
    @POST("v1/medications/{id}/reply/")
    retrofit2.Call<MedicationReport> medication_reply(@Path("id") long id, @Body MedicationReport medicationReport);

    @PUT("v1/medications/{id}/reply/")
    retrofit2.Call<MedicationReport> medication_reply_update(@Path("id") long id, @Body MedicationReport medicationReport);

    @GET("v1/centers/{center_id}/instructors/")
    retrofit2.Call<InstructorList> instructor_list_in_center(@Path("center_id") long center_id, @QueryMap(encoded = false) Map<String, String> args);

    /**
     * The response is read as a top-level JSON array straight into CourseModel[], with no wrapper
     * object.
     */
    @GET("v1/afterschool/courses/")
    retrofit2.Call<CourseModel[]> course_list();

    @GET("v1/afterschool/courses/{course_id}/programs/")
    retrofit2.Call<ProgramList> course_program_list(@Path("course_id") long course_id, @QueryMap(encoded = false) Map<String, String> args);

    @GET("v1/afterschool/programs/{program_id}/materials/")
    retrofit2.Call<MaterialList> course_program_material_list(@Path("program_id") long program_id, @QueryMap(encoded = false) Map<String, String> args);

    @GET("v1/centers/{center_id}/activities/")
    retrofit2.Call<ActivityList> activity_list(@Path("center_id") long center_id, @QueryMap(encoded = false) Map<String, String> args);

    @POST("v1/centers/{center_id}/activities/")
    retrofit2.Call<ActivityModel> activity_create(@Path("center_id") long center_id, @Body ActivityModel activity);

    @PUT("v1/activities/{activity_id}/")
    retrofit2.Call<ResponseBody> activity_update(@Path("activity_id") long activity_id, @Body ActivityModel activity);

    @DELETE("v1/activities/{activity_id}/")
    retrofit2.Call<ResponseBody> activity_delete(@Path("activity_id") long activity_id);

    @GET("v1/activities/{activity_id}/activity-reports/")
    retrofit2.Call<ActivityReportList> activity_report_list(@Path("activity_id") long activity_id, @QueryMap(encoded = false) Map<String, String> args);

    @GET("v1/templates/activity-images/")
    retrofit2.Call<ActivityTemplateImageList> activity_template_image_list(@QueryMap(encoded = false) Map<String, String> args);

    @GET("v1/children/{child_id}/{board}/images/")
    retrofit2.Call<ActivityTemplateImageList> get_last_photo(@Path("child_id") long child_id, @Path("board") String board, @QueryMap(encoded = false) Map<String, String> args);

    /**
     * Three overloads reach the same weather URL: a free map, q with lcode, or fpos alone; in the
     * two-argument form a null lcode is simply omitted.
     */
    @GET("v1/weather/")
    retrofit2.Call<WeatherModel> get_weather(@QueryMap(encoded=false) Map<String, String> map);

    @GET("v1/weather/")
    retrofit2.Call<WeatherModel> get_weather(@Query("q") String what, @Query("lcode") String lcode);

    @GET("v1/weather/")
    retrofit2.Call<WeatherModel> get_weather(@Query("fpos") String fpos);

    /**
     * The URL contains "/translate/", which OAuthInterceptor's trial list admits, so this POST is
     * allowed in trial mode even though POST is outside GET, HEAD and OPTIONS.
     */
    @POST("v1/translate/")
    retrofit2.Call<TranslateModel> translate_text(@Body TranslateRequest body, @QueryMap(encoded = false) Map<String, String> map);

    @GET("v1/instructors/{inst_id}/contracts/")
    retrofit2.Call<ContractList> contract_list(@Path("inst_id") long inst_id, @QueryMap(encoded = false) Map<String, String> map);

    /**
     * post_fix is placed straight after "globals" within one segment; for example, "_x" gives
     * v1_1/clients/settings/globals_x/.
     */
    @GET("v1_1/clients/settings/globals{post_fix}/")
    retrofit2.Call<SettingModel> setting_globals(@Path("post_fix") String post_fix, @QueryMap(encoded = false) HashMap<String, Long> arg);

    @POST("v1/notices/{notice_id}/survey/complete/")
    retrofit2.Call<SurveyResult> survey_complete(@Path("notice_id") long notice_id, @Body Vote vote);

    /**
     * cancel sends a map body while expire sends none; both return the updated SurveyModel.
     */
    @POST("v1/notices/{notice_id}/survey/cancel/")
    retrofit2.Call<SurveyModel> survey_cancel(@Path("notice_id") long notice_id, @Body HashMap<String, Long> arg);

    @POST("v1/notices/{notice_id}/survey/expire/")
    retrofit2.Call<SurveyModel> survey_expire(@Path("notice_id") long notice_id);

    @GET("v1/notices/{notice_id}/survey/poll/items/")
    retrofit2.Call<ArrayList<PollItem>> survey_completed_list(@Path("notice_id") long notice_id);

    @GET("v1/notices/{notice_id}/survey/")
    retrofit2.Call<SurveyModel> survey_read(@Path("notice_id") long notice_id);

    @POST("v1/reports/{id}/push/")
    retrofit2.Call<ResponseBody> report_read_push(@Path("id") long id);

    @POST("v1/reports/{id}/read/")
    retrofit2.Call<ResponseBody> report_read_confirm(@Path("id") long id);

    /**
     * Report lists use v1_2, while single report reads, deletes and comment edits stay on v1.
     */
    @GET("v1_2/centers/{center_id}/reports/")
    retrofit2.Call<ReportListResponse> report_list(@Path("center_id") long center_id, @QueryMap(encoded = false) HashMap<String, String> map);

    @GET("v1/centers/{center_id}/reports/last/")
    retrofit2.Call<ReportModel> report_last(@Path("center_id") long center_id, @QueryMap(encoded = false) HashMap<String, String> map);

    @GET("v1_2/children/{child_id}/reports/")
    retrofit2.Call<ReportListResponse> children_report_list(@Path("child_id") long child_id, @QueryMap(encoded = false) HashMap<String, String> map);

    @DELETE("v1/reports/{id}/")
    retrofit2.Call<String> report_delete(@Path("id") long id);

    @POST("v1_1/reports/{id}/comments/")
    retrofit2.Call<CommentModel> report_comment_create(@Path("id") long id, @Body CommentRequest comment);

    @PUT("v1/reports/{id}/comments/{cid}/")
    retrofit2.Call<CommentModel> report_comment_update(@Path("id") long id, @Path("cid") long cid, @Body CommentRequest comment);

    @GET("v1/reports/{id}/comments/")
    retrofit2.Call<CommentListResponse> report_comment_list(@Path("id") long id, @QueryMap(encoded = false) HashMap<String, Integer> map);

    @DELETE("v1/reports/{id}/comments/{cid}/")
    retrofit2.Call<String> report_comment_delete(@Path("id") long id, @Path("cid") long cid);

    /**
     * Both token requests pass their input as a query parameter, e.g. username u1 gives
     * v1/trial_token/?username=u1, and return the OAuthModel parsed from the body.
     */
    @POST("v1/third_party_token/")
    retrofit2.Call<OAuthModel> thirdPartyToken(@Query("application") String application);

    @POST("v1/trial_token/")
    retrofit2.Call<OAuthModel> trialToken(@Query("username") String username);

    /**
     * The request step uses v1 and the verify step uses v1_1, for both sms and mail.
     */
    @POST("v1/verification/sms/")
    retrofit2.Call<ResponseBody> verification_sms(@Body Verification v);

    @POST("v1_1/verification/sms/verify/")
    retrofit2.Call<ResponseBody> verification_sms_verify(@Body Verification v);

    @POST("v1/verification/mail/")
    retrofit2.Call<ResponseBody> verification_mail(@Body Verification v);

    @POST("v1_1/verification/mail/verify/")
    retrofit2.Call<ResponseBody> verification_mail_verify(@Body Verification v);

    @POST("v1/me/favorites/")
    retrofit2.Call<ResponseBody> user_favorite_update(@Body FavoriteProgramListUpdate v);

    /**
     * With the map, its entries are added as query parameters; the overload below requests the
     * bare path.
     */
    @GET("v1/children/{child_id}/records/posts/")
    retrofit2.Call<ArrayList<PostsInfo>> get_memory(@Path("child_id") long child_id, @QueryMap(encoded = false) Map<String, String> period);

    @GET("v1/children/{child_id}/records/posts/")
    retrofit2.Call<ArrayList<PostsInfo>> get_memory(@Path("child_id") long child_id);

    @GET("/v1/attendance-books/{cls}/{year}/{month}/")
    retrofit2.Call<AttendanceMember> attendance_book_list(@Path("cls") long cls, @Path("year") String year, @Path("month") String month);

    /**
     * page_size and page are primitive ints, so both are always present in the query.
     */
    @GET("/v1/attendance-books/{cls}/{year}/{month}/{day}/")
    retrofit2.Call<AttendanceStatusList> attendance_checkList_day(@Path("cls") long cls, @Path("year") String year, @Path("month") String month, @Path("day") String day, @Query("page_size") int page_size, @Query("page") int page);

    @GET("/v1/attendance-books/{cls}/{year}/{month}/summary/")
    retrofit2.Call<AttendanceCheckMonthlyMap> attendance_checkList_month(@Path("cls") long cls, @Path("year") String year, @Path("month") String month, @QueryMap Map<String, Integer> params);

    @GET("/v1/teachers/{child_id}/employments/")
    retrofit2.Call<EmployMentListCursor> employmen_list_in_center(@Path("child_id") long child_id, @QueryMap Map<String, String> params);

    /**
     * partner_code is an int path segment, so 7 becomes /v1/partners/7/posts/.
     */
    @GET("/v1/partners/{partner_code}/posts/")
    retrofit2.Call<PartnerList> partner_list(@Path("partner_code") int partner_code, @Query("page") int page);

    @GET("/v1/partners/{partner_code}/posts/{id}/")
    retrofit2.Call<PartnerModel> partner_read(@Path("partner_code") int partner_code, @Path("id") long id);

    @GET("/v1/partners/{partner_code}/posts/{id}/comments/")
    retrofit2.Call<CommentListResponse> partner_comment_list(@Path("partner_code") int partner_code, @Path("id") long id, @Query("page") int page);

    @POST("/v1/partners/{partner_code}/posts/{id}/comments/")
    retrofit2.Call<CommentModel> partner_comment_create(@Path("partner_code") int partner_code, @Path("id") long id, @Body CommentRequest body);

    /**
     * Partner and news comments are edited with PATCH, whereas album, notice and report comments
     * use PUT.
     */
    @PATCH("/v1/partners/{partner_code}/posts/{id}/comments/{cid}/")
    retrofit2.Call<CommentModel> partner_comment_update(@Path("partner_code") int partner_code, @Path("id") long id, @Path("cid") long cid, @Body CommentRequest body);

    @DELETE("/v1/partners/{partner_code}/posts/{id}/comments/{cid}/")
    retrofit2.Call<String> partner_comment_delete(@Path("partner_code") int partner_code, @Path("id") long id, @Path("cid") long cid);

    @GET("/v1/news/")
    retrofit2.Call<NewsList> news_list(@Query("page") int page);

    /**
     * News ids are int rather than long, so values above Integer.MAX_VALUE cannot be passed.
     */
    @GET("/v1/news/{id}/")
    retrofit2.Call<NewsModel> news_read(@Path("id") int id);

    @GET("/v1/news/{id}/comments/")
    retrofit2.Call<CommentListResponse> news_comment_list(@Path("id") int id, @Query("page") int page);

    @POST("/v1/news/{id}/comments/")
    retrofit2.Call<CommentModel> news_comment_create(@Path("id") int id, @Body CommentRequest body);

    @PATCH("/v1/news/{id}/comments/{cid}/")
    retrofit2.Call<CommentModel> news_comment_update(@Path("id") int id, @Path("cid") int cid, @Body CommentRequest body);

    @DELETE("/v1/news/{id}/comments/{cid}/")
    retrofit2.Call<String> news_comment_delete(@Path("id") int id, @Path("cid") int cid);
}
