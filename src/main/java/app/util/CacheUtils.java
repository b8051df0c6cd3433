/*
 * Deletes and measures the app's internal cache directory and, when external storage is mounted,
 * its external cache directory. clearAllCache and getCacheSize both walk those two directories
 * with the recursive helpers, and getCacheSize passes the summed byte count to formatSize for
 * display.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CacheUtils {
    /*
     * 清空目录
     */
    public static boolean clearAllCache(Context context) {
        boolean ret;
        // When external storage is mounted the result reports success only if both directories
        // were deleted.
        ret = CacheUtils.deleteRecursively(context.getCacheDir());
        boolean externalStorageState = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (externalStorageState)
        {
            ret = CacheUtils.deleteRecursively(context.getExternalCacheDir()) && ret;
        }

        return ret;
    }

    /**
     * 递归删除文件夹及其根目录
     */
    public static boolean deleteRecursively(File dir)
    {
        // Children go first because File.delete removes a directory only once it is empty; the
        // first child that fails stops the walk and returns false, leaving later entries in place.
        if (dir != null && dir.isDirectory())
        {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++)
            {
                boolean ret = deleteRecursively(new File(dir, children[i]));
                if (!ret)
                {
                    return false;
                }
            }

        }
        return dir == null || dir.delete();
    }


    /**
     * 获取文件夹下面文件的大小
     */
    public static long getFolderSize(File f) throws Exception {
        long size = 0;
        try
        {
            // Any exception inside, such as listFiles returning null for an unreadable path, is
            // printed and the sum gathered so far is returned.
            File[] listFiles = f.listFiles();
            for (int i = 0; i < listFiles.length; i++)
            {
                size += listFiles[i].isDirectory()
                        ? getFolderSize(listFiles[i])
                        : listFiles[i].length();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 获取缓存大小
     */
    public static String getCacheSize(Context context) throws Exception {
        //内部存储/data/data/包名/cache
        File cacheFile = context.getCacheDir();
        long cacheSize = CacheUtils.getFolderSize(cacheFile);
        boolean externalStorageState = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (externalStorageState) {
            //外部存储/storage/emulated/0/Android/data/包名/cache
            File externalCacheDir = context.getExternalCacheDir();
            cacheSize += getFolderSize(externalCacheDir);
        }
        return CacheUtils.formatSize(cacheSize);
    }

    /*
     * @param size 字节数
     */
    public static String formatSize(long size) {
        String str = "";
        // Example: 1,572,864 bytes gives kb 1536, m 1 and k 512, so the text is 1.50M.
        long kb = size / 1024;
        int m = (int) (kb / 1024);
        int k = (int) (kb % 1024);
        str = m + "." + String.format("%02d", k * 100 / 1024) + "M";
        return str;
    }
}
