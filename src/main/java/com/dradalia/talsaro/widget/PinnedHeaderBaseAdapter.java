package com.dradalia.talsaro.widget;

import android.widget.BaseAdapter;

/**
 * The list adapter base of PinnedHeaderListView's sectioned adapters (adapter.SectionedAdapter).
 */
public abstract class PinnedHeaderBaseAdapter extends BaseAdapter {
}
