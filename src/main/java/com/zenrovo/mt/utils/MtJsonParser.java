/*
 * Keeps six local JSON catalogues (masks, expressions, stickers, atmospheres, green screens,
 * portraits) on disk and loads each one into a manager object. A single lazily created instance
 * owns a cached thread pool that does all file work, and a Handler that carries results back to
 * the thread that first created the instance. Files are written either from bundled assets
 * (resetFile) or from downloaded text (the Download methods). Each get loader reads its file,
 * parses it with Gson, stores the manager in a field and then posts the list to its
 * callback. After that, the getAll and get Manager accessors return the cached data.
 */
package com.zenrovo.mt.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zenrovo.mt.model.MtAtmosphere;
import com.zenrovo.mt.model.MtAtmosphereManager;
import com.zenrovo.mt.model.MtDynamicSticker;
import com.zenrovo.mt.model.MtDynamicStickerManager;
import com.zenrovo.mt.model.MtExpression;
import com.zenrovo.mt.model.MtExpressionManager;
import com.zenrovo.mt.model.MtGreenScreen;
import com.zenrovo.mt.model.MtGreenScreenManager;
import com.zenrovo.mt.model.MtMask;
import com.zenrovo.mt.model.MtMaskManager;
import com.zenrovo.mt.model.MtPortrait;
import com.zenrovo.mt.model.MtPortraitManager;
import com.zenrovo.sdk.MtSDK;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.gson.reflect.TypeToken;

public class MtJsonParser {

    /**
     * Each path joins an MtSDK directory with a fixed file name. They are evaluated once, when the
     * singleton is constructed, so MtSDK.get() must already return its directories by the first
     * getInstance call.
     */
    private final String PATH_MASK = MtSDK.get().getMaskPath() + File.separator + "masks.json";
    private final String PATH_EXPRESSION = MtSDK.get().getExpressionPath() + File.separator + "expressions.json";
    private final String PATH_STICKER = MtSDK.get().getStickerPath() + File.separator + "stickers.json";
    private final String PATH_ATMOSPHERE = MtSDK.get().getAtmospherePath() + File.separator + "atmospheres.json";
    private final String PATH_GREEN_SCREEN = MtSDK.get().getGreenScreenPath() + File.separator + "greenscreens.json";
    private final String PATH_PORTRAITS = MtSDK.get().getPortraitPath() + File.separator + "portraits.json";
    /**
     * All managers start null and are assigned only by the matching loader after a non-empty file
     * is parsed; until then every accessor below returns null.
     */
    private MtMaskManager maskManager;
    private MtExpressionManager expressionManager;
    private MtDynamicStickerManager dynamicStickerManager;
    private MtAtmosphereManager atmosphereManager;
    /**
     * A cached pool may run each execute call on a separate thread, so queued file tasks run
     * concurrently; modifyFile and getFileString lock the instance, so a read never sees a
     * half-written file.
     */
    ExecutorService cachedThreadPool;
    private MtPortraitManager portraitManager;
    private MtGreenScreenManager greenScreenManager;
    /**
     * A Handler built with no arguments binds to the Looper of the constructing thread, so every
     * callback is posted back to whichever thread first called getInstance; constructing on a
     * thread without a Looper throws.
     */
    private final Handler mHandler;

    private static MtJsonParser instance;

    private MtJsonParser() {
        cachedThreadPool = Executors.newCachedThreadPool();
        mHandler = new Handler();
    }

    /**
     * The outer check skips locking once the instance exists; the inner check stops two threads
     * that both saw null from building two instances.
     */
    public static MtJsonParser getInstance() {
        if (instance == null) {
            synchronized (MtJsonParser.class) {
                if (instance == null) {
                    instance = new MtJsonParser();
                }
            }
        }
        return instance;
    }

