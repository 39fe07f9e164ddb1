/*
 * Lets a user pick favorite after-school programs, grouped by course, and saves the choice to the
 * server. On creation the activity copies the cached favorites from InfoManager into the adapter
 * and then loads the course list. Tapping a course header that has no programs yet fetches that
 * course's programs, and the adapter checks each one whose id matches a favorite. Check marks live
 * in the adapter's CheckableProgram objects, while the activity's favoritePrograms holds the list
 * being saved. Saving sends the checked program ids, and on success writes the list back to
 * InfoManager and finishes with RESULT_OK.
 */
package com.dradalia.talsaro.presentation.education

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.databinding.ProgramFavoriteSettingBinding

import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.afterschool.CourseModel
import com.dradalia.talsaro.network.model.afterschool.FavoriteProgramListUpdate
import com.dradalia.talsaro.network.model.afterschool.FavoriteProgramModel
import com.dradalia.talsaro.network.model.afterschool.ProgramModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import repository.AfterSchoolRepository
import repository.UserRepository

class ASProgramFavoriteSettingActivity : ASProgramFavoriteSettingActivityBase() {

    private lateinit var binding: ProgramFavoriteSettingBinding

    lateinit var userRepository: UserRepository

    lateinit var afterSchoolRepository: AfterSchoolRepository

    private lateinit var programAdapter: ProgramAdapter

