package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.verification.Verification
import repository.VerificationRepository

/**
 * Each call goes through apiHandler from BaseRepository, so every method returns an ApiResult
 * instead of the raw service result, and callers handle success and failure in one shape.
 */
class VerificationRepositoryImpl : BaseRepository(), VerificationRepository {
    override suspend fun createVerificationMail(verification: Verification): ApiResult {
        return apiHandler {
            MyApp.mKApiService.verification_mail(verification)
        }
    }

    /**
     * The mail and SMS pairs are separate steps: the plain call starts a verification, the Verify
     * call submits the same Verification model back to be checked.
     */
    override suspend fun createVerificationMailVerify(verification: Verification): ApiResult {
        return apiHandler {
            MyApp.mKApiService.verification_mail_verify(verification)
        }
    }

    override suspend fun createVerificationSms(verification: Verification): ApiResult {
        return apiHandler {
            MyApp.mKApiService.verification_sms(verification)
        }
    }

    override suspend fun createVerificationSmsVerify(verification: Verification): ApiResult {
        return apiHandler {
            MyApp.mKApiService.verification_sms_verify(verification)
        }
    }

    /**
     * Takes no input; it asks the service for the current confirmation state.
     */
    override suspend fun getVerificationConfirm(): ApiResult {
        return apiHandler {
            MyApp.mKApiService.verification_confirm()
        }
    }
}
