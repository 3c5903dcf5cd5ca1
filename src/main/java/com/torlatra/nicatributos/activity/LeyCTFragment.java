/*
 * Shows a bundled HTML document in a WebView, with a spinning ProgressView that is hidden once the
 * page finishes loading, and an ad image below. The host uses doSearch for find-in-page and
 * goToURL to jump to an anchor. The WebView's state is saved with the fragment's instance state
 * and restored in onActivityCreated.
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

public class LeyCTFragment extends Fragment {

    /**
     * The last text that started a new search; doSearch compares against it to choose between a
     * new find and moving to the next match.
     */
    String textoBusqueda = "";

    View rootView;
    // WebView
    private WebView view;
    private ProgressView progressView;
    private String fileURL = "file:///android_asset/lct.html";

    public LeyCTFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ley_ct, container, false);

        view = rootView.findViewById(R.id.web);

        progressView = rootView.findViewById(R.id.progressBarCircularIndetermininate);

        // The spinner starts before loading and keeps running until MyWebViewClient.onPageFinished
        // stops and hides it.
        progressView.start();
        view.setWebViewClient(new MyWebViewClient());

        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setSupportZoom(true);
        view.getSettings().setBuiltInZoomControls(true);
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.getSettings().setCacheMode(  WebSettings.LOAD_NO_CACHE);
        view.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        view.loadUrl(fileURL);

        ImageView viewAds = rootView.findViewById(R.id.viewAds);
        // The image first gets a local placeholder, and then an AdsHandler is started on it with
        // the national taxes zone URL.
        Ion.with(viewAds).load("file:///android_asset/espacio_publicitario.gif");
        new AdsHandler(getContext(), viewAds, ZoneUrl.getUrlZoneImpuestosNac()).startRotation();


        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with restoreState in onActivityCreated, so the WebView's history and page survive
        // recreation of the fragment.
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

    @Override
    public void onResume() {
        super.onResume();

        MyApplication.getInstance().trackScreenView("LCT Fragment", "LeyCTFragment");
    }

    /**
     * Submitting the same text again steps forward to the next match. Any different text,
     * including an empty one, replaces textoBusqueda and starts a fresh asynchronous find. For
     * example, "ley" followed by "ley" highlights all matches and then moves to the next one.
     */
    public void doSearch (String text){
        if(textoBusqueda.equals(text)){
          view.findNext(true);
        }else{
            textoBusqueda = text;
            view.findAllAsync(text);
            try {
                // Hidden API that shows the find highlights on older WebView versions
                WebView.class.getMethod("setFindIsUp", Boolean.TYPE).invoke(view, true);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * An anchor such as "art1" reloads the same asset with "#art1" appended, so the page opens at
     * that element; an empty anchor is ignored.
     */
    public void goToURL(String anchor){
        if(!anchor.equals("")){
            view.loadUrl(fileURL+"#"+anchor);
        }
    }

    /**
     * Its only job is to end the loading spinner when a page finishes.
     */
    private class MyWebViewClient extends WebViewClient {

        public MyWebViewClient(){
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressView.stop();
            progressView.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }
    }
}
