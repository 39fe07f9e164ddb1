package repository

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.classes.ClassCreateRequest
import com.dradalia.talsaro.network.model.classes.ClassModel

import java.util.HashMap

/**
 * Class endpoints. The classList query values are Integer, and classDelete needs only classId.
 */
interface ClassApi {
    suspend fun classList(
            centerId: Long,
            queryMap: HashMap<String, Int>): ApiResponse2


    /**
     * pk is the id of the class being edited inside centerId.
     */
    suspend fun classEdit(
            centerId: Long,
            pk: Long,
            classModel: ClassModel): ApiResponse2

    suspend fun classDelete(
            classId: Long): ApiResponse2

    suspend fun classCreate(
            centerId: Long,
            classModel: ClassModel): ApiResponse2

    /**
     * An overload with no centerId, so any center context must come from classModel or elsewhere.
     */
    suspend fun classCreate(classModel: ClassModel): ApiResponse2

    suspend fun classWrittenReportList(
            classId: Long,
            date: String): ApiResponse2

    suspend fun classInvitationList(
            classId: Long): ApiResponse2

    /**
     * Takes a ClassCreateRequest, not a ClassModel like classEdit does.
     */
    suspend fun classUpdate(
            classId: Long,
            classCreateRequest: ClassCreateRequest): ApiResponse2

    /**
     * The three fetchClassList overloads complete with Unit, not ApiResponse2. They narrow
     * from an explicit center plus callback down to no arguments at all.
     */
    suspend fun fetchClassList(
            centerId: Long,
            beforeCallback: suspend (ArrayList<ClassModel>?) -> Boolean)

    suspend fun fetchClassList(
            beforeCallback: suspend (Boolean) -> Boolean)

    suspend fun fetchClassList()
}
