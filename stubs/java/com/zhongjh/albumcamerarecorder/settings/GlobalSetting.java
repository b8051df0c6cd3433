/*
 * Stand-in for AlbumCameraRecorder's GlobalSetting (the library is not served here). The library's own album,
 * camera and recorder screens are not reproduced: forResult starts the system picker for the allowed kinds
 * (several at once when the limits allow), offering video recording as well when the camera may record video,
 * and the result comes back to the activity's onActivityResult under the request code, to be read with
 * MultiMediaSetting.obtainLocalFileResult.
 */
package com.zhongjh.albumcamerarecorder.settings;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.zhongjh.common.engine.ImageEngine;
import com.zhongjh.common.entity.SaveStrategy;
import com.zhongjh.common.enums.MimeType;

import java.util.Set;

public class GlobalSetting {
    private final Activity activity;
    private final Set<MimeType> mimeTypes;
    private CameraSetting cameraSetting;
    private boolean imageEdit = true;
    private SaveStrategy saveStrategy;
    private ImageEngine imageEngine;
    private int maxImage = 1;
    private int maxVideo = 1;

    GlobalSetting(Activity activity, Set<MimeType> mimeTypes) {
        this.activity = activity;
        this.mimeTypes = mimeTypes;
    }

    public GlobalSetting cameraSetting(CameraSetting cameraSetting) {
        this.cameraSetting = cameraSetting;
        return this;
    }

    public GlobalSetting isImageEdit(boolean imageEdit) {
        this.imageEdit = imageEdit;
        return this;
    }

    public GlobalSetting allStrategy(SaveStrategy saveStrategy) {
        this.saveStrategy = saveStrategy;
        return this;
    }

    public GlobalSetting imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    /** A null per-kind limit falls back to maxSelectable; the already-chosen counts are subtracted. */
    public GlobalSetting maxSelectablePerMediaType(Integer maxSelectable, Integer maxImageSelectable, Integer maxVideoSelectable,
                                                  Integer maxAudioSelectable, int alreadyImageCount, int alreadyVideoCount,
                                                  int alreadyAudioCount) {
        int fallback = maxSelectable == null ? 0 : maxSelectable;
        maxImage = (maxImageSelectable == null ? fallback : maxImageSelectable) - alreadyImageCount;
        maxVideo = (maxVideoSelectable == null ? fallback : maxVideoSelectable) - alreadyVideoCount;
        return this;
    }

    public void forResult(int requestCode) {
        boolean image = mimeTypes.contains(MimeType.IMAGE) && maxImage > 0;
        boolean video = mimeTypes.contains(MimeType.VIDEO) && maxVideo > 0;
        if (!image && !video) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (image && video) {
            pick.setType("*/*");
            pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{MimeType.IMAGE.getPattern(), MimeType.VIDEO.getPattern()});
        } else {
            pick.setType(image ? MimeType.IMAGE.getPattern() : MimeType.VIDEO.getPattern());
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, Math.max(image ? maxImage : 0, 0) + Math.max(video ? maxVideo : 0, 0) > 1);
        Intent chooser = Intent.createChooser(pick, null);
        if (video && cameraSetting != null && cameraSetting.mimeTypes != null && cameraSetting.mimeTypes.contains(MimeType.VIDEO)) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_VIDEO_CAPTURE)});
        }
        activity.startActivityForResult(chooser, requestCode);
    }
}
