/*
 * Turns a list of AlarmCenterModel into typed rows for a RecyclerView. The rows are date section
 * titles, model rows of type 0, and ad rows that insertAdsItem adds. getMakeListItem builds the
 * row list, which assumes the models arrive sorted by newest creation time first.
 * onCreateViewHolder and onBindViewHolder handle type 0 and section rows and pass every other type
 * to BaseRecyclerAdapter. The view model and a lazily created GlideHelper are passed into each
 * model-row holder.
 */
package com.dradalia.talsaro.ui.main.alarmcenter.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter
import com.dradalia.talsaro.ads.slot.SlotBanner
import com.dradalia.talsaro.network.model.alarmcenter.AlarmCenterModel
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewViewModel
import com.dradalia.talsaro.ui.main.alarmcenter.adapter.holder.AlarmCenterViewHolder
import com.dradalia.talsaro.ui.main.alarmcenter.adapter.holder.TitleViewHolder
import com.dradalia.talsaro.widget.recyclerview.SectionItem
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import app.databinding.ItemNewsSectionTitleBinding
import app.date.DateHelper
import logging.AppLog

class AlarmCenterAdapter(

        alarmCenterModelClass: Class<AlarmCenterModel>,
        activity: FragmentActivity,
        onClickListener: View.OnClickListener,
        onLongClickListener: View.OnLongClickListener,
        recyclerView: RecyclerView,
        viewModel: AlarmCenterNewViewModel

) : BaseRecyclerAdapter<AlarmCenterModel>(alarmCenterModelClass, activity, onClickListener, onLongClickListener, recyclerView) {
    /**
     * View type for section title rows. Model rows use 0, and any other type falls through to the
     * base adapter.
     */
    val TYPE_DATE_SECTION = 11
    var viewModel : AlarmCenterNewViewModel? = null
    /**
     * Built on first use, when the first type-0 holder is created, because it needs the activity.
     */
    private val glideHelperLazy = lazy { GlideHelper.with(this.activity as Activity) }
    private val glideHelper: GlideHelper by glideHelperLazy

    /**
     * The list starts with three type-0 rows wrapping AlarmCenterModel(true), which stay until the
     * base adapter replaces the items.
     */
    init {
        mActivity = activity
        this.viewModel = viewModel
        //dummy
        getItems().add(TypedItem(0, AlarmCenterModel(true)))
        getItems().add(TypedItem(0, AlarmCenterModel(true)))
        getItems().add(TypedItem(0, AlarmCenterModel(true)))
    }

    /**
     * Both checks compare only id, so a row whose other fields changed is still treated as the
     * same content.
     */
    override fun areContentsTheSame(oldItem: AlarmCenterModel, newItem: AlarmCenterModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areItemsTheSame(oldItem: AlarmCenterModel, newItem: AlarmCenterModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun getBestAdsPosition(list: List<TypedItem>?): Int {
        if (null != list && list.isNotEmpty()) {
            /*
            * 넉넉하게 1개 더 더한다.
            * */
            val itemNos = getRecyclerView().measuredHeight / getRecyclerView().resources.getDimensionPixelSize(R.dimen.list_item_min_height_alarm_center) + 1
            try {
                var checkCount = 0
                for (i in list.indices) {
                    val item = list[i]
                    when (item.type) {
                        // Only model rows count. Section and ad rows are skipped, but they still
                        // move the returned index.
                        0 -> ++checkCount
                        else -> {
                        }
                    }
                    // Returns the list index of the row that reaches the count. For example, with
                    // itemNos 3 and rows [S, M, M, S, M], the result is 4.
                    if (checkCount >= itemNos) {
                        return i
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A null or empty list, or fewer model rows than itemNos, gives -1.
        return -1
    }

    /**
     * A null or empty input yields an empty list, and no ads are inserted.
     */
    override fun getMakeListItem(models: MutableList<*>?): ArrayList<TypedItem> {
        val list = ArrayList<TypedItem>()
        if (null != models && models.isNotEmpty()) {
            AppLog.v(
                    getLogTag(),
                    "BaseRecyclerAdapter, getMakeListItem models.size(${models.size})"
            )
            val firstItem = models[0] as AlarmCenterModel
            // The first model's date decides the heading. If it is from today, the list opens with
            // latest_news; otherwise it opens with past_news.
            var prevIsToday = DateHelper.isToday(DateHelper.format(firstItem.created, "yyyy-MM-dd"), "yyyy-MM-dd")
            /*
           * 최상단에 섹션 (첫 항목의 날짜에 따라서 오늘 섹션을 먼저 넣을지, 지난 섹션을 먼저 넣을지 정한다.)
           * */
            val firstSectionName = if (prevIsToday) activity.getString(R.string.latest_news) else activity.getString(R.string.past_news)
            list.add(TypedItem(TYPE_DATE_SECTION, SectionItem(firstSectionName, 1)))
            // The past_news heading is added at most once, at the first model that is not from
            // today. For example, [today, today, yesterday] becomes [latest, M, M, past, M].
            for (i in models.indices) {
                /*
            * 지난 섹션 (오늘부터 시작한다면)
            *  어차피 생성된 시간으로 내림차순 정렬한다고 생각하면 이렇게 처리해도 된다.
            * */
                if (prevIsToday && !isToday(models[i] as AlarmCenterModel?)) {
                    prevIsToday = false
                    list.add(TypedItem(TYPE_DATE_SECTION, SectionItem(activity.getString(R.string.past_news), 1)))
                }
                list.add(TypedItem(0, models[i]))
            }
            // Ads are added only after all sections and models are in place.
            insertAdsItem(list, SlotBanner.BANNER_LIST_TOP, SlotBanner.LIST_DA_MY_REPEAT)
        }
        return list
    }

    fun isSectionAfterItem(position: Int): Boolean {
        // Tells a model row whether a section title comes right after it. At the last position,
        // position + 1 equals itemCount, so the result is false.
        return (position + 1) in 1..(itemCount - 1) && getAdapterItem(position + 1)?.`object` is SectionItem
    }

    fun isToday(item: AlarmCenterModel?): Boolean {
        // A null item counts as not today. Otherwise only the yyyy-MM-dd date of created is
        // compared, so the time of day is ignored.
        return if (null != item) {
            DateHelper.isToday(DateHelper.format(item.created, "yyyy-MM-dd"), "yyyy-MM-dd")
        } else {
            false
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (getItemViewType(i)) {
            // Model rows get the model plus a flag saying whether a section follows them.
            0 -> {
                (getItems()[i] as TypedItem).`object`.let {
                    when (it) {
                        is AlarmCenterModel ->  (holder as AlarmCenterViewHolder).onBindViewHolder(it, isSectionAfterItem(i), i == itemCount)
                    }
                }
            }

            TYPE_DATE_SECTION -> {
                (getItems()[i] as TypedItem).`object`.let {
                    when (it) {
                        is SectionItem -> (holder as TitleViewHolder).onBindViewHolder(it.sectionName)
                    }
                }
            }

        }
        // The base adapter is called for every position, including types this method does not
        // bind.
        super.onBindViewHolder(holder, i)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        when (i) {
            0 -> return AlarmCenterViewHolder(
                    activity.layoutInflater.inflate(
                            R.layout.item_alarm_center_list,
                            parent,
                            false
                    ), viewModel, glideHelper
            )

            TYPE_DATE_SECTION -> return TitleViewHolder(
                    ItemNewsSectionTitleBinding.inflate(
                            LayoutInflater.from(
                                    activity
                            ), parent, false
                    )
            )
        }
        // Types other than 0 and TYPE_DATE_SECTION get their holders from the base adapter.
        return super.onCreateViewHolder(parent, i)
    }

    /**
     * A fixed name is returned for every instance, whatever the list holds.
     */
    override val trackScreenName: String
        get() {
        return "내소식_모아보기"
    }

}
