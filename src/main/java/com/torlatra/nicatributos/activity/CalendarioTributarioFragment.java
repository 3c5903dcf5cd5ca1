/*
 * Shows the filing days of one month from CalendarioViewModel and steps between months. onCreate
 * wires the toolbar, gets the view model, makes this activity the listener of both arrow buttons
 * and draws the first month. Each click asks the view model to move one month and then redraws.
 * mostrarMes reads the view model's current state directly rather than observing it, so the screen
 * shows whatever month the view model holds at the moment of the call.
 */
package com.torlatra.nicatributos.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.koushikdutta.ion.Ion;
import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.model.AdsHandler;
import com.torlatra.nicatributos.model.ZoneUrl;
import com.torlatra.nicatributos.viewmodel.CalendarioUiState;
import com.torlatra.nicatributos.viewmodel.CalendarioViewModel;

/**
 * Despite its class name this is an activity: the tax calendar of CalendarioViewModel, the filing
 * days of a month, with buttons for the previous and the next month.
 */
public class CalendarioTributarioFragment extends FragmentActivity implements View.OnClickListener {

    CalendarioViewModel calendario;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_calendario_tributario);

        ViewGroup toolbar = findViewById(R.id.toolbar);
        TextView title_view = toolbar.findViewById(R.id.title_view);
        title_view.setText(getIntent().getStringExtra("title"));
        toolbar.findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The provider is tied to this activity, so after a rotation the same view model comes
        // back with the month it was showing.
        calendario = new ViewModelProvider(this).get(CalendarioViewModel.class);
        findViewById(R.id.imbPrevious).setOnClickListener(this);
        findViewById(R.id.imbNext).setOnClickListener(this);
        mostrarMes();

        ImageView viewAds = findViewById(R.id.viewAds);
        // The static banner is set on the ad view first; AdsHandler then takes over the same view
        // with the national tax zone.
        Ion.with(viewAds).load(ZoneUrl.getUrlStaticBanner());
        new AdsHandler(this, viewAds, ZoneUrl.getUrlZoneImpuestosNac()).startRotation();
    }

    @Override
    public void onClick(View view) {
        // Only the two arrow buttons are registered with this listener, so any view that is not
        // imbNext is imbPrevious.
        if (view.getId() == R.id.imbNext) {
            calendario.onNextMonth();
        } else {
            calendario.onPrevMonth();
        }
        // The state is read, not observed, so without this redraw the old month would stay on
        // screen after a step.
        mostrarMes();
    }

    private void mostrarMes() {
        // Builds a new adapter from the state's day list each time, and a title of the month name,
        // one space and the year.
        CalendarioUiState estado = calendario.getUiState().getValue();
        ((TextView) findViewById(R.id.textTCTitle)).setText(estado.getMonthName() + " " + estado.getYear());
        ((ListView) findViewById(R.id.listView)).setAdapter(
                new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, estado.getDays()));
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication.getInstance().trackScreenView("Calendario Tributario Fragment", getLocalClassName());
    }
}