    /**
     * Passing append=false truncates the file first, so afterwards it holds exactly content. An
     * IOException is printed and swallowed, so callers get no signal; a failure after opening can
     * leave the file empty or partly written.
     */
    private synchronized void modifyFile(String content, String path) {
        try {
            BufferedWriter bw;
            FileWriter fw = new FileWriter(path, false);
            bw = new BufferedWriter(fw);
            bw.append(content);
            bw.flush();
            bw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads line by line and joins the lines with no separator, e.g. the lines "{", "\"a\":1", "}"
     * become {"a":1}. JSON parses the same because newlines outside strings are only whitespace. A
     * missing or unreadable file yields an empty string or what was read so far, and the loaders
     * treat empty as nothing to load.
     */
    private synchronized String getFileString(String path) {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            String line;
            File file = new File(path);
            // A missing file makes this throw FileNotFoundException, which the catch below handles
            // while reader is still null, so the finally block skips close.
            FileInputStream fis = new FileInputStream(file);
            reader = new BufferedReader(new InputStreamReader(fis));
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    /**
     * Restores all six catalogues from copies bundled in the app assets. One background task
     * overwrites each matching file in turn. The call returns at once with no completion signal,
     * so a loader started right after may read a file either before or after it is rewritten.
     */
    public void resetFile(final Context context) {
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // 重置贴纸
                String jsonString = getJsonString(context, "zenrovo/sticker/stickers.json");
                // If an asset cannot be opened, getJsonString returns an empty string and
                // modifyFile still truncates the local file, after which the matching loader finds
                // nothing and never calls back.
                modifyFile(jsonString, PATH_STICKER);

                // 重置表情
                jsonString = getJsonString(context, "zenrovo/expression/expressions.json");
                modifyFile(jsonString, PATH_EXPRESSION);

                // 重置模板
                jsonString = getJsonString(context, "zenrovo/mask/masks.json");
                modifyFile(jsonString, PATH_MASK);

                // 重置氛围
                jsonString = getJsonString(context, "zenrovo/atmosphere/atmospheres.json");
                modifyFile(jsonString, PATH_ATMOSPHERE);

                // 重置人像
                jsonString = getJsonString(context, "zenrovo/portrait/portraits.json");
                modifyFile(jsonString, PATH_PORTRAITS);

                // 重置绿幕背景
                jsonString = getJsonString(context, "zenrovo/greenscreen/greenscreens.json");
                modifyFile(jsonString, PATH_GREEN_SCREEN);
            }
        });
    }

