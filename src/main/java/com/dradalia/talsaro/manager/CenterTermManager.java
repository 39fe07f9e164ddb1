/*
 * Adjusts titles, hints, labels and strings for centers of the academy type by swapping in
 * academy-specific resources. Each view method returns on a null view and does nothing when the
 * center is not an academy, so the text or hint already set on the view stays. getResId maps
 * generic resource ids to academy or kindergarten variants and returns any other id unchanged. The
 * text-rewriting helpers replace Japanese words in a string, but only for academy centers whose
 * country code is "jp".
 */
package com.dradalia.talsaro.manager;

import static com.dradalia.talsaro.StringResourceIds.*;

import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.data.MenuItem;
import com.dradalia.talsaro.util.StringUtil;

/**
 * 설명 :
 * 어린이집과 유치원이 아닌 학원과 같은 교습장소 역할을 할때 사용하기 위한 클래스
 */

public class CenterTermManager {
    /**
     * Created on the first getInstance call; the class keeps no other state, so all behaviour
     * comes from InfoManager.
     */
    private static CenterTermManager instance;

    private CenterTermManager() {
    }

    public static CenterTermManager getInstance() {
        if (instance == null) {
            instance = new CenterTermManager();
        }
        return instance;
    }

    /**
     * Asked on every call instead of being cached, so a change of center type takes effect on the
     * next call.
     */
    public boolean isAcademy() {
        return InfoManager.hasCenterTypeAcademy();
    }

    public boolean isKindergarten() {
        return InfoManager.isCenterTypeKindergarten();
    }

    public void centerSettingTitle(ActionBar actionBar) {
        if (actionBar == null) {
            return;
        }
        // There is no else branch, so non-academy centers keep whatever title the action bar
        // already has.
        if (isAcademy()) {
            actionBar.setTitle(center_base_info_title_academy);
        }
    }

    // @공지사항 작성(TextView)
    public void noticeWriteHint(TextView view) {
        if (view == null) {
            return;
        }
        if (isAcademy()) {
            view.setHint(hint_admin_notice_write_academy);
        }
    }

    // @앨범 작성(TextView)
    public void albumWriteHint(TextView view) {
        if (view == null) {
            return;
        }
        if (isAcademy()) {
            view.setHint(hint_admin_album_write_academy);
        }
    }

    // @리포트 작성(TextView)
    public void reportWriteHint(TextView view) {
        if (view == null) {
            return;
        }
        if (isAcademy()) {
            view.setHint(hint_admin_report_write_academy);
        }
    }

    // @리포트(부모용) 작성(TextView)
    public void reportWriteHintForParent(TextView view) {
        if (view == null) {
            return;
        }
        if (isAcademy()) {
            view.setHint(hint_memo_write_parent_academy);
        }
    }

    // @센터설정-정보(TextView)
    public void centerSettingInfoTitle(TextView view) {
        if (view == null) {
            return;
        }
        if (isAcademy()) {
            view.setText(nursery_info_academy);
        }
    }

    // @센터설정-위치(TextView)
    public void centerSettingLocationTitle(TextView view) {
        if (view == null) {
            return;
        }
        if (isAcademy()) {
            view.setText(nursery_locale_academy);
        }
    }

    // @관리자_기본설정(TextView)
    public void adminDeafultSetting(TextView view) {
        if (view == null) {
            return;
        }
        if (isAcademy()) {
            view.setText(admin_nursery_label_academy);
        }
    }

    public void adminManagementTitle(TextView view) {
        if (view == null) {
            return;
        }
        if (isAcademy()) {
            view.setText(admin_manage_nursery_academy);
        }
    }

    // @관리자설정-아이(TextView)
    public void babyManagementTitle(TextView view) {
        if (view == null) {
            return;
        }
        if (isAcademy()) {
            view.setText(admin_manage_baby_title_academy);
        }
    }

    // @미등록된 아이가 없습니다(TextView)
    public void noUnauthorizedKid(TextView view) {
        if (view == null) {
            return;
        }
        if (isAcademy()) {
            view.setText(no_unauthorized_kids_academy);
        }
    }

    // @미등록된 아이(TextView)
    public void unauthorizedKids(TextView view, String countStr) {
        // countStr is appended right after the academy label with no separator, so the caller
        // supplies any spacing.
        if (view == null) {
            return;
        }
        if (isAcademy()) {
            view.setText(MyApp.get().getString(unauthorized_kids_academy) + countStr);
        }
    }

    // @아이 퇴원처리 및 거절하기(TextView)
    public void babyOutReject(TextView titleView, TextView infoView) {
        if (titleView == null || infoView == null) {
            return;
        }
        if (isAcademy()) {
            titleView.setText(leave_the_child_academy);
            infoView.setText(leave_the_child_academy_desc);
        }
    }

    // @근무시간 메시지에 시간(TextView)
    public void setWorkTimeMessageTitle(TextView view) {
        if (view == null) {
            return;
        }
        if (isAcademy()) {
            view.setText(work_time_message_time_academy);
        }
    }

    // @소속반 아이수(TextView)
    public void classListNumOfChildren(TextView view) {
        if (view == null) {
            return;
        }
        if (isAcademy()) {
            view.setText(num_of_children_academy);
        }
    }

