/*
 * Wraps a FileInfo so that a file list item can carry it.
 */
package com.dradalia.talsaro.presentation.widget

import com.dradalia.talsaro.network.model.common.FileInfo

class FileItemState(val fileInfo: FileInfo)
