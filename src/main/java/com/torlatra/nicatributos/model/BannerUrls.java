/*
 * Holds the banner list that Gson fills from the JSON key urls for the banner rotation.
 */
package com.torlatra.nicatributos.model;

import java.util.ArrayList;
import java.util.List;

public class BannerUrls {

    private List<Urls> urls;

    public BannerUrls(){
        // Starting empty keeps getData non-null when the JSON has no urls key.
        urls = new ArrayList<Urls>();
    }

    public List<Urls> getData() {
        return urls;
    }

    public void setData(List<Urls> urls) {
        this.urls = urls;
    }
}
