/*
 * Implements EmploymentApi by forwarding each call, with its arguments unchanged, to the matching
 * endpoint on the shared MyApp.mKApiService, always inside BaseRepository's apiHandler, so each
 * method returns whatever apiHandler yields for that call.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.employments.EmployMentModel
import com.dradalia.talsaro.network.model.invite.AcceptModel
import repository.EmploymentApi
import java.util.ArrayList
import java.util.HashMap

class EmploymentRepositoryImpl : BaseRepository(), EmploymentApi {
    /**
     * The query map goes through untouched, so the caller alone decides which query keys reach
     * employment_list.
     */
    override suspend fun getEmploymentList(centerId: Long, map: HashMap<String, String>) = apiHandler {
        MyApp.mKApiService.employment_list(centerId, map)
    }

    /**
     * The id passed here is childId, not a center id, and it reaches employment_list_in_center as
     * given.
     */
    override suspend fun getEmploymentListInCenter(childId: Long, queryMap: HashMap<String, String>) = apiHandler {
        MyApp.mKApiService.employment_list_in_center(childId, queryMap)
    }

    override suspend fun updateEmploymentOut(teacher: Long) = apiHandler {
        MyApp.mKApiService.employment_out(teacher)
    }

    override suspend fun updateEmploymentReject(teacher: Long) = apiHandler {
        MyApp.mKApiService.employment_reject(teacher)
    }

    override suspend fun createEmployment(employment: EmployMentModel) = apiHandler {
        MyApp.mKApiService.employment_create(employment)
    }

    override suspend fun updateEmployment(teacher: Long, employ: EmployMentModel) = apiHandler {
        MyApp.mKApiService.employment_update(teacher, employ)
    }

    override suspend fun updateEmploymentCancel(employId: Long) = apiHandler {
        MyApp.mKApiService.employment_cancel(employId)
    }

    override suspend fun updateEmploymentAccept(acceptList: ArrayList<AcceptModel>) = apiHandler {
        MyApp.mKApiService.employment_accept(acceptList)
    }


    /**
     * Takes the same list type as updateEmploymentAccept but calls employment_acceptAll, so
     * callers choose the endpoint by choosing the method.
     */
    override suspend fun updateEmploymentAcceptAll(acceptList: ArrayList<AcceptModel>) = apiHandler {
        MyApp.mKApiService.employment_acceptAll(acceptList)
    }
}
