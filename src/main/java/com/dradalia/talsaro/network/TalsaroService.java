/*
 * Declares the app's HTTP API as a Retrofit 1 interface: each method maps to one request whose
 * verb and relative path come from its annotation, with @Path values filled into the braces,
 * @Query and @QueryMap values appended as query parameters, @Body objects serialized by the
 * configured converter and @Header values sent as request headers. Methods ending in a Callback
 * run asynchronously and report through callback.success or callback.failure. Methods that return
 * a model instead block the calling thread and throw RetrofitError on failure. Many resources pair
 * a list call taking a parameter map with create, read, update and delete calls keyed by an int
 * id, and several paths are declared more than once as overloads with different parameters.
 */
package com.dradalia.talsaro.network;

import com.dradalia.talsaro.network.model.CommentListResponse;
import com.dradalia.talsaro.network.model.CommentModel;
import com.dradalia.talsaro.network.model.CommentRequest;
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
import com.dradalia.talsaro.network.model.attendance.AttendanceCreateMember;
import com.dradalia.talsaro.network.model.attendance.AttendanceMember;
import com.dradalia.talsaro.network.model.attendance.AttendanceRecordList;
import com.dradalia.talsaro.network.model.attendance.AttendanceStatistics;
import com.dradalia.talsaro.network.model.attendance.AttendanceStatus;
import com.dradalia.talsaro.network.model.attendance.AttendanceStatusList;
import com.dradalia.talsaro.network.model.calendar.CalendarList;
import com.dradalia.talsaro.network.model.calendar.CalendarModel;
import com.dradalia.talsaro.network.model.center.CenterList;
import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.child.ChildListResponse;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.classes.ClassCreateRequest;
import com.dradalia.talsaro.network.model.classes.ClassListResponse;
import com.dradalia.talsaro.network.model.classes.ClassModel;
import com.dradalia.talsaro.network.model.clients.SettingModel;
import com.dradalia.talsaro.network.model.contracts.ContractList;
import com.dradalia.talsaro.network.model.contracts.ContractModel;
import com.dradalia.talsaro.network.model.device.DeviceModel;
import com.dradalia.talsaro.network.model.draftbox.DraftBoxList;
import com.dradalia.talsaro.network.model.draftbox.DraftBoxModel;
import com.dradalia.talsaro.network.model.employments.EmployMentList;
import com.dradalia.talsaro.network.model.employments.EmployMentListCursor;
import com.dradalia.talsaro.network.model.employments.EmployMentModel;
import com.dradalia.talsaro.network.model.enrollment.EnrollMentMove;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentList;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentListCursor;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel;
import com.dradalia.talsaro.network.model.error.ErrorExtra;
import com.dradalia.talsaro.network.model.grammer.Sentence;
import com.dradalia.talsaro.network.model.invite.AcceptModel;
import com.dradalia.talsaro.network.model.invite.InviteList;
import com.dradalia.talsaro.network.model.invite.InviteModel;
import com.dradalia.talsaro.network.model.join.AddressList;
import com.dradalia.talsaro.network.model.join.DialcodeList;
import com.dradalia.talsaro.network.model.join.DialcodeModel;
import com.dradalia.talsaro.network.model.join.PortalCenterDetail;
import com.dradalia.talsaro.network.model.join.SearchList;
import com.dradalia.talsaro.network.model.login.LoginModel;
import com.dradalia.talsaro.network.model.login.LoginResponse;
import com.dradalia.talsaro.network.model.meal.MealList;
import com.dradalia.talsaro.network.model.meal.MealModel;
import com.dradalia.talsaro.network.model.medication.MedicationList;
import com.dradalia.talsaro.network.model.medication.MedicationModel;
import com.dradalia.talsaro.network.model.medication.MedicationReport;
import com.dradalia.talsaro.network.model.news.NewsList;
import com.dradalia.talsaro.network.model.news.NewsModel;
import com.dradalia.talsaro.network.model.notice.NoticeList;
import com.dradalia.talsaro.network.model.notice.NoticeModel;
import com.dradalia.talsaro.network.model.notice.NoticeParentList;
import com.dradalia.talsaro.network.model.notice.NoticeSendPush;
import com.dradalia.talsaro.network.model.oauth.OAuthModel;
import com.dradalia.talsaro.network.model.partner.PartnerList;
import com.dradalia.talsaro.network.model.partner.PartnerModel;
import com.dradalia.talsaro.network.model.partner.PartnersList;
import com.dradalia.talsaro.network.model.records.Consume;
import com.dradalia.talsaro.network.model.records.FileExport;
import com.dradalia.talsaro.network.model.records.OrderFileExport;
import com.dradalia.talsaro.network.model.records.PostsInfo;
import com.dradalia.talsaro.network.model.report.ReportListResponse;
import com.dradalia.talsaro.network.model.report.ReportModel;
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeList;
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeModel;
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
import com.dradalia.talsaro.network.model.verification.Verification;
import com.dradalia.talsaro.network.model.weather.WeatherModel;
import com.dradalia.talsaro.network.model.worktime.WorkTimeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.HEAD;
import retrofit.http.Header;
import retrofit.http.PATCH;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.QueryMap;

/**
 * API
 */
public interface TalsaroService {
    //region /clients
    @GET("/v1/clients/settings/keys/")
    void get_private_key(Callback<HashMap> callback);

    //여기서부터는 1.1
    @GET("/v1_1/clients/settings/globals/")
    SettingModel setting_globals(@QueryMap HashMap<String, Integer> params);

    /**
     * Asynchronous twin of the blocking setting_globals above, sending the same request. Each map
     * key becomes a query name and its Integer value is written as text. The decoded SettingModel
     * goes to callback.success, and a network or non-2xx outcome goes to callback.failure as a
     * RetrofitError.
     */
    @GET("/v1_1/clients/settings/globals/")
    void setting_globals(@QueryMap HashMap<String, Integer> params, Callback<SettingModel> callback);

    //endregion

    //region /users
    @GET("/v1/me/info/")
    void user_getinfo(Callback<LoginResponse> callback);

    /**
     * Blocking form of user_getinfo: it runs on the caller's thread and returns the decoded
     * LoginResponse directly. Failures come back as a thrown RetrofitError rather than through a
     * callback, so callers must catch it and accept the wait.
     */
    @GET("/v1/me/info/")
    LoginResponse user_getinfo();

    /**
     * PUT sends the whole PasswordModel as the body, and the server's reply is decoded as a
     * UserModel rather than echoed back as a PasswordModel.
     */
    @PUT("/v1/me/password/")
    void user_change_password(@Body PasswordModel model, Callback<UserModel> result);

    /**
     * PATCH carries the consent fields of a UserModel. Because the callback type is Response,
     * Retrofit skips conversion and the caller inspects the status code and raw body itself.
     */
    @PATCH("/v1/me/consents/")
    void user_change_consents(@Body UserModel model, Callback<Response> result);

    /**
     * HEAD gets a status and headers but no body, so the answer lies only in which callback fires.
     * A 2xx status reaches success, while any other status reaches failure with a RetrofitError
     * holding the response. The username is URL-encoded into the path segment.
     */
    @HEAD("/v1/users/{username}/")
    void user_id_check(@Path("username") String username, Callback<Response> result);

    /**
     * POST with no body. It is paired with the DELETE on the same path below, so the two calls
     * switch the subscription on and off.
     */
    @POST("/v1/me/subscription/")
    void user_event_agree_subscription(Callback<Response> result);

