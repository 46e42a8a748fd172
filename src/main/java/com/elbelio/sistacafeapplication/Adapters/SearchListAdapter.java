package com.elbelio.sistacafeapplication.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elbelio.sistacafeapplication.databinding.RowSearchLayoutBinding;

import java.util.List;

/**
 * One text row per search word (history or popular tags). The list is held, not copied, so callers
 * change it and call notifyDataSetChanged.
 */
public class SearchListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<?> searchList;

    public SearchListAdapter(Context context, List<?> searchList) {
        this.inflater = LayoutInflater.from(context);
        this.searchList = searchList;
    }

    @Override
    public int getCount() {
        return searchList.size();
    }

    @Override
    public Object getItem(int position) {
        return searchList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowSearchLayoutBinding binding = convertView == null
                ? RowSearchLayoutBinding.inflate(inflater, parent, false)
                : RowSearchLayoutBinding.bind(convertView);
        // A null entry (a missing history key) shows as an empty row.
        Object word = searchList.get(position);
        binding.searchItem.setText(word == null ? "" : word.toString());
        return binding.getRoot();
    }
}
