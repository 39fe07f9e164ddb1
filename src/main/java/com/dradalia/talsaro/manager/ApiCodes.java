/*
 * Holds the int ids that the app compares against: HTTP-style response statuses, API task ids
 * grouped mostly in blocks of a hundred by feature, and local task ids from 10000 up. The class
 * keeps no state; callers switch on or compare an int against these constants. One static check
 * picks out the archive draft and scheduled ids. Some names in different groups share a value, so
 * an int alone does not tell which group it came from.
 */
package com.dradalia.talsaro.manager;

@SuppressWarnings("WeakerAccess")
public class ApiCodes {

	/**
	 * 200 is also the value of API_JOIN below, so a check for 200 matches both names.
	 */
	public static final int API_RESPONSE_SUCCESS = 200;

	/**
	 * The status codes 400, 401, 403, 404, 406 and 409 are the same ints as enroll task ids
	 * further down, for example 401 equals API_ENROLL_CREATE and 406 equals
	 * API_ENROLL_MOVE_CLASSES_ALL.
	 */
	public static final int API_UNAUTHORIZED = 401;
	public static final int API_BAD_REQUEST = 400;
	public static final int API_FORBIDDEN = 403;
	public static final int API_CONFLICT_EXPLAINED = 409; // 요청 중 서버 상태의 충돌로 인한 오류
	public static final int HTTP_TOO_MANY_REQUEST = 429;
	public static final int API_PRECONDITION_FAIL = 412;

	public static final int API_ALREADY_STARTED_POLL = 406; // 이미 투표를 시작 한 경우
	/**
	 * 481 sits in the 4xx status area, but no enroll or other task id uses it.
	 */
	public static final int API_ALREADY_DONE = 481; // 이미 완료 했을때

	public static final int API_NOT_FOUND = 404;

	/**
	 * The 4000 to 4003 upload and talsaro ids sit inside the four-digit task range but do not
	 * follow its hundred-block grouping.
	 */
	public static final int API_TALSARO = 4003;
	public static final int API_UPLOAD_IMAGE = 4001;
	public static final int API_UPLOAD_FILE = 4002;
	public static final int API_UPLOAD_VIDEO = 4000;

	/**
	 * The error ids follow the upload block and take 4100 to 4102 with no gap.
	 */
	public static final int API_KAGE_ERROR = 4100;
	public static final int API_ERROR = 4101;
	public static final int CLIENT_CODE_ERROR = 4102;

	//< 100
	public static final int API_LOGIN = 100;
	public static final int API_GETINFO = 101;
	public static final int API_LOGOUT = 102;

	//< 200
	public static final int API_JOIN = 200;
	public static final int API_JOIN_CENTER = 201;
	public static final int API_JOIN_CENTER_DETAIL = 202;

	//< 1000
	public static final int API_USER_ACCOUNT = 1000;
	public static final int API_USER_PASSWORD = 1001;
	public static final int API_CHECK_ACCOUNT = 1002;
	public static final int API_USER_PROFILE = 1003;
	public static final int API_CHECK_PASSWORD = 1004;
	public static final int API_USER_CONSENTS = 1005;
	public static final int API_USER_SETTING_PUSH = 1006;
	public static final int API_USER_SETTING_PUSH_UPDATE = 1007;

	//< 1100
	public static final int API_ACCEPT = 1100;
	public static final int API_ACCEPT_ALL = 1101;
	public static final int API_ACCEPT_REJECT = 1102;
	public static final int API_ACCEPT_OUT = 1103;
	public static final int API_OUT_ALL = 1104;

	//< 1200
	public static final int API_INVITE_LIST = 1200;
	public static final int API_INVITE_CREATE = 1201;
	public static final int API_USER_INVITE_REMOVE = 1202;

	//< 1300
	public static final int API_REPORT_TASK = 1300;
	public static final int API_REPORT_WRITE = 1301;
	public static final int API_REPORT_READ = 1302;
	public static final int API_REPORT_DELETE = 1303;
	public static final int API_REPORT_MODIFY = 1304;
	public static final int API_REPORT_READ_CONFIRM = 1305;
	public static final int API_REPORT_WRITTEN_LIST = 1306;
	public static final int API_REPORT_LIST_NEWEST = 1307;
	public static final int API_REPORT_LIST = 1308;

