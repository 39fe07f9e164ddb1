package com.dradalia.talsaro.network.model.attendance.firebase;

import java.util.HashMap;
import java.util.Locale;

/**
 * 각 key에 대해 언어 코드(key)별 라벨(value)을 담은 HashMap을 관리하는 클래스
 */
public final class AttendItemMap extends HashMap<String, HashMap<String, String>> {

    /**
     * Lookup order is device language, then English, then the key itself; a null key gives "".
     */
    public final String getLabel(String key) {
        String str = null;
        // Only the language part of the locale is used, so "en_US" and "en_GB" both look up "en".
        String defLang = Locale.getDefault().getLanguage();
        String defLang2 = Locale.ENGLISH.getLanguage();
        if(key != null) {
            HashMap<String, String> value = this.get(key);
            if(value != null) {
                str = value.get(defLang);
                if(str == null) {//::defLang 해당 언어의 데이터가 없음
                    str = value.get(defLang2);//영어 데이터를 가져옴
                    if(str == null) {//defLang2 해당 언어의 데이터가 없음
                        str = key;
                    }
                }
            } else {
                // 라벨이 없으면 key를 그대로 사용
                str = key;
            }
        }
        return str == null ? "" : str;
    }
}
