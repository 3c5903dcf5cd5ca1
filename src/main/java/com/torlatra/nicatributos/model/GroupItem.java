/*
 * A list group: a title over its child items.
 */
package com.torlatra.nicatributos.model;

import java.util.ArrayList;
import java.util.List;

public class GroupItem
{
    public String title;
    /**
     * Starts as an empty list.
     */
    public List<ChildItem> items = new ArrayList<ChildItem>();
}
