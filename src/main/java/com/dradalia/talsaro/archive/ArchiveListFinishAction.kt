package com.dradalia.talsaro.archive

/**
 * 리스트조회 API가 403 응답을 준 경우 리스트 화면을 종료함.
 */
internal class ArchiveListFinishAction(private val fragment: ArchiveListFragment) : () -> Unit {
    override fun invoke() {
        val activity = fragment.listActivity
        // Result code 309 tells the caller the list was closed after a 403, and the original
        // intent is passed back.
        activity.setResult(309, fragment.listActivity.getIntent())
        activity.finish()
    }
}
