/*
 * Moves files between the device and object storage through an OSS client. fetchSecurityToken gets
 * temporary credentials from the server and passes them to initOssClient, which builds the shared
 * ossClient. uploadFiles asks the server for one bucket and path per file and hands them to
 * uploadNext, which uploads one file at a time, each step starting the next from its success
 * callback. Batch progress is kept in the static uploadIndex, uploadedPaths and uploadedIds, which
 * getInstance resets on every call. The finished lists are then broadcast through
 * NotificationCenter. Every OSS method depends on initOssClient having run first.
 */
package app.util;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.AgoTokenApi;
import com.pelvelix.hongyou.http.request.RmApi;
import com.pelvelix.hongyou.http.request.SecurityTokenApi;
import com.pelvelix.hongyou.http.request.UpFiPathApi;
import com.pelvelix.hongyou.manage.nbase.YQApplication;
import com.pelvelix.hongyou.ui.models.entity.FilePaEntity;
import com.pelvelix.hongyou.ui.models.entity.PathInfoEntity;
import com.pelvelix.hongyou.ui.models.entity.SecurityInfoEntity;

import app.loading.LoadingDialog;
import app.notify.NotificationCenter;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;
import com.hjq.http.request.PostRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

public class StorageManager {

    /**
     * Created lazily by getInstance.
     */
    public static StorageManager instance = null;
    /**
     * Null until initOssClient runs. uploadEntityFile and uploadEntityAndNotify return early while
     * it is null, and the other OSS methods use it directly.
     */
    public OSSClient ossClient;
    /**
     * Each upload method overwrites this field, so it holds only the request built by the latest
     * call.
     */
    public PutObjectRequest putRequest;
    /**
     * 1-based count of steps in the current batch. uploadNext turns it into a list position as
     * size minus this value, so the batch is walked from the last entry to the first.
     */
    public static int uploadIndex = 1;
    /**
     * Object paths of the batch uploads that succeeded, in completion order, kept in step position
     * by position with uploadedIds.
     */
    public static List<String> uploadedPaths = new ArrayList<>();
    public static List<String> uploadedIds = new ArrayList<>();

    /**
     * Returns the shared list itself, not a copy, so callers see later additions and any clear
     * done by getInstance.
     */
    public static List getUploadedIds() {
        return uploadedIds;
    }

    public static List getUploadedPaths() {
        return uploadedPaths;
    }

    public static int getUploadIndex() {
        return uploadIndex;
    }

    public static void setUploadIndex(int uploadIndex) {
        StorageManager.uploadIndex = uploadIndex;
    }

