/*
 * Adapts java.net.URL models to whatever GlideUrl-to-InputStream loader is registered. The factory
 * asks the MultiModelLoaderFactory for that loader, and each request wraps the URL in a GlideUrl
 * and passes width, height and options through unchanged.
 */
package app.glide.url;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

public class UrlModelLoader implements ModelLoader<URL, InputStream> {
    public final ModelLoader<GlideUrl, InputStream> modelLoader;

    public static class Factory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        @NonNull
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UrlModelLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }

    public UrlModelLoader(ModelLoader<GlideUrl, InputStream> modelLoader2) {
        this.modelLoader = modelLoader2;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull URL url, int width, int height, @NonNull Options options) {
        return this.modelLoader.buildLoadData(new GlideUrl(url), width, height, options);
    }

    @Override
    public boolean handles(@NonNull URL url) {
        // Every URL is accepted here; whether it can actually be fetched is left to the wrapped
        // loader.
        return true;
    }
}
