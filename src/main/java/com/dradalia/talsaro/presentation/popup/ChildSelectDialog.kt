/*
 * Shows a single-choice list of children from InfoManager's enrollment data, optionally filtered
 * by class, and reports the pick to a ChildSelectListener. show builds two parallel lists of names
 * and child ids, with an "all" entry at index 0 carrying id -1. The dialog's click handler passes
 * both lists to onChildChosen, which reads them at the clicked index to build a ChildModel. With
 * no enrolled babies it calls onCancelled and shows nothing.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import android.content.DialogInterface
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.child.ChildModel

class ChildSelectDialog {

    companion object {

        /**
         * Relies on childNameList and childNoList staying index-aligned; dismisses first, then
         * reports a ChildModel carrying only name and id, so picking index 0 yields id -1.
         */
        private fun onChildChosen(
            childNameList: ArrayList<String>,
            childNoList: ArrayList<Long>,
            listener: ChildSelectListener<ChildModel>,
            dialog: DialogInterface,
            which: Int
        ) {
            dialog.dismiss()
            val child = ChildModel()
            child.name = childNameList[which]
            child.id = childNoList[which]
            listener.onCompleted(child)
        }

        fun show(
            activity: Activity,
            classNo: Long,
            selectedBabyNo: Long,
            listener: ChildSelectListener<ChildModel>
        ) {
            val totalBabyList: Int = InfoManager.getBabyCount()
            if (totalBabyList == 0) {
                listener.onCancelled()
                return
            }

            // Capacity is one more than the baby count to leave room for the "all" entry.
            val childNameList = ArrayList<String>(totalBabyList + 1)
            val childNoList = ArrayList<Long>(totalBabyList + 1)
            var selectedIndex = 0
            // -1 stands for "all"
            childNameList.add(0, CenterTermManager.getInstance().getTextChildToMember(activity.getString(StringRes.view_all_baby)))
            childNoList.add(0, -1L)
            run {
                var i = 0
                // Reads the first getBabyCount() entries of mEnrollmentList, so that list must
                // hold at least that many.
                while (i < totalBabyList) {
                    val baby = InfoManager.mEnrollmentList[i]
                    val childClassNo = baby.belong_to_class
                    // classNo -1 disables filtering, and a child whose class is -1 passes any
                    // filter.
                    if (classNo == -1L || childClassNo == -1L
                        || childClassNo == classNo) {
                        // A child with several enrollment entries is listed once, labelled with
                        // the first matching entry's child and parent names.
                        if (!childNoList.contains(baby.getChild())) {
                            childNameList.add("${baby.child_name} (${baby.parent_name})")
                            childNoList.add(baby.getChild())
                            // Preselects the position just added: if the wanted child is the
                            // second one added, its index is 2 because "all" sits at 0; when no
                            // match is found, "all" stays selected.
                            if (selectedBabyNo != -1L && selectedBabyNo == baby.getChild()) {
                                selectedIndex = childNoList.size - 1
                            }
                        }
                    }
                    i++
                }
            }
            val builder = CustomAlertDialog.Builder(activity)
            builder.setTitle(CenterTermManager.getInstance().getTextChildToMember(activity.getString(StringRes.select_kid)))
            builder.setSingleChoiceItems(childNameList.toTypedArray(),
                selectedIndex) { di, i -> onChildChosen(childNameList, childNoList, listener, di, i) }
            builder.show()
        }
    }
}
