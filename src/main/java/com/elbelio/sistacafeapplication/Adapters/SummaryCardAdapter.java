/*
 * Binds a list of summary entities to cards in a RecyclerView, using two card layouts in turn for
 * even and odd positions. Each bind fills in the image through the shared image loader, then the
 * title, curator, like count, a shortened view count and a category banner. Most fields are
 * blanked when their data is missing, so a recycled card does not keep old text. Tapping a card
 * opens the summary screen and passes it the summary's id and title and the "from" tag given to
 * the constructor. That tag also decides how the screen is started, and it needs the context to be
 * a FavouriteActivity for that tag and an Activity for the "Original Content" banner.
 */
package com.elbelio.sistacafeapplication.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelio.sistacafeapplication.Activities.FavouriteActivity;
import com.elbelio.sistacafeapplication.Activities.SummaryActivity;
import com.elbelio.sistacafeapplication.Entities.SummaryEntity;
import com.elbelio.sistacafeapplication.Helpers.ImageLoaderManager;
import com.elbelio.sistacafeapplication.Helpers.SummaryViewHolders;
import com.elbelio.sistacafeapplication.R;
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil;

import java.util.List;

public class SummaryCardAdapter extends RecyclerView.Adapter<SummaryViewHolders> {
    /**
     * Suffixes for thousands, millions, billions and trillions, picked by how many times
     * coolFormat has divided by 1000. A value that would need a fifth step indexes past the end of
     * this array.
     */
    private static char[] suffixChars = {'k', 'm', 'b', 't'};
    private Context context;
    private List<SummaryEntity> dataList;
    /**
     * Names the screen that built the adapter. The click handler sends it in the intent and calls
     * equals on it, so it must not be null.
     */
    private String from;
    private final int TYPE_CARD_HALF_PAD_RIGHT = 1;
    private final int TYPE_CARD_HALF_PAD_LEFT = 2;

    public void log(String text){
        Log.d("SummaryCardAdapter", text);
    }

    public SummaryCardAdapter(Context context, List<SummaryEntity> dataList, String from){
        this.dataList = dataList;
        this.context = context;
        this.from = from;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gets the right-padded card, position 1 the left-padded card, and so on in
        // turn.
        if(position%2 == 0)
            return TYPE_CARD_HALF_PAD_RIGHT;
        else
            return TYPE_CARD_HALF_PAD_LEFT;
    }

