/*
 * Binds a list of SummaryEntity items into a RecyclerView whose row layouts depend on both the
 * position and the from string given at construction. getItemViewType picks a layout code per
 * position, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills whatever
 * views that layout holds, null-checking each one because all types share one SummaryViewHolders
 * class. The from string is read again when binding ranking badges and when a row is tapped, to
 * choose how SummaryActivity is started. writeOnDrawable paints a rank number onto a badge bitmap,
 * and coolFormat shortens view counts.
 */
package com.elbelio.sistacafeapplication.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelio.sistacafeapplication.Activities.FavouriteActivity;
import com.elbelio.sistacafeapplication.Activities.SummaryActivity;
import com.elbelio.sistacafeapplication.Entities.SummaryEntity;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.ImageLoaderManager;
import com.elbelio.sistacafeapplication.Helpers.SummaryViewHolders;
import com.elbelio.sistacafeapplication.R;
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil;

import java.util.List;

public class SummaryMixVersion2Adapter extends RecyclerView.Adapter<SummaryViewHolders> {


    /**
     * Held by reference, not copied: positions index straight into it, getItemCount reports its
     * size, and binding can write a default content type back into its entities.
     */
    private List<SummaryEntity> dataList;
    private Context context;
    /**
     * Source tag compared with equals against names such as FromTagFragment, RankingFragment and
     * FavouriteActivity, so it must not be null.
     */
    private String from;

    /**
     * Magnitude suffixes for coolFormat, indexed by recursion depth: each extra level stands for
     * another factor of a thousand.
     */
    private static char[] c = new char[]{'k', 'm', 'b', 't'};
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder maps the header, half-card
     * and logo codes to layouts and lets every other code fall through to the row layout.
     */
    private final int TYPE_HEADER = 1;
    private final int TYPE_CARD_HALF_PAD_RIGHT = 2;
    private final int TYPE_ROW = 3;
    private final int TYPE_FROMTAG_LOGO = 4;
    private final int TYPE_CARD_HALF_PAD_LEFT = 5;
    private final int TYPE_FEATURE_HEADER = 6;
    private final int TYPE_FEATURE_SUMMARY = 7;



    public SummaryMixVersion2Adapter(Context context, List<SummaryEntity> dataList, String from){
        this.dataList = dataList;
        this.context = context;
        this.from = from;
    }


    public void log(String log){
        Log.d("SummaryMixVersion2",log);
    }


    /**
     * The choice depends only on position and from, never on the entity, so a given source always
     * gets the same layout at the same position.
     */
    @Override
    public int getItemViewType(int position) {
        // Position 0 is the logo for tag lists and the header for every other source.
        if (position == 0) {
            if (from.equals("FromTagFragment")){
                return TYPE_FROMTAG_LOGO;
            }else{
                return TYPE_HEADER;
            }
        } else if (from.equals("FromTagFragment") || position == 1 || position == 2) {
            // Tag lists move the header down to position 1 and then alternate half cards: odd
            // positions such as 3 get the left-padded card and even ones such as 2 the
            // right-padded card, so they never use plain rows.
            if (position == 1 && from.equals("FromTagFragment")){
                return TYPE_HEADER;
            }else if (from.equals("FromTagFragment")){
                if (position % 2 == 1){
                    return TYPE_CARD_HALF_PAD_LEFT;
                }else{
                    return TYPE_CARD_HALF_PAD_RIGHT;
                }
            }else{
                // Positions 1 and 2 are settled here for every non-tag source, so the ranking and
                // default branches below only see positions of 3 and up.
                if (position == 1){
                    return TYPE_CARD_HALF_PAD_RIGHT;
                }else {
                    return TYPE_CARD_HALF_PAD_LEFT;
                }
            }
        } else if (from.equals("RankingFragment")) {
            if (position == 1) {
                return TYPE_CARD_HALF_PAD_RIGHT;
            } else if (position == 2) {
                return TYPE_CARD_HALF_PAD_LEFT;
            } else {
                return TYPE_ROW;
            }
        } else {
            // fixed positions show a pair of half cards: right card first, left card after it
            if (position == 1 )
                return TYPE_CARD_HALF_PAD_RIGHT;
            else if(position == 2) {
                // The pairs recur every 13 positions, 11/12 and 24/25 up through 154/155, so later
                // pairs are separated by eleven rows; every position past 155 is a row.
                return TYPE_CARD_HALF_PAD_LEFT;
            }else if( position == 128 || position == 141 || position == 154 )
                return TYPE_CARD_HALF_PAD_RIGHT;
            else if( position == 129 || position == 142 || position  ==155 )
                return TYPE_CARD_HALF_PAD_LEFT;
            else if( position == 11 || position == 24 || position == 37 )
                return TYPE_CARD_HALF_PAD_RIGHT;
            else if( position == 12 || position  ==25 || position == 38 )
                return TYPE_CARD_HALF_PAD_LEFT;
            else if( position == 50 || position == 63 || position == 76 )
                return TYPE_CARD_HALF_PAD_RIGHT;
            else if( position == 51 || position  ==64 || position == 77 )
                return TYPE_CARD_HALF_PAD_LEFT;
            else if( position == 89 || position == 102 || position == 115 )
                return TYPE_CARD_HALF_PAD_RIGHT;
            else if( position == 90 || position  ==103 || position == 116 )
                return TYPE_CARD_HALF_PAD_LEFT;
            else
                return TYPE_ROW;

        }
    }