    /**
     * Working list of favorites. It is seeded from InfoManager, replaced by the adapter's checked
     * list just before saving, and reset from InfoManager again if the save fails.
     */
    private val favoritePrograms = ArrayList<FavoriteProgramModel>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProgramFavoriteSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The extra picks the toolbar icon: true shows a back arrow, and the default of false
        // shows a close icon.
        val isAllowBack = intent.getBooleanExtra("isAllowBack", false)

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            toCapWords(StringResourceIds.programs_favorites),
            ColorResources.tool_bar_font_common,
            ColorResources.tool_bar_background1,
            if (isAllowBack) DrawableResources.btn_title_back_xml else DrawableResources.btn_title_close_xml
        )

        val expandableList = binding.programsList
        programAdapter = ProgramAdapter(this, expandableList)
        expandableList.setAdapter(programAdapter)
        // Programs are loaded lazily, so the header click decides between a normal expand/collapse
        // and a fetch.
        expandableList.setOnGroupClickListener { parent, v, groupPosition, id ->
            if (programAdapter.getChildrenCount(groupPosition) > 0) {
                // The programs are already loaded, so returning false lets ExpandableListView
                // expand or collapse the group itself.
                return@setOnGroupClickListener false
            }
            loadCourseProgramList(groupPosition)
            // Returning true consumes the click. The group opens later, when setChildrenData calls
            // expandGroup after the programs arrive.
            return@setOnGroupClickListener true
        }

        // This check runs before the favorites are copied and before any request is launched, so a
        // parent account leaves without calling the server.
        if (InfoManager.amIParent()) {
            showAlertToast(StringResourceIds.bad_access)
            finish()
            return
        }

        favoritePrograms.clear()
        // The entries are copied into this activity's own list rather than the InfoManager list
        // being used directly.
        favoritePrograms.addAll(InfoManager.mFavoriteProgramList)

        // courseGroups is still empty here, so restoreCheckedState returns at once. The favorites
        // take effect later, when setChildrenData checks each loaded program against them.
        programAdapter.setFavoriteProgramData(favoritePrograms)

        loadCourseList()
    }

    private fun loadCourseList() {
        // The request runs in apiCoroutineScope, and all adapter and toast work switches to
        // Dispatchers.Main.
        apiCoroutineScope.launch {
            queryPopup(2603)
            val response = afterSchoolRepository.getCourseList()
            withContext(Dispatchers.Main) {
                if (response is ApiResult.Success) {
                    val body = response.body as Array<CourseModel>? ?: return@withContext

                    if (body.size > 0) {
                        // setGroupData replaces every group and drops any programs loaded before.
                        programAdapter.setGroupData(body)
                    } else {
                        showAlertToast(StringResourceIds.no_search_results)
                    }
                    closeProgress()
                } else if (response is ApiResult.Failure) {
                    closeProgress()
                    if (!response.isErrorHandle) {
                        // A failure that the response does not mark as handled is rethrown as
                        // KApiException on the main thread.
                        throw KApiException(response)
                    }
                }
            }
        }
    }

    private fun loadCourseProgramList(groupPosition: Int) {
        apiCoroutineScope.launch {
            queryPopup(2604)
            // getCourseId returns 0 for an out-of-range position, and the next check treats that
            // as no course.
            val courseId = programAdapter.getCourseId(groupPosition)
            if (courseId <= 0L) {
                return@launch
            }

            val params = HashMap<String, String>()

            // The callback gets the raw result list. filterIsInstance keeps only ProgramModel
            // elements, and the lambda's last expression, false, is its return value to the
            // repository.
            afterSchoolRepository.getCourseProgramList(courseId, params) { responseArrayList ->
                closeProgress()

                // An empty result leaves the course's list empty, so the course still counts as
                // not loaded, and a later tap fetches it again.
                if (responseArrayList.size > 0) {
                    programAdapter.setChildrenData(groupPosition, ArrayList(responseArrayList.filterIsInstance<ProgramModel>()))
                    // Scrolls the list so the newly opened course sits at the top.
                    binding.programsList.setSelection(groupPosition)
                } else {
                    showAlertToast(StringResourceIds.no_search_results)
                }
                false
            }
        }
    }

    private fun updateFavoritePrograms() {
        // An empty list is never sent, and onSaveClicked already shows a toast in that case.
        if (favoritePrograms.size < 1) {
            return
        }

        apiCoroutineScope.launch {
            queryPopup(2602)

            val submitModel = FavoriteProgramListUpdate()
            submitModel.programs = ArrayList<Long>()
            // Only program ids are sent. For example, favorites with ids 10 and 42 produce
            // programs = [10, 42].
            for (model in favoritePrograms) {
                submitModel.programs.add(model.id)
            }

            val response = userRepository.updateUserFavoriteProgram(submitModel)
            withContext(Dispatchers.Main) {
                if (response is ApiResult.Success) {
                    // The shared cache changes only after the server accepts the list, and
                    // RESULT_OK tells the caller to refresh.
                    InfoManager.mFavoriteProgramList = favoritePrograms
                    val intent = Intent()
                    setResult(RESULT_OK, intent)
                    closeProgress()
                    this@ASProgramFavoriteSettingActivity.finish()
                } else if (response is ApiResult.Failure) {
                    // On failure the working list goes back to the last saved favorites. The
                    // adapter's check marks stay as they are, so a second save sends the same
                    // selection again.
                    favoritePrograms.clear()
                    favoritePrograms.addAll(InfoManager.mFavoriteProgramList)
                    closeProgress()
                    if (!response.isErrorHandle) {
                        throw KApiException(response)
                    }
                }
            }
        }
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_as_program_favorite_setting, menu)
        return super.onCreateOptionsMenu(menu)
    }


    /**
     * 메뉴관련
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    public override fun selectOptionsItem(item: MenuItem): Boolean {

        // Menu taps are ignored while the activity is finishing or a progress popup is showing, so
        // a second save cannot start while one is running.
        if (this.isFinishing || isProgressShowing()) {
            return true
        }

        when (item.itemId) {
            ViewIdConstants.menu_save -> {
                onSaveClicked()
                return true
            }
            else -> return super.selectOptionsItem(item)
        }
    }

    private fun onSaveClicked() {
        // getCheckedProgramList builds a new list on each call, so the emptiness test and the copy
        // each walk all courses.
        if (programAdapter.getCheckedProgramList().isNotEmpty()) {
            favoritePrograms.clear()
            favoritePrograms.addAll(programAdapter.getCheckedProgramList())
            updateFavoritePrograms()
        } else {
            showAlertToast(StringResourceIds.select_activity_programs)
        }
    }

    /**
     * Groups are courses from setGroupData. Each course's children are CheckableProgram rows,
     * loaded on demand into courseProgramsMap under the course id as a string.
     */
    class ProgramAdapter(private val mActivity: Activity, private val mExpandableListView: ExpandableListView) : BaseExpandableListAdapter() {

        /**
         * Wraps a ProgramModel with a check flag that the user toggles in onCheckClick.
         */
        class CheckableProgram(var model: ProgramModel) {
            var isChecked: Boolean = false

            /**
             * Builds the model that gets saved. It adds the course id and name, so
             * countCheckedInGroup and getCheckedProgramList can later match saved favorites to a
             * course by course_id.
             */
            fun getFavoriteProgramModel(courseModel: CourseModel): FavoriteProgramModel {
                val model = FavoriteProgramModel()
                model.id = this.model.id
                model.vendor_name = this.model.vendor_name
                model.name = this.model.name
                model.course_id = courseModel.id
                model.course_name = courseModel.name
                return model
            }
        }

        private val favoritePrograms = ArrayList<FavoriteProgramModel>()

        /**
         * setGroupData puts an empty list here for every course. An empty list therefore means the
         * course's programs have not been loaded.
         */
        private val courseProgramsMap = HashMap<String, ArrayList<CheckableProgram>>()
        private val courseGroups = ArrayList<CourseModel>()

        /**
         * Returns the course's program list, not the CourseModel, and null when the position or
         * key is missing.
         */
        override fun getGroup(groupPosition: Int): ArrayList<CheckableProgram>? {
            if (groupPosition < courseGroups.size) {
                val id = courseGroups[groupPosition].id.toString()
                if (courseProgramsMap.containsKey(id)) {
                    return courseProgramsMap[id]
                }
            }
            return null
        }

        override fun getGroupId(groupPosition: Int): Long {
            return 0
        }

        override fun getChild(
            groupPosition: Int,
            childPosition: Int
        ): CheckableProgram? {
            var programs: ArrayList<CheckableProgram>? = getGroup(groupPosition)
            if (programs != null && childPosition < programs.size) {
                return programs[childPosition]
            }
            return null
        }

        override fun getChildId(groupPosition: Int, childPosition: Int): Long {
            return 0
        }

        override fun getGroupCount(): Int {
            return courseGroups.size
        }

        override fun getChildrenCount(groupPosition: Int): Int {
            val programs: ArrayList<CheckableProgram>? = getGroup(groupPosition)
            return programs?.size ?: 0
        }

        /**
         * Child views are cached as tags keyed by their own view ids, so a recycled row skips
         * findViewById.
         */
        override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View? {
            var view = convertView
            if (view == null) {
                view = LayoutInflater.from(mActivity).inflate(LayoutIds.item_as_prog_favorite_setting_category, null)

                view.setTag(ViewIdConstants.lblCategory, view.findViewById<TextView>(ViewIdConstants.lblCategory))
                view.setTag(ViewIdConstants.lblSelectedChildCount, view.findViewById<TextView>(ViewIdConstants.lblSelectedChildCount))
                view.setTag(ViewIdConstants.imgMore, view.findViewById<ImageView>(ViewIdConstants.imgMore))
            }

            val categoryView = view.getTag(ViewIdConstants.lblCategory) as TextView
            if (groupPosition < courseGroups.size) {
                categoryView.text = courseGroups[groupPosition].name
            }

            val countView = view.getTag(ViewIdConstants.lblSelectedChildCount) as TextView
            // The badge shows checked programs for loaded courses and saved favorites for unloaded
            // ones, and it is hidden at zero.
            val checkedChildCount = countCheckedInGroup(groupPosition)
            if (checkedChildCount > 0) {
                countView.visibility = View.VISIBLE
                countView.text = checkedChildCount.toString()
            } else {
                countView.visibility = View.GONE
            }

            val imageView = view.getTag(ViewIdConstants.imgMore) as ImageView
            // The arrow follows the list's current expanded state, not the isExpanded parameter.
            imageView.setImageResource(if (mExpandableListView.isGroupExpanded(groupPosition)) DrawableResources.btn_dropdown_arrow_up else DrawableResources.btn_dropdown_arrow)

            return view
        }

        override fun getChildView(
            groupPosition: Int,
            childPosition: Int,
            isLastChild: Boolean,
            convertView: View?,
            parent: ViewGroup?
        ): View? {
            var view = convertView
            if (view == null) {
                view = LayoutInflater.from(mActivity).inflate(LayoutIds.item_as_prog_favorite_setting_program, null)

                view.setTag(ViewIdConstants.lblName, view.findViewById<TextView>(ViewIdConstants.lblName))
                view.setTag(ViewIdConstants.imgCheck, view.findViewById<ImageView>(ViewIdConstants.imgCheck))
            }

            // The click listener is attached only when the row's root is a LinearLayout. Otherwise
            // the row cannot be toggled.
            val itemView = view as? LinearLayout
            val program: CheckableProgram? = getChild(groupPosition, childPosition)
            if (program != null) {
                val nameView = view.getTag(ViewIdConstants.lblName) as TextView
                nameView.text = program.model.vendor_name + ' ' + program.model.name

                val imageView = view.getTag(ViewIdConstants.imgCheck) as ImageView
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(if (program.isChecked) DrawableResources.chkbox_on else DrawableResources.chkbox_off)

                // The listener is set again on every bind, so a recycled row always toggles the
                // program it now shows.
                itemView?.setOnClickListener {
                    onCheckClick(program, imageView)
                }
            }
            return view
        }

        private fun onCheckClick(program: CheckableProgram, imgCheck: ImageView) {
            program.isChecked = !program.isChecked

            imgCheck.setImageResource(if (program.isChecked) DrawableResources.chkbox_on else DrawableResources.chkbox_off)

            // Invalidating redraws the group headers too, so the selected-count badge updates
            // after each toggle.
            notifyDataSetInvalidated()
        }

        override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
            return false
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        fun setChildrenData(groupPosition: Int, programModels: ArrayList<ProgramModel>) {
            if (groupPosition < 0 || groupPosition >= courseGroups.size) {
                return
            }

            val courseId = courseGroups[groupPosition].id
            val key = courseId.toString()
            var programs = courseProgramsMap[key]
            if (programs == null) {
                programs = ArrayList<CheckableProgram>()
                courseProgramsMap[key] = programs
            }
            // Clearing makes a reload replace the course's programs instead of adding duplicates,
            // and it discards any toggles made earlier in that course.
            programs.clear()

            for (modelProgram in programModels) {
                val checkableProgram = CheckableProgram(modelProgram)
                // A fresh row starts checked only if its id is among the saved favorites.
                checkableProgram.isChecked = isProgramFavorite(modelProgram.id.toLong())

                programs.add(checkableProgram)
            }
            notifyDataSetChanged()

            // The group is expanded here, after the data is set, which completes the header click
            // that returned true.
            mExpandableListView.expandGroup(groupPosition)
        }

        /**
         * Linear scan by id over the favorites, so the cost grows with favorites times programs
         * loaded.
         */
        private fun isProgramFavorite(id: Long): Boolean {
            for (favorite in favoritePrograms) {
                if (favorite.id !=null && favorite.id == id) {
                    return true
                }
            }
            return false
        }

        fun setGroupData(courseList: Array<CourseModel>) {
            courseGroups.clear()
            // Replacing the groups also drops every loaded program and the user's unsaved toggles.
            courseProgramsMap.clear()

            for (modelCourse in courseList) {
                courseGroups.add(modelCourse)

                val key = modelCourse.id.toString()
                courseProgramsMap[key] = ArrayList<CheckableProgram>()
            }

            notifyDataSetChanged()
        }

        fun setFavoriteProgramData(data: ArrayList<FavoriteProgramModel>?) {
            favoritePrograms.clear()
            if (data != null && data.isNotEmpty()) {
                favoritePrograms.addAll(data)

                // With no data the list is just cleared, and existing check marks keep their
                // state.
                restoreCheckedState()
            }
        }

        fun getCourseId(groupPosition: Int): Long {
            if (groupPosition >= 0 && groupPosition < courseGroups.size) {
                return courseGroups[groupPosition].id.toLong()
            }
            return 0L
        }

        /**
         * Resets every loaded program's check from the favorites, which overwrites any toggles the
         * user made.
         */
        private fun restoreCheckedState() {
            if (courseGroups.isEmpty()) {
                return
            }

            for (course in courseGroups) {
                val key = course.id.toString()
                if (courseProgramsMap.containsKey(key)) {
                    val programs = courseProgramsMap[key]
                    if (programs != null) {
                        for (checkableProgram in programs) {
                            checkableProgram.isChecked = isProgramFavorite(checkableProgram.model.id.toLong())
                        }
                    }
                }
            }
            notifyDataSetChanged()
        }

        /**
         * Loaded courses give their checked rows, and unloaded ones give their saved favorites.
         * For example, course 1 loaded with program 10 checked and program 11 unchecked, and
         * course 2 unloaded with one saved favorite, gives program 10's model plus that saved
         * favorite.
         */
        fun getCheckedProgramList(): ArrayList<FavoriteProgramModel> {
            val checkedProgramList = ArrayList<FavoriteProgramModel>()
            if (courseGroups.isEmpty()) {
                return checkedProgramList
            }

            for (course in courseGroups) {
                val key = course.id.toString()
                // Courses whose programs were never loaded keep their saved favorites
                if (!courseProgramsMap.containsKey(key)) {
                    for (model in favoritePrograms) {
                        if (course.id !=null && model.course_id == course.id) {
                            checkedProgramList.add(model)
                        }
                    }
                } else {
                    val programs = courseProgramsMap[key]
                    // An empty list means the course was never opened, or its fetch returned
                    // nothing, so the saved favorites for that course are kept.
                    if (programs == null || programs.isEmpty()) {
                        for (model in favoritePrograms) {
                            if (course.id !=null && model.course_id == course.id) {
                                checkedProgramList.add(model)
                            }
                        }
                    } else {
                        for (checkableProgram in programs) {
                            if (checkableProgram.isChecked) {
                                checkedProgramList.add(checkableProgram.getFavoriteProgramModel(course))
                            }
                        }
                    }
                }
            }
            return checkedProgramList
        }

        /**
         * Mirrors getCheckedProgramList's rules. For example, an unloaded course 7 with two saved
         * favorites whose course_id is 7 counts 2, and once loaded it counts only the checked
         * rows.
         */
        private fun countCheckedInGroup(groupPosition: Int): Int {
            if (groupPosition >= courseGroups.size) {
                return 0
            }

            var checkedCount = 0
            val programs = getGroup(groupPosition)
            if (programs == null || programs.isEmpty()) {
                val courseId = courseGroups[groupPosition].id
                for (model in favoritePrograms) {
                    if (courseId ==model.course_id) {
                        ++checkedCount
                    }
                }
                return checkedCount
            }
            for (checkableProgram in programs) {
                if (checkableProgram.isChecked) {
                    ++checkedCount
                }
            }
            return checkedCount
        }
    }
}
