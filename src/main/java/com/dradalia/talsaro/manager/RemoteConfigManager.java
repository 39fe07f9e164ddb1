/*
 * Wraps Firebase Remote Config in a lazily created singleton and turns raw parameter keys into
 * typed app settings. Each fetch applies empty settings and the packaged defaults, then fetches
 * with a 40-minute cache and, on success, activates the values before any callback runs. Every
 * getter goes through getRemoteConfig. Once a config object exists, that call starts another
 * background fetch and then reads the value that is active right now, so newly fetched values show
 * up on later reads. Getters clamp numbers, parse JSON or pipe-separated text, and turn relative
 * paths into full URLs. The emergency message checks combine an enable flag with a payload masked
 * by the current role's permission bits.
 */
package com.dradalia.talsaro.manager;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.dradalia.talsaro.IntegerResourceIds;
import com.dradalia.talsaro.ConfigResourceIds;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.data.KidsPreferences;
import com.dradalia.talsaro.network.model.ReminderContentModel;
import com.dradalia.talsaro.network.model.attendance.firebase.AttendItemMap;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.role.RoleManager;
import com.dradalia.talsaro.util.StringUtil;
import app.di.AppComponent;
import dagger.hilt.EntryPoints;
import logging.AppLog;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All state lives in one instance. Callers reach it through getInstance or the static
 * refreshRemoteConfig, never through the constructor.
 */
public class RemoteConfigManager {
    /**
     * Used as the log tag for the banner debug lines and the reminder parse reports.
     */
    private static final String TAG = "c";

    /**
     * Each constant is a Remote Config parameter key. The string value, not the Java name, is what
     * is looked up. A key with no fetched or default value reads as false, 0 or an empty string.
     */
    public static final String CONFIG_LATEST_VER = "android_latest_version";
    public static final String CONFIG_LATEST_BUILD = "android_latest_build";
    public static final String CONFIG_LATEST_DESC = "android_latest_desc";
    public static final String CONFIG_MINIMUM_VER = "android_minimum_version";
    public static final String CONFIG_MINIMUM_BUILD = "android_minimum_build";
    public static final String CONFIG_MINIMUM_DESC = "android_minimum_desc";
    public static final String CONFIG_RECOMMAND_VER = "android_recommand_version";
    public static final String CONFIG_RECOMMAND_BUILD = "android_recommand_build";
    public static final String CONFIG_RECOMMAND_DESC = "android_recommand_desc";
    public static final String CONFIG_REMINDER_CONTENT = "reminder_content";

    public static final String CONFIG_KEY_FCM_SERVER_API = "key_fcm_server_api";
    public static final String CONFIG_KEY_GCP_MAPS_v2_API = "key_com_google_android_maps_v2_api";
    public static final String CONFIG_MAIN_POINT_SHOW_RATE = "main_point_show_rate";
    public static final String CONFIG_ENABLE_AUTO_ATTD = "enable_auto_attend";
    public static final String CONFIG_ENABLE_ADDITIONAL_SERVICE = "enable_additional_service";
    public static final String CONFIG_ENABLE_PHOTO_ATTACHMENT_MEDICATION = "enable_photo_attachment_of_medication";
    public static final String CONFIG_ENABLE_PHOTO_ATTACHMENT_OF_POLL = "enable_photo_attachment_of_poll";           // 토글을 On하면 설문 결과에 사진 첨부를 할 수 있다.
    public static final String CONFIG_ENABLE_SMART_CONTRACT = "enable_smart_contract";
    public static final String CONFIG_COUNT_ATTENDANCE_CHILD_TAG = "count_attendance_child_tag";
    public static final String CONFIG_COUNT_POLL_ITEM_MAX = "count_poll_item_max";                          // 리모트 컨피그에서 설문 항목 최대 갯수를 조정할 수 있다. 한자릿수 입력은 불가하다.
    public static final String CONFIG_GRAMMAR_POPUP_ENABLE = "enable_grammar_popup";
    public static final String CONFIG_TERMS_LINK_TERMS_OF_SERVICE = "terms_link_terms_of_service";
    public static final String CONFIG_TERMS_LINK_PRIVACY_POLICY = "terms_link_privacy_policy";
    public static final String CONFIG_TERMS_LINK_PRIVACY_AGREEMENT = "terms_link_privacy_agreement";
    public static final String CONFIG_TERMS_LINK_LOCATION_TERMS_OF_SERVICE = "terms_link_location_terms_of_service";
    public static final String CONFIG_TERMS_LINK_COLLECTION_AND_USE_OF_SENSITIVITY_INFO = "terms_link_collection_and_use_of_sensitivity_info";
    public static final String CONFIG_TERMS_LINK_PERSONAL_INFO_3RD_PARTY_PROVISION = "terms_link_personal_info_3rd_party_provision";
    public static final String CONFIG_TERMS_LINK_PRIVACY_OPTIONAL_INFO = "terms_link_privacy_optional_info";
    public static final String CONFIG_TERMS_LINK_EVENT_NOTI_AND_ADV_INFO_RECEPTION = "terms_link_event_noti_and_adv_info_reception";
    public static final String CONFIG_INFORMATION_LINK_PARENT = "information_link_parent";
    public static final String CONFIG_INFORMATION_LINK_CENTER = "information_link_center";
    public static final String CONFIG_HOME_FAQ_LINK = "home_faq_link";

