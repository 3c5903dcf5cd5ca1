package com.torlatra.nicatributos.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.model.ChildHolder;
import com.torlatra.nicatributos.model.ChildItem;

import java.util.List;

/**
 * Rows of an annex table: code, description and rate of each ChildItem. The list is the caller's,
 * which adds to it and then calls notifyDataSetChanged.
 */
public class AnexosAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<ChildItem> items;

    public AnexosAdapter(Activity activity, List<ChildItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ChildItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.list_item_3, parent, false);
            holder = new ChildHolder();
            holder.id = (TextView) convertView.findViewById(R.id.col_1);
            holder.title = (TextView) convertView.findViewById(R.id.col_2);
            holder.hint = (TextView) convertView.findViewById(R.id.col_3);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        ChildItem item = items.get(position);
        holder.id.setText(item.id);
        holder.title.setText(item.title);
        holder.hint.setText(item.hint);
        return convertView;
    }
}
