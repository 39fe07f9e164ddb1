package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemRecentSearchBinding
import com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel

/**
 * Rows of the recent notice searches. Each row binds its position and the view model, whose
 * getters give the row's texts and whose handlers take its clicks.
 */
class RecentSearchAdapter(private val viewModel: SearchNoticeViewModel) :
    RecyclerView.Adapter<RecentSearchAdapter.RecentSearchHolder>() {

    class RecentSearchHolder(val binding: ItemRecentSearchBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = viewModel.getRecentItemCount()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchHolder =
        RecentSearchHolder(ItemRecentSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecentSearchHolder, position: Int) {
        holder.binding.setPosition(position)
        holder.binding.setViewModel(viewModel)
        holder.binding.executePendingBindings()
    }
}
