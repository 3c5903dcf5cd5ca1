/*
 * Shows the bundled lista_taxativa.html page in a WebView with JavaScript and zoom, plus a spinner
 * and an ad slot. Every link, external ones included, loads inside the WebView. WebView history is
 * kept through the fragment's saved-instance bundle: it is written in onSaveInstanceState and read
 * back in onActivityCreated. doSearch steps through in-page matches the same way as in the
 * transit-law tab. goToURL lets the host jump to a named anchor inside the same asset.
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

public class TabListaTaxativaFragment extends Fragment {

    View rootView;

    private WebView webView;

    private ProgressView progressView;

    String textoBusqueda = "";

    /**
     * Base address for both the first load and the anchor jumps in goToURL.
     */
    private String fileURL = "file:///android_asset/lista_taxativa.html";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_lista_taxativa, container, false);

        webView = rootView.findViewById(R.id.web);
        progressView = rootView.findViewById(R.id.progressBarCircularIndetermininate);
        progressView.start();
        webView.setWebViewClient(new MyWebViewClient());


        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Always loads the page here. onActivityCreated runs after onCreateView, so a restored
        // state is applied on top of this load.
        webView.loadUrl(fileURL);


        ImageView viewAds = rootView.findViewById(R.id.viewAds);

        // A bundled placeholder image fills the slot before the handler for the national-tax zone
        // takes over.
        Ion.with(viewAds).load("file:///android_asset/espacio_publicitario.gif");

        new AdsHandler(getContext(), viewAds, ZoneUrl.getUrlZoneImpuestosNac()).startRotation();


        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the WebView history in the fragment's own outState, so it comes back in
        // onActivityCreated after recreation.
        webView.saveState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        webView.restoreState(savedInstanceState);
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

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            progressView.stop();
            progressView.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

    }

    public void doSearch(String textToSearch){

        // The same text as last time moves to the next match, and new text restarts with findAll
        // and stores the term.
        if(textoBusqueda.equals(textToSearch)){
            webView.findNext(true);
        }else{

            textoBusqueda = textToSearch;

            webView.findAll(textToSearch);

            // Hidden API that shows the find highlights
            try {
                // Optional call made by reflection. Exceptions are swallowed so the search still
                // works where the method is absent.
                WebView.class.getMethod("setFindIsUp", Boolean.TYPE).invoke(webView, true);
            } catch (Exception ignored) {

            }

        }




    }

    public void goToURL(String anchor){

        // anchor must be non-null. An empty anchor leaves the current page as it is, and
        // goToURL("art5") loads the asset URL followed by #art5.
        if(!anchor.equals("")) {
            webView.loadUrl(fileURL+"#"+anchor);
        }


    }


}
