/*
 * Stand-in for EasyPhotos' AlbumBuilder (the library is not served here). The library's own album screen is not
 * reproduced: start() opens the system picker (images, or videos with onlyVideo(); several at once when the count
 * allows), plus the camera when isShowCamera and a FileProvider authority are set, from a headless fragment.
 * Each picked item is copied into the app's cache so it has a file path, and the callback gets the Photos, or
 * onCancel when nothing was picked. Already selected photos only lower the number that may still be picked.
 */
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class AlbumBuilder {
    private static final String TAG = "com.huantansheng.easyphotos.AlbumFragment";
    private static final int REQUEST_PICK = 0x6a1b;

    private final FragmentActivity activity;
    private final boolean isShowCamera;
    private final ImageEngine imageEngine;
    private String authority;
    private int count = 1;
    private boolean onlyVideo;
    private ArrayList<Photo> selectedPhotos = new ArrayList<>();

    /**
     * The isShowGif argument is dropped and imageEngine is only stored, never called. In
     * EasyPhotos the first decides whether GIFs are listed in the album, and the second draws the
     * album's thumbnails.
     */
    public AlbumBuilder(FragmentActivity activity, boolean isShowCamera, boolean isShowGif, ImageEngine imageEngine) {
        this.activity = activity;
        this.isShowCamera = isShowCamera;
        this.imageEngine = imageEngine;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        this.authority = authority;
        return this;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> selectedPhotos) {
        this.selectedPhotos = selectedPhotos == null ? new ArrayList<>() : selectedPhotos;
        return this;
    }

    public AlbumBuilder onlyVideo() {
        this.onlyVideo = true;
        return this;
    }

    public void start(SelectCallback callback) {
        int remaining = Math.max(1, count - selectedPhotos.size());
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType(onlyVideo ? "video/*" : "image/*");
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, remaining > 1);
        File cameraFile = null;
        Intent chooser = Intent.createChooser(pick, null);
        if (isShowCamera && authority != null) {
            try {
                File dir = new File(activity.getCacheDir(), "easyPhotos");
                dir.mkdirs();
                cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + (onlyVideo ? ".mp4" : ".jpg"));
                Uri output = FileProvider.getUriForFile(activity, authority, cameraFile);
                Intent capture = new Intent(onlyVideo ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
                capture.putExtra(MediaStore.EXTRA_OUTPUT, output);
                capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
            } catch (RuntimeException e) {
                cameraFile = null;
            }
        }
        AlbumFragment fragment = new AlbumFragment();
        fragment.request = chooser;
        fragment.cameraFile = cameraFile;
        fragment.limit = remaining;
        fragment.callback = callback;
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment old = fm.findFragmentByTag(TAG);
        if (old != null) {
            fm.beginTransaction().remove(old).commitNowAllowingStateLoss();
        }
        fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
    }

    /** Headless fragment that starts the picker and turns its result into Photos. */
    public static class AlbumFragment extends Fragment {
        Intent request;
        File cameraFile;
        int limit;
        SelectCallback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            startActivityForResult(request, REQUEST_PICK);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK) {
                return;
            }
            ArrayList<Photo> photos = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK) {
                Context context = requireContext();
                List<Uri> uris = new ArrayList<>();
                if (data != null) {
                    ClipData clip = data.getClipData();
                    if (clip != null) {
                        for (int i = 0; i < clip.getItemCount(); i++) {
                            uris.add(clip.getItemAt(i).getUri());
                        }
                    } else if (data.getData() != null) {
                        uris.add(data.getData());
                    }
                }
                // The system picker takes no upper bound, so items past limit are silently dropped
                // here in the order the picker returned them. EasyPhotos' own album stops the user
                // from selecting more than the count instead.
                for (Uri uri : uris) {
                    if (photos.size() >= limit) {
                        break;
                    }
                    Photo photo = toPhoto(context, uri);
                    if (photo != null) {
                        photos.add(photo);
                    }
                }
                if (photos.isEmpty() && cameraFile != null && cameraFile.length() > 0) {
                    Uri uri = Uri.fromFile(cameraFile);
                    String type = cameraFile.getName().endsWith(".mp4") ? "video/mp4" : "image/jpeg";
                    photos.add(new Photo(cameraFile.getName(), uri, cameraFile.getAbsolutePath(), type,
                            type.startsWith("video/") ? duration(cameraFile.getAbsolutePath()) : 0));
                }
            }
            SelectCallback cb = callback;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (cb == null) {
                return;
            }
            if (photos.isEmpty()) {
                cb.onCancel();
            } else {
                cb.onResult(photos, false);
            }
        }

        private static Photo toPhoto(Context context, Uri uri) {
            ContentResolver resolver = context.getContentResolver();
            String type = resolver.getType(uri);
            String name = null;
            try (Cursor c = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (c != null && c.moveToFirst()) {
                    name = c.getString(0);
                }
            } catch (RuntimeException ignored) {
                // no display name: a generated one is used
            }
            if (name == null) {
                name = "picked_" + System.currentTimeMillis();
            }
            if (type == null) {
                type = name.toLowerCase().endsWith(".mp4") ? "video/mp4" : "image/jpeg";
            }
            File dir = new File(context.getCacheDir(), "easyPhotos");
            dir.mkdirs();
            File file = new File(dir, System.currentTimeMillis() + "_" + name.replace('/', '_'));
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    return null;
                }
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            } catch (Exception e) {
                return null;
            }
            long duration = type.startsWith("video/") ? duration(file.getAbsolutePath()) : 0;
            return new Photo(name, uri, file.getAbsolutePath(), type, duration);
        }

        private static long duration(String path) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                return d == null ? 0 : Long.parseLong(d);
            } catch (RuntimeException e) {
                return 0;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing to release
                }
            }
        }
    }
}