    /**
     * Undoes user_event_agree_subscription by sending DELETE to the same path, and the raw
     * Response reports the outcome.
     */
    @DELETE("/v1/me/subscription/")
    void user_event_disagree_subscription(Callback<Response> result);

    // 자녀 조회
    @GET("/v1/me/children/")
    void child_list(@QueryMap HashMap<String, String> params, Callback<ChildListResponse> callback);

    /**
     * Overload of child_list with explicit paging. Primitive ints can never be absent, so
     * page_size and page are always sent, whereas the map form lets a caller leave keys out.
     */
    @GET("/v1/me/children/")
    void child_list(@Query("page_size") int page_size, @Query("page") int page, Callback<ChildListResponse> callback);

    //사용자의 업체 목록
    @GET("/v1_1/me/partners/")
    void user_partners(@QueryMap HashMap<String, Integer> params, Callback<PartnersList> callback);

    //사용자 제휴업체 목록
    @GET("/v1_1/me/partners/")
    PartnersList user_partners(@QueryMap HashMap<String, Integer> params);

    /**
     * Reads the push settings as a SettingPushModel. The PATCH below sends the same model type
     * back, so the usual flow is read, edit the fields, then update.
     */
    @GET("/v1/me/settings/push/")
    void user_settings_push(Callback<SettingPushModel> callback);

    /**
     * Partial update of push settings from a SettingPushModel body. The raw Response is returned
     * instead of a decoded model, so the caller must re-read the settings to see the stored
     * values.
     */
    @PATCH("/v1/me/settings/push/")
    void user_settings_push_update(@Body SettingPushModel model, Callback<Response> result);

    //endregion

    //region /teachers
    @GET("/v1/centers/{center_id}/teachers/")
    void teacher_list_in_center(@QueryMap Map<String, String> params, @Path("center_id") int center_id, Callback<TeacherList> callback);

    /**
     * Posts a TeacherCheers body, and the reply is decoded into the same type.
     */
    @POST("/v1/teachers/cheers/")
    void teacher_cheers(@Body TeacherCheers cheers, Callback<TeacherCheers> callback);
    //endregion

    //region /instructors
    @GET("/v1/centers/{center_id}/instructors/")
    void instructor_list_in_center(@Path("center_id") int center_id, @QueryMap Map<String, String> params, Callback<InstructorList> instructorListCallback);

    /**
     * Lists contracts for one instructor id. Every entry in params is appended to the query
     * string.
     */
    @GET("/v1/instructors/{inst_id}/contracts/")
    void contract_list(@Path("inst_id") int inst_id, @QueryMap Map<String, String> params, Callback<ContractList> callback);

    //endregion

    //region /children
    @GET("/v1/centers/{center_id}/children/")
    void child_list_in_center(@QueryMap HashMap<String, String> params, @Path("center_id") int center_id, Callback<ChildListResponse> callback);

    // 자녀 생성
    @POST("/v1/children/")
    void child_create(@Body ChildModel body, Callback<ChildModel> callback);

    /**
     * Reports for one child. The path id selects the child, while filters and paging travel in the
     * params map.
     */
    @GET("/v1/children/{child_id}/reports/")
    void children_report_list(@Path("child_id") int child_id, @QueryMap HashMap<String, String> params, Callback<ReportListResponse> callback);

    /**
     * Same child-scoped pattern as the report list, decoded as an AlbumListResponse.
     */
    @GET("/v1/children/{child_id}/albums/")
    void children_album_list(@Path("child_id") int child_id, @QueryMap Map<String, String> params, Callback<AlbumListResponse> cd);

    /**
     * 게시판(board)별 아이 최근 사진 조회
     */
    @GET("/v1/children/{child_id}/{board}/images/")
    void get_last_photo(@Path("child_id") int child_id, @Path("board") String board, Callback<ActivityTemplateImageList> callback);

    /**
     * Fetches the child's post records with no query parameters, and the JSON array is decoded
     * into an ArrayList of PostsInfo.
     */
    @GET("/v1/children/{child_id}/records/posts/")
    void get_memory(@Path("child_id") int child_id, Callback<ArrayList<PostsInfo>> callback);

    /**
     * Overload of get_memory on the same path that also appends the params map as query
     * parameters. Retrofit places each argument by its annotation, not by its position in the
     * signature.
     */
    @GET("/v1/children/{child_id}/records/posts/")
    void get_memory(@QueryMap Map<String, String> params, @Path("child_id") int child_id, Callback<ArrayList<PostsInfo>> callback);

    //endregion

    //region /devices
    @POST("/v1/devices/")
    void device_create(@Body DeviceModel body, Callback<DeviceModel> callback);

    /**
     * The device id is a String here, unlike the int ids used elsewhere, so Retrofit URL-encodes
     * it into the path segment.
     */
    @DELETE("/v1/devices/{device_id}/")
    void device_del(@Path("device_id") String device_id, Callback<Response> callback);

    //endregion

    //region /alarm-centers
    @GET("/v1/me/notifications/")
    void alarm_center_list(@QueryMap Map<String, String> params, Callback<AlarmCenterList> result);

    /**
     * Deletes one notification by its int id. The reply is left as a raw Response.
     */
    @DELETE("/v1/me/notifications/{noti_id}/")
    void alarm_center_delete(@Path("noti_id") int noti_id, Callback<Response> result);
    //endregion

    //region /children
    @GET("/v1/children/exists/")
    void child_exist(@QueryMap Map<String, String> params, Callback<ErrorExtra> callback);

    /**
     * Removes a child by id and reports only through the raw Response.
     */
    @DELETE("/v1/children/{child_id}/")
    void child_delete(@Path("child_id") int child_id, Callback<Response> callback);

    /**
     * PATCH sends only what the converter writes for the ChildModel body, and the updated child
     * comes back decoded.
     */
    @PATCH("/v1/children/{id}/")
    void child_update(@Path("id") int id, @Body ChildModel body, Callback<ChildModel> callback);
    //endregion

    //region /calendar
    @GET("/v1/centers/{center_id}/calendar/")
    void calendar_list(@Path("center_id") int centerId, @QueryMap HashMap<String, String> params, Callback<CalendarList> callback);

    /**
     * Creating an entry decodes the reply as a list of CalendarModel, not as a single model.
     */
    @POST("/v1/calendar/")
    void calendar_create(@Body CalendarModel body, Callback<ArrayList<CalendarModel>> result);

    /**
     * Updates one calendar entry by id. The reply is decoded as a single CalendarModel.
     */
    @PATCH("/v1/calendar/{id}/")
    void calendar_update(@Path("id") int id, @Body CalendarModel body, Callback<CalendarModel> result);

    /**
     * Delete whose reply is converted to a String, so the configured converter must be able to
     * produce a String from the response body.
     */
    @DELETE("/v1/calendar/{id}/")
    void calendar_delete(@Path("id") int id, Callback<String> result);

    /**
     * Reads one calendar entry, using the path placeholder calendar_id.
     */
    @GET("/v1/calendar/{calendar_id}/")
    void calendar_read(@Path("calendar_id") int calendar_id, Callback<CalendarModel> result);
    //endregion

    //region /notices
    @GET("/v1/centers/{center_id}/notices/")
    void notice_list(@Path("center_id") int centerId, @QueryMap HashMap<String, String> params, Callback<NoticeList> callback);

    /**
     * Like calendar_create, posting one NoticeModel decodes the reply as a list of NoticeModel.
     */
    @POST("/v1/notices/")
    void notice_create(@Body NoticeModel body, Callback<ArrayList<NoticeModel>> result);

