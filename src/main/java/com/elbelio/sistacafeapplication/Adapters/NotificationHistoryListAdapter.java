/*
 * Fills a ListView with notification history rows, one per SummaryEntity, reusing the recycled row
 * view when one is passed in. Each row shows the summary icon through the shared image loader,
 * plus a title and a sent time sized relative to ResizableTextView's global text size. A category
 * icon is chosen from the summary's category id. A missing icon URL, title or unknown category id
 * blanks that view, so a reused row does not keep those parts of the earlier summary.
 */
package com.elbelio.sistacafeapplication.Adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbelio.sistacafeapplication.Entities.SummaryEntity;
import com.elbelio.sistacafeapplication.Helpers.ImageLoaderManager;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

import java.util.List;

public class NotificationHistoryListAdapter extends ArrayAdapter<SummaryEntity> {
    /**
     * Kept for inflating rows; getContext() from ArrayAdapter is used for the category drawables.
     */
    private Context context;

    public NotificationHistoryListAdapter(@NonNull Context context, List<SummaryEntity> histories) {
        // The layout id passed to the superclass is never used for views here, because getView
        // inflates every row itself.
        super(context, R.layout.row_notification_histories, histories);
        this.context = context;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View listView = convertView;

        if (listView == null) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params without adding it; the ListView adds the row itself.
            listView = inflater.inflate(R.layout.row_notification_histories,parent, false);
        }

        SummaryEntity summaryEntity = getItem(position);
        // A null item skips all binding, and the row is returned as it was inflated or recycled.
        if (summaryEntity != null) {
            ImageView imageView = (ImageView) listView.findViewById(R.id.summary_image);
            // The icon loads only when the view, the URL and the shared loader all exist;
            // otherwise the view is emptied.
            if (imageView != null && summaryEntity.getIconUrl() != null && ImageLoaderManager.getSharedInstance() != null)
                ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(summaryEntity.getIconUrl(), imageView, ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
            else if (imageView != null)
                imageView.setImageDrawable(null);

            TextView titleTv = (ResizableTextView) listView.findViewById(R.id.summary_title);
            // The global size is rounded, then 2 dp smaller is used. For example, a global size of
            // 15.6 rounds to 16 and the title is set to 14 dp.
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize()) - 2);
            if (summaryEntity.getTitle() != null)
                titleTv.setText(summaryEntity.getTitle());
            else
                titleTv.setText("");

            TextView sentAtTv = (ResizableTextView) listView.findViewById(R.id.summary_sent_at);
            // The sent time is 4 dp under the rounded global size; 15.6 gives 16 and then 12 dp.
            // The text is set only when the value is present.
            sentAtTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize()) - 4);
            if (summaryEntity.getSentAt() != null)
                sentAtTv.setText(summaryEntity.getSentAt());

            ImageView categoryIcon = (ImageView) listView.findViewById(R.id.category_icon);
            // Category ids 5 to 15, 17 and 18 map to fixed drawables. Any other id, 16 included,
            // clears the drawable.
            if (categoryIcon != null && summaryEntity.getCategoryId() != null)
                switch (summaryEntity.getCategoryId()) {
                    case 5:
                        categoryIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.fashion_category));
                        break;
                    case 6:
                        categoryIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.love_category));
                        break;
                    case 7:
                        categoryIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.makeup_category));
                        break;
                    case 8:
                        categoryIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.hairstyle_category));
                        break;
                    case 9:
                        categoryIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.nail_category));
                        break;
                    case 10:
                        categoryIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.beauty_category));
                        break;
                    case 11:
                        categoryIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.food_category));
                        break;
                    case 12:
                        categoryIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.travel_category));
                        break;
                    case 13:
                        categoryIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.lifestyle_category));
                        break;
                    case 14:
                        categoryIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.horoscope_category));
                        break;
                    case 15:
                        categoryIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.healthy_category));
                        break;
                    case 17:
                        categoryIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.cartoon_category));
                        break;
                    case 18:
                        categoryIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.cafe_category));
                        break;
                    default:
                        categoryIcon.setImageDrawable(null);
                        break;
                }
        }

        // The same view object is returned whether it was recycled or newly inflated.
        return listView;
    }
}