    /**
     * Resets the batch counter and both result lists before returning the singleton. Any call
     * here, including the one inside fetchSecurityToken's success callback, therefore starts a
     * fresh batch count.
     */
    public static StorageManager getInstance() {
        uploadIndex = 1;
        uploadedPaths.clear();
        uploadedIds.clear();
        // Double-checked lock: the outer test skips locking once the instance exists. The inner
        // test stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (StorageManager.class) {
                if (instance == null)
                    instance = new StorageManager();
            }
        }
        return instance;
    }

    /**
     * Returns the data string of the wrapped response straight from execute, with no callback. Any
     * exception from building or running the call reaches the caller.
     */
    public String fetchRmData(LifecycleOwner owner, String enterpriseId, String custId) throws Exception {
        RmApi api = new RmApi(enterpriseId, custId);
        PostRequest call = (PostRequest) EasyHttp.post(owner).api(api);
        // The empty anonymous subclass keeps the full generic type HttpModel<String> available at
        // runtime for parsing the response.
        HttpModel<String> model = call.execute(new ResponseClass<HttpModel<String>>() {
        });
        return model.getData();
    }

    /**
     * Streams one object asynchronously and logs the running and total byte counts as they arrive.
     * The success callback drains the content and stores nothing.
     */
    public void downloadWithProgress() {

        String testObject = "exampledir/exampleobject.txt";
        GetObjectRequest get = new GetObjectRequest("examplebucket", testObject);

        get.setProgressListener(new OSSProgressCallback<GetObjectRequest>() {
            @Override
            public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                OSSLog.logDebug("getobj_progress: " + currentSize + "  total_size: " + totalSize, false);
            }
        });

        ossClient.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                InputStream inputStream = result.getObjectContent();
                byte[] buffer = new byte[2048];
                try {
                    // Each read overwrites the same 2048-byte buffer. The loop ends when read
                    // returns -1 at the end of the body.
                    while (inputStream.read(buffer) != -1) {
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }
            }
        });

    }


    /**
     * Reads the whole object into one array sized from the content length, then writes it to a
     * file. Nothing is written when the length is zero or negative.
     */
    public void downloadToFile() {
        String testObject = "exampledir/exampleobject.txt";

        final GetObjectRequest get = new GetObjectRequest("examplebucket", testObject);

        ossClient.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                // 请求成功
                long length = result.getContentLength();
                if (length > 0) {
                    int fileLength = (int) length;
                    byte[] buffer = new byte[fileLength];
                    int offset = 0;
                    // read may return fewer bytes than asked, so offset advances by each count
                    // until the buffer is full. For example, 5000 bytes read as 2048, 2048 and 904
                    // ends with offset 5000.
                    while (offset < length) {
                        try {
                            int readCount = result.getObjectContent().read(buffer, offset, fileLength - offset);
                            offset += readCount;
                        } catch (Exception e) {
                            OSSLog.logInfo(e.toString());
                        }
                    }

                    try {
                        // A relative path, so it resolves against the process working directory.
                        FileOutputStream out = new FileOutputStream("download_filePath");
                        out.write(buffer);
                        out.close();
                    } catch (Exception e) {
                        OSSLog.logInfo(e.toString());
                    }
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
            }
        });
    }

    /**
     * Same read as downloadWithProgress, but getObject blocks the calling thread until the
     * response arrives. Client and IO errors are printed, and service errors are swallowed.
     */
    public void downloadSync() {

        // 构造请求
        GetObjectRequest get = new GetObjectRequest("examplebucket", "exampledir/exampleobject.txt");

        get.setProgressListener(new OSSProgressCallback<GetObjectRequest>() {
            @Override
            public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                OSSLog.logDebug("getobj_progress: " + currentSize + "  total_size: " + totalSize, false);
            }
        }); //可以在下载文件中，监听下载进度。
        // 同步执行下载请求，返回结果
        try {
            GetObjectResult getResult = ossClient.getObject(get);
            InputStream inputStream = getResult.getObjectContent();
            byte[] buffer = new byte[2048];

            while (inputStream.read(buffer) != -1) {
            }
            //文件元信息的获取
            getResult.getMetadata();

        } catch (ClientException e) {
            e.printStackTrace();
        } catch (ServiceException e) {
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as fetchRmData: a blocking execute whose data string is returned.
     */
    public String fetchAgoToken(LifecycleOwner owner, String resourceAccessId) throws Exception {
        AgoTokenApi api = new AgoTokenApi(resourceAccessId);
        PostRequest call = (PostRequest) EasyHttp.post(owner).api(api);
        HttpModel<String> model = call.execute(new ResponseClass<HttpModel<String>>() {
        });
        return model.getData();
    }

    /**
     * Asynchronous: ossClient is rebuilt only when this response arrives, so uploads started
     * before then use the old client or none. A failure only runs the listener's default handling.
     */
    public void fetchSecurityToken(LifecycleOwner owner, Context context) {
        SecurityTokenApi api = new SecurityTokenApi();
        PostRequest call = (PostRequest) EasyHttp.post(owner).api(api);
        call.request(new HttpListenerYQImpl<HttpModel<SecurityInfoEntity>>(context, true) {
            @Override
            public void onSucceed(HttpModel<SecurityInfoEntity> model) {
                SecurityInfoEntity info = model.getData();
                StorageManager.getInstance().initOssClient(info.getRegion(), info.getGetAccessKeyId(), info.getAccessKeySecret(), info.getSecurityToken());
            }

            @Override
            public void onFail(Exception error) {
                super.onFail(error);
            }
        });
    }

    /**
     * The extension is png unless type is 4, which gives mp4. For example, type 4 with three files
     * sends "mp4", "3" and "1". The server then returns one target per file.
     */
    public void uploadFiles(LifecycleOwner owner, Context context, List<File> files, int type) {
        String suffix = "png";
        if (type == 4) suffix = "mp4";
        UpFiPathApi api = new UpFiPathApi(suffix, String.valueOf(files.size()), "1");
        PostRequest call = (PostRequest) EasyHttp.post(owner).api(api);
        call.request(new HttpListenerYQImpl<HttpModel<FilePaEntity>>(context, true) {
            @Override
            public void onSucceed(HttpModel<FilePaEntity> model) {
                FilePaEntity f = model.getData();
                List<PathInfoEntity> list = f.getList();
                LoadingDialog.getInstance().show(context);
                // Pairs list and files by position, so both must have the same length and order.
                // The upload starts from whatever uploadIndex currently holds.
                uploadNext(list, files);
            }

            @Override
            public void onFail(Exception error) {
                super.onFail(error);
            }
        });
    }

    /**
     * 初始化配置oss客户端
     */
    public void initOssClient(String endpoint, String accessKeyId, String accessKeySecret, String securityToken) {
        // Callers pass the endpoint without a scheme, because it is added here.
        String url = "https://" + endpoint;
        ClientConfiguration conf = new ClientConfiguration();
        conf.setMaxConcurrentRequest(3); // 最大请求数
        conf.setSocketTimeout(50 * 1000); // Socket超时时间
        conf.setConnectionTimeout(50 * 1000); // 请求连接的超时时间
        conf.setMaxLogSize(3 * 1024 * 1024); // 设置sdk中日志文件大小
        conf.setMaxErrorRetry(3); // 设置失败请求重试次数

        // Hosts in this list are excluded from the SDK's custom-domain handling.
        List<String> identifies = new ArrayList<>();
        identifies.add("cname");
        conf.setCustomCnameExcludeList(identifies);
        conf.setFollowRedirectsEnable(true);//开启Okhttp重定向开关

        // A fresh OkHttp client with default settings is handed to the configuration.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        conf.setOkHttpClient(builder.build());

        // The provider keeps these three values as given. Changing them means calling
        // initOssClient again, which replaces ossClient.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);

// 初始化OSSClient
        OSSClient oss = new OSSClient(YQApplication.getInstance(), url, credentialProvider, conf);
        // Assigned last, so ossClient keeps the previous client until the new one is fully built.
        ossClient = oss;
    }

    /**
     * 依次上传文件，全部成功后通知
     */
    public void uploadNext(List<PathInfoEntity> ids, List<File> files) {
        // Counts from the end: with 3 entries, uploadIndex 1 gives index 2, then 2 gives 1, and 3
        // gives 0.
        int index = ids.size() - uploadIndex;

        // ids and files are read at the same index, so server entry i is the target for file i.
        putRequest = new PutObjectRequest(ids.get(index).getBucket(), ids.get(index).getFilePath(), Uri.fromFile(new File(files.get(index).getPath())));

        putRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });

        ossClient.asyncPutObject(putRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                uploadedPaths.add(ids.get(index).getFilePath());
                uploadedIds.add(ids.get(index).getFileId());
                // uploadIndex equal to the list size means index 0 has just succeeded. The
                // collected paths and ids are broadcast once, and the recursion stops here.
                if (uploadIndex == ids.size()) {
                    NotificationCenter.getInstance().dispatchEvent(NotificationCenter.FIRST_EVENT_CODE, getUploadedPaths(), getUploadedIds());
                    return;
                }
                // Advancing before the recursive call moves the next upload one position toward
                // the front of the lists.
                uploadIndex++;
                uploadNext(ids, files);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // A failed file ends the batch: no further upload is started and no event is sent,
                // so no caller goes on with part of the files; the loading dialog shown by
                // uploadFiles is closed and the user is told.
                LoadingDialog.getInstance().dismiss();
                com.hjq.toast.ToastUtils.show("上传失败，请重试");
                if (uploadIndex == ids.size()) {
                    return;
                }
                uploadIndex++;
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
            }
        });
    }

    /**
     * 上传单个文件
     */
    public void uploadEntityFile(PathInfoEntity ossFile, File file) {
        // Uploads one file to the entity's bucket and path. On success it broadcasts the SDK's
        // PutObjectResult.
        putRequest = new PutObjectRequest(ossFile.getBucket(), ossFile.getFilePath(), Uri.fromFile(new File(file.getPath())));

        putRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });

        // The request is already built by this point. With no client the method just returns, and
        // no event is sent.
        if (ossClient == null) {
            return;
        }

        ossClient.asyncPutObject(putRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                NotificationCenter.getInstance().dispatchEvent(NotificationCenter.FIRST_EVENT_CODE, result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
            }
        });
    }

    /**
     * 上传对象到oss 并通知
     */
    public void uploadEntityAndNotify(PathInfoEntity ossFile, File file) {
        // Same flow as uploadEntityFile, except the success event carries the caller's
        // PathInfoEntity so listeners can tell which target finished.
        putRequest = new PutObjectRequest(ossFile.getBucket(), ossFile.getFilePath(), Uri.fromFile(new File(file.getPath())));

        putRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });

        if (ossClient == null) {
            return;
        }

        ossClient.asyncPutObject(putRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                NotificationCenter.getInstance().dispatchEvent(NotificationCenter.FIRST_EVENT_CODE, ossFile);
                OSSAsyncTask task = null;
                if (task != null) {
                    task.cancel();
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
            }
        });
    }


    /**
     * Blocking upload from a fixed local path. The metadata headers mark the object private with
     * Standard storage class. Client errors are printed, and service errors are swallowed.
     */
    public void uploadSample() {

        // 构造上传请求，bucketName为上传文件到OSS的bucket，objectKey为文件上传到指定的路径和名称。
        PutObjectRequest put = new PutObjectRequest("examplebucket", "exampledir/exampleobject.txt", "/storage/emulated/0/oss/examplefile.txt");


        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setHeader("x-oss-object-acl", "private");
        metadata.setHeader("x-oss-storage-class", "Standard");
        put.setMetadata(metadata);

        // 将Object上传到OSS Bucket中。
        try {
            ossClient.putObject(put);
        } catch (ClientException e) {
            // 本地异常如网络异常等。
            e.printStackTrace();
        } catch (ServiceException se) {
            // 服务异常。
        }
    }
}
