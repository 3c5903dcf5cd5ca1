/*
 * Fills each three-column row of the shared list layout from a ChildItem, while ThreeColumnAdapter
 * does the inflation and view recycling.
 */
package com.torlatra.nicatributos.adapter;

import android.app.Activity;

import com.torlatra.nicatributos.model.ChildHolder;
import com.torlatra.nicatributos.model.ChildItem;

import java.util.List;

/**
 * Rows of an annex table: code, description and rate of each ChildItem. The list is the caller's,
 * which adds to it and then calls notifyDataSetChanged.
 */
public class AnexosAdapter extends ThreeColumnAdapter<ChildItem> {

    public AnexosAdapter(Activity activity, List<ChildItem> items) {
        super(activity, items);
    }

    @Override
    protected void bind(ChildHolder holder, ChildItem item) {
        // All three columns are set on every bind, because a recycled row still holds the texts of
        // the item it showed before.
        holder.id.setText(item.id);
        holder.title.setText(item.title);
        holder.hint.setText(item.hint);
    }
}
