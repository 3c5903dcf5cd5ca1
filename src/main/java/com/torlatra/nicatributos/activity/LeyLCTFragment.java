/*
 * Hosts a two-page ViewPager (titled "Ley" and "Reglamento") with a toolbar search box and a
 * right-hand drawer that holds an expandable chapter index. A submitted query is sent to the
 * fragment of the page currently shown. A tapped index entry sends its chapter id to the first
 * page's fragment through goToURL. pageSelected decides which fragment receives these calls and is
 * updated only by the page-change listener. The static MyApplication.is_ley flag is read in
 * onResume and in that listener, so the order in which they run matters.
 */
package com.torlatra.nicatributos.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.samples.apps.iosched.ui.widget.SlidingTabLayout;
import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.adapter.IndiceAdapter;
import com.torlatra.nicatributos.adapter.LeyLCTAdapter;
import com.torlatra.nicatributos.model.ChildItem;
import com.torlatra.nicatributos.model.GroupItem;
import com.idunnololz.widgets.AnimatedExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A FragmentActivity, despite its name; the title shown in the toolbar comes from the launching
 * intent's "title" extra.
 */
public class LeyLCTFragment extends FragmentActivity {
	private DrawerLayout drawerLayout;
	/**
	 * Looked up by the same id (drawer_list_right) as listView, so both fields end up pointing at
	 * the one drawer view.
	 */
	AnimatedExpandableListView mDrawerList_Right;
	// Declaring Your View and Variables

	LeyLCTAdapter adapter;
	ViewPager pager;
	SlidingTabLayout tabs;
	/**
	 * Passed together with Numboftabs to the pager adapter; Numboftabs is 2 and matches the number
	 * of titles here.
	 */
	CharSequence Titles[] = { "Ley", "Reglamento" };
	int Numboftabs = 2;
	private IndiceAdapter ind_adapter;
	AnimatedExpandableListView listView;
	ImageView right_img;
	/**
	 * Index of the page last reported by onPageSelected, starting at 0; doSearch and goToURL route
	 * by it.
	 */
	int pageSelected=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Every view looked up below by id is used without a null check, so this layout must
		// contain all of them.
		setContentView(R.layout.fragment_multas_transito);
		
		// Read once; the toolbar title is not refreshed if the activity gets a new intent later.
		final String title = getIntent().getStringExtra("title");

		ViewGroup toolbar = findViewById(R.id.toolbar);
		final TextView title_txt = toolbar.findViewById(R.id.title_view);
		title_txt.setText(title);
		
