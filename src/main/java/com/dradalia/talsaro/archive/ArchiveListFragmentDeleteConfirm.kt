/*
 * Deletes the single archive chosen in the upload-error dialog. It first replaces the whole
 * selection with that archive's id, so items ticked earlier are dropped, then deletes it as a
 * draft or, on any non-draft tab, as a scheduled item.
 */
package com.dradalia.talsaro.archive

import com.dradalia.talsaro.network.model.draftbox.ArchiveModel

internal class ArchiveListFragmentDeleteConfirm(
    private val fragment: ArchiveListFragment,
    private val model:    ArchiveModel
) : (String?) -> Unit {

    override operator fun invoke(string: String?) {
        fragment.apply {
            selectedQueue.clear()
            selectedQueue.add(model.id)

            when (fragmentType) {
                "draft" -> apiDraftDelete()
                else    -> apiScheduledDelete()
            }
        }
    }
}
