/*
 * Inflates the current-year minimum-wage layout, which holds all of the tab's content. The ad
 * image is first given a static banner through Ion. The same image is then handed to an AdsHandler
 * on the zone from ZoneUrl.getUrlZoneLegislacionLab().
 */
package com.torlatra.nicatributos.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.model.AdsHandler;
import com.torlatra.nicatributos.model.ZoneUrl;
import com.koushikdutta.ion.Ion;

/**
 * TabSalarioMinimoAnioActual
 * Vista que muestra los salarios minimos del año actual.
 * 
 */
public class TabSalarioMinimoAnioActual extends Fragment {

	View v;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		v = inflater.inflate(R.layout.fragment_salario_minimo_anio_actual, container, false);

		ImageView imageView = v.findViewById(R.id.viewAds);
		// The banner is loaded before AdsHandler starts rotating images in this same ImageView.
		Ion.with(imageView).load(ZoneUrl.getUrlStaticBanner());
        new AdsHandler(getContext(), imageView, ZoneUrl.getUrlZoneLegislacionLab()).startRotation();
		return v;
	}
	
	

}
