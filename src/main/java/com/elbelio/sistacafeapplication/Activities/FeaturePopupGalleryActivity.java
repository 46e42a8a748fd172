/*
 * Shows a swipeable gallery: onCreate inflates the layout, instantiateView builds the adapter and
 * attaches it to the pager, and addListenerToView then registers a page-change listener on that
 * same pager. The order matters because the listener step uses the pager that the view step looks
 * up. Selecting a page queries the shared network monitor for connectivity.
 */
package com.elbelio.sistacafeapplication.Activities;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.elbelio.sistacafeapplication.Adapters.FeaturePopupGalleryAdapter;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
import com.elbelio.sistacafeapplication.Interfaces.ActivityInterface;
import com.elbelio.sistacafeapplication.R;

public class FeaturePopupGalleryActivity extends RootActivity implements ActivityInterface {
    private ViewPager viewPager;
    private FeaturePopupGalleryAdapter featurePopupGalleryAdapter;

    @Override
    public void instantiateView() {
        // The adapter receives this activity as its context, so it is created per activity
        // instance and lives as long as the pager that holds it.
        featurePopupGalleryAdapter = new FeaturePopupGalleryAdapter(this);

        viewPager = (ViewPager) findViewById(R.id.feature_popup_gallery_view_pager);
        viewPager.setAdapter(featurePopupGalleryAdapter);

    }

    @Override
    public void addListenerToView() {

        // Only onPageSelected has a body; scroll progress and scroll-state changes are received
        // and ignored.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NetworkMonitor nwMonitor = NetworkMonitor.getSharedInstance();
                boolean isConnected = nwMonitor.isConnectedToInternet(FeaturePopupGalleryActivity.this);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_popup_gallery);
        // instantiateView must run before addListenerToView, because the latter reads viewPager,
        // which is only assigned in instantiateView; reversing them would dereference a null
        // field.
        instantiateView();
        addListenerToView();

    }


}