    /**
     * Partial update of a notice by id, returning the decoded NoticeModel.
     */
    @PATCH("/v1/notices/{id}/")
    void notice_update(@Path("id") int id, @Body NoticeModel body, Callback<NoticeModel> result);

    /**
     * Fetches a single notice by id.
     */
    @GET("/v1/notices/{id}/")
    void notice_read(@Path("id") int id, Callback<NoticeModel> result);

    /**
     * Deletes a notice. As with the other deletes that use Callback<String>, the body is converted
     * to a String.
     */
    @DELETE("/v1/notices/{id}/")
    void notice_delete(@Path("id") int id, Callback<String> result);

    /**
     * Pages through the parent list of a notice. Both page and pageSize are primitives, so both
     * are always sent, and the parameter list continues on the next line.
     */
    @GET("/v1/notices/{id}/parents/")
    void notice_read_parents(@Path("id") int id, @Query("page") int page, @Query("page_size") int pageSize, Callback<NoticeParentList>
            result);

    /**
     * POST with no body to the notice's read sub-path, reporting only through the raw Response.
     */
    @POST("/v1/notices/{id}/read/")
    void notice_read_confirm(@Path("id") int id, Callback<Response> result);

    /**
     * The wr_id placeholder fills the same position that other notice calls call id. The
     * NoticeSendPush body is serialized as the request payload.
     */
    @POST("/v1/notices/{wr_id}/push/")
    void notice_read_push(@Path("wr_id") int wr_id, @Body NoticeSendPush body, Callback<Response> result);

    /**
     * Comment paging uses a single page query value, while the id goes into the path no matter
     * where it sits in the argument list.
     */
    @GET("/v1/notices/{id}/comments/")
    void notice_comment_list(@Query("page") int page, @Path("id") int id, Callback<CommentListResponse> callback);

    /**
     * Creates a comment from a CommentRequest, and the stored comment is decoded as a
     * CommentModel.
     */
    @POST("/v1/notices/{id}/comments/")
    void notice_comment_create(@Path("id") int id, @Body CommentRequest body, Callback<CommentModel> result);

    /**
     * Needs both the notice id and the comment id (cid) to address one comment.
     */
    @PATCH("/v1/notices/{id}/comments/{cid}/")
    void notice_comment_update(@Path("id") int id, @Path("cid") int cid, @Body CommentRequest body, Callback<CommentModel> result);

    /**
     * Deletes one comment under a notice. The reply is converted to a String.
     */
    @DELETE("/v1/notices/{id}/comments/{cid}/")
    void notice_comment_delete(@Path("id") int id, @Path("cid") int cid, Callback<String> result);

    //endregion

    //region /survey
    @GET("/v1/notices/{notice_id}/survey/")
    void survey_read(@Path("notice_id") int notice_id, Callback<SurveyModel> callback);

    /**
     * Submits a Vote for the survey attached to the notice, and the server's tally is decoded as a
     * SurveyResult.
     */
    @POST("/v1/notices/{notice_id}/survey/complete/")
    void survey_complete(@Path("notice_id") int notice_id, @Body Vote body, Callback<SurveyResult> callback);

    /**
     * The body is a plain map that the converter serializes as a JSON object of string keys and
     * integer values.
     */
    @POST("/v1/notices/{notice_id}/survey/cancel/")
    void survey_cancel(@Path("notice_id") int notice_id, @Body HashMap<String, Integer> body, Callback<SurveyModel> callback);

    /**
     * POST with no body to the expire action. The survey is returned decoded as a SurveyModel.
     */
    @POST("/v1/notices/{notice_id}/survey/expire/")
    void survey_expire(@Path("notice_id") int notice_id, Callback<SurveyModel> callback);

    /**
     * Despite its name, this reads the poll items path and decodes a JSON array of PollItem.
     */
    @GET("/v1/notices/{notice_id}/survey/poll/items/")
    void survey_completed_list(@Path("notice_id") int notice_id, Callback<ArrayList<PollItem>> callback);

    /**
     * Reads the survey targets path with caller-supplied query filters, decoded as an
     * UnCompletedMemberList.
     */
    @GET("/v1/notices/{notice_id}/survey/targets/")
    void survey_uncompleted_list(@Path("notice_id") int notice_id, @QueryMap HashMap<String, String> params, Callback<UnCompletedMemberList> callback);

    /**
     * Sends a push about the survey, and the PollNotificationModel body describes it.
     */
    @POST("/v1/notices/{notice_id}/survey/push/")
    void survey_send_push(@Path("notice_id") int notice_id, @Body PollNotificationModel body, Callback<Response> callback);

    /**
     * Bodyless variant of survey_send_push aimed at the push_all action.
     */
    @POST("/v1/notices/{notice_id}/survey/push_all/")
    void survey_send_push_all(@Path("notice_id") int notice_id, Callback<Response> callback);
    //endregion

    //region /reports
    @GET("/v1/centers/{center_id}/reports/")
    void report_list(@Path("center_id") int centerId, @QueryMap HashMap<String, String> params, Callback<ReportListResponse> callback);

    // 리포트 생성
    @POST("/v1/reports/")
    void report_create(@Body ReportModel body, Callback<ReportModel> callback);

    /**
     * Partial update of a report by id, returning the decoded ReportModel.
     */
    @PATCH("/v1/reports/{id}/")
    void report_update(@Path("id") int id, @Body ReportModel body, Callback<ReportModel> result);

    /**
     * Fetches one report by id.
     */
    @GET("/v1/reports/{id}/")
    void report_read(@Path("id") int id, Callback<ReportModel> result);

    /**
     * Same bodyless read-action pattern as notice_read_confirm, applied to reports.
     */
    @POST("/v1/reports/{id}/read/")
    void report_read_confirm(@Path("id") int id, Callback<Response> result);

    /**
     * Bodyless push for a report, unlike notice_read_push, which also carries a body.
     */
    @POST("/v1/reports/{id}/push/")
    void report_read_push(@Path("id") int id, Callback<Response> result);

    /**
     * Deletes a report. The reply is converted to a String.
     */
    @DELETE("/v1/reports/{id}/")
    void report_delete(@Path("id") int id, Callback<String> result);

    /**
     * Unlike the notice and news comment lists, paging here comes from an Integer map, so any
     * combination of paging keys can be sent.
     */
    @GET("/v1/reports/{id}/comments/")
    void report_comment_list(@QueryMap HashMap<String, Integer> params, @Path("id") int id, Callback<CommentListResponse> callback);

    /**
     * Creates a comment on a report from a CommentRequest.
     */
    @POST("/v1/reports/{id}/comments/")
    void report_comment_create(@Path("id") int id, @Body CommentRequest comment, Callback<CommentModel> result);

    /**
     * Edits a report comment addressed by report id and comment id.
     */
    @PATCH("/v1/reports/{id}/comments/{cid}/")
    void report_comment_update(@Path("id") int id, @Path("cid") int cid, @Body CommentRequest body, Callback<CommentModel> result);

    /**
     * Deletes a report comment. The reply is converted to a String.
     */
    @DELETE("/v1/reports/{id}/comments/{cid}/")
    void report_comment_delete(@Path("id") int id, @Path("cid") int cid, Callback<String> result);
    //endregion

    //region /albums
    @GET("/v1/centers/{center_id}/albums/")
    void album_list(@Path("center_id") int centerId, @QueryMap Map<String, String> params, Callback<AlbumListResponse> callback);

