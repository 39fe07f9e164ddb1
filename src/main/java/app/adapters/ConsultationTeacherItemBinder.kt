/*
 * Gives the single-choice list the emergency-contact rows. Each item is a ConsultationTeacherItem
 * whose data holds an admin, a class teacher's employment, or neither, and whose view type marks
 * the no-selection row. That row shows its own layout in place of the photo.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TeacherSelectItemBinding
import com.bumptech.glide.Glide
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingViewModel.ConsultationTeacherItem
import com.dradalia.talsaro.network.model.admin.AdminModel
import com.dradalia.talsaro.network.model.datacall.call.EmploymentModel
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.widget.SingleChoiceAdapter

/**
 * Rows of the emergency-contact chooser: an admin or a class teacher with photo and name, or the
 * "no selection" row.
 */
object ConsultationTeacherItemBinder : SingleChoiceAdapter.SelectionCallback<Any?> {
    /**
     * Uses the items' own equals, and null never matches, so a null item can never show as
     * selected.
     */
    override fun isEquals(itemA: Any?, itemB: Any?): Boolean = itemA != null && itemA == itemB

    override fun getView(convertView: View?, parent: ViewGroup, isSelected: Boolean, item: Any?): View {
        val binding = convertView?.let { TeacherSelectItemBinding.bind(it) }
            ?: TeacherSelectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val teacher = item as? ConsultationTeacherItem
        // A null item, or one that is not a ConsultationTeacherItem, is not the no-selection row;
        // it is shown as a person row with an empty name.
        val noSelect = teacher?.viewType == ConsultationTeacherItem.ViewType.TYPE_NOSELECT
        binding.layoutNoSelect.visibility = if (noSelect) View.VISIBLE else View.GONE
        binding.imgKidPhoto.visibility = if (noSelect) View.GONE else View.VISIBLE
        // The name and thumbnail come from whichever model the data holds. Any other data, null
        // included, gives an empty name and no photo.
        val (name, photo) = when (val data = teacher?.data) {
            is AdminModel -> data.name to data.picture?.thumbnailUrl
            is EmploymentModel -> data.teacherName to data.teacherPicture?.thumbnailUrl
            else -> "" to null
        }
        binding.tvName.text = name ?: ""
        if (!noSelect) {
            // An empty string still starts a Glide request into the view. That replaces any
            // earlier load for this recycled view, so the row does not keep another person's
            // photo.
            Glide.with(parent.context).load(photo ?: "").apply(ImageRequestOptions.getDIOThumbAdult()).into(binding.imgKidPhoto)
        }
        // Selection is shown only through the root view's selected state.
        binding.root.isSelected = isSelected
        return binding.root
    }
}
