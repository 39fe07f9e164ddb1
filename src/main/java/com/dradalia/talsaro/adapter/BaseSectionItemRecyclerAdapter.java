package com.dradalia.talsaro.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.widget.WrapLinearLayoutManager;
import com.dradalia.talsaro.widget.recyclerview.SectionItem;
import com.dradalia.talsaro.widget.recyclerview.TypedItem;

import java.util.ArrayList;

/**
 * The older list screens' adapter with date sections: getMakeListItem puts a section row
 * (a SectionItem) before each run of rows, and SectionItemDecoration keeps the current section's
 * header (sectionView, inflated from getHeaderLayout) pinned on top of the list, filled by
 * onBindSectionViewScrolled. Section rows are created and bound by the subclass; the paging
 * footer and the other rows are the base's.
 */
public abstract class BaseSectionItemRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {

    protected final Class<T> itemClass;
    protected final ArrayList<TypedItem> listItems = items;
    protected final ArrayList<SectionItem> sectionInfos = new ArrayList<>();
    protected final WrapLinearLayoutManager layoutManager;
    protected View sectionView;

    public BaseSectionItemRecyclerAdapter(Class<T> itemClass, Activity activity, View.OnClickListener listener,
                                View.OnLongClickListener longClickListener, RecyclerView recyclerView,
                                WrapLinearLayoutManager layoutManager) {
        super(itemClass, activity, listener, longClickListener, recyclerView);
        this.itemClass = itemClass;
        this.layoutManager = layoutManager;
        sectionView = LayoutInflater.from(activity).inflate(getHeaderLayout(), recyclerView, false);
    }

    /** The layout of the pinned section header. */
    public abstract int getHeaderLayout();

    /** The pinned header view for the row at position. */
    public abstract View getHeaderLayoutView(int position);

    /** Fills the pinned header with the section row at position. */
    public abstract void onBindSectionViewScrolled(View sectionView, int position);

    public abstract RecyclerView.ViewHolder onCreateSectionViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindSectionViewHolder(RecyclerView.ViewHolder holder, int position);

    /** A tap on the pinned header. */
    public abstract void onClickHeader();

    /** Whether the row at position is a section row. */
    public boolean isSection(int position) {
        TypedItem row = getAdapterItem(position);
        return row != null && row.getObject() instanceof SectionItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = onCreateSectionViewHolder(parent, viewType);
        return holder != null ? holder : super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindSectionViewHolder(holder, position);
        super.onBindViewHolder(holder, position);
    }
}
