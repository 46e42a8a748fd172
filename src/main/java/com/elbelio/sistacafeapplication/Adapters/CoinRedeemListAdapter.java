/*
 * Builds each row of the coin redeem list: a reward image, name, price in coins (with
 * strike-through when discounted), stock left, time to expiry, and a redeem button style. getView
 * fills in the content from the CoinRedeemEntity, then chooses one of three looks. A status of 2
 * gets a bordered, pinned card. Otherwise the row looks active or dimmed, depending on whether the
 * "my_coin" value in shared preferences covers the price. modifyExpireTime turns the expiry
 * timestamp into a countdown string for the row.
 */
package com.elbelio.sistacafeapplication.Adapters;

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

public class CoinRedeemListAdapter extends ArrayAdapter<CoinRedeemEntity> {

    private Context context;

    public CoinRedeemListAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<CoinRedeemEntity> objects) {
        super(context, resource, objects);
        this.context = context;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        //to reuse views
        View rowView = convertView;

        // The item is read before inflating; the order does not matter, because the item lookup
        // does not use the view.
        CoinRedeemEntity item = getItem(position);

        if (convertView == null) {
            rowView =
                    LayoutInflater.from(context).inflate(R.layout.row_coin_redeem,parent,false);
        }

        RoundedCornerImageView rImg = rowView.findViewById(R.id.image);
        // The image URL is stored as the view's tag so that a recycled row already showing the
        // same URL skips reloading. A tag that was never set becomes the string "null" through
        // String.valueOf.
        if(!String.valueOf(rImg.getTag()).equals(item.getImageUrl())){
            rImg.setTag(item.getImageUrl());
            ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(item.getImageUrl(), rImg, ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
        }

        ResizableTextView name = rowView.findViewById(R.id.name);
        name.setText(item.getName());

        ResizableTextView discountPercent = rowView.findViewById(R.id.discount_percent);
        ResizableTextView coinBeforeDiscount = rowView.findViewById(R.id.coins_before_discount);
        ResizableTextView coinAfterDiscount = rowView.findViewById(R.id.coins_after_discount);
        // The discounted layout needs a positive percent and a non-null discounted price.
        // Otherwise only requireCoin is shown, in the after-discount view, and the percent and
        // struck-through original price are hidden.
        if(item.getDiscountPercent() != null && item.getDiscountPercent() > 0 && item.getCoinAfterDiscount() != null){
            discountPercent.setText(item.getDiscountPercent()+"%");
            discountPercent.setVisibility(View.VISIBLE);
            coinAfterDiscount.setText(item.getCoinAfterDiscount()+"");
            coinBeforeDiscount.setText(item.getRequireCoin()+"");
            // The strike-through flag is added with OR and never cleared. A recycled row keeps it,
            // but that view is hidden in the non-discount branch.
            coinBeforeDiscount.setPaintFlags(coinBeforeDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            coinBeforeDiscount.setVisibility(View.VISIBLE);
        }else
        {
            coinAfterDiscount.setText(item.getRequireCoin()+"");
            discountPercent.setVisibility(View.GONE);
            coinBeforeDiscount.setVisibility(View.GONE);
        }

        TextView usePoint = rowView.findViewById(R.id.use_point);
        ImageView coinIcon = rowView.findViewById(R.id.icon_coin);
        TextView expireText = rowView.findViewById(R.id.expire_text);
        ResizableTextView expireAt = rowView.findViewById(R.id.expire_at);
        // With no expiry, both the label and the value are hidden. With an expiry, they are shown
        // at 70% opacity with the countdown text.
        if(item.getExpireAt() == null){
            expireAt.setText("-");
            expireAt.setVisibility(View.GONE);
            expireText.setVisibility(View.GONE);
        }else
        {
            modifyExpireTime(item, expireAt);
            expireAt.setVisibility(View.VISIBLE);
            expireText.setVisibility(View.VISIBLE);
            expireAt.setAlpha(0.7f);
            expireText.setAlpha(0.7f);
        }

        TextView amountLeft = rowView.findViewById(R.id.amount_left);
        if(item.getAmountLeft() != null){
            amountLeft.setText("มี "+item.getAmountLeft()+" ชิ้น");
        }else
        {
            amountLeft.setText("");
        }
        ImageView amountLeftIcon = rowView.findViewById(R.id.amount_left_icon);
        // One item left gets the red gift icon and more than one gets the gray icon. Zero or
        // unknown stock hides the icon.
        if(item.getAmountLeft() != null && item.getAmountLeft() > 0){
            if(item.getAmountLeft() == 1){
                amountLeftIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.red_gift));
            }else
            {
                amountLeftIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.gray_gift));
            }
            amountLeftIcon.setVisibility(View.VISIBLE);
        }else
        {
            amountLeftIcon.setVisibility(View.GONE);
        }


        RelativeLayout mainLayout = rowView.findViewById(R.id.mainLayout);
        LinearLayout expireLayout = rowView.findViewById(R.id.expire_layout);

        ImageView pinIcon = rowView.findViewById(R.id.pin_icon);

        // Status 2 gets a filled rounded background with a 2dp white border, hides the expiry row
        // and shows the pin icon. The text is always drawn at full-strength styling, whatever the
        // user's coins.
        if(item.getStatus() != null && item.getStatus() == 2){
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(context.getResources().getColor(R.color.colorRewardBorder));
            gradientDrawable.setCornerRadius(20f);
            gradientDrawable.setStroke(GeneralHelper.getSharedInstance().dpToPx(2), Color.WHITE);
            mainLayout.setBackgroundDrawable(gradientDrawable);
            expireLayout.setVisibility(View.GONE);
            pinIcon.setVisibility(View.VISIBLE);

            rImg.setAlpha(1.0f);
            name.setTextColor(context.getResources().getColor(R.color.colorBlack));
            name.setAlpha(0.7f);

            amountLeftIcon.setAlpha(1.0f);
            amountLeft.setTextColor(context.getResources().getColor(R.color.colorBlack));
            amountLeft.setAlpha(0.7f);

            coinIcon.setAlpha(1.0f);
            coinAfterDiscount.setTextColor(context.getResources().getColor(R.color.colorBlack));
            coinAfterDiscount.setAlpha(0.7f);

            // The row counts as affordable if the stored coins cover the full price, or cover the
            // discounted price when a discount applies. For example, with requireCoin 500, a 20%
            // discount, coinAfterDiscount 400 and my_coin 450, the first test fails and the second
            // passes, so the button is pink.
            if(BaseApplication.sharedPreferences.getInt("my_coin", 0) >= item.getRequireCoin() || ((item.getDiscountPercent() != null && item.getDiscountPercent() > 0) && item.getCoinAfterDiscount() != null && (BaseApplication.sharedPreferences.getInt("my_coin", 0) >= item.getCoinAfterDiscount()))){
                usePoint.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rounded_corner_pink_16));
            }else
            {
                usePoint.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rounded_corner_gray_16dp));
            }
        }else
        {
            // Rows without status 2 use the same affordability test, and it decides whether the
            // whole row looks active or dimmed.
            if(BaseApplication.sharedPreferences.getInt("my_coin", 0) >= item.getRequireCoin() || ((item.getDiscountPercent() != null && item.getDiscountPercent() > 0) && item.getCoinAfterDiscount() != null && (BaseApplication.sharedPreferences.getInt("my_coin", 0) >= item.getCoinAfterDiscount()))){
                rImg.setAlpha(1.0f);
                name.setTextColor(context.getResources().getColor(R.color.colorBlack));
                name.setAlpha(0.7f);

                amountLeftIcon.setAlpha(1.0f);
                amountLeft.setTextColor(context.getResources().getColor(R.color.colorBlack));
                amountLeft.setAlpha(0.7f);

                coinIcon.setAlpha(1.0f);
                coinAfterDiscount.setTextColor(context.getResources().getColor(R.color.colorBlack));
                coinAfterDiscount.setAlpha(0.7f);

                usePoint.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rounded_corner_pink_16));
                if(item.getExpireAt() != null){
                    expireAt.setTextColor(context.getResources().getColor(R.color.colorBlack));
                    expireAt.setAlpha(0.7f);
                    expireText.setTextColor(context.getResources().getColor(R.color.colorBlack));
                    expireText.setAlpha(0.7f);
                }
                // Both non-pinned branches clear the card background, show the expiry row and hide
                // the pin. This undoes the status-2 look on a recycled row.
                mainLayout.setBackgroundDrawable(null);
                expireLayout.setVisibility(View.VISIBLE);
                pinIcon.setVisibility(View.GONE);
            }else
            {
                // In the unaffordable look, the image and icons drop to 50% opacity and the text
                // turns gray. The text opacity is left as it was.
                rImg.setAlpha(0.5f);
                name.setTextColor(context.getResources().getColor(R.color.colorGray600));

                amountLeftIcon.setAlpha(0.5f);
                amountLeft.setTextColor(context.getResources().getColor(R.color.colorGray600));

                coinIcon.setAlpha(0.5f);
                coinAfterDiscount.setTextColor(context.getResources().getColor(R.color.colorGray600));

                usePoint.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rounded_corner_gray_16dp));
                if(item.getExpireAt() != null){
                    expireAt.setTextColor(context.getResources().getColor(R.color.colorGray600));
                    expireText.setTextColor(context.getResources().getColor(R.color.colorGray600));
                }
                mainLayout.setBackgroundDrawable(null);
                expireLayout.setVisibility(View.VISIBLE);
                pinIcon.setVisibility(View.GONE);
            }
        }

        return rowView;
    }

    /**
     * Writes the time left until the item's expiry into the given view. It shows "-" once the time
     * has passed, a day count when at least one day remains, and hh:mm:ss otherwise.
     */
    public void modifyExpireTime(CoinRedeemEntity coinRedeemEntity, ResizableTextView expireTime){

        // The "kk" pattern parses hours from 1 to 24, not 0 to 23.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss");
        if(coinRedeemEntity.getExpireAt() != null){
            Date strDate = null;
            try {
                strDate = sdf.parse(coinRedeemEntity.getExpireAt());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Date currentDate = new Date();
            if (currentDate.after(strDate)) {
                //expired date
                expireTime.setText("-");
            }else
            {
                long diffInMillisec = strDate.getTime() - currentDate.getTime();

                // The remaining milliseconds are split into days, hours, minutes and seconds,
                // removing each whole unit before the next. For example, 1 day, 3 h and 5 min left
                // gives diffInDays 1, diffInHours 3 and diffInMinutes 5.
                long diffInDays = diffInMillisec/(1000 * 60 * 60 * 24);
                diffInMillisec -= diffInDays*(1000 * 60 * 60 * 24);

                long diffInHours = diffInMillisec/(1000 * 60 * 60);
                diffInMillisec -= diffInHours*(1000 * 60 * 60);

                long diffInMinutes = diffInMillisec/(1000 * 60);
                diffInMillisec -= diffInMinutes*(1000 * 60);

                long diffInSecond = diffInMillisec/(1000);

                String timeString = "";
                // With a day or more left, only the zero-padded day count and the day label are
                // shown, such as "01 วัน", and the hours are dropped. Under one day, 5 h 4 min 9 s
                // shows as "05:04:09".
                if(diffInDays > 0){
                    timeString += String.format("%02d", diffInDays)+" ";
                    timeString += "วัน";
                }else
                {
                    timeString += String.format("%02d", diffInHours)+":";
                    timeString += String.format("%02d", diffInMinutes)+":";
                    timeString += String.format("%02d", diffInSecond);
                }

                expireTime.setText(timeString);
            }
        }
    }
}
