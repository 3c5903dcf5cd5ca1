/*
 * Base of the tabbed screens. A subclass's no-argument constructor passes the tracking name and
 * the tab titles. onCreate sets up the toolbar and probes doSearch with page -1 to decide whether
 * to show the search box. It then builds the pager from crearTabs and links the sliding tab strip
 * to it. The strip's page listener keeps pageSelected current, and each search goes to that page.
 */
package com.torlatra.nicatributos.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.samples.apps.iosched.ui.widget.SlidingTabLayout;
import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.adapter.TabsPagerAdapter;

/**
 * Despite its class name this is an activity: the form of SalarioMinimoFragment for the tab hosts
 * of the tabs that no other screen holds. A host whose tabs search overrides doSearch, which turns
 * on the toolbar's search box as in LeyINSSFragment.
 */
public abstract class TabsHostFragment extends FragmentActivity {

    TabsPagerAdapter adapter;
    ViewPager pager;
    SlidingTabLayout tabs;
    /**
     * Starts at 0 to match the pager's first page; only the page listener changes it.
     */
    int pageSelected = 0;
    private final String pantalla;
    /**
     * Passed to the adapter together with its length, so crearTabs must return one fragment per
     * title, in the same order.
     */
    private final CharSequence[] Titles;

    protected TabsHostFragment(String pantalla, CharSequence... titles) {
        this.pantalla = pantalla;
        this.Titles = titles;
    }

    /** The tab fragments, one for each title. */
    protected abstract Fragment[] crearTabs();

    /**
     * Searches the tab at position page and answers whether this host searches at all (a page of
     * -1 only asks). The hosts whose tabs search override it.
     */
    protected boolean doSearch(int page, String text) {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_salario_minimo);

        ViewGroup toolbar = findViewById(R.id.toolbar);
        final TextView title_view = toolbar.findViewById(R.id.title_view);
        title_view.setText(getIntent().getStringExtra("title"));
        toolbar.findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The probe runs before adapter is created, so an override must not touch adapter when
        // page is -1.
        if (doSearch(-1, "")) {
            SearchView searchView = toolbar.findViewById(R.id.search_view);
            searchView.setSubmitButtonEnabled(true);
            searchView.setVisibility(View.VISIBLE);
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // The query goes to the page last reported as selected, not to a page read
                    // from the pager.
                    doSearch(pageSelected, query);
                    // Returning false leaves the SearchView's own submit handling in place.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    return false;
                }
            });
        }

        adapter = new TabsPagerAdapter(getSupportFragmentManager(), Titles, Titles.length, crearTabs());
        pager = findViewById(R.id.pager);
        pager.setAdapter(adapter);
        tabs = findViewById(R.id.tabs);
        tabs.setDistributeEvenly(true);
        tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                // Every tab gets the same indicator color, whatever its position.
                return getResources().getColor(R.color.tabsScrollColor);
            }
        });
        tabs.setViewPager(pager);
        // The listener is set on the tab strip, which was attached to the pager just before.
        tabs.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pageSelected = position;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication.getInstance().trackScreenView(pantalla, getLocalClassName());
    }
}