    // @합반 배정하기(TextView)
    public void moveMultiClass(TextView view) {
        if (view == null) {
            return;
        }
        if (isAcademy()) {
            view.setText(move_multiple_class_academy);
        }
    }

    // @전원 보기(TextView, int)
    public void allEnrollment(TextView view, int num) {
        if (view == null) {
            return;
        }
        if (isAcademy()) {
            // num fills the format placeholder of the academy resource.
            view.setText(MyApp.get().getString(all_enrollment_academy, num));
        }
    }

    // @원 이름을 입력해주세요.(EditText)
    public void centerNameHint(TextView view) {
        if (view == null) {
            return;
        }
        if (isAcademy()) {
            view.setHint(jp_join_academy_center_name_hint);
        }
    }

    // @전화번호를 입력해주세요.(EditText)
    public void centerPhoneNumberHint(TextView view) {
        if (view == null) {
            return;
        }
        if (isAcademy()) {
            view.setHint(jp_join_academy_center_phonenumber_hint);
        }
    }

    // @어린이집아카데미(String/resId)
    public String getStringConsideringAcademy(int resIdNonAcademy, int resIdAcademy) {
        // Same choice as CenterStrings.getStringSA, but reached through the singleton.
        if (isAcademy()) {
            return MyApp.get().getString(resIdAcademy);
        } else {
            return MyApp.get().getString(resIdNonAcademy);
        }
    }

    // @어린이집아카데미(String/resId-String)
    public String getStringConsideringAcademy(int resIdNonAcademy, int resIdAcademy, String str) {
        if (isAcademy()) {
            // str is passed as the single format argument, so both resources need a matching
            // placeholder.
            return MyApp.get().getString(resIdAcademy, str);
        } else {
            return MyApp.get().getString(resIdNonAcademy, str);
        }
    }

    // @어린이집아카데미(TextView/resId)
    public void setTextViewConsideringAcademy(TextView view, int resIdAcademy) {
        if (view == null) {
            return;
        }
        // Only academy centers are changed; no non-academy resource is applied, so other centers
        // keep the view's current text.
        if (isAcademy()) {
            view.setText(MyApp.get().getString(resIdAcademy));
        }
    }

    // 아카데미/유치원에 맞는 리소스 ID로 변환
    public int getResId(int resId) {
        // The academy check comes first, so a center reporting both types gets the academy
        // mapping. For example, poll_type_nursery becomes poll_type_academy for an academy. For a
        // kindergarten, only poll_type_nursery_detail is remapped, and any unlisted id is returned
        // as passed.
        if (isAcademy()) {
            if (resId == notice_type_nursery) {
                return notice_type_nursery_academy;
            } else if (resId == notice_type_nursery_detail) {
                return notice_type_nursery_detail_academy;
            } else if (resId == notice_type_teacher_full) {
                return notice_type_teacher_full_academy;
            } else if (resId == notice_all_class) {
                return notice_all_class_academy;
            } else if (resId == poll_type_nursery) {
                return poll_type_academy;
            } else if (resId == poll_type_nursery_detail) {
                return poll_type_nursery_detail_academy;
            } else if (resId == poll_type_teacher_full) {
                return poll_type_teacher_full_academy;
            }
        } else if (isKindergarten()) {
            if (resId == poll_type_nursery_detail) {
                return poll_type_nursery_detail_kindergarten;
            }
        }

        return resId;
    }

    public void setMenuLabel(MenuItem menu) {
        if (menu == null) {
            return;
        }
        if (isAcademy()) {
            menu.setLabel(MyApp.get().getString(admin_title_academy));
        }
    }

    public String getTextChildToMember(String str) {
        if (StringUtil.isNotNull(str)) {
            if (isAcademy() && InfoManager.isEqualCountryCode("jp")) {
                // replaceAll takes a regular expression, so the alternation replaces every 園児 and
                // every 子ども; for example, "園児一覧" becomes "メンバー一覧".
                str = str.replaceAll("園児|子ども", "メンバー");
            }
        }
        return str;
    }

    public void changeTextChildToMember(TextView view) {
        if (null != view) {
            // The text is read back through toString(), so any styling spans on it are dropped
            // when the rewritten string is set.
            view.setText(getTextChildToMember(view.getText().toString()));
        }
    }

    // @센터(String)
    public String getTextNurseryToFacility(String str) {
        if (StringUtil.isNotNull(str)) {
            if (isAcademy() && InfoManager.isEqualCountryCode("jp")) {
                // Only the whole word 保育園 is replaced; for example, "保育園情報" becomes "施設情報".
                str = str.replaceAll("保育園", "施設");
            }
        }
        return str;
    }

    public void changeTextNurseryToFacility(TextView view) {
        if (null != view) {
            view.setText(getTextNurseryToFacility(view.getText().toString()));
        }
    }

    // @센터(String)
    public String getTextNurseryToFacility2(String str) {
        if (StringUtil.isNotNull(str)) {
            if (isAcademy() && InfoManager.isEqualCountryCode("jp")) {
                // Every single 園 is replaced, so "保育園" becomes "保育施設" and "園児" becomes "施設児".
                // Running getTextNurseryToFacility first turns 保育園 into 施設 before this broader
                // replacement can reach it.
                str = str.replaceAll("園", "施設");
            }
        }
        return str;
    }
}