    /**
     * Uses the same line-joining read as getFileString but opens an asset-relative path through
     * AssetManager; an open failure gives an empty string.
     */
    private String getJsonString(Context context, String path) {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            String line;
            AssetManager assetManager = context.getAssets();
            reader = new BufferedReader(new InputStreamReader(assetManager.open(path)));
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    /**
     * 贴纸.json下载修改本地贴纸文件
     */
    public void stickerDownload(final String content) {
        // The text is written verbatim with no JSON check, so malformed content only shows up
        // later, when getDynamicStickers tries to parse it.
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                modifyFile(content, PATH_STICKER);
            }
        });
    }

    /**
     * 表情.json下载修改本地表情文件
     */
    public void expressionDownload(final String content) {
        // Same asynchronous verbatim overwrite as stickerDownload, targeting the file that
        // getExpressions reads.
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                modifyFile(content, PATH_EXPRESSION);
            }
        });
    }

    /**
     * 模板.json下载修改本地模板文件
     */
    public void maskDownload(final String content) {
        // Overwrites the masks file that getMasks reads, off the calling thread.
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                modifyFile(content, PATH_MASK);
            }
        });
    }

    /**
     * 氛围.json下载修改本地氛围文件
     */
    public void atmosphereDownload(final String content) {
        // Overwrites the atmospheres file that getAtmospheres reads, off the calling thread.
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                modifyFile(content, PATH_ATMOSPHERE);
            }
        });
    }

    /**
     * 绿幕背景.json下载修改本地绿幕背景文件
     */
    public void greenScreenDownload(final String content) {
        // Overwrites the green screen file that getGreenScreens reads, off the calling thread.
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                modifyFile(content, PATH_GREEN_SCREEN);
            }
        });
    }

    /**
     * 人像.json下载修改本地人像文件
     */
    public void portraitsDownload(final String content) {
        // Overwrites the portraits file that getPortraits reads, off the calling thread.
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                modifyFile(content, PATH_PORTRAITS);
            }
        });
    }

    /**
     * Non-blocking read of the cache: returns null before getMasks has parsed the file at least
     * once, otherwise the list from the last parse.
     */
    public List<MtMask> getAllMasks() {
        if (maskManager != null) {
            return maskManager.getMasks();
        }
        return null;
    }

    /**
     * Reads PATH_MASK on the pool, parses it into an MtMaskManager, replaces the cached field and
     * posts the list to mHandler's thread. If the file is empty or missing the callback is never
     * invoked, so callers must not rely on it firing.
     */
    public void getMasks(final MtCallback<List<MtMask>> callback) {
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                String fileString = getFileString(PATH_MASK);
                if (!TextUtils.isEmpty(fileString)) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<MtMaskManager>() {
                    }.getType();
                    // The field is set on the pool thread before the post, so by the time the
                    // callback runs, getAllMasks and getMaskManager already return the new data.
                    try {
                        maskManager = gson.fromJson(fileString, type);
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                        return;
                    }
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A null callback is accepted; the parse still refreshes the cached
                            // manager, so this can be used just to preload.
                            if (callback != null) {
                                callback.callback(maskManager.getMasks());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns the manager from the last successful getMasks, or null before one has finished.
     */
    public MtMaskManager getMaskManager() {
        if (maskManager != null) {
            return maskManager;
        }
        return null;
    }

    /**
     * Returns null until getExpressions has parsed a non-empty file, otherwise that parse's list.
     */
    public List<MtExpression> getAllExpressions() {
        if (expressionManager != null) {
            return expressionManager.getExpressions();
        }
        return null;
    }

    /**
     * Same background read, parse, cache, then post flow as getMasks, for PATH_EXPRESSION; an
     * empty or missing file means no callback.
     */
    public void getExpressions(final MtCallback<List<MtExpression>> callback) {
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                String fileString = getFileString(PATH_EXPRESSION);
                if (!TextUtils.isEmpty(fileString)) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<MtExpressionManager>() {
                    }.getType();
                    try {
                        expressionManager = gson.fromJson(fileString, type);
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                        return;
                    }
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.callback(expressionManager.getExpressions());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns the manager from the last successful getExpressions, or null before one has
     * finished.
     */
    public MtExpressionManager getExpressionManager() {
        if (expressionManager != null) {
            return expressionManager;
        }
        return null;
    }

    /**
     * Returns null until getDynamicStickers has parsed a non-empty file.
     */
    public List<MtDynamicSticker> getAllDynamicStickers() {
        if (dynamicStickerManager != null) {
            return dynamicStickerManager.getStickers();
        }
        return null;
    }

    /**
     * Same flow as getMasks over the stickers file; stickerDownload and resetFile are what change
     * the data it loads.
     */
    public void getDynamicStickers(final MtCallback<List<MtDynamicSticker>> callback) {
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                String fileString = getFileString(PATH_STICKER);
                if (!TextUtils.isEmpty(fileString)) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<MtDynamicStickerManager>() {
                    }.getType();
                    try {
                        dynamicStickerManager = gson.fromJson(fileString, type);
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                        return;
                    }
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.callback(dynamicStickerManager.getStickers());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns the manager from the last successful getDynamicStickers, or null.
     */
    public MtDynamicStickerManager getDynamicStickerManager() {
        if (dynamicStickerManager != null) {
            return dynamicStickerManager;
        }
        return null;
    }

    /**
     * Returns null until getAtmospheres has parsed a non-empty file.
     */
    public List<MtAtmosphere> getAllAtmospheres() {
        if (atmosphereManager != null) {
            return atmosphereManager.getAtmospheres();
        }
        return null;
    }

    /**
     * Same background read, parse, cache, then post flow as getMasks, for PATH_ATMOSPHERE.
     */
    public void getAtmospheres(final MtCallback<List<MtAtmosphere>> callback) {
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                String fileString = getFileString(PATH_ATMOSPHERE);
                if (!TextUtils.isEmpty(fileString)) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<MtAtmosphereManager>() {
                    }.getType();
                    try {
                        atmosphereManager = gson.fromJson(fileString, type);
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                        return;
                    }
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.callback(atmosphereManager.getAtmospheres());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns the manager from the last successful getAtmospheres, or null.
     */
    public MtAtmosphereManager getAtmosphereManager() {
        if (atmosphereManager != null) {
            return atmosphereManager;
        }
        return null;
    }

    /**
     * Returns null until getGreenScreens has parsed a non-empty file.
     */
    public List<MtGreenScreen> getAllGreenScreen() {
        if (greenScreenManager != null) {
            return greenScreenManager.getGreenscreens();
        }
        return null;
    }

    /**
     * Same flow as getMasks for PATH_GREEN_SCREEN; an empty or missing file means no callback.
     */
    public void getGreenScreens(final MtCallback<List<MtGreenScreen>> callback) {
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                String fileString = getFileString(PATH_GREEN_SCREEN);
                if (!TextUtils.isEmpty(fileString)) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<MtGreenScreenManager>() {
                    }.getType();
                    try {
                        greenScreenManager = gson.fromJson(fileString, type);
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                        return;
                    }
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.callback(greenScreenManager.getGreenscreens());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns the manager from the last successful getGreenScreens, or null.
     */
    public MtGreenScreenManager getGreenScreenManager() {
        if (greenScreenManager != null) {
            return greenScreenManager;
        }
        return null;
    }

    /**
     * Returns null until getPortraits has parsed a non-empty file.
     */
    public List<MtPortrait> getAllPortrait() {
        if (portraitManager != null) {
            return portraitManager.getPortraits();
        }
        return null;
    }

    /**
     * Same flow as getMasks for PATH_PORTRAITS; the callback runs on mHandler's thread.
     */
    public void getPortraits(final MtCallback<List<MtPortrait>> callback) {
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                String fileString = getFileString(PATH_PORTRAITS);
                if (!TextUtils.isEmpty(fileString)) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<MtPortraitManager>() {
                    }.getType();
                    try {
                        portraitManager = gson.fromJson(fileString, type);
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                        return;
                    }
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.callback(portraitManager.getPortraits());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns the manager from the last successful getPortraits, or null.
     */
    public MtPortraitManager getPortraitManager() {
        if (portraitManager != null) {
            return portraitManager;
        }
        return null;
    }

}