	//< 1400
	public static final int API_NOTICE_TASK = 1400;
	public static final int API_NOTICE_WRITE = 1401;
	public static final int API_NOTICE_READ = 1402;
	public static final int API_NOTICE_DELETE = 1403;
	public static final int API_NOTICE_MODIFY = 1404;
	public static final int API_NOTICE_READ_CONFIRM = 1405;
	public static final int API_NOTICE_PARENT_LIST = 1406;
	public static final int API_SEND_PUSH = 1407;
	public static final int API_NOTICE_LIST = 1408;


	//< 1500
	public static final int API_ALBUM_TASK = 1500;
	public static final int API_ALBUM_READ = 1501;
	public static final int API_ALBUM_WRITE = 1502;
	public static final int API_ALBUM_MODIFY = 1503;
	public static final int API_ALBUM_DELETE = 1504;
	public static final int API_ALBUM_LIST = 1505;

	//< 1600
	public static final int API_CALENDAR_LIST = 1600;
	public static final int API_CALENDAR_WRITE = 1601;
	public static final int API_CALENDAR_MODIFY = 1602;
	public static final int API_CALENDAR_DELETE = 1603;

	//< 1700
	public static final int API_MEAL_LIST = 1700;
	public static final int API_MEAL_WRITE = 1701;
	public static final int API_MEAL_MODIFY = 1702;
	public static final int API_MEAL_DELETE = 1703;
	public static final int API_MEAL_DATE_CHECK = 1704;

	//< 1800
	public static final int API_MEDICATION_LIST = 1800;
	public static final int API_MEDICATION_READ = 1801;
	public static final int API_MEDICATION_WRITE = 1802;
	public static final int API_MEDICATION_DELETE = 1803;
	public static final int API_MEDICATION_REPLY = 1804;
	public static final int API_MEDICATION_REPLY_MODIFY = 1805;
	public static final int API_MEDICATION_TASK = 1806;

	//< 1900
	public static final int API_RETURN_LIST = 1900;
	public static final int API_RETURN_WRITE = 1901;
	public static final int API_RETURN_READ = 1902;
	public static final int API_RETURN_DELETE = 1903;
	public static final int API_RETURN_REPLY = 1904;


	//< 2000
	public static final int API_NEWS_LIST = 2000;
	public static final int API_NEWS_READ = 2001;

	//< 2100
	public static final int API_CLASS_LIST = 2100;
	public static final int API_CLASS_ADD = 2101;
	public static final int API_CLASS_MOD = 2102;
	public static final int API_CLASS_DEL = 2103;
	public static final int API_CLASS_INVITE_LIST = 2104;

	//< 2200
	public static final int API_NURSERY_MODIFY = 2201;
	public static final int API_NURSERY_SEARCH_ADDR = 2202;
	public static final int API_NURSERY_LIST = 2203;
	public static final int API_NURSERY_FUNCTION = 2204;
	public static final int API_NURSERY_WORKTIME_LIST = 2205;
	public static final int API_NURSERY_WORKTIME_SET = 2206;
	public static final int API_NURSERY_WORKTIME_REMOVE = 2207;
	public static final int API_NURSERY_WORKTIME_UPDATE = 2208;

	//< 2300
	public static final int API_ROLLBOOK_MEMBER_LIST = 2300;
	public static final int API_ROLLBOOK_MEMBER_ADD = 2301;
	public static final int API_ROLLBOOK_MEMBER_DEL = 2302;
	public static final int API_ROLLBOOK_WRITE = 2304;
	public static final int API_ROLLBOOK_LIST = 2303;
	public static final int API_ROLLBOOK_DELETE = 2305;
	public static final int API_ROLLBOOK_MEMBER_UPDATE = 2306;
	public static final int API_ROLLBOOK_DAY_LIST = 2307;
	public static final int API_ROLLBOOK_STATISTICS = 2308;

	//< 2400
	public static final int API_DRAFTBOX_LIST = 2400;
	public static final int API_DRAFTBOX_SEND = 2401;
	public static final int API_DRAFTBOX_CREATE = 2402;
	public static final int API_DRAFTBOX_MODIFY = 2404;
	public static final int API_DRAFTBOX_REMOVE_ALL = 2405;
	public static final int API_DRAFTBOX_SEND_ALL = 2406;
	public static final int API_DRAFTBOX_READ = 2407;

