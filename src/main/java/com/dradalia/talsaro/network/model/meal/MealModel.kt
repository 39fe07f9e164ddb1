/*
 * Holds one day's menu for a center, with a description and an image for each of five meal slots,
 * read and written through Gson under the serialized names. The slot fields are the source.
 * createMenuImageList copies the slots that a center uses into mealMap, and the has* checks read
 * only that map. requestInit blanks the content for reuse. changeRole switches the selected role
 * through InfoManager when the meal belongs to another center.
 */
package com.dradalia.talsaro.network.model.meal

import helper.CenterIdHelper
import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.child.IChangeRole
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.user.UserModel
import java.util.EnumMap

data class MealModel(

	@SerializedName("id")
	var id: Long = -1L,

	@SerializedName("author")
	var author: UserModel? = null,

	@SerializedName("center")
	var center: Long? = null,

	@SerializedName("date_menu")
	var dateMenu: String? = null,

	@SerializedName("morning")
	var morning: String? = null,

	@SerializedName("morning_snack")
	var morningSnack: String? = null,

	@SerializedName("lunch")
	var lunch: String? = null,

	@SerializedName("afternoon_snack")
	var afternoonSnack: String? = null,

	@SerializedName("dinner")
	var dinner: String? = null,

	@SerializedName("morning_img")
	var morningImg: ImageInfo? = null,

	@SerializedName("morning_snack_img")
	var morningSnackImg: ImageInfo? = null,

	@SerializedName("lunch_img")
	var lunchImg: ImageInfo? = null,

	@SerializedName("afternoon_snack_img")
	var afternoonSnackImg: ImageInfo? = null,

	@SerializedName("dinner_img")
	var dinnerImg: ImageInfo? = null,

	@SerializedName("tz")
	var tz: String? = null,

	var author_name: String? = null,

	var mealMap: EnumMap<MealState, MealMapValue> = EnumMap<MealState, MealMapValue>(
		MealState::class.java),

	var menuList: ArrayList<ImageInfo>? = null) : CommonClass(), IChangeRole {

	// Selects the role of this meal's center when it is not the active center; returns its role number or -1.
	override fun changeRole(): Long {
		val myRole = InfoManager.myRole
		// Parents, or a missing role, never switch and fall through to -1.
		if (myRole != null && !myRole.amIParent()) {
			val activeCenterNo = InfoManager.getActiveCenterNo()
			val center = this.center
			// A null center still goes to the lookup, which then matches only a role whose
			// centerNo equals null.
			if (center == null || activeCenterNo != center) {
				// When several roles share the center, the first in list order is selected.
				val role = InfoManager.getRoleList().firstOrNull { it.centerNo == this.center }
				if (role != null) {
					InfoManager.setSelectedRoll(role)
					return role.roleNo
				}
			}
		}
		return -1L
	}

	fun createMenuImageList(centerMealUseList: List<MealState>): Int {
		// Clearing first drops slots the center no longer uses. A repeated state overwrites the
		// same key, so [LUNCH, LUNCH, DINNER] returns 2.
		mealMap.clear()
		for (mealState in centerMealUseList) {
			when (mealState) {
				MealState.MORNING -> mealMap[MealState.MORNING] =
					MealMapValue(this.morning, this.morningImg)
				MealState.MORNING_SNACK -> mealMap[MealState.MORNING_SNACK] =
					MealMapValue(this.morningSnack, this.morningSnackImg)
				MealState.LUNCH -> mealMap[MealState.LUNCH] =
					MealMapValue(this.lunch, this.lunchImg)
				MealState.AFTERNOON_SNACK -> mealMap[MealState.AFTERNOON_SNACK] =
					MealMapValue(this.afternoonSnack, this.afternoonSnackImg)
				MealState.DINNER -> mealMap[MealState.DINNER] =
					MealMapValue(this.dinner, this.dinnerImg)
			}
		}
		return mealMap.size
	}

	/**
	 * These checks stay false until createMenuImageList has included the slot, and again after
	 * requestInit.
	 */
	fun hasAfternoonSnack(): Boolean {
		return mealMap.containsKey(MealState.AFTERNOON_SNACK)
	}

	fun hasDinner(): Boolean {
		return mealMap.containsKey(MealState.DINNER)
	}

	fun hasLunch(): Boolean {
		return mealMap.containsKey(MealState.LUNCH)
	}

	fun hasMorning(): Boolean {
		return mealMap.containsKey(MealState.MORNING)
	}

	fun hasMorningSnack(): Boolean {
		return mealMap.containsKey(MealState.MORNING_SNACK)
	}

	fun requestInit() {
		// id, author_name and menuList are kept, so isNewPost gives the same answer after a reset.
		author = null
		center = null
		dateMenu = null
		morning = null
		morningSnack = null
		lunch = null
		afternoonSnack = null
		dinner = null
		morningImg = null
		morningSnackImg = null
		lunchImg = null
		afternoonSnackImg = null
		dinnerImg = null
		mealMap.clear()
		tz = null
	}

	override fun setCenterId(centerId: Long) {
		CenterIdHelper.setCenterId(this, centerId)
	}

	fun isNewPost(): Boolean {
		return id == -1L
	}

	class MealMapValue(
		var desc: String? = null,
		var imageInfo: ImageInfo? = null
	)

	/**
	 * EnumMap iterates in this declaration order, so mealMap lists slots from MORNING to DINNER
	 * whatever the input order.
	 */
	enum class MealState {
		MORNING, MORNING_SNACK, LUNCH, AFTERNOON_SNACK, DINNER
	}
}
