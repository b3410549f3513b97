// Stand-in for the JitPack-only library me.wcy:htmltext: only what this app calls.
package me.wcy.htmltext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Renders HTML into a TextView with android.text.Html, loading images and handling taps. */
public class HtmlText {
    private final String source;
    private HtmlImageLoader loader;
    private OnTagClickListener listener;

    private HtmlText(String source) {
        this.source = source == null ? "" : source;
    }

    public static HtmlText from(String source) {
        return new HtmlText(source);
    }

    public HtmlText setImageLoader(HtmlImageLoader loader) {
        this.loader = loader;
        return this;
    }

    public HtmlText setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void into(final TextView textView) {
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String src) {
                final SwapDrawable holder = new SwapDrawable();
                if (loader == null) return holder; // no loader: the image is skipped (0x0)
                holder.swap(loader.getDefaultDrawable(), loader);
                loader.loadImage(src, new HtmlImageLoader.Callback() {
                    @Override
                    public void onLoadComplete(Bitmap bitmap) {
                        holder.swap(new BitmapDrawable(textView.getResources(), bitmap), loader);
                        textView.setText(textView.getText()); // lay out again at the new size
                    }

                    @Override
                    public void onLoadFailed() {
                        holder.swap(loader.getErrorDrawable(), loader);
                        textView.setText(textView.getText());
                    }
                });
                return holder;
            }
        };
        Spanned parsed = Build.VERSION.SDK_INT >= 24
                ? Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, imageGetter, null)
                : Html.fromHtml(source, imageGetter, null);
        SpannableStringBuilder text = new SpannableStringBuilder(parsed);
        if (listener != null) {
            addClickSpans(text, textView.getContext());
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(text);
    }

    private void addClickSpans(final SpannableStringBuilder text, final Context context) {
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        Arrays.sort(images, (a, b) -> text.getSpanStart(a) - text.getSpanStart(b));
        final List<String> urls = new ArrayList<>(); // filled completely before any tap
        for (int i = 0; i < images.length; i++) {
            final int position = i;
            urls.add(images[i].getSource());
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onImageClick(context, urls, position);
                }
            }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        for (URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
            final String url = link.getURL();
            int start = text.getSpanStart(link);
            int end = text.getSpanEnd(link);
            int flags = text.getSpanFlags(link);
            text.removeSpan(link);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onLinkClick(context, url);
                }
            }, start, end, flags);
        }
    }

    /** Stands in an ImageSpan for an image whose drawable (and size) changes as it loads. */
    private static final class SwapDrawable extends Drawable {
        private Drawable inner;

        /** Shows d, scaled down to loader.getMaxWidth() (or up to it when fitWidth() is true). */
        void swap(Drawable d, HtmlImageLoader loader) {
            inner = d;
            int width = d == null ? 0 : Math.max(0, d.getIntrinsicWidth());
            int height = d == null ? 0 : Math.max(0, d.getIntrinsicHeight());
            int maxWidth = loader.getMaxWidth();
            if (maxWidth > 0 && width > 0 && (width > maxWidth || loader.fitWidth())) {
                height = Math.round(height * (float) maxWidth / width);
                width = maxWidth;
            }
            if (d != null) d.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
        }

        @Override
        public void draw(Canvas canvas) {
            if (inner != null) inner.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
