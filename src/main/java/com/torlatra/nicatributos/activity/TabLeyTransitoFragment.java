package com.torlatra.nicatributos.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.model.AdsHandler;
import com.torlatra.nicatributos.model.ZoneUrl;
import com.koushikdutta.ion.Ion;
import com.rey.material.widget.ProgressView;

public class TabLeyTransitoFragment extends Fragment {

    View rootView;

    private WebView webView;

    private ProgressView progressView;

    /**
     * Null until the first onPause. Because it is an instance field and not part of
     * savedInstanceState, it lives only as long as this fragment object does.
     */
    private Bundle webViewBundle;

    /**
     * Last term passed to findAll. It starts empty, so a first call with "" goes to findNext
     * instead of findAll.
     */
    String textoBusqueda = "";



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_reg_lct, container, false);

        webView = rootView.findViewById(R.id.web);
        progressView = rootView.findViewById(R.id.progressBarCircularIndetermininate);
        // Started before the load is requested. MyWebViewClient.onPageFinished stops and hides it.
        progressView.start();
        webView.setWebViewClient(new MyWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // A fresh view loads the asset. A recreated view gets back the history that onPause saved.
        if(webViewBundle == null) {
            webView.loadUrl("file:///android_asset/ley_transito.html");
        }else{
            webView.restoreState(webViewBundle);
        }

        ImageView viewAds = rootView.findViewById(R.id.viewAds);

        // Shows the static banner right away, so the slot is not blank before the handler for this
        // zone changes it.
        Ion.with(viewAds).load(ZoneUrl.getUrlStaticBanner());


        new AdsHandler(getContext(), viewAds, ZoneUrl.getUrlZoneMultasTransito()).startRotation();

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();

        //To save state on pause
        webViewBundle = new Bundle();
        // Done in onPause because the WebView still exists here. The bundle is read back in
        // onCreateView.
        webView.saveState(webViewBundle);

    }



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs for every finished load, including link navigation, so the spinner stays hidden
            // once the first page completes.
            progressView.stop();
            progressView.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url != null && url.startsWith("http://")) {
                view.getContext().startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void onResume(){
        super.onResume();

        MyApplication.getInstance().trackScreenView("Reglamento LCT Fragment","TabLeyTransitoFragment");
        MyApplication.is_ley = false;
    }

    public void doSearch(String textToSearch){


        // Calling with the same text again advances. For example, doSearch("multa") twice first
        // highlights every match, then moves to the next one, wrapping forward.
        if(textoBusqueda.equals(textToSearch)){
            webView.findNext(true);
        }else {

            textoBusqueda = textToSearch;

            webView.findAll(textToSearch);

            // Hidden API that shows the find highlights
            try {
                // Called by reflection and any failure is ignored, so a missing method only skips
                // this call and the findAll above still runs.
                WebView.class.getMethod("setFindIsUp", Boolean.TYPE).invoke(webView, true);
            } catch (Exception ignored) {

            }

        }

    }



}
