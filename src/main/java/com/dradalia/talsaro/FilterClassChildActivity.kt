/*
 * Runs a filter-picking flow inside a navigation host and returns the chosen class, child and
 * flags to the caller. onCreate reads the starting selection from the launching intent, then
 * chooses the graph's start destination from the mode and the user's role. The selection fields
 * and applyMenu are shared state that the public accessors expose to other code. Tapping apply
 * logs an analytics event for the chosen combination, then puts the selection into a result intent
 * with RESULT_OK and finishes. Back pops the navigation stack first and cancels only once that
 * stack is empty.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.DrawableRes as DrawableResources
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ContainerToolbarBinding
import com.dradalia.talsaro.fragment.FilterSelectClassFragmentDirections
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.util.safeNavigate

class FilterClassChildActivity: TemplateAppCompatActivity() {
    val binding by lazy { ContainerToolbarBinding.inflate(layoutInflater) }
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController
    /**
     * -2 is the default when the intent has no such extra. The apply handler treats -1 as "all",
     * -99 (vote mode) as the center and positive values as ids.
     */
    internal var selectedChild : Long = -2
    internal var selectedClass : Long = -2
    private var onlyVote = true
    private var onlyNotice = true
    private var mode = FILTER_CLASS_CHILD
    private var openBoard = false
    internal var myPosting : Boolean = false

    /**
     * Invalidating the menu makes onPrepareOptionsMenu run again, so the apply item's visibility
     * follows this flag.
     */
    var applyMenu = false
        set(value) {
            field = value
            invalidateOptionsMenu()
        }

    /**
     * While fragments sit on the nav host's back stack, back returns to the previous step and
     * nothing is returned to the caller.
     */
    override fun onBackPressed() {
        if (backStackCount > 0) {
            navController.popBackStack()
            return
        }

        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Reads navHostFragment, so it must not be used before onCreate has assigned it.
     */
    val backStackCount: Int get() = navHostFragment.childFragmentManager.backStackEntryCount

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        navHostFragment = supportFragmentManager.findFragmentById(binding.mainContainer.id) as NavHostFragment
        // The graph is only inflated here and is attached later, after a start destination is
        // chosen for the mode.
        val navGraph = navHostFragment.navController.navInflater.inflate(R.xml.nav_filter_host)
        navController = navHostFragment.navController

        intent.run {
            selectedClass = getLongExtra("SelectedClass", -2)
            selectedChild = getLongExtra("child", -2)
            // The caller sends this as a long (a user id or -2), so any value other than -2 counts
            // as true. The result reverses this at the isMyPosting extra.
            myPosting = getLongExtra("isMyPosting", -2) != -2L
            onlyVote = getBooleanExtra("isOnlyVote", true)
            onlyNotice = getBooleanExtra("isOnlyNotice", true)
            openBoard = getBooleanExtra("isOpenBoard", false)
            mode = getIntExtra("mode", FILTER_CLASS_CHILD)
        }

        // Only FILTER_ALL_CHILDREN shows a back icon; every other mode shows a close icon.
        updateUIToolbar(
            binding.includedToolbar.toolbar,
            StringResourceIds.edit_filter,
            ColorResources.tool_bar_font_common,
            ColorResources.tool_bar_background1,
            if (mode == FILTER_ALL_CHILDREN) DrawableResources.btn_title_back_xml else DrawableResources.btn_title_close_xml,
        )

        when (mode) {
            FILTER_CLASS_CHILD -> {
                // Teachers and single-class centers skip the class step and start at child
                // selection with onlyChild=true.
                when {
                    (InfoManager.amITeacher() || InfoManager.getAttributesCenter().useSingleClass) -> {
                        // 원, 단일반의 경우 '반'을 선택 하지 않고 바로 '아이'를 선택한다.
                        navGraph.setStartDestination(ViewIdConstants.filterSelectChildFragment)
                        val args = bundleOf("onlyChild" to true)
                        navHostFragment.navController.setGraph(navGraph, args)
                    }
                    InfoManager.amINursery() -> {
                        navGraph.setStartDestination(ViewIdConstants.filterSelectClassFragment)
                        navHostFragment.navController.setGraph(navGraph, null)
                    }
                }
            }
            FILTER_CLASS_VOTE -> {
                navGraph.setStartDestination(ViewIdConstants.filterClassVoteFragment)
                val args = bundleOf("isOpenBoard" to openBoard)
                navHostFragment.navController.setGraph(navGraph, args)
            }
            FILTER_ALL_CHILDREN -> {
                navGraph.setStartDestination(ViewIdConstants.filterSelectChildWithoutClassFragment)
                navHostFragment.navController.setGraph(navGraph, null)
            }
            else -> return
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_apply, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.run {
            findItem(ViewIdConstants.menuApply).isVisible = applyMenu
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId != ViewIdConstants.menuApply) return super.selectOptionsItem(item)
        // Example: selectedClass=12, selectedChild=-1, myPosting=true gives "classMyWriting",
        // which is logged as "report|classMyWriting". selectedClass=-1 with myPosting=false gives
        // "all".
        if (mode == FILTER_CLASS_CHILD) {
            var label = ""
            if (selectedClass == -1L) {
                label = if (myPosting) "allMyWriting" else "all"
            } else if (selectedClass > 0L && selectedChild == -1L) {
                label = "class"
                if (myPosting)
                    label += "MyWriting"
            } else if (selectedClass > 0L) {
                label = "one"
                if (myPosting)
                    label += "MyWriting"
            }
            // no event is reported for an unselected class, but the result is still returned
            if (label.isNotEmpty())
                reportGaEvent("filter", "apply", "report|$label", 0L)
        } else if (mode == FILTER_CLASS_VOTE) {
            var label = ""
            if (selectedClass == -1L) {
                label = if (onlyVote) "survey" else "all"
            } else if (selectedClass == -99L) {
                label = "center"
                if (onlyVote)
                    label += "Survey"
            } else if (selectedClass > 0L) {
                label = "class"
                if (onlyVote)
                    label += "Survey"
            }
            if (label.isNotEmpty())
                reportGaEvent("filter", "apply", "notice|$label", 0L)
        }

        // The extra keys match the ones onCreate reads, so the caller can pass this result
        // straight back in when it relaunches the filter.
        Intent().run {
            putExtra("child", selectedChild)
            putExtra("SelectedClass", selectedClass)
            putExtra("isMyPosting", if (myPosting) InfoManager.getMyId() else -2L)
            putExtra("isOnlyVote", onlyVote)
            putExtra("isOnlyNotice", onlyNotice)

            setResult(Activity.RESULT_OK, this)
        }
        finish()

        return super.selectOptionsItem(item)
    }

    /**
     * Goes from class selection to child selection and passes false, unlike the onlyChild=true
     * argument used when child selection is the start destination.
     */
    fun startFilterChildFragment() {
        val action = FilterSelectClassFragmentDirections.actionFilterSelectClassFragmentToFilterSelectChildFragment(false)
        navController.safeNavigate(action)
    }

    companion object {
        /**
         * The three mode values are read from the "mode" extra in onCreate, and FILTER_CLASS_CHILD
         * is the default.
         */
        const val REQUEST_FILTER_DATA = 5;
        const val FILTER_CLASS_CHILD = 6;
        const val FILTER_CLASS_VOTE = 7;
        const val FILTER_ALL_CHILDREN = 8;
    }

    /**
     * These explicit accessors read and write the same fields that the apply handler packs into
     * the result.
     */
    fun getSelectedChild(): Long {
        return selectedChild
    }

    fun setSelectedChild(data: Long) {
        selectedChild = data
    }

    fun getSelectedClass(): Long {
        return selectedClass
    }

    fun setSelectedClass(data: Long) {
        selectedClass = data
    }

    fun isMyPosting(): Boolean {
        return myPosting
    }

    fun setMyPosting(isMyPosting: Boolean) {
        myPosting = isMyPosting
    }

    fun isOnlyNotice(): Boolean {
        return onlyNotice
    }

    fun setOnlyNotice(onlyNotice: Boolean) {
        this.onlyNotice = onlyNotice
    }

    fun isOnlyVote(): Boolean {
        return onlyVote
    }

    fun setOnlyVote(onlyVote: Boolean) {
        this.onlyVote = onlyVote
    }
}
