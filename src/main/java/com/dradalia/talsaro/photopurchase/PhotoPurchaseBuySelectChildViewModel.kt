/*
 * Builds the list of children that can be chosen and tells the screen what to show. initialize
 * rebuilds that list from the role manager's ParentRole entries and sorts it by name. It then
 * fires MoveNextStep for a sole child, or UpdateListAdapter followed by RefreshUi otherwise.
 * isSkipSelectChild reads the same list, so it reflects the latest load.
 */
package com.dradalia.talsaro.photopurchase

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.role.ParentRole
import java.util.Comparator

class PhotoPurchaseBuySelectChildViewModel : BaseViewModel() {
    /**
     * Refilled from scratch on each load; UpdateListAdapter carries this same list instance.
     */
    private val selectableChildren: MutableList<ChildModel> = ArrayList()

    private fun loadSelectableChildren() {
        val roleHeaderList = MyApp.roleManager.roleHeaderList
        selectableChildren.clear()

        if (roleHeaderList.size < 1) {
            return
        }

        roleHeaderList.forEach {
            if (it is ParentRole) {
                val child = it.child

                // Trimming every character up to the space character removes spaces and control
                // characters, so a name of only spaces is skipped.
                if (child.id != null && child.name != null && child.name.trim { c -> c <= ' ' }.isNotEmpty()) {
                    selectableChildren.add(child)
                }
            }
        }
        selectableChildren.sortWith(ChildNameComparator())
    }

    fun initialize() {
        loadSelectableChildren()

        if (isSkipSelectChild()) {
            // With exactly one child the list is never shown and month selection opens for that
            // child.
            fireEvent(MoveNextStep(selectableChildren.first()))
        }
        else {
            fireEvent(UpdateListAdapter(selectableChildren))
            fireEvent(RefreshUi)
        }
    }

    fun isSkipSelectChild(): Boolean {
        return selectableChildren.size == 1
    }

    // Children without a usable name sort before the others.
    internal class ChildNameComparator : Comparator<ChildModel> {
        override fun compare(lhs: ChildModel, rhs: ChildModel): Int {
            return if (lhs.name != null) {
                if (lhs.name.trim { it <= ' ' }.isNotEmpty()) {
                    if (rhs.name != null) {
                        if (rhs.name.trim { it <= ' ' }.isNotEmpty()) {
                            // Two usable names compare ignoring case, so "anna" sorts before
                            // "Ben".
                            lhs.name.compareTo(rhs.name, ignoreCase = true)
                        } else {
                            1
                        }
                    } else {
                        1
                    }
                } else {
                    -1
                }
            } else {
                -1
            }
        }
    }

    // ----------------------------------------------_Events
    // ----------------------------------------------
    data class UpdateListAdapter(val list : List<ChildModel>) : ViewEvent()
    object RefreshUi : ViewEvent()
    data class MoveNextStep(val childModel: ChildModel) : ViewEvent()
}
