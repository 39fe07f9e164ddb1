/*
 * Declares suspend calls for medication requests and their replies; each completes its
 * Continuation with an ApiResult.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;
import com.dradalia.talsaro.network.model.medication.MedicationModel;
import com.dradalia.talsaro.network.model.medication.MedicationReport;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface MedicationApi {

    /**
     * The paging map here holds Long values, unlike the String or Integer maps in the album calls.
     */
    Object getMedicationList(long centerId, Map<String, Long> pageSizeMap, Continuation<? super ApiResult> $completion);

    Object getMedication(long medicationId, Continuation<? super ApiResult> $completion);

    Object createMedication(MedicationModel medicationModel, Continuation<? super ApiResult> $completion);

    /**
     * Reply create and update both take the medication id plus a MedicationReport body.
     */
    Object createMedicationReply(long medicationId, MedicationReport medicationReport, Continuation<? super ApiResult> $completion);

    Object deleteMedication(long medicationId, Continuation<? super ApiResult> $completion);

    Object updateMedicationReply(long medicationId, MedicationReport medicationReport, Continuation<? super ApiResult> $completion);

    /**
     * Void and without a Continuation, so this is a synchronous call rather than a suspend
     * function.
     */
    void enableRoleChange();

}
