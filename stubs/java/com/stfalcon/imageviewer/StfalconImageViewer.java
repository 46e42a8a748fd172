// Stand-in (stubs/): StfalconImageViewer, which no registry serves: a full-screen dialog with a
// ViewPager of images, each filled by the caller's ImageLoader, opened at the start position. With
// swipe-to-dismiss allowed, a vertical fling closes it; back always does.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

public class StfalconImageViewer<T> {
    private final Builder<T> builder;
    private Dialog dialog;

    private StfalconImageViewer(Builder<T> builder) {
        this.builder = builder;
    }

    public void show() {
        final Context context = builder.context;
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context) {
            private final GestureDetector flings = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    // Only a mostly vertical fling closes the viewer, and it closes at once with
                    // no animation; the library instead lets the image follow the drag and closes
                    // the viewer once it is dragged far enough.
                    if (!builder.swipeToDismiss || Math.abs(velocityY) <= Math.abs(velocityX)) return false;
                    dialog.dismiss();
                    return true;
                }
            });

            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                return flings.onTouchEvent(ev) || super.dispatchTouchEvent(ev);
            }
        };
        pager.setBackgroundColor(builder.backgroundColor);
        pager.setPageMargin(builder.imagesMargin);
        pager.setPadding(builder.containerPadding, builder.containerPadding, builder.containerPadding, builder.containerPadding);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return builder.images.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is a plain ImageView, so it cannot be zoomed, unlike the library,
                // where pinch and double-tap zoom the image.
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                builder.imageLoader.loadImage(imageView, builder.images.get(position));
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        pager.setCurrentItem(builder.startPosition, false);
        dialog.setContentView(pager);
        dialog.show();
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> imageLoader;
        private int startPosition;
        private int backgroundColor = 0xFF000000;
        private int imagesMargin;
        private int containerPadding;
        private boolean swipeToDismiss = true;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = images;
            this.imageLoader = imageLoader;
        }

        public Builder<T> withStartPosition(int position) {
            startPosition = position;
            return this;
        }

        public Builder<T> withBackgroundColorResource(int colorRes) {
            backgroundColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder<T> withImagesMargin(int dimenRes) {
            imagesMargin = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder<T> withContainerPadding(int dimenRes) {
            containerPadding = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder<T> allowSwipeToDismiss(boolean allow) {
            swipeToDismiss = allow;
            return this;
        }

        public StfalconImageViewer<T> show() {
            StfalconImageViewer<T> viewer = new StfalconImageViewer<>(this);
            viewer.show();
            return viewer;
        }
    }
}
