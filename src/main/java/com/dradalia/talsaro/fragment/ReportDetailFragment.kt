/*
 * Builds the detail part of a report-writing screen from a ReportBuilderParam in the fragment
 * arguments, which holds the report as JSON and on/off flags for each section. Each enabled flag
 * adds one status view to the default section or the detail section. Each view gets its matching
 * reportModel field and onItemSelected as its callback, and the selection map drives a badge on
 * the host ReportWriteActivity. updateGatheringData later walks both sections so each
 * ParameterSource child writes its values into a given model. onAttach must run before isNewPost
 * is read, because that getter dereferences the activity.
 */
package com.dradalia.talsaro.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.databinding.ReportDetailBinding
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.presentation.report.ReportBuilderParam
import com.dradalia.talsaro.presentation.report.ReportWriteActivity
import com.dradalia.talsaro.presentation.report.detail.BathStatusLayout
import com.dradalia.talsaro.presentation.report.detail.BowelStatusView
import com.dradalia.talsaro.presentation.report.detail.HealthStatusView
import com.dradalia.talsaro.presentation.report.detail.MealStatusView
import com.dradalia.talsaro.presentation.report.detail.MoodStatusView
import com.dradalia.talsaro.presentation.report.detail.NailStatusView
import com.dradalia.talsaro.presentation.report.detail.ParameterSource
import com.dradalia.talsaro.presentation.report.detail.RWDetailBabyFoodView
import com.dradalia.talsaro.presentation.report.detail.RWDetailBowelView
import com.dradalia.talsaro.presentation.report.detail.RWDetailFeedingView
import com.dradalia.talsaro.presentation.report.detail.RWDetailSleepView
import com.dradalia.talsaro.presentation.report.detail.RWDetailTempView
import com.dradalia.talsaro.presentation.report.detail.ReportDetailFragmentBuilder
import com.dradalia.talsaro.presentation.report.detail.ReportOutdoorStatusTab
import com.dradalia.talsaro.presentation.report.detail.ReportSleepStatusTab
import com.dradalia.talsaro.presentation.report.detail.ReportSwimStatusTab
import com.dradalia.talsaro.presentation.report.detail.ReportTemperatureStatusTab

class ReportDetailFragment : Fragment() {
  lateinit var binding: ReportDetailBinding
  /**
   * Set in onAttach by a hard cast, so attaching to any other host throws ClassCastException
   * there.
   */
  private var activity: ReportWriteActivity? = null
  private var isJapanNursery = false