    @Override
    public SummaryViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row layout is the default, kept for TYPE_ROW and for any type code not matched
        // below.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_summaries_layout_with_category_banner, null);

        if (viewType == TYPE_HEADER) {
            layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_summaries_video_header_layout, null);
        } else if (viewType == TYPE_CARD_HALF_PAD_RIGHT){
            layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_summaries_half_pad_right_layout, null);
        }else if (viewType == TYPE_FROMTAG_LOGO){
            layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.from_tag_logo, null);
        }
        else if (viewType == TYPE_CARD_HALF_PAD_LEFT){
            layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_summaries_half_pad_left_layout, null);
        }


        return new SummaryViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(SummaryViewHolders holder, final int position) {
        final SummaryEntity summary = dataList.get(position);
        // The logo row takes no data and gets no click listener; every other type is bound from
        // the entity at the same position.
        if ( holder.getItemViewType() != TYPE_FROMTAG_LOGO){

            // A missing content type is written back into the entity as 10, so the list item
            // itself changes and later binds see 10.
            if (summary.getContent_type() == null)
                summary.setContent_type(10);

            // content type 20 shows the star rating over the summary image
            if (summary.getContent_type().intValue() == 20) {
                holder.getRootLayout_for_cvg_star_at_summaryImage().setVisibility(View.VISIBLE);
                holder.getCvg_star().setVisibility(View.VISIBLE);
                holder.getCvg_star().setStarEnable(false);
                holder.getCvg_star().setStarAndImage(summary.getTotal_star());

            }else{
                // Hiding both views here matters because holders are recycled: a holder last used
                // for a type-20 item would otherwise keep showing its stars.
                holder.getRootLayout_for_cvg_star_at_summaryImage().setVisibility(View.GONE);
                holder.getCvg_star().setVisibility(View.GONE);
            }

            //summary image
            if (summary.getImageUrl() != null) {
                if (holder.getSummaryImage() != null) {

                    // The image is requested only when the shared ImageLoaderManager instance
                    // exists, using its loader and its display options.
                    if (ImageLoaderManager.getSharedInstance() != null){
                        ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(summary.getImageUrl(), holder.getSummaryImage(), ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
                    }

                }
            }

            //summary title
            if (summary.getTitle() != null) {
                if (holder.getSummaryTitle() != null) {
                    holder.getSummaryTitle().setText(summary.getTitle());
                }
            }

            //curator name
            if ( summary.getCuratorName() != null ){
                // The literal text null and the empty string are treated like a missing name, so
                // the curator view is not written.
                if ( !summary.getCuratorName().equals("null") && !summary.getCuratorName().equals("")) {
                    if (holder.getCuratorName() != null)
                        holder.getCuratorName().setText(summary.getCuratorName());
                }
            }

            //summary like
            if ( summary.getLike() != null ){
                // A null like count is shown as 0.
                if ( holder.getSummaryLike() != null){
                    holder.getSummaryLike() .setText(summary.getLike().toString());
                }
            }else if ( summary.getLike() == null ) {
                if (holder.getSummaryLike() != null) {
                    holder.getSummaryLike().setText("0");
                }
            }

            //summary view
            if ( summary.getView() != null){
                if (holder.getSummaryView() != null ){
                    // The count is turned into a Double through its string form and shortened by
                    // coolFormat starting at the thousands suffix, so 1500 shows as 1.5k VIEWS and
                    // 999 as 999 VIEWS.
                    Double view_old_format = new Double(summary.getView().toString());
                    holder.getSummaryView().setText(coolFormat(view_old_format, 0) + " VIEWS");
                }
            }else if (summary.getView() == null){
                if  (holder.getSummaryView() != null)
                    holder.getSummaryView().setText("0" + " VIEWS");
            }

            //summary tag name
            if ( holder.getSummaryTag() != null ){
                // The tag starts hidden and is shown again only when a tag name exists, so a
                // recycled holder does not keep an old tag; the name is prefixed with #.
                holder.getSummaryTag().setVisibility(View.GONE);

                if ( summary.getTagName() != null){
                    holder.getSummaryTag().setText("#" + summary.getTagName());
                    holder.getSummaryTag().setVisibility(View.VISIBLE);
                }
            }

            //summaries category
            if (summary.getCategoryName() != null) {
                if (holder.getCategoryBanner() != null) {

                    String category_name = summary.getCategoryName();
                    // Each known category name gets its own rounded background and the same text
                    // set back; any other name is labelled Original Content.
                    switch (category_name) {
                        case "โซนเกาหลี":
                            holder.getCategoryBanner().setBackgroundResource(R.drawable.rounded_corner_category_korea_zone);
                            holder.getCategoryBanner().setText("โซนเกาหลี");
                            break;
                        case "ไลฟ์สไตล์":
                            holder.getCategoryBanner().setBackgroundResource(R.drawable.rounded_corner_category_lifestyle);
                            holder.getCategoryBanner().setText("ไลฟ์สไตล์");
                            break;
                        case "แต่งหน้า":
                            holder.getCategoryBanner().setBackgroundResource(R.drawable.rounded_corner_category_makeup);
                            holder.getCategoryBanner().setText("แต่งหน้า");
                            break;
                        case "คาเฟ่":
                            holder.getCategoryBanner().setBackgroundResource(R.drawable.rounded_corner_category_cafe);
                            holder.getCategoryBanner().setText("คาเฟ่");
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
                        case "โซนญี่ปุ่น":
                            holder.getCategoryBanner().setBackgroundResource(R.drawable.rounded_corner_category_japan_zone);
                            holder.getCategoryBanner().setText("โซนญี่ปุ่น");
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
                        default:
                            // This branch casts context to Activity for the theme check, so the
                            // adapter must be built with an Activity whenever unlisted categories
                            // can appear; in dark theme it uses a pink border and white text.
                            if (ScreenUtil.INSTANCE.isDarkTheme((Activity) context)) {
                                holder.getCategoryBanner().setBackgroundResource(R.drawable.border_pink_rect_radius_4dp);
                                holder.getCategoryBanner().setTextColor(ContextCompat.getColor(context, R.color.colorWhiteAndStillWhiteInDarkMode));
                            }else{
                                holder.getCategoryBanner().setBackgroundResource(R.drawable.rounded_corner_category_original_content);
                            }
                            holder.getCategoryBanner().setText("Original Content");

                            break;

                    }

                }
            }

            if ( holder.getRankingIcon() != null ){
                // The badge starts hidden for every source; only ranking lists go on to fill and
                // show it.
                holder.getRankingIcon().setVisibility(View.GONE);

                if (from.equals("RankingFragment")) {

                    // Ranks 1 to 3 use ready-made badge art; ranks 4 to 10 use a plain badge with
                    // the rank, position plus one, painted on by writeOnDrawable, so position 5
                    // gets coin_rank_6 showing 6.
                    switch (position) {
                        case 0:
                            holder.getRankingIcon().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.coin_rank_1_extra));
                            break;
                        case 1:
                            holder.getRankingIcon().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.coin_rank_2_extra));
                            break;
                        case 2:
                            holder.getRankingIcon().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.coin_rank_3_extra));
                            break;
                        case 3:
                            holder.getRankingIcon().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.coin_rank_4));
                            holder.getRankingIcon().setBackgroundDrawable(writeOnDrawable(R.drawable.coin_rank_4, "" + (position + 1), context));
                            break;
                        case 4:
                            holder.getRankingIcon().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.coin_rank_5));
                            holder.getRankingIcon().setBackgroundDrawable(writeOnDrawable(R.drawable.coin_rank_5, "" + (position + 1), context));
                            break;
                        case 5:
                            holder.getRankingIcon().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.coin_rank_6));
                            holder.getRankingIcon().setBackgroundDrawable(writeOnDrawable(R.drawable.coin_rank_6, "" + (position + 1), context));
                            break;
                        case 6:
                            holder.getRankingIcon().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.coin_rank_7));
                            holder.getRankingIcon().setBackgroundDrawable(writeOnDrawable(R.drawable.coin_rank_7, "" + (position + 1), context));
                            break;
                        case 7:
                            holder.getRankingIcon().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.coin_rank_8));
                            holder.getRankingIcon().setBackgroundDrawable(writeOnDrawable(R.drawable.coin_rank_8, "" + (position + 1), context));
                            break;
                        case 8:
                            holder.getRankingIcon().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.coin_rank_9));
                            holder.getRankingIcon().setBackgroundDrawable(writeOnDrawable(R.drawable.coin_rank_9, "" + (position + 1), context));
                            break;
                        case 9:
                            holder.getRankingIcon().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.coin_rank_10));
                            holder.getRankingIcon().setBackgroundDrawable(writeOnDrawable(R.drawable.coin_rank_10, "" + (position + 1), context));
                            break;
                    }


                    // Only the top ten positions, 0 to 9, show a badge.
                    if (position > 9) {
                        holder.getRankingIcon().setVisibility(View.GONE);
                    } else {
                        holder.getRankingIcon().setVisibility(View.VISIBLE);
                    }

                }
            }

            holder.getRootLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // SummaryActivity receives the source tag, summary id and title as extras.
                    Intent intent = new Intent(context, SummaryActivity.class);
                    intent.putExtra("from", from);
                    intent.putExtra("summary_id", summary.getId());
                    intent.putExtra("summary_title", summary.getTitle());
                    // Only FavouriteActivity waits for a result, with its
                    // UPDATE_FAVOURITE_ACTIVITY request code, which requires context to really be
                    // a FavouriteActivity when from says so; every other source starts the
                    // activity plainly.
                    if ( from.equals("NewFragment") || from.equals("RankingFragment") || from.equals("FromTagFragment")) {
                        context.startActivity(intent);
                    }else if( from.equals("FavouriteActivity")) {
                        ((FavouriteActivity) context).startActivityForResult(intent, FavouriteActivity.UPDATE_FAVOURITE_ACTIVITY);
                    }else{
                        context.startActivity(intent);
                    }


                }
            });

        }



    }

    @Override
    public int getItemCount() {
        // Bind reads dataList.get(position) even for header and logo positions, so the list must
        // hold an element for position 0, and for position 1 in tag lists, alongside the real
        // summaries.
        return this.dataList.size();
    }

    @Override
    public long getItemId (int position){
        // Defers to the base adapter, which returns RecyclerView.NO_ID.
        return super.getItemId(position);
    }

    /**
     * Returns a new BitmapDrawable of the given resource with the text drawn centered on it in
     * bold white.
     */
    public BitmapDrawable writeOnDrawable(int drawableId, String text, Context context) {
        // decodeResource gives an immutable bitmap, so it is copied as a mutable ARGB_8888 bitmap
        // before a Canvas can draw on it.
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), drawableId).copy(Bitmap.Config.ARGB_8888, true);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(context.getResources().getColor(R.color.colorWhite));
        paint.setTextAlign(Paint.Align.LEFT);
        // Text is 14dp on large and extra-large screens and 10dp otherwise, converted to pixels
        // through GeneralHelper.
        if (GeneralHelper.getSharedInstance().isLargeOrXlarge(context)){
            paint.setTextSize(GeneralHelper.getSharedInstance().dpToPx(14));
        }else {
            paint.setTextSize(GeneralHelper.getSharedInstance().dpToPx(10));
        }
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        Canvas canvas = new Canvas(bm);
        Rect bounds = new Rect();
        // The same Rect first holds the canvas size, read into cHeight and cWidth, and is then
        // overwritten with the text bounds, so these reads must stay in this order.
        canvas.getClipBounds(bounds);
        int cHeight = bounds.height();
        int cWidth = bounds.width();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // x and y place the baseline so the text's tight bounds sit in the middle, nudged 3 pixels
        // down; for a 60x60 bitmap and text bounds 20 wide, 14 high, left 1, bottom 0, x = 30 - 10
        // - 1 = 19 and y = 30 + 7 + 3 - 0 = 40.
        float x = cWidth / 2f - bounds.width() / 2f - bounds.left ;
        float y = cHeight / 2f + bounds.height() / 2f  + 3f - bounds.bottom;
        canvas.drawText(text, x, y, paint);

        return new BitmapDrawable(context.getResources(), bm);
    }



    /**
     * Shortens a count to a few digits plus a suffix from c, recursing one suffix level per factor
     * of a thousand; callers start iteration at 0 so the first suffix is k.
     */
    private String coolFormat(double n, int iteration) {
        // Below 1000 the value is truncated to an int with no suffix, so 999.9 shows as 999.
        if (n < 1000)
            return String.valueOf((int) n);

        // d is n in the next unit with one decimal, truncated rather than rounded: 12345 becomes
        // 123 / 10.0 = 12.3.
        double d = ((long) n / 100) / 10.0;
        // isRound is true when that single decimal is zero, as for 2000, which gives d = 2.0.
        boolean isRound = (d * 10) % 10 == 0;
        // Under 1000 in the current unit the suffix is appended: a value above 9.99 or with a zero
        // decimal is shown whole, so 12.3 gives 12k and 2.0 gives 2k, while 1.5 stays 1.5k; at
        // 1000 or more it recurses, so 1500000 gives d = 1500.0, then 1.5 at iteration 1, shown as
        // 1.5m.
        return (d < 1000
                ? ((d > 99.9 || isRound || (!isRound && d > 9.99)
                ? (int) d * 10 / 10 : d + "" // ( int ) d * 10 / 10 drops the decimal
        ) + "" + c[iteration])
                : coolFormat(d, iteration + 1));

    }

}
