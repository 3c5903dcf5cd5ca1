/*
 * Shows a bundled HTML document in a WebView, and lets the host activity search it or jump to an
 * anchor. onCreateView loads the asset with JavaScript and zoom on and starts a spinner, which
 * MyWebViewClient hides when a page finishes loading; it also starts an ad banner. The WebView
 * state is saved in onSaveInstanceState and restored in onActivityCreated. doSearch and goToURL
 * work on the view field, so they can only be used after onCreateView has run.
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

public class TabAdendaFragment extends Fragment {

    View rootView;
    private WebView view;
    private ProgressView progressView;
    /**
     * The last search term. It starts empty, and searching for the same term again moves to the
     * next match.
     */
    String textoBusqueda = "";
    private String fileURL = "file:///android_asset/lista_taxativa.html";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_lista_taxativa, container, false);
        view = rootView.findViewById(R.id.web);
        progressView = rootView.findViewById(R.id.progressBarCircularIndetermininate);
        progressView.start();
        view.setWebViewClient(new MyWebViewClient());
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setSupportZoom(true);
        view.getSettings().setBuiltInZoomControls(true);
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        view.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        view.loadUrl(fileURL);

        ImageView ads = rootView.findViewById(R.id.viewAds);
        Ion.with(ads)
                .load("file:///android_asset/espacio_publicitario.gif");

        new AdsHandler(getContext(), ads, ZoneUrl.getUrlZoneImpuestosNac()).startRotation();

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the WebView's history and position in the bundle that restoreState reads on
        // recreation.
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

    public static class NotificationSettingFragment extends Activity {
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // onPageFinished also fires on later loads, such as anchor jumps, so stop and hide can
            // run more than once.
            progressView.stop();
            progressView.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }
    }

    public void doSearch(String texto) {


        // For example, "IVA" highlights every match; a second "IVA" moves forward to the next one,
        // and a different term starts a new search and is remembered.
        if (textoBusqueda.equals(texto)) {
            view.findNext(true);
        } else {
            textoBusqueda = texto;
            view.findAll(texto);
            // Mark the find mode as active through the hidden WebView API
            try {
                // If this method is missing on the device, the exception is ignored and the
                // matches from findAll still show.
                Method m = WebView.class.getMethod("setFindIsUp", Boolean.TYPE);
                m.invoke(view, true);
            } catch (Exception ignored) {
            }
        }
    }

    public void goToURL(String anchor) {
        // An empty anchor does nothing; "art5" reloads the asset at lista_taxativa.html#art5.
        if (!anchor.equals("")) {
            view.loadUrl(fileURL + "#" + anchor);
        }
    }
}
