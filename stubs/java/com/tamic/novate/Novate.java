// Stand-in for com.tamic.novate.Novate (Novate library, served by no registry): builds one
// retrofit2 + okhttp3 client, keeps it in the statics the callers read, and sends each request form
// through BaseApiService on RxJava 1. Work runs on Schedulers.io(); events reach the callers on the
// main thread. Downloads are saved to a file with progress.
package com.tamic.novate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.tamic.novate.callback.ResponseCallback;
import com.tamic.novate.cookie.NovateCookieManager;
import com.tamic.novate.download.DownLoadCallBack;
import com.tamic.novate.download.NovateDownLoadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ir.sylavio.retrofit.ProgressRequestBodyObservable;
import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Novate {
    public static OkHttpClient okHttpClient;
    public static retrofit2.Retrofit retrofit;
    public static BaseApiService apiManager;
    public static final NovateCookieManager mcookieManager = new NovateCookieManager();
    public static Cache mcache;

    private static final long CACHE_SIZE = 10 * 1024 * 1024;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET = MediaType.parse("application/octet-stream");

    /** Runs each action on the main thread's message queue. */
    private static final Scheduler MAIN = Schedulers.from(command -> post(command));

    /** Sends on io, delivers on the main thread. */
    public final Observable.Transformer schedulersTransformer =
            o -> ((Observable) o).subscribeOn(Schedulers.io()).observeOn(MAIN);
    /** Delivers on the main thread, leaving where the work runs to the caller. */
    public final Observable.Transformer onDdoTransformer = o -> ((Observable) o).observeOn(MAIN);
    /** For downloads: sends, reads and cancels on io, so the body is read off the main thread. */
    public final Observable.Transformer schedulersTransformerDown = o -> ((Observable) o)
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(Schedulers.io());

    private final Builder builder;

    private Novate(Builder builder) {
        this.builder = builder;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Turns every error into a com.tamic.novate.Throwable, keeping the HTTP status. */
    public Observable.Transformer handleErrTransformer() {
        return o -> ((Observable) o).onErrorResumeNext(
                (Func1) e -> Observable.error(Throwable.from((java.lang.Throwable) e)));
    }

    public Builder newBuilder() {
        Builder b = new Builder(builder.context).baseUrl(builder.baseUrl);
        b.ComE2 = builder.ComE2;
        b.SucE2 = builder.SucE2;
        b.ErrE2 = builder.ErrE2;
        b.ComEb2 = builder.ComEb2;
        b.SucEb2 = builder.SucEb2;
        b.ErrEb2 = builder.ErrEb2;
        return b;
    }

    private Subscription call(Observable<ResponseBody> request, Subscriber<ResponseBody> subscriber) {
        return request.compose(schedulersTransformer).compose(handleErrTransformer()).subscribe(subscriber);
    }

    private static Map<String, Object> orEmpty(Map<String, Object> params) {
        return params == null ? new HashMap<String, Object>() : params;
    }

    public Subscription get(String url, Map<String, Object> params, BaseSubscriber<ResponseBody> subscriber) {
        return call(apiManager.executeGet(url, orEmpty(params)), subscriber);
    }

    public Subscription delete(String url, Map<String, Object> params, BaseSubscriber<ResponseBody> subscriber) {
        return call(apiManager.executeDelete(url, orEmpty(params)), subscriber);
    }

    public Subscription post(String url, Map<String, Object> params, BaseSubscriber<ResponseBody> subscriber) {
        return call(apiManager.executePost(url, orEmpty(params)), subscriber);
    }

    public Subscription put(String url, Map<String, Object> params, BaseSubscriber<ResponseBody> subscriber) {
        return call(apiManager.executePut(url, orEmpty(params)), subscriber);
    }

    public Subscription PATCH(String url, Map<String, Object> params, BaseSubscriber<ResponseBody> subscriber) {
        return call(apiManager.executePatch(url, orEmpty(params)), subscriber);
    }

    /** A RequestBody is sent as it is; any other object as its JSON. */
    public Subscription body(String url, Object body, Subscriber<ResponseBody> subscriber) {
        RequestBody rb = body instanceof RequestBody ? (RequestBody) body : RequestBody.create(JSON, new Gson().toJson(body));
        return call(apiManager.executeBody(url, rb), subscriber);
    }

    public Subscription json(String url, String json, Subscriber<ResponseBody> subscriber) {
        return call(apiManager.executeBody(url, RequestBody.create(JSON, json)), subscriber);
    }

    /** Multipart form: a File value is sent as a file part, a RequestBody as it is, others as text. */
    public Subscription form(String url, Map<String, Object> params, Subscriber<ResponseBody> subscriber) {
        MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : orEmpty(params).entrySet()) {
            Object v = e.getValue();
            if (v instanceof File)
                b.addFormDataPart(e.getKey(), ((File) v).getName(), RequestBody.create(OCTET, (File) v));
            else if (v instanceof RequestBody)
                b.addFormDataPart(e.getKey(), null, (RequestBody) v);
            else
                b.addFormDataPart(e.getKey(), String.valueOf(v));
        }
        return call(apiManager.executeBody(url, b.build()), subscriber);
    }

    /** URL-encoded form. */
    public Subscription form2(String url, Map<String, Object> params, Subscriber<ResponseBody> subscriber) {
        return call(apiManager.executePost(url, orEmpty(params)), subscriber);
    }

    public Subscription upload(String url, RequestBody body, Subscriber<ResponseBody> subscriber) {
        return call(apiManager.executeBody(url, body), subscriber);
    }

    public Subscription UploadFiles2(String url, ProgressRequestBodyObservable body, Subscriber<ResponseBody> subscriber) {
        return call(apiManager.executeBody(url, body), subscriber);
    }

    public Subscription uploadFlie(String url, RequestBody body, Subscriber<ResponseBody> subscriber) {
        return call(apiManager.executeBody(url, body), subscriber);
    }

    public Subscription uploadFlie(String url, RequestBody description, MultipartBody.Part file, Subscriber<ResponseBody> subscriber) {
        return call(apiManager.uploadDescriptionAndFile(url, description, file), subscriber);
    }

    public Subscription uploadFlies(String url, Map<String, RequestBody> files, Subscriber<ResponseBody> subscriber) {
        return call(apiManager.uploadParts(url, files), subscriber);
    }

    public Subscription uploadFileWithPartMap(String url, Map<String, RequestBody> partMap, MultipartBody.Part file, Subscriber<ResponseBody> subscriber) {
        return call(apiManager.uploadPartsAndFile(url, partMap, file), subscriber);
    }

    /** Sends the file as the part "image". */
    public Subscription uploadImage(String url, File file, Subscriber<ResponseBody> subscriber) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        return call(apiManager.uploadPartsAndFile(url, new HashMap<String, RequestBody>(), part), subscriber);
    }

    public Subscription download(String url, DownLoadCallBack callBack) {
        return download(url, null, null, null, callBack);
    }

    public Subscription download(String url, String path, DownLoadCallBack callBack) {
        return download(url, path, null, null, callBack);
    }

    public Subscription download(String url, String path, String name, String type, DownLoadCallBack callBack) {
        return save(apiManager.downloadFile(url), url, target(url, path, name, type), sink(url, callBack));
    }

    public Subscription downloadMin(String url, DownLoadCallBack callBack) {
        return downloadMin(url, null, null, null, callBack);
    }

    public Subscription downloadMin(String url, String path, DownLoadCallBack callBack) {
        return downloadMin(url, path, null, null, callBack);
    }

    public Subscription downloadMin(String url, String path, String name, String type, DownLoadCallBack callBack) {
        return save(apiManager.downloadSmallFile(url), url, target(url, path, name, type), sink(url, callBack));
    }

    /** Downloads the body and hands it on as the callback's type: text, image or file. */
    public Subscription rxDownload(final String url, final ResponseCallback callBack) {
        File target;
        try {
            target = callBack.keepsFile() ? target(url, null, null, null)
                    : File.createTempFile("novate", null, builder.context.getCacheDir());
        } catch (Exception e) {
            post(() -> callBack.onError(url, Throwable.from(e)));
            return rx.subscriptions.Subscriptions.unsubscribed();
        }
        return save(apiManager.downloadFile(url), url, target, new Sink() {
            public void start() {
                callBack.onStart(url);
            }

            public void progress(long done, long total, long startMs) {
                callBack.onProgress(url, percent(done, total), done, total, System.currentTimeMillis() - startMs);
                callBack.onProgress(url, total > 0 ? (float) done / total : 0f, done, total);
            }

            public void saved(File file) throws Exception {
                final Object result = callBack.onHandleResponse(file);
                if (!callBack.keepsFile())
                    file.delete();
                post(() -> {
                    callBack.onNext(url, result);
                    callBack.onCompleted(url);
                });
            }

            public void error(Throwable e) {
                callBack.onError(url, e);
            }

            public void cancel() {
                callBack.onCancel(url, new Throwable(null, Throwable.NO_HTTP_CODE, "Canceled"));
            }
        });
    }

    private static int percent(long done, long total) {
        return total > 0 ? (int) (done * 100 / total) : 0;
    }

    /** The file a download is saved to: the given folder (else the app's download folder) and name. */
    private File target(String url, String path, String name, String type) {
        File dir = path != null && path.length() > 0 ? new File(path)
                : new File(builder.context.getExternalFilesDir(null), "download");
        if (name == null || name.length() == 0) {
            HttpUrl full = retrofit.baseUrl().resolve(url);
            List<String> segments = full == null ? null : full.pathSegments();
            name = segments == null || segments.get(segments.size() - 1).length() == 0 ? "download"
                    : segments.get(segments.size() - 1);
        }
        if (type != null && type.length() > 0 && !name.endsWith("." + type))
            name = name + "." + type;
        return new File(dir, name);
    }

    private Sink sink(final String url, final DownLoadCallBack callBack) {
        return new Sink() {
            public void start() {
                callBack.onStart(url);
            }

            public void progress(long done, long total, long startMs) {
                callBack.onProgress(url, percent(done, total), done, total);
            }

            public void saved(final File file) {
                post(() -> {
                    callBack.onSucess(url, file.getParent() + "/", file.getName(), file.length());
                    callBack.onCompleted();
                });
            }

            public void error(Throwable e) {
                callBack.onError(e);
            }

            public void cancel() {
                callBack.onCancel();
            }
        };
    }

    /** The events of one saved download; all but saved run on the main thread. */
    private interface Sink {
        void start();

        void progress(long done, long total, long startMs);

        void saved(File file) throws Exception;

        void error(Throwable e);

        void cancel();
    }

    /** Reads the body into the file on io, posting progress when the percentage changes. */
    private Subscription save(Observable<ResponseBody> request, String url, final File target, final Sink sink) {
        post(sink::start);
        Subscriber<ResponseBody> subscriber = new Subscriber<ResponseBody>() {
            @Override
            public void onNext(ResponseBody body) {
                NovateDownLoadManager.isDownLoading = true;
                NovateDownLoadManager.isCancel = false;
                final long start = System.currentTimeMillis();
                try {
                    target.getParentFile().mkdirs();
                    final long total = body.contentLength();
                    long done = 0;
                    int last = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            if (isUnsubscribed())
                                throw new InterruptedIOException("Canceled");
                            out.write(buffer, 0, n);
                            done += n;
                            if (percent(done, total) != last) {
                                last = percent(done, total);
                                final long now = done;
                                post(() -> sink.progress(now, total, start));
                            }
                        }
                    }
                    sink.saved(target);
                } catch (Exception e) {
                    target.delete();
                    if (isUnsubscribed()) {
                        NovateDownLoadManager.isCancel = true;
                        post(sink::cancel);
                    } else {
                        post(() -> sink.error(Throwable.from(e)));
                    }
                } finally {
                    NovateDownLoadManager.isDownLoading = false;
                }
            }

            @Override
            public void onError(java.lang.Throwable e) {
                post(() -> sink.error(Throwable.from(e)));
            }

            @Override
            public void onCompleted() {
            }
        };
        return request.subscribeOn(Schedulers.io()).subscribe(subscriber);
    }

    // Takes only the context and base URL. build always gives the client the shared cookie manager
    // and the 10 MiB cache, with OkHttp's default timeouts and no added headers, parameters or
    // interceptors. Novate's own Builder differs: it also sets headers, parameters, timeouts,
    // cookie and cache switches and interceptors.
    public static final class Builder {
        private final Context context;
        private String baseUrl;
        /** Event prefixes and their switches that ir.sylavio.retrofit.Retrofit copies. */
        public String ComE2, SucE2, ErrE2;
        public boolean ComEb2, SucEb2, ErrEb2;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /** Builds the shared client; the cache of the same folder is kept open across builds. */
        public Novate build() {
            File dir = new File(context.getCacheDir(), "novate");
            if (mcache == null || mcache.isClosed() || !mcache.directory().equals(dir))
                mcache = new Cache(dir, CACHE_SIZE);
            okHttpClient = new OkHttpClient.Builder().cookieJar(mcookieManager).cache(mcache).build();
            retrofit = new retrofit2.Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();
            apiManager = retrofit.create(BaseApiService.class);
            return new Novate(this);
        }
    }
}
