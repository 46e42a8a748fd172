// Stand-in (stubs/): StfalconImageViewer's image loader callback (see StfalconImageViewer).
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
