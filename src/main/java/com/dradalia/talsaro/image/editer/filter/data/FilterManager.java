package com.dradalia.talsaro.image.editer.filter.data;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import imagefilter.ImageFilterManager;
import logging.AppLog;
import net.daum.mf.imagefilter.loader.Filter;

/**
 * The photo filters that an image can take: the original (no filter) first, then the filters that
 * the app's asset filters/filters.json defines (read once through the image-filter library).
 * An unknown id stands for the original.
 */
public class FilterManager {
    private static final String FILTERS_ASSET = "filters/filters.json";
    private static FilterManager instance;

    private final List<Filter> filters = new ArrayList<>();

    private FilterManager(Context context) {
        filters.add(Filter.createOriginalFilter());
        try (InputStream in = context.getAssets().open(FILTERS_ASSET)) {
            byte[] bytes = new byte[in.available()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
            filters.addAll(ImageFilterManager.getInstance().loadFilters(
                    new String(bytes, 0, read, StandardCharsets.UTF_8), Filter.assetsPath() + "filters/"));
        } catch (IOException e) {
            AppLog.i("FilterManager", "no " + FILTERS_ASSET + ": the original only");
        }
    }

    public static synchronized FilterManager getInstance(Context context) {
        if (instance == null) {
            instance = new FilterManager(context.getApplicationContext());
        }
        return instance;
    }

    public int getFilterCount() {
        return filters.size();
    }

    public Filter getFilter(int position) {
        return filters.get(position);
    }

    /** The filter's position, or -1 for an unknown id. */
    public int getFilterIndexById(String filterId) {
        for (int i = 0; i < filters.size(); i++) {
            if (filters.get(i).getId().equals(filterId)) {
                return i;
            }
        }
        return -1;
    }

    /** The filter with that id, or the original for an unknown id. */
    public Filter getFilterById(String filterId) {
        int index = getFilterIndexById(filterId);
        return filters.get(index == -1 ? 0 : index);
    }
}
