/*
 * Shows a bundled HTML document from the app's assets in a WebView, with a spinner until loading
 * ends and an ad image handed to AdsHandler. onCreateView sets up and loads the page. The inner
 * client stops the spinner. The WebView's state is saved into the fragment's bundle and restored
 * when the activity is created again. doSearch and goToURL are public entry points for searching
 * the page text and jumping to named anchors in the same asset file.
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

public class TabReglamentoINSSFragment extends Fragment {

	private ProgressView progressView;
	/**
	 * Holds the last text passed to doSearch. It starts empty, so the first non-empty search
	 * always runs findAll.
	 */
	String textoBusqueda = "";
	private String fileURL = "file:///android_asset/reglamento_ley_inss.html";
	View rootView;
	private WebView view;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_lista_taxativa,
				container, false);
		view = rootView.findViewById(R.id.web);

		progressView = rootView
				.findViewById(R.id.progressBarCircularIndetermininate);
		// The spinner keeps running until MyWebViewClient.onPageFinished stops it and removes it
		// from the layout.
		progressView.start();

		view.setWebViewClient(new MyWebViewClient());
		view.getSettings().setJavaScriptEnabled(true);
		view.getSettings().setSupportZoom(true);
		view.getSettings().setBuiltInZoomControls(true);
		view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		view.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		view.loadUrl(fileURL);
		
		//Ads
		ImageView imageView = rootView.findViewById(R.id.viewAds);
		Ion.with(imageView)
				.load("file:///android_asset/espacio_publicitario.gif");
        new AdsHandler(getContext(), imageView, ZoneUrl.getUrlZoneLegislacionLab()).startRotation();
		return rootView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the WebView's page history in the bundle that onActivityCreated later passes to
		// restoreState.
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

	private class MyWebViewClient extends WebViewClient {

		@Override
		public void onPageFinished(WebView view, String url) {
			progressView.stop();
			progressView.setVisibility(View.GONE);
			super.onPageFinished(view, url);
		}

	}

	/**
	 * Función para realizar una búsqueda de texto.
	 */
	public void doSearch(String text) {
		// Repeating the same text moves forward to the next match instead of searching again. For
		// example, searching "salario" twice highlights all matches and then steps to the next
		// one.
		if (this.textoBusqueda.equals(text)) {
			view.findNext(true);
			return;
		}
		this.textoBusqueda = text;

		view.findAll(text);
		try {
			// The method is looked up by reflection. If it cannot be found or called, the
			// exception is ignored, and the matches from findAll stay highlighted.
			Method m = WebView.class.getMethod("setFindIsUp", Boolean.TYPE);
			m.invoke(view, true);
		} catch (Exception ignored) {
		}
	}

	public void goToURL(String anchor) {
		// An empty anchor leaves the page as it is. Otherwise the asset is reloaded at that
		// fragment, so "art5" loads the same file with "#art5" appended.
		if (!anchor.equals(""))
			view.loadUrl(fileURL + "#" + anchor);
	}
}
