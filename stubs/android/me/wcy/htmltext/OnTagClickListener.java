// Stand-in for the JitPack-only library me.wcy:htmltext: only what this app calls.
package me.wcy.htmltext;

import android.content.Context;
import java.util.List;

/** Receives taps on the images and links of an HtmlText. */
public interface OnTagClickListener {

    /** imageUrlList holds the src of every image in document order; position is the tapped one. */
    void onImageClick(Context context, List<String> imageUrlList, int position);

    void onLinkClick(Context context, String url);
}
