/*
 * Shows three annexes as swipeable pages under a sliding tab strip, with the toolbar title taken
 * from the launching intent's "title" extra. AnexosTabAdapter receives the tab labels and count
 * and feeds the ViewPager, and SlidingTabLayout is then bound to that pager so tabs and pages stay
 * in step.
 */
package com.torlatra.nicatributos.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.samples.apps.iosched.ui.widget.SlidingTabLayout;
import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.adapter.AnexosTabAdapter;

public class AnexosLCTFragment extends FragmentActivity {

    AnexosTabAdapter adapter;
    ViewPager pager;
    SlidingTabLayout tabs;
    /**
     * Tab labels in page order; they are passed to the adapter together with Numboftabs, so the
     * two must agree in count.
     */
    CharSequence Titles[] = {"Anexo I", "Anexo II", "Anexo III"};
    int Numboftabs = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_anexos_lct);

        // The title comes from the caller rather than from a resource, so each launcher decides
        // what the toolbar shows.
        String title = getIntent().getStringExtra("title");

        ViewGroup toolbar = findViewById(R.id.toolbar);
        TextView title_view = toolbar.findViewById(R.id.title_view);
        title_view.setText(title);
        toolbar.findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        adapter =  new AnexosTabAdapter(getSupportFragmentManager(),Titles,Numboftabs);

        pager = findViewById(R.id.pager);
        // The adapter is set before tabs.setViewPager, which reads the pager's adapter to build
        // the tab strip.
        pager.setAdapter(adapter);

        tabs = findViewById(R.id.tabs);
        // Gives every tab the same width across the strip instead of sizing each tab to its label.
        tabs.setDistributeEvenly(true);

        // Setting Custom Color for the Scroll bar indicator of the Tab View
        tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                // Ignores position, so every tab uses the same indicator colour.
                return getResources().getColor(R.color.tabsScrollColor);
            }
        });

        // Setting the ViewPager For the SlidingTabsLayout
        tabs.setViewPager(pager);

    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication.getInstance().trackScreenView("Anexos LCT Fragment", getLocalClassName());
    }
}
