/*
 * Plain data for one child row of the list: an id, a title and a hint.
 */
package com.torlatra.nicatributos.model;

public class ChildItem
{
    public String id;
    public String title;
    public String hint;

    public ChildItem(){

    }

    /**
     * Arguments come in id, title, hint order.
     */
    public ChildItem(String id, String title, String hint){
        this.title = title;
        this.hint = hint;
        this.id = id;
    }
}
