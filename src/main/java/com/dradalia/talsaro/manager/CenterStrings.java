/*
 * Chooses between a non-academy string resource and an academy one, based on
 * InfoManager.hasCenterTypeAcademy(), and resolves it through the application from MyApp.get().
 */
package com.dradalia.talsaro.manager;

import com.dradalia.talsaro.MyApp;


/**
 * 설명: SA계열의 센터를 분리하기 위함
 * <p/>
 * 사용방법
 * CenterStrings.getStringSA(string_center_template_01, string_center_template_02)
 * ...
 */
public class CenterStrings {
    public static boolean isAcademy() {
        return InfoManager.hasCenterTypeAcademy();
    }

    public static String getStringSA(int resIdNonAcademy, int resIdAcademy) {
        if (isAcademy()) {
            return MyApp.get().getString(resIdAcademy);
        } else {
            return MyApp.get().getString(resIdNonAcademy);
        }
    }

    /**
     * The varargs are passed on as format arguments, so both resources need placeholders that
     * match them.
     */
    public static String getStringSA(int resIdNonAcademy, int resIdAcademy, Object... str) {
        if (isAcademy()) {
            return MyApp.get().getString(resIdAcademy, str);
        } else {
            return MyApp.get().getString(resIdNonAcademy, str);
        }
    }

    /**
     * Only academy centers with the flag set get the member wording, and that helper changes text
     * only when the country code is "jp".
     */
    public static String getStringSA(int resId, boolean isChangeChildToMember) {
        String str = MyApp.get().getString(resId);
        if (isAcademy() && isChangeChildToMember) {
            str = CenterTermManager.getInstance().getTextChildToMember(str);
        }

        return str;
    }
}
