/*
 * Fetches bank exchange rates as JSON for the current date and shows them in a pull-to-refresh
 * list with an "Actualizado" time label. The first load and onRefresh both build the dated URL and
 * send Ion's reply to getJsonData. getJsonData fills the shared tiposCambio list that backs the
 * adapter. When the data array comes back empty, it moves the shared fecha back one day and
 * requests again, continuing until some day returns rows. A network error shows a toast.
 */
package com.torlatra.nicatributos.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.adapter.SwipeListAdapter;
import com.torlatra.nicatributos.model.AdsHandler;
import com.torlatra.nicatributos.model.TCData;
import com.torlatra.nicatributos.model.TiposCambiosBancos;
import com.torlatra.nicatributos.model.ZoneUrl;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TabTCBancos extends Fragment implements
		SwipeRefreshLayout.OnRefreshListener {

	View v;
	/**
	 * The server base comes from the system property nicatributos.server, falling back to a
	 * default. Each request appends the date formatted as yyyy-MM-dd.
	 */
	private static final String URL = System.getProperty("nicatributos.server", "https://tc-api.example") + "/Api/api.php?Fecha=";
	DateFormat df;
	/**
	 * Holds the day last requested, which getJsonData counts back from on an empty reply. Once
	 * rows arrive, it is replaced by the parsed timestamp of the first row.
	 */
	private Date fecha;
	String strFecha;
	/**
	 * The adapter holds this same list. It is cleared and refilled in place and never reassigned,
	 * so notifyDataSetChanged is enough to refresh the ListView.
	 */
	private List<TiposCambiosBancos> tiposCambio;
	private ListView listView;
	private TextView lblFecha;
	private SwipeListAdapter adapter;
	private SwipeRefreshLayout swipeRefreshLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		v = inflater.inflate(R.layout.tab_bancos, container, false);
		lblFecha = v.findViewById(R.id.lblFecha);
		listView = v.findViewById(R.id.listView);
		swipeRefreshLayout = v
				.findViewById(R.id.swipe_refresh_layout);
		tiposCambio = new ArrayList<>();
		adapter = new SwipeListAdapter(getActivity(), tiposCambio);
		listView.setAdapter(adapter);
		swipeRefreshLayout.setOnRefreshListener(this);
		// Posting runs the first load from the view's message queue after onCreateView returns, so
		// setRefreshing(true) acts on a layout that is already attached.
		swipeRefreshLayout.post(new Runnable() {

			@Override
			public void run() {
				swipeRefreshLayout.setRefreshing(true);
				df = new SimpleDateFormat("yyyy-MM-dd");
				fecha = Calendar.getInstance().getTime();
				strFecha = df.format(fecha);
				Ion.with(getContext()).load(URL + strFecha).asJsonObject()
						.setCallback(new FutureCallback<JsonObject>() {
							@Override
							public void onCompleted(Exception e,
									JsonObject result) {
								getJsonData(e, result);
							}
						});
			}
		});
		ImageView imageView = v.findViewById(R.id.viewAds);
		Ion.with(imageView).load(ZoneUrl.getUrlStaticBanner());
        new AdsHandler(getContext(), imageView, ZoneUrl.getUrlZoneTipoCambio()).startRotation();
		return v;
	}

	@Override
	public void onRefresh() {
		df = new SimpleDateFormat("yyyy-MM-dd");
		fecha = Calendar.getInstance().getTime();
		strFecha = df.format(fecha);
		Ion.with(getContext()).load(URL + strFecha).asJsonObject()
				.setCallback(new FutureCallback<JsonObject>() {
					@Override
					public void onCompleted(Exception e, JsonObject result) {
						getJsonData(e, result);
					}
				});
	}

	public void getJsonData(Exception e, JsonObject result) {
		try {
			// Every callback sets the indicator on again. A retry for an earlier day therefore
			// shows progress even though the previous pass turned it off.
			swipeRefreshLayout.setRefreshing(true);
			if (e == null) {
				tiposCambio.clear();
				Gson gson = new Gson();
				TCData dato = gson.fromJson(result, TCData.class);
				if (dato.getData().isEmpty()) {
					// Sin datos: consultar el día anterior
					df = new SimpleDateFormat("yyyy-MM-dd");
					Calendar calendar = Calendar.getInstance();
					calendar.setTime(fecha);
					// For example, if today has no rows, the next request asks for yesterday, and
					// an empty yesterday leads to the day before.
					calendar.add(Calendar.DATE, -1);
					fecha = calendar.getTime();
					strFecha = df.format(calendar.getTime());
					Ion.with(getContext()).load(URL + strFecha).asJsonObject()
							.setCallback(new FutureCallback<JsonObject>() {
								@Override
								public void onCompleted(Exception e,
										JsonObject result) {
									getJsonData(e, result);
								}
							});
				} else {
					tiposCambio.addAll(dato.getData());
					lblFecha = v.findViewById(R.id.lblFecha);
					// The API's timestamp is 24-hour.
					df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					// Only the first row's timestamp is used for the label, parsed with the
					// 24-hour pattern.
					fecha = df.parse(tiposCambio.get(0).getFecha());
					Calendar calendar = Calendar.getInstance();
					calendar.setTime(fecha);
					// The parsed time is moved back six hours and then shown in 12-hour form. For
					// example, 14:30:00 is displayed as 08:30 PM minus six hours, that is 08:30 AM
					// on the same day.
					calendar.add(Calendar.HOUR_OF_DAY, -6);
					df = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
					lblFecha.setText("Actualizado: " + df.format(calendar.getTime()));
				}
				// This runs in both branches. On an empty day, the cleared list is shown and the
				// indicator stops until the retry's callback turns it on again.
				adapter.notifyDataSetChanged();
				swipeRefreshLayout.setRefreshing(false);
			} else {
				Toast.makeText(getActivity().getApplicationContext(),
						"No hay conexion a internet", Toast.LENGTH_LONG).show();
				swipeRefreshLayout.setRefreshing(false);
			}
		} catch (Exception e1) {
			// A reply without the data array or with a bad timestamp still ends the refresh.
			swipeRefreshLayout.setRefreshing(false);
		}
	}

}
