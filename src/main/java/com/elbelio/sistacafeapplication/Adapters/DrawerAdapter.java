/*
 * Builds a fixed 22-row navigation drawer list in which some rows are section headers or blank
 * spacers and the rest are icon-and-title items taken from the supplied DrawerEntity list.
 * getItemViewType sorts each position into header or item. onCreateViewHolder inflates the
 * matching layout. onBindViewHolder then either titles the header by its position, or converts the
 * position to a data index and fills in the item. The row count, header positions and index
 * offsets are all hard-coded, so they must change together whenever a section grows or shrinks.
 */
package com.elbelio.sistacafeapplication.Adapters;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelio.sistacafeapplication.Entities.DrawerEntity;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

import java.util.Collections;
import java.util.List;

public class DrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced by the constructor's list; item rows read indexes 0 to 12 of it, so it needs at
     * least 13 entries.
     */
    List<DrawerEntity> data = Collections.emptyList();

    private Context context;
    private LayoutInflater inflater;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private final int SPECIAL_COUNT = 2;
    private final int FAV_COUNT = 4;
    private final int EVENT_COUNT = 1;
    private final int GENERAL_COUNT = 3;
    private final int ABOUT_COUNT = 3;

    public DrawerAdapter(Context context, List<DrawerEntity> data){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    public void log(String message){
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (type == TYPE_HEADER) {
            View view = inflater.inflate(R.layout.drawer_header, viewGroup, false);
            return new HeaderHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_drawer, viewGroup, false);
            return new ItemHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DrawerEntity current;
        if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder)holder;
            // The line is made visible before each bind because spacer rows hide it, and a
            // recycled spacer holder would otherwise keep it hidden when reused for a titled
            // header.
            headerHolder.horizontalLine.setVisibility(View.VISIBLE);
            if(position == 0){
                headerHolder.title.setText("Special Event");
            }
            else if(position == 4){
                headerHolder.title.setText("Favourite");
            }
            else if(position == 10){
                headerHolder.title.setText("Event");
            }
            else if(position == 13){
                headerHolder.title.setText("General");
            }
            else if(position == 18){
                headerHolder.title.setText("About");
            }
            else if(position == 3 || position == 9 || position == 12 || position == 17){
                headerHolder.title.setText("");
                headerHolder.horizontalLine.setVisibility(View.GONE);
            }

        } else {
            ItemHolder itemHolder = (ItemHolder)holder;
            // Map the adapter position to the data index, skipping header rows
            if(position >= 1 && position <= 2){
                position = position - 1;
            }
            else if(position >= 5 && position <= 8){
                position = position - 3;
            }
            else if(position >= 11 && position <= 11){
                position = position - 5;
            }
            else if(position >= 14 && position <= 17){
                position = position - 7;
            }
            else if(position >= 19 && position <= 21){
                position = position - 9;
            }
            current = data.get(position);
            // The entry titled exactly "Version" shows the installed app's versionName after the
            // label instead of its own title; if the package lookup fails the row is left blank.
            if(current.title.equals("Version")){
                try {
                    PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    itemHolder.title.setText("Version  " + pInfo.versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    itemHolder.title.setText("");
                    e.printStackTrace();
                }
            }
            else {
                itemHolder.title.setText(current.title);
            }
            itemHolder.icon.setImageResource(current.iconId);
        }
    }


    @Override
    public int getItemCount() {
        // Fixed at 22 no matter how long the data list is: 13 item rows plus 9 header and spacer
        // rows.
        return 22;
    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        ResizableTextView title;
        View horizontalLine;

        public HeaderHolder(View itemView) {
            super(itemView);
            title = (ResizableTextView) itemView.findViewById(R.id.headerText);
            horizontalLine = itemView.findViewById(R.id.horizontal_line);

        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        ResizableTextView title;
        ImageView icon;

        public ItemHolder(View itemView) {
            super(itemView);
            title = (ResizableTextView) itemView.findViewById(R.id.listText);
            icon = (ImageView) itemView.findViewById(R.id.listIcon);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // These nine positions are exactly the ones onBindViewHolder treats as headers; any other
        // position is an item and is mapped to a data index.
        if (position == 0 || position == 3 || position == 4 || position == 9  || position == 10 || position == 12 || position == 13 || position == 17 || position == 18) {
            return TYPE_HEADER;
        }


        return TYPE_ITEM;
    }
}
