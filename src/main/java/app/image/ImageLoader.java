/*
 * Shows animated images from the app's assets in a Fresco SimpleDraweeView. loadGif points the view at
 * asset:///<assetName> with auto-play on, so the animation starts as soon as it is loaded; a null view is
 * ignored.
 */
package app.image;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

public class ImageLoader {

    public static void loadGif(String assetName, SimpleDraweeView view) {
        if (view == null) {
            return;
        }
        view.setController(Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("asset:///" + assetName))
                .setAutoPlayAnimations(true)
                .build());
    }
}
