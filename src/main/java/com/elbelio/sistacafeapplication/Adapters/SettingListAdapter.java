/*
 * Fills the rows of a settings list by row position, not by list content. Positions 0 to 5 each
 * get a fixed icon and title, and position 5 shows the version name of this app's own installed
 * package. The list passed in only sets how many rows the adapter reports, because getView never
 * reads its strings. A row handed back by the list for reuse is filled again instead of being
 * inflated.
 */
package com.elbelio.sistacafeapplication.Adapters;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

import java.util.List;

public class SettingListAdapter extends ArrayAdapter<String> {

    /**
     * The strings in categoryList are never shown, so only the size of the list matters here.
     */
    public SettingListAdapter(Context context,List<String> categoryList) {
        super(context, R.layout.row_setting_layout, categoryList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when no recycled row is given. A recycled row keeps its old
        // icon and title until the switch below overwrites them.
        if(convertView == null){
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            convertView = layoutInflater.inflate(R.layout.row_setting_layout, parent, false);
        }

        switch (position){
            case 0:
                ImageView icon0 = convertView.findViewById(R.id.icon);
                icon0.setImageResource(R.drawable.fb_icon);
                ResizableTextView title0 = convertView.findViewById(R.id.title);
                title0.setText("Facebook");
                break;
            case 1:
                ImageView icon1 = convertView.findViewById(R.id.icon);
                icon1.setImageResource(R.drawable.tw_icon);
                ResizableTextView title1 = convertView.findViewById(R.id.title);
                title1.setText("Twitter");
                break;
            case 2:
                ImageView icon2 = convertView.findViewById(R.id.icon);
                icon2.setImageResource(R.drawable.sista_icon);
                ResizableTextView title2 = convertView.findViewById(R.id.title);
                title2.setText("SistaCafe Website");
                break;
            case 3:
                ImageView icon3 = convertView.findViewById(R.id.icon);
                // The icon is cleared with null because the row may be a recycled one that still
                // shows another row's icon.
                icon3.setImageDrawable(null);
                ResizableTextView title3 = convertView.findViewById(R.id.title);
                title3.setText("Privacy");
                break;
            case 4:
                ImageView icon4 = convertView.findViewById(R.id.icon);
                icon4.setImageDrawable(null);
                ResizableTextView title4 = convertView.findViewById(R.id.title);
                title4.setText("Contact us");
                break;
            case 5:
                ResizableTextView title = convertView.findViewById(R.id.title);

                PackageInfo pinfo = null;
                try {
                    // Asks the package manager about this app's own package with flags 0, which
                    // means no extra detail, just to read its versionName.
                    pinfo = convertView.getContext().getPackageManager().getPackageInfo(convertView.getContext().getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                title.setText("Version " + " " + pinfo.versionName);

                break;
            // Positions above 5 leave the row exactly as it was inflated or recycled.
            default:
                break;
        }

        return convertView;
    }
}
