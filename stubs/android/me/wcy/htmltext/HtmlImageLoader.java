// Stand-in for the JitPack-only library me.wcy:htmltext: only what this app calls.
package me.wcy.htmltext;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** Fetches the images of an HtmlText and supplies its placeholder drawables. */
public interface HtmlImageLoader {

    /** Starts loading url; the result must be reported to callback on the main thread. */
    void loadImage(String url, Callback callback);

    /** Shown while an image loads. */
    Drawable getDefaultDrawable();

    /** Shown when an image fails to load. */
    Drawable getErrorDrawable();

    /** Largest width in pixels for a loaded image; 0 or less means no limit. */
    int getMaxWidth();

    /** If true, loaded images narrower than getMaxWidth() are scaled up to it. */
    boolean fitWidth();

    interface Callback {
        void onLoadComplete(Bitmap bitmap);

        void onLoadFailed();
    }
}
