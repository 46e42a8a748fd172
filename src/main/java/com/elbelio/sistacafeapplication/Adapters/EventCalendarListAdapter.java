/*
 * Fills each row of an event list from an EventEntity: a title, a picture, a date range, body
 * text, and "more detail" and share actions. A field that is null, or that holds the literal
 * string "null", is treated as missing: its text is cleared, or the listeners are removed. Row
 * views are recycled, so every branch resets whatever the other branch might have set. For the
 * picture this includes its original layout params, which are kept in the view's tag under
 * R.id.image. The context must be an Activity, because the fallback picture is sized from its
 * window.
 */
package com.elbelio.sistacafeapplication.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elbelio.sistacafeapplication.Activities.OtherActivity;
import com.elbelio.sistacafeapplication.Entities.EventEntity;
import com.elbelio.sistacafeapplication.Helpers.ImageLoaderManager;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

import java.util.ArrayList;

public class EventCalendarListAdapter extends ArrayAdapter<EventEntity> {

    private Context context;

    public EventCalendarListAdapter(Context context, ArrayList<EventEntity> eventEntityArrayList){
        super(context, R.layout.row_event_calendar_layout, eventEntityArrayList);

        this.context = context;
    }

    public void log(String message){
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        if(convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_event_calendar_layout, parent, false);
        }

        LinearLayout linearLayout = (LinearLayout) convertView.findViewById(R.id.linearLayout);

        // getItem can return null, in which case the recycled or inflated view is returned with
        // its previous content.
        final EventEntity eventEntity = getItem(position);
        if(eventEntity != null){
            if(eventEntity.getTitle() != null && !eventEntity.getTitle().equals("null")) {
                ResizableTextView title = (ResizableTextView) convertView.findViewById(R.id.title);
                // Title text is drawn 4 dip larger than the app-wide ResizableTextView size,
                // rounded to a whole number first.
                title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize()) + 4);
                title.setText(eventEntity.getTitle());
            }
            else {
                ((ResizableTextView) convertView.findViewById(R.id.title)).setText("");
            }

            ImageView eventImage = (ImageView) convertView.findViewById(R.id.image);
            if(eventEntity.getImageUrl() != null && !eventEntity.getImageUrl().equals("null")) {
                // The tag holds the layout params saved the first time this view showed the
                // fallback square. They are put back so that a loaded picture uses the layout's
                // own sizing and not the forced square.
                Object originalParams = eventImage.getTag(R.id.image);
                if(originalParams != null)
                    eventImage.setLayoutParams((ViewGroup.LayoutParams) originalParams);
                // Removes the default_event background that a fallback bind may have left on this
                // recycled view.
                eventImage.setBackgroundResource(0);
                ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(eventEntity.getImageUrl(), eventImage, ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
            }
            else{
                // No image: show the default picture as a square of screen width
                Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
                int width = display.getWidth();
                // The original params are saved only once, so a second fallback bind does not
                // overwrite them with the square params.
                if(eventImage.getTag(R.id.image) == null)
                    eventImage.setTag(R.id.image, eventImage.getLayoutParams());
                // Stops any image load still pending for this recycled view, so a late result
                // cannot replace the fallback picture.
                ImageLoaderManager.getSharedInstance().getImageLoaderInstance().cancelDisplayTask(eventImage);
                eventImage.setImageDrawable(null);
                // A square as wide as the screen, for example 1080 by 1080 pixels on a screen 1080
                // pixels wide, shown through the background drawable.
                eventImage.setLayoutParams(new LinearLayout.LayoutParams(width, width));
                eventImage.setBackgroundResource(R.drawable.default_event);
                eventImage.invalidate();
            }

            if(eventEntity.getStartDate() != null && !eventEntity.getStartDate().equals("null") && eventEntity.getEndDate() != null && !eventEntity.getEndDate().equals("null")){
                ResizableTextView dateRange = (ResizableTextView) convertView.findViewById(R.id.dateRange);
                dateRange.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.round(ResizableTextView.getGlobalTextSize()) + 2);
                // Both dates must be present; if they are equal only one is shown, otherwise the
                // row reads "start - end".
                if(eventEntity.getStartDate().equals(eventEntity.getEndDate()))
                    dateRange.setText(eventEntity.getStartDate());
                else
                    dateRange.setText(eventEntity.getStartDate() + " - " + eventEntity.getEndDate());
            }
            else {
                ((ResizableTextView) convertView.findViewById(R.id.dateRange)).setText("");
            }

            if(eventEntity.getText() != null && !eventEntity.getText().equals("null")) {
                ResizableTextView text = (ResizableTextView) convertView.findViewById(R.id.text);
                text.setText(eventEntity.getText());
            }
            else {
                ((ResizableTextView) convertView.findViewById(R.id.text)).setText("");
            }

            ResizableTextView moreDetail = (ResizableTextView) convertView.findViewById(R.id.moreDetail);
            final ResizableTextView shareEvent = (ResizableTextView) convertView.findViewById(R.id.shareEvent);

            // Both actions need the event URL: one opens OtherActivity with the URL and url_type
            // 3, the other sends the URL as plain text through a share chooser.
            if(eventEntity.getUrl() != null && !eventEntity.getUrl().equals("null")) {
                moreDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent openOtherIntent = new Intent(context, OtherActivity.class);
                        openOtherIntent.putExtra("other_url", eventEntity.getUrl());
                        openOtherIntent.putExtra("url_type", 3);
                        context.startActivity(openOtherIntent);
                    }
                });

                shareEvent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TEXT,eventEntity.getUrl() );
                        context.startActivity(Intent.createChooser(sendIntent,"Share with ..."));
                    }
                });
            }
            else {
                // The listeners are cleared so that a recycled row without a URL does not keep the
                // click actions of the event it showed before.
                moreDetail.setOnClickListener(null);
                shareEvent.setOnClickListener(null);
            }
        }

        return convertView;
    }
}
