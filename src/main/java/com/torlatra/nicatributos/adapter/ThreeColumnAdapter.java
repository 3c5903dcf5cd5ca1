/*
 * Holds the view code shared by the three-column list adapters. getView inflates list_item_3 or
 * reuses a recycled row, keeps the row's three TextViews in a ChildHolder tag, and passes the row
 * and the item at that position to the subclass's bind. Counts and items come straight from the
 * caller's list.
 */
package com.torlatra.nicatributos.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.model.ChildHolder;

import java.util.List;

/**
 * Rows of three text columns (list_item_3), one row per item of the caller's list, which the caller
 * fills and then calls notifyDataSetChanged; bind puts an item's three texts in the row.
 */
public abstract class ThreeColumnAdapter<T> extends BaseAdapter {

    private final Activity activity;
    /**
     * The caller's list itself, not a copy. The adapter only reads it.
     */
    private final List<T> items;

    protected ThreeColumnAdapter(Activity activity, List<T> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            // The row is inflated against parent but not attached, because the AdapterView adds
            // the row itself.
            convertView = activity.getLayoutInflater().inflate(R.layout.list_item_3, parent, false);
            holder = new ChildHolder();
            holder.id = convertView.findViewById(R.id.col_1);
            holder.title = convertView.findViewById(R.id.col_2);
            holder.hint = convertView.findViewById(R.id.col_3);
            convertView.setTag(holder);
        } else {
            // Only this method creates rows, so a recycled row's tag is always the ChildHolder set
            // at inflation.
            holder = (ChildHolder) convertView.getTag();
        }
        bind(holder, items.get(position));
        return convertView;
    }

    /**
     * Implementations must set all three columns, because a recycled row would otherwise keep the
     * previous item's texts.
     */
    protected abstract void bind(ChildHolder holder, T item);
}
