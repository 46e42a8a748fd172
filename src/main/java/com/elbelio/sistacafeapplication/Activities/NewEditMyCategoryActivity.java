/*
 * Lets the user toggle which categories are shown, working on the shared CategoryModel list. The
 * constructor copies each category's select flag into mSelection, one slot per list index. Tapping
 * a row flips that slot, the row's checkbox, the database selection (looked up by category name)
 * and the model's select value, then has the main fragment pager adapter rebuild its pages. Both
 * the Up button and Back start the app's launch intent with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.elbelio.sistacafeapplication.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import com.elbelio.sistacafeapplication.Adapters.EditMyCategoryListAdapter;
import com.elbelio.sistacafeapplication.BaseApplication;
import com.elbelio.sistacafeapplication.Fragments.MainFragment;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
import com.elbelio.sistacafeapplication.Models.CategoryModel;
import com.elbelio.sistacafeapplication.R;

import java.util.Arrays;

public class NewEditMyCategoryActivity extends RootActivity {
    private Toolbar toolbar;
    private Button backButton;
    private ListView categoryListView;
    private EditMyCategoryListAdapter editMyCategoryListAdapter;
    /**
     * Parallel to the category list by index; stays null if the list was empty when the activity
     * was constructed.
     */
    boolean[] mSelection = null;

    /**
     * Runs at construction, before onCreate, so it captures the model as it is then; categories
     * added later have no slot here.
     */
    public NewEditMyCategoryActivity(){
        if (CategoryModel.getSharedInstance().getCategoryList().size() > 0) {
            mSelection = new boolean[CategoryModel.getSharedInstance().getCategoryList().size()];
            // Everything starts selected and only entries whose select is exactly 0 are cleared,
            // so any other value counts as selected, e.g. flags [1, 0, 2] give [true, false,
            // true].
            Arrays.fill(mSelection, true); // Select all by default
            int i = 0;
            for (i = 0; i < CategoryModel.getSharedInstance().getCategoryList().size(); i++) {
                if (CategoryModel.getSharedInstance().getCategoryList().get(i).getSelect() == 0) {
                    mSelection[i] = false;
                }
            }
        }
    }

    @Override
    public void log(String msg){

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_my_category_activity);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back_grey);

        categoryListView = (ListView) findViewById(R.id.edit_my_category_list_view);

        editMyCategoryListAdapter = new EditMyCategoryListAdapter(this, CategoryModel.getSharedInstance().getCategoryList());
        categoryListView.setAdapter(editMyCategoryListAdapter);

        categoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int which, long id) {
                // Tapping a row with no matching slot, or when there is no snapshot, throws and
                // ends the activity with a crash.
                if (mSelection == null || which >= mSelection.length) {
                    throw new IllegalArgumentException("Argument 'which' is out of bounds.");
                }

                if (mSelection[which]) { // deselect an item
                    // The checkbox is looked up inside the tapped row's view, so only that row's
                    // display changes.
                    AppCompatCheckBox check = (AppCompatCheckBox) view.findViewById(R.id.category_select);
                    check.setChecked(false);
                    mSelection[which] = false;

                    // The index is checked again against the current list size, which can differ
                    // from the snapshot; mSelection and the checkbox are updated either way.
                    if (which < CategoryModel.getSharedInstance().getCategoryList().size()){
                        BaseApplication.db.deselectMyCategoryFromName(CategoryModel.getSharedInstance().getCategoryList().get(which).getName());
                        CategoryModel.getSharedInstance().getCategoryList().get(which).setSelect(0);
                    }

                    // The main pager is rebuilt after every single toggle so it matches the new
                    // selection.
                    MainFragment.getnewMainFragmentPagerAdapterInstance().refillFragmentList();
                } else { // select an item
                    AppCompatCheckBox check = (AppCompatCheckBox) view.findViewById(R.id.category_select);
                    check.setChecked(true);
                    mSelection[which] = true;
                    if (which < CategoryModel.getSharedInstance().getCategoryList().size()){
                        BaseApplication.db.selectMyCategoryFromName(CategoryModel.getSharedInstance().getCategoryList().get(which).getName());
                        CategoryModel.getSharedInstance().getCategoryList().get(which).setSelect(1);
                    }

                    MainFragment.getnewMainFragmentPagerAdapterInstance().refillFragmentList();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        NetworkMonitor nwMonitor = NetworkMonitor.getSharedInstance();
        boolean isConnected = nwMonitor.isConnectedToInternet(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()){
            case android.R.id.home:
                // The launch intent of this app with FLAG_ACTIVITY_CLEAR_TOP clears activities
                // above an existing instance of the launch activity instead of stacking a new copy
                // on top.
                Intent upIntent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(upIntent);
                break;
        }

        // The Up case does not return early, so the superclass still handles the item and its
        // result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity first; the launch intent is started
        // afterwards.
        super.onBackPressed();

        Intent upIntent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
        upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(upIntent);
    }
}
