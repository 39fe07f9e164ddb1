package com.dradalia.talsaro.presentation.readviewpager

// 보내지 않은 댓글 지우고, 댓글 목록을 첫 페이지부터 다시 불러오기
suspend fun ReadViewPagerBaseViewModel.handleCommentSuccess() {
    clearUnsentComment()

    fireEvent(ReadViewPagerBaseViewModel.UpdateCommentEditText(""))

    // Reset to page 1 before reloading so the new comment list starts from the first page.
    commentCurrent = 1
    apiCommentList(true)

    showWorkTimeAlert()
    setSchedulePage(true)
}
