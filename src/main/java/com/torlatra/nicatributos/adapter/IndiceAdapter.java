/*
 * Reuses MultasAdapter's grouping, filtering and row views for a chapter index, and changes only
 * how a child row looks.
 */
package com.torlatra.nicatributos.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torlatra.nicatributos.model.ChildHolder;

/**
 * The chapter index of LeyLCTFragment's drawer: titles as groups, chapters as children shown by
 * name and subject. The chapter's anchor id is kept for the click, not shown.
 */
public class IndiceAdapter extends MultasAdapter {

    public IndiceAdapter(Context context) {
        super(context);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = super.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        ((ChildHolder) view.getTag()).id.setVisibility(View.GONE);
        return view;
    }
}
