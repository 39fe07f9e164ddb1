/*
 * Image button that cycles through flash statuses on each click and shows the drawable tied to the
 * current one. A click advances index with wraparound, applies that status, then lets an optional
 * listener return another status to show instead. setStatus and setStatuses drive it directly and
 * keep index at the shown status's position.
 */
package com.dradalia.talsaro.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.dradalia.talsaro.DrawableRes;

import java.util.Arrays;

public class FlashButton extends AppCompatImageView {

    public enum Status {
        AUTO(DrawableRes.vic_flash_auto_black),
        ON(DrawableRes.vic_flash_on_white),
        OFF(DrawableRes.vic_flash_off_white),
        ;

        int resId;

        Status(int resId) {
            this.resId = resId;
        }

        public int getResId() {
            return resId;
        }
    }

    /**
     * Called after each click with the status just applied; returning a status replaces it,
     * returning null keeps it.
     */
    public interface OnStatusChangeListener {
        Status onChangeStatus(Status currentStatus);
    }

    private OnStatusChangeListener changeListener;

    /**
     * Order of the cycle. setStatus looks entries up by their position in this list, so any
     * order works.
     */
    private Status[] statuses = {Status.AUTO, Status.ON, Status.OFF};

    private int index;

    public FlashButton(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        setOnClickListener(this::cycleStatus);

        setStatus(this.statuses[0]); // 기본 상태 설정
    }

    /**
     * With the default list, ON at 1 goes to OFF at 2, and OFF wraps to AUTO at 0; a status
     * returned by the listener also moves index, so the next click continues from it.
     */
    private void cycleStatus(View v) {
        this.index++;
        if(this.index >= statuses.length) {
            this.index = 0;
        }

        Status newStatus = this.statuses[this.index];
        setStatus(newStatus);

        if (this.changeListener != null) {
            Status next = changeListener.onChangeStatus(newStatus);
            if (next != null) {
                // 새로운 상태가 설정되면, 해당 이미지도 업데이트
                setStatus(next);
            }
        }
    }

    public void setStatus(Status newStatus) {
        if (newStatus != null) {
            // A status not in statuses sets index to -1 and keeps the image, so the next click
            // lands on position 0.
            index = Arrays.asList(statuses).indexOf(newStatus);
            if (index >= 0) { // 유효한 인덱스인 경우만 처리
                setImageResource(statuses[index].getResId());
            }
        }
    }

    /**
     * Null or empty input changes nothing; otherwise the copied order takes effect and its first
     * entry is shown.
     */
    public void setStatuses(Status... statuses) {
        if (statuses != null && statuses.length > 0) {
            this.statuses = Arrays.copyOf(statuses, statuses.length);
            setStatus(this.statuses[0]);
        }
    }

    public FlashButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FlashButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setOnChangeListener(OnStatusChangeListener changeListener) {
        this.changeListener = changeListener;
    }
}
