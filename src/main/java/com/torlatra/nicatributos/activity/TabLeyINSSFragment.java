/*
 * Shows a bundled HTML law text in a WebView, with a progress spinner that is hidden once the page
 * finishes loading, and an ad banner. doSearch and goToURL let the hosting screen search the text
 * and jump to anchors within the same asset file. The WebView's state is saved and restored when
 * the fragment is recreated.
 */
package com.torlatra.nicatributos.activity;

import android.app.Activity;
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

import java.lang.reflect.Method;

public class TabLeyINSSFragment extends Fragment {

    private WebView view;
    View rootView;
    private ProgressView progressView;
    /**
     * The last query sent to findAll, which doSearch uses to tell a new search from a repeat.
     * Since it starts empty, an empty first query moves to the next match instead of searching.
     */
    String textoBusqueda = "";
    /**
     * Base path for goToURL, which appends "#anchor" to it.
     */
    private String fileURL = "file:///android_asset/ley_inss.html";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
       rootView = inflater.inflate(R.layout.fragment_lista_taxativa,container, false);
        view = rootView.findViewById(R.id.web);

        progressView = rootView.findViewById(R.id.progressBarCircularIndetermininate);
        // Keeps running until MyWebViewClient.onPageFinished stops and hides it.
        progressView.start();

        view.setWebViewClient(new MyWebViewClient());
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setSupportZoom(true);
        view.getSettings().setBuiltInZoomControls(true);

        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        view.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        view.loadUrl(fileURL);

        ImageView viewBanner = rootView.findViewById(R.id.viewAds);
        // Shows a banner placeholder from the assets; AdsHandler then rotates ads into the same
        // ImageView.
        Ion.with(viewBanner).load("file:///android_asset/espacio_publicitario.gif");
        new AdsHandler(getContext(), viewBanner, ZoneUrl.getUrlZoneLegislacionLab()).startRotation();

        return rootView;
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            progressView.stop();
            progressView.setVisibility(ProgressView.GONE);
            super.onPageFinished(view, url);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The WebView state goes into the fragment's bundle so that onActivityCreated can restore
        // it.
        view.saveState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        view.restoreState(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * A repeated query moves forward to the next match; a new one searches the whole page and
     * becomes the stored query.
     */
    public void doSearch(String query) {
        if (textoBusqueda.equals(query)) {
            view.findNext(true);

        } else {
            textoBusqueda = query;
            view.findAll(query);
            try {
                // Hidden API that highlights the matches; ignored where unavailable
                Method m = WebView.class.getMethod("setFindIsUp", Boolean.TYPE);
                m.invoke(view, true);
            } catch (Exception ignored) {
            }

        }
    }

    public void goToURL(String anchor) {
        // An empty anchor is ignored; any other anchor reloads the same asset at "#anchor", which
        // runs onPageFinished again.
        if (!anchor.equals(""))
            view.loadUrl(fileURL + "#" + anchor);
    }
}
