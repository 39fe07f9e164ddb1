/*
 * Fetches a child's class list through ClassApi, passes its results through insertAllClass and
 * then checkMyClass, and reports the outcome to caller-supplied callbacks on the main dispatcher.
 * Both callbacks are suspend functions. A successful response may deliver a null list.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.classes.ClassListResponse
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.util.checkMyClass
import com.dradalia.talsaro.util.insertAllClass
import repository.ClassApi
import app.network.api.MemberAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetFilteredClassListUseCaseImpl(private val classRepository: ClassApi) : MemberAction {
	override suspend operator fun invoke(
		childId: Long,
		onSuccess: suspend (filteredClassList: List<ClassModel>?) -> Unit,
		onFailure: suspend () -> Unit
	) {
		// Only page 1 is requested, with page_size 500, and no later pages are fetched here.
		val classListQueryMap = hashMapOf(
			"page" to 1,
			"page_size" to 500
		)
		// Only Success and Failure are handled; any other ApiResult result calls neither
		// callback.
		classRepository.classList(childId, classListQueryMap).run {
			when (this) {
				is ApiResult.Success -> {
					// Both callbacks run on Main so callers can update UI directly. A null body
					// skips onSuccess, so no callback fires at all.
					withContext(Dispatchers.Main) {
						(body as ClassListResponse?)?.let { classListResponse ->
							val filteredClassList = classListResponse.results?.insertAllClass()?.checkMyClass()
							onSuccess(filteredClassList)
						}
					}
				}
				else -> {}
			}

			when (this) {
				is ApiResult.Failure -> {
					withContext(Dispatchers.Main) {
						onFailure()
					}
				}
				else -> {}
			}
		}
	}
}