    public static final String CONFIG_KAKAO_I_CONNECT_LIVE_SECRET_KEY = "kakao_i_connect_live_secret_key";               // 카카오아이커넥트 스몰톡 API KEY
    public static final String CONFIG_KAKAO_I_CONNECT_LIVE_SERVICE_ID = "kakao_i_connect_live_service_id";               // 카카오아이커넥트 스몰톡 서비스 아이디

    public static final String CONFIG_ENABLE_INDUCE_CLASSNOTE_POPUP = "enable_induce_classnote_popup";
    public static final String CONFIG_MAIN_STORE_REFRESH_TIME_MINUTES = "main_store_refresh_time_minutes";          // 매 몇분간 스토어 정보를 갱신할 것인가 결정.

    public static final String CONFIG_FAKE_ATTEND_ITEMS = "fake_attend_items";
    public static final String CONFIG_FAKE_ATTEND_SHOW_STATUS = "fake_attend_show_status";
    public static final String CONFIG_ENABLE_MENU_ON_OFF_ALBUM = "enable_menu_on_off_album";
    public static final String CONFIG_ENABLE_MENU_ON_OFF_OPEN_BOARD = "enable_menu_on_off_open_board";
    public static final String CONFIG_REPORT_SLEEP_NEW_ITEMS = "use_report_sleep_new_items";
    public static final String CONFIG_ENABLE_SIMPLE_REPORT = "enable_simple_report";


    public static final String CONFIG_SERVICE_TERMS_PRIVACY_POLICY_LOCALE = "service_terms_privacy_policy_locale";
    public static final String CONFIG_ENABLE_SCHEDULED = "enable_scheduled";

    public static final String CONFIG_SEND_TYPE_NOW_DESC = "send_type_now_desc";                                    // 글쓰기 전송 타입 선택.
    public static final String CONFIG_SEND_TYPE_DRAFT_DESC = "send_type_draft_desc";                                // 글쓰기 전송 타입 선택.
    public static final String CONFIG_BANNER_LISTDA_OPERATION_TYPE = "banner_listda_operation_type";                       // 배너 순환 옵션 설정.
    public static final String CONFIG_BANNER_LISTDA_REPEAT_REFRESH_COUNT = "banner_listda_repeat_refresh_count";
    public static final String CONFIG_BANNER_PHOTO_SWIPE_REFRESH_COUNT = "banner_photo_swipe_refresh_count";
    public static final String CONFIG_MAIN_BANNER_IMP_VIEW_PERCENT = "main_banner_imp_scroll";
    public static final String CONFIG_MAIN_BANNER_IMP_WAIT_MS = "main_banner_imp_ms";
    public static final String COUNT_ADMOB_BANNER = "count_admob_banner";
    public static final String CONFIG_ENABLE_ADFIT = "enable_adfit";

    public static final String CONFIG_MULTI_MEDICATION = "enable_multi_medication";                               // 교사용 원아 투약 관리 다중 투약 여부 설정.

