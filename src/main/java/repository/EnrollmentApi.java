package repository;

import analytics.AnalyticsReportCallback;
import com.dradalia.talsaro.data.retrofit.ApiResponse2;
import com.dradalia.talsaro.network.model.enrollment.EnrollMentMove;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel;
import com.dradalia.talsaro.network.model.invite.AcceptModel;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * Enrollment contract; the getEnrollmentList overloads resolve to Unit rather than
 * ApiResponse2, so they report completion instead of handing back a response.
 */
public interface EnrollmentApi {
    // 사용자에 대한 등록 리스트
    Object getEnrollmentList(Continuation<? super Unit> continuation);
    /**
     * The same request as the no-argument form, with a callback that receives analytics reporting.
     */
    Object getEnrollmentList(AnalyticsReportCallback analyticsReportCallback, Continuation<? super Unit> continuation);
    /**
     * forceNetwork requests a network fetch; what false does is left to the implementation.
     */
    Object getEnrollmentList(boolean forceNetwork, Continuation<? super Unit> continuation);
    /**
     * Combines both options: forced network fetch and analytics callback.
     */
    Object getEnrollmentList(boolean forceNetwork, AnalyticsReportCallback analyticsReportCallback, Continuation<? super Unit> continuation);


    // update enroll accept
    Object updateEnrollmentAccept(ArrayList<AcceptModel> acceptModels, Continuation<? super ApiResponse2> continuation);
    // update enroll cancel
    Object updateEnrollmentCancel(long enrollmentId, Continuation<? super ApiResponse2> continuation);

    /**
     * @param enrollmentId     id of the enrollment
     * @param enrollmentModel  a body model
     * @param continuation     a callback to handle async result
     * @return update selected enrollment information
     */
    Object updateEnrollment(long enrollmentId, EnrollmentModel enrollmentModel, Continuation<? super ApiResponse2> continuation);

    /**
     * @param enrollmentId id of the enrollment
     * @param continuation a callback to handle async result
     * @return update enroll out
     */
    Object updateEnrollmentOut(long enrollmentId, Continuation<? super ApiResponse2> continuation);

    /**
     * @param enrollmentId id of the enrollment
     * @param eModel       a body model
     * @param continuation a callback to handle async result
     * @return update enroll add class
     */
    Object updateEnrollmentAddClasses(long enrollmentId, EnrollMentMove eModel, Continuation<? super ApiResponse2> continuation);

    /**
     * @param enrollmentId id of the enrollment
     * @param eModel       a body model
     * @param continuation a callback to handle async result
     * @return update enroll add class all
     */
    Object updateEnrollmentAddClassesAll(long enrollmentId, EnrollMentMove eModel, Continuation<? super ApiResponse2> continuation);

    /**
     * @param enrollmentId     id of the enrollment
     * @param enrollmentModel  a body model
     * @param continuation     a callback to handle async result
     * @return enroll move class
     */
    Object updateEnrollmentMoveClasses(long enrollmentId, EnrollMentMove enrollmentModel, Continuation<? super ApiResponse2> continuation);

    /**
     * @param enrollmentId     id of the enrollment
     * @param enrollmentModel  a body model
     * @param continuation     a callback to handle async result
     * @return enroll move class all
     */
    Object updateEnrollmentMoveClassesAll(long enrollmentId, EnrollMentMove enrollmentModel, Continuation<? super ApiResponse2> continuation);

    /**
     * @param enrollmentId id of the enrollment
     * @param continuation a callback to handle async result
     * @return update enroll reject
     */
    Object updateEnrollmentReject(long enrollmentId,  Continuation<? super ApiResponse2> continuation);


    /**
     * @param enrollmentModel a body model
     * @param continuation a callback to handle async result
     * @return insert enroll
     */
    Object createEnrollment(EnrollmentModel enrollmentModel, long categoryId, Continuation<? super ApiResponse2> continuation);

    /**
     * @param centerId, selected center id
     * @param params,   additional params
     * @param continuation a callback to handle async result
     * @return get center enrollment list with optional query parameters of filter
     */
    Object getCenterEnrollmentList(long centerId, HashMap<String, String> params, Continuation<? super ApiResponse2> continuation);

    /**
     * @param classId,  selected class id
     * @param params, additional params
     * @param continuation a callback to handle async result
     * @return list of enrollment in class with optional query parameters of filter
     */
    Object getClassEnrollmentList(long classId, HashMap<String, String> params, Continuation<? super ApiResponse2> continuation);

    /**
     * Takes a general Map, unlike getCenterEnrollmentList, which requires a HashMap for its
     * filters.
     */
    Object getEnrollmentsListInCenter(long centerId, Map<String, String> params, Continuation<? super ApiResponse2> continuation);
    /**
     * Moves enrollments out for a whole centre, with the affected entries given in an
     * EnrollMentMove body.
     */
    Object updateEnrollmentsOutAll(long centerId, EnrollMentMove enrollmentModel, Continuation<? super ApiResponse2> continuation);

}
