package com.dradalia.talsaro.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.TemplateAppCompatActivity;
import com.dradalia.talsaro.widget.recyclerview.DiffComparator;
import com.dradalia.talsaro.widget.recyclerview.EmptyViewHolder;
import com.dradalia.talsaro.widget.recyclerview.ItemDiffCallback;
import com.dradalia.talsaro.widget.recyclerview.TypedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The list screens' adapter: its rows are TypedItems (a view type and the model of the row) made
 * from a list of models of type T by getMakeListItem, and swap replaces them, moving only the rows
 * that changed (areItemsTheSame and areContentsTheSame compare the models). An ad row (TYPE_ADS)
 * can be put where getBestAdsPosition says; view types that a subclass doesn't create get an empty
 * row.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ScreenTracked {

    /** View type of an ad row. */
    public static final int TYPE_ADS = 5;

    protected final Class<T> tClass;
    protected Activity mActivity;
    protected View.OnClickListener listener;
    protected View.OnLongClickListener longClickListener;
    protected RecyclerView mRecyclerView;
    protected ArrayList<TypedItem> items = new ArrayList<>();

    public BaseRecyclerAdapter(Class<T> tClass, Activity activity, View.OnClickListener listener,
                               View.OnLongClickListener longClickListener, RecyclerView recyclerView) {
        this.tClass = tClass;
        this.mActivity = activity;
        this.listener = listener;
        this.longClickListener = longClickListener;
        this.mRecyclerView = recyclerView;
    }

    public abstract boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem);

    public abstract boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem);

    /** One row of type 0 for each model. */
    public ArrayList<TypedItem> getMakeListItem(List<?> list) {
        ArrayList<TypedItem> rows = new ArrayList<>();
        if (list != null) {
            for (Object model : list) {
                rows.add(new TypedItem(0, model));
            }
        }
        return rows;
    }

    /** Where an ad row goes in the given rows; -1 for none. */
    public int getBestAdsPosition(List<TypedItem> list) {
        return -1;
    }

    /**
     * Puts an ad row into the rows at getBestAdsPosition: the first ad slot for a list's top, the
     * repeating slot further down (the row holds both).
     */
    public void insertAdsItem(List<TypedItem> list, Object topSlot, Object repeatSlot) {
        int position = getBestAdsPosition(list);
        if (list != null && position >= 0 && position <= list.size()) {
            list.add(position, new TypedItem(TYPE_ADS, new Object[]{topSlot, repeatSlot}));
        }
    }

    /** Replaces the rows with those made from models; rows whose model stays are kept. */
    public void swap(List<?> models) {
        ArrayList<TypedItem> newItems = getMakeListItem(models);
        List<Object> oldRows = new ArrayList<>(items);
        List<Object> newRows = new ArrayList<>(newItems);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ItemDiffCallback<>(oldRows, newRows, new DiffComparator<Object>() {
            @Override
            public boolean OnItemsTheSame(Object oldItemData, Object newItemData) {
                return sameRow((TypedItem) oldItemData, (TypedItem) newItemData, false);
            }

            @Override
            public boolean OnContentsTheSame(Object oldItemData, Object newItemData) {
                return sameRow((TypedItem) oldItemData, (TypedItem) newItemData, true);
            }
        }));
        items.clear();
        items.addAll(newItems);
        diff.dispatchUpdatesTo(this);
    }

    private boolean sameRow(TypedItem oldRow, TypedItem newRow, boolean contents) {
        if (oldRow.getType() != newRow.getType()) return false;
        Object oldModel = oldRow.getObject();
        Object newModel = newRow.getObject();
        if (tClass != null && tClass.isInstance(oldModel) && tClass.isInstance(newModel)) {
            T oldItem = tClass.cast(oldModel);
            T newItem = tClass.cast(newModel);
            return contents ? areContentsTheSame(oldItem, newItem) : areItemsTheSame(oldItem, newItem);
        }
        return oldModel == null ? newModel == null : oldModel.equals(newModel);
    }

    public ArrayList<TypedItem> getItems() {
        return items;
    }

    public ArrayList<TypedItem> getItemList() {
        return items;
    }

    public TypedItem getAdapterItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** The model of the row, or null when the row holds something else. */
    public T getItem(int position) {
        TypedItem row = getAdapterItem(position);
        return row != null && tClass != null && tClass.isInstance(row.getObject()) ? tClass.cast(row.getObject()) : null;
    }

    /** The position of the first row of the given view type, or -1. */
    public int findAdapterItemIndex(int viewType) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == viewType) return i;
        }
        return -1;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public View.OnClickListener getOnClickListener() {
        return listener;
    }

    public View.OnLongClickListener getOnLongClickListener() {
        return longClickListener;
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(mActivity);
    }

    public String getLogTag() {
        return getClass().getSimpleName() + "_KIDS";
    }

    @NonNull
    @Override
    public String getTrackScreenName() {
        return mActivity instanceof TemplateAppCompatActivity ? ((TemplateAppCompatActivity) mActivity).getTrackScreenName() : "";
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        TypedItem row = getAdapterItem(position);
        return row != null ? row.getType() : 0;
    }

    /** Rows of types that the subclass doesn't create, such as ads, are left empty. */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EmptyViewHolder(parent.getContext());
    }

    /** Rows that the subclass doesn't bind (empty rows, ads) show nothing. */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }
}