    // 데프콘 메시지 기능
    public static final String CONFIG_DATA_DEFCON_1 = "data_emergency_defcon_1";
    public static final String CONFIG_DATA_DEFCON_2 = "data_emergency_defcon_2";
    public static final String CONFIG_DATA_DEFCON_3 = "data_emergency_defcon_3";
    public static final String CONFIG_DATA_DEFCON_4 = "data_emergency_defcon_4";

    public static final String CONFIG_ENABLE_DEFCON_1 = "enable_emergency_defcon_1";
    public static final String CONFIG_ENABLE_DEFCON_2 = "enable_emergency_defcon_2";
    public static final String CONFIG_ENABLE_DEFCON_3 = "enable_emergency_defcon_3";
    public static final String CONFIG_ENABLE_DEFCON_4 = "enable_emergency_defcon_4";



    /**
     * Set once by getInstance and never cleared, so the same manager serves the whole process.
     */
    private static RemoteConfigManager instance = null;
    /**
     * Stays null until the first fetchRemoteConfig assigns the library instance. getRemoteConfig
     * checks this field to decide whether to start a fetch.
     */
    private FirebaseRemoteConfig firebaseConfig;

    /**
     * On first use this creates the singleton and at once starts a background fetch, so values are
     * likely activated before getters need them. Later calls find instance set and return it
     * without fetching.
     */
    public static RemoteConfigManager getInstance() {
        if (instance == null) {
            synchronized (RemoteConfigManager.class) {
                if (instance == null)
                    instance = new RemoteConfigManager();
            }
            instance.getFirebaseRemoteInstanceAsync();
        }
        return instance;
    }

    /**
     * Starts a fetch with no callback. New values reach the getters only through the activation
     * done in onFetchComplete.
     */
    public static void refreshRemoteConfig() {
        getInstance().getFirebaseRemoteInstanceAsync();
    }

    /**
     * Every fetch path, with or without a callback, ends up here. Because of that, the defaults
     * and settings are applied again before each fetch.
     */
    private void fetchRemoteConfig(final RemoteConfigCallback callback) {
        // Assigning the shared library instance here is what makes firebaseConfig non-null from
        // the first fetch onward.
        firebaseConfig = FirebaseRemoteConfig.getInstance();

        // The builder sets no options, so the library's default fetch settings apply.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        // Neither this call nor setDefaultsAsync is awaited, so the fetch below can start before
        // they complete.
        firebaseConfig.setConfigSettingsAsync(configSettings);

        // 리소스의 remote_config_defaults 내용을 디폴트로 적용
        firebaseConfig.setDefaultsAsync(ConfigResourceIds.remote_config_defaults);

        // 캐시 만료 시간 40분
        long cacheExpireInSeconds = TimeUnit.MINUTES.toSeconds(40);
        // The library serves cached values instead of calling the server when the last successful
        // fetch is younger than the given seconds. With 40 minutes, repeated getter calls inside
        // that window do not reach the network.
        firebaseConfig.fetch(cacheExpireInSeconds).addOnCompleteListener(task -> {
            onFetchComplete(callback, task);
        });
    }

    /**
     * Private so the only instance is the one getInstance creates.
     */
    private RemoteConfigManager() {
    }

    /**
     * Public entry point for a callback-free fetch. getInstance, refreshRemoteConfig and
     * getRemoteConfig all call it.
     */
    public void getFirebaseRemoteInstanceAsync() {
        fetchRemoteConfig(null);
    }

    /**
     * The fetched values are used by the getters only after activate(). The callback runs with
     * firebaseConfig once activate() has finished. On failure
     * nothing is activated, so earlier values or defaults stay in effect.
     */
    private void onFetchComplete(final RemoteConfigCallback callback, Task task) {
        if (task.isSuccessful()) {
            // The activate task's result is not inspected. onComplete therefore runs even when
            // activation reports that nothing changed.
            firebaseConfig.activate().addOnCompleteListener(activateTask -> {
                //Fetch successful
                if (callback != null)
                    callback.onComplete(firebaseConfig);
            });
        } else {
            //Fetch failed
            if (callback != null)
                callback.onFail(task);
        }
    }

