package repository;

import com.dradalia.talsaro.data.retrofit.ApiResponse2;
import com.dradalia.talsaro.network.model.classes.ClassCreateRequest;
import com.dradalia.talsaro.network.model.classes.ClassModel;

import java.util.HashMap;

import functions.Function2;
import kotlin.coroutines.Continuation;
import app.core.types.UnitObject;

/**
 * Class endpoints. The classList query values are Integer, and classDelete needs only classId.
 */
public interface ClassApi {
    Object classList(
            long centerId,
            HashMap<String, Integer> queryMap,
            Continuation<? super ApiResponse2> continuation);


    /**
     * pk is the id of the class being edited inside centerId.
     */
    Object classEdit(
            long centerId,
            long pk,
            ClassModel classModel,
            Continuation<? super ApiResponse2> continuation);

    Object classDelete(
            long classId,
            Continuation<? super ApiResponse2> continuation);

    Object classCreate(
            long centerId,
            ClassModel classModel,
            Continuation<? super ApiResponse2> continuation);

    /**
     * An overload with no centerId, so any center context must come from classModel or elsewhere.
     */
    Object classCreate(ClassModel classModel, Continuation<? super ApiResponse2> continuation);

    Object classWrittenReportList(
            long classId,
            String date,
            Continuation<? super ApiResponse2> continuation);

    Object classInvitationList(
            long classId,
            Continuation<? super ApiResponse2> continuation);

    /**
     * Takes a ClassCreateRequest, not a ClassModel like classEdit does.
     */
    Object classUpdate(
            long classId,
            ClassCreateRequest classCreateRequest,
            Continuation<? super ApiResponse2> continuation);

    /**
     * The three fetchClassList overloads complete with UnitObject, not ApiResponse2. They narrow
     * from an explicit center plus callback down to no arguments at all.
     */
    Object fetchClassList(
            long centerId,
            Function2 beforeCallback,
            Continuation<? super UnitObject> continuation);

    Object fetchClassList(
            Function2 beforeCallback,
            Continuation<? super UnitObject> continuation);

    Object fetchClassList(Continuation<? super UnitObject> continuation);
}
