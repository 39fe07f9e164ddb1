package com.dradalia.talsaro.task;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * 이 클래스는 비동기 방식으로 동작하는 작업들의 진행 상태를 관리하기 위해 사용된다.
 * 원하는 작업에 대해 {@link #addObservationKey(int)} 함수를 호출하여 key값을 등록하고 {@link #setDone(int)}를 이용해
 * 해당 작업이 끝난 상태임을 표시한다.
 * 각 작업에 할당된 key에 대해서
 * {@link #setObservationKeys(int...)}를 호출하여 각각의 작업의 완료여부를 관리하고,
 * 모든 작업이 완료된경우 지정된 {@link CompleteCallback}을 호출한다.
 * <p/>
 */
public class RequestStatus implements Parcelable {
    public static final Creator<RequestStatus> CREATOR =
            new Creator<RequestStatus>() {
                @Override
                public RequestStatus createFromParcel(Parcel in) {
                    return new RequestStatus(in);
                }

                @Override
                public RequestStatus[] newArray(int size) {
                    return new RequestStatus[size];
                }
            };
    /**
     * Maps each observed key to whether its task is done; only this map is written to a Parcel.
     */
    private final HashMap<Integer, Boolean> mStatusMap = new HashMap<>();
    /**
     * Not parcelled, so an instance rebuilt from a Parcel has no callback until one is set again.
     */
    private CompleteCallback mCallback;

    public RequestStatus() {}

    public RequestStatus(Parcel in) {
        // Restores only the key-to-done map written by writeToParcel; the callback is not
        // restored.
        in.readMap(mStatusMap, RequestStatus.class.getClassLoader());
    }

    /**
     * 이 객체를 통해 완료여부를 관찰할 작업의 key값을 추가한다. 이미 등록된 key라면
     * 해당 작업은 다시 완료되지 않은 상태가 된다.
     *
     * @param key 완료 여부를 관찰할 작업의 key 값
     * @see #setObservationKeys(int...)
     */
    public void addObservationKey(int key) {
        // Re-adding a key that is already done resets it to not done.
        mStatusMap.put(key, false);
    }

    /**
     * {@link #setObservationKeys(int...)} 함수를 통해 설정한 모든 {@code key}들을 해제시킨다.
     */
    public synchronized void clearStatus() {
        mStatusMap.clear();
    }

    /**
     * {@code key}에 해당하는 작업이 관찰 대상이고 완료되었다면
     * 이 함수는 {@code true}를 반환한다.
     *
     * @param key 완료 여부를 확인할 작업의 key 값
     * @return 완료여부. {@code key}에 해당하는 작업이 관찰할 대상이 아닌경우, {@code false}를 반환.
     */
    public synchronized boolean isDone(int key) {
        // A key that is not observed counts as not done, so it can never complete a wait.
        return mStatusMap.containsKey(key) && Boolean.TRUE.equals(mStatusMap.get(key));
    }

    /**
     * 설정 가능한 key들 중 {@code key}에 해당하는 작업을 관찰 대상에서 제거시킨다.
     *
     * @param key 해제할 작업의 key
     * @see #setObservationKeys(int...)
     * @see #addObservationKey(int)
     */
    public void removeObservationKey(int key) {
        mStatusMap.remove(key);
    }

    /**
     * 이 객체를 통해 완료여부를 관찰할 작업들의 완료여부가 갱신된 후, {@link CompleteCallback#onComplete()}가
     * 호출되도록 하기 위해 {@code callback}을 설정한다.
     *
     * @param callback {@link CompleteCallback#onComplete()}를 호출할 {@link CompleteCallback}
     * @see #setCompleteCallback(CompleteCallback, int...)
     * @see #addObservationKey(int)
     */
    public void setCompleteCallback(CompleteCallback callback) {
        mCallback = callback;
    }

    /**
     * 이 객체를 통해 완료여부를 관찰할 작업들의 완료여부가 갱신된 후, {@link CompleteCallback#onComplete()}가
     * 호출되도록 하기 위해 {@code callback}을 설정한다. 기존 key들을 해제하고 매개변수 {@code keys}로 전달된
     * 모든 key들에 대해 완료여부를 관찰한다.
     *
     * @param callback {@link CompleteCallback#onComplete()}를 호출할 {@link CompleteCallback}
     * @see #setCompleteCallback(CompleteCallback)
     * @see #addObservationKey(int)
     */
    public void setCompleteCallback(CompleteCallback callback, int... keys) {
        setCompleteCallback(callback);
        // The callback is set first, then the old keys are cleared and the new keys are registered
        // as not done.
        setObservationKeys(keys);
    }

    /**
     * 관찰 중인 {@code key}값을 갖는 작업이 끝난 상태임을 표시한다. 관찰 대상이 아닌 key는 무시된다.
     * 이 때, 설정된 {@link CompleteCallback}이 있고 모든 작업이 완료되었다면 {@link CompleteCallback#onComplete()}가
     * 호출된다.
     *
     * @param key 완료 여부를 갱신할 작업의 key 값
     * @see #addObservationKey(int)
     * @see #setCompleteCallback(CompleteCallback)
     */
    public synchronized void setDone(int key) {
        // Keys that are not observed are ignored, so they cannot trigger the callback.
        if (mStatusMap.containsKey(key)) {
            mStatusMap.put(key, true);
            // The check runs on every accepted call, so marking an already done key again calls
            // onComplete again. The callback runs while this object's lock is held.
            if (mCallback != null && isDone()) {
                mCallback.onComplete();
            }
        }
    }

    /**
     * 기존 key들을 해제하고, 이 객체를 통해 완료여부를 관찰하기 위해 {@code keys}을 설정한다.
     *
     * @param keys 설정하고자 하는 key 값들의 배열
     * @see #setCompleteCallback(CompleteCallback)
     */
    public void setObservationKeys(int... keys) {
        // Clearing first means keys from a previous round never hold back completion.
        clearStatus();
        for (int key : keys) {
            addObservationKey(key);
        }
    }

    /**
     * {@code keys}에 해당하는 작업이 모두 관찰 대상이고 완료되었다면
     * 이 함수는 {@code true}를 반환한다.
     *
     * @param keys 완료 여부를 확인할 작업의 key 값들
     * @return 완료여부. {@code key}에 대해 {@link #isDone(int)}을 호출하며,
     * 하나라도 {@code false}를 반환할 경우 {@code false}를 반환한다.
     */
    public boolean isDone(int... keys) {
        for (int key : keys) {
            if (!isDone(key)) {
                return false;
            }
        }
        // An empty keys array counts as done.
        return true;
    }

    /**
     * 관찰 중인 모든 작업들이 완료되었다면
     * 이 함수는 {@code true}를 반환한다. 모든 key들에 대해 {@link #isDone(int)}를 호출하며,
     * 하나라도 {@code false}를 반환할 경우 {@code false}를 반환한다.
     *
     * @return 완료여부.
     */
    public boolean isDone() {
        for (int key : mStatusMap.keySet()) {
            if (!isDone(key)) {
                return false;
            }
        }
        // With no observed keys this returns true, so setDone can never reach it with an empty map
        // because it ignores unknown keys.
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(mStatusMap);
    }

    public interface CompleteCallback {
        void onComplete();
    }
}
