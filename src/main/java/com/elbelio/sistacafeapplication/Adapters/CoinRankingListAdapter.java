/*
 * Builds each row of the coin ranking list: a rank badge, the user's avatar, the name and the coin
 * total. getView first resets every recycled part of the row to a default, then picks a badge
 * style from the list position and the rank. It then highlights the row whose rank matches the
 * "my_rank" value in shared preferences and fills in the avatar, name and coin text. The reset has
 * to run first because a reused row still carries the badge, colours and text of whatever it
 * showed before.
 */
package com.elbelio.sistacafeapplication.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbelio.sistacafeapplication.BaseApplication;
import com.elbelio.sistacafeapplication.Entities.CoinRankingEntity;
import com.elbelio.sistacafeapplication.Helpers.ImageLoaderManager;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.Helpers.RoundedImageView;
import com.elbelio.sistacafeapplication.R;

import java.util.List;

public class CoinRankingListAdapter extends ArrayAdapter<CoinRankingEntity>
{
    /**
     * Kept for inflating rows and looking up colours and drawables in getView.
     */
    private Context context;

    public CoinRankingListAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<CoinRankingEntity> objects) {
        super(context, resource, objects);
        this.context = context;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        //to reuse views
        View rowView = convertView;
        // Inflates only when the list gives no recycled row, so scrolling reuses existing views.
        if (rowView == null) {
            rowView =
                    LayoutInflater.from(context).inflate(R.layout.row_coin_ranking,parent,false);
        }

        CoinRankingEntity item = getItem(position);

        // The white background is reset on every call because a recycled row may still be
        // highlighted yellow from an earlier "my_rank" match.
        LinearLayout rowLayout = rowView.findViewById(R.id.row_layout);
        rowLayout.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));

        // Both badge views start hidden with no background; exactly one of them is made visible
        // further down.
        ResizableTextView order = rowView.findViewById(R.id.order);
        order.setVisibility(View.GONE);
        order.setBackgroundDrawable(null);
        order.setTextColor(context.getResources().getColor(R.color.colorWhite));

        ResizableTextView orderGT100 = rowView.findViewById(R.id.order_gt_100);
        orderGT100.setVisibility(View.GONE);
        orderGT100.setBackgroundDrawable(null);
        orderGT100.setTextColor(context.getResources().getColor(R.color.colorGray600));

        // The first three rows get the special medal drawables with no text. This choice goes by
        // list position, not by rank, so it assumes the list is sorted with ranks 1 to 3 on top.
        if(position < 3){
            order.setVisibility(View.VISIBLE);
            switch (position){
                case 0:
                    order.setBackgroundDrawable(rowView.getResources().getDrawable(R.drawable.coin_rank_1_extra));
                    order.setText("");
                    break;
                case 1:
                    order.setBackgroundDrawable(rowView.getResources().getDrawable(R.drawable.coin_rank_2_extra));
                    order.setText("");
                    break;
                case 2:
                    order.setBackgroundDrawable(rowView.getResources().getDrawable(R.drawable.coin_rank_3_extra));
                    order.setText("");
                    break;
            }
        }else
        {
            // Ranks up to 100 use the circular badge, coloured by the last digit of the rank: rank
            // 27 gives 7 and coin_rank_8, and rank 30 gives 0 and coin_rank_1. Rank 100 also gives
            // 0, so it uses coin_rank_1.
            if(item.getRank() <= 100){
                int lastDigit = item.getRank() % 10;
                order.setVisibility(View.VISIBLE);
                switch (lastDigit){
                    case 0:
                        order.setBackgroundDrawable(rowView.getResources().getDrawable(R.drawable.coin_rank_1));
                        order.setText(""+item.getRank());
                        break;
                    case 1:
                        order.setBackgroundDrawable(rowView.getResources().getDrawable(R.drawable.coin_rank_2));
                        order.setText(""+item.getRank());
                        break;
                    case 2:
                        order.setBackgroundDrawable(rowView.getResources().getDrawable(R.drawable.coin_rank_3));
                        order.setText(""+item.getRank());
                        break;
                    case 3:
                        order.setBackgroundDrawable(rowView.getResources().getDrawable(R.drawable.coin_rank_4));
                        order.setText(""+item.getRank());
                        break;
                    case 4:
                        order.setBackgroundDrawable(rowView.getResources().getDrawable(R.drawable.coin_rank_5));
                        order.setText(""+item.getRank());
                        break;
                    case 5:
                        order.setBackgroundDrawable(rowView.getResources().getDrawable(R.drawable.coin_rank_6));
                        order.setText(""+item.getRank());
                        break;
                    case 6:
                        order.setBackgroundDrawable(rowView.getResources().getDrawable(R.drawable.coin_rank_7));
                        order.setText(""+item.getRank());
                        break;
                    case 7:
                        order.setBackgroundDrawable(rowView.getResources().getDrawable(R.drawable.coin_rank_8));
                        order.setText(""+item.getRank());
                        break;
                    case 8:
                        order.setBackgroundDrawable(rowView.getResources().getDrawable(R.drawable.coin_rank_9));
                        order.setText(""+item.getRank());
                        break;
                    case 9:
                        order.setBackgroundDrawable(rowView.getResources().getDrawable(R.drawable.coin_rank_10));
                        order.setText(""+item.getRank());
                        break;
                }
            }else
            {
                // Ranks above 100 show only plain text in the grey view, and the badge view stays
                // hidden.
                orderGT100.setVisibility(View.VISIBLE);
                orderGT100.setText(""+item.getRank());
            }
        }

        // The stored rank defaults to 0, so when none has been saved no row is highlighted, unless
        // an item itself has rank 0.
        if(BaseApplication.sharedPreferences.getInt("my_rank", 0) == item.getRank()){
            rowLayout.setBackgroundColor(context.getResources().getColor(R.color.colorYellow));
        }

        RoundedImageView rImg = rowView.findViewById(R.id.icon_person);
        // The default avatar is set first so that a recycled row never keeps a previous user's
        // picture while the new image loads, or when the URL is missing.
        rImg.setImageDrawable(context.getResources().getDrawable(R.drawable.default_user));
        // The literal text "null" counts as missing too, just like a null or empty URL. The same
        // test is used for the name below.
        if(item.getIconUrl() != null && !item.getIconUrl().equals("null") && !item.getIconUrl().equals("")){
            ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(item.getIconUrl(), rImg, ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
        }


        ResizableTextView name = rowView.findViewById(R.id.name_person);
        name.setText("Sista's user");
        if(item.getName() != null && !item.getName().equals("null") && !item.getName().equals("")){
            name.setText(item.getName());
        }

        ResizableTextView coin = rowView.findViewById(R.id.coin_person);
        // The "0" is overwritten at once by the next line, which always sets the item's coin
        // value.
        coin.setText("0");
        coin.setText(item.getCoin()+"");

        return rowView;
    }
}
