package adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSearchResultBinding
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel

/**
 * Rows of the notice search results. A result row (view type 0) binds its position and the view
 * model, whose getters give the date and highlighted title and whose handler opens the notice;
 * other view types, such as the loading footer, are left to the base adapter.
 */
class SearchResultAdapter(
    tClass: Class<NoticeModel>,
    private val activity: Activity,
    listener: View.OnClickListener?,
    longClickListener: View.OnLongClickListener?,
    recyclerView: RecyclerView,
    private val viewModel: SearchNoticeViewModel
) : BaseRecyclerAdapter<NoticeModel>(tClass, activity, listener, longClickListener, recyclerView) {

    class SearchResultHolder(val binding: ItemSearchResultBinding) : RecyclerView.ViewHolder(binding.root)

    override fun areItemsTheSame(oldItem: NoticeModel, newItem: NoticeModel): Boolean = oldItem.equalsItem(newItem)

    override fun areContentsTheSame(oldItem: NoticeModel, newItem: NoticeModel): Boolean = oldItem.equalsContent(newItem)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            return SearchResultHolder(ItemSearchResultBinding.inflate(activity.layoutInflater, parent, false))
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchResultHolder) {
            holder.binding.setPosition(position)
            holder.binding.setViewModel(viewModel)
            holder.binding.executePendingBindings()
        } else {
            super.onBindViewHolder(holder, position)
        }
    }
}
