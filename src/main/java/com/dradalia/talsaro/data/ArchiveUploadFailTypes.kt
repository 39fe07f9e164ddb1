/*
 * Maps an archive list screen's fragment class and its list kind to the upload-failure category
 * for that screen, or to null when the class is not one of the five archive screens checked here.
 */
package com.dradalia.talsaro.data

import androidx.fragment.app.Fragment

import com.dradalia.talsaro.presentation.album.AlbumArchiveListFragment
import com.dradalia.talsaro.presentation.medication.MedicationArchiveFragment
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListFragment
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListFragment
import com.dradalia.talsaro.presentation.report.ReportArchiveListFragment

import logging.AppLog

/**
 * Classes are compared by equality, so a subclass of a listed fragment does not match. Only the
 * exact string "draft" selects a draft type, and any other value selects the scheduled type: for
 * example, (NoticeArchiveListFragment, "Draft") gives NOTICE_ARCHIVE_SCHEDULED.
 */
fun getFailTypeInArchive(className: Class<out Fragment>, fragmentType: String): UploadFailType?
{
	// Each branch assigns this exactly once, which lets it be a val.
	val failType: UploadFailType?
	if(className == ReportArchiveListFragment::class.java)
	{
		failType = if(fragmentType == "draft") UploadFailType.REPORT_ARCHIVE_DRAFT else UploadFailType.REPORT_ARCHIVE_SCHEDULED
	}
	else if(className == MedicationArchiveFragment::class.java)
	{
		failType = if(fragmentType == "draft")  UploadFailType.MEDICATION_ARCHIVE_DRAFT else UploadFailType.MEDICATION_ARCHIVE_SCHEDULED
	}
	else if(className == NoticeArchiveListFragment::class.java)
	{
		failType = if(fragmentType == "draft")  UploadFailType.NOTICE_ARCHIVE_DRAFT else UploadFailType.NOTICE_ARCHIVE_SCHEDULED
	}
	else if(className == AlbumArchiveListFragment::class.java)
	{
		failType = if(fragmentType == "draft")  UploadFailType.ALBUM_ARCHIVE_DRAFT else UploadFailType.ALBUM_ARCHIVE_SCHEDULED
	}
	else if(className == OpenBoardArchiveListFragment::class.java)
	{
		failType = if(fragmentType == "draft")  UploadFailType.OPEN_BOARD_ARCHIVE_DRAFT else UploadFailType.OPEN_BOARD_ARCHIVE_SCHEDULED
	}else
	{
		// An unmatched class yields no fail type, and the class is logged at debug level so the
		// mismatch can be traced.
		failType = null
		AppLog.debug("FailTypeInArchive", "className : $className")
	}
	return failType
}