    /**
     * Every typed getter below depends on this method. If no fetch has run yet, it returns the
     * library instance without fetching. Otherwise it starts a new fetch, limited by the 40-minute
     * cache, and returns the field at once. The caller sees the currently active values, not the
     * result of that fetch.
     */
    @NonNull
    public FirebaseRemoteConfig getRemoteConfig() {
        if (firebaseConfig == null) {
            // 아직 null 이라면 그냥 getInstance() 해주기
            return FirebaseRemoteConfig.getInstance();
        }
        getFirebaseRemoteInstanceAsync();
        return firebaseConfig;
    }

    /**
     * callback must not be null. onComplete receives a FirebaseRemoteConfigValue, not the config
     * object, and the value is read after activation finishes.
     */
    public void requestValueAsync(final String key, final RemoteConfigCallback callback) {
        // Adapts the caller's callback: the fetch callback receives the config object, and this
        // wrapper hands the caller only the value for key.
        fetchRemoteConfig(new RemoteConfigCallback() {
            @Override
            public void onComplete(Object obj) {
                // onFetchComplete always passes firebaseConfig, so this check passes for fetches
                // started here. If obj were anything else, the caller's callback would never run.
                if (obj instanceof FirebaseRemoteConfig) {
                    FirebaseRemoteConfig instance = (FirebaseRemoteConfig) obj;
                    callback.onComplete(instance.getValue(key));
                }
            }

            @Override
            public void onFail(Task<Void> task) {
                callback.onFail(task);
            }
        });
    }

    /**
     * Goes through getRemoteConfig as well, so it also triggers a fetch. The defcon methods read
     * through this method.
     */
    public FirebaseRemoteConfigValue getValue(String key) {
        return getRemoteConfig().getValue(key);
    }

    /**
     * The boolean getters below return false when the key is missing from both the fetched values
     * and the defaults.
     */
    public boolean isPhotoAttachmentOfPollEnable() {
        return getRemoteConfig().getBoolean(CONFIG_ENABLE_PHOTO_ATTACHMENT_OF_POLL);
    }

    public boolean isMedicationPhotoEnable(){
        return getRemoteConfig().getBoolean(CONFIG_ENABLE_PHOTO_ATTACHMENT_MEDICATION);
    }

    public boolean isAutoAttdEnable() {
        return getRemoteConfig().getBoolean(CONFIG_ENABLE_AUTO_ATTD);
    }

    public boolean isAdditionalServiceEnable() {
        return getRemoteConfig().getBoolean(CONFIG_ENABLE_ADDITIONAL_SERVICE);
    }

    public boolean isSmartContractEnable() {
        return getRemoteConfig().getBoolean(CONFIG_ENABLE_SMART_CONTRACT);
    }

    public boolean isEnableInduceClassNotePopup() {
        return getRemoteConfig().getBoolean(CONFIG_ENABLE_INDUCE_CLASSNOTE_POPUP);
    }

    /**
     * 리모트 컨피그의 service_terms_privacy_policy_locale 변수에 입력된 국가 코드를 반환한다.
     *
     * @return 해당 국가 코드 스트링.
     */
    public String getRemoteCountryCode() {
        return getRemoteConfig().getString(CONFIG_SERVICE_TERMS_PRIVACY_POLICY_LOCALE);
    }

    /**
     * 설문 항목 최대 갯수를 반환한다. 10 ~ 99 범위 밖이면 리소스의 기본값을 사용한다.
     *
     * @return CONFIG_COUNT_POLL_ITEM_MAX 값
     */
    public int getCountPollItemMax() {
        // Worked cases: a missing key reads 0, which is below 10, so the resource default is used.
        // 42 is returned as is. 100 falls back to the default.
        long retVal = getRemoteConfig().getLong(CONFIG_COUNT_POLL_ITEM_MAX);
        if (retVal < 10 || retVal > 99) { // 한자릿수 입력은 받지 않는다.
            retVal = MyApp.get().getResources().getInteger(IntegerResourceIds.poll_item_default);
        }
        return (int) retVal;
    }