    /**
     * Creates an album, and the server's copy is decoded as an AlbumModel.
     */
    @POST("/v1/albums/")
    void album_create(@Body AlbumModel body, Callback<AlbumModel> result);

    /**
     * Deletes an album by id. The reply is converted to a String.
     */
    @DELETE("/v1/albums/{id}/")
    void album_delete(@Path("id") int id, Callback<String> result);

    /**
     * Reads one album by id.
     */
    @GET("/v1/albums/{id}/")
    void album_read(@Path("id") int id, Callback<AlbumModel> result);

    /**
     * Partial update of an album from an AlbumModel body.
     */
    @PATCH("/v1/albums/{id}/")
    void album_update(@Path("id") int id, @Body AlbumModel body, Callback<AlbumModel> result);

    // 앨범 댓글
    @GET("/v1/albums/{id}/comments/")
    void album_comment_list(@QueryMap Map<String, Integer> params, @Path("id") int id, Callback<CommentListResponse> callback);

    /**
     * Album comments follow the same create, update and delete shape as notice and report
     * comments.
     */
    @POST("/v1/albums/{id}/comments/")
    void album_comment_create(@Path("id") int id, @Body CommentRequest body, Callback<CommentModel> callback);

    /**
     * Edits an album comment addressed by album id and comment id.
     */
    @PATCH("/v1/albums/{id}/comments/{cid}/")
    void album_comment_update(@Path("id") int id, @Path("cid") int cid, @Body CommentRequest body, Callback<CommentModel> callback);

    /**
     * Deletes an album comment by album id and comment id.
     */
    @DELETE("/v1/albums/{id}/comments/{cid}/")
    void album_comment_delete(@Path("id") int id, @Path("cid") int cid, Callback<String> callback);
    //endregion

    //region /news
    @GET("/v1/news/")
    void news_list(@Query("page") int page, Callback<NewsList> result);

    /**
     * Reads one news item by id. The news calls are not scoped to a center.
     */
    @GET("/v1/news/{id}/")
    void news_read(@Path("id") int id, Callback<NewsModel> result);

    /**
     * Paged comment list for a news item, using a single page query value.
     */
    @GET("/v1/news/{id}/comments/")
    void news_comment_list(@Query("page") int page, @Path("id") int id, Callback<CommentListResponse> callback);

    /**
     * Creates a comment on a news item.
     */
    @POST("/v1/news/{id}/comments/")
    void news_comment_create(@Path("id") int id, @Body CommentRequest body, Callback<CommentModel> result);

    /**
     * Edits a news comment by news id and comment id.
     */
    @PATCH("/v1/news/{id}/comments/{cid}/")
    void news_comment_update(@Path("id") int id, @Path("cid") int cid, @Body CommentRequest body, Callback<CommentModel> result);

    /**
     * Deletes a news comment. The reply is converted to a String.
     */
    @DELETE("/v1/news/{id}/comments/{cid}/")
    void news_comment_delete(@Path("id") int id, @Path("cid") int cid, Callback<String> result);
    //endregion

    //region /partners
    @GET("/v1/partners/{partner_code}/posts/")
    void partner_list(@Query("page") int page, @Path("partner_code") int partner_code, Callback<PartnerList> result);

    /**
     * Two path placeholders: partner_code picks the partner, then id picks the post.
     */
    @GET("/v1/partners/{partner_code}/posts/{id}/")
    void partner_read(@Path("partner_code") int partner_code, @Path("id") int id, Callback<PartnerModel> result);

    /**
     * Three values shape the request: page goes to the query, while partner_code and id fill the
     * path in the order given by the URL template.
     */
    @GET("/v1/partners/{partner_code}/posts/{id}/comments/")
    void partner_comment_list(@Query("page") int page, @Path("partner_code") int partner_code, @Path("id") int id, Callback<CommentListResponse> callback);

    /**
     * Creates a comment on one partner post.
     */
    @POST("/v1/partners/{partner_code}/posts/{id}/comments/")
    void partner_comment_create(@Path("partner_code") int partner_code, @Path("id") int id, @Body CommentRequest body, Callback<CommentModel> result);

    /**
     * Addresses a single comment through three path values: partner, post and comment.
     */
    @PATCH("/v1/partners/{partner_code}/posts/{id}/comments/{cid}/")
    void partner_comment_update(@Path("partner_code") int partner_code, @Path("id") int id, @Path("cid") int cid, @Body CommentRequest body, Callback<CommentModel> result);

    /**
     * Deletes one partner post comment. The reply is converted to a String.
     */
    @DELETE("/v1/partners/{partner_code}/posts/{id}/comments/{cid}/")
    void partner_comment_delete(@Path("partner_code") int partner_code, @Path("id") int id, @Path("cid") int cid, Callback<String> result);
    //endregion

    //region /draftbox
    @GET("/v1/drafts/{post_id}/")
    void draftbox_read(@Path("post_id") int post_id, Callback<DraftBoxModel> callback);

    /**
     * Creates a draft. Only the raw Response comes back, so a new draft id is not decoded for the
     * caller.
     */
    @POST("/v1/drafts/")
    void draftbox_create(@Body DraftBoxModel body, Callback<Response> result);

    /**
     * Sends the If-Match header with the caller's etag. Under HTTP conditional-request rules, the
     * server applies the PATCH only when that tag matches the draft's current version. Retrofit 1
     * hands each callback.success a Response along with the model, so the headers of an earlier
     * reply are where such a tag can be read.
     */
    @PATCH("/v1/drafts/{post_id}/")
    void draftbox_update(@Header("If-Match") String etag, @Path("post_id") int post_id, @Body DraftBoxModel body, Callback<DraftBoxModel> result);

    /**
     * Sends the draft and also posts an edited DraftBoxModel in the same request.
     */
    @POST("/v1/drafts/{post_id}/send/")
    void draftbox_send(@Path("post_id") int post_id, @Body DraftBoxModel body, Callback<Response> result);

    /**
     * Bodyless overload of draftbox_send on the same path, for sending the draft as it is stored.
     */
    @POST("/v1/drafts/{post_id}/send/")
    void draftbox_send(@Path("post_id") int post_id, Callback<Response> result);

    /**
     * Deletes a draft by post id, reporting through the raw Response.
     */
    @DELETE("/v1/drafts/{post_id}/")
    void draftbox_delete(@Path("post_id") int post_id, Callback<Response> result);

    /**
     * The type argument is appended after the map entries, so a "type" key inside params would
     * produce a second type parameter instead of replacing it.
     */
    @GET("/v1/drafts/")
    void draftbox_list(@QueryMap HashMap<String, String> params, @Query("type") String type, Callback<DraftBoxList> callback);

    /**
     * Bulk action with no body and no ids, so the request itself names nothing to send.
     */
    @POST("/v1/drafts/send/")
    void draftbox_send_all(Callback<Response> result);

    /**
     * Bulk counterpart of draftbox_delete, posted to the delete action with no body.
     */
    @POST("/v1/drafts/delete/")
    void draftbox_remove_all(Callback<Response> result);
    //endregion

    //region /registration
    @GET("/v1/portal-centers/{center_id}/")
    void join_center_detail(@Path("center_id") int center_id, Callback<PortalCenterDetail> callback);

    /**
     * 국가코드 조회
     */
    @GET("/v1/address/countries/")
    void join_countrycode(Callback<DialcodeList> callback);

    /**
     * 국가코드 조회
     */
    @GET("/v1/join/dialcode/")
    void getdialcode(Callback<DialcodeModel> callback);


