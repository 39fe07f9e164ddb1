/*
 * Declares suspending verification calls by SMS or mail, each returning an ApiResult; each channel
 * pairs a create call with a verify call, both taking a Verification.
 */
package repository

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.verification.Verification

interface VerificationRepository {
    suspend fun createVerificationSms(verification: Verification): ApiResult

    suspend fun createVerificationSmsVerify(verification: Verification): ApiResult

    suspend fun createVerificationMail(verification: Verification): ApiResult

    suspend fun createVerificationMailVerify(verification: Verification): ApiResult

    suspend fun getVerificationConfirm(): ApiResult
}
