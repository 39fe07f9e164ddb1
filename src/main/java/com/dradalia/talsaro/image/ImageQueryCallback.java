package com.dradalia.talsaro.image;

/**
 * Answers a media query: each found item as it comes, then the whole result.
 */
public interface ImageQueryCallback<T> {
    void onImageQueryProgress(T data);

    void onImageQueryComplete(T data);
}
