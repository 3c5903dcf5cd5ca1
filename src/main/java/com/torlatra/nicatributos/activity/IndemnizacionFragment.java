/*
 * Shows a toolbar titled from the launching intent's "title" extra above two swipeable tabs from
 * IndemnizacionAdapter. A SlidingTabLayout is bound to the ViewPager to draw the tab strip, and
 * the back image finishes the activity.
 */
package com.torlatra.nicatributos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.samples.apps.iosched.ui.widget.SlidingTabLayout;
import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.adapter.IndemnizacionAdapter;

public class IndemnizacionFragment extends FragmentActivity {

    IndemnizacionAdapter adapter;
    ViewPager pager;
    SlidingTabLayout tabs;
    /**
     * Titles and Numboftabs are passed to the adapter together, so the count of 2 must match the
     * length of this array.
     */
    CharSequence Titles[] = {"Salario Fijo", "Salario Variable"};
    int Numboftabs = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_indemnizacion);

        Intent intent  = getIntent();
        String extraTitle = intent.getStringExtra("title");

        ViewGroup toolbar = findViewById(R.id.toolbar);
        TextView title_txt = toolbar.findViewById(R.id.title_view);
        // A launch without the extra leaves extraTitle null, and setText with null shows an empty
        // title.
        title_txt.setText(extraTitle);

        toolbar.findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IndemnizacionFragment.this.finish();
            }
        });

        adapter =  new IndemnizacionAdapter(getSupportFragmentManager(),Titles,Numboftabs);

        pager = findViewById(R.id.pager);
        pager.setAdapter(adapter);

        tabs = findViewById(R.id.tabs);
        tabs.setDistributeEvenly(true);

        tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                // The same color is returned for every position, so all tabs share one indicator
                // color.
                return getResources().getColor(R.color.tabsScrollColor);
            }
        });

        // This binding comes last, after the pager has its adapter, because the tab strip builds
        // its tabs from that adapter's page titles.
        tabs.setViewPager(pager);


    }

    @Override
    public void onResume() {
        super.onResume();

        MyApplication.getInstance().trackScreenView("Indemnizacion Fragment", getLocalClassName());
    }
}
