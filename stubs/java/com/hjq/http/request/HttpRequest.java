// Stand-in for the EasyHttp library (com.hjq.http, not served by Maven Central): one request to the backend, run on
// OkHttp. The request-API object's fields are the parameters (JSON body for POST/PUT unless the API says FORM,
// query string for GET/DELETE), the headers are EasyConfig's plus the interceptor's, the base URL comes from the
// API's own IRequestHost or else EasyConfig's IRequestServer, and the answer goes through EasyConfig's
// IRequestHandler into the type the caller names (the listener's type argument, or a ResponseClass).
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.http.EasyConfig;
import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestHost;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.config.IRequestType;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpMethod;
import com.hjq.http.model.HttpParams;
import com.hjq.http.model.ResponseClass;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class HttpRequest<T extends HttpRequest<?>> {

    static final String LOG_TAG = "EasyHttp";
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, LOG_TAG);
        thread.setDaemon(true);
        return thread;
    });

    private final LifecycleOwner owner;
    private IRequestApi requestApi;

    HttpRequest(LifecycleOwner owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    public T api(IRequestApi api) {
        this.requestApi = api;
        return (T) this;
    }

    protected abstract HttpMethod getRequestMethod();

    /** POST and PUT carry the parameters in a body. */
    protected boolean hasBody() {
        return false;
    }

    /** The body of a POST/PUT built from the parameters; PostRequest replaces it with a caller-given JSON text. */
    protected RequestBody createBody(HttpParams params, BodyType bodyType) {
        if (bodyType == BodyType.FORM) {
            boolean hasFile = false;
            for (Object value : params.getParams().values()) {
                hasFile |= value instanceof File || (value instanceof List && !((List<?>) value).isEmpty()
                        && ((List<?>) value).get(0) instanceof File);
            }
            if (!hasFile) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
                    for (Object item : items(entry.getValue())) {
                        form.add(entry.getKey(), text(item));
                    }
                }
                return form.build();
            }
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
                for (Object item : items(entry.getValue())) {
                    if (item instanceof File) {
                        File file = (File) item;
                        String mime = URLConnection.guessContentTypeFromName(file.getName());
                        multipart.addFormDataPart(entry.getKey(), file.getName(),
                                RequestBody.create(MediaType.parse(mime != null ? mime : "application/octet-stream"), file));
                    } else {
                        multipart.addFormDataPart(entry.getKey(), text(item));
                    }
                }
            }
            return multipart.build();
        }
        return RequestBody.create(JSON_TYPE, GSON.toJson(params.getParams()));
    }

    /** Sends the request in the background; the listener is called on the main thread while the owner lives. */
    public void request(OnHttpListener<?> listener) {
        @SuppressWarnings("unchecked")
        OnHttpListener<Object> callback = (OnHttpListener<Object>) listener;
        EasyConfig config = EasyConfig.getInstance();
        IRequestHandler handler = config.getHandler();
        Type type = listenerType(listener);
        final Call call;
        try {
            call = createCall(config);
        } catch (Exception e) {
            Exception failure = handler.requestFail(this, e);
            runOnMain(() -> {
                if (isAlive(owner)) {
                    callback.onFail(failure);
                }
            });
            return;
        }
        runOnMain(() -> {
            if (isAlive(owner)) {
                callback.onStart(call);
            }
        });
        EXECUTOR.execute(() -> {
            Object result = null;
            Exception failure = null;
            try (Response response = executeWithRetry(call, config)) {
                result = handler.requestSucceed(this, response, type);
            } catch (Exception e) {
                failure = handler.requestFail(this, e);
            }
            final Object data = result;
            final Exception error = failure;
            runOnMain(() -> {
                if (!isAlive(owner)) {
                    return;
                }
                if (error == null) {
                    // The cache flag is always false here because this stub sends every request to
                    // the network, whereas EasyHttp passes true when its cache mode serves the
                    // result from its response cache.
                    callback.onSucceed(data, false);
                } else {
                    callback.onFail(error);
                }
                callback.onEnd(call);
            });
        });
    }

    /** Sends the request on the calling thread (never the main thread) and returns the parsed answer. */
    @SuppressWarnings("unchecked")
    public <B> B execute(ResponseClass<B> responseClass) throws Exception {
        EasyConfig config = EasyConfig.getInstance();
        IRequestHandler handler = config.getHandler();
        try {
            Call call = createCall(config);
            try (Response response = executeWithRetry(call, config)) {
                return (B) handler.requestSucceed(this, response, responseClass.getType());
            }
        } catch (Exception e) {
            throw handler.requestFail(this, e);
        }
    }

    private Call createCall(EasyConfig config) {
        if (requestApi == null) {
            throw new IllegalStateException("No request API was given");
        }
        String host = requestApi instanceof IRequestHost
                ? ((IRequestHost) requestApi).getHost() : config.getServer().getHost();
        String path = requestApi.getApi();
        String url;
        if (path.startsWith("http://") || path.startsWith("https://")) {
            url = path;
        } else if (host.endsWith("/") && path.startsWith("/")) {
            url = host + path.substring(1);
        } else if (!host.endsWith("/") && !path.startsWith("/") && !path.isEmpty()) {
            url = host + "/" + path;
        } else {
            url = host + path;
        }
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new IllegalArgumentException("Bad request URL: " + url);
        }

        HttpParams params = collectParams(requestApi);
        HttpHeaders headers = new HttpHeaders();
        for (Map.Entry<String, String> entry : config.getHeaders().entrySet()) {
            headers.put(entry.getKey(), entry.getValue());
        }
        IRequestInterceptor interceptor = config.getInterceptor();
        if (interceptor != null) {
            interceptor.interceptArguments(this, params, headers);
        }

        Headers.Builder headerBuilder = new Headers.Builder();
        for (Map.Entry<String, String> entry : headers.getHeaders().entrySet()) {
            headerBuilder.addUnsafeNonAscii(entry.getKey(), entry.getValue());
        }
        Request.Builder builder = new Request.Builder().headers(headerBuilder.build());
        String method = getRequestMethod().name();
        RequestBody body = null;
        if (hasBody()) {
            BodyType bodyType = requestApi instanceof IRequestType
                    ? ((IRequestType) requestApi).getBodyType() : BodyType.JSON;
            body = createBody(params, bodyType);
        } else {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
                for (Object item : items(entry.getValue())) {
                    urlBuilder.addQueryParameter(entry.getKey(), text(item));
                }
            }
            httpUrl = urlBuilder.build();
        }
        Request request = builder.url(httpUrl).method(method, body).tag(IRequestApi.class, requestApi).build();
        if (config.isLogEnabled()) {
            Log.d(LOG_TAG, method + " " + httpUrl + (hasBody() ? " " + params.getParams().keySet() : ""));
        }
        return config.getClient().newCall(request);
    }

    /** Runs the call, and on a connection failure a fresh copy of it up to EasyConfig's retry count. */
    static Response executeWithRetry(Call call, EasyConfig config) throws IOException {
        int retries = config.getRetryCount();
        while (true) {
            try {
                Response response = call.execute();
                if (config.isLogEnabled()) {
                    Log.d(LOG_TAG, response.code() + " " + call.request().url());
                }
                return response;
            } catch (IOException e) {
                if (retries-- <= 0 || call.isCanceled()) {
                    throw e;
                }
                call = call.clone();
            }
        }
    }

    /** The fields of the API object and its superclasses, except static, transient, synthetic, @HttpIgnore and null ones. */
    private static HttpParams collectParams(IRequestApi api) {
        HttpParams params = new HttpParams();
        for (Class<?> cls = api.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.isAnnotationPresent(HttpIgnore.class) || params.getParams().containsKey(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    params.put(field.getName(), field.get(api));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return params;
    }

    private static List<?> items(Object value) {
        if (value instanceof List) {
            return (List<?>) value;
        }
        List<Object> single = new ArrayList<>();
        single.add(value);
        return single;
    }

    private static String text(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Enum) {
            return String.valueOf(value);
        }
        return GSON.toJson(value);
    }

    static boolean isAlive(LifecycleOwner owner) {
        return owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** The type argument T of OnHttpListener<T> as the listener's class binds it; Object when it is not bound. */
    static Type listenerType(Object listener) {
        Type type = findListenerType(listener.getClass(), new HashMap<>());
        return type == null || type instanceof TypeVariable ? Object.class : type;
    }

    private static Type findListenerType(Class<?> cls, Map<TypeVariable<?>, Type> bindings) {
        List<Type> supers = new ArrayList<>();
        for (Type type : cls.getGenericInterfaces()) {
            supers.add(type);
        }
        if (cls.getGenericSuperclass() != null) {
            supers.add(cls.getGenericSuperclass());
        }
        for (Type type : supers) {
            Class<?> raw = type instanceof ParameterizedType
                    ? (Class<?>) ((ParameterizedType) type).getRawType() : type instanceof Class ? (Class<?>) type : null;
            if (raw == null || !OnHttpListener.class.isAssignableFrom(raw)) {
                continue;
            }
            Map<TypeVariable<?>, Type> next = new HashMap<>();
            if (type instanceof ParameterizedType) {
                Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
                TypeVariable<?>[] variables = raw.getTypeParameters();
                for (int i = 0; i < variables.length && i < arguments.length; i++) {
                    next.put(variables[i], substitute(arguments[i], bindings));
                }
            }
            if (raw == OnHttpListener.class) {
                return next.get(raw.getTypeParameters()[0]);
            }
            Type found = findListenerType(raw, next);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Type substitute(Type type, Map<TypeVariable<?>, Type> bindings) {
        if (type instanceof TypeVariable) {
            Type bound = bindings.get(type);
            return bound != null ? bound : Object.class;
        }
        if (type instanceof WildcardType) {
            return substitute(((WildcardType) type).getUpperBounds()[0], bindings);
        }
        if (type instanceof GenericArrayType) {
            return TypeToken.getArray(substitute(((GenericArrayType) type).getGenericComponentType(), bindings)).getType();
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Type[] arguments = parameterized.getActualTypeArguments().clone();
            for (int i = 0; i < arguments.length; i++) {
                arguments[i] = substitute(arguments[i], bindings);
            }
            return TypeToken.getParameterized(parameterized.getRawType(), arguments).getType();
        }
        return type;
    }
}
