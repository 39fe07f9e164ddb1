package repository

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.enrollment.EnrollMentMove
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.network.model.invite.AcceptModel

/**
 * Enrollment contract; the getEnrollmentList overloads resolve to Unit rather than
 * ApiResult, so they report completion instead of handing back a response.
 */
interface EnrollmentApi {
    // 사용자에 대한 등록 리스트
    suspend fun getEnrollmentList()

    /**
     * The same request as the no-argument form, with a callback that receives analytics reporting.
     */
    suspend fun getEnrollmentList(completed: suspend (Boolean, String?) -> Boolean)

    /**
     * forceNetwork requests a network fetch; what false does is left to the implementation.
     */
    suspend fun getEnrollmentList(isParentIncluded: Boolean)

    /**
     * Combines both options: forced network fetch and analytics callback.
     */
    suspend fun getEnrollmentList(isParentIncluded: Boolean, completed: suspend (Boolean, String?) -> Boolean)

    // update enroll accept
    suspend fun updateEnrollmentAccept(acceptList: ArrayList<AcceptModel>): ApiResult

    // update enroll cancel
    suspend fun updateEnrollmentCancel(enrollId: Long): ApiResult

    /**
     * @param enrollmentId     id of the enrollment
     * @param enrollmentModel  a body model
     * @param continuation     a callback to handle async result
     * @return update selected enrollment information
     */
    suspend fun updateEnrollment( child: Long, model: EnrollmentModel ): ApiResult

    /**
     * @param enrollmentId id of the enrollment
     * @param continuation a callback to handle async result
     * @return update enroll out
     */
    suspend fun updateEnrollmentOut(child: Long): ApiResult

    /**
     * @param enrollmentId id of the enrollment
     * @param eModel       a body model
     * @param continuation a callback to handle async result
     * @return update enroll add class
     */
    suspend fun updateEnrollmentAddClasses( centerId: Long, move: EnrollMentMove ): ApiResult

    /**
     * @param enrollmentId id of the enrollment
     * @param eModel       a body model
     * @param continuation a callback to handle async result
     * @return update enroll add class all
     */
    suspend fun updateEnrollmentAddClassesAll( classId: Long, move: EnrollMentMove ): ApiResult

    /**
     * @param enrollmentId     id of the enrollment
     * @param enrollmentModel  a body model
     * @param continuation     a callback to handle async result
     * @return enroll move class
     */
    suspend fun updateEnrollmentMoveClasses( centerId: Long, move: EnrollMentMove ): ApiResult

    /**
     * @param enrollmentId     id of the enrollment
     * @param enrollmentModel  a body model
     * @param continuation     a callback to handle async result
     * @return enroll move class all
     */
    suspend fun updateEnrollmentMoveClassesAll( classId: Long, move: EnrollMentMove ): ApiResult

    /**
     * @param enrollmentId id of the enrollment
     * @param continuation a callback to handle async result
     * @return update enroll reject
     */
    suspend fun updateEnrollmentReject(child: Long): ApiResult

    /**
     * @param enrollmentModel a body model
     * @param continuation a callback to handle async result
     * @return insert enroll
     */
    suspend fun createEnrollment(model: EnrollmentModel, child: Long): ApiResult

    /**
     * @param centerId, selected center id
     * @param params,   additional params
     * @param continuation a callback to handle async result
     * @return get center enrollment list with optional query parameters of filter
     */
    suspend fun getCenterEnrollmentList(centerId: Long, queryMap: HashMap<String, String>): ApiResult

    /**
     * @param classId,  selected class id
     * @param params, additional params
     * @param continuation a callback to handle async result
     * @return list of enrollment in class with optional query parameters of filter
     */
    suspend fun getClassEnrollmentList(classId: Long, queryMap: HashMap<String, String>): ApiResult

    /**
     * Takes a general Map, unlike getCenterEnrollmentList, which requires a HashMap for its
     * filters.
     */
    suspend fun getEnrollmentsListInCenter( childId: Long, queryMap: Map<String, String> ): ApiResult

    /**
     * Moves enrollments out for a whole centre, with the affected entries given in an
     * EnrollMentMove body.
     */
    suspend fun updateEnrollmentsOutAll( childId: Long, move: EnrollMentMove ): ApiResult
}