  /**
   * Holds only ids that are currently selected, because deselected ids are removed rather than
   * stored as false, so isNotEmpty means at least one item is selected.
   */
  private val selectedItems = HashMap<String, Boolean>()
  private var reportModel = ReportModel()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    activity = context as ReportWriteActivity
  }

  /**
   * Keeps the host badge in step with the map: select "a", then "b", then deselect "a" leaves {b}
   * and the badge on, and deselecting "b" empties the map and turns it off.
   */
  private fun onItemSelected(
    id: String,
    isSelected: Boolean,
  ) {
    if (isSelected) {
      selectedItems[id] = isSelected
    } else {
      selectedItems.remove(id)
    }

    activity?.setBadgeDetailFragment(selectedItems.isNotEmpty())
  }

  /**
   * Safe to call more than once, because selections and both sections are cleared before views are
   * rebuilt, so views are never duplicated. It needs binding already inflated, and it returns
   * before clearing anything if the arguments or the "param" entry are missing.
   */
  fun initializeData() {
    // Computed before the argument checks, so the country flag is updated even when there is
    // nothing to build.
    isJapanNursery = "jp" == InfoManager.getMyNurseryCountry()
    arguments ?: return
    if (!requireArguments().containsKey("param")) return

    val func =
      requireArguments().getParcelable<ReportBuilderParam>("param")
        ?: return

    selectedItems.clear()
    binding.layoutDefaultSection.removeAllViews()
    binding.layoutDetailSection.removeAllViews()

    // If decoding gives null, reportModel keeps its previous value, which on the first call is an
    // empty ReportModel.
    CommonClass.fromJSon(
      ReportModel::class.java,
      func.reportModelJson,
    )?.also {
      reportModel = it
    }

    val reportDefaultSection = binding.layoutDefaultSection

    if (func.statMood) {
      val view = MoodStatusView(requireContext())
      view.initialize(reportModel.mood_status, ::onItemSelected)
      reportDefaultSection.addView(view)
    }
    if (func.statHealth) {
      val view = HealthStatusView(requireContext())
      view.initialize(reportModel.health_status, ::onItemSelected)
      reportDefaultSection.addView(view)
    }
    if (func.statTemp) {
      val view = ReportTemperatureStatusTab(requireContext())
      view.initialize(reportModel.temperature_status, ::onItemSelected)
      reportDefaultSection.addView(view)
    }
    // Japanese nurseries only
    if (func.statBath && isJapanNursery) {
      val view = BathStatusLayout(requireContext())
      view.initialize(reportModel.bath_status, ::onItemSelected)
      reportDefaultSection.addView(view)
    }
    // Japanese nurseries only

    if (func.statNail && isJapanNursery) {
      val view = NailStatusView(requireContext())
      view.initialize(reportModel.nail_status, ::onItemSelected)
      reportDefaultSection.addView(view)
    }

    // Outdoor and swim sections are also gated on the nursery country being "jp", like bath and
    // nail above.
    if (func.statOutDoor && isJapanNursery) {
      val view = ReportOutdoorStatusTab(requireContext())
      view.initialize(reportModel.outdoor_activity_status, ::onItemSelected)
      reportDefaultSection.addView(view)
    }
    if (func.statSwim && isJapanNursery) {
      val view = ReportSwimStatusTab(requireContext())
      view.initialize(reportModel.pool, ::onItemSelected)
      reportDefaultSection.addView(view)
    }
    if (func.statMeal) {
      val view = MealStatusView(requireContext())
      view.initialize(reportModel.meal_status, ::onItemSelected)
      reportDefaultSection.addView(view)
    }
    if (func.statSleepSimple) {
      val view = ReportSleepStatusTab(requireContext())
      val currentSleepValue = reportModel.sleep_hour

      // The same sleep value is both shown and used to decide whether the tab is editable.
      view.initialize(
        currentSleepValue,
        canEditSleepStatus(currentSleepValue),
        ::onItemSelected,
      )

      reportDefaultSection.addView(view)
    }
    if (func.statBowel) {
      val bowel = BowelStatusView(requireContext())
      bowel.initialize(reportModel.bowel_status, ::onItemSelected)
      reportDefaultSection.addView(bowel)
    }

    val reportDetailSection = binding.layoutDetailSection

    if (func.detailBabyFood) {
      val view = RWDetailBabyFoodView(requireContext())
      view.initialize(reportModel.food, ::onItemSelected)
      reportDetailSection.addView(view)
    }
    if (func.detailFeeding) {
      val view = RWDetailFeedingView(requireContext())
      view.initialize(reportModel.nursing, ::onItemSelected)
      reportDetailSection.addView(view)
    }
    if (func.detailSleep) {
      val view = RWDetailSleepView(requireContext())
      view.initialize(reportModel.sleep, ::onItemSelected)
      reportDetailSection.addView(view)
    }
    if (func.detailShit) {
      val view = RWDetailBowelView(requireContext())
      view.initialize(reportModel.bowel, ::onItemSelected)
      reportDetailSection.addView(view)
    }
    if (func.detailTemp) {
      val view = RWDetailTempView(requireContext())
      // Reading isNewPost here needs the activity to be attached.
      view.initialize(reportModel.temperature, isNewPost, ::onItemSelected)
      reportDetailSection.addView(view)
    }

    // The detail heading is hidden when no detail flag added a view.
    binding.lblDetailSection.isVisible = reportDetailSection.childCount > 0
  }

  /**
   * Parents can always edit. Others can edit only an existing report that was not sent from the
   * center and whose sleep value is a known state, e.g. an existing post holding "sleep_late"
   * gives true, and "" gives false.
   */
  private fun canEditSleepStatus(currentSleepValue: String?): Boolean = InfoManager.amIParent() || (canEditReport() && isValidSleepState(currentSleepValue))

  private fun canEditReport(): Boolean = !isNewPost && !reportModel.isSentFromCenter

  private fun isValidSleepState(our: String?): Boolean {
    our ?: return false

    val sleepStates =
      listOf(
        "sleep_well",
        "sleep_hardly",
        "sleep_late",
      )

    // The trim drops every character up to a space, so a blank value is rejected, while the list
    // lookup compares the untrimmed string exactly.
    return our.trim { it <= ' ' }.isNotEmpty() && (
      sleepStates.indexOf(our) != -1
    )
  }

  /**
   * Throws NullPointerException if read before onAttach has set activity.
   */
  val isNewPost: Boolean
    get() = activity!!.isNewPost

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // initializeData runs right after inflation because it fills the binding's two sections.
    binding = ReportDetailBinding.inflate(layoutInflater, container, false)
    initializeData()
    return binding.root
  }

  /**
   * Each child that is not a ParameterSource is skipped. Default-section views write into model
   * before detail-section views.
   */
  fun updateGatheringData(model: ReportModel) {
    var fragment: ParameterSource?
    for (i in 0 until binding.layoutDefaultSection.childCount) {
      fragment =
        binding.layoutDefaultSection.getChildAt(i) as? ParameterSource
      fragment?.getParameter(model)
    }

    for (i in 0 until binding.layoutDetailSection.childCount) {
      fragment =
        binding.layoutDetailSection.getChildAt(i) as? ParameterSource
      fragment?.getParameter(model)
    }
  }

  class ReportOptionBuilder {
    private var params = ReportBuilderParam()

    /**
     * Stores the given params and returns a ReportDetailFragmentBuilder built from them.
     */
    fun setReportItemsOption(p: ReportBuilderParam): ReportDetailFragmentBuilder {
      this.params = p
      return ReportDetailFragmentBuilder(this.params)
    }
  }
}
