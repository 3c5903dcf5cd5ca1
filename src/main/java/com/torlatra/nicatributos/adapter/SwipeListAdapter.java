package com.torlatra.nicatributos.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.model.ChildHolder;
import com.torlatra.nicatributos.model.TiposCambiosBancos;

import java.util.List;

/**
 * Rows of the bank rates: bank, buying and selling rate. The list is the caller's, which refills
 * it and then calls notifyDataSetChanged.
 */
public class SwipeListAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<TiposCambiosBancos> items;

    public SwipeListAdapter(Activity activity, List<TiposCambiosBancos> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public TiposCambiosBancos getItem(int position) {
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
        TiposCambiosBancos item = items.get(position);
        holder.id.setText(item.getBanco());
        holder.title.setText("Compra " + item.getCompra());
        holder.hint.setText("Venta " + item.getVenta());
        return convertView;
    }
}
