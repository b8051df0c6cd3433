/*
 * Album selection callback that compresses the picked images before handing them on. onResult runs every
 * picked path through Luban (GIFs and files of 100 KB or less are passed through unchanged) and, once all are
 * done, calls onCompressSuccess with the files in pick order; the first failure calls onCompressError instead,
 * and the remaining results are then dropped. A cancelled pick calls neither.
 */
package callback;

import android.content.Context;
import android.text.TextUtils;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public abstract class CompressCallback extends SelectCallback {
    private final Context context;

    public CompressCallback(Context context) {
        this.context = context;
    }

    /** 全部压缩完成，顺序与选取顺序一致 */
    public abstract void onCompressSuccess(List<File> files);

    /** 任一张压缩失败 */
    public abstract void onCompressError(Throwable e);

    @Override
    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
        if (photos == null || photos.isEmpty()) {
            onCompressSuccess(new ArrayList<>());
            return;
        }
        final File[] results = new File[photos.size()];
        final int[] pending = {photos.size()};
        final boolean[] failed = {false};
        for (int i = 0; i < photos.size(); i++) {
            final int index = i;
            Luban.with(context)
                    .load(photos.get(i).path)
                    .ignoreBy(100)
                    .filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            if (failed[0]) {
                                return;
                            }
                            results[index] = file;
                            if (--pending[0] == 0) {
                                onCompressSuccess(new ArrayList<>(Arrays.asList(results)));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (failed[0]) {
                                return;
                            }
                            failed[0] = true;
                            onCompressError(e);
                        }
                    })
                    .launch();
        }
    }

    @Override
    public void onCancel() {
    }
}
