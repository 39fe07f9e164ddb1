package repository;

import com.dradalia.talsaro.data.retrofit.ApiResponse2;
import com.dradalia.talsaro.network.model.translate.TranslateRequest;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface TranslateRepository {
    Object fetchSupportLanguages(String deviceLocale,Continuation<? super ApiResponse2> continuation);
    /**
     * The map carries extra string pairs sent alongside the translate request.
     */
    Object translateText(TranslateRequest translateRequest, Map<String, String> map,Continuation<? super ApiResponse2> continuation);
}