	//< 2500
	public static final int API_THIRDPARTY_GETTOKEN = 2500;
	public static final int API_ARCHIVE_DELETE = 2503;

	public static final int API_DRAFTBOX_TO_SCHEDULED = 2501;
	public static final int API_SCHEDULED_CREATE = 2502;

	/**
	 * Each archive kind pairs a draft id with a scheduled id: report 2504/2506, medication
	 * 2505/2507, notice 2508/2509, album 2510/2511, open board 2512/2513. Together they fill 2504
	 * to 2513 with no gap, and these ten values are the only ones isArchiveTaskId accepts.
	 */
	public static final int API_ALBUM_ARCHIVE_DRAFT_TASK = 2510;
	public static final int API_ALBUM_ARCHIVE_SCHEDULED_TASK = 2511;
	public static final int API_REPORT_ARCHIVE_DRAFT_TASK = 2504;
	public static final int API_REPORT_ARCHIVE_SCHEDULED_TASK = 2506;
	public static final int API_NOTICE_ARCHIVE_DRAFT_TASK = 2508;
	public static final int API_NOTICE_ARCHIVE_SCHEDULED_TASK = 2509;
	public static final int API_OPEN_BOARD_ARCHIVE_DRAFT_TASK = 2512;
	public static final int API_OPEN_BOARD_ARCHIVE_SCHEDULED_TASK = 2513;
	public static final int API_MEDICATION_ARCHIVE_DRAFT_TASK = 2505;
	public static final int API_MEDICATION_ARCHIVE_SCHEDULED_TASK = 2507;

	//< 2600
	public static final int API_ACTIVITY_REPORT_TASK = 2600;
	public static final int API_AS_FAVORITE_PROGRAM_LIST = 2601;
	public static final int API_AS_UPDATE_FAVORITE_PROGRAM_LIST = 2602;
	public static final int API_AS_COURSE_LIST = 2603;
	public static final int API_AS_PROGRAM_LIST = 2604;
	public static final int API_AS_MATERIAL_LIST = 2605;
	public static final int API_ACTIVITY_LIST = 2606;
	public static final int API_ACTIVITY_LIST_ALL = 2607;
	public static final int API_ACTIVITY_CREATE = 2608;
	public static final int API_ACTIVITY_MODIFY = 2609;
	public static final int API_ACTIVITY_DELETE = 2610;
	public static final int API_ACTIVITY_REPORT_LIST = 2611;
	public static final int API_ACTIVITY_REPORT_WRITE = 2612;
	public static final int API_ACTIVITY_REPORT_READ = 2613;
	public static final int API_ACTIVITY_REPORT_DELETE = 2614;
	public static final int API_ACTIVITY_REPORT_MODIFY = 2615;
	public static final int API_ACTIVITY_TEMPLATE_IMAGE_LIST = 2616;

	//< 2700
	public static final int API_INSTRUCTOR_LIST = 2700;

	//< 2800
	public static final int API_CONTRACT_LIST = 2800;
	public static final int API_CONTRACT_CREATE = 2801;
	public static final int API_CONTRACT_MOVE = 2802;
	public static final int API_CONTRACT_OUT = 2803;


	//< 2900
	public static final int API_ADS = 2900;

	//< 3000
	public static final int API_WEATHER = 3000;

	//< 3100
	public static final int API_DATACALL = 3100;
	public static final int API_OPEN_BOARD_TASK = 3100;
	public static final int API_OPEN_BOARD_WRITE = 3101;
	public static final int API_OPEN_BOARD_READ = 3102;
	public static final int API_OPEN_BOARD_DELETE = 3103;
	public static final int API_OPEN_BOARD_MODIFY = 3104;
	public static final int API_OPEN_BOARD_LIST = 3105;

	//< 7xx
	public static final int API_PARTNERS = 700;
	public static final int API_PARTNER_LIST = 701;
	public static final int API_PARTNER_READ = 702;
	public static final int API_PARTNERS_FOR_CHILD = 703;

	//< 8xx
	public static final int API_CENTER_LIST = 800;
	public static final int API_CENTER_SEARCH = 801;
	public static final int API_CENTER_EXIST = 802;

	//< 9xx
	public static final int API_DIALCODE_LIST = 900;
	public static final int API_SEARCH_ZONE1 = 901;

