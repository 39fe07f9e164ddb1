package repository

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.verification.Verification

interface VerificationRepository {
    /**
     * Each channel has a create call and a matching Verify call, and both take a Verification.
     */
    suspend fun createVerificationSms(verification: Verification): ApiResponse2

    suspend fun createVerificationSmsVerify(verification: Verification): ApiResponse2

    suspend fun createVerificationMail(verification: Verification): ApiResponse2

    suspend fun createVerificationMailVerify(verification: Verification): ApiResponse2

    /**
     * Takes no arguments, unlike the other verification calls.
     */
    suspend fun getVerificationConfirm(): ApiResponse2
}
