package repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.verification.Verification
import repository.VerificationRepository

interface VerificationRepository {
    suspend fun createVerificationMail(verification: Verification): ApiResponse2

    suspend fun createVerificationMailVerify(verification: Verification): ApiResponse2

    suspend fun createVerificationSms(verification: Verification): ApiResponse2

    suspend fun createVerificationSmsVerify(verification: Verification): ApiResponse2

    suspend fun getVerificationConfirm(): ApiResponse2
}
