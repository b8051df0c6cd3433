/*
 * An LruCache of bitmaps keyed by string, with its size counted in kilobytes and reached through a
 * lazily created shared instance. The synchronized cache, read and remove methods all act on that
 * shared instance rather than on the receiver, so getInstance must have run before they are
 * called. Keys that are null, empty or blank are refused, and removing an entry recycles its
 * bitmap, so no caller may draw it afterwards.
 */
package app.util;

import android.graphics.Bitmap;
import android.util.LruCache;

public class BitmapCache extends LruCache<String,Bitmap> {

    public static BitmapCache instance;

    /**
     * Heap limit in kilobytes; getInstance gives the cache a fifth of it, e.g. a 256 MB heap gives
     * 262144 / 5 = 52428 KB.
     */
    public static int maxCacheSize=(int) (Runtime.getRuntime().maxMemory() / 1024);

    public static BitmapCache getInstance(){
        if(instance==null){
            instance=new BitmapCache(maxCacheSize/5);
        }
        return instance;
    }


    /**
     * Construct a new cache that will hold at most {@code maxSize} values.
     */
    public BitmapCache(int maxSize) {
        super(maxSize);
    }

    public synchronized void cacheBitmap(String key,Bitmap bitmap)
    {
        if(isAnyKeyEmpty(key)|| bitmap==null)
            return;

        // An existing entry wins: a second bitmap for the same key is dropped, not swapped in.
        Bitmap cachedBitmap= instance.get(key);
        if(cachedBitmap!=null)
            return;

        instance.put(key,bitmap);


    }

    public void clearCache(){
        if(instance.size()>0){
            instance.evictAll();
        }
    }


    @Override
    public void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
        super.entryRemoved(evicted, key, oldValue, newValue);
    }

    public synchronized  Bitmap getCachedBitmap(String key)
    {
        if(isAnyKeyEmpty(key))
            return null;

        Bitmap bitmap=instance.get(key);
        // A recycled bitmap is reported as absent but stays in the cache.
        if(bitmap==null||bitmap.isRecycled())
            return null;

        return bitmap;
    }

    public boolean isAnyKeyEmpty(String... keys)
    {
        if(keys==null)
            return true;

        for (String key:keys) {
            if(key==null|| key.isEmpty()|| key.trim().isEmpty())
                return true;
        }

        return false;
    }

    @Override
    public int sizeOf(String key, Bitmap value) {
        // Counted in kilobytes to match the cache limit, e.g. a 100×100 ARGB_8888 bitmap gives 400
        // × 100 / 1024 = 39.
        int size=value.getRowBytes()*value.getHeight()/1024;
        return size;
    }

    public synchronized void removeCachedBitmap(String key)
    {
        if(isAnyKeyEmpty(key))
            return;

        Bitmap removedBitmap= instance.remove(key);
        if(removedBitmap==null||removedBitmap.isRecycled())
            return;

        removedBitmap.recycle();
    }

}
