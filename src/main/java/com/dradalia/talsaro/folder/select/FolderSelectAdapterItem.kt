/*
 * Pairs a row's view type with an optional folder model, null by default, and prints both in
 * toString.
 */
package com.dradalia.talsaro.folder.select

import com.dradalia.talsaro.network.model.folder.FolderModel

data class FolderSelectAdapterItem(val viewType: ViewType, var `object`: FolderModel? = null) {
	enum class ViewType {
		FOLDER_LIST, EMPTY_LIST
	}

	override fun toString(): String {
		return "FolderSelectAdapterItem(viewType=$viewType, object=${`object`})"
	}
}
