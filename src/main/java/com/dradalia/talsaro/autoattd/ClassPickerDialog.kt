/*
 * Shows a bottom-sheet, single-choice list of classes and hands the chosen class to a callback.
 * The companion show() keeps a weak reference to the last dialog it built. A later call with the
 * same Context reuses that dialog, and its new title, data and callback are not applied. setData
 * builds a SingleChoiceAdapter whose rows show a radio icon for the selected state. A click passes
 * the adapter's selected item on and dismisses the dialog.
 */
package com.dradalia.talsaro.autoattd

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import java.lang.ref.WeakReference

import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.widget.BottomSheetDialog
import com.dradalia.talsaro.widget.SingleChoiceAdapter

class ClassPickerDialog private constructor(val context:Context) {
    private val dialog = BottomSheetDialog(context)
    fun isShowing() = dialog.isShowing
    fun setData(classModels: List<ClassModel>, model: ClassModel?, onClickItem: (ClassModel)-> Unit){
        val adapter = SingleChoiceAdapter(object : SingleChoiceAdapter.SelectionCallback<ClassModel>{
            override fun getView(
                convertView: View?,
                parent: ViewGroup?,
                isSelected: Boolean,
                item: ClassModel?
            ): View {
                // On first inflation, each child view is stored as a tag keyed by its own id, so
                // recycled rows skip findViewById.
                val view: View = convertView ?: LayoutInflater.from(context)
                    .inflate(LayoutIds.item_choose_dialog_list, null).also {
                        it.setTag(ViewIdConstants.layout_item, it.findViewById<View>(ViewIdConstants.layout_item))
                        it.setTag(ViewIdConstants.lbl_name, it.findViewById<View>(ViewIdConstants.lbl_name))
                        it.setTag(ViewIdConstants.image_radio, it.findViewById<View>(ViewIdConstants.image_radio))
                    }
                val layout_item = view.getTag(ViewIdConstants.layout_item) as View
                val lbl_name = view.getTag(ViewIdConstants.lbl_name) as TextView
                val image_radio = view.getTag(ViewIdConstants.image_radio) as ImageView
                item?.let {
                    // A negative id shows the absent_notification_class_filter_all string instead
                    // of the class name.
                    lbl_name.text = if (item.id < 0) context.getString(StringResourceIds.absent_notification_class_filter_all) else item.name
                    // Both branches set the icon, typeface and activated state, because a recycled
                    // view keeps whatever the previous row left.
                    if(isSelected){
                        image_radio.setImageResource(DrawableResources.vic_radio_button_checked_kidsnotered)
                        lbl_name.setTypeface(null, Typeface.BOLD)
                        layout_item.isActivated = true
                    } else {
                        image_radio.setImageResource(DrawableResources.vic_radio_button_unchecked_gray10)
                        lbl_name.setTypeface(null, Typeface.NORMAL)
                        layout_item.isActivated = false
                    }
                }
                return view
            }

            override fun isEquals(item1: ClassModel?, item2: ClassModel?): Boolean {
                // Matches by id, and a null item1 never matches. A null item2 counts as id -1, so
                // an item1 with id -1 matches it.
                return item1?.let{ it.id == (item2?.id ?: -1L) } ?: false
            }

        }, classModels.toTypedArray(), model)
        // Uses the adapter's selected item, not the clicked position, then dismisses after the
        // callback.
        dialog.setContentView(adapter) { parent, view, position, id ->
            val classModel = adapter.selectedItem
            onClickItem(classModel)
            dialog.dismiss()
        }
        dialog.setHint(null)
    }
    fun setTitle(title:Int){ dialog.setTitle(title) }
    fun show(){ dialog.show()}

    companion object{
        private var instance : WeakReference<ClassPickerDialog>? = null
        fun show(context: Context, title: Int, classModels: List<ClassModel>, model: ClassModel?, onClickItem: (ClassModel)-> Unit){
            // A dialog is reused only if it still exists and was built with the identical Context.
            val current = instance?.get()?.takeIf { it.context === context }
                ?: ClassPickerDialog(context).also {
                    instance = WeakReference(it)
                    it.setTitle(title)
                    it.setData(classModels, model, onClickItem)
                    // Clearing the reference on dismiss makes the next show() build a fresh dialog
                    // with the new arguments.
                    it.dialog.setOnDismissListener { instance = null }
                }
            if(!current.isShowing()) current.show()
        }
    }

}
