/*
 * Supplies a view pager with three coin screens (activity, ranking, redeem) in a fixed order, with
 * a title for each tab. The fragments are built once when the adapter is created.
 */
package com.elbelio.sistacafeapplication.Adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elbelio.sistacafeapplication.Fragments.CoinActivityFragment;
import com.elbelio.sistacafeapplication.Fragments.CoinRankingFragment;
import com.elbelio.sistacafeapplication.Fragments.CoinRedeemFragment;

import java.util.ArrayList;

public class CoinFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private Context context;

    public CoinFragmentPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;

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
     * Clears the list before adding, so a second call rebuilds the three pages instead of
     * appending copies.
     */
    public void fillFragmentList(){
        fragmentList.clear();

        fragmentList.add(new CoinActivityFragment());
        fragmentList.add(new CoinRankingFragment());
        fragmentList.add(new CoinRedeemFragment());
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page whenever notifyDataSetChanged
        // is called.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position){
            case 0:
                return "Activity";
            case 1:
                return "Ranking";
            // Any position other than 0 or 1 falls through to "Redeem", which covers the third
            // page.
            default:
                return "Redeem";
        }
    }
}