    /**
     * CONFIG_COUNT_ATTENDANCE_CHILD_TAG 를 받아와서 등원 (분류) 태그 최대 갯수를 반환한다.
     *
     * @return 등원 (분류) 태그 최대 갯수
     */
    public int getCountAttendanceChildTag() {
        // The upper bound keeps the later int cast from wrapping. For example, 3000000000 falls
        // back to the resource default, a missing key reads 0 and also falls back, and 5 is
        // returned as 5.
        long retVal = getRemoteConfig().getLong(CONFIG_COUNT_ATTENDANCE_CHILD_TAG);
        if (retVal < 1 || retVal > Integer.MAX_VALUE) { // 1 ~ int 최대값 범위 밖이면 리소스 기본값
            retVal = MyApp.get().getResources().getInteger(IntegerResourceIds.limit_count_attd_tag);
        }
        return (int) retVal;
    }

    /**
     * @return 문법 검사 팝업 서비스의 onoff 여부
     */
    public boolean isGrammarRecommendPopupEnable() {
        return getRemoteConfig().getBoolean(CONFIG_GRAMMAR_POPUP_ENABLE);
    }


    /**
     * @return fake_attend_show_status 의 status 목록. 파싱에 실패하면 빈 목록
     */
    public List<String> getAvailableFakeAttendItemKeyList() {
        // The expected shape is {"status":["a","b"]}. The key is written as a literal here, but it
        // matches CONFIG_FAKE_ATTEND_SHOW_STATUS.
        List<String> retList = new ArrayList<>();
        try {
            // Any failure is caught, whether the text is not JSON, the "status" array is missing
            // or an element is null. Entries added before the failure stay in the returned list.
            JSONObject jsonObj = new JSONObject(getRemoteConfig().getString("fake_attend_show_status"));
            JSONArray jsonArr = jsonObj.getJSONArray("status");
            int arrLen = jsonArr.length();
            for (int i = 0; i < arrLen; i++) {
                retList.add(jsonArr.getString(i));
            }
        } catch (Exception e) {
            /* skip */
        }
        return retList;
    }

    /**
     * @return AttendItemMap 모델 객체. 파싱에 실패하면 빈 객체
     */
    public AttendItemMap getFakeAttendItemMap() {
        // CommonClass.fromJSon parses the JSON. When it yields null, a new empty map is returned,
        // so callers never receive null.
        AttendItemMap tmp = CommonClass.fromJSon(AttendItemMap.class, getRemoteConfig().getString(CONFIG_FAKE_ATTEND_ITEMS));
        return tmp == null ? new AttendItemMap() : tmp;
    }

    public boolean isAlbumEnable() {
        return getRemoteConfig().getBoolean(CONFIG_ENABLE_MENU_ON_OFF_ALBUM);
    }

    public boolean isOpenBoardEnable() {
        return getRemoteConfig().getBoolean(CONFIG_ENABLE_MENU_ON_OFF_OPEN_BOARD);
    }

    public boolean isAdfitEnable() {
        return getRemoteConfig().getBoolean(CONFIG_ENABLE_ADFIT);
    }

    public boolean isSimpleReportEnable() {
        return getRemoteConfig().getBoolean(CONFIG_ENABLE_SIMPLE_REPORT);
    }

    public String getHomeFaqLink() {
        return resolveUrl(getRemoteConfig().getString(CONFIG_HOME_FAQ_LINK));
    }

    public String getStringSendTypeDraftDesc() {
        return getRemoteConfig().getString(CONFIG_SEND_TYPE_DRAFT_DESC);
    }

    public String getStringSendTypeNowDesc() {
        return getRemoteConfig().getString(CONFIG_SEND_TYPE_NOW_DESC);
    }

    public String getStringEnableScheduled() {
        return getRemoteConfig().getString(CONFIG_ENABLE_SCHEDULED);
    }

    public int getRemoteMainPointShowRate() {
        // The long is truncated to int without clamping.
        return (int) getRemoteConfig().getLong(CONFIG_MAIN_POINT_SHOW_RATE);
    }

