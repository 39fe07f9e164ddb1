/*
 * Declares the injection entry point that the activity base casts its component to and calls once.
 */
package com.dradalia.talsaro.datacall.consultation;

public interface ConsultationSettingComponent {
    void injectConsultationSettingActivity(ConsultationSettingActivity activity);
}
