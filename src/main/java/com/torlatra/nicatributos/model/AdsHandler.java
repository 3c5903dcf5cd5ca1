package com.torlatra.nicatributos.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows banners from a JSON list in an ImageView, rotates them on a timer and opens the ad's web
 * URL when the image is tapped. The rotation runs while the image is attached to a window.
 */
public class AdsHandler implements View.OnClickListener, View.OnAttachStateChangeListener {

    Context _context;
    ImageView _imageView;
    String _url;
    int timeOut;

    List<Urls> adsUrl;

    int adsCount = 0;
    int _cicle;

    Handler handler;
    Runnable rotation;

    public AdsHandler(Context context, ImageView imageView, String url){
        _context = context;
        _imageView = imageView;
        _url = url;

        // The delay is the last URL path segment in seconds: a URL ending in "/8" gives 8000 ms. A
        // non-integer segment makes parseInt throw NumberFormatException.
        timeOut = Integer.parseInt(_url.substring(_url.lastIndexOf('/') + 1)) * 1000;
        _imageView.setOnClickListener(this);
        _imageView.addOnAttachStateChangeListener(this);
    }

    private void loadAds() {
        Ion.with(_context).load(_url).asJsonObject().setCallback(new
            FutureCallback<JsonObject>() {
            @Override
            public void onCompleted(Exception e, JsonObject result) {
                // The list is replaced only on success. On error, the previous list and index stay
                // in use.
                if (e == null) {
                    adsUrl = new ArrayList<Urls>();
                    BannerUrls data = new Gson().fromJson(result, BannerUrls.class);
                    if(!data.getData().isEmpty()){
                        adsUrl.addAll(data.getData());
                        // Shows the ad at the current index without advancing it. Only rotateAds
                        // moves the index.
                        Ion.with(_imageView).load(adsUrl.get(adsCount).getBannerUrl());
                    }
                }
            }
        });
    }

    private void rotateAds(){
        // A Handler built with no Looper binds to the calling thread's Looper, so startRotation
        // must run on a thread that has one.
        handler = new Handler();
        rotation = new Runnable(){
            @Override
            public void run(){
                // A tick that finds the list still null or empty changes nothing and waits for the
                // next one.
                if((adsUrl != null) && (adsUrl.size()>0)){
                    adsCount++;
                    if (adsCount > (adsUrl.size() - 1))
                    {
                        adsCount = 0;
                        _cicle = 1;
                    }
                    Ion.with(_imageView).load(adsUrl.get(adsCount).getBannerUrl());
                }
                handler.postDelayed(this, timeOut);
            }
        };
        handler.postDelayed(rotation, timeOut);
    }

    /**
     * A banner that leaves its window (its screen is destroyed) stops rotating, so the pending tick
     * no longer holds the context and the image; one that comes back starts again.
     */
    @Override
    public void onViewDetachedFromWindow(View v) {
        if (handler != null) {
            handler.removeCallbacks(rotation);
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (handler != null) {
            handler.removeCallbacks(rotation);
            handler.postDelayed(rotation, timeOut);
        }
    }

    /**
     * Both start together. The first tick comes timeOut ms later, whether or not the load has
     * finished by then.
     */
    public void startRotation(){
        loadAds();
        rotateAds();
    }

    public void loadBanner (){
        Ion.with(_context).load(_url).asJsonObject().setCallback(new
            FutureCallback<JsonObject>() {
            @Override
            public void onCompleted(Exception e, JsonObject result) {
                if (e == null) {
                    adsUrl = new ArrayList<Urls>();
                    BannerUrls data = new Gson().fromJson(result, BannerUrls.class);
                    if(!data.getData().isEmpty()){
                        adsUrl.addAll(data.getData());
                        // The banner URL is written to ZoneUrl only when it differs. The image is
                        // then loaded from the value read back.
                        ZoneUrl zoneUrl = new ZoneUrl(_context);
                        if (!zoneUrl.getUrlPortada()
                                .equals(adsUrl.get(adsCount).getBannerUrl()))
                        {
                            zoneUrl.setUrlPortada(adsUrl.get(adsCount).getBannerUrl());
                        }
                        Ion.with(_imageView).load(zoneUrl.getUrlPortada());
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        i.addCategory(Intent.CATEGORY_BROWSABLE);
        String url = "";

        if (adsUrl != null && adsUrl.size() > 0){

            // Toma el anuncio que se muestra, el del indice actual de la rotacion
            url = adsUrl.get(adsCount).getWebUrl();

            // An empty web URL launches nothing.
            if(!url.isEmpty()){

                i.setData(Uri.parse(url));
                _context.startActivity(i);
            }
        }
    }
}