	//< 99xx
	public static final int API_SETTING_GLOBAL = 9994;
	public static final int API_SETTING_PHOTOSTORE = 9995;
	public static final int API_SETTING_EVENT = 9996;
	public static final int API_USER_DEVICE_REMOVE = 9997;
	public static final int API_USER_DEVICE = 9998;
	public static final int API_ACCEPT_ON_WAITING = 9999;

	/**
	 * Starting at 10000 keeps these ids above every API id in this class; 10002, 10003 and 10005
	 * are not used.
	 */
	public static final int TASK_CHECK_VERSION = 10000;
	public static final int TASK_TRANSLATE = 10001;
	public static final int TASK_CONVERT_FILE = 10004;
	public static final int TASK_GEOCODE_FROM_ADDRESS = 10006;
	public static final int TASK_GEOCODE_FROM_LOCATION = 10007;
	public static final int TASK_GCM_REGISTER = 10008;
	public static final int TASK_GCM_SEND = 10009;

	//< 600
	public static final int API_CHILD_LIST = 600;
	public static final int API_CHILD_CREATE = 601;

	//< 6xx
	public static final int API_CHILD_UPDATE = 602;
	public static final int API_CHILD_BIRTHDAY_LIST = 603;

	//< 6xx
	public static final int API_CHILD_DELETE = 604;
	public static final int API_CHILD_EXIST = 605;

	//< 6xx
	public static final int API_CHILD_WAIT_LIST = 606;

	//< 300
	public static final int API_EMPLOY_LIST = 300;
	public static final int API_EMPLOY_CREATE = 301;
	public static final int API_EMPLOY_UPDATE = 302;
	public static final int API_EMPLOY_CANCEL = 303;
	public static final int API_EMPLOY_CANCEL_OTHER = 304;
	public static final int API_EMPLOY_APPROVAL_LIST = 305;

	public static final int API_TEACHER_LIST = 306;
	public static final int API_TEACHER_WAIT_LIST = 307;
	public static final int API_EMPLOY_LIST_IN_CENTER = 308;

	//< 4xx
	public static final int API_ENROLL_LIST = 400;
	public static final int API_ENROLL_CREATE = 401;
	public static final int API_ENROLL_UPDATE = 402;
	public static final int API_ENROLL_CANCEL = 403;
	public static final int API_ENROLL_APPROVAL_LIST = 404;
	public static final int API_ENROLL_MOVE_CLASSES = 405;
	public static final int API_ENROLL_MOVE_CLASSES_ALL = 406;
	public static final int API_ENROLL_ADD_CLASSES = 408;
	public static final int API_ENROLL_ADD_CLASSES_ALL = 409;
	public static final int API_ENROLL_LIST_IN_CENTER = 407;

	//< 5xx
	public static final int API_COMMENT_LIST = 500;
	public static final int API_COMMENT_LIST_SCROLL = 501;
	public static final int API_COMMENT_WRITE = 502;
	public static final int API_COMMENT_MODIFY = 503;
	public static final int API_COMMENT_DELETE = 504;

	/**
	 * Returns true only for the ten archive draft and scheduled ids, which make up the whole range
	 * 2504 to 2513. For example 2510 gives true, while 2503 (API_ARCHIVE_DELETE) and 2501
	 * (API_DRAFTBOX_TO_SCHEDULED) give false. A new archive id must be added here as a case, or it
	 * is treated as a non-archive task.
	 */
	public static boolean isArchiveTaskId(int taskId) {
		switch(taskId) {
			case API_REPORT_ARCHIVE_DRAFT_TASK:
			case API_REPORT_ARCHIVE_SCHEDULED_TASK:
			case API_ALBUM_ARCHIVE_DRAFT_TASK:
			case API_ALBUM_ARCHIVE_SCHEDULED_TASK:
			case API_NOTICE_ARCHIVE_DRAFT_TASK:
			case API_NOTICE_ARCHIVE_SCHEDULED_TASK:
			case API_OPEN_BOARD_ARCHIVE_DRAFT_TASK:
			case API_OPEN_BOARD_ARCHIVE_SCHEDULED_TASK:
			case API_MEDICATION_ARCHIVE_DRAFT_TASK:
			case API_MEDICATION_ARCHIVE_SCHEDULED_TASK:
				return true;
			default:
				return false;
		}
	}
}
