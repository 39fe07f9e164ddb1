/*
 * Keeps two meal counters in one lazily created instance that is restored from the JSON stored
 * under "mLocalValue" in AppPreferences. commit writes the shared instance back under the same
 * key.
 */
package com.dradalia.talsaro.data;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.util.StringUtil;

public class LocalValue extends CommonClass {
    private volatile static LocalValue mUniqueInstance;
    public static LocalValue getInstance() {
        // Double-checked locking on the volatile field makes the preferences read happen at most
        // once, even when several threads race on the first call.
        if(mUniqueInstance == null) {
            synchronized (LocalValue.class) {
                if(mUniqueInstance == null) {
                    String json = AppPreferences.getInstance().getString("mLocalValue", "");
                    if(StringUtil.isNotNull(json))
                        mUniqueInstance = CommonClass.fromJSon(LocalValue.class, json);
                    else {
                        mUniqueInstance = new LocalValue();
                    }
                }
            }
        }
        return mUniqueInstance;
    }

    public int countMealWrite;

    public int countMealOpen;

    public void commit() {
        // This serializes the shared instance, not the receiver, so calling commit on any
        // LocalValue saves the singleton.
        AppPreferences.getInstance().putString("mLocalValue", mUniqueInstance.toJson());
    }
}
