/*
 * Backs an ExpandableListView with groups of three-column rows and keeps the full data beside the
 * subset now shown. setData puts a list in both places, and filterData rebuilds the shown subset
 * from the full data. Every count, item and view call reads the shown list only, so positions
 * always refer to the filtered result. Each change ends in notifyDataSetChanged so the list asks
 * again for its counts and views.
 */
package com.torlatra.nicatributos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.model.ChildHolder;
import com.torlatra.nicatributos.model.ChildItem;
import com.torlatra.nicatributos.model.GroupHolder;
import com.torlatra.nicatributos.model.GroupItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Groups of fines, each child shown as number, text and amount. filterData keeps the children
 * whose number, text or amount holds the query, whatever its case, and the groups left with any;
 * an empty query shows everything again.
 */
public class MultasAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater inflater;
    /**
     * The full list from setData. Filtering reads it but never changes it.
     */
    private List<GroupItem> data = new ArrayList<>();
    /**
     * The list on screen. After setData or an empty query it is the same object as data; otherwise
     * it holds new GroupItems built by filterData.
     */
    private List<GroupItem> shown = new ArrayList<>();

    public MultasAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<GroupItem> items) {
        // The caller's list is kept, not copied, so later changes to it appear after the next
        // notifyDataSetChanged.
        data = items;
        shown = items;
        notifyDataSetChanged();
    }

    public void filterData(String query) {
        // The query and the rows are both lowered with the default locale, so case is ignored the
        // same way on each side. The query must not be null.
        String q = query.toLowerCase(Locale.getDefault());
        if (q.isEmpty()) {
            shown = data;
        } else {
            shown = new ArrayList<>();
            for (GroupItem group : data) {
                // A new group with the same title collects the matching children, so the original
                // group's list is never touched.
                GroupItem found = new GroupItem();
                found.title = group.title;
                for (ChildItem child : group.items) {
                    // The three fields are joined with spaces, so a query can span two of them.
                    // For a row with id 5, title "Falta grave" and amount "C$ 100", the joined
                    // text is "5 falta grave c$ 100", and the query "grave c$" matches.
                    if ((child.id + " " + child.title + " " + child.hint).toLowerCase(Locale.getDefault()).contains(q)) {
                        found.items.add(child);
                    }
                }
                // Groups with no matching child are dropped, so a query that matches nothing
                // leaves zero groups.
                if (!found.items.isEmpty()) shown.add(found);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return shown.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return shown.get(groupPosition).items.size();
    }

    @Override
    public GroupItem getGroup(int groupPosition) {
        return shown.get(groupPosition);
    }

    @Override
    public ChildItem getChild(int groupPosition, int childPosition) {
        return shown.get(groupPosition).items.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, and positions move whenever a filter runs; that is why hasStableIds
        // returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        // A new view is inflated and its TextView looked up only once; after that, recycled views
        // return the same holder through their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_group, parent, false);
            holder = new GroupHolder();
            holder.title = convertView.findViewById(R.id.group_title);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        holder.title.setText(getGroup(groupPosition).title);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_3, parent, false);
            holder = new ChildHolder();
            holder.id = convertView.findViewById(R.id.col_1);
            holder.title = convertView.findViewById(R.id.col_2);
            holder.hint = convertView.findViewById(R.id.col_3);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        ChildItem item = getChild(groupPosition, childPosition);
        // Every column is set each time because a recycled view still shows the previous child's
        // texts. IndiceAdapter relies on this method filling the id column before it hides it.
        holder.id.setText(item.id);
        holder.title.setText(item.title);
        holder.hint.setText(item.hint);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // ExpandableListView delivers child clicks only for children reported as selectable.
        return true;
    }
}
