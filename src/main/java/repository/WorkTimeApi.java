package repository;

import com.dradalia.talsaro.data.retrofit.ApiResponse2;
import com.dradalia.talsaro.network.model.worktime.WorkTimeModel;

import kotlin.coroutines.Continuation;

/**
 * Every operation is scoped to a centre; the update and delete methods also name the setting by
 * id.
 */
public interface WorkTimeApi {

    /**
     * 출퇴근 설정 목록
     */
    Object getWorkTimeList(long centerId, Continuation<? super ApiResponse2> $completion);

    /**
     * 출퇴근 설정 생성
     */
    Object createWorkTime(long centerId, WorkTimeModel createWorkTimeModel, Continuation<? super ApiResponse2> $completion);

    /**
     * 출퇴근 설정 수정
     */
    Object updateWorkTime(long centerId, long id, WorkTimeModel updateWorkTimeModel, Continuation<? super ApiResponse2> $completion);

    /**
     * 출퇴근 설정 삭제
     */
    Object deleteWorkTime(long centerId, long id, Continuation<? super ApiResponse2> $completion);
}
