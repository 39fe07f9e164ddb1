package com.dradalia.talsaro;

import android.content.Intent;

/**
 * 메인-화면 프레그먼트 사이 메시지 통신 규약
 */
public interface FragmentCallback {


    /**
     * Forwards an activity result to the fragment.
     */
    void onFragmentResult(int requestCode, int resultCode, Intent data);

    void onVisible(boolean isVisible);

    void notifyDataChanged();

    void apiFragmentDataChanged(Object data);
}
