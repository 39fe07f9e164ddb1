/*
 * Keeps the signed-in member's session data in public static fields that other code fills and this
 * class reads: the member and center models, the class, child, enrollment, employment, contract,
 * partner and work-time lists, and the server settings. Role checks use myRole when it is set and
 * otherwise ask MyApp.roleManager, and most lookups branch on that role, so parents read
 * mChildList while staff read mEnrollmentList. The user id and nickname are loaded lazily from
 * KidsPreferences and written back with a commit when set. clear() resets the in-memory state.
 * Country-dependent choices fall back from the center's address to the member's country code and
 * then to the device locale.
 */
package com.dradalia.talsaro.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.google.android.gms.maps.model.LatLng;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.app.AppService;
import com.dradalia.talsaro.data.KidsPreferences;
import com.dradalia.talsaro.network.api.ApiManager;
import com.dradalia.talsaro.network.model.afterschool.ActivityModel;
import com.dradalia.talsaro.network.model.afterschool.FavoriteProgramModel;
import com.dradalia.talsaro.network.model.center.CenterAddress;
import com.dradalia.talsaro.network.model.center.CenterHomePage;
import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.center.CenterOptionModel;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.classes.ClassModel;
import com.dradalia.talsaro.network.model.clients.PodModel;
import com.dradalia.talsaro.network.model.clients.SettingModel;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.contracts.ContractModel;
import com.dradalia.talsaro.network.model.employments.EmployMentModel;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel;
import com.dradalia.talsaro.network.model.menu.MenuModel;
import com.dradalia.talsaro.network.model.partner.PartnersItemModel;
import com.dradalia.talsaro.network.model.user.UserModel;
import com.dradalia.talsaro.network.model.worktime.WorkTimeModel;
import com.dradalia.talsaro.role.Center;
import com.dradalia.talsaro.role.ParentRole;
import com.dradalia.talsaro.role.Role;
import com.dradalia.talsaro.util.DateFormatUtil;
import com.dradalia.talsaro.util.DeviceUtil;
import com.dradalia.talsaro.util.NicknameKeys;
import com.dradalia.talsaro.util.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import attributes.CenterAttributes;
import logging.AppLog;
import dagger.hilt.EntryPoints;
import app.di.AppComponent;
import repository.DomainConfig;

/**
 * Static store for the signed-in user's, center's, class and child information.
 */

public class InfoManager {
    /**
     * Cached copy of the "mUserInfo_id" preference; null means not loaded yet, so getUserId reads
     * the preference on its next call.
     */
    private static String userId = null;
public static HashMap<String, Boolean> mExtraMenuShown = new HashMap<>();
    /**
     * Active role for the session; while it is null, the amI* checks ask MyApp.roleManager
     * instead, and role-derived getters such as getMyClassNo and getCenterNo return -1.
     */
    public static Role myRole;
    /**
     * Lazy cache of the "mUserInfo_nick" preference, filled by getUserNickname and replaced by
     * setUserNickname.
     */
    private static String userNickname = null;
    /**
     * Cached result of NicknameKeys; null means it must be recomputed, which setUserNickname,
     * removeNickname and clearUserNicknameKey force.
     */
    private static String userNicknameKey = null;

    /**
     * Each amI* check prefers myRole and asks MyApp.roleManager only while myRole is null, so the
     * answer can change as soon as a role is assigned.
     */
    public static boolean amIInstructor() {
        return myRole == null ? MyApp.roleManager.isInstructorRole() : myRole.amIInstructor();
    }

    public static boolean amINursery() {
        return myRole == null ? MyApp.roleManager.isAdminRole() : myRole.amIAdmin();
    }

    public static boolean amIParent() {
        return myRole == null ? MyApp.roleManager.isParentRole() : myRole.amIParent();
    }

    public static boolean amITeacher() {
        return myRole == null ? MyApp.roleManager.isTeacherRole() : myRole.amITeacher();
    }

    /**
     * Goes by the member's type string from whoAmI, not by any role: true when that type is blank
     * or literally "unknown".
     */
    public static boolean amIUnKnown() {
        return "unknown".equals(whoAmI());
    }

    /**
     * Only teachers get past the guard; the first employment is removed and newModel is appended,
     * so the new entry lands at the end, e.g. [A, B] becomes [B, new].
     */
    public static void changedRoll(EmployMentModel newModel) {
        if (!amITeacher()) {
            return;
        }

        if (mEmploymentList.get(0) != null) {
            mEmploymentList.remove(0);
            mEmploymentList.add(newModel);
        }
    }

    /**
     * Resets every list, model and update timestamp held here to an empty or zero value; the
     * preferences behind userId and the nickname are left as they are.
     */
    public static void clear() {
        myRole = null;
        // Setting the cache to null rather than "" makes the next getUserId re-read the
        // still-stored preference.
        userId = null;
        userNickname = null;
        mNewMemberInfo = new UserModel();
        mNewCenterInfo = new CenterModel();
        mNewClassList.clear();
        mChildList.clear();
        mEnrollmentList.clear();
        mEmploymentList.clear();
        mContractList.clear();
        mPartnersInfo.clear();
        mWorkTimeList.clear();
        mSettingModel = new SettingModel();


        // Zeroed timestamps make each of these data sets look never loaded.
        mMemberInfo_updatedTime = 0;
        mNurseryList_updatedTime = 0;
        mClassList_updatedTime = 0;
        mKidList_updatedTime = 0;

        // Attendance state lives in AttendanceCache, so it has to be reset there alongside the
        // lists held here.
        AttendanceCache.clearCheckAttendanceMap();
        AttendanceCache.clearAttendanceMemberMap();

        mFavoriteProgramList.clear();

        // Restored to null, its initial value, rather than emptied; getActivityName and
        // getActivityNameArray check for null first.
        mActivityModelList = null;
    }

    /**
     * Builds a throwaway WebView only to clear the shared history and cache (true also removes
     * disk files), then destroys it; as with any WebView, call it on the main thread.
     */
    public static void clearWebViewCache() {
        WebView webView = new WebView(MyApp.get());
        webView.clearHistory();
        webView.clearCache(true);
        webView.destroy();
    }

