/*
 * A ListView adapter for the category editing screen, where each row shows a category icon, its
 * name and a checkbox. The number of rows comes from the list passed to the constructor. The name
 * and check state of each row are read from CategoryModel's shared category list at the same
 * position. The icon is picked from a fixed table indexed by position. Each call to getView also
 * marks that row as checked in the parent ListView.
 */
package com.elbelio.sistacafeapplication.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.elbelio.sistacafeapplication.Entities.CategoryEntity;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.Models.CategoryModel;
import com.elbelio.sistacafeapplication.R;

import java.util.List;

public class EditMyCategoryListAdapter extends ArrayAdapter<CategoryEntity> {
    private Context context;

    public EditMyCategoryListAdapter(Context context, List<CategoryEntity> categoryEntityList){
        // The list given here sets getCount, so it decides how many rows the ListView asks for,
        // even though the row contents come from CategoryModel.
        super(context, R.layout.row_edit_my_category, categoryEntityList);

        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent){
        ((ListView) parent).setItemChecked(position, true);

        if(convertView == null){
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.row_edit_my_category, parent, false);
        }

        // A row only gets content when the shared model has an entry at this position; otherwise
        // the inflated or recycled view is returned as it is.
        if(position < CategoryModel.getSharedInstance().getCategoryList().size()) {
            ImageView categoryImageView = (ImageView) convertView.findViewById(R.id.category_icon);
            setCategoryIconImage(categoryImageView, position);
            ResizableTextView categoryTextView = (ResizableTextView) convertView.findViewById(R.id.category_text);
            String name = CategoryModel.getSharedInstance().getCategoryList().get(position).getName();
            categoryTextView.setText(name);
            AppCompatCheckBox checkBox = (AppCompatCheckBox) convertView.findViewById(R.id.category_select);
            // The model stores the selection as a number, and only a value of 1 counts as checked;
            // anything else clears the box, so a recycled row never keeps its old state.
            if(CategoryModel.getSharedInstance().getCategoryList().get(position).getSelect().intValue() == 1)
                checkBox.setChecked(true);
            else
                checkBox.setChecked(false);
        }

        return convertView;
    }

    /**
     * Maps row positions 0 to 14 to fixed category drawables, so the icon depends on the row's
     * place in the list and not on the category's name. For any other position the ImageView is
     * not touched and keeps whatever drawable it already had.
     */
    private void setCategoryIconImage(ImageView categoryImageView, int position){
        switch (position){
            case 0:
                categoryImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.makeup_category));
                break;

            case 1:
                categoryImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.fashion_category));
                break;

            case 2:
                categoryImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.beauty_category));
                break;

            case 3:
                categoryImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.hairstyle_category));
                break;

            case 4:
                categoryImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.love_category));
                break;

            case 5:
                categoryImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.nail_category));
                break;

            case 6:
                categoryImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.food_category));
                break;

            case 7:
                categoryImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.healthy_category));
                break;

            case 8:
                categoryImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.travel_category));
                break;

            case 9:
                categoryImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.lifestyle_category));
                break;

            case 10:
                categoryImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.horoscope_category));
                break;

            case 11:
                categoryImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.cartoon_category));
                break;

            case 12:
                categoryImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.cafe_category));
                break;

            case 13:
                categoryImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.korea_zone_category));
                break;

            case 14:
                categoryImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.category_japan_zone_banner_2));
                break;
        }
    }
}
