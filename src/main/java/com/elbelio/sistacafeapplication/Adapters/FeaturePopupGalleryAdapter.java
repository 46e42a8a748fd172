/*
 * Pages a four-screen feature introduction inside a ViewPager. Each page inflates the same layout
 * and then fills in a logo, two Thai-language captions and a promotional image that depend on the
 * page position. The page's own dot, one of four circle buttons, gets the accent background and
 * the others get white. A close label on every page finishes the hosting Activity, so the context
 * passed in must be an Activity. Because getItemPosition returns POSITION_NONE,
 * notifyDataSetChanged makes the pager rebuild every page.
 */
package com.elbelio.sistacafeapplication.Adapters;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

public class FeaturePopupGalleryAdapter extends PagerAdapter {
    public void log(String message){
        Log.d("FPGAdapter", message);
    }

    private Context context;

    public FeaturePopupGalleryAdapter(Context context){
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position){
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        View view = layoutInflater.inflate(R.layout.layout_feature_popup_gallery, container, false);

        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.layout);

        ResizableTextView close = (ResizableTextView) view.findViewById(R.id.close);
        // Takes the current size in pixels, rounds it, adds 12, passes the sum through
        // GeneralHelper.pxToDp and sets the result as the new text size. Each caption below does
        // the same with its own offset.
        close.setTextSize(GeneralHelper.getSharedInstance().pxToDp(Math.round(close.getTextSize()) + 12));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
            }
        });
        ImageView topLogo = (ImageView) view.findViewById(R.id.topLogo);
        ResizableTextView topText1 = (ResizableTextView) view.findViewById(R.id.topText1);
        ResizableTextView topText2 = (ResizableTextView) view.findViewById(R.id.topText2);
        ImageView image = (ImageView) view.findViewById(R.id.image);
        // All four dots are given a default here, with the first one highlighted; the switch below
        // sets them again for each page.
        Button circle1 = (Button) view.findViewById(R.id.circle1);
        circle1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.circle_accent_button));
        Button circle2 = (Button) view.findViewById(R.id.circle2);
        circle2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.circle_white_button));
        Button circle3 = (Button) view.findViewById(R.id.circle3);
        circle3.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.circle_white_button));
        Button circle4 = (Button) view.findViewById(R.id.circle4);
        circle4.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.circle_white_button));

        log("position = " + position);
        // Positions 0 to 3 each set their own logo, caption sizes, texts, image and highlighted
        // dot; a position outside that range only sets the logo.
        switch (position){
            case 0:
                topLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_new));
                topText1.setTextSize(GeneralHelper.getSharedInstance().pxToDp(Math.round(topText1.getTextSize()) + 12));
                topText1.setText("อัพเดทบทความใหม่");
                topText2.setTextSize(GeneralHelper.getSharedInstance().pxToDp(Math.round(topText2.getTextSize()) + 8));
                topText2.setText("ตามกระแสเรื่องราวของผู้หญิงทุกวัน!");
                image.setImageDrawable(context.getResources().getDrawable(R.drawable.promote_event_01));
                circle1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.circle_accent_button));
                circle2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.circle_white_button));
                circle3.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.circle_white_button));
                circle4.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.circle_white_button));
                break;

            case 1:
                topLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_present));
                topText1.setTextSize(GeneralHelper.getSharedInstance().pxToDp(Math.round(topText1.getTextSize()) + 10));
                topText1.setText("พร้อมเปิดตัวฟีเจอร์ใหม่");
                topText2.setTextSize(GeneralHelper.getSharedInstance().pxToDp(Math.round(topText2.getTextSize()) + 14));
                topText2.setText("Event & Reward");
                image.setImageDrawable(context.getResources().getDrawable(R.drawable.promote_event_02));
                circle1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.circle_white_button));
                circle2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.circle_accent_button));
                circle3.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.circle_white_button));
                circle4.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.circle_white_button));
                break;

            case 2:
                topLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_present));
                topText1.setTextSize(GeneralHelper.getSharedInstance().pxToDp(Math.round(topText1.getTextSize()) + 6));
                topText1.setText("สามารถติดตามกิจกรรมแจกของรางวัล");
                topText2.setTextSize(GeneralHelper.getSharedInstance().pxToDp(Math.round(topText2.getTextSize()) + 12));
                topText2.setText("และ โปรโมชันดี ๆ ไม่มีพลาด!!");
                image.setImageDrawable(context.getResources().getDrawable(R.drawable.promote_event_03));
                circle1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.circle_white_button));
                circle2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.circle_white_button));
                circle3.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.circle_accent_button));
                circle4.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.circle_white_button));
                break;

            case 3:
                topLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_present));
                topText1.setTextSize(GeneralHelper.getSharedInstance().pxToDp(Math.round(topText1.getTextSize()) + 10));
                topText1.setText("กิจกรรมไหนน่าสนใจ อย่าลืม");
                topText2.setTextSize(GeneralHelper.getSharedInstance().pxToDp(Math.round(topText2.getTextSize()) + 12));
                topText2.setText("แบ่งปันกิจกรรมให้เพื่อน ๆ ของคุณ!");
                image.setImageDrawable(context.getResources().getDrawable(R.drawable.promote_event_04));
                circle1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.circle_white_button));
                circle2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.circle_white_button));
                circle3.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.circle_white_button));
                circle4.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.circle_accent_button));
                break;

            default:
                topLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_present));
                break;
        }

        // The RelativeLayout with id layout is the view that gets added and returned.
        // isViewFromObject and destroyItem rely on that same object.
        container.addView(layout);

        return layout;
    }

    @Override
    public int getCount(){
        // Fixed at four pages, which matches the four switch cases and the four indicator dots.
        return 4;
    }

    @Override
    public boolean isViewFromObject(View view, Object object){
        // The key object returned by instantiateItem is the page view itself, so a page matches
        // its key only when they are the same reference.
        return (view == object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object){
        container.removeView((RelativeLayout) object);
    }

    @Override
    public int getItemPosition(Object obj) {
        // Marks every page as changed, so the pager destroys and re-creates each page after a data
        // change instead of keeping the old ones.
        return POSITION_NONE;
    }
}
