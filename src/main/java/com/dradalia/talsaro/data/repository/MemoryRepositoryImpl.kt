/*
 * Implements PhotoMemoryApi by passing each call straight to the shared MyApp.mKApiService and
 * wrapping it in apiHandler, inherited from BaseRepository.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import repository.PhotoMemoryApi

class MemoryRepositoryImpl : BaseRepository(), PhotoMemoryApi {

    /**
     * Export files are addressed by orderId, the same id that sendEmail uses.
     */
    override suspend fun fileExportDelete(orderId: Long
    ) = apiHandler { MyApp.mKApiService.fileExport_delete(orderId) }

    override suspend fun getFileExportList() = apiHandler { MyApp.mKApiService.get_fileExportList() }

    override suspend fun getLastPhoto(childId: Long, board: String, queryMap: Map<String, String>) = apiHandler {
        MyApp.mKApiService.get_last_photo(childId, board, queryMap)
    }

    override suspend fun getMemory(childId:Long)= apiHandler {
        MyApp.mKApiService.get_memory(childId)
    }

    /**
     * The email map is passed through unchanged as the request data.
     */
    override suspend fun sendEmail(orderId: Long, email: java.util.HashMap<String, String>) = apiHandler { MyApp.mKApiService.send_email(orderId, email) }

    /**
     * An overload of getMemory that also forwards queryMap, while the other takes only childId.
     */
    override suspend fun getMemory(childId: Long, queryMap: Map<String, String>) = apiHandler {
        MyApp.mKApiService.get_memory(childId, queryMap)
    }
}
