/*
 * Binds one CoinRedeemEntity to each row of a reward list. It shows the image, name, price with an
 * optional discount, remaining stock, and a countdown to expiry. The user's coin balance comes
 * from the "my_coin" shared preference. It decides whether the reward is affordable, which sets
 * the redeem button colour and, for ordinary rows, dims the row. Rows with status 2 get a bordered
 * card style with a pin icon and no expiry section. modifyExpireTime turns the expiry timestamp
 * into either a day count or an hh:mm:ss countdown.
 */
package com.elbelio.sistacafeapplication.feature.coin.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.elbelio.sistacafeapplication.BaseApplication;
import com.elbelio.sistacafeapplication.Entities.CoinRedeemEntity;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.ImageLoaderManager;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.Helpers.RoundedCornerImageView;
import com.elbelio.sistacafeapplication.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Coin Redeem List Adapter.
 */
public class CoinRedeemListAdapter extends ArrayAdapter<CoinRedeemEntity> {

	private Context context;

	public CoinRedeemListAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<CoinRedeemEntity> objects) {
		super(context, resource, objects);
		this.context = context;
	}

	@SuppressLint("SetTextI18n")
	@NonNull
	@Override
	public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
		CoinRedeemEntity item = getItem(position);
		View rowView = convertView;
		if (rowView == null) {
			rowView = LayoutInflater.from(context).inflate(R.layout.row_coin_redeem, parent, false);
		}

		ImageView image = (RoundedCornerImageView) rowView.findViewById(R.id.image);
		// The image URL is kept in the view's tag so a recycled row bound to the same URL is not
		// reloaded. A fresh view has a null tag, which String.valueOf turns into "null", so the
		// first bind always loads.
		if(!(String.valueOf(image.getTag()).equals(item.getImageUrl()))){
			image.setTag(item.getImageUrl());
			ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(((item.getImageUrl())), image, ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
		}

		TextView name = (ResizableTextView) rowView.findViewById(R.id.name);
		name.setText(item.getName());

		TextView discountPercent = (ResizableTextView) rowView.findViewById(R.id.discount_percent);
		TextView coinsBeforeDiscount = (ResizableTextView) rowView.findViewById(R.id.coins_before_discount);
		TextView coinsAfterDiscount = (ResizableTextView) rowView.findViewById(R.id.coins_after_discount);
		// The discount layout is used only when the percent is above 0 and an after-discount price
		// exists. Then the original price is shown struck through beside the reduced one;
		// otherwise the main price slot shows the required coins and the discount views are
		// hidden.
		if (item.getDiscountPercent() != null && item.getDiscountPercent() > 0 && item.getCoinAfterDiscount() != null) {
			discountPercent.setText(item.getDiscountPercent() + "%");
			discountPercent.setVisibility(View.VISIBLE);
			coinsAfterDiscount.setText("" + item.getCoinAfterDiscount());
			coinsBeforeDiscount.setText("" + item.getRequireCoin());
			coinsBeforeDiscount.setPaintFlags(coinsBeforeDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			coinsBeforeDiscount.setVisibility(View.VISIBLE);
		} else {
			coinsAfterDiscount.setText("" + item.getRequireCoin());
			discountPercent.setVisibility(View.GONE);
			coinsBeforeDiscount.setVisibility(View.GONE);
		}

		TextView usePoint = (ResizableTextView) rowView.findViewById(R.id.use_point);
		final ImageView coinIcon = (ImageView) rowView.findViewById(R.id.icon_coin);

		TextView expireText = (ResizableTextView) rowView.findViewById(R.id.expire_text);
		final ResizableTextView expireAt = (ResizableTextView) rowView.findViewById(R.id.expire_at);

		// With no expiry the expiry views are hidden; otherwise the countdown text is filled in
		// and both views are shown at 70% opacity.
		if (item.getExpireAt() == null) {
			expireAt.setText("-");
			expireAt.setVisibility(View.GONE);
			expireText.setVisibility(View.GONE);
		} else {
			modifyExpireTime(item, expireAt);
			expireAt.setVisibility(View.VISIBLE);
			expireText.setVisibility(View.VISIBLE);
			expireAt.setAlpha(0.7f);
			expireText.setAlpha(0.7f);
		}

		TextView amountLeft = (ResizableTextView) rowView.findViewById(R.id.amount_left);
		// Stock text is left empty when the amount is unknown, so a recycled row does not keep an
		// older count.
		if (item.getAmountLeft() != null) {
			amountLeft.setText("มี " + item.getAmountLeft() + " ชิ้น");
		} else {
			amountLeft.setText("");
		}

		ImageView amountLeftIcon = (ImageView) rowView.findViewById(R.id.amount_left_icon);
		// The gift icon is red when exactly one item is left, gray for more than one, and hidden
		// when the amount is null, 0 or negative.
		if (item.getAmountLeft() != null && item.getAmountLeft() > 0) {
			if (item.getAmountLeft() == 1) {
				amountLeftIcon.setImageDrawable(ContextCompat.getDrawable(context, (R.drawable.red_gift)));
			} else {
				amountLeftIcon.setImageDrawable(ContextCompat.getDrawable(context, (R.drawable.gray_gift)));
			}
			amountLeftIcon.setVisibility(View.VISIBLE);
		} else {
			amountLeftIcon.setVisibility(View.GONE);
		}

		RelativeLayout rv = (RelativeLayout) rowView.findViewById(R.id.relativeLayout);
		LinearLayout expireLayout = (LinearLayout) rowView.findViewById(R.id.expire_layout);
		ImageView pinIcon = (ImageView) rowView.findViewById(R.id.pin_icon);
		// Status 2 gives a rounded card with a 2dp white border and a pin icon, and hides the
		// expiry layout; its contents are never dimmed, only the button colour reflects
		// affordability.
		if (item.getStatus() != null && item.getStatus() == 2) {
			final GradientDrawable drawable = new GradientDrawable();
			drawable.setColor(context.getResources().getColor(R.color.colorRewardBorder));
			drawable.setCornerRadius(20);
			drawable.setStroke(GeneralHelper.getSharedInstance().dpToPx(2), (Color.WHITE));
			rv.setBackgroundDrawable(drawable);

			expireLayout.setVisibility(View.GONE);
			pinIcon.setVisibility(View.VISIBLE);

			image.setAlpha(1f);

			name.setTextColor(context.getResources().getColor(R.color.colorBlack));
			name.setAlpha(0.7f);

			amountLeftIcon.setAlpha(1f);

			amountLeft.setTextColor(context.getResources().getColor(R.color.colorBlack));
			amountLeft.setAlpha(0.7f);

			coinIcon.setAlpha(1f);

			coinsAfterDiscount.setTextColor(context.getResources().getColor(R.color.colorBlack));
			coinsAfterDiscount.setAlpha(0.7f);

			// Counts as unaffordable when the required coins are null or above the balance, unless
			// a valid discount brings the price within the balance. For example, with a balance of
			// 90, a price of 100 and a discounted price of 80: 90 < 100 is true, but the discount
			// clause holds (90 >= 80), so the whole test is false and the button is pink.
			if ((item.getRequireCoin() == null || BaseApplication.sharedPreferences.getInt("my_coin", 0) < item.getRequireCoin()) && !(item.getDiscountPercent() != null && item.getDiscountPercent() > 0 && item.getCoinAfterDiscount() != null && BaseApplication.sharedPreferences.getInt("my_coin", 0) >= item.getCoinAfterDiscount())) {
				usePoint.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rounded_corner_gray_16dp));
			} else {
				usePoint.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rounded_corner_pink_16));
			}

		} else {
			// Same affordability test as the pinned branch. Unaffordable ordinary rows get a
			// dimmed image and icons, gray text and a gray button.
			if ((item.getRequireCoin() == null || BaseApplication.sharedPreferences.getInt("my_coin", 0) < item.getRequireCoin()) && !(item.getDiscountPercent() != null && item.getDiscountPercent() > 0 && item.getCoinAfterDiscount() != null && BaseApplication.sharedPreferences.getInt("my_coin", 0) >= item.getCoinAfterDiscount())) {

				image.setAlpha(0.5f);

				name.setTextColor(context.getResources().getColor(R.color.colorGray600));

				amountLeftIcon.setAlpha(0.5f);

				amountLeft.setTextColor(context.getResources().getColor(R.color.colorGray600));

				coinIcon.setAlpha(0.5f);

				coinsAfterDiscount.setTextColor(context.getResources().getColor(R.color.colorGray600));

				usePoint.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rounded_corner_gray_16dp));

				// Expiry colours change only when an expiry exists, since the expiry views are
				// hidden otherwise.
				if (item.getExpireAt() != null) {
					expireAt.setTextColor(context.getResources().getColor(R.color.colorGray600));
					expireText.setTextColor(context.getResources().getColor(R.color.colorGray600));
				}

				// Ordinary rows clear the card background and pin icon that a recycled pinned row
				// may have left.
				rv.setBackgroundDrawable(null);
				expireLayout.setVisibility(View.VISIBLE);
				pinIcon.setVisibility(View.GONE);
			} else {
				image.setAlpha(1f);

				name.setTextColor(context.getResources().getColor(R.color.colorBlack));
				name.setAlpha(0.7f);

				amountLeftIcon.setAlpha(1f);

				amountLeft.setTextColor(context.getResources().getColor(R.color.colorBlack));
				amountLeft.setAlpha(0.7f);

				coinIcon.setAlpha(1f);

				coinsAfterDiscount.setTextColor(context.getResources().getColor(R.color.colorBlack));
				coinsAfterDiscount.setAlpha(0.7f);

				usePoint.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rounded_corner_pink_16));
				if (item.getExpireAt() != null) {
					expireAt.setTextColor(context.getResources().getColor(R.color.colorBlack));
					expireAt.setAlpha(0.7f);
					expireText.setTextColor(context.getResources().getColor(R.color.colorBlack));
					expireText.setAlpha(0.7f);
				}

				rv.setBackgroundDrawable(null);
				expireLayout.setVisibility(View.VISIBLE);
				pinIcon.setVisibility(View.GONE);
			}
		}

		return rowView;
	}

	/**
	 * Writes "-" when the timestamp fails to parse or is already past. Otherwise it writes the
	 * remaining time: a two-digit day count with a unit word when at least one full day remains,
	 * or hh:mm:ss. If coinRedeem has no expiry, the text view is left untouched.
	 */
	public void modifyExpireTime(final CoinRedeemEntity coinRedeem, final ResizableTextView expireAtTextView) {
		if (coinRedeem.getExpireAt() != null) {
			// The pattern's kk is the 1–24 hour field, and parsing uses the device's default time
			// zone.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss");
			Date expire = null;
			try {
				expire = formatter.parse(coinRedeem.getExpireAt());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			Date now = new Date();

			if (expire != null && !now.after(expire)) {

				long diffMiliSec = (expire.getTime() - now.getTime());

				// Splits the gap into whole days, hours, minutes and seconds, subtracting each
				// part before the next. For example, 93,784,000 ms gives 1 day, then 2 h, 3 min
				// and 4 s; that case shows only "01" days.
				long diffDays = diffMiliSec / (24 * 60 * 60 * 1000);
				diffMiliSec -= diffDays * (24 * 60 * 60 * 1000);

				long diffHours = diffMiliSec / (60 * 60 * 1000);
				diffMiliSec -= diffHours * (60 * 60 * 1000);

				long diffMins = diffMiliSec / (60 * 1000);
				diffMiliSec -= diffMins * (60 * 1000);

				long diffSec = diffMiliSec / 1000;

				String expireAtValue = "";

				// Hours, minutes and seconds appear only when under a day remains. For example, 5
				// h 7 min 9 s gives "05:07:09".
				if (diffDays > 0) {
					expireAtValue = String.format("%02d", diffDays) + " วัน";
				} else {
					expireAtValue += String.format("%02d", diffHours) + ":";
					expireAtValue += String.format("%02d", diffMins) + ":";
					expireAtValue += String.format("%02d", diffSec);
				}

				expireAtTextView.setText(expireAtValue);
			} else {
				expireAtTextView.setText("-");
			}
		}
	}
}
