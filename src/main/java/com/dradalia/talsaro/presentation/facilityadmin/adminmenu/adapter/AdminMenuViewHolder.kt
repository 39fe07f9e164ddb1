/*
 * Draws one admin menu row: title, description, icon, on/off switch and key-specific option text.
 * A calendar item also shows today's day number over its icon. Two throttled click areas report to
 * the adapter's handler with ITEM_CLICK or DESC2_CLICK. Each report includes a callback that lets
 * the handler hand back a changed item so only the switch and option views are redrawn. When
 * readOnly is set, the switch is disabled and a wrapper view is shown.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu.adapter

import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.manager.CdnGlobalManager
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.center.CenterMenuItem
import com.dradalia.talsaro.network.model.meal.MealModel
import com.dradalia.talsaro.util.SizeUtil.dpToPx
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.setOnClickListenerThrottle
import app.databinding.AdminMenuItemBinding
import java.util.Calendar

class AdminMenuViewHolder(
    private val binding: AdminMenuItemBinding,
    private val readOnly: Boolean,
    private val menuClickHandler: ((String, Int, CenterMenuItem, (CenterMenuItem) -> Unit) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Given to the click handler as the redraw callback. It redoes only the option and switch
     * views, so the title, icon and overlay stay as onBind left them.
     */
    private fun bindItemState(newItem: CenterMenuItem) {
        updateMenuViews(newItem, newItem.keyname, newItem.onoff)
    }

    /**
     * Only the keys mealphoto, attendance and calendar get extra handling. Every item then gets
     * its switch state and read-only styling set.
     */
    private fun updateMenuViews(newItem: CenterMenuItem, keyName: String, isOnoff: Boolean) {

        // 부가 텍스트
        when (keyName) {
            "mealphoto" -> {
                binding.viewOptionDivider.isVisible = isOnoff
                binding.groupDesc2.isVisible = isOnoff
                binding.ivArrow.isVisible = isOnoff

                if(isOnoff) {
                    val meals = arrayListOf<String>()
                    newItem.centerMealOption?.mealOptionMap?.let { map ->
                        for((key, value) in map) {
                            // Only meal states whose value is true add a label, in the map's
                            // iteration order. For example, {LUNCH=true, DINNER=false} yields just
                            // the lunch string.
                            when(key) {
                                MealModel.MealState.MORNING -> if (value) meals.add(itemView.context.getString(R.string.morning))
                                MealModel.MealState.MORNING_SNACK -> if (value) meals.add(itemView.context.getString(R.string.nosh_am))
                                MealModel.MealState.LUNCH -> if (value) meals.add(itemView.context.getString(R.string.lunch))
                                MealModel.MealState.AFTERNOON_SNACK -> if (value) meals.add(itemView.context.getString(R.string.nosh_pm))
                                MealModel.MealState.DINNER -> if (value) meals.add(itemView.context.getString(R.string.dinner))
                                else -> {}
                            }
                        }
                    }
                    binding.tvDesc2.text = meals.joinToString(", ")
                    if(readOnly) binding.tvDesc2.setTextColor(ContextCompat.getColor(itemView.context, R.color.n200))
                } else {
                    // Switching meal photos off empties the item's own map, which drops its
                    // earlier meal choices.
                    newItem.centerMealOption?.mealOptionMap?.clear()
                }
            }
            "attendance" -> {
                // The option row shows only when the switch is on and the center region, center
                // attribute and remote app config checks all pass.
                val isShowSubOption =
                    isOnoff
                            && InfoManager.isKoreaCenter()
                            && InfoManager.getAttributesCenter().useKeypadSetting
                            && CdnGlobalManager.instance.appConfig?.attendanceKeyPadMenuShow == true

                binding.viewOptionDivider.isVisible = isShowSubOption
                binding.groupDesc2.isVisible = isShowSubOption
                // Even when the option row shows, the arrow stays hidden for items with a partner.
                binding.ivArrow.isVisible = isShowSubOption && !newItem.hasPartner

                if(isOnoff) {
                    binding.tvDesc2.text = if(newItem.isSimpleAttendance == true) {
                        itemView.context.getString(R.string.keypad_attendance_simple_option)
                    } else {
                        itemView.context.getString(R.string.keypad_attendance_center_option)
                    }
                    if(readOnly) binding.tvDesc2.setTextColor(ContextCompat.getColor(itemView.context, R.color.n200))
                } else {
                    // Switching attendance off resets the simple/center choice on the item itself.
                    newItem.isSimpleAttendance = null
                }
            }
            "calendar" -> {
                // When the switch is off, the subtitle text is left as it was.
                if (isOnoff) {
                    var temp = if(newItem.value == "hide_birthday") {
                        "(${itemView.context.getString(R.string.hide_kids_birthday)})"
                    } else {
                        "(${itemView.context.getString(R.string.show_kids_birthday)})"
                    }
                    // The label passes through CenterTermManager's text conversion before display.
                    temp = CenterTermManager.getInstance().getTextChildToMember(temp)
                    binding.tvSubTitle.text = temp
                }
            }
            else -> {}
        }

        // 메뉴 표시 여부
        binding.switchMenu.isChecked = newItem.isOnoff
        // In read-only mode the switch cannot be toggled, and the alpha wrapper view is made
        // visible.
        binding.switchMenu.isEnabled = !readOnly
        binding.viewAlphaWrapper.setVisibleIf(readOnly)

    }

    fun onBind(item: CenterMenuItem) {

        // 메뉴 클릭
        binding.layoutSwitchClickArea.setOnClickListenerThrottle({
            // Both click areas pass the same item and the same redraw callback. Only the click
            // type differs: ITEM_CLICK here, DESC2_CLICK below. Each listener gets 300 as its
            // throttle argument.
            menuClickHandler?.invoke(item.keyname, ITEM_CLICK, item, { bindItemState(it) })
        }, 300)

        // 아이템 클릭
        binding.clItemClickArea.setOnClickListenerThrottle({
            menuClickHandler?.invoke(item.keyname, DESC2_CLICK, item, { bindItemState(it) })
        }, 300)

        updateMenuViews(item, item.keyname, item.onoff)

        binding.tvTitle.text = StringUtil.toCapWords(item.title)
        binding.tvDesc.text = item.menuDescription
        binding.ivMenu.setImageResource(item.icon)

        // 달력아이콘 오버레이 텍스트
        if (item.keyname == "calendar") {
            val lp = binding.tvOverlay.layoutParams as FrameLayout.LayoutParams
            // The day of the month is split into tens and units digits to pick a margin. Day 12
            // gives d1=1 and d2=2, which sets a -2dp left margin. Day 21 or day 1 gives d2=1 and
            // d1≠1, which sets a -2dp right margin. Days 11 and 22 get no offset.
            val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            val d1 = today / 10
            val d2 = today % 10
            val overlayString = today.toString()
            if (d1 == 1 && d2 != 1) {
                lp.setMargins(-(2.dpToPx().toInt()), 0, 0, 0)
            } else if (d1 != 1 && d2 == 1){
                lp.setMargins(0, 0, -(2.dpToPx().toInt()), 0)
            } else {
                lp.setMargins(0, 0, 0, 0)
            }
            binding.tvOverlay.run {
                text = overlayString
                visibility = View.VISIBLE
                layoutParams = lp
            }
        } else {
            // Hidden for every other key, so a reused holder does not keep a calendar overlay.
            binding.tvOverlay.visibility = View.GONE
        }

    }

    companion object {

        /**
         * Click types passed as the handler's second argument. ITEM_CLICK comes from the switch
         * area, DESC2_CLICK from the item area.
         */
        const val ITEM_CLICK = 0
        const val DESC2_CLICK = 1

    }

}