    /**
     * Parses with the pattern "yyyy-MM-dd" in the default locale; a blank input or one that fails
     * to parse yields null, and a parse failure is only printed, not thrown.
     */
    public static Date convertStringToDate(String dateString) {
        Date resultDate = null;
        SimpleDateFormat sdfDateInput = new SimpleDateFormat("yyyy-MM-dd");
        if (StringUtil.isNotNull(dateString)) {
            try {
                resultDate = sdfDateInput.parse(dateString);
                AppLog.i("convertStringToDate", "date=" + resultDate.toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return resultDate;
    }

    /**
     * Picks the first role that applies, in the order nursery, teacher, parent; the chosen name is
     * capped at 60 characters by getMaxString.
     */
    private static String getTitleName() {
        String name = null;
        if (amINursery()) {
            name = getMyCenterName();
        } else if (amITeacher()) {
            name = getMyClassName();
        } else if (amIParent()) {
            name = getSelectedBabyName();
        }

        return StringUtil.getMaxString(name, 60);
    }

    /**
     * @return 처음 enrollment가 있는 child.
     */
    public static ChildModel enforceSelectFirstChild() {

        // Returns the first child, in list order, whose enrollment list is non-empty, or null when
        // no child has one; each child's enrollment list is read without a null check.
        if (!mChildList.isEmpty()) {
            for (ChildModel c : mChildList) {
                if (!c.enrollment.isEmpty()) {
                    return c;
                }
            }
        }
        return null;
    }

    /**
     * Wraps the current center in a new one-element list; changes to the list do not touch
     * mNewCenterInfo, but changes to the element do.
     */
    public static ArrayList<CenterModel> getAdminList() {
        ArrayList<CenterModel> firstCenterList = new ArrayList<CenterModel>();
        firstCenterList.add(mNewCenterInfo);
        return firstCenterList;
    }

    /**
     * Uses the center's own attributes only when the center has a non-blank kind; otherwise the
     * default attributes from AppService.
     */
    public static CenterAttributes getAttributesCenter() {
        return mNewCenterInfo != null && !StringUtil.isNull(mNewCenterInfo.kind) ? mNewCenterInfo.getAttributesCenter() : AppService.getInstance().getDefaultAttributesCenterType();
    }

    /**
     * Parents count their children; every other role counts all enrollments, whatever the class or
     * approval.
     */
    public static int getBabyCount() {
        if (InfoManager.amIParent()) {
            return mChildList.size();
        }
        return mEnrollmentList.size();
    }

    /**
     * The count depends on the role: nursery counts all enrollments, teachers count approved
     * enrollments in classNo (all of them for -1), and parents count enrollments of their children
     * in that class.
     */
    public static int getBabyCount(long classNo) {
        int count = 0;
        if (amINursery()) {
            count = mEnrollmentList.size();
        } else if (amITeacher()) {
            count = getEnrollChildCount(classNo);
        } else if (amIParent()) {
            // -1 means every class, so the parent count is simply the number of children.
            if (classNo == -1) {
                return mChildList.size();
            }

            // Counts enrollments rather than children, so a child with two enrollments in classNo
            // adds 2.
            for (ChildModel child : mChildList) {
                for (EnrollmentModel enroll : child.enrollment) {
                    if (enroll.belong_to_class == classNo) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Returns "" when there is no center or address; getCenterAddressModel returns null instead,
     * and getCenterAddressState returns "".
     */
    public static String getCenterAddress() {
        CenterModel centerInfo = getMyCenter();
        if (centerInfo != null) {
            CenterAddress addrInfo = centerInfo.address;
            if (addrInfo != null) {
                return addrInfo.getAddr();
            }
        }
        return "";
    }

    public static CenterAddress getCenterAddressModel() {
        CenterModel centerInfo = getMyCenter();
        if (centerInfo != null) {
            CenterAddress addrInfo = centerInfo.address;
            if (addrInfo != null) {
                return addrInfo;
            }
        }
        return null;
    }

    public static String getCenterAddressState() {

        CenterAddress addr = getCenterAddressModel();
        if (addr != null) {
            return addr.state;
        }
        return "";
    }

    /**
     * A LatLng is returned only when both coordinates are present; a single missing one yields
     * null rather than a partial point.
     */
    public static LatLng getCenterGPS() {
        CenterModel centerInfo = getMyCenter();
        if (centerInfo != null) {
            CenterAddress addrInfo = centerInfo.address;
            if (addrInfo != null && addrInfo.lat != null && addrInfo.lng != null) {
                return new LatLng(centerInfo.address.lat, centerInfo.address.lng);
            }
        }
        return null;
    }

    public static CenterHomePage getCenterHomePage() {
        CenterModel center = getMyCenter();
        if (center == null) {
            return null;
        }
        return center.homepage;
    }

    /**
     * Only a role that is a Center carries a center number; other roles, or no role, give -1.
     * getActiveCenterNo reads the id from mNewCenterInfo instead.
     */
    public static long getCenterNo() {
        long compCode = -1;
        if (myRole != null) {
            if (myRole instanceof Center) {
                Center c = (Center) myRole;
                compCode = c.getCenterNo();
            }
        }
        return compCode;
    }

    /**
     * Returns a fresh default CenterOptionModel instead of null, so callers can read options
     * without a null check.
     */
    public static CenterOptionModel getCenterOption() {
        CenterModel centerInfo = getMyCenter();
        if (centerInfo != null) {
            CenterOptionModel centerOption = centerInfo.option;
            if (centerOption != null) {
                return centerOption;
            }
        }
        return new CenterOptionModel();
    }

    /**
     * Parents search their own children by id; other roles search approved enrollments and wrap
     * the match in a new ChildModel.
     */
    public static ChildModel getChildByNo(long childNo) {
        if (amIParent()) {
            if (mChildList != null && !mChildList.isEmpty()) {
                for (ChildModel child : mChildList) {
                    if (child.id == childNo) {
                        return child;
                    }
                }
            }
        } else {
            if (mEnrollmentList != null && !mEnrollmentList.isEmpty()) {
                for (EnrollmentModel enroll : mEnrollmentList) {
                    if (enroll.isApproved()) {
                        if (enroll.getChild() == childNo) {
                            // A new ChildModel is built on each call, so edits to the result do
                            // not reach mEnrollmentList.
                            return new ChildModel(enroll);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads the server's approved_children count for the class rather than counting enrollments; 0
     * when the class is not in mNewClassList.
     */
    public static int getChildCount(long classNo) {
        int count = 0;
        for (ClassModel c : mNewClassList) {
            if (c.id == classNo) {
                count = c.approved_children;
                break;
            }
        }
        return count;
    }

    /**
     * Nursery gets all enrollments, teachers get the approved ones in their own class, and parents
     * get at most the selected child's first enrollment.
     */
    public static ArrayList<EnrollmentModel> getChildList() {
        ArrayList<EnrollmentModel> foundChildList = new ArrayList<EnrollmentModel>();
        if (amINursery()) {
            // Returns the stored list itself, not a copy, so a caller that sorts or edits it
            // changes the shared state.
            return mEnrollmentList;
        }

        if (amITeacher()) {
            long classNo = getMyClassNo();
            for (EnrollmentModel child : mEnrollmentList) {
                if (child != null && child.isApproved()) {
                    if (child.belong_to_class == classNo) {
                        foundChildList.add(child);
                    }
                }
            }
            return foundChildList;
        }

        // Only the selected child's first enrollment is considered, and only when it is approved;
        // otherwise the result is empty.
        if (amIParent()) {
            ChildModel child = getSelectedChild();
            if (!child.enrollisNull() && child.enrollment.get(0).isApproved())
                foundChildList.add(child.enrollment.get(0));
        }

        return foundChildList;
    }

    /**
     * Returns null rather than an empty array when no classes are loaded, so callers must check
     * for null.
     */
    public static String[] getClassNameArray() {
        String[] names = null;
        if (mNewClassList.isEmpty()) {
            return null;
        }

        names = new String[mNewClassList.size()];
        for (int i = 0; i < mNewClassList.size(); i++) {
            names[i] = mNewClassList.get(i).name;
        }

        return names;
    }

    /**
     * Looks the role's class up in the center's classes, not in mNewClassList; null when the role
     * has no class (-1) or the class is missing.
     */
    public static ClassModel getClassTeacherAndParents() {
        long classNo = getMyClassNo();
        ArrayList<ClassModel> classList = mNewCenterInfo.classes;

        if (classNo == -1 || classList == null || classList.isEmpty()) {
            return null;
        }

        for (ClassModel c : mNewCenterInfo.classes) {
            if (c.id == classNo)
                return c;
        }
        return null;
    }

    /**
     * The first child that fails a check decides the code, checking name, then gender, then birth
     * date, then parent; e.g. if the second child lacks a gender and the third lacks a name, the
     * result is -2.
     */
    public static int getCompulsoryData() {
        int errorCode = 0;// 0: 정상, -1 : 이름이 없을때, -2 : 성별이 없을때, -3 : 생년월일이 없을때, -4 : 보호자가 없을때.

        // Iterates over a snapshot copy, so a change to mChildList during the scan does not
        // disturb the loop.
        CopyOnWriteArrayList<ChildModel> copyChildList = new CopyOnWriteArrayList<ChildModel>(InfoManager.mChildList);
        Iterator<ChildModel> itr = copyChildList.iterator();
        while (itr.hasNext()) {
            ChildModel c = itr.next();
            if (StringUtil.isNull(c.name) || ".".equals(c.name)) {
                errorCode = -1;
                break;
            } else if (StringUtil.isNull(c.gender) || "unknown".equalsIgnoreCase(c.gender)) {
                errorCode = -2;
                break;
            } else if (StringUtil.isNull(c.date_birth)) {
                errorCode = -3;
                break;
            } else if (c.parent == null) {
                errorCode = -4;
                break;
            }
        }

        return errorCode;
    }

    /** The host of the event pages (the domain info's event web host). */
    public static String getEadsHostUrl() {
        return EntryPoints.get(MyApp.get().getApplicationContext(), AppComponent.class).getDomainRepository().getEventWeb();
    }

    /**
     * Parents get the request-menu page; other roles get the document list for parentId, so that
     * argument matters only for non-parents.
     */
    public static String getConsentFormUrl(Long parentId) {
        DomainConfig domainRepository = EntryPoints.get(MyApp.get().getApplicationContext(), AppComponent.class).getDomainRepository();
        String consentFormUrl;
        if (amIParent()) {
            consentFormUrl = domainRepository.getServiceWeb() + "/inapp/webview/request-menu";
        } else {
            consentFormUrl = domainRepository.getServiceWeb() + "/inapp/webview/request-form/" + parentId + "/documents/list";
        }
        // Both URLs end in a path segment, so a trailing slash is appended, giving a result that
        // always ends in "/".
        if (!consentFormUrl.endsWith("/")) {
            consentFormUrl += "/";
        }

        AppLog.v("InfoManager_KIDS", "consentFormUrl:" + consentFormUrl);
        return consentFormUrl;
    }

    /**
     * The member's country code wins; the device locale's country is used only when the member has
     * none.
     */
    public static String getCountryCode() {
        String countryCode = getMyCountryCode();
        if (StringUtil.isNull(countryCode)) {
            countryCode = DeviceUtil.getLocaleCountryCode();
        }

        return countryCode;
    }

    public static String getDeviceLanguage() {
        return MyApp.get().getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * Names the language in the device's default locale, e.g. "ja" becomes "Japanese" on an
     * English device; blank or null input gives "".
     */
    public static String getDisplayLanguage(String languageCode) {
        if (StringUtil.isNull(languageCode)) {
            return "";
        }
        return new Locale(languageCode).getDisplayLanguage();
    }

    /**
     * -1 counts every enrollment, approved or not; a specific class counts only approved
     * enrollments in it.
     */
    public static int getEnrollChildCount(long classNo) {
        int countChild = 0;

        if (classNo == -1) {
            return mEnrollmentList.size();
        }

        for (EnrollmentModel child : mEnrollmentList) {
            if (child.belong_to_class == classNo && child.isApproved()) {
                countChild++;
            }
        }
        return countChild;
    }

    /**
     * Returns the first approved enrollment for the child id; unapproved ones are skipped, and -1
     * returns null at once.
     */
    public static EnrollmentModel getEnrollMentByNo(long childNo) {

        if (childNo == -1) {
            return null;
        }

        for (EnrollmentModel enroll : mEnrollmentList) {
            if (enroll.getChild() == childNo) {
                if (enroll.isApproved()) {
                    return enroll;
                }
            }
        }
        return null;
    }

    /**
     * The search mirrors getChildByNo: parents scan the enrollments of each of their children,
     * other roles scan mEnrollmentList; both match approved entries only.
     */
    public static EnrollmentModel getEnrollmentByEnrollId(long enrollmentId) {
        if (amIParent()) {
            if (mChildList != null && !mChildList.isEmpty()) {
                for (ChildModel child : mChildList) {
                    ArrayList<EnrollmentModel> enrollmentList = child.enrollment;
                    for (EnrollmentModel enroll : enrollmentList) {
                        if (enroll.isApproved()) {
                            if (enroll.getId() == enrollmentId) {
                                return enroll;
                            }
                        }
                    }
                }
            }
        } else {
            if (mEnrollmentList != null && !mEnrollmentList.isEmpty()) {
                for (EnrollmentModel enroll : mEnrollmentList) {
                    if (enroll.isApproved()) {
                        if (enroll.getId() == enrollmentId) {
                            return enroll;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Parents and roles with no class get 0; teachers count approved enrollments in their own
     * class via getEnrollChildCount.
     */
    public static int getEnrollmentCount() {
        int count = 0;
        if (amINursery()) {
            count = mEnrollmentList.size();
        } else if (amITeacher()) {
            count = getEnrollChildCount(getMyClassNo());
        }

        return count;
    }

    /**
     * Keeps the first enrollment seen for each child id, in list order; e.g. child ids [5, 7, 5]
     * give the entries for 5 and 7. Each entry is compared with every kept entry, so the cost
     * grows with the square of the list.
     */
    public static ArrayList<EnrollmentModel> getEnrollmentListWithoutDuplicatedChild() {
        ArrayList<EnrollmentModel> list = new ArrayList<>();

        boolean test = false;
        for (EnrollmentModel child : mEnrollmentList) {
            for (int i = 0; i < list.size(); i++) {
                // Entries whose child id is -1 never count as duplicates, so every one of them is
                // kept.
                if (child.getChild() != -1 && list.get(i).getChild() == child.getChild()) {
                    test = true;
                    break;
                }
            }

            if (!test) {
                list.add(child);
            }

            test = false;
        }

        return list;
    }

    /**
     * Collects the member's own children (parent id equal to getMyId) that have no enrollment
     * left.
     */
    public static ArrayList<ChildModel> getGraduationChildList() {

        ArrayList<ChildModel> childList = new ArrayList<ChildModel>();
        for (ChildModel child : InfoManager.mChildList) {
            if (child.parent != null) {
                if (child.parent.id != null && child.parent.id == InfoManager.getMyId()) {
                    if (child.enrollisNull()) {
                        childList.add(child);
                    }
                }
            }
        }
        return childList;
    }

    /**
     * Keeps only the scheme and host of the photo mall URL, dropping any port, path and query;
     * with no pod settings it returns "".
     */
    public static String getInAppPhotoStoreHostUrl() {

        if (mSettingModel != null) {
            if (mSettingModel.tab_contents_pod != null) {
                Uri uri = Uri.parse(mSettingModel.tab_contents_pod.getPhotoMallUrl());
                return uri.getScheme() + "://" + uri.getHost();
            }
        }

        return "";
    }

    /**
     * Matches by id and skips entries with a blank name; "" when nothing matches or the list is
     * null.
     */
    public static String getActivityName(long activityId) {
        if (mActivityModelList != null) {
            for (ActivityModel activity : mActivityModelList) {
                if (activity.id != null && activity.id == activityId && StringUtil.isNotNull(activity.name)) {
                    return activity.name;
                }
            }
        }
        return "";
    }

    /**
     * Like getClassNameArray, it returns null rather than an empty array when there is nothing to
     * list.
     */
    public static String[] getActivityNameArray() {
        if (mActivityModelList == null || mActivityModelList.isEmpty()) {
            return null;
        }

        String[] names = new String[mActivityModelList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mActivityModelList.get(i).name;
        }

        return names;
    }

    /**
     * Instructors are counted from the contract list.
     */
    public static int getInstuctorCount() {
        return mContractList.size();
    }

    /**
     * Starts from the "kr" international tel and email, then overrides them from the center's
     * country, or from the member's or the device's country when the center has none.
     */
    public static String getTalsaroInfo(String key) {
        HashMap<String, String> infoList = new HashMap<String, String>();
        infoList.put("tel", MyApp.get().getString(StringResourceIds.talsaro_tel_international_kr));
        infoList.put("email", MyApp.get().getString(StringResourceIds.talsaro_email_kr));

        // getMyNurseryCountry returns a lower-case code or "none", so every test below compares
        // without regard to case.
        String countryCodeOfCenter = getMyNurseryCountry();
        String countryCodeOfMy = getMyCountryCode();
        String localeCounty = "";
        String localeLanguage = "";

        // A center in another country than the member's gets the international number; e.g. a "jp"
        // center with member code "KR" picks the international JP tel, with member code "JP" the
        // domestic one. Any other center country keeps the defaults.
        if (!countryCodeOfCenter.equalsIgnoreCase("none")) {
            boolean isSeparateCountry = (!countryCodeOfCenter.equalsIgnoreCase(countryCodeOfMy)) ? true : false;
            if (countryCodeOfCenter.equalsIgnoreCase("KR")) {
                infoList.put("tel", MyApp.get().getString(isSeparateCountry ? StringResourceIds.talsaro_tel_international_kr : StringResourceIds.talsaro_tel_kr));
                infoList.put("email", MyApp.get().getString(StringResourceIds.talsaro_email_kr));
            } else if (countryCodeOfCenter.equalsIgnoreCase("JP")) {
                infoList.put("tel", MyApp.get().getString(isSeparateCountry ? StringResourceIds.talsaro_tel_international_jp : StringResourceIds.talsaro_tel_jp));
                infoList.put("email", MyApp.get().getString(StringResourceIds.talsaro_email_jp));
            }
        } else {

            // With no center and no member country, the device locale decides; only a JP country,
            // or when the country is blank a Japanese language, switches to the JP values.
            if (!StringUtil.isNotNull(countryCodeOfMy)) {
                Locale loc = MyApp.get().getResources().getConfiguration().locale;
                localeCounty = loc.getCountry();
                if (StringUtil.isNotNull(localeCounty)) {
                    if ("JP".equalsIgnoreCase(localeCounty)) {
                        infoList.put("tel", MyApp.get().getString(StringResourceIds.talsaro_tel_international_jp));
                        infoList.put("email", MyApp.get().getString(StringResourceIds.talsaro_email_jp));
                    }
                } else {
                    localeLanguage = loc.getLanguage();
                    if (StringUtil.isNotNull(localeLanguage)) {
                        // Locale.JAPAN.getLanguage() is "ja", so any Japanese-language device
                        // matches here whatever its region.
                        if (localeLanguage.equalsIgnoreCase(Locale.JAPAN.getLanguage())) {
                            infoList.put("tel", MyApp.get().getString(StringResourceIds.talsaro_tel_international_jp));
                            infoList.put("email", MyApp.get().getString(StringResourceIds.talsaro_email_jp));
                        }
                    }
                }
            } else {
                if (countryCodeOfMy.equalsIgnoreCase("KR")) {
                    infoList.put("tel", MyApp.get().getString(StringResourceIds.talsaro_tel_kr));
                    infoList.put("email", MyApp.get().getString(StringResourceIds.talsaro_email_kr));
                } else if (countryCodeOfMy.equalsIgnoreCase("JP")) {
                    infoList.put("tel", MyApp.get().getString(StringResourceIds.talsaro_tel_jp));
                    infoList.put("email", MyApp.get().getString(StringResourceIds.talsaro_email_jp));
                }
            }
        }

        AppLog.marking("InfoManager_KIDS", "myNurseryCountry:" + countryCodeOfCenter
                + ", myCountry:" + countryCodeOfMy
                + ", localeCountry:" + localeCounty
                + ", localeLanguage:" + localeLanguage);

        // Only "tel" and "email" are stored; any other key gives "", and stored values are
        // trimmed.
        return infoList.containsKey(key) ? infoList.get(key).trim() : "";
    }

    /**
     * A "kr" country gives the phone number; every other country gives the email address.
     */
    public static String getTalsaroInfo() {
        return isEqualCountryCode("kr") ? getTalsaroInfo("tel") : getTalsaroInfo("email");
    }

    public static String getTalsaroOfficeNumber() {
        return getTalsaroInfo("tel");
    }

    /**
     * A teacher with no class (-1) gets 0; with a class, getBabyCount counts its approved
     * enrollments.
     */
    public static int getMyBabyCount() {
        int babyCount = 0;
        long classNo = -1;

        if (amINursery()) {
            return mEnrollmentList.size();
        } else if (amITeacher()) {
            classNo = getMyClassNo();
            if (classNo != -1)
                babyCount = getBabyCount(classNo);
        } else if (amIParent()) {
            return mChildList.size();
        }
        return babyCount;
    }

    public static CenterModel getMyCenter() {
        return mNewCenterInfo;
    }

    public static String getMyCenterName() {
        CenterModel centerModel = getMyCenter();
        return centerModel != null && !StringUtil.isNull(centerModel.name) ? centerModel.name : "";
    }

    public static String getMyCenterPhoneNumber() {
        CenterModel centerModel = getMyCenter();
        return centerModel != null && !StringUtil.isNull(centerModel.phone) ? centerModel.phone : "";
    }

    /**
     * Only teachers get a class; the class is looked up in mNewCenterInfo.classes by the role's
     * class number.
     */
    public static ClassModel getMyClass() {
        if (!InfoManager.amITeacher()) {
            return null;
        }

        long classNo = getMyClassNo();
        ArrayList<ClassModel> classList = mNewCenterInfo.classes;

        if (classNo == -1 || classList == null || classList.isEmpty()) {
            return null;
        }

        for (ClassModel c : mNewCenterInfo.classes) {
            if (c.id == classNo) {
                return c;
            }
        }

        return null;
    }

    public static String getMyClassName() {
        String className = "";
        if (myRole != null) {
            className = myRole.getClassName();
        }

        return className;
    }

    public static long getMyClassNo() {
        long classNo = -1;
        if (myRole != null) {
            classNo = myRole.getClassNo();
        }
        return classNo;
    }

    /**
     * Reads the server's approved_teachers count; 0 when the teacher's class is not found.
     */
    public static int getMyClass_teacherCount() {
        ClassModel c = getMyClass();
        return c == null ? 0 : c.approved_teachers;
    }

    /**
     * Returns "" for a missing member or a blank code, so callers can test with StringUtil instead
     * of null.
     */
    public static String getMyCountryCode() {
        return (mNewMemberInfo != null && !StringUtil.isNull(mNewMemberInfo.country_code)) ? mNewMemberInfo.country_code : "";
    }

    /**
     * A missing email is logged together with the current stack trace, one frame per error line,
     * and "" is returned.
     */
    public static String getMyEmail() {
        if (mNewMemberInfo == null || StringUtil.isNull(mNewMemberInfo.email)) {
            AppLog.marking("InfoManager_KIDS", "getMyEmail() mb_email is null");

            StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
            for (StackTraceElement e : stackTraceElements) {
                AppLog.e("InfoManager_KIDS", e.toString());
            }

            return "";
        }

        return mNewMemberInfo.email;
    }

    /**
     * Returns -1 when the member or its id is missing; comparisons such as parent.id == getMyId()
     * then match only a parent id of -1.
     */
    public static long getMyId() {
        if (mNewMemberInfo == null || mNewMemberInfo.id == null) {
            AppLog.marking("InfoManager_KIDS", "getMyId() mb_id is null");
            StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
            for (StackTraceElement e : stackTraceElements) {
                AppLog.e("InfoManager_KIDS", e.toString());
            }
            return -1;
        }
        return mNewMemberInfo.id;
    }

    public static String getMyName() {
        if (mNewMemberInfo == null || StringUtil.isNull(mNewMemberInfo.name)) {
            AppLog.marking("InfoManager_KIDS", "getMyName() mb_name is null");

            StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
            for (StackTraceElement e : stackTraceElements) {
                AppLog.e("InfoManager_KIDS", e.toString());
            }

            return "";
        }

        return mNewMemberInfo.name;
    }

    /**
     * The code is lower-cased, e.g. "KR" becomes "kr"; the "none" sentinel marks a center with no
     * address or code.
     */
    public static String getMyNurseryCountry() {
        CenterModel centerInfo = getMyCenter();
        if (centerInfo != null) {
            CenterAddress addrInfo = centerInfo.address;
            if (addrInfo != null && !StringUtil.isNull(addrInfo.country_code)) {
                return centerInfo.address.country_code.toLowerCase();
            }
        }
        return "none";
    }

    /**
     * The sentinel "unknown" stands in for a missing center or a blank kind.
     */
    public static String getMyNurseryKind() {
        return (mNewCenterInfo != null && !StringUtil.isNull(mNewCenterInfo.kind)) ? mNewCenterInfo.kind : "unknown";
    }

    /**
     * Takes the language of the first available locale whose country matches, so the answer
     * follows the order of Locale.getAvailableLocales, e.g. "kr" gives "ko".
     */
    public static String getMyNurseryLanguage() {
        String country = getMyNurseryCountry();
        if ("none".equals(country)) {
            return "";
        }

        Locale[] availLocales = Locale.getAvailableLocales();
        for (Locale loc : availLocales) {
            if (country.equalsIgnoreCase(loc.getCountry())) {
                return loc.getLanguage();
            }
        }

        return "";
    }

    public static String getMyNurseryTel() {
        CenterModel cm = getMyCenter();
        if (cm == null || StringUtil.isNull(cm.phone)) {
            return "";
        }
        return cm.phone;
    }

    public static String getMyPhoneNumber() {
        if (mNewMemberInfo == null || StringUtil.isNull(mNewMemberInfo.phone)) {
            AppLog.marking("InfoManager_KIDS", "getMyPhoneNumber() mb_hp is null");

            StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
            for (StackTraceElement e : stackTraceElements) {
                AppLog.e("InfoManager_KIDS", e.toString());
            }
            return "";
        }
        return mNewMemberInfo.phone;

    }

    /**
     * Returns an empty new Role instead of null, so callers can call role methods without a check;
     * it is not stored in myRole.
     */
    public static Role getMyRole() {
        if (myRole != null) {
            return myRole;
        } else {
            return new Role();
        }
    }

    public static String getMyUserName() {
        return getUserId();
    }

    /**
     * Returns the stored list itself, so sorting it with sortEmploymentByName changes the shared
     * order.
     */
    public static ArrayList<EmployMentModel> getTeacherList() {
        return mEmploymentList;
    }

    public static ArrayList<ContractModel> getInstructorList() {
        return mContractList;
    }

    /**
     * Looks in mNewClassList, not in the center's classes; "" when the id is not found.
     */
    public static String getNewClassName(long classNo) {
        if (mNewClassList.isEmpty()) {
            return "";
        }

        for (ClassModel c : mNewClassList) {
            if (classNo == c.id) {
                return c.name;
            }
        }
        return "";
    }

    /**
     * Filters the partners down to those with a usable image set and a matching or global center,
     * then picks one from the current time.
     */
    public static PartnersItemModel getPartnersInfoForSkin(long centerNo) {
        ArrayList<PartnersItemModel> partnerList = new ArrayList<PartnersItemModel>();

        for (PartnersItemModel p : mPartnersInfo) {
            if (p == null)
                continue;

            if (p.partner != null) {
                boolean validLogo = true;
                // An image set is usable only when both its xhdpi and xxhdpi URLs are present.
                if (p.partner.logo == null || !StringUtil.isNotNull(p.partner.logo.xhdpi) || !StringUtil.isNotNull(p.partner.logo.xxhdpi)) {
                    validLogo = false;
                }

                boolean validBg = true;
                if (p.partner.bg == null || !StringUtil.isNotNull(p.partner.bg.xhdpi) || !StringUtil.isNotNull(p.partner.bg.xxhdpi)) {
                    validBg = false;
                }

                // skip partners with neither a usable logo nor a usable background
                if (!validLogo && !validBg) {
                    continue;
                }
            }

            // A partner with no center id applies to every center.
            if (p.center_id == null) {
                partnerList.add(p);
            } else if (p.center_id == centerNo) {
                partnerList.add(p);
            }
        }


        int totalCount = partnerList.size();
        if (totalCount > 0) {
            long now = System.currentTimeMillis();
            // The current time in milliseconds modulo the count picks the entry, e.g. 3 candidates
            // at time 1000 gives index 1; successive calls can return different partners.
            int index = (int) (now % totalCount);
            return partnerList.get(index);
        }

        return null;
    }


    /**
     * The banner is offered only to parents in a "kr" country while the splash is available;
     * otherwise the link is "".
     */
    public static String getPhotoDetailBannerLink() {
        if (mSettingModel != null && mSettingModel.photo_detail_banner != null
                && mSettingModel.photo_detail_banner.isAvailableSplash()
                && isEqualCountryCode("kr") && InfoManager.amIParent()) {
            return mSettingModel.photo_detail_banner.link;
        }

        return "";
    }

    public static String getPhotoDetailBannerUrl() {
        if (mSettingModel != null && mSettingModel.photo_detail_banner != null
                && mSettingModel.photo_detail_banner.isAvailableSplash()
                && isEqualCountryCode("kr") && InfoManager.amIParent()) {
            return mSettingModel.photo_detail_banner.img.getBgToMatchesDevice();
        }
        return "";
    }

    /**
     * Returns the link of the first pod grid item whose slug is "kphoto", or "" when there is
     * none.
     */
    public static String getPhotoPrintLink() {
        if (mSettingModel.tab_contents_pod == null || mSettingModel.tab_contents_pod.grid_items == null)
            return "";

        for (PodModel p : mSettingModel.tab_contents_pod.grid_items) {
            if ("kphoto".equals(p.slug)) {
                return p.link;
            }
        }

        return "";
    }

    public static ImageInfo getPicture() {
        if (mNewMemberInfo.picture == null) {
            return null;
        } else {
            return mNewMemberInfo.picture;
        }
    }

    /**
     * Without pod settings an empty new list is returned instead of null.
     */
    public static ArrayList<PodModel> getPodMenuList() {
        if (mSettingModel != null && mSettingModel.tab_contents_pod != null) {
            return mSettingModel.tab_contents_pod.grid_items;
        }
        return new ArrayList<PodModel>();
    }

    public static ArrayList<PodModel> getPodSlideMenuList() {
        if (mSettingModel != null && mSettingModel.tab_contents_pod != null) {
            return mSettingModel.tab_contents_pod.slide_items;
        }
        return new ArrayList<PodModel>();
    }

    /**
     * Asks the role manager directly and ignores myRole, unlike getMyRole.
     */
    public static Role getRole() {
        return MyApp.roleManager.getRoll();
    }

    public static ArrayList<Role> getRoleHeaderList() {
        return MyApp.roleManager.getRoleHeaderList();
    }

    public static ArrayList<Role> getRoleList() {
        return MyApp.roleManager.getRoleList();
    }

    public static String getSchoolBusUrl() {
        return getSchoolBusUrl(null, null);
    }

    /**
     * Parents get base/center/child, others base/center; a non-null test argument replaces the
     * real value, e.g. center 12 and child 34 give a path ending "/12/34/".
     */
    public static String getSchoolBusUrl(String testCenterNo, String testChildNo) {
        DomainConfig domainRepository = EntryPoints.get(MyApp.get().getApplicationContext(), AppComponent.class).getDomainRepository();
        String schoolBusUrl;
        if (amIParent()) {
            schoolBusUrl = (domainRepository.getSBusWeb() + "/" + (testCenterNo == null ? getCenterNo() : testCenterNo) + "/" + (testChildNo == null ? getSelectedChildNo() : testChildNo));
        } else {
            schoolBusUrl = (domainRepository.getSBusWeb() + "/" + (testCenterNo == null ? getCenterNo() : testCenterNo));
        }

        // A slash is appended so the URL ends in "/".
        if (!schoolBusUrl.endsWith("/")) {
            schoolBusUrl += "/";
        }

        AppLog.v("InfoManager_KIDS", "schoolBusUrl:" + schoolBusUrl);
        return schoolBusUrl;
    }

    public static ArrayList<ChildModel> getChildren() {
        return mChildList;
    }

    /**
     * Uses myRole, or the manager's role when it is null; a parent role that is not a ParentRole
     * is converted through createParent. Non-parents get a ChildModel built with id -1 instead of
     * null.
     */
    public static ChildModel getSelectedChild() {
        Role role = myRole != null ? myRole : getRole();
        if (role != null && role.amIParent()) {
            if (role instanceof ParentRole) {
                ParentRole parentRole = (ParentRole) role;
                return parentRole.getChild();
            } else {
                ParentRole p = MyApp.roleManager.createParent(role);
                return p.getChild();
            }
        } else {
            return new ChildModel(-1L);
        }
    }

    /**
     * Resolves childNo, or failing that the first child that belongs to this member, and makes a
     * new ParentRole for that child the current role as a side effect.
     */
    public static ChildModel getSelectedChild(long childNo) {

        if (mChildList.isEmpty()) {
            return null;
        }

        ChildModel child = getChildByNo(childNo);
        if (child != null) {
            // A child whose parent is known but is another member yields null, with no fallback; a
            // missing parent or a parent id of -1 skips to the fallback.
            if (child.parent != null && child.parent.getId() != -1) {
                if (child.parent.getId() == getMyId()) {
                    ParentRole role = new ParentRole(child.getId());
                    role.setCurrentRole();

                    return child;
                } else {
                    return null;
                }
            }
        }

        // Fallback: the first child in list order whose parent id equals getMyId.
        for (ChildModel c : mChildList) {
            if (c.parent != null) {
                if (c.parent.id != null && c.parent.id == getMyId()) {
                    ParentRole role = new ParentRole(c.id.longValue());
                    role.setCurrentRole();

                    return c;
                }
            }
        }

        return null;
    }

    /**
     * For parent roles the role number is the child id; any other role, or no role, gives -1.
     */
    public static long getSelectedChildNo() {
        if (myRole != null) {
            if (myRole.amIParent()) {
                return myRole.getRoleNo();
            }
        }
        return -1;
    }

    /**
     * Only a ParentRole holds a selected enrollment; anything else gives null.
     */
    public static EnrollmentModel getSelectedEnrollment() {
        if (myRole instanceof ParentRole) {
            ParentRole r = (ParentRole) myRole;
            return r.getSelectEnrollmentModel();
        }
        return null;
    }

    /**
     * Relies on getSelectedChild returning a placeholder instead of null, so isEmpty covers both
     * non-parents and a missing selection.
     */
    public static String getSelectedBabyName() {
        ChildModel child = getSelectedChild();
        if (child.isEmpty()) {
            return "";
        } else {
            return child.name;
        }
    }

    /**
     * Matches the menu key without regard to case; when nothing matches, an empty MenuModel("") is
     * returned instead of null.
     */
    public static MenuModel getTabMenuItem(String menuKey) {
        ArrayList<MenuModel> menuList = getTabMenuList();

        if (menuList == null || menuList.isEmpty()) {
            return new MenuModel("");
        }

        for (MenuModel menu : menuList) {
            if (StringUtil.isNotNull(menu.menu)) {
                if (menu.menu.equalsIgnoreCase(menuKey)) {
                    return menu;
                }
            }
        }

        return new MenuModel("");
    }

    /**
     * With no server menus, builds home and notification, plus pod for non-trial parents in a "kr"
     * country.
     */
    public static ArrayList<MenuModel> getTabMenuList() {
        if (mSettingModel != null && mSettingModel.menus != null && !mSettingModel.menus.isEmpty()) {
            return mSettingModel.menus;
        } else {
            ArrayList<MenuModel> defaultList = new ArrayList<MenuModel>();
            MenuModel defaultMenu = new MenuModel("home");
            defaultList.add(defaultMenu);

            MenuModel notification = new MenuModel("notification");
            defaultList.add(notification);

            if (InfoManager.isEqualCountryCode("kr") && !InfoManager.isTrial() && myRole != null && myRole.amIParent()) {

                defaultList.add(new MenuModel("pod"));
            }

            return defaultList;
        }

    }

    public static int getTeacherCount() {
        return mEmploymentList.size();
    }

    /**
     * Reads the preference only while the cache is null; a stored "" is cached as "", so later
     * calls do not re-read until clear or setUserId.
     */
    public static String getUserId() {


        if (userId == null) {
            userId = KidsPreferences.getInstance().getString("mUserInfo_id", "");
        }
        if (StringUtil.isNull(userId)) {
            AppLog.marking("InfoManager_KIDS", "getUserId, mUserInfo_id is NULL");
        }

        return userId;
    }

    public static String getUserName() {
        return mNewMemberInfo != null ? mNewMemberInfo.username : "";
    }

    /**
     * Loaded once from preferences; a missing value becomes "" and stays cached until
     * setUserNickname or removeNickname.
     */
    public static String getUserNickname() {
        if (userNickname == null) {
            userNickname = KidsPreferences.getInstance().getString("mUserInfo_nick", "");
        }
        return userNickname;
    }

    public static String getUserNickname2() {
        String nickname = getUserNickname();
        return getUserNickname2(nickname);
    }

    /**
     * The title is capped at 60 and the nickname at 30 characters; when both are present they go
     * through a format resource, otherwise whichever exists is returned alone.
     */
    public static String getUserNickname2(String nickname) {
        String title = getTitleName();
        nickname = StringUtil.getMaxString(nickname, 30);
        if (title.length() > 0 && nickname.length() > 0) {
            title = MyApp.get().getString(StringResourceIds.nickname_format_name1_title2, title, nickname);
        } else {
            title += nickname;
        }
        return title;
    }

    /**
     * Nursery replaces the given title with the center name; a blank title becomes "", and a space
     * is added only when both parts are present.
     */
    public static String getUserNickname3(String title) {
        if (amINursery()) {
            title = getMyCenterName();
        } else if (!StringUtil.isNotNull(title)) {
            title = "";
        }

        String nickname = getUserNickname();
        if (title.length() > 0 && StringUtil.isNotNull(nickname)) {
            title += " ";
        }

        return title + nickname;
    }

    /**
     * Parents get the selected child's name, or the first child's when none is selected; other
     * roles get the member name, a space and the nickname when the member has a name.
     */
    public static String getUserNickname4() {
        String title = "";
        if (amIParent()) {
            ChildModel child = getSelectedChild();
            if (child.isEmpty() && !mChildList.isEmpty()) {
                child = mChildList.get(0);
            }

            if (!child.isEmpty()) {
                title = child.name;
            }
        } else {
            if (mNewMemberInfo.name != null) {
                title = mNewMemberInfo.name + " " + getUserNickname();
            }
        }

        return title;
    }

    /**
     * Both branches give the member name or ""; the role makes no difference to the result.
     */
    public static String getUserNickname5() {
        if (amIParent()) {
            if (mNewMemberInfo.name != null) {
                return mNewMemberInfo.name;
            } else {
                return "";
            }
        } else {
            if (mNewMemberInfo.name != null) {
                return mNewMemberInfo.name;
            } else {
                return "";
            }
        }
    }

    /**
     * Staff roles show the center name, or the member name when the center has none; parents show
     * the selected child's name.
     */
    public static String getUserNickname6() {
        String title = "";
        if (amINursery() || amITeacher() || amIInstructor()) {
            title = getMyCenterName();
            if (StringUtil.isNull(title)) {
                title = getMyName();
            }
        } else if (amIParent()) {
            title = getSelectedBabyName();
            title = (title != null ? title : "");
        }


        String nickname = getUserNickname();


        if (title.length() > 0 && StringUtil.isNotNull(nickname)) {
            title += " ";
        }

        return title + nickname;
    }

    /**
     * Like getUserNickname4 for parents, but every role then gets the nickname appended with a
     * space.
     */
    public static String getUserNickname7() {
        String title = "";
        if (amIParent()) {
            ChildModel child = getSelectedChild();
            if (child.isEmpty() && !mChildList.isEmpty()) {
                child = mChildList.get(0);
            }

            if (!child.isEmpty()) {
                title = child.name;
            }
        } else {
            title = (mNewMemberInfo.name != null ? mNewMemberInfo.name : "");
        }


        String nickname = getUserNickname();

        if (title.length() > 0 && StringUtil.isNotNull(nickname)) {
            title += " ";
        }

        return title + nickname;
    }

    /**
     * Computed once from the userNickname field and the center kind, then cached; the field is
     * read directly, so it is null until getUserNickname or setUserNickname has filled it.
     */
    public static String getUserNicknameKey() {
        if (userNicknameKey == null) {
            userNicknameKey = NicknameKeys.INSTANCE.getKey(MyApp.get(), userNickname, getMyCenter().kind);
        }

        AppLog.v("InfoManager_KIDS", "getUserNicknameKey : " + userNicknameKey);
        return userNicknameKey;
    }

    public static void clearUserNicknameKey() {
        userNicknameKey = null;
    }

    /**
     * Staff and parents use different format resources; for any other role, a title and nickname
     * that are both present are returned as the title alone.
     */
    public static String getUserNicknameWithTitle() {
        String nickname = getUserNickname();
        String title = getTitleName();

        nickname = StringUtil.getMaxString(nickname, 30);

        if (title.length() > 0 && nickname.length() > 0) {
            if (amINursery() || amITeacher()) {
                title = MyApp.get().getString(StringResourceIds.nickname_format_name1_title2, title, nickname);
            } else if (amIParent()) {
                title = MyApp.get().getString(StringResourceIds.nickname_format_name1_title_title2, title, nickname);
            }
        } else {
            title += nickname;
        }
        return title;
    }

    /**
     * Children with an enrollment sort before those without; otherwise birth date strings are
     * compared character by character, and a blank date on either side returns -1.
     */
    private static int compareChildByBirthday(ChildModel h1, ChildModel h2) {
        if (h1 != null && h2 != null) {
            boolean e1 = h1.enrollisNull();
            boolean e2 = h2.enrollisNull();

            if (e1 != e2) {
                return e1 ? 1 : -1;
            }

            if (!StringUtil.isNotNull(h1.date_birth) || !StringUtil.isNotNull(h2.date_birth)) {
                return -1;
            }

            return h1.date_birth.compareTo(h2.date_birth);
        }

        return -1;
    }

    /**
     * A null child or a null name sorts as "", so such entries come first.
     */
    private static int compareChildByName(ChildModel h1, ChildModel h2) {
        String n1 = (h1 != null && h1.name != null) ? h1.name : "";
        String n2 = (h2 != null && h2.name != null) ? h2.name : "";

        return n1.compareTo(n2);
    }

    private static int compareEmploymentByName(EmployMentModel h1, EmployMentModel h2) {
        String n1 = (h1 != null && h1.teacher_name != null) ? h1.teacher_name : "";
        String n2 = (h2 != null && h2.teacher_name != null) ? h2.teacher_name : "";

        return n1.compareTo(n2);
    }

    private static int compareEnrollmentByName(EnrollmentModel h1, EnrollmentModel h2) {
        String n1 = (h1 != null && h1.child_name != null) ? h1.child_name : "";
        String n2 = (h2 != null && h2.child_name != null) ? h2.child_name : "";

        return n1.compareTo(n2);
    }

    /**
     * Reads the id of the stored center model, independent of the role used by getCenterNo.
     */
    public static long getActiveCenterNo() {
        if (mNewCenterInfo != null) {
            return mNewCenterInfo.getId();
        }
        return -1;
    }

    public static boolean hasCenterTypeAcademy() {
        boolean hasCenterOf = false;
        if (myRole != null) {
            String centerType = myRole.getCenterType();
            hasCenterOf = hasCenterTypeAcademy(centerType);
        }
        return hasCenterOf;
    }

    /**
     * Four center types count: "academy", "school", "tutoring" and "after_school"; null gives
     * false.
     */
    public static boolean hasCenterTypeAcademy(String type) {
        boolean hasCenterOf = false;

        if (type != null) {
            if ("academy".equals(type) ||
                    "school".equals(type) ||
                    "tutoring".equals(type) ||
                    "after_school".equals(type))
                hasCenterOf = true;
        }
        return hasCenterOf;
    }

    /**
     * Logged in means a member model with a non-null username; a false result is logged as a
     * warning.
     */
    public static boolean hasLoginInfo() {
        boolean login = (mNewMemberInfo != null) && (mNewMemberInfo.username != null);

        if (login == false) {
            AppLog.w("OAuthClient", "hasLoginInfo:" + login);
        }
        return login;
    }

    /**
     * No role at all, a role type of -2, or an approval status of NOTFOUND each count as having no
     * group.
     */
    public static boolean hasNotAnyGroup() {

        if (InfoManager.myRole == null) {
            return true;
        }

        return InfoManager.myRole.getRoleType() == -2 || InfoManager.myRole.isUserApproved() == Role.STATUS_APPROVED.APPROVED_NOTFOUND;
    }

    /**
     * Staff only, and the center must allow both electronic attendance and fake absence.
     */
    public static boolean isAllowedToChangeInAndOutTime() {
        return !amIParent() && mNewCenterInfo != null && mNewCenterInfo.isAllowedToUseElectronicAttendance() && mNewCenterInfo.isAllowedToUseFakeAbsent();
    }

    public static boolean isAllowedToUseElectronicAttendance() {
        return mNewCenterInfo != null && mNewCenterInfo.isAllowedToUseElectronicAttendance();
    }

    public static boolean isAllowedToUseFakeAbsent() {
        return mNewCenterInfo != null && mNewCenterInfo.isAllowedToUseFakeAbsent();
    }

    /**
     * A missing center, option or flag reads as false; only an explicit true enables it.
     */
    public static boolean isCenterHomePagePost() {
        CenterModel centerModel = getMyCenter();
        if (centerModel == null) {
            return false;
        }
        CenterOptionModel temp = centerModel.option;
        if (temp == null) {
            return false;
        }

        if (temp.is_homepage_on == null) {
            return false;
        }

        return temp.is_homepage_on;
    }

    public static boolean isCenterTypeKindergarten() {
        return mNewCenterInfo != null && mNewCenterInfo.isKindergartenCenter();
    }

    public static boolean isCenterTypeSchool() {
        String centerType;
        boolean isSchool = false;

        if (myRole != null) {
            centerType = myRole.getCenterType();
            isSchool = "school".equals(centerType) || "after_school".equals(centerType);
        }

        return isSchool;
    }

    /**
     * Both the center attributes and the center's own option must enable the notice talk.
     */
    public static boolean isCenterUseNoticeTalk() {
        boolean result = false;
        if (InfoManager.getAttributesCenter().getMemoNotiKakaoTalk() && InfoManager.getCenterOption().isNoticeTalk()) {
            result = true;
        }
        return result;
    }

    /**
     * Weather reporting is on only when the center option sets report_weather to true.
     */
    public static boolean isCenterWeatherOption() {
        CenterModel centerModel = getMyCenter();
        if (centerModel != null) {
            CenterOptionModel temp = centerModel.option;
            if (temp != null) {
                if (temp.report_weather != null) {
                    return temp.report_weather;
                }
            }
        }
        return false;
    }

    /**
     * Outside a "jp" country downloads are allowed; in "jp" they follow the center's
     * allow_download option, and are denied when it is missing.
     */
    public static boolean isDownloadPhotoVideo() {
        boolean isJp = InfoManager.isEqualCountryCode("jp");
        if (isJp) {
            Center cr = ((Center) myRole);
            if (cr != null && cr.getCenterNo() != -1) {
                CenterModel centerModel = getMyCenter();
                if (centerModel != null) {
                    CenterOptionModel temp = centerModel.option;
                    if (temp != null && temp.allow_download != null) {
                        return temp.allow_download;
                    }
                }
            }

            return false;
        }

        return true;
    }

    /**
     * Compares the new child's name, birthday and center name against each parent role's child,
     * matching the center name against the child's first enrollment class_name.
     */
    public static boolean isDuplicatedChild(String centerName, String childName, String birthday) {

        if (amIParent()) {
            //기존의 저장 관계 가져오기

            ArrayList<Role> roleList = getRoleList();
            for (Role role : roleList) {
                if (role.amIParent()) {
                    ParentRole oRole = MyApp.roleManager.createParent(role);
                    ChildModel child = oRole.getChild();

                    if (childName.equals(child.name)) {
                        if (child.enrollment != null && !child.enrollment.isEmpty()) {
                            if (centerName.equals(child.enrollment.get(0).class_name)) {
                                if (birthday.equals(child.date_birth)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Either preference set to true turns translation on.
     */
    public static boolean isEnableTranslateMethod() {
        Boolean translate = KidsPreferences.getInstance().getBoolean("isNeedTranslateApi", false);

        if (!translate) {
            translate = KidsPreferences.getInstance().getBoolean("translateOn", false);
        }

        return translate;
    }

    /**
     * The first available country decides, in the order center, member, then device locale; a null
     * or blank code is false.
     */
    public static boolean isEqualCountryCode(String code) {
        boolean result = false;
        if (StringUtil.isNotNull(code)) {
            String countryCode = getMyNurseryCountry();
            if (!StringUtil.isNotNull(countryCode) || countryCode.equalsIgnoreCase("none")) {
                countryCode = getMyCountryCode();
                if (StringUtil.isNotNull(countryCode)) {
                    result = countryCode.equalsIgnoreCase(code);
                } else {
                    countryCode = DeviceUtil.getLocaleCountryCode();
                    if (StringUtil.isNotNull(countryCode)) {
                        result = countryCode.equalsIgnoreCase(code);
                    }
                }
            } else {
                result = countryCode.equalsIgnoreCase(code);
            }
        }
        return result;
    }

    /**
     * Matches the exact Japanese-in-Japan locale; a locale with the language only, or another
     * region, is false.
     */
    public static boolean isJapan() {
        return MyApp.get().getResources().getConfiguration().locale.equals(Locale.JAPAN);
    }

    public static boolean isJapanCenter() {
        return mNewCenterInfo != null && mNewCenterInfo.isJapanCenter();
    }

    public static boolean isKoreaCenter() {
        return mNewCenterInfo != null && mNewCenterInfo.isKoreaCenter();
    }

    public static boolean isKoreaNurseryCenter() {
        return mNewCenterInfo != null && mNewCenterInfo.isKoreaNurseryCenter();
    }

    public static boolean isLocalKorean() {
        return MyApp.get().getResources().getConfiguration().locale.equals(Locale.KOREA);
    }

    /**
     * A parent whose role has no group counts as memorial.
     */
    public static boolean isMemorial() {

        if (myRole == null || !amIParent()) {
            return false;
        }

        return hasNotAnyGroup();
    }

    public static boolean isNurseryCenter() {
        return mNewCenterInfo != null && mNewCenterInfo.isNurseryCenter();
    }

    /**
     * A menu is on when the settings give no off-message for that resource id; missing settings
     * mean off.
     */
    public static boolean isOnMenuBySettingModel(Context context, int menuResId) {
        return mSettingModel != null && StringUtil.isNull(mSettingModel.getMenuOffMessage(context, menuResId));
    }

    /**
     * 알림톡을 사용가능한 기관인지 확인한다. 보내야하는지 여부는 알림톡을 사용할 수 있는 선생님과 원장님인지 판별하여야 한다
     */
    public static boolean isPossibleNoticeTalk() {
        return isCenterUseNoticeTalk() && (amINursery() || amITeacher());
    }

    /**
     * Education material is attached to reports by the staff who write them.
     */
    public static boolean isPossibleEduMaterial() {
        return amINursery() || amITeacher();
    }

    /**
     * Needs a "kr" country and the weather memo attribute of the center.
     */
    public static boolean isPossibleWeatherMark() {
        boolean result = false;

        result = isEqualCountryCode("kr") && (InfoManager.getAttributesCenter().getMemoWeather());

        return result;
    }

    /**
     * True only for a "kr" center on a device whose locale is exactly Korean in Korea.
     */
    public static boolean isPureKorean() {
        if (!getMyNurseryCountry().equalsIgnoreCase("kr")) {
            return false;
        } else {
            return MyApp.get().getResources().getConfiguration().locale.equals(Locale.KOREA);
        }
    }

    /**
     * Only a parent role with APPROVED_TRUE status counts as confirmed.
     */
    public static boolean isSelectedBabyConfirmed() {
        if (InfoManager.amIParent() == false) {
            return false;
        }

        Role r = InfoManager.myRole;
        if (r == null) {
            return false;
        }

        return r.isUserApproved() == Role.STATUS_APPROVED.APPROVED_TRUE;
    }

    /**
     * Only in a "kr" country; true from the 13th through the 15th of May, inclusive. A null
     * calendar means now.
     */
    public static boolean isSessionTeachersDay(Calendar calendar) {
        boolean canBeUse = InfoManager.isEqualCountryCode("kr");

        boolean isTeachersday = false;

        if (canBeUse) {
            if (calendar == null) {
                calendar = Calendar.getInstance();
            }
            // Calendar.MONTH is zero-based, so it is compared with Calendar.MAY rather than with
            // 5.
            int month = calendar.get(Calendar.MONTH);

            if (Calendar.MAY == month) {
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                isTeachersday = (day >= 13 && day <= 15);

            }
        }

        return isTeachersday;

    }

    /** December to February: the main menu's winter skin and effect. */
    public static boolean isWinter() {
        int month = Calendar.getInstance().get(Calendar.MONTH);
        return month == Calendar.DECEMBER || month == Calendar.JANUARY || month == Calendar.FEBRUARY;
    }

    /** April: the main menu's cherry-blossom effect. */
    public static boolean isSessionCherryBlossom() {
        return Calendar.getInstance().get(Calendar.MONTH) == Calendar.APRIL;
    }

    /** The home settings list extra main-menu entries. */
    public static boolean hasExtraMenu() {
        return mSettingModel != null && mSettingModel.tab_contents_home != null
                && mSettingModel.tab_contents_home.extra_menus != null
                && !mSettingModel.tab_contents_home.extra_menus.isEmpty();
    }

    public static boolean isShowingWifiAlertDialog() {

        return isShowingWifiAlertDialog(null);
    }

    /**
     * Without a size, the alert depends only on Wi-Fi and the "WifiAlertOn" preference, which
     * defaults to on; with a size, that size must also be at least 10 × 1024 × 1024 = 10,485,760.
     */
    public static boolean isShowingWifiAlertDialog(Double fileSize) {

        if (fileSize == null) {
            return !DeviceUtil.isWifiAvailable() && KidsPreferences.getInstance().getBoolean("WifiAlertOn", true);
        } else {

            return fileSize >= (10 * 1024 * 1024) && !DeviceUtil.isWifiAvailable() && KidsPreferences.getInstance().getBoolean("WifiAlertOn", true);
        }
    }

    /**
     * Store access is granted once the member has a dateStoreAllowed value.
     */
    public static boolean isStoreAllowed() {
        return mNewMemberInfo.dateStoreAllowed != null;
    }

    /**
     * A blank username is treated as not a trial, without asking ApiManager.
     */
    public static boolean isTrial() {
        String userId = mNewMemberInfo.username;
        if (StringUtil.isNull(userId)) {
            return false;
        }

        return ApiManager.isTrialMode(userId);
    }

    /**
     * True only for APPROVED_TRUE; no role gives false.
     */
    public static boolean isUserApproved() {
        if (InfoManager.myRole == null) {
            return false;
        }

        return InfoManager.myRole.isUserApproved() == Role.STATUS_APPROVED.APPROVED_TRUE;
    }

    /**
     * Needs a known member type and a role other than parent.
     */
    public static boolean isUserTargetB2B() {
        return !InfoManager.whoAmI().equalsIgnoreCase("unknown") && !InfoManager.amIParent();
    }

    public static boolean isUserWaiting() {
        if (InfoManager.myRole == null) {
            return false;
        }

        return InfoManager.myRole.isUserApproved() == Role.STATUS_APPROVED.APPROVED_WAITING;
    }

    /**
     * Needs a role in myRole and one of the four role checks to pass.
     */
    public static boolean isValidUser() {
        return myRole != null && (amINursery() || amITeacher() || amIInstructor() || amIParent());
    }

    /**
     * Compares the current clock time as an "HH:mm" value against each work window and returns
     * true on the first window that contains it.
     */
    public static boolean isWorkTime() {

        if (!mWorkTimeList.isEmpty()) {

            Calendar cal = Calendar.getInstance();
            int h = cal.get(Calendar.HOUR_OF_DAY);
            int m = cal.get(Calendar.MINUTE);

            // Building the current time as "HH:mm" and parsing it with the same pattern puts it on
            // the same base day as the window times, so only the hour and minute are compared.
            String current = String.format("%02d:%02d", h, m);
            Date currentDate = DateFormatUtil.parse(current, "HH:mm");
            Date in, out;

            for (WorkTimeModel time : mWorkTimeList) {

                if (StringUtil.isNotNull(time.time_start) && StringUtil.isNotNull(time.time_end)) {
                    in = DateFormatUtil.parse(time.time_start, "HH:mm");
                    out = DateFormatUtil.parse(time.time_end, "HH:mm");

                    AppLog.v("InfoManager_KIDS", "start:" + time.time_start + ", current:" + current + ", end:" + time.time_end);
                    AppLog.v("InfoManager_KIDS", "start:" + in.getTime() + ", current:" + currentDate.getTime() + ", end:" + out.getTime());

                    // An equal start and end counts as the whole day; when the end comes before
                    // the start the window wraps past midnight, e.g. 22:00 to 06:00 contains both
                    // 23:30 and 05:00.
                    if (out.getTime() == in.getTime()) {
                        return true;
                    } else if (out.getTime() < in.getTime()) {// 예를 들어 end 가 00:20, start 가 11:00 이다.

                        if (currentDate.getTime() >= in.getTime()
                                || currentDate.getTime() <= out.getTime()) {
                            return true;
                        }
                    } else {
                        if ((currentDate.getTime() >= in.getTime()
                                && currentDate.getTime() <= out.getTime())) {
                            return true;
                        }
                    }

                }
            }
        }

        return false;
    }

    /**
     * Removes only the first class with that id, and returns true if one was found.
     */
    public static boolean removeClass(long classNo) {

        for (ClassModel c : mNewClassList) {
            if (c.id == classNo) {
                // Returning right after the removal keeps the for-each loop from reading the list
                // after it has changed, which would throw ConcurrentModificationException.
                mNewClassList.remove(c);
                return true;
            }
        }

        return false;
    }

    /**
     * Stores "" and drops both caches, so the next getUserNickname reloads "" and the key is
     * recomputed.
     */
    public static void removeNickname() {
        KidsPreferences.getInstance().putString("mUserInfo_nick", "");
        KidsPreferences.getInstance().commit();
        userNickname = null;
        userNicknameKey = null;
    }

    /**
     * The selection must be set before updateBySelectRole applies it.
     */
    public static void setSelectedRoll(Role r) {
        MyApp.roleManager.setSelectRole(r);
        MyApp.roleManager.updateBySelectRole();
    }

    /**
     * The id is cached and also committed to preferences, so it survives clear, which only drops
     * the cache.
     */
    public static void setUserId(String id) {

        StringUtil.isNull(userId);

        userId = id;
        KidsPreferences.getInstance().putString("mUserInfo_id", userId);
        KidsPreferences.getInstance().commit();
    }

    /**
     * Resetting the key makes the next getUserNicknameKey use the new nickname.
     */
    public static void setUserNickname(String nickname) {

        userNickname = nickname;
        KidsPreferences.getInstance().putString("mUserInfo_nick", userNickname);
        KidsPreferences.getInstance().commit();
        userNicknameKey = null;
    }

    /**
     * Sorts in place; a null or empty list is left alone.
     */
    public static void sortChildListByBirthday(ArrayList<ChildModel> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        Collections.sort(list, (h1, h2) -> InfoManager.compareChildByBirthday(h1, h2));
    }

    /**
     * Sorts in place by name.
     */
    public static void sortChildListByName(ArrayList<ChildModel> list) {
        if (list.isEmpty()) {
            return;
        }
        Collections.sort(list, (h1, h2) -> InfoManager.compareChildByName(h1, h2));
    }

    public static void sortEmploymentByName(ArrayList<EmployMentModel> list) {
        if (list.isEmpty()) {
            return;
        }
        Collections.sort(list, (h1, h2) -> InfoManager.compareEmploymentByName(h1, h2));
    }

    public static void sortEnrollListByName(ArrayList<EnrollmentModel> list) {
        if (list.isEmpty()) {
            return;
        }
        Collections.sort(list, (h1, h2) -> InfoManager.compareEnrollmentByName(h1, h2));
    }

    /**
     * Checked in the order nursery, teacher, parent, so the first role that matches decides the
     * code; -1 when none applies.
     */
    public static int whichUserType() {
        if (InfoManager.amINursery()) {
            return 0;
        } else if (InfoManager.amITeacher()) {
            return 1;
        } else if (InfoManager.amIParent()) {
            return 2;
        } else {
            return -1;
        }
    }

    /**
     * @return the member's user type, or "unknown" if it isn't set
     */
    public static String whoAmI() {

        return StringUtil.isNull(mNewMemberInfo.type) ? "unknown" : mNewMemberInfo.type;
    }

    /**
     * All enrollments loaded for staff views; parents read mChildList instead.
     */
    public static ArrayList<EnrollmentModel> mEnrollmentList = new ArrayList<EnrollmentModel>();
    public static UserModel mNewMemberInfo = new UserModel();
    public static CenterModel mNewCenterInfo = new CenterModel();
    public static ArrayList<ClassModel> mNewClassList = new ArrayList<ClassModel>();
    /**
     * The member's own children, used when the role is parent.
     */
    public static ArrayList<ChildModel> mChildList = new ArrayList<ChildModel>();
    public static ArrayList<EmployMentModel> mEmploymentList = new ArrayList<EmployMentModel>();
    public static ArrayList<ContractModel> mContractList = new ArrayList<ContractModel>();
    public static ArrayList<PartnersItemModel> mPartnersInfo = new ArrayList<PartnersItemModel>();
    public static ArrayList<WorkTimeModel> mWorkTimeList = new ArrayList<WorkTimeModel>();
    public static SettingModel mSettingModel = new SettingModel();
    /**
     * Update timestamps for the cached data sets; clear() sets each back to 0.
     */
    public static long mMemberInfo_updatedTime = 0;
    public static long mNurseryList_updatedTime = 0;
    public static long mClassList_updatedTime = 0;
    public static long mKidList_updatedTime = 0;
    public static ArrayList<FavoriteProgramModel> mFavoriteProgramList = new ArrayList<>();

    /**
     * Null until activities are loaded, and set back to null by clear; readers check for null
     * before using it.
     */
    public static ArrayList<ActivityModel> mActivityModelList = null;
    public static Intent mStoredIntent = null;
}
