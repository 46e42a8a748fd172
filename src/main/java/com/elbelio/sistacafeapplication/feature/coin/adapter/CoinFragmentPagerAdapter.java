/*
 * Supplies a view pager with three coin screens and their tab titles. The constructor calls
 * fillFragmentList, so the three pages exist before the pager first asks for a count. getItem and
 * getCount read the same list. getPageTitle maps positions to labels in that list's order. Because
 * getItemPosition reports every page as changed, a data-set change rebuilds each page.
 */
package com.elbelio.sistacafeapplication.feature.coin.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elbelio.sistacafeapplication.feature.coin.view.CoinActivityFragment;
import com.elbelio.sistacafeapplication.feature.coin.view.CoinRankingFragment;
import com.elbelio.sistacafeapplication.feature.coin.view.CoinRedeemFragment;

import java.util.ArrayList;

public class CoinFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private Context context;
    /**
     * Holds the page fragments in display order; index 0 is activity, 1 is ranking and 2 is
     * redeem, matching getPageTitle.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();

    public CoinFragmentPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
        //Fill in the coin main fragment container
        fillFragmentList();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    /**
     * Clears the list before adding, so calling this again replaces the three pages with new
     * instances instead of adding three more.
     */
    public void fillFragmentList() {
        fragmentList.clear();
        fragmentList.add(new CoinActivityFragment());
        fragmentList.add(new CoinRankingFragment());
        fragmentList.add(new CoinRedeemFragment());
    }

    /**
     * Returning POSITION_NONE for every object makes notifyDataSetChanged remove and re-create all
     * pages instead of keeping cached ones.
     */
    @Override
    public int getItemPosition(Object object) {
        //To update fragment when datasetchanged called
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Activity";
            case 1:
                return "Ranking";
            case 2:
                return "Redeem";
            // Any position outside 0 to 2 falls back to the last tab's title instead of failing.
            default:
                return "Redeem";
        }
    }
}
