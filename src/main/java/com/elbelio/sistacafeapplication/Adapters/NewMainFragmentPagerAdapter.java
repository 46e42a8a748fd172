/*
 * Supplies the main view pager with its pages: three fixed fragments titled New, Ranking and
 * Daily, then one category summaries fragment for each category in the shared CategoryModel whose
 * select flag is 1. refillFragmentList rebuilds the list and sets this adapter on the pager
 * obtained from MainFragment. The constructor calls it, so that pager must exist before the
 * adapter is built. getItemPosition always returns POSITION_NONE and saveState returns null, so
 * each refill recreates every page and the adapter keeps no page state.
 */
package com.elbelio.sistacafeapplication.Adapters;

import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elbelio.sistacafeapplication.Fragments.CategorySummariesVersion2Fragment;
import com.elbelio.sistacafeapplication.Fragments.FromTagVersion3Fragment;
import com.elbelio.sistacafeapplication.Fragments.MainFragment;
import com.elbelio.sistacafeapplication.Fragments.NewVersion2Fragment;
import com.elbelio.sistacafeapplication.Fragments.RankingVersion2Fragment;
import com.elbelio.sistacafeapplication.Models.CategoryModel;

import java.util.ArrayList;

public class NewMainFragmentPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Built by refillFragmentList; positions 0 to 2 are fixed, and later positions hold only
     * category fragments.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    public NewMainFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        this.refillFragmentList();
    }

    /**
     * Return the Fragment associated with a specified position.
     *
     * @param position
     */
    @Override
    public Fragment getItem(int position) {
        return this.fragmentList.get(position);
    }

    /**
     * Return the number of views available.
     */
    @Override
    public int getCount() {
        return this.fragmentList.size();
    }

    /**
     * Returns the tab title for the page at the given position.
     *
     * @param position The position of the title requested
     * @return A title for the requested page
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are padded with two spaces on each side. For example, with two selected
        // categories, positions 3 and 4 show those categories' English names.
        switch (position) {
            case 0:
                return "  New  ";
            case 1:
                return "  Ranking  ";
            case 2:
                return "  Daily  ";
            default:
                // The cast holds because every fragment past index 2 is added as a
                // CategorySummariesVersion2Fragment.
                return "  " + ((CategorySummariesVersion2Fragment)this.fragmentList.get(position)).getCategoryNameInEnglish() + "  ";
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager drop its current fragments and ask getItem
        // again whenever the list is refilled.
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        return null;
    }

    public void refillFragmentList() {
        // Clearing first keeps repeated refills from appending a second copy of every page.
        this.fragmentList.clear();

        this.fragmentList.add(new NewVersion2Fragment());

        this.fragmentList.add(new RankingVersion2Fragment());

        this.fragmentList.add(new FromTagVersion3Fragment());

        if (CategoryModel.getSharedInstance().getCategoryList().size() > 0)
            for (int i = 0; i < CategoryModel.getSharedInstance().getCategoryList().size(); i++) {
                // Only categories whose select flag is 1 get a page, and pages follow the order of
                // the shared category list.
                if (CategoryModel.getSharedInstance().getCategoryList().get(i).getSelect() == 1) {
                    CategorySummariesVersion2Fragment categorySummariesFragment = new CategorySummariesVersion2Fragment();
                    categorySummariesFragment.setCategoryIdImageUrlAndName(CategoryModel.getSharedInstance().getCategoryList().get(i).getId(), CategoryModel.getSharedInstance().getCategoryList().get(i).getImageUrl(), CategoryModel.getSharedInstance().getCategoryList().get(i).getName());
                    this.fragmentList.add(categorySummariesFragment);
                }
            }
        // Setting the adapter again makes the pager rebuild its pages from the list just refilled.
        MainFragment.Companion.getMainViewPagerInstance().setAdapter(this);
    }
}