    @Override
    public SummaryViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        // The right-padded layout is inflated first and is replaced only when the view type is the
        // left-padded one.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_summaries_half_pad_right_layout, null);
        if(viewType == TYPE_CARD_HALF_PAD_LEFT){
            layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_summaries_half_pad_left_layout, null);
        }

        return new SummaryViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(SummaryViewHolders holder, final int position) {
        final SummaryEntity summary = dataList.get(position);

        // An image is requested only when there is a URL, an image view and a shared loader
        // instance. Otherwise no load is started.
        if(summary.getImageUrl() != null && holder.getSummaryImage() != null){
            if(ImageLoaderManager.getSharedInstance() != null){
                ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(summary.getImageUrl(), holder.getSummaryImage(), ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
            }
        }

        if(summary.getTitle() != null && holder.getSummaryTitle() != null){
            holder.getSummaryTitle().setText(summary.getTitle());
        } else if(holder.getSummaryTitle() != null){
            holder.getSummaryTitle().setText("");
        }

        // The curator is treated as missing when it is null, the literal text "null", or empty. In
        // all three cases the field is blanked.
        if(summary.getCuratorName() != null && !summary.getCuratorName().equals("null") && !summary.getCuratorName().equals("") && holder.getCuratorName() != null){
            holder.getCuratorName().setText(summary.getCuratorName());
        } else if(holder.getCuratorName() != null){
            holder.getCuratorName().setText("");
        }

        if(summary.getLike() != null && holder.getSummaryLike() != null){
            // Concatenating with an empty string shows whatever the like value's toString gives.
            holder.getSummaryLike().setText(summary.getLike()+"");
        } else if(holder.getSummaryLike() != null){
            holder.getSummaryLike().setText("");
        }

        if(summary.getView() != null && holder.getSummaryView() != null){
            // The view value is turned into a double through its toString and then shortened. For
            // example 1500 becomes "1.5k VIEWS". If the value is null, the text is not touched.
            Double viewValue = new Double(summary.getView().toString());
            holder.getSummaryView().setText(coolFormat(viewValue.doubleValue(), 0) + " VIEWS");
        }

        // The category name picks the banner background and text. A name not listed clears the
        // banner.
        if(summary.getCategoryName() != null && holder.getCategoryBanner() != null){
            switch (summary.getCategoryName()){
                case "ไลฟ์สไตล์":
                    holder.getCategoryBanner().setBackgroundResource(R.drawable.rounded_corner_category_lifestyle);
                    holder.getCategoryBanner().setText("ไลฟ์สไตล์");
                    break;
                case "แต่งหน้า":
                    holder.getCategoryBanner().setBackgroundResource(R.drawable.rounded_corner_category_makeup);
                    holder.getCategoryBanner().setText("แต่งหน้า");
                    break;
                case "ทรงผม":
                    holder.getCategoryBanner().setBackgroundResource(R.drawable.rounded_corner_category_hair);
                    holder.getCategoryBanner().setText("ทรงผม");
                    break;
                case "อาหาร":
                    holder.getCategoryBanner().setBackgroundResource(R.drawable.rounded_corner_category_food);
                    holder.getCategoryBanner().setText("อาหาร");
                    break;
                case "การ์ตูน":
                    holder.getCategoryBanner().setBackgroundResource(R.drawable.rounded_corner_category_cartoon);
                    holder.getCategoryBanner().setText("การ์ตูน");
                    break;
                case "สุขภาพ":
                    holder.getCategoryBanner().setBackgroundResource(R.drawable.rounded_corner_category_hair);
                    holder.getCategoryBanner().setText("สุขภาพ");
                    break;
                case "เล็บ":
                    holder.getCategoryBanner().setBackgroundResource(R.drawable.rounded_corner_category_nail);
                    holder.getCategoryBanner().setText("เล็บ");
                    break;
                case "แฟชั่น":
                    holder.getCategoryBanner().setBackgroundResource(R.drawable.rounded_corner_category_fashion);
                    holder.getCategoryBanner().setText("แฟชั่น");
                    break;
                case "ท่องเที่ยว":
                    holder.getCategoryBanner().setBackgroundResource(R.drawable.rounded_corner_category_travel);
                    holder.getCategoryBanner().setText("ท่องเที่ยว");
                    break;
                case "ดูดวง/ทายใจ":
                    holder.getCategoryBanner().setBackgroundResource(R.drawable.rounded_corner_category_horoscope);
                    holder.getCategoryBanner().setText("ดูดวง/ทายใจ");
                    break;
                case "ความงาม":
                    holder.getCategoryBanner().setBackgroundResource(R.drawable.rounded_corner_category_beauty);
                    holder.getCategoryBanner().setText("ความงาม");
                    break;
                case "ความรัก":
                    holder.getCategoryBanner().setBackgroundResource(R.drawable.rounded_corner_category_love);
                    holder.getCategoryBanner().setText("ความรัก");
                    break;
                case "โซนญี่ปุ่น":
                    holder.getCategoryBanner().setBackgroundResource(R.drawable.rounded_corner_category_japan_zone);
                    holder.getCategoryBanner().setText("โซนญี่ปุ่น");
                    break;
                case "โซนเกาหลี":
                    holder.getCategoryBanner().setBackgroundResource(R.drawable.rounded_corner_category_korea_zone);
                    holder.getCategoryBanner().setText("โซนเกาหลี");
                    break;
                case "คาเฟ่":
                    holder.getCategoryBanner().setBackgroundResource(R.drawable.rounded_corner_category_cafe);
                    holder.getCategoryBanner().setText("คาเฟ่");
                    break;
                case "Original Content":
                    // The context is cast to Activity here for the theme check. In dark theme the
                    // banner gets a pink border and white text. Otherwise it gets its own rounded
                    // background.
                    if(ScreenUtil.INSTANCE.isDarkTheme((Activity) context)){
                        holder.getCategoryBanner().setBackgroundResource(R.drawable.border_pink_rect_radius_4dp);
                        holder.getCategoryBanner().setTextColor(ContextCompat.getColor(context, R.color.colorWhiteAndStillWhiteInDarkMode));
                    } else {
                        holder.getCategoryBanner().setBackgroundResource(R.drawable.rounded_corner_category_original_content);
                    }
                    holder.getCategoryBanner().setText("Original Content");
                    break;
                default:
                    // Resource id 0 removes the banner's background.
                    holder.getCategoryBanner().setBackgroundResource(0);
                    holder.getCategoryBanner().setText("");
                    break;
            }
        } else if(holder.getCategoryBanner() != null){
            holder.getCategoryBanner().setBackgroundResource(0);
            holder.getCategoryBanner().setText("");
        }

        // A new listener is attached on every bind. It captures this position's summary, so a
        // recycled card opens the summary it shows now.
        holder.getRootLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent summaryIntent = new Intent(context, SummaryActivity.class);
                summaryIntent.putExtra("from", from);
                summaryIntent.putExtra("summary_id", summary.getId());
                summaryIntent.putExtra("summary_title", summary.getTitle());

                // Only the "FavouriteActivity" tag starts the screen for a result, using that
                // activity's UPDATE_FAVOURITE_ACTIVITY request code. Every other tag, the two
                // named ones included, starts it normally.
                if(from.equals("NewFragment") || from.equals("RankingFragment")){
                    context.startActivity(summaryIntent);
                } else if (from.equals("FavouriteActivity")){
                    ((FavouriteActivity)context).startActivityForResult(summaryIntent, FavouriteActivity.UPDATE_FAVOURITE_ACTIVITY);
                } else {
                    context.startActivity(summaryIntent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the default from RecyclerView.Adapter, which is NO_ID because stable ids are not
        // used.
        return super.getItemId(position);
    }

    /**
     * Shortens a count to a short text with a k, m, b or t suffix and at most one decimal. It
     * calls itself once for each further factor of 1000, with iteration picking the suffix. Values
     * under 1000 are cut to a whole number.
     */
    private String coolFormat(double n, int iteration) {
        if (n < 1000) {
            return String.valueOf((int) n);
        }
        // Divides by 1000 and keeps one decimal by truncating. For 1,234,567 the first call gives
        // 1234.5. That is 1000 or more, so the call repeats with iteration 1, gives 1.2, and
        // returns "1.2m".
        double d = ((long)n / 100) / 10.0;
        boolean isRound = (d*10) %10 == 0;//true if the decimal part is equal to 0 (then it's trimmed anyway)
        // The decimal is kept only when d is 9.99 or less and not whole. For 1500, d is 1.5 and
        // the result is "1.5k". For 15300, d is 15.3, which is above 9.99, and the result is
        // "15k".
        return (d < 1000? //this determines the class, i.e. 'k', 'm' etc
                ((d > 99.9 || isRound || (!isRound && d > 9.99)? //this decides whether to trim the decimals
                        (int) d * 10 / 10 : d+"" // (int) d * 10 / 10 drops the decimal
                ) + "" + suffixChars[iteration])
                : coolFormat(d, iteration+1));

    }
}
