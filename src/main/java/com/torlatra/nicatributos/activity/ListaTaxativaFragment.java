package com.torlatra.nicatributos.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.samples.apps.iosched.ui.widget.SlidingTabLayout;
import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.adapter.TabListaTaxativaAdapter;

/**
 * Shows two tabs, "Lista Taxativa" and "Adenda", inside the shared fragment_alicuota layout.
 */
public class ListaTaxativaFragment extends Fragment {

    TabListaTaxativaAdapter adapter;
    ViewPager pager;
    SlidingTabLayout tabs;
    CharSequence Titles[] = { "Lista Taxativa", "Adenda" };
    /**
     * Must equal the length of Titles. The adapter receives both values.
     */
    int Numboftabs = 2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View v = inflater.inflate(R.layout.fragment_alicuota, container,false);

        // Creating The ViewPagerAdapter and Passing Fragment Manager, Titles fot the Tabs and Number Of Tabs.
        adapter =  new TabListaTaxativaAdapter(getChildFragmentManager(),Titles,Numboftabs);

        // Assigning ViewPager View and setting the adapter
        pager = v.findViewById(R.id.pager);
        pager.setAdapter(adapter);

        // Assiging the Sliding Tab Layout View
        tabs = v.findViewById(R.id.tabs);
        // The tabs are wired to the pager only after it has its adapter, because the tab strip
        // builds its tabs from that adapter.
        tabs.setDistributeEvenly(true); // To make the Tabs Fixed set this true, This makes the tabs Space Evenly in Available width
        tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return getResources().getColor(R.color.tabsScrollColor);
            }
        });
        tabs.setViewPager(pager);


		return v;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reports a screen view each time the fragment resumes, not just on creation.
		MyApplication.getInstance().trackScreenView("Lista Taxativa Fragment","ListaTaxativaFragment");

	}
}
