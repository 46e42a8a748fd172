/*
 * Binds one CoinRankingEntity to each row of a ranking list, reusing recycled row views. Every
 * call first resets the badge views and the row colour, then picks one of three rank displays. The
 * list position picks a top-three badge. Ranks up to 100 get a badge image chosen by the rank's
 * last digit. Higher ranks get a plain gray number. The row is highlighted when its rank equals
 * the "my_rank" value in BaseApplication's shared preferences. The avatar and name fall back to
 * defaults when the entity's values are missing.
 */
package com.elbelio.sistacafeapplication.feature.coin.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * Coin Ranking List Adapter.
 */
public class CoinRankingListAdapter extends ArrayAdapter<CoinRankingEntity> {

	private Context context;

	public CoinRankingListAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<CoinRankingEntity> objects) {
		super(context, resource, objects);
		this.context = context;
	}

	@SuppressLint("SetTextI18n")
	@NonNull
	@Override
	public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
		// A recycled convertView still carries the previous row's state, which is why each view
		// below is reset before it is set.
		View rowView = convertView;
		if (rowView == null) {
			rowView = LayoutInflater.from(context).inflate(R.layout.row_coin_ranking, parent, false);
		}
		CoinRankingEntity item = getItem(position);

		// Resets the background to white so a recycled row that was highlighted yellow does not
		// stay highlighted.
		LinearLayout rowLayout = (LinearLayout) rowView.findViewById(R.id.row_layout);
		rowLayout.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));

		// Both rank views start hidden with no background, so exactly one of them (or the badge)
		// becomes visible per row in the branches below.
		TextView orderTextView = (ResizableTextView) rowView.findViewById(R.id.order);
		orderTextView.setVisibility(View.GONE);
		orderTextView.setBackgroundDrawable(null);
		orderTextView.setTextColor(context.getResources().getColor(R.color.colorWhite));

		TextView orderGt100TextView = (ResizableTextView) rowView.findViewById(R.id.order_gt_100);
		orderGt100TextView.setVisibility(View.GONE);
		orderGt100TextView.setBackgroundDrawable(null);
		orderGt100TextView.setTextColor(context.getResources().getColor(R.color.colorGray600));

		// The top-three choice uses the list position, not item.getRank(), so the first three rows
		// always get the special badges with empty text, whatever ranks they hold.
		if (position < 3) {
			orderTextView.setVisibility(View.VISIBLE);
			switch (position) {
				case 0:
					orderTextView.setBackgroundDrawable(rowView.getResources().getDrawable(R.drawable.coin_rank_1_extra));
					orderTextView.setText("");
					break;
				case 1:
					orderTextView.setBackgroundDrawable(rowView.getResources().getDrawable(R.drawable.coin_rank_2_extra));
					orderTextView.setText("");
					break;
				case 2:
					orderTextView.setBackgroundDrawable(rowView.getResources().getDrawable(R.drawable.coin_rank_3_extra));
					orderTextView.setText("");
					break;
			}
		} else if (item.getRank() <= 100) {
			int tempRank = item.getRank() % 10;
			orderTextView.setVisibility(View.VISIBLE);
			switch(tempRank)
			{
				case 0:
					orderTextView.setBackgroundDrawable(rowView.getResources().getDrawable(R.drawable.coin_rank_1));
					orderTextView.setText(""+item.getRank());
					break;
				case 1:
					orderTextView.setBackgroundDrawable(rowView.getResources().getDrawable(R.drawable.coin_rank_2));
					orderTextView.setText(""+item.getRank());
					break;
				case 2:
					orderTextView.setBackgroundDrawable(rowView.getResources().getDrawable(R.drawable.coin_rank_3));
					orderTextView.setText(""+item.getRank());
					break;
				case 3:
					orderTextView.setBackgroundDrawable(rowView.getResources().getDrawable(R.drawable.coin_rank_4));
					orderTextView.setText(""+item.getRank());
					break;
				case 4:
					orderTextView.setBackgroundDrawable(rowView.getResources().getDrawable(R.drawable.coin_rank_5));
					orderTextView.setText(""+item.getRank());
					break;
				case 5:
					orderTextView.setBackgroundDrawable(rowView.getResources().getDrawable(R.drawable.coin_rank_6));
					orderTextView.setText(""+item.getRank());
					break;
				case 6:
					orderTextView.setBackgroundDrawable(rowView.getResources().getDrawable(R.drawable.coin_rank_7));
					orderTextView.setText(""+item.getRank());
					break;
				case 7:
					orderTextView.setBackgroundDrawable(rowView.getResources().getDrawable(R.drawable.coin_rank_8));
					orderTextView.setText(""+item.getRank());
					break;
				case 8:
					orderTextView.setBackgroundDrawable(rowView.getResources().getDrawable(R.drawable.coin_rank_9));
					orderTextView.setText(""+item.getRank());
					break;
				case 9:
					orderTextView.setBackgroundDrawable(rowView.getResources().getDrawable(R.drawable.coin_rank_10));
					orderTextView.setText(""+item.getRank());
					break;
			}

		} else {
			// Ranks above 100 use the separate gray text view with no badge background.
			orderGt100TextView.setVisibility(View.VISIBLE);
			orderGt100TextView.setText("" + item.getRank());
		}

		// When no "my_rank" is stored, the default 0 is compared, so only an item whose rank is 0
		// would be highlighted.
		if(BaseApplication.sharedPreferences.getInt("my_rank", 0) == item.getRank())
		{
			rowLayout.setBackgroundColor(context.getResources().getColor(R.color.colorYellow));
		}

		ImageView personIcon = (RoundedImageView) rowView.findViewById(R.id.icon_person);
		// Sets the default avatar first so a recycled row never shows the previous user's picture
		// while, or instead of, loading.
		personIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.default_user));
		// Skips loading when the URL is null, empty or the literal text "null", leaving the
		// default avatar.
		if (item.getIconUrl() != null && !item.getIconUrl().equals("null") && !item.getIconUrl().equals(""))
			ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage((item.getIconUrl()), personIcon, ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());

		TextView name = (ResizableTextView) rowView.findViewById(R.id.name_person);
		// The placeholder name stays unless the entity's name is non-null, non-empty and not the
		// literal text "null".
		name.setText("Sista's user");
		if(item.getName() != null && !item.getName().equals("null") && !item.getName().equals(""))
		{
			name.setText(item.getName());
		}

		TextView coinPerson = (ResizableTextView) rowView.findViewById(R.id.coin_person);
		coinPerson.setText("0");
		coinPerson.setText(""+ item.getCoin());

		return rowView;
	}
}
