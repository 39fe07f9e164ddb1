package com.dradalia.talsaro;

import android.content.Intent;

/**
 * A page that its host activity tells of an API result, a data change, or an activity result.
 */
public interface DataChangeListener {
    void apiDataChanged(Object obj);

    void notifyDataChanged();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
