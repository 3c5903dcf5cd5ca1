/*
 * Builds a fixed traffic-fine table in code and shows it in an animated expandable list under an
 * ad banner. onCreateView inflates the layout, then calls populateList, which creates the three
 * groups, wires them into a MultasAdapter and configures the list view. That makes populateList
 * depend on rootView already being inflated and on the fragment being attached to an activity.
 * Group headers open and close with animation through a custom click listener. doSearch hands the
 * query to the adapter's filter and then expands every group the adapter reports, so matching rows
 * are visible without tapping.
 */
package com.torlatra.nicatributos.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.adapter.MultasAdapter;
import com.torlatra.nicatributos.model.AdsHandler;
import com.torlatra.nicatributos.model.ChildItem;
import com.torlatra.nicatributos.model.GroupItem;
import com.torlatra.nicatributos.model.ZoneUrl;
import com.idunnololz.widgets.AnimatedExpandableListView;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

public class TabMultasTransito extends Fragment{

    View rootView;

    /**
     * Created and filled in populateList, so doSearch and expandAll only work after onCreateView
     * has run.
     */
    private MultasAdapter adapter;
    /**
     * Looked up inside populateList from rootView, and used by both click listeners and expandAll.
     */
    private AnimatedExpandableListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.tab_multas_transito, container, false);


        ImageView viewAds = rootView.findViewById(R.id.viewAds);

        Ion.with(viewAds).load(ZoneUrl.getUrlStaticBanner());

        new AdsHandler(getContext(), viewAds, ZoneUrl.getUrlZoneMultasTransito()).startRotation();


        // Must come after the inflate above, because populateList finds the list inside rootView.
        populateList(); //Para llenar la lista.




        return rootView;
    }

    private void expandAll() {
        // Reads the count after any filtering, so only the groups the adapter currently exposes
        // are expanded. Unfiltered, that is indexes 0 to 2. These expansions are not animated,
        // unlike header taps.
        int count = adapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            listView.expandGroup(i);
        }
    }

    public void doSearch(String queryUser){

        // Filtering happens first so that expandAll sees the group count that results from this
        // query.
        adapter.filterData(queryUser);
        expandAll();

    }

    private void populateList() {
        // Groups are added in display order: I, II, III.
        ArrayList<GroupItem> items = new ArrayList<>();
        // items.add is called on the new object directly, so this code relies on GroupItem
        // creating its child list when it is constructed.
        GroupItem item = new GroupItem();
        item.title = "I. DE MAYOR PELIGROSIDAD";

        // Each row is a numbered label, a description and a fine amount. All three are plain
        // display strings, and no amount is parsed or computed anywhere here.
        item.items.add(new ChildItem("1)-", "Conducir en estado de embriaguez extrema: concentración superior a 2 gramos de alcohol por litro de sangre. ", "C$ 5,000.00"));

        item.items.add(new ChildItem("2)-", "Conducir en estado de embriaguez: concentración de más de 1 gramo hasta 2 gramos de alcohol por litro de sangre.", "C$ 4,000.00"));

        item.items.add(new ChildItem("3)-", "Conducir bajo efectos de estupefacientes, psicotrópicos, estimulantes y sustancias controladas.", "C$ 4,000.00"));

        item.items.add(new ChildItem("4)-", "Conducir de forma temeraria.", "C$ 3,000.00"));

        item.items.add(new ChildItem("5)-", "Provocar accidente y darse a la fuga.", "C$ 2,500.00"));

        item.items.add(new ChildItem("6)-", "Conducir a velocidad mayor que la que se exprese en la señalización de tránsito o al estándar establecido.", "C$ 2,500.00"));

        item.items.add(new ChildItem("7)-", "Estacionar en carretera, trailers, rastras y contenedores sin triángulos reflectivos u otras señales lumínicas adecuadas para la prevención de accidentes.", "C$ 1,000.00"));

        item.items.add(new ChildItem("8)-", "Giros indebidos en U y Zigzag.", "C$ 1,000.00"));

        item.items.add(new ChildItem("9)-", "Usar placas y/o circulación de otro vehículo.", "C$ 1,000.00"));

        item.items.add(new ChildItem("10)-", "Invasión de carril.", "C$ 800.00"));

        item.items.add(new ChildItem("11)-", "Trasladar mercadería o carga a granel sin la protección total de carpas o lonas.", "C$ 500.00"));

        item.items.add(new ChildItem("12)-", "Participar en competencias ilegales de automotores.", "C$ 1,000.00"));

        item.items.add(new ChildItem("13)-", "Conducir sin tener licencia de conducir.", "C$ 500.00"));

        item.items.add(new ChildItem("14)-", "No respetar la preferencia peatonal en las intersecciones o los cruces de colegios.", "C$ 650.00"));

        item.items.add(new ChildItem("15)-", "Exceso de pasajeros o de carga.", "C$ 500.00"));

        item.items.add(new ChildItem("16)-", "Aventajar en pendientes, curvas o puentes", "C$ 500.00"));

        item.items.add(new ChildItem("17)-", "Conducir con las luces apagadas después de la hora indicada, o durante el día cuando haya condiciones ambientales de lluvia, neblina o tolvanera.", "C$ 500.00"));

        item.items.add(new ChildItem("18)-", "Adelantar en línea continua amarilla.", "C$ 500.00"));

        item.items.add(new ChildItem("19)-", "Conducir contra la vía.", "C$ 500.00"));

        item.items.add(new ChildItem("20)-", "Obstrucción de la libre circulación vehicular.", "C$ 500.00"));

        item.items.add(new ChildItem("21)-", "El conductor de motocicleta y acompañante que circulen sin portar debidamente el casco. ", "C$ 500.00"));

        item.items.add(new ChildItem("22)-", "El conductor y acompañantes de un vehículo automotor, que no utilice el cinturón de seguridad.", "C$ 350.00"));

        item.items.add(new ChildItem("23)-", "Desatender señales de emergencia, lumínicas, sonoras de ambulancias, policía o bomberos.", "C$ 350.00"));

        item.items.add(new ChildItem("24)-", "Conducir utilizando manualmente teléfonos móviles, o cualquier otro aparato de distracción en el manejo.", "C$ 250.00"));

        item.items.add(new ChildItem("25)-", "No reportar los cambios de las características físicas del vehículo.", "C$ 500.00"));

        item.items.add(new ChildItem("26)-", "Conducir con las puertas abiertas, transporte colectivo y de carga.", "C$ 650.00"));

        item.items.add(new ChildItem("27)-", "Conducir carga sin la debida señalización visible o reflectiva apropiada.", "C$ 350.00"));

        item.items.add(new ChildItem("28)-", "Estacionarse en la vía pública, en caso de emergencia, sin triángulos reflectivos u otras señales lumínicas adecuadas para la prevención de accidentes. ", "C$ 350.00"));

        item.items.add(new ChildItem("29)-", "Transportar niños menores de siete años en el asiento delantero o en asientos posteriores de vehículos sin cinturón de seguridad o sistema de protección o retención infantil.", "C$ 350.00"));

        item.items.add(new ChildItem("30)-", "Desatender señales de tránsito, verticales u horizontales, siempre que estén visibles.", "C$ 350.00"));

        item.items.add(new ChildItem("31)-", "Conducir motocicletas con niños menores de 8 años.", "C$ 200.00"));


        items.add(item);

        item = new GroupItem();
        item.title = "II. PELIGROSAS";

        item.items.add(new ChildItem("32)-", "Conducir cuadraciclos en ciudades y áreas no autorizadas por la Policía Nacional. ", "C$ 700.00"));

        item.items.add(new ChildItem("33)-", "Conducir vehículos que provocan exceso de humo.", "C$ 500.00"));

        item.items.add(new ChildItem("34)-", "Conducir en estado de embriaguez ligera: Concentración superior a 0.5 gramos hasta 1 gramo de alcohol por litro de sangre. ", "C$ 1000.00"));

        item.items.add(new ChildItem("35)-", "Conducir cuadraciclos o triciclos sin utilizar debidamente el casco técnicamente adecuado.", "C$ 250.00"));

        item.items.add(new ChildItem("36)-", "Conducir de retroceso en la vía pública.", "C$ 250.00"));

        item.items.add(new ChildItem("37)-", "Aventajar por la derecha en vías de un solo carril.", "C$ 250.00"));

        item.items.add(new ChildItem("38)-", "Subir pasajeros fuera de la bahía o lugares no establecidos como paradas.", "C$ 250.00"));

        item.items.add(new ChildItem("39)-", "Bajar o subir pasajeros por el lado izquierdo en la vía pública.", "C$ 250.00"));

        item.items.add(new ChildItem("40)-", "Realizar señales equivocadas sobre sus maniobras al conducir.", "C$ 250.00"));

        item.items.add(new ChildItem("41)-", "Conducir vehículo en mal estado mecánico.", "C$ 250.00"));

        item.items.add(new ChildItem("42)-", "Provocar ruidos escandalosos y perturbadores del medio ambiente.", "C$ 450.00"));

        item.items.add(new ChildItem("43)-", "Circular con los vehículos sobre bulevares, aceras o andenes.", "C$ 250.00"));

        // Entry 44 carries no amount. The rows with an empty label that follow it are its
        // sub-cases a) to c), and each is a separate child with its own amount.
        item.items.add(new ChildItem("44)-", "Conducir sin seguro de responsabilidad civil por daños a terceros, según la categoría siguiente: ", ""));

        item.items.add(new ChildItem("", "a) Motocicletas", "C$ 500.00"));

        item.items.add(new ChildItem("", "b) Vehículos automotores livianos", "C$ 1500.00"));

        item.items.add(new ChildItem("", "c) Vehículos automotores pesados", "C$ 3000.00"));

        item.items.add(new ChildItem("45)-", "No portar triángulos fluorescentes o extinguidor.", "C$ 250.00"));

        item.items.add(new ChildItem("46)-", "No guardar la distancia entre uno y otro vehículo.", "C$ 160.00"));

        // Entry 47 works the same way, as a heading with no amount. Its sub-cases a) to g) come
        // next as separate children, each priced at the same amount.
        item.items.add(new ChildItem("47)-", "Estacionarse:", ""));

        item.items.add(new ChildItem("", "a) Sobre aceras y andenes.", "C$ 160.00"));

        item.items.add(new ChildItem("", "b) Frente a hidrantes.", "C$ 160.00"));

        item.items.add(new ChildItem("", "c) Frente a garajes.", "C$ 160.00"));

        item.items.add(new ChildItem("", "d) En las entradas de hospitales y clínicas.", "C$ 160.00"));

        item.items.add(new ChildItem("", "e) En los estacionamientos habilitados para personas con discapacidad, accesos o rampas para discapacitados. ", "C$ 160.00"));

        item.items.add(new ChildItem("", "f) En paradas de buses, particulares o transporte selectivo. ", "C$ 160.00"));

        item.items.add(new ChildItem("", "g) En rotondas.", "C$ 160.00"));

        items.add(item);

        // A fresh object again, so group III does not share a child list with group II.
        item = new GroupItem();
        item.title = "III. VIOLACIONES A LAS NORMAS DE ADMISIÓN AL TRÁFICO";

        item.items.add(new ChildItem("48)-", "Tirar basura o desechos en la vía pública desde vehículos automotores de uso público o privado.", "C$ 320.00"));

        item.items.add(new ChildItem("49)-", "Conducir sin portar placas o licencia de circulación.", "C$ 320.00"));

        item.items.add(new ChildItem("50)-", "Conducir con licencia en categorías diferentes a la autorizada.", "C$ 320.00"));

        item.items.add(new ChildItem("51)-", "Transporte urbano colectivo, no detenerse a subir o bajar pasajeros en las paradas definidas por la autoridad correspondiente.", "C$ 320.00"));

        item.items.add(new ChildItem("52)-", "Circular con placas no visibles, en mal estado o no autorizadas.", "C$ 320.00"));

        item.items.add(new ChildItem("53)-", "Conducir con calcomanía de revisado sin vigencia.", "C$ 320.00"));

        item.items.add(new ChildItem("54)-", "Prestar servicio de transporte público sin la debida autorización.", "C$ 320.00"));

        item.items.add(new ChildItem("55)-", "Conducir automotores con el certificado o calcomanía de emisión de gases o el certificado de inspección mecánica sin vigencia.", "C$ 320.00"));

        item.items.add(new ChildItem("56)-", "Conducir con la licencia vencida.", "C$ 250.00"));

        item.items.add(new ChildItem("57)-", "Conducir transporte colectivo fuera de la ruta o servicio no autorizado. ", "C$ 160.00"));

        item.items.add(new ChildItem("58)-", "Conducir sin portar licencia.", "C$ 160.00"));

        item.items.add(new ChildItem("59)-", "Circular sin loderas en las llantas traseras de vehículos de carga o pasajeros.", "C$ 160.00"));

        item.items.add(new ChildItem("60)-", "Circular sin espejos retrovisor interno o lateral.", "C$ 160.00"));

        item.items.add(new ChildItem("61)-", "Obstruir la visibilidad en los vidrios del vehículo utilizando polarizado no autorizado.", "C$ 200.00"));

        item.items.add(new ChildItem("62)-", "Circular en bicicletas o medios de transporte de tracción animal sin señales lumínicas visibles.", "C$ 100.00"));

        item.items.add(new ChildItem("63)-", "Circular sin la calcomanía del pago de impuesto de rodamiento.", "C$ 100.00"));


        items.add(item);

        // Built with the application context, so getActivity() must be non-null when this runs.
        adapter = new MultasAdapter(getActivity().getApplicationContext());
        // All three groups are handed over in a single call before the adapter is attached to the
        // list.
        adapter.setData(items);

        listView = rootView.findViewById(R.id.multasView);
        listView.setAdapter(adapter);

        //obtenemos el ancho de pantalla
        DisplayMetrics dm = new DisplayMetrics();
        // The full width of the default display in raw pixels. The indicator bounds below are
        // measured back from this right edge.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;

        //posicionamos el indicador segun el tamaño de pantalla
        if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Before API 18 the absolute bounds are used. For example, at 1080 px wide and density
            // 3, 30dp becomes 90 px and 10dp becomes 30 px, giving 990 to 1050. GetPixelFromDips
            // rounds to the nearest pixel, so 30dp at density 2.625 gives 78.75 + 0.5, truncated
            // to 79.
            listView.setIndicatorBounds(width - GetPixelFromDips(30), width - GetPixelFromDips(10));
        } else {
            // On API 18 and later the relative bounds use a wider 50dp start. At 1080 px and
            // density 3 that gives 930 to 1050.
            listView.setIndicatorBoundsRelative(width - GetPixelFromDips(50), width - GetPixelFromDips(10));
        }

        // In order to show animations, we need to use a custom click handler
        // for our ExpandableListView.
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // We call collapseGroupWithAnimation(int) and
                // expandGroupWithAnimation(int) to animate group
                // expansion/collapse.
                if (listView.isGroupExpanded(groupPosition)) {
                    listView.collapseGroupWithAnimation(groupPosition);
                } else {
                    listView.expandGroupWithAnimation(groupPosition);
                }

                // Returning true consumes the click, so the default non-animated expand or
                // collapse does not also run.
                return true;
            }

        });

        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Returning false leaves child clicks to default handling, and nothing extra
                // happens on a tap.
                return false;
            }
        });
    }

    //funcion para obtener pixeles DP segun la densidad de la pantalla
    public int GetPixelFromDips(float dips) {
        // Get the screen's density scale
        final float scale = getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (dips * scale + 0.5f);
    }

}
