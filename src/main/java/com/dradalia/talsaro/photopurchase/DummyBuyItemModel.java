package com.dradalia.talsaro.photopurchase;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.records.PostsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The purchase being put together across the buy screens (child, then months), passed between
 * them as JSON under "jsonDummyBuyItemModel".
 */
public class DummyBuyItemModel extends CommonClass {
    @Expose
    public ChildModel childModel;

    @Expose
    public List<PostsInfo> checkedItemList;

    public long getChildId() {
        return (childModel != null && childModel.id != null) ? childModel.id : -1L;
    }

    /** The chosen months as yyyyMM numbers. */
    public ArrayList<Integer> getMonths() {
        ArrayList<Integer> months = new ArrayList<>();
        if (checkedItemList != null) {
            for (PostsInfo posts : checkedItemList) {
                months.add(posts.year_month);
            }
        }
        return months;
    }

    /** Whether a chosen month is already bought (downloadable). */
    public boolean isIncludedPaidItem() {
        if (checkedItemList != null) {
            for (PostsInfo posts : checkedItemList) {
                if (posts.downloadable) {
                    return true;
                }
            }
        }
        return false;
    }
}
