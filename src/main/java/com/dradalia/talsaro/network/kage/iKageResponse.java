package com.dradalia.talsaro.network.kage;

/**
 * Callback that receives either a result or a KageException, plus progress updates while loading.
 */
public interface iKageResponse<T, Progress> {
    public void success(T result);

    public void fail(KageException ke);

    public void onProgressUpdate(Progress progress, boolean isLoading);
}