    /**
     * 배너 순환 옵션 설정.
     *
     * @return 반복 갱신 횟수. 음수는 0으로 처리 됨.
     */
    public int getBannerListDaRepeatRefreshCount() {
        // The value is cast to int first, then negatives are raised to 0. For example, -3 gives 0
        // and 7 gives 7.
        return Math.max((int) getRemoteConfig().getLong(CONFIG_BANNER_LISTDA_REPEAT_REFRESH_COUNT), 0);
    }

    public int getBannerPhotoSwipeRefreshCount() {
        return Math.max((int) getRemoteConfig().getLong(CONFIG_BANNER_PHOTO_SWIPE_REFRESH_COUNT), 0);
    }

    public long getRemoteMainStoreRefreshTimeMinutes() {
        // Clamped as a long with no cast, so only negative values change, and they become 0.
        return Math.max(getRemoteConfig().getLong(CONFIG_MAIN_STORE_REFRESH_TIME_MINUTES), 0);
    }


    /**
     * @return 배너 동작 타입. 음수는 0으로 처리 됨.
     */
    public int getBannerListDaOperationType() {
        return Math.max((int) getRemoteConfig().getLong(CONFIG_BANNER_LISTDA_OPERATION_TYPE), 0);
    }

    public int getRemoteMainBannerImpViewPercent() {
        // Traced: 150 is capped to 100, 40 stays 40, and both -5 and 0 become 0, which is returned
        // as -1.
        int retVal = (int) getRemoteConfig().getLong(CONFIG_MAIN_BANNER_IMP_VIEW_PERCENT);
        AppLog.d(TAG, "[banner] CONFIG_MAIN_BANNER_IMP_VIEW_PERCENT :" + retVal);
        // The assignment inside the condition floors the value at 0 before the upper cap is
        // checked.
        if ((retVal = Math.max(retVal, 0)) > 100) retVal = 100;
        return retVal == 0 ? -1 : retVal; // 0% 는 -1 로 반환한다.
    }

    public long getRemoteMainBannerImpWaitMs() {
        // Clamped into 0 to 10000 ms. For example, 25000 gives 10000 and -1 gives 0.
        long retVal = getRemoteConfig().getLong(CONFIG_MAIN_BANNER_IMP_WAIT_MS);
        AppLog.d(TAG, "[banner] CONFIG_MAIN_BANNER_IMP_WAIT_MS :" + retVal);
        return Math.min(Math.max(retVal, 0), 10000); // <= 10s
    }

    public long getAdmobBannerTotalCount() {
        // Returned unclamped, so a missing key gives 0.
        return getRemoteConfig().getLong(COUNT_ADMOB_BANNER);
    }

    /**
     * Takes a data key, one of the CONFIG_DATA_DEFCON_n constants. It returns null when
     * StringUtil.isNotNull rejects the raw string. For level 4 only, "{}" in the message is
     * replaced with the date field. For example, "7|D|Back on {}" becomes the message "Back on D"
     * when the masked permission is non-zero.
     */
    public DataDefcon getDataDefcon(String defcon) {
        String value = getValue(defcon).asString();
        if (!StringUtil.isNotNull(value)) return null;
        DataDefcon dataDefcon = parserMessageFormat(value);
        if (dataDefcon != null && CONFIG_DATA_DEFCON_4.equals(defcon)
                && dataDefcon.message != null && dataDefcon.date != null) {
            dataDefcon.message = dataDefcon.message.replace("{}", dataDefcon.date);
        }
        return dataDefcon;
    }

    /**
     * The payload is parsed before the flag is read. The result is true only when the enable flag
     * is on and the payload has a non-zero masked permission and a message. The message and
     * permission are checked again here because the parser can return a partly filled object.
     * Levels 2 to 4 follow the same rule with their own keys.
     */
    public boolean enableDefconLevel1() {
        DataDefcon dataDefcon = getDataDefcon(CONFIG_DATA_DEFCON_1);
        return getValue(CONFIG_ENABLE_DEFCON_1).asBoolean()
                && (dataDefcon != null && dataDefcon.permission != 0 && StringUtil.isNotNull(dataDefcon.message));
    }

