/*
 * Backs a checkable list of children built from enrollment records. setData turns each record into
 * a KidItem row holding name, ids, thumbnail and checked and delivered flags. getView binds a
 * row's photo, delivered marker, name and check mark, reusing each row's binding through its view
 * tag. onClick and setCheckedAll change the checked flags and refresh the list. getSelectedIdList
 * returns the checked rows' ids: enrollment ids when useEnrollId is set, child ids otherwise.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.ExpandableKidItemBinding
import com.bumptech.glide.Glide
import com.dradalia.talsaro.R
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.util.ImageRequestOptions

open class KidSelectAdapter(private val context: Context, private val useEnrollId: Boolean) : BaseAdapter() {

    /**
     * With a FragmentActivity Glide ties loads to that activity's lifecycle; any other context is
     * passed as is.
     */
    private val glide = Glide.with(context as? FragmentActivity ?: context)
    private val items = arrayListOf<KidItem>()

    fun clear() {
        items.clear()
    }

    override fun getCount() = items.size

    /**
     * Out-of-range positions give null, so getView and onClick leave such rows untouched.
     */
    override fun getItem(position: Int) = items.getOrNull(position)

    override fun getItemId(position: Int) = position.toLong()

    fun getSelectedCount() = items.count { it.isChecked }

    fun getSelectedIdList(): ArrayList<Long> {
        val result = arrayListOf<Long>()
        items.forEach {
            if (it.isChecked) {
                result.add(if (useEnrollId) it.enrollId else it.childId)
            }
        }
        return result
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ExpandableKidItemBinding
        val view = if (convertView == null) {
            binding = DataBindingUtil.inflate<ExpandableKidItemBinding>(LayoutInflater.from(context), R.layout.item_expandablelist_kid, parent, false)
            binding.root.apply {
                tag = binding
            }
        } else {
            binding = convertView.tag as ExpandableKidItemBinding
            convertView
        }
        getItem(position)?.let { kid ->
            // 원생 사진
            glide.load(kid.thumb).apply(ImageRequestOptions.getDIOThumbChild()).into(binding.imgKidPhoto)
            // 전달 상태
            binding.layoutDelivered.visibility = if (kid.isDelivered) View.VISIBLE else View.GONE
            // 원생 이름
            binding.lblName.text = kid.lblName

            binding.imgCheck.isSelected = kid.isChecked
        }
        return view
    }

    /**
     * An empty list counts as all checked, since 0 == 0.
     */
    fun isCheckedAll() = items.count { it.isChecked } == items.size

    fun onClick(position: Int) {
        getItem(position)?.let { kid ->
            kid.isChecked = !kid.isChecked
            notifyDataSetChanged()
        }
    }

    fun setCheckedAll(checked: Boolean) {
        items.forEach {
            it.isChecked = checked
        }
        notifyDataSetChanged()
    }

    @JvmOverloads
    fun setData(list: ArrayList<EnrollmentModel>?, enrollIdList: ArrayList<Long>?, deliveryStateList: ArrayList<Long>?, showParentName: Boolean = true) {
        // Rows are appended to any existing ones, so clear() must come first to replace the data;
        // a null or empty list adds nothing. The preselection list is matched against the same id
        // kind that getSelectedIdList returns, while delivery state is always matched by child id.
        // With showParentName the label reads like "Name (Parent)".
        list?.takeIf { it.isNotEmpty() }?.forEach { item ->
            val child = if (useEnrollId) item.id else item.child
            val checked = enrollIdList?.contains(child) ?: false
            val delivered = deliveryStateList?.contains(item.child) ?: false
            items.add(KidItem(item.child_name + if (showParentName) " (${item.parent_name})" else "", item.child, item.id, checked, delivered, item.child_picture))
        }
    }

    inner class KidItem(
            @JvmField var lblName: String,
            @JvmField var childId: Long,
            @JvmField var enrollId: Long,
            @JvmField var isChecked: Boolean,
            @JvmField var isDelivered: Boolean,
            info: ImageInfo?) {
        @JvmField
        var thumb: String? = null

        init {
            // Without image info thumb stays null.
            info?.let {
                thumb = it.imageUrl
            }

        }
    }
}
