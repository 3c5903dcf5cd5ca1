/*
 * Fills the shared three-column row from a TiposCambiosBancos. The bank name goes in the first
 * column, and the labelled buying and selling rates go in the other two.
 */
package com.torlatra.nicatributos.adapter;

import android.app.Activity;

import com.torlatra.nicatributos.model.ChildHolder;
import com.torlatra.nicatributos.model.TiposCambiosBancos;

import java.util.List;

/**
 * Rows of the bank rates: bank, buying and selling rate. The list is the caller's, which refills
 * it and then calls notifyDataSetChanged.
 */
public class SwipeListAdapter extends ThreeColumnAdapter<TiposCambiosBancos> {

    public SwipeListAdapter(Activity activity, List<TiposCambiosBancos> items) {
        super(activity, items);
    }

    @Override
    protected void bind(ChildHolder holder, TiposCambiosBancos item) {
        holder.id.setText(item.getBanco());
        // String concatenation turns the rate into text whatever its type, so a buying rate of
        // 36.5 shows as "Compra 36.5".
        holder.title.setText("Compra " + item.getCompra());
        holder.hint.setText("Venta " + item.getVenta());
    }
}
