/*
 * Implements NoticeApi by forwarding each notice, comment and read-status operation to the shared
 * MyApp.mKApiService, with each call wrapped in the apiHandler block inherited from
 * BaseRepository. The class keeps no state of its own, so its methods can be called in any order.
 * Every argument is passed on unchanged, and each return type is inferred from what apiHandler
 * yields for that service call.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.CommentRequest
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.network.model.notice.NoticeSendPush
import repository.NoticeApi
import java.util.HashMap

class NoticeRepositoryImpl : BaseRepository(), NoticeApi {

  /**
   * centerId and map reach notice_list as given; no entry of map is added, removed or checked
   * here.
   */
  override suspend fun getNoticeList(centerId: Long, map: HashMap<String, String>) = apiHandler { MyApp.mKApiService.notice_list(centerId, map) }

  override suspend fun createNotice(nc: NoticeModel) = apiHandler { MyApp.mKApiService.notice_create(nc) }

  override suspend fun getNotice(id: Long) = apiHandler { MyApp.mKApiService.notice_read(id) }

  override suspend fun updateNotice(id: Long, rc: NoticeModel) = apiHandler { MyApp.mKApiService.notice_update(id, rc) }

  override suspend fun deleteNotice(id: Long) = apiHandler { MyApp.mKApiService.notice_delete(id) }

  override suspend fun getNoticeCommentList(id: Long, page: Int) =
    apiHandler { MyApp.mKApiService.notice_comment_list(id, page) }

  override suspend fun createNoticeComment(id: Long, req: CommentRequest) =
    apiHandler { MyApp.mKApiService.notice_comment_create(id, req) }

  override suspend fun updateNoticeComment(id: Long, cid: Long, req: CommentRequest) =
    apiHandler { MyApp.mKApiService.notice_comment_update(id, cid, req) }

  override suspend fun deleteNoticeComment(id: Long, cid: Long) = apiHandler { MyApp.mKApiService.notice_comment_delete(id, cid) }

  override suspend fun updateNoticeReadConfirm(id: Long) = apiHandler { MyApp.mKApiService.notice_read_confirm(id) }

  override suspend fun updateNoticeReadPush(wrId: Long, target: NoticeSendPush) = apiHandler { MyApp.mKApiService.notice_read_push(wrId, target) }

  /**
   * page and page_size are forwarded without any range check, so zero or negative values reach the
   * service as they are.
   */
  override suspend fun getNoticeReadParents(id: Long, page: Int, page_size: Int) =
    apiHandler { MyApp.mKApiService.notice_read_parents(id, page, page_size) }

}
