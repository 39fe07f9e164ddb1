/*
 * Returns the MyInfo view model's fully qualified class name.
 */
package com.dradalia.talsaro.myinfo;

public abstract class MyInfoViewModelName {
    public static String provide() {
        return "com.dradalia.talsaro.myinfo.MyInfoViewModel";
    }
}
