package repository

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.worktime.WorkTimeModel

/**
 * Every operation is scoped to a centre; the update and delete methods also name the setting by
 * id.
 */
interface WorkTimeApi {
    /**
     * 출퇴근 설정 목록
     */
    suspend fun getWorkTimeList(id: Long): ApiResult

    /**
     * 출퇴근 설정 생성
     */
    suspend fun createWorkTime(centerId: Long, workTime: WorkTimeModel): ApiResult

    /**
     * 출퇴근 설정 수정
     */
    suspend fun updateWorkTime(centerId: Long, id: Long, work: WorkTimeModel): ApiResult

    /**
     * 출퇴근 설정 삭제
     */
    suspend fun deleteWorkTime(centerId: Long, id: Long): ApiResult
}