    public boolean enableDefconLevel2() {
        DataDefcon dataDefcon = getDataDefcon(CONFIG_DATA_DEFCON_2);
        return getValue(CONFIG_ENABLE_DEFCON_2).asBoolean()
                && (dataDefcon != null && dataDefcon.permission != 0 && StringUtil.isNotNull(dataDefcon.message));
    }

    public boolean enableDefconLevel3() {
        DataDefcon dataDefcon = getDataDefcon(CONFIG_DATA_DEFCON_3);
        return getValue(CONFIG_ENABLE_DEFCON_3).asBoolean()
                && (dataDefcon != null && dataDefcon.permission != 0 && StringUtil.isNotNull(dataDefcon.message));
    }

    public boolean enableDefconLevel4() {
        DataDefcon dataDefcon = getDataDefcon(CONFIG_DATA_DEFCON_4);
        return getValue(CONFIG_ENABLE_DEFCON_4).asBoolean()
                && (dataDefcon != null && dataDefcon.permission != 0 && StringUtil.isNotNull(dataDefcon.message));
    }

    // 형식: "permission|message" 또는 "permission|date|message"
    public DataDefcon parserMessageFormat(String value) {
        DataDefcon dataDefcon = new DataDefcon();
        // The pipe is escaped because split takes a regular expression. Splitting "3|hello" gives
        // two fields, and "3|D|hello" gives three.
        String[] msgArray = value.split("\\|");
        try {
            // A bitwise AND keeps only the bits the current role has. For example, 6 & 3 = 2, so
            // the message is shown, while 4 & 3 = 0 hides it.
            dataDefcon.permission = Integer.parseInt(msgArray[0]) & RoleManager.getInstance().getPermissionByRole();
            dataDefcon.message = msgArray[1];
            // In the three-field form the middle field becomes the date and the last field the
            // message. With two fields, date stays null.
            if (msgArray.length == 3) {
                dataDefcon.date = msgArray[1];
                dataDefcon.message = msgArray[2];
            }
            // Returns null when the role mask leaves nothing or the message is empty.
            return dataDefcon.permission == 0 || StringUtil.isNull(dataDefcon.message) ? null : dataDefcon;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, such as a non-numeric first field or a single field.
        // The object comes back with whatever fields were set before the failure, so the callers'
        // own checks decide whether it is shown.
        return dataDefcon;
    }

    /**
     * Non-static inner class, so each instance belongs to a manager. date is filled only from the
     * three-field form.
     */
    public class DataDefcon {
        public int permission;
        public String date;
        public String message;
    }

    public String getFcmServerApiKey() {
        return getRemoteConfig().getString(CONFIG_KEY_FCM_SERVER_API);
    }

    public String getGcpMapsV2ApiKey() {
        return getRemoteConfig().getString(CONFIG_KEY_GCP_MAPS_v2_API);
    }

    public String getKakaoIConnectLiveSecretKey() {
        return getRemoteConfig().getString(CONFIG_KAKAO_I_CONNECT_LIVE_SECRET_KEY);
    }

    public String getKakaoIConnectLiveServiceId() {
        return getRemoteConfig().getString(CONFIG_KAKAO_I_CONNECT_LIVE_SERVICE_ID);
    }

    public String getReminderDesc() {
        // Expects a JSON array of reminder models and returns the content of one of them, rotating
        // on each call.
        String contentModelString = getRemoteConfig().getString(CONFIG_REMINDER_CONTENT);

        // At most 48 characters of the raw value go into the reports. Using Math.min keeps
        // substring in range for short or empty strings.
        final String logArg = contentModelString.substring(0, Math.min(contentModelString.length(), 48));
        List<ReminderContentModel> contents = null;
        Gson gson = new GsonBuilder().create();
        try {
            // The anonymous TypeToken subclass carries the full List<ReminderContentModel> type to
            // Gson at runtime.
            contents = gson.fromJson(contentModelString, new TypeToken<List<ReminderContentModel>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            // JsonSyntaxException extends JsonParseException, so this narrower catch must come
            // first for the code to compile.
            AppLog.report(TAG,
                    "[PKNA-141] JsonSyntaxException is occurred...",
                    "object : " + logArg,
                    "message : " + e.getMessage());
        } catch (JsonParseException e) {
            AppLog.report(TAG,
                    "[PKNA-141] JsonParseException is occurred...",
                    "object : " + logArg,
                    "message : " + e.getMessage());
        } catch (Exception e) {
            AppLog.report(TAG,
                    "[PKNA-141] Exception is occurred...",
                    "object : " + logArg,
                    "message : " + e.getMessage());

        }

        // The counter is read before it is incremented, so the first call picks index 0. It
        // advances on every call, including calls where parsing fails or the list is empty. apply
        // writes the new count in the background.
        int count = KidsPreferences.getInstance().getInt("reminder_shown_count", 0);
        KidsPreferences.getInstance().putInt("reminder_shown_count", count + 1).apply();

        if (contents == null || contents.isEmpty()) {
            if (contents == null)
                AppLog.report(TAG, "[PKNA-141] contents is null...", "object : " + logArg);
            else
                AppLog.report(TAG, "[PKNA-141] contents is empty...", "object : " + logArg);
            return "";
        } else {
            // Rotation example: with a stored count of 5 and 3 contents, index 5 % 3 = 2 is shown.
            ReminderContentModel model = contents.get(count % contents.size());
            return model.getContent();
        }
    }


    public String getInformationLinkParent() {
        return resolveUrl(getRemoteConfig().getString(CONFIG_INFORMATION_LINK_PARENT));
    }

    public String getInformationLinkCenter() {
        return resolveUrl(getRemoteConfig().getString(CONFIG_INFORMATION_LINK_CENTER));
    }

    public String getTermsLinkTermsOfService() {
        return resolveUrl(getRemoteConfig().getString(CONFIG_TERMS_LINK_TERMS_OF_SERVICE));
    }

    public String getTermsLinkPrivacyPolicy() {
        return resolveUrl(getRemoteConfig().getString(CONFIG_TERMS_LINK_PRIVACY_POLICY));
    }

    public String getTermsLinkPrivacyAgreement() {
        return resolveUrl(getRemoteConfig().getString(CONFIG_TERMS_LINK_PRIVACY_AGREEMENT));
    }

    public String getTermsLinkLocationTermsOfService() {
        return resolveUrl(getRemoteConfig().getString(CONFIG_TERMS_LINK_LOCATION_TERMS_OF_SERVICE));
    }

    public String getTermsLinkCollectionAndUseOfSensitivityInfo() {
        return resolveUrl(getRemoteConfig().getString(CONFIG_TERMS_LINK_COLLECTION_AND_USE_OF_SENSITIVITY_INFO));
    }

    public String getTermsLinkPersonalInfo3rdPartyProvision() {
        return resolveUrl(getRemoteConfig().getString(CONFIG_TERMS_LINK_PERSONAL_INFO_3RD_PARTY_PROVISION));
    }

    public String getTermsLinkPrivacyOptionalInfo() {
        return resolveUrl(getRemoteConfig().getString(CONFIG_TERMS_LINK_PRIVACY_OPTIONAL_INFO));
    }

    public String getTermsLinkEventNotiAndAdvInfoReception() {
        return resolveUrl(getRemoteConfig().getString(CONFIG_TERMS_LINK_EVENT_NOTI_AND_ADV_INFO_RECEPTION));
    }

    // 절대 URL 은 그대로, 상대 경로는 서비스 웹 도메인을 앞에 붙인다.
    private String resolveUrl(String value) {
        // The "http" prefix also matches https. An empty value returns an empty string instead of
        // the bare domain.
        if (value.startsWith("http")) {
            return value;
        } else if (value.length() > 0) {
            // A relative path is appended as is to the service web address from the Hilt entry
            // point. For example, "/faq" becomes that address followed by "/faq".
            return EntryPoints.get(MyApp.get().getApplicationContext(), AppComponent.class).getDomainRepository().getServiceWeb() + value;
        }
        return "";
    }

    /**
     * onComplete receives the config object from a plain fetch, or a FirebaseRemoteConfigValue
     * when the fetch came through requestValueAsync. onFail receives the failed fetch task.
     */
    public interface RemoteConfigCallback {
        void onComplete(Object obj);

        void onFail(Task<Void> e);
    }

}
