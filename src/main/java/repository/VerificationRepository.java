package repository;

import com.dradalia.talsaro.data.retrofit.ApiResponse2;
import com.dradalia.talsaro.network.model.verification.Verification;

import kotlin.coroutines.Continuation;

public interface VerificationRepository {
    /**
     * Each channel has a create call and a matching Verify call, and both take a Verification.
     */
    Object createVerificationSms(Verification verification,Continuation<? super ApiResponse2> continuation);

    Object createVerificationSmsVerify(Verification verification,Continuation<? super ApiResponse2> continuation);

    Object createVerificationMail(Verification verification,Continuation<? super ApiResponse2> continuation);

    Object createVerificationMailVerify(Verification verification,Continuation<? super ApiResponse2> continuation);

    /**
     * Takes no arguments, unlike the other verification calls.
     */
    Object getVerificationConfirm(Continuation<? super ApiResponse2> continuation);
}