    /**
     * 국내주소 조회
     */
    @GET("/v1/address/korea-divisions/")
    void join_address(Callback<AddressList> callback);

    /**
     * 포탈 등록된 센터 조회
     */
    @GET("/v1/portal-centers/")
    void join_search(@QueryMap HashMap<String, String> parm, Callback<SearchList> callback);
    //endregion

    @GET("/v1/me/favorites/programs/")
    void user_favorite_programs(Callback<FavoriteProgramModel[]> result);

    /**
     * Writes the favorite programs using a FavoriteProgramListUpdate body. The read above decodes
     * a plain JSON array of FavoriteProgramModel.
     */
    @POST("/v1/me/favorites/")
    void user_favorite_update(@Body FavoriteProgramListUpdate body, Callback<Response> result);

    /**
     * 사용자 정보 수정
     */
    @PATCH("/v1/me/")
    void user_update(@Body UserModel body, Callback<UserModel> callback);

    /**
     * 사용자 계정 등록
     */
    @POST("/v1/users/")
    void user_account(@Body UserModel body, Callback<UserModel> callback);

    /**
     * First step of SMS verification: posts the Verification body to the v1 path, while the
     * matching check lives under v1_1 below.
     */
    @POST("/v1/verification/sms/")
    void verification_sms(@Body Verification verfication, Callback<Response> callback);

    /**
     * SMS 인증번호 확인 API V1 1
     */
    @POST("/v1_1/verification/sms/verify/")
    void verification_sms_verify(@Body Verification verfication, Callback<Response> callback);

    /**
     * First step of mail verification, mirroring the SMS flow. The check is again on the v1_1
     * path.
     */
    @POST("/v1/verification/mail/")
    void verification_mail(@Body Verification verfication, Callback<Response> callback);

    /**
     * Checks the mail verification code using the same Verification body type as the request step.
     */
    @POST("/v1_1/verification/mail/verify/")
    void verification_mail_verify(@Body Verification verfication, Callback<Response> callback);

    /**
     * Reads the current user's verification state back as a Verification.
     */
    @GET("/v1/me/verifications/")
    void verification_confirm(Callback<Verification> result);

    //region /drop
    @POST("/v1/contracts/{contract_id}/out/")
    void contract_out(@Path("contract_id") int contract_id, Callback<Response> callback);
    //endregion

    @POST("/v1/login/")
    void login(@Body LoginModel item, Callback<LoginResponse> result);

    /**
     * First of three get_weather overloads on the same path. This one sends a single fpos query
     * value.
     */
    @GET("/v1/weather/")
    void get_weather(@Query("fpos") String fpos, Callback<WeatherModel> result);

    /**
     * Second overload: sends both q and lcode, filled from the location and lcode arguments.
     */
    @GET("/v1/weather/")
    void get_weather(@Query("q") String location, @Query("lcode") String lcode, Callback<WeatherModel> result);

    /**
     * Third overload: any combination of query keys, taken straight from the map.
     */
    @GET("/v1/weather/")
    void get_weather(@QueryMap Map<String, String> params, Callback<WeatherModel> result);


    /**
     * Although the argument is named path, it is sent as the application query parameter of a
     * bodyless POST.
     */
    @POST("/v1/third_party_token/")
    void thirdPartyToken(@Query("application") String path, Callback<OAuthModel> result);

    /**
     * 추천 수신자 계정이름 멀티플로 요청
     */
    @POST("/v1/recommendations/multi/")
    void recommandations_create(@Body ArrayList<InviteModel> params, Callback<Response> callback);

    //region /central_api
    @GET("/v1/centers/exists/")
    void center_exist(@Query("name") String name, @Query("phone") String phone, Callback<ErrorExtra> callback);
    //endregion

    //region /centers
    @GET("/v1/centers/")
    void center_search(@QueryMap Map<String, String> params, Callback<CenterList> result);

    /**
     * Blocking read of one center: returns the decoded CenterModel on the calling thread or throws
     * RetrofitError.
     */
    @GET("/v1/centers/{center_id}/")
    CenterModel center_list(@Path("center_id") int center_id);

    /**
     * Asynchronous twin of the blocking center_list above, on the same path.
     */
    @GET("/v1/centers/{center_id}/")
    void center_list(@Path("center_id") int center_id, Callback<CenterModel> result);

    /**
     * Partial update of a center from a CenterModel body, returning the updated center.
     */
    @PATCH("/v1/centers/{center_id}/")
    void center_update(@Path("center_id") int center_id, @Body CenterModel center, Callback<CenterModel> result);

    /**
     * Creates a center. The reply is decoded as a CenterModel.
     */
    @POST("/v1/centers/")
    void center_create(@Body CenterModel body, Callback<CenterModel> result);

    /**
     * Lists invitations scoped to one center, filtered by the params map.
     */
    @GET("/v1/centers/{center_id}/invitations/")
    void center_invitations(@Path("center_id") int center_id, @QueryMap HashMap<String, String> params, Callback<InviteList> result);


    //endregion

    //region /office-hours
    @GET("/v1/centers/{center_id}/office-hours/")
    void worktime_list(@Path("center_id") int center_id, Callback<ArrayList<WorkTimeModel>> callback);

    /**
     * Office hours are nested under a center, so create, update and delete all need center_id as
     * well as any entry id.
     */
    @POST("/v1/centers/{center_id}/office-hours/")
    void worktime_create(@Path("center_id") int center_id, @Body WorkTimeModel body, Callback<WorkTimeModel> callback);

    /**
     * Updates one office-hours entry, addressed by center id and entry id.
     */
    @PATCH("/v1/centers/{center_id}/office-hours/{id}/")
    void worktime_update(@Path("center_id") int center_id, @Path("id") int id, @Body WorkTimeModel body, Callback<WorkTimeModel> callback);

    /**
     * Deletes one office-hours entry. Only the raw Response is returned.
     */
    @DELETE("/v1/centers/{center_id}/office-hours/{id}/")
    void worktime_delete(@Path("center_id") int center_id, @Path("id") int id, Callback<Response> callback);
    //endregion

    //region /menu
    @GET("/v1/centers/{center_id}/menu/")
    void menu_list(@Path("center_id") int centerId, @QueryMap Map<String, ?> params, Callback<MealList> callback);

    /**
     * Creates a menu at the top-level path, while listing goes through the center-scoped path.
     */
    @POST("/v1/menu/")
    void menu_create(@Body MealModel body, Callback<MealModel> callback);

    /**
     * Partial update of a menu entry by id.
     */
    @PATCH("/v1/menu/{id}/")
    void menu_update(@Path("id") int id, @Body MealModel body, Callback<MealModel> callback);

    /**
     * Deletes a menu entry. The reply is converted to a String.
     */
    @DELETE("/v1/menu/{id}/")
    void menu_delete(@Path("id") int id, Callback<String> callback);

    /**
     * Reads one menu entry using the menu_id placeholder.
     */
    @GET("/v1/menu/{menu_id}/")
    void menu_read(@Path("menu_id") int menuId, Callback<MealModel> result);
    //endregion

    //region /medications
    @POST("/v1_1/medications/")
    void medication_create(@Body MedicationModel body, Callback<MedicationModel> callback);

    /**
     * Adds a reply to a medication request via POST. The PATCH below edits that same reply
     * afterwards.
     */
    @POST("/v1/medications/{id}/reply/")
    void medication_reply(@Path("id") int id, @Body MedicationReport body, Callback<MedicationReport> callback);

