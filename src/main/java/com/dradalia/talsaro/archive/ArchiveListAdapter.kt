/*
 * Feeds a RecyclerView listing archived entries for ArchiveListFragment, building on
 * BaseRecyclerAdapter's list of TypedItem entries. View type 0 rows hold ArchiveModel entries:
 * their holder class is picked at creation from the fragment's getHolderLayoutRes(), and binding
 * then dispatches on that holder class. Types 10, 11 and 12 are fixed layouts that bind no data,
 * and any other type is left to the base class. The list starts with three type-0
 * ArchiveModel(true) entries, and each list rebuilt through getMakeListItem gains a trailing
 * type-10 row.
 */
package com.dradalia.talsaro.archive

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DraftboxFooterBinding
import app.databinding.ItemAlbumDraftBinding
import databinding.ItemArchiveBinding
import app.databinding.ItemCommentGuideBinding
import app.databinding.ItemMedicationDraftBinding
import app.databinding.ItemOpenBoardDraftBinding
import app.databinding.NoticeDraftItemBinding
import app.databinding.ReportDraftItemBinding
import com.dradalia.talsaro.LayoutIds as LayoutRes
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter
import com.dradalia.talsaro.network.model.BaseModel
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.presentation.album.AlbumDraftViewHolder
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.medication.MedicationArchiveListItemHolder
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListItemHolder
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListItemHolder
import com.dradalia.talsaro.presentation.report.ReportArchiveListItemHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem

class ArchiveListAdapter(
    tClass: Class<BaseModel>,
    activity: Activity,
    val fragment: ArchiveListFragment,
    listener: View.OnClickListener? = null,
    listener1: View.OnLongClickListener? = null,
    recyclerView: RecyclerView
) : BaseRecyclerAdapter<BaseModel>(tClass, activity, listener, listener1, recyclerView) {

    /**
     * Created once per adapter from the activity and handed to every type-0 holder except
     * AlbumDraftViewHolder.
     */
    private val glideHelper: GlideHelper

    init {
        // Seeds three type-0 entries built with ArchiveModel(true); notifyItemRangeInserted then
        // reports every entry now in items to the RecyclerView, which is positions 0 to 2 when the
        // base list starts empty.
        this.items.add(TypedItem(0, ArchiveModel(true)))
        this.items.add(TypedItem(0, ArchiveModel(true)))
        this.items.add(TypedItem(0, ArchiveModel(true)))
        notifyItemRangeInserted(0, this.items.size)
        this.glideHelper = GlideHelper.with(activity)
    }

    /**
     * Item identity and content equality are both decided by the model itself, through equalsItem
     * and equalsContent.
     */
    override fun areContentsTheSame(oldItem: BaseModel, newItem: BaseModel): Boolean {
        return oldItem.equalsContent(newItem)
    }

    override fun areItemsTheSame(oldItem: BaseModel, newItem: BaseModel): Boolean {
        return oldItem.equalsItem(newItem)
    }

    /**
     * The appended type-10 entry carries no object; onCreateViewHolder inflates
     * DraftboxFooterBinding for it, and onBindViewHolder binds nothing, so it always sits after
     * the entries the base produced.
     */
    override fun getMakeListItem(list: List<*>): ArrayList<TypedItem?> {
        val makeListItem: ArrayList<TypedItem?> = super.getMakeListItem(list)
        // Footer row at the end of the list
        makeListItem.add(TypedItem(10))
        return makeListItem
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's current layoutPosition, not the position argument, is used for both the
        // type lookup and the item read; a holder at NO_POSITION is left unbound.
        val layoutPosition = holder.layoutPosition
        if (layoutPosition != RecyclerView.NO_POSITION) {
            when (getItemViewType(layoutPosition)) {
                0 -> {
                    // Type-0 holders come in one of five classes chosen in onCreateViewHolder;
                    // each receives the entry's object cast to ArchiveModel, and a holder of any
                    // other class is left unbound.
                    if (holder is AlbumDraftViewHolder) {
                        holder.onBindViewHolder(items[layoutPosition].`object` as ArchiveModel)
                    } else if (holder is NoticeArchiveListItemHolder) {
                        holder.onBindViewHolder(items[layoutPosition].`object` as ArchiveModel)
                    } else if (holder is ReportArchiveListItemHolder) {
                        holder.onBindViewHolder(items[layoutPosition].`object` as ArchiveModel)
                    } else if (holder is MedicationArchiveListItemHolder) {
                        holder.onBindViewHolder(items[layoutPosition].`object` as ArchiveModel)
                    } else if (holder is OpenBoardArchiveListItemHolder) {
                        holder.onBindViewHolder(items[layoutPosition].`object` as ArchiveModel)
                    }
                }
                // Footer, archive item and comment guide rows are static layouts with nothing to
                // bind.
                10 -> {}
                11 -> {}
                12 -> {}
                else -> super.onBindViewHolder(holder, layoutPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder =
            when (viewType) {
                // Types 10 and 12 share ArchiveSecondItemViewHolder with different inflated
                // layouts, footer and comment guide; type 11 uses ArchiveItemViewHolder.
                10 -> {
                    val binding = DraftboxFooterBinding.inflate(activity.layoutInflater, parent, false)
                    ArchiveSecondItemViewHolder(binding)
                }
                11 -> {
                    val binding = ItemArchiveBinding.inflate(activity.layoutInflater, parent, false)
                    ArchiveItemViewHolder(binding)
                }
                12 -> {
                    val binding = ItemCommentGuideBinding.inflate(activity.layoutInflater, parent, false)
                    ArchiveSecondItemViewHolder(binding)
                }
                0 -> {
                    // Every type-0 row in one adapter gets the same holder class, fixed by the
                    // fragment's layout resource, and a resource outside these cases throws. The
                    // activity passed to the constructor must be an ArchiveListActivity, or the
                    // cast throws ClassCastException.
                    when (fragment.getHolderLayoutRes()) {
                        LayoutRes.item_album_draft -> {
                            val binding = ItemAlbumDraftBinding.inflate(activity.layoutInflater, parent, false)
                            AlbumDraftViewHolder(activity as ArchiveListActivity, this, fragment, binding)
                        }
                        LayoutRes.item_notice_draft -> {
                            val binding = NoticeDraftItemBinding.inflate(activity.layoutInflater, parent, false)
                            NoticeArchiveListItemHolder(activity as ArchiveListActivity, this, fragment, binding, glideHelper)
                        }
                        LayoutRes.item_report_draft -> {
                            val binding = ReportDraftItemBinding.inflate(activity.layoutInflater, parent, false)
                            ReportArchiveListItemHolder(activity as ArchiveListActivity, this, fragment, binding, glideHelper)
                        }
                        LayoutRes.item_medication_draft -> {
                            val binding = ItemMedicationDraftBinding.inflate(activity.layoutInflater, parent, false)
                            MedicationArchiveListItemHolder(activity as ArchiveListActivity, this, fragment, binding, glideHelper)
                        }
                        // Draft and scheduled open-board lists share one layout binding and one
                        // holder class.
                        LayoutRes.item_open_board_draft, LayoutRes.item_open_board_scheduled -> {
                            val binding = ItemOpenBoardDraftBinding.inflate(activity.layoutInflater, parent, false)
                            OpenBoardArchiveListItemHolder(activity as ArchiveListActivity, this, fragment, binding, glideHelper)
                        }
                        else -> throw Exception("Not Support Resource ID, Check getHolderLayoutRes()")
                    }
                }
                else -> super.onCreateViewHolder(parent, viewType)
            }
        return holder
    }
}
