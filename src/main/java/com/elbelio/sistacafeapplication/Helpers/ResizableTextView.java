/*
 * A TextView whose text size comes from one value shared by every instance and whose font, except
 * on some devices, is loaded from the app's assets. Each constructor sets the shared size and then
 * applies the Kanit-Light face. The CSPraJad methods swap the face and add 4 to the size. The
 * static setter affects only views built or restyled afterwards, not views already sized.
 */
package com.elbelio.sistacafeapplication.Helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

public class ResizableTextView extends TextView{

    /**
     * Size in sp, since TextView.setTextSize(float) uses scaled pixels; it is static, so all
     * instances share it, and it defaults to 16.
     */
    private static float textSize = 16;

    public ResizableTextView(Context context) {
        super(context);
        setTextSize(textSize);
        setTypeFaceIfMetCondition();
    }

    public ResizableTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setTextSize(textSize);
        setTypeFaceIfMetCondition();
    }

    public ResizableTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setTextSize(textSize);
        setTypeFaceIfMetCondition();
    }

    public void setTypeFaceIfMetCondition () {

        // Devices whose model starts with i-mobile, or whose manufacturer starts with zte, dtac or
        // symphony, keep the system font; all three typeface methods use the same check.
        if (!Build.MODEL.toLowerCase().startsWith("i-mobile") &&
                !Build.MANUFACTURER.toLowerCase().startsWith("zte") &&
                !Build.MANUFACTURER.toLowerCase().startsWith("dtac") &&
                !Build.MANUFACTURER.toLowerCase().startsWith("symphony")){
            this.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Light.ttf"));
        }
    }

    public void setTypeFacePraJad () {

        if (!Build.MODEL.toLowerCase().startsWith("i-mobile") &&
                !Build.MANUFACTURER.toLowerCase().startsWith("zte") &&
                !Build.MANUFACTURER.toLowerCase().startsWith("dtac") &&
                !Build.MANUFACTURER.toLowerCase().startsWith("symphony")){
            this.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/CSPraJad.otf"));
            // With the default of 16 this sets 20 sp; on the excluded devices neither the face nor
            // the size changes.
            this.setTextSize(textSize + 4);
        }
    }

    public void setTypeFacePraJadBold () {

        if (!Build.MODEL.toLowerCase().startsWith("i-mobile") &&
                !Build.MANUFACTURER.toLowerCase().startsWith("zte") &&
                !Build.MANUFACTURER.toLowerCase().startsWith("dtac") &&
                !Build.MANUFACTURER.toLowerCase().startsWith("symphony")){
            this.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/CSPraJad-bold.otf"));
            this.setTextSize(textSize + 4);
        }
    }

    public static void setGlobalTextSize(float sizeInSp){
        textSize = sizeInSp;
    }

    public static float getGlobalTextSize(){
        return textSize;
    }

}
