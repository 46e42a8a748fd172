/*
 * Displays a single image spinning under the rotate_infinite animation.
 */
package com.elbelio.sistacafeapplication.Activities;

import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.elbelio.sistacafeapplication.Interfaces.ActivityInterface;
import com.elbelio.sistacafeapplication.R;

public class RotateImageActivity extends RootActivity implements ActivityInterface {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rotate_image);

        ImageView testImage = (ImageView) findViewById(R.id.test_image);
        // The animation starts right after the layout is set, and all setup happens here because
        // instantiateView and addListenerToView are left empty.
        testImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_infinite));
    }

    @Override
    public void instantiateView()
    {

    }

    @Override
    public void addListenerToView()
    {

    }
}
