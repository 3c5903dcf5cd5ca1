/*
 * Shows minimum-wage tables in swipeable tabs, one per year. onCreate sets the toolbar title from
 * the caller's extra and builds SalarioMinimoAdapter from the tab titles and count. It then
 * attaches the adapter to the ViewPager and binds the SlidingTabLayout to that pager, so the tab
 * headers follow the pages.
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
import com.torlatra.nicatributos.adapter.SalarioMinimoAdapter;

public class SalarioMinimoFragment extends FragmentActivity {
    SalarioMinimoAdapter adapter;
    ViewPager pager;
    SlidingTabLayout tabs;

    // Titles of the tabs
    CharSequence Titles[] = {"2023", "2022", "2021"};

    // Quantity of tabs
    int Numboftabs = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_salario_minimo);

        String title = getIntent().getStringExtra("title");
        ViewGroup toolbar = findViewById(R.id.toolbar);
        TextView header = toolbar.findViewById(R.id.title_view);
        header.setText(title);
        toolbar.findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        adapter = new SalarioMinimoAdapter(this.getSupportFragmentManager(), Titles, Numboftabs);
        pager = findViewById(R.id.pager);
        pager.setAdapter(adapter);
        tabs = findViewById(R.id.tabs);
        // The tabs share the strip width evenly instead of taking their natural widths.
        tabs.setDistributeEvenly(true);

        tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                // Every tab position gets the same indicator colour.
                return getResources().getColor(R.color.tabsScrollColor);
            }
        });

        // Bound after the pager has its adapter, so the strip can read the page titles.
        tabs.setViewPager(pager);
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication.getInstance().trackScreenView("Salario Minimo Fragment", this.getLocalClassName());
    }
}
