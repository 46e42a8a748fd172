/*
 * Shows a list of drawable resource IDs as a strip of images that seems to have no end. getCount
 * reports Integer.MAX_VALUE and getItem wraps any position onto the real list by modulo, so
 * scrolling repeats the images in order. getView then shows the drawable whose ID is the wrapped
 * item.
 */
package com.elbelio.sistacafeapplication.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.elbelio.sistacafeapplication.R;

import java.util.ArrayList;

public class SlotMachineListAdapter extends ArrayAdapter<Integer> {
    private Context context;
    /**
     * Kept so getItem can wrap positions by this list's size.
     */
    private ArrayList<Integer> dataList;

    private void log(String text){
        Log.d("SMLA", text);
    }

    public SlotMachineListAdapter(@NonNull Context context, ArrayList<Integer> dataList) {
        super(context, R.layout.row_slot_machine, dataList);
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            convertView = layoutInflater.inflate(R.layout.row_slot_machine, parent, false);
        }

        Integer item = getItem(position);

        ImageView image = (ImageView)convertView.findViewById(com.facebook.R.id.image);
        // The item is the drawable resource ID itself, resolved through the context given to the
        // constructor.
        image.setImageDrawable(ContextCompat.getDrawable(context, item));

        return convertView;
    }

    @Nullable
    @Override
    public Integer getItem(int position) {
        // Wraps the position into the list. With 3 items, position 7 gives 7 % 3 = 1. An empty
        // list makes this throw ArithmeticException.
        position = position % dataList.size();
        return dataList.get(position);
    }

    @Override
    public int getCount() {
        // Reports the largest int so the list never seems to reach its end. The real content comes
        // from the wrap in getItem.
        return Integer.MAX_VALUE;
    }
}
