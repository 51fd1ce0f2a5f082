/*
 * A deprecated FrameLayout whose constructor only passes the context to FrameLayout. It also
 * exposes setters for ad media content and an image scale type.
 */
package app.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.RecentlyNonNull;

import app.media.AdMediaContent;

@Deprecated
public class MediaContainerView extends FrameLayout {
    public MediaContainerView(@RecentlyNonNull Context context) {
        super(context);
    }

    public void setMediaContent(@RecentlyNonNull AdMediaContent mediaContent) {
    }

    public void setImageScaleType(@RecentlyNonNull ImageView.ScaleType scaleType) {
    }
}
