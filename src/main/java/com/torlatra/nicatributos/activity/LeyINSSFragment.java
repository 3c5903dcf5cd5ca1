/*
 * Hosts two tabs from LeyINSSAdapter below a toolbar with a SearchView. doSearch sends a submitted
 * query to the tab fragment at pageSelected. A page change first clears the search on the page
 * being left and then records the new page.
 */
package com.torlatra.nicatributos.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.samples.apps.iosched.ui.widget.SlidingTabLayout;
import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.adapter.LeyINSSAdapter;

public class LeyINSSFragment extends FragmentActivity {

    LeyINSSAdapter adapter;
    ViewPager pager;
    SlidingTabLayout tabs;
    CharSequence Titles[] = {"Ley", "Reglamento"};
    int Numboftabs = 2;

    /**
     * The index of the selected tab, 0 or 1. Only the page listener changes it, so searches go to
     * the first tab until the user switches.
     */
    int pageSelected = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reuses the fragment_multas_transito layout, which must provide toolbar, pager and tabs,
        // with title_view, back_img and search_view inside the toolbar.
        setContentView(R.layout.fragment_multas_transito);

        String extraTitle = getIntent().getStringExtra("title");

        ViewGroup toolbar = findViewById(R.id.toolbar);
        final TextView title_txt = toolbar.findViewById(R.id.title_view);
        title_txt.setText(extraTitle);

        toolbar.findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LeyINSSFragment.this.finish();
            }
        });

        final SearchView searchView = toolbar.findViewById(R.id.search_view);

        searchView.setSubmitButtonEnabled(true);
        searchView.setVisibility(View.VISIBLE);
        // Opening the search hides the title so the SearchView gets the toolbar's width; onClose
        // shows the title again.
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
                // Returning false lets SearchView carry out its usual close handling after the
                // title is restored.
                return false;
            }
        });


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Searching happens only on submit; typing changes nothing. Returning false lets
                // SearchView carry out its default submit action.
                doSearch(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        adapter =  new LeyINSSAdapter(getSupportFragmentManager(),Titles,Numboftabs);

        pager = findViewById(R.id.pager);
        pager.setAdapter(adapter);

        tabs = findViewById(R.id.tabs);
        tabs.setDistributeEvenly(true);

        tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return getResources().getColor(R.color.blue);
            }
        });

        tabs.setViewPager(pager);

        ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The order matters: doSearch("") runs while pageSelected still holds the old
                // index, so the clearing search goes to the page being left. Only then is the new
                // index stored.
                doSearch("");
                pageSelected = position;
            }
        };

        // The listener is given to tabs rather than to the pager, so SlidingTabLayout passes page
        // events on to it while it keeps the strip in sync.
        tabs.setOnPageChangeListener(pageListener);
    }

    /**
     * Index 0 goes to the fragment at position 0 and any other index to position 1. The casts
     * require the adapter to return TabLeyINSSFragment and TabReglamentoINSSFragment at those
     * positions.
     */
    public void doSearch (String text) {
        if(pageSelected == 0){
            ((TabLeyINSSFragment)adapter.getItem(0)).doSearch(text);
        }else{
            ((TabReglamentoINSSFragment)adapter.getItem(1)).doSearch(text);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        MyApplication.getInstance().trackScreenView("Ley y Reblamento INSS Fragment", getLocalClassName());
    }

}