		toolbar.findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		SearchView searchView = toolbar.findViewById(R.id.search_view);
		searchView.setSubmitButtonEnabled(true);
		searchView.setVisibility(View.VISIBLE);
		// Hides the title while the search field is expanded so the field has room; the close
		// listener below shows it again.
		searchView.setOnSearchClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				title_txt.setVisibility(View.GONE);
			}
		});
		searchView.setOnCloseListener(new SearchView.OnCloseListener() {
			@Override
			public boolean onClose() {
				title_txt.setVisibility(View.VISIBLE);
				// Returning false lets the SearchView run its own close handling after the title
				// is restored.
				return false;
			}
		});
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String s) {

				// Only a submitted query reaches the fragments; typing alone does nothing because
				// onQueryTextChange ignores the text.
				doSearch(s);
				// False lets the SearchView also perform its default submit action.
				return false;
			}

			@Override
			public boolean onQueryTextChange(String s) {

				return false;
			}
		});

		// Assigning ViewPager View and setting the adapter
		adapter = new LeyLCTAdapter(getSupportFragmentManager(), Titles,Numboftabs);
		pager = findViewById(R.id.pager);
		pager.setAdapter(adapter);

		// Assiging the Sliding Tab Layout View
		tabs = findViewById(R.id.tabs);
		tabs.setDistributeEvenly(true); // To make the Tabs Fixed set this true,
										// This makes the tabs Space Evenly in
										// Available width
		tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
			@Override
			public int getIndicatorColor(int position) {
				// The same color is returned for every position, so all tabs share one indicator
				// color.
				return getResources().getColor(R.color.tabsScrollColor);
			}
		});
		tabs.setViewPager(pager);

		// Registered on the tab strip rather than directly on the pager, and set after
		// tabs.setViewPager(pager).
		ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);

				// Runs before pageSelected is updated, so the empty query goes to the page being
				// left. For example, moving from 0 to 1 calls doSearch("") on item 0 first, then
				// sets pageSelected to 1. The call is skipped while is_ley is true, which covers
				// the page switch onResume makes.
				if (!MyApplication.is_ley)
					doSearch("");

				pageSelected = position;
			}
		};
		// Setting the ViewPager View to the SlidingTabsLayout
		tabs.setOnPageChangeListener(pageChangeListener);

		right_img = findViewById(R.id.action_right);
		right_img.setVisibility(View.VISIBLE);
		/* The Drawer Layout Defined */
		drawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList_Right = findViewById(R.id.drawer_list_right);
		// Locked closed, so a swipe cannot open the drawer; the right_img click opens it through
		// openDrawer instead.
		drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
				mDrawerList_Right);

		right_img.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				drawerLayout.openDrawer(mDrawerList_Right);
			}
		});

		// Must run after setContentView, because it looks up and wires the same drawer list view.
		handleIndex();

	}
	@Override
	public void onBackPressed() {
		// Back first closes an open drawer. Only when the drawer is closed does it hide right_img
		// and leave the activity.
		if (drawerLayout.isDrawerOpen(mDrawerList_Right)) {
			drawerLayout.closeDrawer(mDrawerList_Right);
		} else {
			right_img.setVisibility(View.GONE);
			super.onBackPressed();
		}
	}
	/**
	 * Routes a query to the adapter's item for the current page. Page 0 casts item 0 to
	 * LeyCTFragment; any other value casts item 1 to RegLCTFragment.
	 */
	public void doSearch(String text) {
		if(pageSelected==0){
			((LeyCTFragment) adapter.getItem(0)).doSearch(text);
		}else{
			((RegLCTFragment) adapter.getItem(1)).doSearch(text);
		}

	}
	/**
	 * Calling equals on anchor means a null anchor would throw. The ids built in handleIndex are
	 * never null.
	 */
	public void goToURL(String anchor) {
		if(!anchor.equals("")){

			// Only page 0 is handled; on page 1, an index tap with a non-empty anchor leaves the
			// view unchanged.
			if(pageSelected==0){
				((LeyCTFragment) adapter.getItem(0)).goToURL(anchor);
			}
		}

	}


	@Override
	public void onResume() {
		super.onResume();
		// Reports the screen each time the activity resumes, not just on creation.
		MyApplication.getInstance().trackScreenView("Ley y Reglamento LCT Fragment",this.getLocalClassName());
		// When the flag is set, this jumps to page 1 (Reglamento). The flag is cleared only after
		// setCurrentItem, so the page-change listener still sees it as true and skips its empty
		// search. If the pager is already on page 1, no page change is reported and the flag is
		// simply cleared.
		if(MyApplication.is_ley){
			pager.setCurrentItem(1);
			MyApplication.is_ley =false;
		}
	}
	private void handleIndex(){


		// Not reassigned after this line, so the child-click listener below can capture it.
		List<GroupItem> items = new ArrayList<GroupItem>();
		GroupItem sub;
		ChildItem sub_child;

		sub = new GroupItem();
		// Group titles are only display text; the child ids alone identify where goToURL should
		// go.
		sub.title = "TITULO PRELIMINAR - ";
		sub_child = new ChildItem();
		sub_child.title = "Capitulo Unico";
		sub_child.hint = "Objeto y Principios Tributarios";
		sub_child.id = "cap_1";
		sub.items.add(sub_child);

		items.add(sub);
		sub = new GroupItem();
		sub.title = "TÍTULO I - IMPUESTO SOBRE LA RENTA";
		sub_child = new ChildItem();
		sub_child.title = "Capítulo I ";
		sub_child.hint = "Disposiciones  Generales";
		sub_child.id = "cap_2";
		sub.items.add(sub_child);
		sub_child = new ChildItem();
		sub_child.title = "Capítulo II ";
		sub_child.hint = "Rentas del Trabajo";
		sub_child.id = "cap_3";
		sub.items.add(sub_child);
		sub_child = new ChildItem();
		sub_child.title = "Capítulo III ";
		sub_child.hint = "Renta de Actividades Económicas";
		sub_child.id = "cap_4";
		sub.items.add(sub_child);
		sub_child = new ChildItem();
		sub_child.title = "Capítulo IV ";
		sub_child.hint = "Rentas de Capital y Ganancias y Pérdidas de Capital";
		sub_child.id = "cap_5";
		sub.items.add(sub_child);
		sub_child = new ChildItem();
		sub_child.title = "Capítulo V ";
		sub_child.hint = "Precios de Transferencia";
		sub_child.id = "cap_6";
		sub.items.add(sub_child);
		items.add(sub);


		sub = new GroupItem();
		sub.title = "TÍTULO II  - IMPUESTO AL VALOR AGREGADO";
		sub_child = new ChildItem();
		sub_child.title = "Capítulo I ";
		sub_child.hint = "Creación, Materia Imponible, Hecho Generador y Alícuotas";
		sub_child.id = "cap_7";
		sub.items.add(sub_child);
		sub_child = new ChildItem();
		sub_child.title = "Capítulo II ";
		sub_child.hint = "Sujetos Pasivos y Exentos";
		sub_child.id = "cap_8";
		sub.items.add(sub_child);
		sub_child = new ChildItem();
		sub_child.title = "Capítulo III ";
		sub_child.hint = "Determinación del IVA";
		sub_child.id = "cap_9";
		sub.items.add(sub_child);
		sub_child = new ChildItem();
		sub_child.title = "Capítulo IV ";
		sub_child.hint = "Disposiciones Comunes para Enajenaciones, Importaciones e Internaciones y Servicios";
		sub_child.id = "cap_10";
		sub.items.add(sub_child);

		items.add(sub);

		sub = new GroupItem();
		sub.title = "TÍTULO III  - IMPUESTO SELECTIVO AL CONSUMO";
		sub_child = new ChildItem();
		sub_child.title = "Capítulo I ";
		sub_child.hint = "Creación, Materia Imponible, Hecho Generador, Ámbito y Alícuota";
		sub_child.id = "cap_11";
		sub.items.add(sub_child);
		sub_child = new ChildItem();
		sub_child.title = "Capítulos II ";
		sub_child.hint = "Sujetos Pasivos y Exentos";
		sub_child.id = "cap_12";
		sub.items.add(sub_child);
		sub_child = new ChildItem();
		sub_child.title = "Capítulo III ";
		sub_child.hint = "Técnica del ISC";
		sub_child.id = "cap_13";
		sub.items.add(sub_child);
		sub_child = new ChildItem();
		sub_child.title = "Capítulo IV ";
		sub_child.hint = "ISC al Azúcar";
		sub_child.id = "cap_14";
		sub.items.add(sub_child);
		sub_child = new ChildItem();
		sub_child.title = "Capítulo V ";
		sub_child.hint = "Disposiciones Comunes para Enajenaciones, Importaciones e Internaciones";
		sub_child.id = "cap_15";
		sub.items.add(sub_child);
		sub_child = new ChildItem();
		sub_child.title = "Capítulo VI ";
		sub_child.hint = "Impuesto Específico al Consumo de Cigarrillos (IEC)";
		sub_child.id = "cap_16";
		sub.items.add(sub_child);

		items.add(sub);

		sub = new GroupItem();
		sub.title = "TÍTULO IV  - IMPUESTO ESPECÍFICO CONGLOBADO A LOS COMBUSTIBLES ";
		sub_child = new ChildItem();
		sub_child.title = "Capítulo I ";
		sub_child.hint = "Creación, Hecho Generador y Tarifas";
		sub_child.id = "cap_17";
		sub.items.add(sub_child);

		sub_child = new ChildItem();
		sub_child.title = "Capítulo II ";
		sub_child.hint = "Sujetos pasivos";
		sub_child.id = "cap_18";
		sub.items.add(sub_child);
		sub_child = new ChildItem();
		sub_child.title = "Capítulo III ";
		sub_child.hint = "Técnica del IECC";
		sub_child.id = "cap_19";
		sub.items.add(sub_child);
		sub_child = new ChildItem();
		sub_child.title = "Capítulo IV ";
		sub_child.hint = "Liquidación, Declaración y Pago del Impuesto";
		sub_child.id = "cap_20";
		sub.items.add(sub_child);

		items.add(sub);

		sub = new GroupItem();
		sub.title = "TÍTULO V  - IMPUESTO ESPECIAL PARA EL FINANCIAMIENTO DEL FONDO DE MANTENIMIENTO VIAL (IEFOMAV)";
		sub_child = new ChildItem();
		sub_child.title = "Capítulo I ";
		sub_child.hint = "Creación, Hecho Generador, Objeto y Tarifas";
		sub_child.id = "cap_21";
		sub.items.add(sub_child);

		sub_child = new ChildItem();
		sub_child.title = "Capítulo II ";
		sub_child.hint = "Sujetos pasivos.";
		sub_child.id = "cap_22";
		sub.items.add(sub_child);
		sub_child = new ChildItem();
		sub_child.title = "Capítulo III ";
		sub_child.hint = "Técnica del IEFOMAV";
		sub_child.id = "cap_23";
		sub.items.add(sub_child);
		sub_child = new ChildItem();
		sub_child.title = "Capítulo IV ";
		sub_child.hint = "Tarifas";
		sub_child.id = "cap_24";
		sub.items.add(sub_child);
		sub_child = new ChildItem();
		sub_child.title = "Capítulo V ";
		sub_child.hint = "Liquidación, Declaración, Pago y Destino de la Recaudación";
		sub_child.id = "cap_25";
		sub.items.add(sub_child);
		sub_child = new ChildItem();
		sub_child.title = "Capítulo VI ";
		sub_child.hint = "Obligaciones ";
		sub_child.id = "cap_26";
		sub.items.add(sub_child);


		items.add(sub);

		sub = new GroupItem();
		sub.title = "TÍTULO VI  - IMPUESTO ESPECIAL A LOS CASINOS, MÁQUINAS Y MESAS DE JUEGOS";
		sub_child = new ChildItem();
		sub_child.title = "Capítulo Único ";
		// Titles with a single chapter have no subtitle, so their hint is one space.
		sub_child.hint = " ";
		sub_child.id = "cap_27";
		sub.items.add(sub_child);


		items.add(sub);

		sub = new GroupItem();
		sub.title = "TÍTULO VII  - IMPUESTO DE TIMBRES FISCALES";
		sub_child = new ChildItem();
		sub_child.title = "Capítulo Único ";
		sub_child.hint = " ";
		sub_child.id = "cap_28";
		sub.items.add(sub_child);


		items.add(sub);
		sub = new GroupItem();
		sub.title = "TITULO VIII  - REGIMENES SIMPLIFICADOS";
		sub_child = new ChildItem();
		sub_child.title = "Capítulo I ";
		sub_child.hint = "Impuesto de Cuota Fija";
		sub_child.id = "cap_29";
		sub.items.add(sub_child);
		sub_child = new ChildItem();
		sub_child.title = "Capítulo II ";
		sub_child.hint = "Retención definitiva por transacciones en bolsas agropecuarias";
		sub_child.id = "cap_30";
		sub.items.add(sub_child);

		items.add(sub);

		sub = new GroupItem();
		sub.title = "TÍTULO IX  - DISPOSICIONES ESPECIALES";
		sub_child = new ChildItem();
		sub_child.title = "Capítulo I ";
		sub_child.hint = "Beneficios Tributarios a la Exportación";
		sub_child.id = "cap_31";
		sub.items.add(sub_child);
		sub_child = new ChildItem();
		sub_child.title = "Capítulo II ";
		sub_child.hint = "Beneficios Tributarios a Productores";
		sub_child.id = "cap_32";
		sub.items.add(sub_child);
		sub_child = new ChildItem();
		sub_child.title = "Capítulo III ";
		sub_child.hint = "Cánones a la Pesca y Acuicultura";
		sub_child.id = "cap_33";
		sub.items.add(sub_child);
		sub_child = new ChildItem();
		sub_child.title = "Capítulo IV ";
		sub_child.hint = "Beneficios Tributarios a Inversiones Hospitalarias";
		sub_child.id = "cap_34";
		sub.items.add(sub_child);
		sub_child = new ChildItem();
		sub_child.title = "Capítulo V ";
		sub_child.hint = "Beneficios Tributarios a Medios de Comunicación Social Escritos, Radiales y Televisivos";
		sub_child.id = "cap_35";
		sub.items.add(sub_child);
		sub_child = new ChildItem();
		sub_child.title = "Capítulo VI ";
		sub_child.hint = "Transacciones Bursátiles";
		sub_child.id = "cap_36";
		sub.items.add(sub_child);
		sub_child = new ChildItem();
		sub_child.title = "Capítulo VII ";
		sub_child.hint = "Fondos de Inversión";
		sub_child.id = "cap_37";
		sub.items.add(sub_child);
		sub_child = new ChildItem();
		sub_child.title = "Capítulo VIII ";
		sub_child.hint = "Contratos de Casas Extranjeras e Importación de Vehículos";
		sub_child.id = "cap_38";
		sub.items.add(sub_child);
		sub_child = new ChildItem();
		sub_child.title = "Capítulo IX ";
		sub_child.hint = "Beneficios Fiscales al Sector Forestal";
		sub_child.id = "cap_39";
		sub.items.add(sub_child);

		items.add(sub);
		sub = new GroupItem();
		sub.title = "TÍTULO X  - CONTROL DE EXENCIONES Y EXONERACIONES";
		sub_child = new ChildItem();
		sub_child.title = "Capítulo Único ";
		sub_child.hint = " ";
		sub_child.id = "cap_40";
		sub.items.add(sub_child);

		items.add(sub);
		sub = new GroupItem();
		sub.title = "TÍTULO XI  - TRANSPARENCIA TRIBUTARIA";
		sub_child = new ChildItem();
		sub_child.title = "Capítulo Único ";
		sub_child.hint = " ";
		sub_child.id = "cap_41";
		sub.items.add(sub_child);

		items.add(sub);
		sub = new GroupItem();
		sub.title = "TITULO XII  - REFORMAS A OTRAS LEYES";
		sub_child = new ChildItem();
		sub_child.title = "Capítulo I ";
		sub_child.hint = "Código Tributario";
		sub_child.id = "cap_42";
		sub.items.add(sub_child);
		sub_child = new ChildItem();
		sub_child.title = "Capítulo II ";
		sub_child.hint = "Otras Leyes";
		sub_child.id = "cap_43";
		sub.items.add(sub_child);

		items.add(sub);
		sub = new GroupItem();
		sub.title = "TÍTULO XIII  - DEROGACIONES ";
		sub_child = new ChildItem();
		sub_child.title = "Capítulo Único ";
		sub_child.hint = " ";
		sub_child.id = "cap_44";
		sub.items.add(sub_child);

		items.add(sub);

		sub = new GroupItem();
		sub.title = "TÍTULO XIV  - DISPOSICIONES TRANSITORIAS Y FINALES";
		sub_child = new ChildItem();
		sub_child.title = "Capítulo I ";
		sub_child.hint = "Disposiciones Transitorias";
		sub_child.id = "cap_45";
		sub.items.add(sub_child);
		sub_child = new ChildItem();
		sub_child.title = "Capítulo II ";
		sub_child.hint = "Disposiciones Finales";
		sub_child.id = "cap_46";
		sub.items.add(sub_child);

		items.add(sub);


		// The adapter gets the list built above, and list positions follow the order of items.add
		// calls.
		ind_adapter = new IndiceAdapter(this);
		ind_adapter.setData(items);
		// The same view as mDrawerList_Right, fetched again here as the animated list type.
		listView = findViewById(R.id.drawer_list_right);
		listView.setAdapter(ind_adapter);
		listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
										int groupPosition, long id) {
				// Toggles the group with the library's animated expand or collapse.
				if (listView.isGroupExpanded(groupPosition)) {
					listView.collapseGroupWithAnimation(groupPosition);
				} else {
					listView.expandGroupWithAnimation(groupPosition);
				}
				// Returning true consumes the click, so ExpandableListView does not also run its
				// own instant expand or collapse.
				return true;
			}
		});
		listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

				// Positions index straight into items in build order. For example, group 1, child
				// 2 is Título I, Capítulo III, which gives goToURL("cap_4").
				goToURL(items.get(groupPosition).items.get(childPosition).id);
				// Reports the click as unhandled; the drawer is not closed here.
				return false;
			}
		});

	}
}