    /**
     * Edits an existing medication reply on the same sub-path with a MedicationReport body.
     */
    @PATCH("/v1/medications/{id}/reply/")
    void medication_reply_update(@Path("id") int id, @Body MedicationReport body, Callback<MedicationReport> callback);

    /**
     * Medication listing and reading use v1_1 paths, while reply and delete stay on v1.
     */
    @GET("/v1_1/centers/{center_id}/medications/")
    void medication_list(@Path("center_id") int centerId, @QueryMap Map<String, Integer> params, Callback<MedicationList> callback);

    /**
     * Reads one medication request from the v1_1 path.
     */
    @GET("/v1_1/medications/{id}/")
    void medication_read(@Path("id") int id, Callback<MedicationModel> result);

    /**
     * Deletes a medication request on the v1 path. The reply is converted to a String.
     */
    @DELETE("/v1/medications/{id}/")
    void medication_delete(@Path("id") int id, Callback<String> callback);
    //endregion

    //region /return-home
    @POST("/v1/return-home/")
    void returnhome_create(@Body ReturnHomeModel body, Callback<Response> callback);

    /**
     * Center-scoped return-home list, with Integer query values taken from the map.
     */
    @GET("/v1_1/centers/{center_id}/return-home/")
    void returnhome_list(@Path("center_id") int centerId, @QueryMap Map<String, Integer> params, Callback<ReturnHomeList> callback);

    /**
     * Reads one return-home request from the v1_1 path.
     */
    @GET("/v1_1/return-home/{id}/")
    void returnhome_read(@Path("id") int id, Callback<ReturnHomeModel> result);

    /**
     * Bodyless POST to the reply action. Any reply body is converted to a String.
     */
    @POST("/v1/return-home/{id}/reply/")
    void returnhome_reply(@Path("id") int id, Callback<String> result);

    /**
     * Deletes a return-home request by id.
     */
    @DELETE("/v1/return-home/{id}/")
    void returnhome_delete(@Path("id") int id, Callback<String> callback);
    //endregion

    //region /ClassRooms
    @POST("/v1/centers/{center_id}/classes/")
    void class_create(@Path("center_id") int centerId, @Body ClassModel body, Callback<ClassModel> callback);

    /**
     * Overload of class_create that posts to the top-level classes path instead of under a center
     * id.
     */
    @POST("/v1/classes/")
    void class_create(@Body ClassModel body, Callback<ClassModel> callback);

    /**
     * Lists classes of one center, with Integer paging and filter values from the map.
     */
    @GET("/v1/centers/{center_id}/classes/")
    void class_list(@Path("center_id") int centerId, @QueryMap HashMap<String, Integer> params, Callback<ClassListResponse> callback);

    /**
     * The update body is a ClassCreateRequest rather than the ClassModel used by create, but the
     * reply is still decoded as a ClassModel.
     */
    @PATCH("/v1/classes/{id}/")
    void class_update(@Path("id") int id, @Body ClassCreateRequest params, Callback<ClassModel> callback);

    /**
     * Deletes a class. The reply is converted to a String.
     */
    @DELETE("/v1/classes/{id}/")
    void class_delete(@Path("id") int id, Callback<String> callback);
    //endregion

    //region /children
    @GET("/v1/classes/{class_id}/reports/children/")
    void class_written_report_list(@Path("class_id") int class_id, @Query("date_written") String date_written, Callback<ArrayList<Integer>> callback);
    //endregion

    //region /attendance
    @GET("/v1/attendance-books/{cls}/{year}/{month}/{day}/")
    void attendance_checkList_day(@Query("page_size") int page_size, @Query("page") int page,
                                  @Path("cls") int cls, @Path("year") String year, @Path("month") String month, @Path("day") int day, Callback<AttendanceStatusList> callback);

    /**
     * Month summary: the reply is a bare JSON array decoded into integers, and Integer params are
     * appended as query values.
     */
    @GET("/v1/attendance-books/{cls}/{year}/{month}/summary/")
    void attendance_checkList_month(@QueryMap Map<String, Integer> params, @Path("cls") int cls, @Path("year") String year, @Path("month") String month, Callback<ArrayList<Integer>> callback);

    /**
     * year and month go into the path exactly as the Strings are given, so any zero padding is the
     * caller's choice. The int day is written without leading zeros, and a list of
     * AttendanceStatus is sent and returned.
     */
    @PATCH("/v1/attendance-books/{cls}/{year}/{month}/{day}/")
    void attendance_check(@Path("cls") int cls, @Path("year") String year, @Path("month") String month, @Path("day") int day, @Body ArrayList<AttendanceStatus> attendanceStatusList, Callback<ArrayList<AttendanceStatus>> callback);

    /* 원생용 출석 API
     * date_after, date_before, children
     * */
    @GET("/v1_1/attendance/records/")
    void attendance_records_for_parent(@QueryMap HashMap<String, ?> params, Callback<ArrayList<Attendance>> result);

    /*원생용 출석 API*/
    @PATCH("/v1/attendance-books/{class_id}/{year}/{month}/{day}/{child_id}/")
    void attendance_check_for_parent(@Path("class_id") int class_id, @Path("year") String year, @Path("month") String month, @Path("day") String day, @Path("child_id") int child_id, @Body Attendance body, Callback<AttendanceStatus> callback);

    /*파트너(선생님)용 출석 API*/

    /*
        URL :/v1/attendance-books/{cls}/{year}/{month}/
    */
    @GET("/v1/attendance-books/{cls}/{year}/{month}/")
    void attendance_book_list(@Path("cls") int cls, @Path("year") String year, @Path("month") String month, Callback<AttendanceMember> result);

    /*
        URL :/v1/attendance-books/{cls}/{year}/{month}/
    */
    @PATCH("/v1/attendance-books/{cls}/{year}/{month}/")
    void attendance_book_update(@Path("cls") int cls, @Path("year") String year, @Path("month") String month, @Body AttendanceCreateMember body, Callback<AttendanceMember> result);

    /*
        URL :/v1/attendance-books/{cls}/{year}/{month}/
    */
    @DELETE("/v1/attendance-books/{cls}/{year}/{month}/")
    void attendance_book_delete(@Path("cls") int cls, @Path("year") String year, @Path("month") String month, Callback<Response> result);

    /*
        URL :/v1/attendance-books/{cls}/{year}/{month}/statistics/
    */
    @GET("/v1/attendance-books/{cls}/{year}/{month}/statistics/")
    void attendance_statistics(@QueryMap HashMap<String, Integer> params, @Path("cls") int cls, @Path("year") String year,
                               @Path("month") String month, Callback<AttendanceStatistics> callback);

    /*
        URL :/v1/attendance-books/
    */
    @POST("/v1/attendance-books/")
    void attendance_book_create(@Body AttendanceCreateMember body, Callback<AttendanceMember> result);

    /*
        URL :/v1/attendance/records/
    */
    @GET("/v1/attendance/records/")
    void attendance_request_list(@QueryMap HashMap<String, ?> params, Callback<AttendanceRecordList> result);

    /*
        URL :/v1/attendance/records/request_sign/
    */
    @POST("/v1/attendance/records/request_sign/")
    void attendance_request_sign(@QueryMap HashMap<String, ?> params, Callback<Response> result);

    /*
        URL :/v1/attendance/records/request_sign_all/
    */
    @POST("/v1/attendance/records/request_sign_all/")
    void attendance_request_sign_all(@QueryMap HashMap<String, ?> params, Callback<Response> result);

