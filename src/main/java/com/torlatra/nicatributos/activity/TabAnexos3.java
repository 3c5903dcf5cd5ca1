/*
 * Shows a fixed list of rows in a ListView backed by AnexosAdapter, where each row has a dotted
 * code, a Spanish description and a third value string. onCreateView creates an empty list and
 * hands it to the adapter. It then sets up the ad banner and calls populateList, which appends
 * every row in code order and notifies the adapter. The rows are written directly in populateList
 * rather than loaded from storage or the network, so any change to a code, description or value
 * means editing that method.
 */
package com.torlatra.nicatributos.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.adapter.AnexosAdapter;
import com.torlatra.nicatributos.model.AdsHandler;
import com.torlatra.nicatributos.model.ChildItem;
import com.torlatra.nicatributos.model.ZoneUrl;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.List;

public class TabAnexos3 extends Fragment {

    private ListView listView;
    View rootView;
    /**
     * Row data shared by populateList and the adapter; it is replaced with a fresh empty list on
     * each onCreateView.
     */
    private List<ChildItem> elementos;
    private AnexosAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.tab_anexos_3, container,
                false);


        listView = rootView.findViewById(R.id.listView);
        // A new list on every view creation stops populateList, which only appends, from doubling
        // the rows when the fragment's view is built again.
        elementos = new ArrayList<ChildItem>();
        // The adapter receives the list while it is still empty; rows are added later by
        // populateList, which ends with notifyDataSetChanged.
        adapter = new AnexosAdapter(getActivity(), elementos);
        listView.setAdapter(adapter);




        ImageView imgView = rootView.findViewById(R.id.viewAds);
        Ion.with(imgView).load(ZoneUrl.getUrlStaticBanner());
        new AdsHandler(getContext(),imgView,ZoneUrl.getUrlZoneImpuestosNac()).startRotation();

        // Runs after setAdapter and the banner setup, so the rows are added only once the adapter
        // is attached; the notify call at the end of populateList is what makes the ListView show
        // them.
        populateList();

        return rootView;
    }

    /**
     * Appends all rows in ascending code order: beers, wines and other fermented drinks, ethyl
     * alcohol and spirits, tobacco, perfumes and cosmetics, pearls, stones and precious metals,
     * gliders and aircraft, and last three 8903 codes. Each ChildItem takes the code, the
     * description and the value as strings, in that order.
     */
    private void populateList(){
        // Values are stored as text, not numbers, so any arithmetic on them would first need
        // parsing.
        elementos.add(new ChildItem("2203.00.00.10", "En latas (Cervezas)", "36"));
        elementos.add(new ChildItem("2203.00.00.90", "Otros (Cervezas botella)", "33"));
        elementos.add(new ChildItem("2204.10.00.00", "Vino espumoso", "37"));
        elementos.add(new ChildItem("2204.21.00.00", "En recipientes con capacidad inferior o igual a 2 l (vinos)", "37"));
        elementos.add(new ChildItem("2204.29.00.00", "Los demás (vinos)", "37"));
        elementos.add(new ChildItem("2204.30.00.00", "Los demás mostos de uva", "15"));
        elementos.add(new ChildItem("2205.10.00.00", "En recipientes con capacidad inferior o igual a 2 l (vinos de uvas)", "37"));
        elementos.add(new ChildItem("2205.90.00.00", "Los demás (vinos de uvas)", "37"));
        // Descriptions are passed exactly as written, including this one spanning several clauses;
        // nothing here trims or shortens them.
        elementos.add(new ChildItem("2206.00.00.00", "Las demas bebidas fermentadas (por ejemplo: sidra, perada,aguamiel); mezclas de bebidas fermentadas y mezclas de bebidas fermentadas y bebidas no alcoholicas, noexpresadas ni comprendidas en otra parte.", "22"));
        elementos.add(new ChildItem("2207.10.10.00", "Alcohol etílico absoluto", "42"));
        // Generic descriptions such as "Los demás" repeat under many codes, so only the code
        // column tells these rows apart.
        elementos.add(new ChildItem("2207.10.90.90", "Los demás", "42"));
        elementos.add(new ChildItem("2207.20.00.10", "Alcohol etílico birrectificado y el desnaturalizado", "30"));
        elementos.add(new ChildItem("2207.20.00.90", "Los demás", "42"));
        elementos.add(new ChildItem("2208.20.10.00", "Con grado alcohólico volumétrico superior o igual a 60% vol.", "37"));
        elementos.add(new ChildItem("2208.20.90.00", "Otros", "37"));
        elementos.add(new ChildItem("2208.30.10.00", "Con grado alcohólico volumétrico superior a 60% vol.", "37"));
        elementos.add(new ChildItem("2208.30.90.00", "Otros", "37"));
        elementos.add(new ChildItem("2208.40.10.00", "Ron", "36"));
        elementos.add(new ChildItem("2208.40.90.10", "Sin acondicionar para la venta al por menor", "42"));
        elementos.add(new ChildItem("2208.40.90.90", "Los demás", "37"));
        elementos.add(new ChildItem("2208.50.00.00", "Gin y ginebra", "37"));
        elementos.add(new ChildItem("2208.60.10.00", "Con grado alcohólico volumétrico superior a 60% vol.", "37"));
        elementos.add(new ChildItem("2208.60.90.00", "Otros", "37"));
        elementos.add(new ChildItem("2208.70.00.00", "Licores", "37"));
        elementos.add(new ChildItem("2208.90.10.00", "Alcohol etílico sin desnaturalizar", "42"));
        elementos.add(new ChildItem("2208.90.90.10", "Tequila o Mezcal", "36"));
        elementos.add(new ChildItem("2208.90.90.90", "Los demás", "36"));
        elementos.add(new ChildItem("2402.10.00.00", "Cigarros (puros) (incluso despuntados) y cigarritos (puritos), que contengan tabaco", "43"));
        // This is the only value with a decimal part; being a string, it is passed on exactly as
        // written.
        elementos.add(new ChildItem("2402.20.00.00", "Cigarrillos que contengan tabaco", "309.22"));
        elementos.add(new ChildItem("2402.90.00.00", "Los demás", "59"));
        elementos.add(new ChildItem("2403.19.10.00", "Picadura de tabaco, para hacer cigarrillos", "59"));
        // The inner quotation marks are escaped with backslashes so they become part of the
        // description text.
        elementos.add(new ChildItem("2403.91.00.00", "Tabaco \"homogeneizado\" o \"reconstituido\"", "59"));
        elementos.add(new ChildItem("2403.99.00.00", "Los demás", "59"));
        // Cosmetics rows begin here, and every row in this block, through 3307.49.00.00, carries
        // the same value, 15.
        elementos.add(new ChildItem("3303.00.00.00", "PERFUMES Y AGUAS DE TOCADOR.", "15"));
        elementos.add(new ChildItem("3304.10.00.00", "Preparaciones para el maquillaje de los labios", "15"));
        elementos.add(new ChildItem("3304.20.00.00", "Preparaciones para el maquillaje de los ojos", "15"));
        elementos.add(new ChildItem("3304.30.00.00", "Preparaciones para manicuras o pedicuros", "15"));
        elementos.add(new ChildItem("3305.10.00.00", "Champúes", "15"));
        elementos.add(new ChildItem("3305.20.00.00", "Preparaciones para ondulación o desrizado permanentes", "15"));
        elementos.add(new ChildItem("3305.30.00.00", "Lacas para el cabello", "15"));
        elementos.add(new ChildItem("3305.90.00.00", "Las demás", "15"));
        elementos.add(new ChildItem("3307.10.00.00", "Preparaciones para afeitar o para antes o después del afeitado", "15"));
        elementos.add(new ChildItem("3307.30.00.00", "Sales perfumadas y demás preparaciones para el baño", "15"));
        elementos.add(new ChildItem("3307.41.00.00", "\"Agarbatti\" y demás preparaciones odoríferas que actúan por combustión", "15"));
        elementos.add(new ChildItem("3307.49.00.00", "Las demás", "15"));
        // Short descriptions such as "En bruto" and "Trabajadas" make sense only through their
        // position in this ordered list, so reordering rows would lose that context.
        elementos.add(new ChildItem("7101.10.00.00", "Perlas finas (naturales)", "15"));
        elementos.add(new ChildItem("7101.21.00.00", "En bruto", "15"));
        elementos.add(new ChildItem("7101.22.00.00", "Trabajadas", "15"));
        // From here through 7106.92.90.00, every value is 10.
        elementos.add(new ChildItem("7102.10.00.00", "Sin clasificar", "10"));
        elementos.add(new ChildItem("7102.21.00.00", "En bruto o simplemente aserrados, exfoliados o desbastados", "10"));
        elementos.add(new ChildItem("7102.29.00.00", "Los demás", "10"));
        elementos.add(new ChildItem("7102.31.00.00", "En bruto o simplemente aserrados, exfoliados o desbastados", "10"));
        elementos.add(new ChildItem("7102.39.00.00", "Los demás", "10"));
        elementos.add(new ChildItem("7103.10.00.00", "En bruto o simplemente aserradas o desbastadas", "10"));
        elementos.add(new ChildItem("7103.91.00.00", "Rubíes, zafiros y esmeraldas", "10"));
        elementos.add(new ChildItem("7103.99.00.00", "Las demás", "10"));
        elementos.add(new ChildItem("7104.10.00.00", "Cuarzo piezoeléctrico", "10"));
        elementos.add(new ChildItem("7104.20.00.00", "Las demás, en bruto o simplemente aserradas o desbastadas", "10"));
        elementos.add(new ChildItem("7104.90.00.00", "Las demás", "10"));
        elementos.add(new ChildItem("7105.10.00.00", "De diamante", "10"));
        elementos.add(new ChildItem("7105.90.00.00", "Los demás", "10"));
        elementos.add(new ChildItem("7106.10.00.00", "Polvo", "10"));
        elementos.add(new ChildItem("7106.91.00.00", "En bruto.", "10"));
        elementos.add(new ChildItem("7106.92.10.00", "Alambres, barras y varillas, con decapantes o fundentes (soldadura de plata)", "10"));
        elementos.add(new ChildItem("7106.92.90.00", "Otras", "10"));
        // The plated-metal rows 7107, 7109 and 7111 break the run of 10 values with 30.
        elementos.add(new ChildItem("7107.00.00.00", "Chapado (plaque) de plata sobre metal comun, en bruto o semilabrado.", "30"));
        elementos.add(new ChildItem("7108.11.00.00", "Polvo", "10"));
        elementos.add(new ChildItem("7108.12.00.00", "Las demás formas en bruto", "10"));
        elementos.add(new ChildItem("7108.13.00.00", "Las demás formas semilabradas", "10"));
        elementos.add(new ChildItem("7109.00.00.00", "Chapado (plaque) de oro sobre metal comun o sobre plata, en bruto o semilabrado.", "30"));
        elementos.add(new ChildItem("7110.11.00.00", "En bruto o en polvo", "10"));
        elementos.add(new ChildItem("7110.19.00.00", "Los demás", "10"));
        elementos.add(new ChildItem("7110.21.00.00", "En bruto o en polvo", "10"));
        elementos.add(new ChildItem("7110.29.00.00", "Los demás", "10"));
        elementos.add(new ChildItem("7110.31.00.00", "En bruto o en polvo", "10"));
        elementos.add(new ChildItem("7110.39.00.00", "Los demás", "10"));
        elementos.add(new ChildItem("7110.41.00.00", "En bruto o en polvo", "10"));
        elementos.add(new ChildItem("7110.49.00.00", "Los demás", "10"));
        elementos.add(new ChildItem("7111.00.00.00", "Chapado (plaque) de platino sobre metal comun, plata u oro, en bruto o semilabrado.", "30"));
        elementos.add(new ChildItem("7112.30.00.00", "Cenizas que contengan metal precioso o compuestos de metal precioso", "10"));
        // This description begins with a space, which is kept as part of the text.
        elementos.add(new ChildItem("7112.91.00.00", " De oro o de chapado (plaqué) de oro, excepto las barreduras que contengan otro metal precioso", "10"));
        elementos.add(new ChildItem("7112.92.00.00", "De platino o de chapado (plaqué) de platino, excepto las barreduras que contenganotro metal precioso", "10"));
        elementos.add(new ChildItem("7112.99.00.00", "Los demás", "10"));
        // From 7113 through 7116 every value is 30; 7117.11 and 7117.19 then drop to 20, while
        // 7117.90 returns to 30.
        elementos.add(new ChildItem("7113.11.00.00", "De plata, incluso revestida o chapada de otro metal precioso (plaqué)", "30"));
        elementos.add(new ChildItem("7113.19.00.00", "De los demás metales preciosos, incluso revestidos o chapados de metal precioso(plaqué)", "30"));
        elementos.add(new ChildItem("7113.20.00.00", "De chapado de metal precioso (plaqué) sobre metal común", "30"));
        elementos.add(new ChildItem("7114.11.00.00", "De plata, incluso revestida o chapada de otro metal precioso (plaqué)", "30"));
        elementos.add(new ChildItem("7114.19.00.00", "De los demás metales preciosos, incluso revestidos o chapados de metal precioso(plaqué)", "30"));
        elementos.add(new ChildItem("7114.20.00.00", "De chapado de metal precioso (plaqué) sobre metal común", "30"));
        elementos.add(new ChildItem("7115.10.00.00", "Catalizadores de platino en forma de tela o enrejado", "30"));
        elementos.add(new ChildItem("7115.90.00.00", "Las demás", "30"));
        elementos.add(new ChildItem("7116.10.00.00", "De perlas finas (naturales) o cultivadas", "30"));
        elementos.add(new ChildItem("7116.20.00.00", "De piedras preciosas o semipreciosas (naturales, sintéticas o reconstituidas)", "30"));
        elementos.add(new ChildItem("7117.11.00.00", "Gemelos y pasadores similares", "20"));
        elementos.add(new ChildItem("7117.19.00.00", "Las demás", "20"));
        elementos.add(new ChildItem("7117.90.00.00", "Las demás", "30"));
        // The last six rows, codes 8801 to 8903, carry 10 or 15; the three 8903 rows share the
        // description "Los demás".
        elementos.add(new ChildItem("8801.00.10.00", "Planeadores y alas planeadoras", "10"));
        elementos.add(new ChildItem("8801.00.90.00", "Los demás", "10"));
        elementos.add(new ChildItem("8802.12.00.00", "De peso en vacío superior a 2,000 kg", "10"));
        elementos.add(new ChildItem("8903.91.00.90", "Los demás", "15"));
        elementos.add(new ChildItem("8903.92.00.90", "Los demás", "15"));
        elementos.add(new ChildItem("8903.99.00.90", "Los demás", "15"));
        // Signals the adapter once after all appends, so the ListView refreshes a single time
        // instead of once per row.
        adapter.notifyDataSetChanged();
    }

}
