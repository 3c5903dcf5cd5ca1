/*
 * Lists annex II in a ListView with an ad banner. onCreateView reads the rows from a new
 * AnexosRepositoryImpl and copies each AnnexItem into an ItemAnexos. An inline ArrayAdapter then
 * fills three columns of list_item_3 for each row.
 */
package com.torlatra.nicatributos.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.koushikdutta.ion.Ion;
import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.data.model.AnnexItem;
import com.torlatra.nicatributos.model.AdsHandler;
import com.torlatra.nicatributos.model.ItemAnexos;
import com.torlatra.nicatributos.model.ZoneUrl;
import com.torlatra.nicatributos.repository.AnexosRepositoryImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The Anexo II tab, in the form of TabAnexos1 and TabAnexos3: the rows of annex II that the
 * program keeps in AnexosRepositoryImpl, as ItemAnexos (code, description and the rates of five
 * years), one row each.
 */
public class TabAnexos2 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same tab_anexos_1 layout as the first annex tab, which supplies the listView
        // and viewAds ids found below.
        View rootView = inflater.inflate(R.layout.tab_anexos_1, container, false);

        List<ItemAnexos> elementos = new ArrayList<>();
        // The repository is created anew each time the view is built, and the rows keep the order
        // that getAnexo2 returns.
        for (AnnexItem item : new AnexosRepositoryImpl().getAnexo2()) {
            elementos.add(new ItemAnexos(item.getCode(), item.getDescription(), item.getYear1(),
                    item.getYear2(), item.getYear3(), item.getYear4(), item.getYear5()));
        }
        ListView listView = rootView.findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<ItemAnexos>(getActivity(), R.layout.list_item_3, elementos) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row when the ListView offers one and inflates only for new
                // rows.
                View row = convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.list_item_3, parent, false);
                // The five yearly rates share col_3, separated by two spaces: rates of 10, 12, 15,
                // 15 and 20 show as "10  12  15  15  20".
                ItemAnexos item = getItem(position);
                ((TextView) row.findViewById(R.id.col_1)).setText(item.codigo);
                ((TextView) row.findViewById(R.id.col_2)).setText(item.descripcion);
                ((TextView) row.findViewById(R.id.col_3)).setText(item.anio1 + "  " + item.anio2 + "  "
                        + item.anio3 + "  " + item.anio4 + "  " + item.anio5);
                return row;
            }
        });

        ImageView imgView = rootView.findViewById(R.id.viewAds);
        Ion.with(imgView).load(ZoneUrl.getUrlStaticBanner());
        // AdsHandler starts on the same view after the static banner is set, with the national tax
        // zone.
        new AdsHandler(getContext(), imgView, ZoneUrl.getUrlZoneImpuestosNac()).startRotation();
        return rootView;
    }
}
