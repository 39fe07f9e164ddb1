/*
 * Provides dial-code lists from two sources. The first is a remote list fetched through
 * JoinRepository, reordered, and emitted as a single-value Flow on the IO dispatcher. The second
 * is a bundled "dialcode" asset parsed from JSON. The remote flow emits only for a successful
 * response with a non-null body; otherwise it completes without emitting. The asset path returns
 * null for blank content or an IOException.
 */
package com.dradalia.talsaro.data.usecase

import android.content.Context
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.join.DialcodeList
import com.dradalia.talsaro.network.model.join.DialcodeModel
import logging.AppLog
import repository.JoinRepository
import app.network.api.DialCodeService
import java.io.IOException
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetJoinDialCodeUseCaseImpl(
	private val context: Context,
	private val joinRepository: JoinRepository
) : DialCodeService {
	override suspend fun getDialCodeModelList(): Flow<ArrayList<DialcodeModel>> =
		flow {
			joinRepository.getCountryCodeList().run {
				when (this) {
					is ApiResult.Success -> {
						(body as DialcodeList?)?.let { dialcodeList ->
							emit(reorderDialCodes(dialcodeList.results))
						}
					}
					else -> {}
				}

				when (this) {
					is ApiResult.Failure -> {}
					else -> {}
				}
			}
		}.flowOn(Dispatchers.IO)

	// Moves the "VN" entry to the position right after "AU".
	private fun reorderDialCodes(dialCodeList: ArrayList<DialcodeModel>): ArrayList<DialcodeModel> {
		AppLog.debug("DialCodeList", "Start : " + dialCodeList.size)

		var dialCodeModelSelected: DialcodeModel? = null
		// Scanning backward picks the last "VN" entry. Removing it before searching for "AU" keeps
		// AU's index stable, e.g. [AU, JP, VN] becomes [AU, JP], AU is at 0, VN goes to 1, giving
		// [AU, VN, JP].
		for (index in dialCodeList.size - 1 downTo 0) {
			val model = dialCodeList[index]
			if (model.code == "VN") {
				dialCodeModelSelected = model
				AppLog.debug("DialCodeList", "index : $index")
				dialCodeList.removeAt(index)
				break
			}
		}

		for (index in 0 until dialCodeList.size - 1) {
			val model = dialCodeList[index]
			if (model.code == "AU") {
				dialCodeModelSelected?.let {
					// Inserting at index + 1 shifts every later entry one place right.
					dialCodeList.add(index + 1, it)
				}
				break
			}
		}

		AppLog.debug("DialCodeList", "End : " + dialCodeList.size)

		return dialCodeList
	}

	override suspend fun initDialCodeList(): ArrayList<DialcodeModel>? =
		try {
			// The asset is read whole into one buffer sized from available() and decoded as UTF-8.
			context.applicationContext.assets.open("dialcode").use { inputStream ->
				val size = inputStream.available()
				val buffer = ByteArray(size)
				inputStream.read(buffer)
				val json = String(buffer, StandardCharsets.UTF_8)
				val dialcodeList =
					if (json.trim { it <= ' ' }.isNotEmpty()) {
						CommonClass.fromJSon(DialcodeList::class.java, json)
					} else {
						null
					}
				dialcodeList?.results
			}
		} catch (e: IOException) {
			e.printStackTrace()
			null
		}
}