    /*
        URL :/v1/attendance/records/sign_all/
    */
    @POST("/v1/attendance/records/sign_all/")
    void attendance_sign_all(@Query("class_id") int class_id, @Query("date") String date, @Body HashMap params, Callback<Response> result);

    /*
        URL :/v1/attendance/records/request_time/
    */
    @POST("/v1/attendance/records/request_time/")
    void attendance_request_time(@QueryMap HashMap<String, ?> params, Callback<Response> result);

    /*
        URL :/v1/attendance/records/request_time_all/
    */
    @POST("/v1/attendance/records/request_time_all/")
    void attendance_request_time_all(@QueryMap HashMap<String, ?> params, Callback<Response> result);
    //endregion

    //region /employments
    @GET("/v1/centers/{center_id}/employments/")
    void employment_list(@Path("center_id") int center_id, @QueryMap Map<String, String> params, Callback<EmployMentList> callback);

    /**
     * Creates an employment from an EmployMentModel, and the stored record is decoded back.
     */
    @POST("/v1/employments/")
    void employment_create(@Body EmployMentModel body, Callback<EmployMentModel> callback);

    /**
     * The path placeholder is named teacher, and the employment record is updated at that
     * position.
     */
    @PATCH("/v1/employments/{teacher}/")
    void employment_update(@Path("teacher") int teacher, @Body EmployMentModel body, Callback<EmployMentModel> callback);

    /**
     * Bodyless reject action on one employment.
     */
    @POST("/v1/employments/{teacher}/reject/")
    void employment_reject(@Path("teacher") int teacher, Callback<Response> callback);

    /**
     * Cancel uses an employ_id placeholder on the same employments path, and there is no body.
     */
    @POST("/v1/employments/{employ_id}/cancel/")
    void employment_cancel(@Path("employ_id") int employ_id, Callback<Response> callback);

    /**
     * Bodyless out action on one employment, keyed by the teacher placeholder.
     */
    @POST("/v1/employments/{teacher}/out/")
    void employment_out(@Path("teacher") int teacher, Callback<Response> callback);

    /**
     * Posts a list of AcceptModel and decodes the accepted employments as a list.
     */
    @POST("/v1/employments/accept/")
    void employment_accept(@Body ArrayList<AcceptModel> body, Callback<ArrayList<EmployMentModel>> callback);

    /**
     * Sends exactly the same request shape as employment_accept. Only the method name differs, so
     * the caller chooses what goes into the list.
     */
    @POST("/v1/employments/accept/")
    void employment_acceptAll(@Body ArrayList<AcceptModel> body, Callback<ArrayList<EmployMentModel>> callback);

    /**
     * Lists employments under the teachers path, whose placeholder is named child_id. It is
     * decoded as a cursor-style EmployMentListCursor rather than an EmployMentList.
     */
    @GET("/v1/teachers/{child_id}/employments/")
    void employmen_list_in_center(@QueryMap Map<String, String> params, @Path("child_id") int child_id, Callback<EmployMentListCursor> callback);
    //endregion

    //region ActivityBoard
    @GET("/v1/centers/{center_id}/activities/")
    void activity_list(@Path("center_id") int center_id, @QueryMap Map<String, String> params, Callback<ActivityList> callback);

    /**
     * Creates an activity under a center, and the created ActivityModel is decoded.
     */
    @POST("/v1/centers/{center_id}/activities/")
    void activity_create(@Path("center_id") int center_id, @Body ActivityModel body, Callback<ActivityModel> callback);

    /**
     * Unlike activity_report_update, the reply here is left as a raw Response and is not decoded.
     */
    @PATCH("/v1/activities/{activity_id}/")
    void activity_update(@Path("activity_id") int activity_id, @Body ActivityModel body, Callback<Response> callback);

    /**
     * Deletes an activity by id, reporting through the raw Response.
     */
    @DELETE("/v1/activities/{activity_id}/")
    void activity_delete(@Path("activity_id") int activity_id, Callback<Response> callback);

    /**
     * Lists the reports of one activity, filtered by the params map.
     */
    @GET("/v1/activities/{activity_id}/activity-reports/")
    void activity_report_list(@Path("activity_id") int activity_id, @QueryMap Map<String, String> params, Callback<ActivityReportList> callback);

    /**
     * Creates an activity report at the top-level path. The activity it belongs to must come from
     * the body, since no path value names it.
     */
    @POST("/v1/activity-reports/")
    void activity_report_create(@Body ActivityReportModel body, Callback<ActivityReportModel> callback);

    /**
     * Partial update of one activity report, returning the decoded model.
     */
    @PATCH("/v1/activity-reports/{report_id}/")
    void activity_report_update(@Path("report_id") int report_id, @Body ActivityReportModel body, Callback<ActivityReportModel> callback);

    /**
     * Deletes an activity report. The reply is converted to a String.
     */
    @DELETE("/v1/activity-reports/{report_id}/")
    void activity_report_delete(@Path("report_id") int report_id, Callback<String> callback);

    /**
     * Reads one activity report by id.
     */
    @GET("/v1/activity-reports/{report_id}/")
    void activity_report_read(@Path("report_id") int report_id, Callback<ActivityReportModel> callback);

    /**
     * Lists template images using query filters. The reply shares its ActivityTemplateImageList
     * type with get_last_photo.
     */
    @GET("/v1/templates/activity-images/")
    void activity_template_image_list(@QueryMap Map<String, String> params, Callback<ActivityTemplateImageList> callback);
    //endregion

    //region ActivityBoard
    @GET("/v1/afterschool/courses/")
    void course_list(Callback<CourseModel[]> callback);

    /**
     * Programs of one course, with filters and paging passed as query parameters.
     */
    @GET("/v1/afterschool/courses/{course_id}/programs/")
    void course_program_list(@Path("course_id") int course_id, @QueryMap Map<String, String> params, Callback<ProgramList> callback);

    /**
     * Materials of one program, with filters passed as query parameters.
     */
    @GET("/v1/afterschool/programs/{program_id}/materials/")
    void course_program_material_list(@Path("program_id") int program_id, @QueryMap Map<String, String> params, Callback<MaterialList> callback);
    //endregion

    //region
    @POST("/v1/enrollments/")
    void enrollment_create(@Query("child") int child, @Body EnrollmentModel body, Callback<EnrollmentModel> callback);

    /**
     * Paged enrollment list whose page values are always sent. It is overloaded by the
     * center-scoped enrollment_list below, which takes a map.
     */
    @GET("/v1/enrollments/")
    void enrollment_list(@Query("page_size") int page_size, @Query("page") int page, Callback<EnrollmentList> callback);

    /**
     * The path placeholder is named child, and the enrollment at that position is patched.
     */
    @PATCH("/v1/enrollments/{child}/")
    void enrollment_update(@Path("child") int child, @Body EnrollmentModel body, Callback<EnrollmentModel> callback);

    /**
     * Cursor-style listing under a child path, decoded as an EnrollmentListCursor.
     */
    @GET("/v1/children/{child_id}/enrollments/")
    void enrollments_list_in_center(@QueryMap Map<String, String> params, @Path("child_id") int child_id, Callback<EnrollmentListCursor> callback);

    /**
     * Overload of enrollment_list that nests the request under a center and takes free-form query
     * parameters.
     */
    @GET("/v1/centers/{center_id}/enrollments/")
    void enrollment_list(@Path("center_id") int center_id, @QueryMap Map<String, String> params, Callback<EnrollmentList> callback);

