/*
 * Shows a grid of menu cells built from a list that setData copies into the adapter. getView fills
 * each cell with the item's icon and label and tags the cell with the item's key.
 */
package com.dradalia.talsaro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.data.MenuItem;
import com.dradalia.talsaro.util.StringUtil;

import java.util.ArrayList;

/**
 * The older main menu page's grid of menu cells (icon and name). Each cell's tag is its menu key,
 * which the page's click listener reads.
 */
public class MainMenuGridAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<MenuItem> items = new ArrayList<>();

    public MainMenuGridAdapter(Context context) {
        this.context = context;
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list do
     * not reach the grid.
     */
    public void setData(ArrayList<MenuItem> list) {
        items.clear();
        items.addAll(list);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public MenuItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A cell is inflated only when the grid has none to recycle. A reused cell keeps its old
        // views, so each field below is written again on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.dlg_main_menu_item, parent, false);
        }
        MenuItem item = getItem(position);
        ImageView icon = convertView.findViewById(R.id.imgMenuIcon);
        // A URL that StringUtil.isNotNull accepts takes precedence over the drawable resource
        // icon.
        if (StringUtil.isNotNull(item.icon_url)) {
            Glide.with(context).load(item.icon_url).into(icon);
        } else {
            icon.setImageResource(item.icon);
        }
        ((TextView) convertView.findViewById(R.id.lblMenuName)).setText(item.label);
        // The tag is rewritten on each bind, so a recycled cell carries the key of the item it now
        // shows.
        convertView.setTag(item.key);
        return convertView;
    }
}
