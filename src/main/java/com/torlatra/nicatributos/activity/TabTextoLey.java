/*
 * Loads one HTML file from the app's assets into a WebView with zoom, JavaScript and no cache, and
 * hides the spinner once the page has finished. newInstance and argumentos put the file name and
 * the ad zone in the arguments; subclasses may set them in their constructor instead. The
 * WebView's state is saved with the fragment and restored instead of reloaded, and doSearch runs
 * find-in-page on it.
 */
package com.torlatra.nicatributos.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.koushikdutta.ion.Ion;
import com.rey.material.widget.ProgressView;
import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.model.AdsHandler;
import com.torlatra.nicatributos.model.ZoneUrl;

/**
 * A law text of the assets in a WebView with an ad banner, in the form of LeyCTFragment: the file
 * and the ad zone come in the arguments made by newInstance.
 */
public class TabTextoLey extends Fragment {

    private static final String ARCHIVO = "archivo";
    private static final String ZONA = "zona";

    /**
     * The last query searched; because it starts empty, the first non-empty query always counts as
     * new.
     */
    String textoBusqueda = "";
    private WebView view;
    private ProgressView progressView;

    public static TabTextoLey newInstance(String archivo, String zona) {
        TabTextoLey tab = new TabTextoLey();
        tab.setArguments(argumentos(archivo, zona));
        return tab;
    }

    /**
     * Package-private so that subclasses with fixed files can set the same keys from their
     * constructors.
     */
    static Bundle argumentos(String archivo, String zona) {
        Bundle args = new Bundle();
        args.putString(ARCHIVO, archivo);
        args.putString(ZONA, zona);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ley_ct, container, false);

        view = rootView.findViewById(R.id.web);
        progressView = rootView.findViewById(R.id.progressBarCircularIndetermininate);
        // The spinner runs until the WebViewClient reports that the page has finished, and is then
        // removed from the layout.
        progressView.start();
        view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                progressView.stop();
                progressView.setVisibility(View.GONE);
                super.onPageFinished(webView, url);
            }
        });
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setSupportZoom(true);
        view.getSettings().setBuiltInZoomControls(true);
        view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // A new fragment loads the asset; a recreated one restores the WebView's saved page and
        // history instead.
        if (savedInstanceState == null) {
            view.loadUrl("file:///android_asset/" + getArguments().getString(ARCHIVO));
        } else {
            view.restoreState(savedInstanceState);
        }

        ImageView viewAds = rootView.findViewById(R.id.viewAds);
        Ion.with(viewAds).load(ZoneUrl.getUrlStaticBanner());
        new AdsHandler(getContext(), viewAds, getArguments().getString(ZONA)).startRotation();
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The view may not exist yet if the fragment is saved before onCreateView has run, hence
        // the null check.
        if (view != null) view.saveState(outState);
    }

    /**
     * Repeating the last query moves to the next match; a new query marks every match.
     */
    public void doSearch(String text) {
        // Example: searching "renta" marks all its matches, searching "renta" again steps to the
        // next one, and searching "iva" then marks the matches of the new word.
        if (textoBusqueda.equals(text)) {
            view.findNext(true);
        } else {
            textoBusqueda = text;
            view.findAllAsync(text);
        }
    }
}
