/*
 * Shows the user's pinned images from the app database in a two-column staggered grid under a
 * toolbar with a back arrow. onCreate discards saved state, inflates the layout, and
 * instantiateView loads all pin summary images into the adapter once. When a screen launched for a
 * result returns with request code UPDATE_PIN_IMAGE_LIST and needToRefreshList set, the activity
 * recreates itself so the list is read again from the database.
 */
package com.elbelio.sistacafeapplication.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.elbelio.sistacafeapplication.Adapters.PinRecyclerViewAdapter;
import com.elbelio.sistacafeapplication.BaseApplication;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.GridSpaceDecoration;
import com.elbelio.sistacafeapplication.Interfaces.ActivityInterface;
import com.elbelio.sistacafeapplication.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MyPinImageActivity extends RootActivity implements ActivityInterface {
    private Toolbar toolbar;

    private PinRecyclerViewAdapter rcAdapter;
    private RecyclerView recyclerView;
    private StaggeredGridLayoutManager gaggeredGridLayoutManager;
    /**
     * Request code matched in onActivityResult; a screen must be launched with this code for its
     * result to trigger a refresh.
     */
    public static int UPDATE_PIN_IMAGE_LIST = 11;

    @Override
    public void log(String msg){
        Log.d("PinSummaryAc", msg);
    }

    @Override
    public void instantiateView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back_grey);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        int columns = 2;

        gaggeredGridLayoutManager = new StaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gaggeredGridLayoutManager);
        // Spacing of 10 dp between grid cells, converted to pixels by the shared helper before
        // building the decoration.
        int dpValue = 10; // margin in dips
        int space = GeneralHelper.getSharedInstance().dpToPx(dpValue);
        recyclerView.addItemDecoration(new GridSpaceDecoration(space));
        //Add data to recyclerview
        rcAdapter = new PinRecyclerViewAdapter(MyPinImageActivity.this, BaseApplication.db.getAllPinSummaryImages());
        recyclerView.setAdapter(rcAdapter);
    }

    @Override
    public void addListenerToView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
        setContentView(R.layout.activity_pin_summary_image);
        instantiateView();
        addListenerToView();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()){
            case android.R.id.home:
                // After finishing, control falls through to the superclass, whose return value is
                // returned.
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // data is null when the launched screen finishes without setting a result; both the code
        // match and a true extra are needed before refreshing.
        if (requestCode == UPDATE_PIN_IMAGE_LIST && data != null) {
            boolean needToRefreshList = data.getBooleanExtra("needToRefreshList",false);
            if (needToRefreshList){
                log("needToRefreshList");
                // recreate reruns onCreate and therefore instantiateView, which reloads the pinned
                // images from the database.
                recreate();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen to Firebase Analytics on every resume, including returns from child
        // screens.
        FirebaseAnalytics.getInstance(MyPinImageActivity.this).setCurrentScreen(MyPinImageActivity.this, "Image Photo Idea", "Image Custom");
    }
}
