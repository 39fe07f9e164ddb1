/*
 * Declares one suspend-style call that sends a map of mixed values and yields an ApiResult.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface GrammarCheckRepository {
    Object grammarCheck(HashMap<String, Object> map, Continuation<? super ApiResult> continuation);
}
