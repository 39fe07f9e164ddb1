package com.dradalia.talsaro.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.TemplateAppCompatActivity;
import com.dradalia.talsaro.UploadBaseActivity;
import com.dradalia.talsaro.network.model.BaseModel;
import com.dradalia.talsaro.service.UploadInfo;
import com.dradalia.talsaro.util.DbHelper;
import com.dradalia.talsaro.widget.recyclerview.DiffComparator;
import com.dradalia.talsaro.widget.recyclerview.EmptyViewHolder;
import com.dradalia.talsaro.widget.recyclerview.ItemDiffCallback;
import com.dradalia.talsaro.widget.recyclerview.MemoryGuideViewHolder;
import com.dradalia.talsaro.widget.recyclerview.ProgressViewHolder;
import com.dradalia.talsaro.widget.recyclerview.UploadViewHolder;
import com.dradalia.talsaro.widget.recyclerview.TypedItem;

import app.databinding.ItemMemoryViewGuideBinding;
import app.databinding.ProgressBarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The list screens' adapter: its rows are TypedItems (a view type and the model of the row) made
 * from a list of models of type T by getMakeListItem, and swap replaces them, moving only the rows
 * that changed (areItemsTheSame and areContentsTheSame compare the models). An ad row (TYPE_ADS)
 * can be put where getBestAdsPosition says; the base also keeps the paging footer, the rows of the
 * host's running uploads (on top) and the memories guide row. View types that neither the subclass
 * nor the base creates get an empty row.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ScreenTracked {

    /** View type of an ad row. */
    public static final int TYPE_ADS = 5;
    /** View type of the paging footer (a progress row). */
    public static final int TYPE_FOOTER = 1;
    /** View type of a running upload's row; its object is the UploadInfo. */
    public static final int TYPE_UPLOAD = 2;
    /** View type of the memories guide row. */
    public static final int TYPE_MEMORIES = 4;

    protected final Class<T> tClass;
    protected Activity mActivity;
    protected View.OnClickListener listener;
    protected View.OnLongClickListener longClickListener;
    protected RecyclerView mRecyclerView;
    protected ArrayList<TypedItem> items = new ArrayList<>();
    protected int repeatAdCount;
    protected boolean isTopBannerRefresh;
    protected boolean useUpdateAdsVisibleStart;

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
    public void insertAdsItem(List<TypedItem> list, Object repeatSlot) {
        insertAdsItem(list, null, repeatSlot);
    }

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

    /** How many times the repeating ad slot shows in the list. */
    public void setRepeatAdCount(int repeatAdCount) {
        this.repeatAdCount = repeatAdCount;
    }

    /** Whether the top ad is loaded again on the next bind. */
    public void setIsTopBannerRefresh(boolean isTopBannerRefresh) {
        this.isTopBannerRefresh = isTopBannerRefresh;
    }

    public void addItem(int position, TypedItem item) {
        int at = Math.max(0, Math.min(position, items.size()));
        items.add(at, item);
        notifyItemInserted(at);
    }

    public void removeItemByType(int viewType) {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getType() == viewType) {
                items.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    /** Puts the row in place of the one at position. */
    public void changedItem(int position, TypedItem item) {
        if (position < 0 || position >= items.size()) return;
        items.set(position, item);
        notifyItemChanged(position);
    }

    /** Whether the ad rows report their visibility from the start. */
    public void setUseUpdateAdsVisibleStart(boolean useUpdateAdsVisibleStart) {
        this.useUpdateAdsVisibleStart = useUpdateAdsVisibleStart;
    }

    /** The position of the row that holds this model (the same item by id), or -1. */
    public int findItemPosition(Object model) {
        for (int i = 0; i < items.size(); i++) {
            Object row = items.get(i).getObject();
            if (row == model || (row instanceof BaseModel && model instanceof BaseModel
                    && ((BaseModel) row).equalsItem((BaseModel) model))) return i;
        }
        return -1;
    }

    /** Puts the model in the row at position, keeping the row's type. */
    public void itemChanged(int position, Object model) {
        if (position < 0 || position >= items.size()) return;
        items.set(position, new TypedItem(items.get(position).getType(), model));
        notifyItemChanged(position);
    }

    /** Takes the row at position out of the rows; the caller tells the list. */
    public void removeItem(int position) {
        if (position >= 0 && position < items.size()) items.remove(position);
    }

    /** The position of the row whose model has the given id, or -1. */
    public int findItemIndex(long id) {
        for (int i = 0; i < items.size(); i++) {
            Object model = items.get(i).getObject();
            if (model instanceof BaseModel && ((BaseModel) model).getId() == id) return i;
        }
        return -1;
    }

    /** True when no row holds a model of the list (placeholders aside). */
    public boolean isEmptyListItem() {
        for (TypedItem row : items) {
            Object model = row.getObject();
            if (tClass != null && tClass.isInstance(model)
                    && !(model instanceof BaseModel && ((BaseModel) model).isShimmer())) return false;
        }
        return true;
    }

    /** Drops the placeholder rows shown before the first page. */
    public void clearShimmer() {
        for (int i = items.size() - 1; i >= 0; i--) {
            Object model = items.get(i).getObject();
            if (model instanceof BaseModel && ((BaseModel) model).isShimmer()) {
                items.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    /** Shows the paging footer as the last row while the next page loads. */
    public void addLoadingFooter() {
        if (findAdapterItemIndex(TYPE_FOOTER) >= 0) return;
        items.add(new TypedItem(TYPE_FOOTER));
        notifyItemInserted(items.size() - 1);
    }

    public void removeLoadingFooter() {
        removeItemByType(TYPE_FOOTER);
    }

    /** Adds the memories guide row at the end of the list. */
    public void addMemoriesView() {
        if (findAdapterItemIndex(TYPE_MEMORIES) >= 0) return;
        items.add(new TypedItem(TYPE_MEMORIES));
        notifyItemInserted(items.size() - 1);
    }

    /** Puts a row on top for each upload of the host's upload task that hasn't failed. */
    public void checkUploadingItems() {
        if (mActivity instanceof UploadBaseActivity) {
            checkUploadingItems(((UploadBaseActivity<?>) mActivity).getUploadTaskId());
        }
    }

    /** Puts a row on top for each upload of the task that hasn't failed (failed ones stand in the failure bar). */
    public void checkUploadingItems(int uploadTaskId) {
        removeItemByType(TYPE_UPLOAD);
        int at = 0;
        for (UploadInfo info : DbHelper.get().getUploadInfos(uploadTaskId)) {
            if (info.isSuccess()) {
                items.add(at, new TypedItem(TYPE_UPLOAD, info));
                notifyItemInserted(at++);
            }
        }
    }

    /** Shows the upload's progress in its row, adding the row on top when it has none. */
    public void updateUploadingItem(UploadInfo info) {
        int position = findUploadIndex(info);
        if (position >= 0) {
            changedItem(position, new TypedItem(TYPE_UPLOAD, info));
        } else {
            addItem(0, new TypedItem(TYPE_UPLOAD, info));
        }
    }

    /** Removes the upload's row; false when the list has none. */
    public boolean cancelUpload(UploadInfo info) {
        int position = findUploadIndex(info);
        if (position < 0) return false;
        items.remove(position);
        notifyItemRemoved(position);
        return true;
    }

    private int findUploadIndex(UploadInfo info) {
        for (int i = 0; i < items.size(); i++) {
            TypedItem row = items.get(i);
            if (row.getType() == TYPE_UPLOAD && info != null && row.getObject() instanceof UploadInfo
                    && String.valueOf(info.getUploadId()).equals(((UploadInfo) row.getObject()).getUploadId())) return i;
        }
        return -1;
    }

    /** Lets go of the rows when the screen closes. */
    public void destroy() {
        items.clear();
        notifyDataSetChanged();
    }

    public ArrayList<TypedItem> getItems() {
        return items;
    }

    public ArrayList<TypedItem> getItemList() {
        return items;
    }

    public ArrayList<TypedItem> getList() {
        return items;
    }

    /** Puts the given rows in place of the list's rows as they are (placeholders, for one). */
    public void setItemList(List<TypedItem> rows) {
        items.clear();
        if (rows != null) items.addAll(rows);
        notifyDataSetChanged();
    }

    public void submitList(List<TypedItem> rows) {
        setItemList(rows);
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

    public View.OnClickListener getClickListener() {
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

    /** The footer, upload and memories rows; other types that the subclass doesn't create, such as ads, are left empty. */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_FOOTER:
                return new ProgressViewHolder(ProgressBarBinding.inflate(inflater, parent, false));
            case TYPE_UPLOAD:
                return new UploadViewHolder(inflater.inflate(LayoutIds.item_uploading, parent, false), mActivity);
            case TYPE_MEMORIES:
                return new MemoryGuideViewHolder(ItemMemoryViewGuideBinding.inflate(inflater, parent, false));
            default:
                return new EmptyViewHolder(parent.getContext());
        }
    }

    /** Upload and memories rows take the list's click listener; other rows that the subclass doesn't bind show nothing. */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TypedItem row = getAdapterItem(position);
        if (holder instanceof UploadViewHolder && row != null) {
            ((UploadViewHolder) holder).onBindViewHolder((UploadInfo) row.getObject(), listener);
        } else if (holder instanceof MemoryGuideViewHolder) {
            // The album list is the one that shows the guide.
            ((MemoryGuideViewHolder) holder).onBindViewHolder(mActivity.getString(StringResourceIds.album), listener);
        }
    }
}
