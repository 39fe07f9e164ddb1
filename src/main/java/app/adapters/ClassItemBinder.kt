/*
 * Gives the single-choice list a row view for each class and decides which row counts as the
 * selected one.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ClassItemBinding
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.widget.SingleChoiceAdapter

/**
 * Rows of the class chooser: the class name, checked on the selected class.
 */
object ClassItemBinder : SingleChoiceAdapter.SelectionCallback<Any?> {
    /**
     * Two classes are the same choice when their ids match, so a reloaded copy of the selected
     * class stays checked. Anything that is not a ClassModel, null included, never matches.
     */
    override fun isEquals(itemA: Any?, itemB: Any?): Boolean =
        itemA is ClassModel && itemB is ClassModel && itemA.getId() == itemB.getId()

    override fun getView(convertView: View?, parent: ViewGroup, isSelected: Boolean, item: Any?): View {
        // A recycled convertView is bound again rather than inflated anew.
        val binding = convertView?.let { ClassItemBinding.bind(it) }
            ?: ClassItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.tvClassName.text = (item as? ClassModel)?.getName() ?: ""
        binding.tvClassName.isSelected = isSelected
        // INVISIBLE keeps the space of the check mark, so selecting a row does not change its
        // layout.
        binding.ivCheck.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        return binding.root
    }
}
