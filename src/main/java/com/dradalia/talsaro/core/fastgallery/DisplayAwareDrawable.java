package com.dradalia.talsaro.core.fastgallery;

/**
 * A drawable that RecyclingImageView tells when it starts or stops being shown.
 */
public interface DisplayAwareDrawable {
    void setIsDisplayed(boolean isDisplayed);
}
