/*
 * Shows a list of category names, one row each, with the name as text. The icon is chosen by
 * matching the name exactly against a fixed set of Thai category labels. The list given to the
 * constructor is kept, and getSubscribeList hands back that same reference, which is the list the
 * adapter draws its rows from.
 */
package com.elbelio.sistacafeapplication.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

import java.util.List;

public class SubscribeListAdapter extends ArrayAdapter<String> {
    /**
     * Holds the same reference that was passed to the superclass, so callers reading it back see
     * the list the rows are built from.
     */
    private List<String> subscribeList;

    public SubscribeListAdapter(Context context,List<String> subscribeList) {
        super(context, R.layout.row_subscribe_list_layout, subscribeList);
        this.subscribeList = subscribeList;
    }

    public List<String> getSubscribeList(){
        return this.subscribeList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            convertView = layoutInflater.inflate(R.layout.row_subscribe_list_layout, parent, false);
        }

        // The switch below throws NullPointerException if this item is null.
        String item = getItem(position);
        ResizableTextView categoryName = convertView.findViewById(R.id.categoryName);
        categoryName.setText(item);

        ImageView categoryImageIcon = convertView.findViewById(R.id.addIcon);

        // Matching uses String equality, so a name has to equal a label exactly, character for
        // character, including the slash in one label, to get an icon.
        switch (item){
            case "ไลฟ์สไตล์":
                categoryImageIcon.setImageResource(R.drawable.lifestyle_c);
                break;
            case "แต่งหน้า":
                categoryImageIcon.setImageResource(R.drawable.makeup_c);
                break;
            case "ทรงผม":
                categoryImageIcon.setImageResource(R.drawable.hairstyle_c);
                break;
            case "อาหาร":
                categoryImageIcon.setImageResource(R.drawable.food_c);
                break;
            case "การ์ตูน":
                categoryImageIcon.setImageResource(R.drawable.cartoon_c);
                break;
            case "สุขภาพ":
                categoryImageIcon.setImageResource(R.drawable.healthy_c);
                break;
            case "เล็บ":
                categoryImageIcon.setImageResource(R.drawable.nail_c);
                break;
            case "แฟชั่น":
                categoryImageIcon.setImageResource(R.drawable.fashion_c);
                break;
            case "ท่องเที่ยว":
                categoryImageIcon.setImageResource(R.drawable.travel_c);
                break;
            case "ดูดวง/ทายใจ":
                categoryImageIcon.setImageResource(R.drawable.horoscope_c);
                break;
            case "ความงาม":
                categoryImageIcon.setImageResource(R.drawable.beauty_c);
                break;
            case "ความรัก":
                categoryImageIcon.setImageResource(R.drawable.love_c);
                break;
            // A name with no match leaves the icon as inflated, or as the recycled row last had
            // it.
            default:
                break;
        }

        return convertView;
    }
}