    /**
     * Lists invitations matching whatever keys the params map carries.
     */
    @GET("/v1/invitations/")
    void invite_list_query(@QueryMap Map<String, String> params, Callback<InviteList> callback);

    /**
     * Deleting an invitation decodes the reply as an InviteModel, unlike the raw Response or
     * String used by most deletes.
     */
    @DELETE("/v1/invitations/{id}/")
    void invite_delete(@Path("id") int id, Callback<InviteModel> callback);

    /**
     * Class-scoped enrollment list, decoded as the same EnrollmentList type as the center-scoped
     * list.
     */
    @GET("/v1/classes/{class_id}/enrollments/")
    void class_enrollment_list(@Path("class_id") int class_id, @QueryMap Map<String, String> params, Callback<EnrollmentList> callback);

    /**
     * Lists the invitations of one class with no query parameters.
     */
    @GET("/v1/classes/{class_id}/invitations/")
    void class_invitation_list(@Path("class_id") int class_id, Callback<InviteList> callback);

    /**
     * Moves enrollments into the class named in the path, with an EnrollMentMove body. The
     * center-scoped move below takes the same body type.
     */
    @POST("/v1/classes/{class_id}/enrollments/move/")
    void enrollment_move_classes_all(@Path("class_id") int class_id, @Body EnrollMentMove params, Callback<EnrollMentMove> callback);

    /**
     * Adds enrollments to a class. Only the raw Response returns, not an EnrollMentMove.
     */
    @POST("/v1/classes/{class_id}/enrollments/add/")
    void enrollment_add_classes_all(@Path("class_id") int class_id, @Body EnrollMentMove body, Callback<Response> callback);

    /**
     * Center-scoped counterpart of enrollment_move_classes_all, returning the decoded
     * EnrollMentMove.
     */
    @POST("/v1/centers/{center_id}/enrollments/move/")
    void enrollment_move_classes(@Path("center_id") int center_id, @Body EnrollMentMove params, Callback<EnrollMentMove> callback);

    /**
     * Center-scoped add. The body parameter is named with_classroom but is still an
     * EnrollMentMove.
     */
    @POST("/v1/centers/{center_id}/enrollments/add/")
    void enrollment_add_classes(@Path("center_id") int center_id, @Body EnrollMentMove with_classroom, Callback<Response> callback);

    /**
     * The type query value travels next to a JSON array body of InviteModel, and the created
     * invitations are decoded as a list.
     */
    @POST("/v1/invitations/multi/")
    void invite_create(@Query("type") String type, @Body ArrayList<InviteModel> params, Callback<ArrayList<InviteModel>> callback);

    /**
     * Posts an EnrollMentMove body to the center's out action for bulk removal.
     */
    @POST("/v1/centers/{center_id}/enrollments/out/")
    void enrollments_out_all(@Path("center_id") int center_id, @Body EnrollMentMove params, Callback<Response> callback);

    /**
     * Bulk accept that mirrors employment_accept, but the reply is decoded as EnrollmentModel
     * entries.
     */
    @POST("/v1/enrollments/accept/")
    void enrollment_accept(@Body ArrayList<AcceptModel> accepts, Callback<ArrayList<EnrollmentModel>> callback);

    /**
     * Creates a contract. The server's copy is decoded as a ContractModel.
     */
    @POST("/v1/contracts/")
    void contract_create(@Body ContractModel body, Callback<ContractModel> callback);

    /**
     * Bodyless cancel on one enrollment, using the enroll_id placeholder.
     */
    @POST("/v1/enrollments/{enroll_id}/cancel/")
    void enrollment_cancel(@Path("enroll_id") int enroll_id, Callback<Response> callback);

    /**
     * Bodyless reject on one enrollment, using the child placeholder.
     */
    @POST("/v1/enrollments/{child}/reject/")
    void enrollment_reject(@Path("child") int child, Callback<Response> callback);

    /**
     * The contracts list goes into the query string, where Retrofit writes one contracts parameter
     * per element, alongside a single activity_id value. The POST carries no body.
     */
    @POST("/v1/centers/{center_id}/contracts/move/")
    void contract_move(@Path("center_id") int center_id, @Query("contracts") ArrayList<Integer> contracts, @Query("activity_id") int activity_id, Callback<Response> callback);

    /**
     * Bodyless out action on one enrollment, using the child placeholder.
     */
    @POST("/v1/enrollments/{child}/out/")
    void enrollment_out(@Path("child") int child, Callback<Response> callback);
    // endregion

    //region order fileExport
    @POST("/v1/membership/file-export/")
    void order_file_export(@Body OrderFileExport data, Callback<FileExport> callback);

    /**
     * Lists the file-export orders as a bare JSON array of FileExport.
     */
    @GET("/v1/membership/file-export/")
    void get_fileExportList(Callback<ArrayList<FileExport>> callback);

    /**
     * Deletes one export order by id.
     */
    @DELETE("/v1/membership/file-export/{order_id}/")
    void fileExport_delete(@Path("order_id") int order_id, Callback<Response> callback);

    /**
     * Posts a Consume body and also passes payload as a query parameter in the same request.
     */
    @POST("/v1/membership/file-export/consume/")
    void order_verifyPayload(@Body Consume data, @Query("payload") String payload, Callback<Response> callback);

    /**
     * PATCH body is a string map serialized as a JSON object, addressed to one export order.
     */
    @PATCH("/v1/membership/file-export/{order_id}/")
    void send_email(@Path("order_id") int order_id, @Body HashMap<String, String> data, Callback<Response> callback);
    // endregion

    // region urgent notice
    @POST("/v1/centers/{center_id}/templates/alerts/")
    void urgent_notice_write(@Path("center_id") int center_id, @Body UrgentNotice body, Callback<Response> callback);

    /**
     * Reads a center's urgent-notice templates as a bare JSON array.
     */
    @GET("/v1/centers/{center_id}/templates/alerts/")
    void urgent_notice_list(@Path("center_id") int center_id, Callback<ArrayList<UrgentNotice>> callback);

    /**
     * Reads one alert template, using the alert_id placeholder.
     */
    @GET("/v1/templates/alerts/{alert_id}/")
    void urgent_notice_read(@Path("alert_id") int alert_id, Callback<UrgentNotice> callback);

    /**
     * Same If-Match conditional-update pattern as draftbox_update: the caller's etag is sent as a
     * header with the UrgentNotice body.
     */
    @PATCH("/v1/templates/alerts/{alert_id}/")
    void urgent_notice_modify(@Header("If-Match") String etag, @Path("alert_id") int alert_id, @Body UrgentNotice body, Callback<Response> callback);

    /**
     * Deletes one alert template by id.
     */
    @DELETE("/v1/templates/alerts/{alert_id}/")
    void urgent_notice_delete(@Path("alert_id") int alert_id, Callback<Response> callback);
    // endregion

    // region translate
    @GET("/v1/translate/languages/")
    void translate_support_langauge(@QueryMap Map<String, String> params, Callback<TranslateModel> callback);

    /**
     * Carries both a JSON TranslateRequest body and extra query parameters from the map.
     */
    @POST("/v1/translate/")
    void translate_text(@Body TranslateRequest body, @QueryMap Map<String, String> params, Callback<TranslateModel> callback);
    //endregion

    @POST("/v1/grammar-checker/")
    void grammer_check(@Body HashMap<String, Object> body, Callback<HashMap<String, ArrayList<Sentence>>> callback);
}
