/*
 * Builds the home screen: an exchange-rate header for one day with next and previous day buttons,
 * three ad images and 24 image tiles. This fragment is the click listener for all of them. onClick
 * does one of three things: it moves the shown day and redraws the header through
 * ObtenerTipoCambio, it shares the app, or it starts an activity with a "title" extra.
 * onScrollChanged keeps the scroll offset in position, and onClick copies it into the static
 * MyApplication.home_scrollY. onCreateView reads that value back, so the tiles reopen where the
 * user left them.
 */
package com.torlatra.nicatributos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.model.AdsHandler;
import com.torlatra.nicatributos.model.TipoCambioOficial;
import com.torlatra.nicatributos.model.ZoneUrl;
import com.koushikdutta.ion.Ion;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HomeFragment extends Fragment implements View.OnClickListener , ViewTreeObserver.OnScrollChangedListener{

    View rootView;

    /**
     * The tile references only serve to attach this fragment as their listener; onClick tells the
     * tiles apart by view id, not by these fields.
     */
    ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img10, img11, img12, img13, img14;
    ImageView img15, img16, img17, img18, img19, img20, img21, img22, img23, img24 ;
    /**
     * The day whose rate is shown. It is set to the current moment whenever the view is created,
     * and the next and previous buttons then move it one day at a time.
     */
    Date fecha;
    ImageView viewAds,viewAds1,viewAds2;
    ScrollView scrollView;
    /**
     * The last known vertical scroll offset in pixels, written by onScrollChanged and restored in
     * onCreateView.
     */
    int position = 0;

    private static final String INVITATION_TITLE = "Call your friends";
    private static final String INVITATION_MESSAGE = "Hey! Would you like to get a 50% discount for this awesome app? :)";
    private static final String INVITATION_CALL_TO_ACTION = "Share";
    private static final int REQUEST_INVITE = 1;
    private AdView mAdView;


    public HomeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);

        // This must run after rootView is assigned, because it looks up the date buttons inside
        // it.
        setupClickListeners(rootView);

        viewAds = rootView.findViewById(R.id.viewAds);
        viewAds1 = rootView.findViewById(R.id.viewAds_1);
        viewAds2 = rootView.findViewById(R.id.viewAds_2);

        // Because a new Date is taken here, a recreated view shows today again instead of the day
        // the user had moved to, while the scroll offset is kept.
        fecha = new Date();
        ObtenerTipoCambio(fecha);

        // Each ad image first loads the static banner, and then its own AdsHandler is started on
        // it with the home zone URL, one handler per image.
        Ion.with(viewAds).load(ZoneUrl.getUrlStaticBanner());
        Ion.with(viewAds1).load(ZoneUrl.getUrlStaticBanner());
        Ion.with(viewAds2).load(ZoneUrl.getUrlStaticBanner());

        new AdsHandler(getContext(), viewAds, ZoneUrl.getUrlZoneHome()).startRotation();
        new AdsHandler(getContext(), viewAds1, ZoneUrl.getUrlZoneHome()).startRotation();
        new AdsHandler(getContext(), viewAds2, ZoneUrl.getUrlZoneHome()).startRotation();

        scrollView = rootView.findViewById(R.id.scrollableContents);
        // This fragment is the listener, so onScrollChanged fires for any scroll in the view tree,
        // not just this ScrollView. The window's observer keeps it until onDestroyView removes it.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(this);

        // Restores the offset that onClick stored in MyApplication.home_scrollY before leaving
        // this screen.
        position = MyApplication.home_scrollY;

        // The scroll is posted instead of done now because the ScrollView has not been laid out
        // yet. Its content still has no height, so scrollTo would clamp the offset to zero, and a
        // posted runnable runs only after the pending layout pass.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, position);
            }
        });

        // Each of the 24 tile ids must exist in fragment_home; for a missing id findViewById
        // returns null and setOnClickListener throws.
        img1 = rootView.findViewById(R.id.home_img_1);
        img1.setOnClickListener(this);

        img2 = rootView.findViewById(R.id.home_img_2);
        img2.setOnClickListener(this);

        img3 = rootView.findViewById(R.id.home_img_3);
        img3.setOnClickListener(this);

        img4 = rootView.findViewById(R.id.home_img_4);
        img4.setOnClickListener(this);

        img5 = rootView.findViewById(R.id.home_img_5);
        img5.setOnClickListener(this);

        img6 = rootView.findViewById(R.id.home_img_6);
        img6.setOnClickListener(this);

        img7 = rootView.findViewById(R.id.home_img_7);
        img7.setOnClickListener(this);

        img8 = rootView.findViewById(R.id.home_img_8);
        img8.setOnClickListener(this);

        img9 = rootView.findViewById(R.id.home_img_9);
        img9.setOnClickListener(this);

        img10 = rootView.findViewById(R.id.home_img_10);
        img10.setOnClickListener(this);

        img11 = rootView.findViewById(R.id.home_img_11);
        img11.setOnClickListener(this);

        img12 = rootView.findViewById(R.id.home_img_12);
        img12.setOnClickListener(this);

        img13 = rootView.findViewById(R.id.home_img_13);
        img13.setOnClickListener(this);

        img14 = rootView.findViewById(R.id.home_img_14);
        img14.setOnClickListener(this);

        img15 = rootView.findViewById(R.id.home_img_15);
        img15.setOnClickListener(this);

        img16 = rootView.findViewById(R.id.home_img_16);
        img16.setOnClickListener(this);

        img17 = rootView.findViewById(R.id.home_img_17);
        img17.setOnClickListener(this);

        img18 = rootView.findViewById(R.id.home_img_18);
        img18.setOnClickListener(this);

        img19 = rootView.findViewById(R.id.home_img_19);
        img19.setOnClickListener(this);

        img20 = rootView.findViewById(R.id.home_img_20);
        img20.setOnClickListener(this);

        img21 = rootView.findViewById(R.id.home_img_21);
        img21.setOnClickListener(this);

        img22 = rootView.findViewById(R.id.home_img_22);
        img22.setOnClickListener(this);

        img23 = rootView.findViewById(R.id.home_img_23);
        img23.setOnClickListener(this);

        img24 = rootView.findViewById(R.id.home_img_24);
        img24.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports this screen to the app-wide tracker every time it comes back to the foreground,
        // not only when it is first created.
        MyApplication.getInstance().trackScreenView("Home Fragment", "HomeFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view may already be out of the window here, so the window's observer is reached
        // through the decor view.
        requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(this);
    }


    /**
     * Redraws both header texts for the given day. The value comes from a new TipoCambioOficial
     * lookup for that date, and the title ends with the date as day, abbreviated month and
     * four-digit year.
     */
    private void ObtenerTipoCambio(Date fecha){
        TipoCambioOficial tipoCambioOficial = new TipoCambioOficial();

        TextView textValue = rootView.findViewById(R.id.textTCValue);
        TextView textTitle = rootView.findViewById(R.id.textTCTitle);

        textValue.setText(tipoCambioOficial.TipodeCambioDia(fecha));
        Calendar c = Calendar.getInstance();
        c.setTime(fecha);

        // No Locale is passed, so the month abbreviation follows the device's default locale while
        // the rest of the title text stays fixed.
        SimpleDateFormat formateador = new SimpleDateFormat("dd-MMM-yyyy");
        String strFechaFinal = formateador.format(fecha);

        textTitle.setText("Tipo de Cambio C$/USD del " + strFechaFinal);

    }

    private void setupClickListeners(View rootView) {
        setupClickListeners(rootView, R.id.imbNext);
        setupClickListeners(rootView, R.id.imbPrevious);
    }

    /**
     * resId must name a view inside rootView; otherwise findViewById returns null and the listener
     * call throws.
     */
    private void setupClickListeners(View rootView, int resId) {
        View view = rootView.findViewById(resId);
        view.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        boolean shouldStart = true;
        Activity activity;
        Intent intent = null;

        // This is saved before the switch, so every click leaves the current offset in the shared
        // field for the next onCreateView, including the date buttons and the share tile.
        MyApplication.home_scrollY = position;

        activity = getActivity();
        // title starts as the app name, but every case that starts an activity overwrites it, so
        // this value is never sent.
        String title = getActivity().getString(R.string.app_name);

        // Calendar does the day arithmetic, so stepping from the last day of a month lands on the
        // first day of the next month, and a year end rolls over the same way.
        Calendar cal = Calendar.getInstance();
        cal.setTime(fecha);

        switch (view.getId()) {
            case R.id.imbNext:
            {
                // Moves one day forward and redraws the header; shouldStart is false so the final
                // startActivity is skipped while intent is still null.
                cal.add(Calendar.DATE, 1);
                fecha = cal.getTime();
                ObtenerTipoCambio(fecha);
                shouldStart = false;
                break;
            }
            case R.id.imbPrevious:

                // Works like the next button but moves one day back; no lower bound is checked, so
                // repeated clicks keep going back.
                cal.add(Calendar.DATE, -1);
                fecha = cal.getTime();
                ObtenerTipoCambio(fecha);
                shouldStart = false;
                break;


            case R.id.home_img_1:

                // The target classes are passed to Intent and started with startActivity, so they
                // run as activities whatever their suffix; each one receives its display title in
                // the "title" extra.
                intent = new Intent(activity, TiposCambioFragment.class);
                title = getString(R.string.title_messages);
                intent.putExtra("title", title);
                break;

            case R.id.home_img_2:

                intent = new Intent(activity, MultasFragment.class);
                title = getString(R.string.nav_item_multas);
                intent.putExtra("title", title);
                break;

            case R.id.home_img_3:

                intent = new Intent(activity, CalculadoraFinancieraFragment.class);
                title = getString(R.string.nav_item_calculadora_financiera);
                intent.putExtra("title", title);
                break;

            case R.id.home_img_4:

                intent = new Intent(activity, CodTrabFragment.class);
                title = getString(R.string.nav_item_cod_trab);
                intent.putExtra("title", title);
                break;

            case R.id.home_img_5:

                intent = new Intent(activity, LeyINSSFragment.class);
                title = getString(R.string.nav_item_ley_inss);
                intent.putExtra("title", title);
                break;

            case R.id.home_img_6:

                intent = new Intent(activity, TablasINSSFragment.class);
                title = getString(R.string.nav_item_tablas_inss);
                intent.putExtra("title", title);
                break;

            case R.id.home_img_7:

                intent = new Intent(activity, SalarioMinimoFragment.class);
                title = getString(R.string.nav_item_sal_min);
                intent.putExtra("title", title);
                break;

            case R.id.home_img_8:

                intent = new Intent(activity, SalarioFragment.class);
                title = getString(R.string.nav_item_calc_sal);
                intent.putExtra("title", title);
                break;

            case R.id.home_img_9:

                intent = new Intent(activity, IndemnizacionFragment.class);
                title = getString(R.string.nav_item_calc_indem);
                intent.putExtra("title", title);
                break;

            case R.id.home_img_10:

                intent = new Intent(activity, BeneficiosLeyFragment.class);
                title = getString(R.string.nav_item_beneficios);
                intent.putExtra("title", title);
                break;


            // Tiles 11 and 12 open the same class with the same title. Tile 12 also sets the
            // shared MyApplication.is_ley flag to true, and nothing in this class sets it back to
            // false.
            case R.id.home_img_11:

                intent = new Intent(activity, LeyLCTFragment.class);
                title = getString(R.string.title_friends);
                intent.putExtra("title", title);
                break;

            case R.id.home_img_12:

                intent = new Intent(activity, LeyLCTFragment.class);
                title = getString(R.string.title_friends);
                MyApplication.is_ley = true;
                intent.putExtra("title", title);
                break;

            case R.id.home_img_13:

                intent = new Intent(activity, AnexosLCTFragment.class);
                title = getString(R.string.nav_item_anexos_lct);
                intent.putExtra("title", title);
                break;

            case R.id.home_img_14:

                intent = new Intent(activity, AlicuotaIRFragment.class);
                title = getString(R.string.nav_item_tablas_ir);
                intent.putExtra("title", title);
                break;


            case R.id.home_img_15:

                intent = new Intent(activity, CalendarioTributarioFragment.class);
                title = getString(R.string.nav_item_calen_trib);
                intent.putExtra("title", title);
                break;

            case R.id.home_img_16:

                intent = new Intent(activity, DiccTribFragment.class);
                title = getString(R.string.nav_item_dic_trib);
                intent.putExtra("title", title);
                break;


            case R.id.home_img_17:

                intent = new Intent(activity, PlanArbitriosFragment.class);
                title = getString(R.string.nav_item_plan_arb);
                intent.putExtra("title", title);
                break;

            // Repeats tile 17's target and title, and also sets MyApplication.is_ley to true.
            case R.id.home_img_18:

                intent = new Intent(activity, PlanArbitriosFragment.class);
                title = getString(R.string.nav_item_plan_arb);
                MyApplication.is_ley = true;
                intent.putExtra("title", title);
                break;


            case R.id.home_img_19:

                intent = new Intent(activity, DecretoIBIFragment.class);
                title = getString(R.string.nav_item_decreto_ibi);
                intent.putExtra("title", title);
                break;

            case R.id.home_img_20:

                intent = new Intent(activity, TablasImpMunFragment.class);
                title = getString(R.string.nav_item_tabla_imp_mun);
                intent.putExtra("title", title);
                break;

            case R.id.home_img_21:

                intent = new Intent(activity, PatrocinadoresFragment.class);
                title = getString(R.string.nav_item_patroc);
                intent.putExtra("title", title);
                break;

            case R.id.home_img_22:

                // Sharing is offered only when MyApplication reports a network connection;
                // otherwise a short toast is shown and nothing is started.
                if(MyApplication.getInstance().is_network(getActivity())){
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Te invito a que descargues Nicatributos!!" );
                    // The link goes after the invitation, in the same text.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, sendIntent.getStringExtra(Intent.EXTRA_TEXT) + " https://play.google.com/store/apps/details?id=com.torlatra.nicatributos");
                    startActivity(Intent.createChooser(sendIntent, "Compartir Nicatributos"));
                }else{

                    Toast.makeText(getActivity(), "No hay conexi\u00f3n a internet", Toast.LENGTH_SHORT).show();
                }
                // This is set in both branches because intent is still null for this tile.
                shouldStart = false;
                break;

            case R.id.home_img_23:

                intent = new Intent(activity, ContactanosFragment.class);
                title = getString(R.string.nav_item_contactenos);
                intent.putExtra("title", title);
                break;


            case R.id.home_img_24:

                intent = new Intent(activity, CodTribFragment.class);
                title = getString(R.string.nav_item_cod_trib);
                intent.putExtra("title", title);
                break;

            // Any other id reaches this point with intent still null, so starting must be
            // suppressed.
            default:
                shouldStart = false;
        }
        // Only the cases that built an intent leave shouldStart true, so intent is never null
        // here.
        if (shouldStart) {
            startActivity(intent);

        }


    }

    @Override
    public void onScrollChanged() {
        // Runs on the UI thread for each scroll the view tree reports. Reading getScrollY from
        // this particular ScrollView keeps position in its own coordinates, even when another view
        // caused the callback.
        position = scrollView.getScrollY();
    }
}
