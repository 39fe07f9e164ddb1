/*
 * Suspending calls for electronic attendance: tags per class, the centre's chosen partner, and its
 * readers. Each Java method returns Object and ends with a Continuation, the shape Kotlin gives a
 * suspend function, and resolves to an ApiResult.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;
import com.dradalia.talsaro.network.model.attendance.electronic.Partner;
import com.dradalia.talsaro.network.model.attendance.electronic.Reader;
import com.dradalia.talsaro.network.model.attendance.electronic.Tag;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface ElectronicAttendanceApi {
    Object getTags(long centerId, long classId, Continuation<? super ApiResult> continuation);

    Object insertTag(long centerId, long classId, Tag tag, Continuation<? super ApiResult> continuation);

    /**
     * A tag is deleted by its own id alone, without centre or class.
     */
    Object deleteTag(long tagId, Continuation<? super ApiResult> continuation);

    /**
     * The partner list is looked up by a string key rather than by centre.
     */
    Object getPartnerList(String key, Continuation<? super ApiResult> continuation);

    /**
     * This overload takes free-form query parameters; the next takes typed ones.
     */
    Object getCenterTagChildren(long centerId, HashMap<String, Object> parameters, Continuation<? super ApiResult> continuation);

    /**
     * The boxed Long and Boolean parameters can be passed as null.
     */
    Object getCenterTagChildren(long centerId, Long isDetailed, Boolean withClasses, Continuation<? super ApiResult> continuation);

    Object getCenterSelectedPartner(long centerId, Continuation<? super ApiResult> continuation);

    Object updateCenterPartner(long centerId, Partner partner, Continuation<? super ApiResult> continuation);

    Object getCenterReaderList(long centerId, Continuation<? super ApiResult> continuation);

    Object insertCenterReader(long centerId, Reader reader, Continuation<? super ApiResult> continuation);


    /**
     * Only the centre id is passed; no reader id is given.
     */
    Object deleteCenterReader(long centerId, Continuation<? super ApiResult> continuation);

}
