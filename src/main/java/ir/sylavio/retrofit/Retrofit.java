/*
 * Bridges a Novate-built Retrofit and OkHttp client to B4A code by turning request callbacks into
 * B4A events. Most request methods lowercase the event name, capture Sender, and pass the URL and
 * payload to the static client r with an anonymous callback. They store the handle r returns in
 * LastRequest and return it. Callbacks raise two kinds of event: global events, built from
 * prefixes set in Initialize and routed through CallEvents or CallDownloadEvents, and per-request
 * events named after the event name plus a suffix such as _onnext, each only if that sub exists.
 * Initialize or Initialize2 must run first, since they set ba and build r, which all instances
 * share.
 */
package ir.sylavio.retrofit;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

import com.google.gson.Gson;
import com.tamic.novate.BaseSubscriber;
import com.tamic.novate.Novate;
import com.tamic.novate.callback.RxBitmapCallback;
import com.tamic.novate.callback.RxFileCallBack;
import com.tamic.novate.callback.RxStringCallback;
import com.tamic.novate.download.DownLoadCallBack;
import com.tamic.novate.download.NovateDownLoadManager;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import okhttp3.Cookie;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * B4A library annotations: the short name is the type name B4A code sees, and the author and
 * version are metadata the IDE shows for the library.
 */
@BA.Author("ExampleAuthor")
@BA.Version(2.48f)
@BA.ShortName("Amir_Retrofit")

public class Retrofit {

    /**
     * B4A context used to look up and raise every event. It stays null until Initialize or
     * Initialize2 runs, so a callback arriving before that would throw NullPointerException.
     */
    BA ba;
    /**
     * Prefixes of the global events: ComE for complete, SucE for success, ErrE for error, SucDE
     * for download success. CallEvents and CallDownloadEvents append a fixed suffix to each, so a
     * prefix of "net" gives subs such as net_complete and net_error.
     */
    public String ComE,SucE,ErrE,SucDE;
    /**
     * Each flag gates the global event with the matching prefix. All start false, so no global
     * event fires until Initialize copies the flags in or code sets them directly.
     */
    public boolean ComEb=false,SucEb=false,ErrEb=false,SucDEb=false;
    /**
     * Remembered by NewAsyncTask so that AsyncTask(null) can wrap the most recently created task
     * without the caller holding a reference.
     */
    public RetrofitAsyncTask LastAsyncTask;
    /**
     * Static, so every instance sends requests through whichever client was built last by
     * Initialize, Initialize2 or Release. Rebuilding it from one instance changes the client for
     * all of them.
     */
    public static Novate r;
    /**
     * LastRequest is overwritten by each request method and is the default target of Unsubscribe
     * and isUnsubscribed. Sender is passed as the event sender and is read once per request when
     * that request starts.
     */
    public Object LastRequest,Sender=null,Tag="Amir_Retrofit";
    /**
     * Builder kept after initialization so that Release can build a fresh r with the same
     * settings.
     */
    private Novate.Builder bui;

    /**
     * Copies the complete, success and error prefixes and their flags from the Bulder argument,
     * then stores B.r in bui and builds the shared r from it. SucDE and SucDEb are not set here,
     * so download-success events stay off unless those public fields are assigned directly.
     */
    public void Initialize(BA ba,Bulder B){
        this.ba=ba;
        //events
        ComE=B.r.ComE2;
        SucE=B.r.SucE2;
        ErrE=B.r.ErrE2;
        ComEb=B.r.ComEb2;
        ErrEb=B.r.ErrEb2;
        SucEb=B.r.SucEb2;

        bui=B.r;
        // r is static, so this replaces the client used by requests started from any other
        // instance as well.
        r=bui.build();
    }

    /**
     * Dispatches one of the global events, chosen by select. 1 raises <ComE>_complete
     * synchronously with the event name. 2 posts <SucE>_sucess with the event name and response
     * wrapper. 3 raises <ErrE>_error synchronously with the event name and message. Any other
     * value posts the same error event through raiseEventFromDifferentThread. The name passed
     * along is the caller's original-case EventName, not the lowercased one. The message comes
     * from getMessage and can be null.
     */
    @SuppressWarnings("SynchronizeOnNonFinalField")
    private void CallEvents(Object sender,String EventName,String er,final Amir_ResponseBody response,final int select){
        if(select==1){
            if(ComEb){
                // subExists compares against lowercase sub names, so both the prefix and the
                // suffix are lowercased with BA.cul. For example, a ComE of "Net" becomes
                // "net_complete".
                String EV=ComE.toLowerCase(BA.cul)+"_Complete".toLowerCase(BA.cul);
                if(ba.subExists(EV)){
                    ba.raiseEvent(sender, EV,EventName);
                }
            }
        }
        else if(select==2){
            if(SucEb){
                final String EV=SucE.toLowerCase(BA.cul)+"_Sucess".toLowerCase(BA.cul);
                if(ba.subExists(EV)){
                    // Unlike the complete event, success goes through
                    // raiseEventFromDifferentThread, which posts it to the B4A main thread's
                    // message queue rather than running the sub on the callback's thread.
                    ba.raiseEventFromDifferentThread(sender, null, 0, EV, true,
                            new Object[] {EventName,response});
                }
            }
        }
        else if(select==3){
            if(ErrEb){
                String EV=ErrE.toLowerCase(BA.cul)+"_Error".toLowerCase(BA.cul);
                if(ba.subExists(EV)){
                    ba.raiseEvent(sender, EV,EventName,er);
                }
            }
        }else{
            // Reached for any select other than 1 to 3; callers pass 4. It uses the same sub name
            // as case 3, so the two error paths differ only in how the event is delivered.
            if(ErrEb){
                final String EV=ErrE.toLowerCase(BA.cul)+"_Error".toLowerCase(BA.cul);
                if(ba.subExists(EV)){
                    ba.raiseEventFromDifferentThread(sender, null, 0, EV, true,
                            new Object[] {EventName,er});
                }
            }
        }
    }

    /**
     * Raises <SucDE>_downloadsucess when SucDEb is set. The sub receives EventName, Tag, FilePath,
     * FileName and FileSize in that order, which differs from the parameter order here. For
     * example, SucDE "dl" with a finished file passes ("MyDl", tag, path, name, size) to
     * dl_downloadsucess.
     */
    @SuppressWarnings("SynchronizeOnNonFinalField")
    private void CallDownloadEvents(Object sender,String EventName,String FilePath,String FileName,long FileSize,String Tag){
        if(SucDEb){
            String EV=SucDE.toLowerCase(BA.cul)+"_DownloadSucess".toLowerCase(BA.cul);
            if(ba.subExists(EV)){
                ba.raiseEvent(sender, EV,EventName,Tag,FilePath,FileName,FileSize);
            }
        }
    }

    /**
     * Creates a task bound to the given BA with a lowercased event name and tag. It records the
     * task in LastAsyncTask, so a later AsyncTask(null) call picks it up.
     */
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public RetrofitAsyncTask NewAsyncTask(String EventName, BA IBA,Object EventsTag){
        LastAsyncTask= new RetrofitAsyncTask(IBA,EventName.toLowerCase(BA.cul),EventsTag);
        return LastAsyncTask;
    }

    /**
     * Wraps the given task, or LastAsyncTask when task is null. If NewAsyncTask was never called,
     * the wrapper holds null and any of its calls throws NullPointerException.
     */
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public MyAsyncTask AsyncTask(RetrofitAsyncTask task){
        if(task==null){
            return new MyAsyncTask(LastAsyncTask);
        }else {
            return new MyAsyncTask(task);
        }
    }
    /**
     * Alternative setup that builds r from the Android context and a base URL only. It leaves the
     * event prefixes and flags untouched, so only per-request events fire unless those fields are
     * set by hand.
     */
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public void Initialize2(BA ba, String BaseUrl){
        this.ba=ba;
        bui =new Novate.Builder(ba.context).baseUrl(BaseUrl);
        r =bui.build();
    }

    /**
     * Calls r.newBuilder(), so a client must already be built. The Bulder returned is the kind of
     * object Initialize reads its event settings and builder from.
     */
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public Bulder NewBuilder(){
        Bulder B=new Bulder();
        B.r=r.newBuilder();
        return B;
    }

    /**
     * Each call returns a new wrapper, but all wrappers operate on the single static cookie store
     * in Novate, so clearing through one clears for all.
     */
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public CookieManager CookieManager(){
        return new CookieManager();
    }

    /**
     * Wraps an OkHttp Cookie so B4A code can read its attributes through plain getters.
     */
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public CookieItem Cookie(Cookie cookie){
        return new CookieItem(cookie);
    }

    /**
     * HttpUrl.parse returns null for a malformed URL, and Cookie.parse returns null when the
     * header cannot be parsed or does not apply to that URL. The caller must expect a null result.
     */
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public Cookie ParseCookie(String url , String cookie ){
        return Cookie.parse(HttpUrl.parse(url), cookie);
    }

    /**
     * Cookie.parseAll reads only Set-Cookie headers, so the map key must be Set-Cookie. A Map
     * holds one value per key, so at most one cookie comes back. Headers.of rejects null names or
     * values.
     */
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public List<Cookie> ParseAllCookie(String url , Map<String, String> headerMap){
        Headers headers = Headers.of(headerMap);
        return Cookie.parseAll(HttpUrl.parse(url), headers);
    }

    /**
     * Returns a fresh cache wrapper each time; every wrapper acts on the same static cache in
     * Novate.
     */
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public CacheManager Cache(){
        return new CacheManager();
    }

    /**
     * Reads a static flag of the download manager, so it reflects whatever download touched it
     * last rather than one particular request.
     */
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public boolean getisDownLoading(){
        return NovateDownLoadManager.isDownLoading;
    }
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public boolean getisCancel(){
        return NovateDownLoadManager.isCancel;
    }

    /**
     * Sends requestBody with a plain rx Subscriber. On error only the message is available, and
     * both the global error (select 3) and <event>_onerror are raised synchronously with no code.
     */
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public Object Body(final String EventName , String Url, Object requestBody){
        // Example: EventName "Login" gives EV "login", so the per-request subs are
        // login_oncompleted, login_onnext and login_onerror.
        final String EV=EventName.toLowerCase(BA.cul);
        // Copied into a final local so callbacks use the Sender current when the request began,
        // even if the field changes before the response arrives.
        final Object Sender=this.Sender;
        LastRequest=r.body(Url, requestBody, new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                // The global complete event fires before the per-request one, so code in
                // <ComE>_complete runs first.
                CallEvents(Sender,EventName,"",null,1);
                if(ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onCompleted".toLowerCase(BA.cul));
                }
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Each response body is wrapped before dispatch. This local r shadows the static
                // client field inside the callback.
                Amir_ResponseBody r=new Amir_ResponseBody();
                r.InitializeR(responseBody);
                CallEvents(Sender,EventName,"",r,2);
                if(ba.subExists(EV+"_onNext".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onNext".toLowerCase(BA.cul), true, new Object[] {r});
                }
            }

            @Override
            public void onError(Throwable e) {
                CallEvents(Sender,EventName,e.getMessage(),null,3);
                if(ba.subExists(EV+"_onError".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onError".toLowerCase(BA.cul),e.getMessage());
                }
            }
        });
        // Replaces any earlier handle, so Unsubscribe(null) and isUnsubscribed(null) only reach
        // the most recent request.
        return LastRequest;
    }
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public Object Delete(final String EventName , String Url, Map<String, Object> params){
        final String EV=EventName.toLowerCase(BA.cul);
        final Object Sender=this.Sender;
        LastRequest=r.delete(Url, params, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                // Here completion is raised synchronously with raiseEvent, while onNext and
                // onError are posted; Post, Put and Patch post all three.
                CallEvents(Sender,EventName,"",null,1);
                if(ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onCompleted".toLowerCase(BA.cul));
                }
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                Amir_ResponseBody r=new Amir_ResponseBody();
                r.InitializeR(responseBody);
                CallEvents(Sender,EventName,"",r,2);
                if(ba.subExists(EV+"_onNext".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onNext".toLowerCase(BA.cul), true, new Object[] {r});
                }
            }

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                CallEvents(Sender,EventName,e.getMessage(),null,4);
                if(ba.subExists(EV+"_onError".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0, EV+"_onError".toLowerCase(BA.cul), true,
                            new Object[] {e.getMessage(),e.getCode()});
                }
            }
        });
        return LastRequest;
    }
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public Object Download(final String EventName , String Url){
        final String EV=EventName.toLowerCase(BA.cul);
        final Object Sender=this.Sender;
        LastRequest=r.download(Url, new DownLoadCallBack() {
            @Override
            public void onError( com.tamic.novate.Throwable e) {
                CallEvents(Sender,EventName,e.getMessage(),null,4);
                if(ba.subExists(EV+"_onError".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0, EV+"_onError".toLowerCase(BA.cul), true,
                            new Object[] {e.getMessage(),e.getCode()});
                }
            }

            @Override
            public void onSucess(String tag, String ExitPath, String fileName, long fileSize) {
                // Fires the global download-success event before <event>_onsucess, which receives
                // tag, saved path, file name and size.
                CallDownloadEvents(Sender,EventName,ExitPath,fileName,fileSize,tag);

                if(ba.subExists(EV+"_onSucess".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onSucess".toLowerCase(BA.cul),tag,ExitPath,fileName,fileSize);
                }
            }

            @Override
            public void onStart(String tag) {
                // The superclass handler runs first in each override so its own bookkeeping
                // happens before B4A code sees the event.
                super.onStart(tag);
                if(ba.subExists(EV+"_onStart".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onStart".toLowerCase(BA.cul),tag);
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if(ba.subExists(EV+"_onCancel".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onCancel".toLowerCase(BA.cul));
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Completion also fires the global complete event, but success and error use their
                // own paths, so a download can raise both <SucDE>_downloadsucess and
                // <ComE>_complete.
                CallEvents(Sender,EventName,"",null,1);
                if(ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onCompleted".toLowerCase(BA.cul));
                }
            }

            @Override
            public void onProgress(String tag, int progress, long fileSizeDownloaded, long totalSize) {
                super.onProgress(tag, progress, fileSizeDownloaded, totalSize);
                if(ba.subExists(EV+"_onProgress".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onProgress".toLowerCase(BA.cul),tag, progress, fileSizeDownloaded, totalSize);
                }
            }
        });
        return LastRequest;
    }
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public Object Download2(final String EventName , String Url,String SaveFilePath){
        final String EV=EventName.toLowerCase(BA.cul);
        final Object Sender=this.Sender;
        LastRequest=r.download(Url, SaveFilePath, new DownLoadCallBack() {
            @Override
            public void onError( com.tamic.novate.Throwable e) {
                CallEvents(Sender,EventName,e.getMessage(),null,4);
                if(ba.subExists(EV+"_onError".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0, EV+"_onError".toLowerCase(BA.cul), true,
                            new Object[] {e.getMessage(),e.getCode()});
                }
            }

            @Override
            public void onSucess(String tag, String ExitPath, String fileName, long fileSize) {
                CallDownloadEvents(Sender,EventName,ExitPath,fileName,fileSize,tag);
                if(ba.subExists(EV+"_onSucess".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onSucess".toLowerCase(BA.cul),tag,ExitPath,fileName,fileSize);
                }
            }

            @Override
            public void onStart(String tag) {
                super.onStart(tag);
                if(ba.subExists(EV+"_onStart".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onStart".toLowerCase(BA.cul),tag);
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if(ba.subExists(EV+"_onCancel".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onCancel".toLowerCase(BA.cul));
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                CallEvents(Sender,EventName,"",null,1);
                if(ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onCompleted".toLowerCase(BA.cul));
                }
            }

            @Override
            public void onProgress(String tag, int progress, long fileSizeDownloaded, long totalSize) {
                super.onProgress(tag, progress, fileSizeDownloaded, totalSize);
                if(ba.subExists(EV+"_onProgress".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onProgress".toLowerCase(BA.cul),tag, progress, fileSizeDownloaded, totalSize);
                }
            }
        });
        return LastRequest;
    }

    @SuppressWarnings("SynchronizeOnNonFinalField")
    public Object Download3(final String EventName , String Url,String SaveFilePath,String saveName,String SaveTye){
        final String EV=EventName.toLowerCase(BA.cul);
        final Object Sender=this.Sender;
        LastRequest=r.download(Url, SaveFilePath, saveName, SaveTye, new DownLoadCallBack() {
            @Override
            public void onError( com.tamic.novate.Throwable e) {
                CallEvents(Sender,EventName,e.getMessage(),null,4);
                if(ba.subExists(EV+"_onError".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0, EV+"_onError".toLowerCase(BA.cul), true,
                            new Object[] {e.getMessage(),e.getCode()});
                }
            }

            @Override
            public void onSucess(String tag, String ExitPath, String fileName, long fileSize) {
                CallDownloadEvents(Sender,EventName,ExitPath,fileName,fileSize,tag);
                if(ba.subExists(EV+"_onSucess".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onSucess".toLowerCase(BA.cul),tag,ExitPath,fileName,fileSize);
                }
            }

            @Override
            public void onStart(String tag) {
                super.onStart(tag);
                if(ba.subExists(EV+"_onStart".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onStart".toLowerCase(BA.cul),tag);
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if(ba.subExists(EV+"_onCancel".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onCancel".toLowerCase(BA.cul));
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                CallEvents(Sender,EventName,"",null,1);
                if(ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onCompleted".toLowerCase(BA.cul));
                }
            }

            @Override
            public void onProgress(String tag, int progress, long fileSizeDownloaded, long totalSize) {
                super.onProgress(tag, progress, fileSizeDownloaded, totalSize);
                if(ba.subExists(EV+"_onProgress".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onProgress".toLowerCase(BA.cul),tag, progress, fileSizeDownloaded, totalSize);
                }
            }
        });
        return LastRequest;
    }

    @SuppressWarnings("SynchronizeOnNonFinalField")
    public Object DownloadMin(final String EventName , String Url){
        final String EV=EventName.toLowerCase(BA.cul);
        final Object Sender=this.Sender;
        LastRequest=r.downloadMin(Url, new DownLoadCallBack() {
            @Override
            public void onError( com.tamic.novate.Throwable e) {
                CallEvents(Sender,EventName,e.getMessage(),null,4);
                if(ba.subExists(EV+"_onError".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0, EV+"_onError".toLowerCase(BA.cul), true,
                            new Object[] {e.getMessage(),e.getCode()});
                }
            }

            @Override
            public void onSucess(String tag, String ExitPath, String fileName, long fileSize) {
                CallDownloadEvents(Sender,EventName,ExitPath,fileName,fileSize,tag);
                if(ba.subExists(EV+"_onSucess".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onSucess".toLowerCase(BA.cul),tag,ExitPath,fileName,fileSize);
                }
            }

            @Override
            public void onStart(String tag) {
                super.onStart(tag);
                if(ba.subExists(EV+"_onStart".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onStart".toLowerCase(BA.cul),tag);
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if(ba.subExists(EV+"_onCancel".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onCancel".toLowerCase(BA.cul));
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                CallEvents(Sender,EventName,"",null,1);
                if(ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onCompleted".toLowerCase(BA.cul));
                }
            }

            @Override
            public void onProgress(String tag, int progress, long fileSizeDownloaded, long totalSize) {
                super.onProgress(tag, progress, fileSizeDownloaded, totalSize);
                if(ba.subExists(EV+"_onProgress".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onProgress".toLowerCase(BA.cul),tag, progress, fileSizeDownloaded, totalSize);
                }
            }
        });
        return LastRequest;
    }
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public Object DownloadMin2(final String EventName , String Url,String SaveFilePath){
        final String EV=EventName.toLowerCase(BA.cul);
        final Object Sender=this.Sender;
        LastRequest=r.downloadMin(Url, SaveFilePath, new DownLoadCallBack() {
            @Override
            public void onError( com.tamic.novate.Throwable e) {
                CallEvents(Sender,EventName,e.getMessage(),null,4);
                if(ba.subExists(EV+"_onError".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0, EV+"_onError".toLowerCase(BA.cul), true,
                            new Object[] {e.getMessage(),e.getCode()});
                }
            }

            @Override
            public void onSucess(String tag, String ExitPath, String fileName, long fileSize) {
                CallDownloadEvents(Sender,EventName,ExitPath,fileName,fileSize,tag);
                if(ba.subExists(EV+"_onSucess".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onSucess".toLowerCase(BA.cul),tag,ExitPath,fileName,fileSize);
                }
            }

            @Override
            public void onStart(String tag) {
                super.onStart(tag);
                if(ba.subExists(EV+"_onStart".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onStart".toLowerCase(BA.cul),tag);
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if(ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onCompleted".toLowerCase(BA.cul));
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                CallEvents(Sender,EventName,"",null,1);
                if(ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onCompleted".toLowerCase(BA.cul));
                }
            }

            @Override
            public void onProgress(String tag, int progress, long fileSizeDownloaded, long totalSize) {
                super.onProgress(tag, progress, fileSizeDownloaded, totalSize);
                if(ba.subExists(EV+"_onProgress".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onProgress".toLowerCase(BA.cul),tag, progress, fileSizeDownloaded, totalSize);
                }
            }
        });
        return LastRequest;
    }

    @SuppressWarnings("SynchronizeOnNonFinalField")
    public Object DownloadMin3(final String EventName , String Url,String SaveFilePath,String saveName,String SaveTye){
        final String EV=EventName.toLowerCase(BA.cul);
        final Object Sender=this.Sender;
        LastRequest=r.downloadMin(Url, SaveFilePath, saveName, SaveTye, new DownLoadCallBack() {

            @Override
            public void onError( com.tamic.novate.Throwable e) {
                CallEvents(Sender,EventName,e.getMessage(),null,4);
                if(ba.subExists(EV+"_onError".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0, EV+"_onError".toLowerCase(BA.cul), true,
                            new Object[] {e.getMessage(),e.getCode()});
                }
            }

            @Override
            public void onSucess(String tag, String ExitPath, String fileName, long fileSize) {
                CallDownloadEvents(Sender,EventName,ExitPath,fileName,fileSize,tag);
                if(ba.subExists(EV+"_onSucess".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onSucess".toLowerCase(BA.cul),tag,ExitPath,fileName,fileSize);
                }
            }

            @Override
            public void onStart(String tag) {
                super.onStart(tag);
                if(ba.subExists(EV+"_onStart".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onStart".toLowerCase(BA.cul),tag);
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if(ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onCompleted".toLowerCase(BA.cul));
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                CallEvents(Sender,EventName,"",null,1);
                if(ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onCompleted".toLowerCase(BA.cul));
                }
            }

            @Override
            public void onProgress(String tag, int progress, long fileSizeDownloaded, long totalSize) {
                super.onProgress(tag, progress, fileSizeDownloaded, totalSize);
                if(ba.subExists(EV+"_onProgress".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onProgress".toLowerCase(BA.cul),tag, progress, fileSizeDownloaded, totalSize);
                }
            }
        });
        return LastRequest;
    }

    @SuppressWarnings("SynchronizeOnNonFinalField")
    public Object Get(final String EventName , String Url, Map<String, Object> params){
        final String EV=EventName.toLowerCase(BA.cul);
        final Object Sender=this.Sender;
        LastRequest=r.get(Url, params, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                CallEvents(Sender,EventName,"",null,1);
                if(ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))){
                    ba.raiseEvent(Sender, EV+"_onCompleted".toLowerCase(BA.cul));
                }
            }

            @Override
            public void onNext(ResponseBody o) {
                Amir_ResponseBody r=new Amir_ResponseBody();
                r.InitializeR(o);
                CallEvents(Sender,EventName,"",r,2);
                if(ba.subExists(EV+"_onNext".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onNext".toLowerCase(BA.cul), true, new Object[] {r});
                }
            }

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                CallEvents(Sender,EventName,e.getMessage(),null,4);
                if(ba.subExists(EV+"_onError".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0, EV+"_onError".toLowerCase(BA.cul), true,
                            new Object[] {e.getMessage(),e.getCode()});
                }
            }
        });
        return LastRequest;
    }

    @SuppressWarnings("SynchronizeOnNonFinalField")
    public Object Form(final String EventName , String Url, Map<String, Object> params,boolean FileUpload){
        final String EV=EventName.toLowerCase(BA.cul);
        final Object Sender=this.Sender;
        if(FileUpload){
            LastRequest=r.form(Url, params, new Subscriber<ResponseBody>() {
                @Override
                public void onCompleted() {
                    CallEvents(Sender,EventName,"",null,1);
                    if(ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))){
                        ba.raiseEvent(Sender, EV+"_onCompleted".toLowerCase(BA.cul));
                    }
                }

                @Override
                public void onNext(ResponseBody o) {
                    Amir_ResponseBody r=new Amir_ResponseBody();
                    r.InitializeR(o);
                    CallEvents(Sender,EventName,"",r,2);
                    if(ba.subExists(EV+"_onNext".toLowerCase(BA.cul))){
                        ba.raiseEventFromDifferentThread(Sender, null, 0,
                                EV+"_onNext".toLowerCase(BA.cul), true, new Object[] {r});
                    }
                }

                @Override
                public void onError(Throwable e) {
                    CallEvents(Sender,EventName,e.getMessage(),null,3);
                    if(ba.subExists(EV+"_onError".toLowerCase(BA.cul))){
                        ba.raiseEvent(Sender, EV+"_onError".toLowerCase(BA.cul),e.getMessage());
                    }
                }
            });
        }
        else{
            // Non-upload branch; same event flow as the branch above.
            LastRequest=r.form2(Url, params, new Subscriber<ResponseBody>() {
                @Override
                public void onCompleted() {
                    CallEvents(Sender,EventName,"",null,1);
                    if(ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))){
                        ba.raiseEvent(Sender, EV+"_onCompleted".toLowerCase(BA.cul));
                    }
                }

                @Override
                public void onNext(ResponseBody o) {
                    Amir_ResponseBody r=new Amir_ResponseBody();
                    r.InitializeR(o);
                    CallEvents(Sender,EventName,"",r,2);
                    if(ba.subExists(EV+"_onNext".toLowerCase(BA.cul))){
                        ba.raiseEventFromDifferentThread(Sender, null, 0,
                                EV+"_onNext".toLowerCase(BA.cul), true, new Object[] {r});
                    }
                }

                @Override
                public void onError(Throwable e) {
                    CallEvents(Sender,EventName,e.getMessage(),null,3);
                    if(ba.subExists(EV+"_onError".toLowerCase(BA.cul))){
                        ba.raiseEvent(Sender, EV+"_onError".toLowerCase(BA.cul),e.getMessage());
                    }
                }
            });
        }
        return LastRequest;
    }
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public Object Json(final String EventName , String Url, String json){
        final String EV=EventName.toLowerCase(BA.cul);
        final Object Sender=this.Sender;
        LastRequest=r.json(Url, json, new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                CallEvents(Sender,EventName,"",null,1);
                if(ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onCompleted".toLowerCase(BA.cul), true, new Object[] {});
                }
            }

            @Override
            public void onNext(ResponseBody o) {
                Amir_ResponseBody r=new Amir_ResponseBody();
                r.InitializeR(o);
                CallEvents(Sender,EventName,"",r,2);
                if(ba.subExists(EV+"_onNext".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onNext".toLowerCase(BA.cul), true, new Object[] {r});
                }
            }

            @Override
            public void onError(Throwable e) {
                CallEvents(Sender,EventName,e.getMessage(),null,4);
                if(ba.subExists(EV+"_onError".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0, EV+"_onError".toLowerCase(BA.cul), true,
                            new Object[] {e.getMessage()});
                }
            }
        });
        return LastRequest;
    }
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public String toJson(Object object){
        return new Gson().toJson(object);
    }
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public Object Post(final String EventName , String Url, Map<String, Object> params){
    final String EV=EventName.toLowerCase(BA.cul);
    final Object Sender=this.Sender;
        LastRequest=r.post(Url, params, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                CallEvents(Sender,EventName,"",null,1);
                if(ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onCompleted".toLowerCase(BA.cul), true, new Object[] {});
                }
            }

            @Override
            public void onNext(ResponseBody o) {
                Amir_ResponseBody r=new Amir_ResponseBody();
                r.InitializeR(o);
                CallEvents(Sender,EventName,"",r,2);
                if(ba.subExists(EV+"_onNext".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onNext".toLowerCase(BA.cul), true, new Object[] {r});
                }
            }

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                CallEvents(Sender,EventName,e.getMessage(),null,4);
                if(ba.subExists(EV+"_onError".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0, EV+"_onError".toLowerCase(BA.cul), true,
                            new Object[] {e.getMessage(),e.getCode()});
                }
            }
        });
        return LastRequest;
    }
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public Object Put(final String EventName , String Url, Map<String, Object> params){
        final String EV=EventName.toLowerCase(BA.cul);
        final Object Sender=this.Sender;
        LastRequest=r.put(Url, params, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                CallEvents(Sender,EventName,"",null,1);
                if(ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onCompleted".toLowerCase(BA.cul), true, new Object[] {});
                }
            }

            @Override
            public void onNext(ResponseBody o) {
                Amir_ResponseBody r=new Amir_ResponseBody();
                r.InitializeR(o);
                CallEvents(Sender,EventName,"",r,2);
                if(ba.subExists(EV+"_onNext".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onNext".toLowerCase(BA.cul), true, new Object[] {r});
                }
            }

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                CallEvents(Sender,EventName,e.getMessage(),null,4);
                if(ba.subExists(EV+"_onError".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0, EV+"_onError".toLowerCase(BA.cul), true,
                            new Object[] {e.getMessage(),e.getCode()});
                }
            }
        });
        return LastRequest;
    }
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public Object Patch(final String EventName , String Url, Map<String, Object> params){
        final String EV=EventName.toLowerCase(BA.cul);
        final Object Sender=this.Sender;
        LastRequest=r.PATCH(Url, params, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                CallEvents(Sender,EventName,"",null,1);
                if(ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onCompleted".toLowerCase(BA.cul), true, new Object[] {});
                }
            }

            @Override
            public void onNext(ResponseBody o) {
                Amir_ResponseBody r=new Amir_ResponseBody();
                r.InitializeR(o);
                CallEvents(Sender,EventName,"",r,2);
                if(ba.subExists(EV+"_onNext".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onNext".toLowerCase(BA.cul), true, new Object[] {r});
                }
            }

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                CallEvents(Sender,EventName,e.getMessage(),null,4);
                if(ba.subExists(EV+"_onError".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0, EV+"_onError".toLowerCase(BA.cul), true,
                            new Object[] {e.getMessage(),e.getCode()});
                }
            }
        });
        return LastRequest;
    }
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public Object Upload(final String EventName , String Url,RequestBody body){
        final String EV=EventName.toLowerCase(BA.cul);
        final Object Sender=this.Sender;
        LastRequest=r.upload(Url,body, new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                CallEvents(Sender,EventName,"",null,1);
                if(ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onCompleted".toLowerCase(BA.cul), true, new Object[] {});
                }
            }

            @Override
            public void onNext(ResponseBody o) {
                Amir_ResponseBody r=new Amir_ResponseBody();
                r.InitializeR(o);
                CallEvents(Sender,EventName,"",r,2);
                if(ba.subExists(EV+"_onNext".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onNext".toLowerCase(BA.cul), true, new Object[] {r});
                }
            }

            @Override
            public void onError(Throwable e) {
                CallEvents(Sender,EventName,e.getMessage(),null,4);
                if(ba.subExists(EV+"_onError".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0, EV+"_onError".toLowerCase(BA.cul), true,
                            new Object[] {e.getMessage()});
                }
            }
        });
        return LastRequest;
    }
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public Object Upload2(final String EventName , String Url,ProgressRequestBodyObservable b){
        final String EV=EventName.toLowerCase(BA.cul);
        final Object Sender=this.Sender;
        LastRequest=r.UploadFiles2(Url,b, new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                CallEvents(Sender,EventName,"",null,1);
                if(ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onCompleted".toLowerCase(BA.cul), true, new Object[] {});
                }
            }

            @Override
            public void onNext(ResponseBody o) {
                Amir_ResponseBody r=new Amir_ResponseBody();
                r.InitializeR(o);
                CallEvents(Sender,EventName,"",r,2);
                if(ba.subExists(EV+"_onNext".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onNext".toLowerCase(BA.cul), true, new Object[] {r});
                }
            }

            @Override
            public void onError(Throwable e) {
                CallEvents(Sender,EventName,e.getMessage(),null,4);
                if(ba.subExists(EV+"_onError".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0, EV+"_onError".toLowerCase(BA.cul), true,
                            new Object[] {e.getMessage()});
                }
            }
        });
        return LastRequest;
    }
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public Object UploadFileWithPartMap(final String EventName , String Url,Map<String, RequestBody> partMap,MultipartBody.Part file){
        final String EV=EventName.toLowerCase(BA.cul);
        final Object Sender=this.Sender;
        LastRequest=r.uploadFileWithPartMap(Url,partMap,file, new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                CallEvents(Sender,EventName,"",null,1);
                if(ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onCompleted".toLowerCase(BA.cul), true, new Object[] {});
                }
            }

            @Override
            public void onNext(ResponseBody o) {
                Amir_ResponseBody r=new Amir_ResponseBody();
                r.InitializeR(o);
                CallEvents(Sender,EventName,"",r,2);
                if(ba.subExists(EV+"_onNext".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onNext".toLowerCase(BA.cul), true, new Object[] {r});
                }
            }

            @Override
            public void onError(Throwable e) {
                CallEvents(Sender,EventName,e.getMessage(),null,4);
                if(ba.subExists(EV+"_onError".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0, EV+"_onError".toLowerCase(BA.cul), true,
                            new Object[] {e.getMessage()});
                }
            }
        });
        return LastRequest;
    }
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public Object UploadFile(final String EventName , String Url,RequestBody body){
        final String EV=EventName.toLowerCase(BA.cul);
        final Object Sender=this.Sender;
        LastRequest=r.uploadFlie(Url,body, new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                CallEvents(Sender,EventName,"",null,1);
                if(ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onCompleted".toLowerCase(BA.cul), true, new Object[] {});
                }
            }

            @Override
            public void onNext(ResponseBody o) {
                Amir_ResponseBody r=new Amir_ResponseBody();
                r.InitializeR(o);
                CallEvents(Sender,EventName,"",r,2);
                if(ba.subExists(EV+"_onNext".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onNext".toLowerCase(BA.cul), true, new Object[] {r});
                }
            }

            @Override
            public void onError(Throwable e) {
                CallEvents(Sender,EventName,e.getMessage(),null,4);
                if(ba.subExists(EV+"_onError".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0, EV+"_onError".toLowerCase(BA.cul), true,
                            new Object[] {e.getMessage()});
                }
            }
        });
        return LastRequest;
    }
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public Object UploadFile2(final String EventName , String Url,RequestBody in,MultipartBody.Part file){
        final String EV=EventName.toLowerCase(BA.cul);
        final Object Sender=this.Sender;
        LastRequest=r.uploadFlie(Url,in,file, new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                CallEvents(Sender,EventName,"",null,1);
                if(ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onCompleted".toLowerCase(BA.cul), true, new Object[] {});
                }
            }

            @Override
            public void onNext(ResponseBody o) {
                Amir_ResponseBody r=new Amir_ResponseBody();
                r.InitializeR(o);
                CallEvents(Sender,EventName,"",r,2);
                if(ba.subExists(EV+"_onNext".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onNext".toLowerCase(BA.cul), true, new Object[] {r});
                }
            }

            @Override
            public void onError(Throwable e) {
                CallEvents(Sender,EventName,e.getMessage(),null,4);
                if(ba.subExists(EV+"_onError".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0, EV+"_onError".toLowerCase(BA.cul), true,
                            new Object[] {e.getMessage()});
                }
            }
        });
        return LastRequest;
    }
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public Object UploadFiles(final String EventName , String Url,Map<String, RequestBody> files){
        final String EV=EventName.toLowerCase(BA.cul);
        final Object Sender=this.Sender;
        LastRequest=r.uploadFlies(Url,files, new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                CallEvents(Sender,EventName,"",null,1);
                if(ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onCompleted".toLowerCase(BA.cul), true, new Object[] {});
                }
            }

            @Override
            public void onNext(ResponseBody o) {
                Amir_ResponseBody r=new Amir_ResponseBody();
                r.InitializeR(o);
                CallEvents(Sender,EventName,"",r,2);
                if(ba.subExists(EV+"_onNext".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onNext".toLowerCase(BA.cul), true, new Object[] {r});
                }
            }

            @Override
            public void onError(Throwable e) {
                CallEvents(Sender,EventName,e.getMessage(),null,4);
                if(ba.subExists(EV+"_onError".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0, EV+"_onError".toLowerCase(BA.cul), true,
                            new Object[] {e.getMessage()});
                }
            }
        });
        return LastRequest;
    }
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public Object UploadImage(final String EventName , String Url,String Dir,String Name){

        // File.Combine joins folder and name with a separator, so Dir "/sdcard" and Name "a.png"
        // give "/sdcard/a.png".
        File file=new File(anywheresoftware.b4a.objects.streams.File.Combine(Dir,Name));
        final String EV=EventName.toLowerCase(BA.cul);
        final Object Sender=this.Sender;
        LastRequest=r.uploadImage(Url,file, new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                CallEvents(Sender,EventName,"",null,1);
                if(ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onCompleted".toLowerCase(BA.cul), true, new Object[] {});
                }
            }

            @Override
            public void onNext(ResponseBody o) {
                Amir_ResponseBody r=new Amir_ResponseBody();
                r.InitializeR(o);
                CallEvents(Sender,EventName,"",r,2);
                if(ba.subExists(EV+"_onNext".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onNext".toLowerCase(BA.cul), true, new Object[] {r});
                }
            }

            @Override
            public void onError(Throwable e) {
                CallEvents(Sender,EventName,e.getMessage(),null,4);
                if(ba.subExists(EV+"_onError".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0, EV+"_onError".toLowerCase(BA.cul), true,
                            new Object[] {e.getMessage()});
                }
            }
        });
        return LastRequest;
    }
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public Object AdvancedDownloadString(final String EventName , String Url){
        final String EV=EventName.toLowerCase(BA.cul);
        final Object Sender=this.Sender;
        LastRequest=r.rxDownload(Url, new RxStringCallback() {
            @Override
            public void onNext(Object tag, String s) {
                // Only the text is passed; the tag argument is not forwarded to B4A.
                if(ba.subExists(EV+"_onNext".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onNext".toLowerCase(BA.cul), true, new Object[] {s});
                }
            }
            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                if(ba.subExists(EV+"_onStart".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onStart".toLowerCase(BA.cul), true, new Object[] {});
                }
            }

            @Override
            public void onProgress(Object tag, int index, long fileSizeDownloaded, long totalSize, long expire) {
                super.onProgress(EV, index, fileSizeDownloaded, totalSize, expire);
                if(ba.subExists(EV+"_onProgress".toLowerCase(BA.cul))){
                    // The int-index progress callback raises <event>_onprogress with index, bytes
                    // so far, total and expire as four arguments.
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onProgress".toLowerCase(BA.cul), true, new Object[] {index,fileSizeDownloaded,totalSize,expire});
                }
            }

            @Override
            public void onError( Object tag,com.tamic.novate.Throwable e) {
                CallEvents(Sender,EventName,e.getMessage(),null,4);
                if(ba.subExists(EV+"_onError".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0, EV+"_onError".toLowerCase(BA.cul), true,
                            new Object[] {e.getMessage(),e.getCode()});
                }
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                // Cancellation passes the message and code of the Throwable it receives, and it
                // skips CallEvents, so no global error fires.
                if(ba.subExists(EV+"_onCancel".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onCancel".toLowerCase(BA.cul), true, new Object[] {e.getMessage(),e.getCode()});
                }
            }

            @Override
            public void onCompleted(Object tag) {
                super.onCompleted(tag);
                if(ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onCompleted".toLowerCase(BA.cul), true, new Object[] {});
                }
            }
            // Second progress overload with a float value; it is routed to a separate
            // <event>_onprogress2 sub with progress, downloaded and total.
            @Override
            public void onProgress(Object tag, float progress, long downloaded,long total) {
                if(ba.subExists(EV+"_onProgress2".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onProgress2".toLowerCase(BA.cul), true, new Object[] {progress,downloaded,total});
                }
            }
        });
        return LastRequest;
    }
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public Object AdvancedDownloadBitmap(final String EventName , String Url){
        final String EV=EventName.toLowerCase(BA.cul);
        final Object Sender=this.Sender;
        LastRequest=r.rxDownload(Url, new RxBitmapCallback() {
            @Override
            public void onNext(Object tag, Bitmap bitmap) {
                if(ba.subExists(EV+"_onNext".toLowerCase(BA.cul))){
                    // The wrapper is built only when the sub exists, so no B4A drawable is created
                    // for unused results.
                    BitmapDrawable B=new BitmapDrawable();
                    B.Initialize(bitmap);
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onNext".toLowerCase(BA.cul), true, new Object[] {B});
                }
            }
            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                if(ba.subExists(EV+"_onStart".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onStart".toLowerCase(BA.cul), true, new Object[] {});
                }
            }

            @Override
            public void onProgress(Object tag, int index, long fileSizeDownloaded, long totalSize, long expire) {
                super.onProgress(EV, index, fileSizeDownloaded, totalSize, expire);
                if(ba.subExists(EV+"_onProgress".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onProgress".toLowerCase(BA.cul), true, new Object[] {index,fileSizeDownloaded,totalSize,expire});
                }
            }

            @Override
            public void onError( Object tag,com.tamic.novate.Throwable e) {
                CallEvents(Sender,EventName,e.getMessage(),null,4);
                if(ba.subExists(EV+"_onError".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0, EV+"_onError".toLowerCase(BA.cul), true,
                            new Object[] {e.getMessage(),e.getCode()});
                }
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                if(ba.subExists(EV+"_onCancel".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onCancel".toLowerCase(BA.cul), true, new Object[] {e.getMessage(),e.getCode()});
                }
            }

            @Override
            public void onCompleted(Object tag) {
                super.onCompleted(tag);
                if(ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onCompleted".toLowerCase(BA.cul), true, new Object[] {});
                }
            }
            @Override
            public void onProgress(Object tag, float progress, long downloaded,long total) {
                if(ba.subExists(EV+"_onProgress2".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onProgress2".toLowerCase(BA.cul), true, new Object[] {progress,downloaded,total});
                }
            }
        });
        return LastRequest;
    }
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public OkHttpClient getClient(){
        return Novate.okHttpClient;
    }
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public class baseUrl{
        public String getencodedFragment(){
            return Novate.retrofit.baseUrl().encodedFragment();
        }
        public String getencodedPassword(){
            return Novate.retrofit.baseUrl().encodedPassword();
        }
        public String getencodedPath(){
            return Novate.retrofit.baseUrl().encodedPath();
        }
        public List<String> getencodedPathSegments(){
            return Novate.retrofit.baseUrl().encodedPathSegments();
        }
        public String getencodedQuery(){
            return Novate.retrofit.baseUrl().encodedQuery();
        }
        public String getencodedUsername(){
            return Novate.retrofit.baseUrl().encodedUsername();
        }
        public String getfragment(){
            return Novate.retrofit.baseUrl().fragment();
        }
        public String gethost(){
            return Novate.retrofit.baseUrl().host();
        }
        public String getpassword(){
            return Novate.retrofit.baseUrl().password();
        }
        public String getusername(){
            return Novate.retrofit.baseUrl().username();
        }
        public List<String> getpathSegments(){
            return Novate.retrofit.baseUrl().pathSegments();
        }
        /**
         * Counts path segments, including the trailing empty one, so "/api/v1/" has segments
         * "api", "v1", "" and a size of 3.
         */
        public int getpathSize(){
            return Novate.retrofit.baseUrl().pathSize();
        }
        /**
         * When the URL carries no explicit port, HttpUrl reports the scheme default: 80 for http
         * and 443 for https.
         */
        public int getport(){
            return Novate.retrofit.baseUrl().port();
        }
        public String getquery(){
            return Novate.retrofit.baseUrl().query();
        }
        /**
         * Returns the first value for the name, or null when the query has no such parameter.
         */
        public String queryParameter(String name){
            return Novate.retrofit.baseUrl().queryParameter(name);
        }
        /**
         * Indexes follow the query's order, so for "?a=1&b=2" index 1 gives "2" here and "b" from
         * queryParameterName.
         */
        public String queryParameterValue(int index){
            return Novate.retrofit.baseUrl().queryParameterValue(index);
        }
        /**
         * Returns every value of a repeated name in order, so "?t=x&t=y" gives ["x", "y"].
         */
        public List<String> queryParameterValues(String name){
            return Novate.retrofit.baseUrl().queryParameterValues(name);
        }
        public String queryParameterName(int index){
            return Novate.retrofit.baseUrl().queryParameterName(index);
        }
        public boolean getisHttps(){
            return Novate.retrofit.baseUrl().isHttps();
        }
    }

    /**
     * Returns a new view each time; the views hold no state of their own.
     */
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public baseUrl getRetrofitBaseUrl(){
        return new baseUrl();
    }
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public Object AdvancedDownloadFile(final String EventName , String Url){
        final String EV=EventName.toLowerCase(BA.cul);
        final Object Sender=this.Sender;
        LastRequest=r.rxDownload(Url, new RxFileCallBack() {
            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                if(ba.subExists(EV+"_onStart".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onStart".toLowerCase(BA.cul), true, new Object[] {});
                }
            }

            @Override
            public void onProgress(Object tag, int index, long fileSizeDownloaded, long totalSize, long expire) {
                super.onProgress(EV, index, fileSizeDownloaded, totalSize, expire);
                if(ba.subExists(EV+"_onProgress".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onProgress".toLowerCase(BA.cul), true, new Object[] {index,fileSizeDownloaded,totalSize,expire});
                }
            }

            @Override
            public void onError( Object tag,com.tamic.novate.Throwable e) {
                CallEvents(Sender,EventName,e.getMessage(),null,4);
                if(ba.subExists(EV+"_onError".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0, EV+"_onError".toLowerCase(BA.cul), true,
                            new Object[] {e.getMessage(),e.getCode()});
                }
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                if(ba.subExists(EV+"_onCancel".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onCancel".toLowerCase(BA.cul), true, new Object[] {e.getMessage(),e.getCode()});
                }
            }

            @Override
            public void onCompleted(Object tag) {
                super.onCompleted(tag);
                if(ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onCompleted".toLowerCase(BA.cul), true, new Object[] {});
                }
            }
            @Override
            public void onNext(Object tag, File save) {
                if(ba.subExists(EV+"_onNext".toLowerCase(BA.cul))){
                    // Only the path and name strings cross into B4A; the File object itself is not
                    // passed.
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onNext".toLowerCase(BA.cul), true, new Object[] {save.getPath(),save.getName()});
                }
            }
            @Override
            public void onProgress(Object tag, float progress, long downloaded,long total) {
                if(ba.subExists(EV+"_onProgress2".toLowerCase(BA.cul))){
                    ba.raiseEventFromDifferentThread(Sender, null, 0,
                            EV+"_onProgress2".toLowerCase(BA.cul), true, new Object[] {progress,downloaded,total});
                }
            }
        });
        return LastRequest;
    }
    public static String About(){
        return "ExampleAuthor";
    }

    @SuppressWarnings("SynchronizeOnNonFinalField")
    public Object NewRequest(BA ba,String EventName,Object APIClass,String MethodName,Object... args) throws ClassNotFoundException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        final String EV=EventName.toLowerCase(BA.cul);
        final Object Sender=this.Sender;
        // A null APIClass falls back to the default service instance that Novate holds.
        if(APIClass==null){
            APIClass= Novate.apiManager;
        }
        Method method=null;
        // getMethods lists public methods, including inherited ones, in no fixed order, so when a
        // name is overloaded any one of the overloads may be picked.
        for(Method m:APIClass.getClass().getMethods()){
            if(m.getName().equals(MethodName)){
                method=m;
                break;
            }
        }
        if(method!=null){
            // The transformers are applied in order: schedulersTransformer first, then
            // handleErrTransformer, and then the subscriber is attached.
            LastRequest=((Observable) method.invoke(APIClass, args)).compose(r.schedulersTransformer).compose(r.handleErrTransformer())
                    .subscribe(new Subscriber<ResponseBody>() {
                        @Override
                        public void onCompleted() {
                            CallEvents(Sender,EventName,"",null,1);
                            if(ba.subExists(EV+"_onCompleted".toLowerCase(BA.cul))){
                                ba.raiseEventFromDifferentThread(Sender, null, 0,
                                        EV+"_onCompleted".toLowerCase(BA.cul), true, new Object[] {});
                            }
                        }

                        @Override
                        public void onNext(ResponseBody o) {
                            Amir_ResponseBody r=new Amir_ResponseBody();
                            r.InitializeR(o);
                            CallEvents(Sender,EventName,"",r,2);
                            if(ba.subExists(EV+"_onNext".toLowerCase(BA.cul))){
                                ba.raiseEventFromDifferentThread(Sender, null, 0,
                                        EV+"_onNext".toLowerCase(BA.cul), true, new Object[] {r});
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            CallEvents(Sender,EventName,e.getMessage(),null,4);
                            if(ba.subExists(EV+"_onError".toLowerCase(BA.cul))){
                                ba.raiseEventFromDifferentThread(Sender, null, 0, EV+"_onError".toLowerCase(BA.cul), true,
                                        new Object[] {e.getMessage()});
                            }
                        }
                    });

        }else{
            // An unknown method name returns null and leaves LastRequest unchanged.
            return null;
        }
        return LastRequest;
    }

    /**
     * Resolves and invokes a service method the same way as NewRequest but does not subscribe. It
     * returns the Observable wrapped so that B4A code can compose and subscribe to it itself.
     */
    public  myObservable NewRequest2(Object APIClass,String MethodName,Object... args) throws ClassNotFoundException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {

        if(APIClass==null){
            APIClass= Novate.apiManager;
        }
        Method method=null;
        for(Method m:APIClass.getClass().getMethods()){
            if(m.getName().equals(MethodName)){
                method=m;
                break;
            }
        }
        if(method!=null){
            Observable obs=( Observable ) method.invoke(APIClass, args);
            return new myObservable().Initialize(obs);
        }else{
            // When no method matches, an uninitialized wrapper is returned instead of null.
            return new myObservable();
        }
    }

    @SuppressWarnings("SynchronizeOnNonFinalField")
    public Retrofit Release(){
        r = bui.build();
        return this;
    }
    /**
     * A null argument targets LastRequest. The target must be an rx Subscription, or the cast
     * throws ClassCastException; if both are null, the call throws NullPointerException.
     */
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public void Unsubscribe(Object LastRequest){
        ((Subscription)((LastRequest==null) ? this.LastRequest : LastRequest)).unsubscribe();
    }
    /**
     * Uses the same null fallback and cast as Unsubscribe.
     */
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public boolean isUnsubscribed(Object LastRequest){
        return ((Subscription)((LastRequest==null) ? this.LastRequest : LastRequest)).isUnsubscribed();
    }
    /**
     * Resolves a service method by name like NewRequest, but casts its result to a Retrofit Call.
     * The method is invoked only to obtain the Call, which is handed to the wrapper. An unknown
     * name gives an uninitialized wrapper.
     */
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public Amir_CallBack RequestWithCallback(Object APIClass,String MethodName,Object... args) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException{
        if(APIClass==null){
            APIClass= Novate.apiManager;
        }
        Method method=null;
        for(Method m:APIClass.getClass().getMethods()){
            if(m.getName().equals(MethodName)){
                method=m;
                break;
            }
        }
        if(method!=null){
            Call call=( Call ) method.invoke(APIClass, args);
            Amir_CallBack callBack=new Amir_CallBack();
            callBack.Initialize(call);
            return callBack;
        }else{
            return new Amir_CallBack();
        }
    }

    /**
     * Every method delegates to the static cookie store in Novate, so all CookieManager instances
     * see and change the same cookies.
     */
    public class CookieManager{

        @SuppressWarnings("SynchronizeOnNonFinalField")
        public List<Cookie> LoadAll(){
            return Novate.mcookieManager.LoadAll();
        }

        @SuppressWarnings("SynchronizeOnNonFinalField")
        public void Clear(){
            Novate.mcookieManager.clear();
        }

        @SuppressWarnings("SynchronizeOnNonFinalField")
        public void ClearSession(){
            Novate.mcookieManager.clearSession();
        }

        @SuppressWarnings("SynchronizeOnNonFinalField")
        public List<Cookie> LoadForRequest(String Url){
            // HttpUrl.parse returns null for a malformed URL, and that null is passed on to the
            // store.
            return Novate.mcookieManager.loadForRequest(HttpUrl.parse(Url));
        }

        @SuppressWarnings("SynchronizeOnNonFinalField")
        public void SaveFromResponse(String URL, List<Cookie> cookies){
            // Stores the given cookies against the parsed URL; the store decides which ones it
            // keeps.
            Novate.mcookieManager.saveFromResponse(HttpUrl.parse(URL),cookies);
        }

    }
    /**
     * Holds one OkHttp Cookie; every getter reads it directly, so a CookieItem built around null
     * throws on first use.
     */
    public class CookieItem{

        Cookie cookie;

        public CookieItem(Cookie cookie){
            this.cookie=cookie;
        }

        @SuppressWarnings("SynchronizeOnNonFinalField")
        public String getDomain(){
            return  this.cookie.domain();
        }

        @SuppressWarnings("SynchronizeOnNonFinalField")
        public String getName(){
            return  this.cookie.name();
        }

        @SuppressWarnings("SynchronizeOnNonFinalField")
        public String getPath(){
            return  this.cookie.path();
        }

        @SuppressWarnings("SynchronizeOnNonFinalField")
        public String getValue(){
            return  this.cookie.value();
        }

        @SuppressWarnings("SynchronizeOnNonFinalField")
        public boolean getHostOnly(){
            // True when the cookie applies only to the exact host rather than to subdomains.
            return  this.cookie.hostOnly();
        }

        @SuppressWarnings("SynchronizeOnNonFinalField")
        public boolean getPersistent(){
            return  this.cookie.persistent();
        }

        @SuppressWarnings("SynchronizeOnNonFinalField")
        public boolean getSecure(){
            return  this.cookie.secure();
        }

        @SuppressWarnings("SynchronizeOnNonFinalField")
        public long getExpiresAt(){
            // OkHttp reports expiry as milliseconds since the epoch.
            return  this.cookie.expiresAt();
        }

        @SuppressWarnings("SynchronizeOnNonFinalField")
        public boolean getHttpOnly(){
            return  this.cookie.httpOnly();
        }

        @SuppressWarnings("SynchronizeOnNonFinalField")
        public boolean Matches(String Url){
            // Checks domain, path and secure rules of the cookie against the parsed URL.
            return  this.cookie.matches(HttpUrl.parse(Url));
        }
    }

    /**
     * Exposes the static cache in Novate. Each instance gets its own urls iterator object, but
     * they all act on the same cache.
     */
    @SuppressWarnings("SynchronizeOnNonFinalField")
    public class CacheManager{

        /**
         * Удаляет все кэш-файлы
         */
        public void Delete() throws IOException{
            Novate.mcache.delete();
        }
        /**
         * Закрытие ресурса кэша
         */
        public void Close() throws IOException {
            Novate.mcache.close();
        }
        public void EvictAll() throws IOException{
            Novate.mcache.evictAll();
        }

        /**
         * возвращает итератор URL-адресов файлов кеша
         */
        urls urlsIterator=new urls();
        /**
         * Returns the same urls object on every call, so iteration state carries over between
         * calls on this CacheManager.
         */
        public urls getUrlsIterator(){
            return urlsIterator;
        }
        /**
         * Drains a fresh iterator into a list on each call, so it does not disturb or depend on
         * the urls object's position.
         */
        public List<String> getUrlsList() throws IOException{
            List<String> urlList=new ArrayList<String>();
            Iterator<String> iterator=Novate.mcache.urls();
            while (iterator.hasNext()){
                urlList.add(iterator.next());
            }
            return urlList;
        }
        /**
         * возвращает конечные кеши, которые были прерваны
         */
        public int writeAbortCount(){
            return Novate.mcache.writeAbortCount();
        }
        /**
         * возвращает количество кэшей успешно завершено
         */
        public int writeSuccessCount(){
            return Novate.mcache.writeSuccessCount();
        }
        /**
         * текущий размер кэша в байтах
         */
        public long size() throws IOException {
            return Novate.mcache.size();
        }
        public long maxSize(){
            return Novate.mcache.maxSize();
        }

        public void flush() throws IOException{
            Novate.mcache.flush();
        }
        public boolean isClosed(){
            return Novate.mcache.isClosed();
        }
        public File getDirectory(){
            return Novate.mcache.directory();
        }
        public String getDirectoryPath(){
            return Novate.mcache.directory().getPath();
        }
        public String getDirectoryName(){
            return Novate.mcache.directory().getName();
        }
        public long getDirectoryUsableSpace(){
            return Novate.mcache.directory().getUsableSpace();
        }
        public long getDirectoryFreeSpace(){
            return Novate.mcache.directory().getFreeSpace();
        }
        public long getDirectoryTotalSpace(){
            return Novate.mcache.directory().getTotalSpace();
        }
        /**
         * File.delete removes only an empty directory; with cached files present it returns false
         * and leaves the directory in place.
         */
        public boolean getDirectoryDelete(){
            return Novate.mcache.directory().delete();
        }
        /**
         * Registers the directory for deletion when the JVM exits; like delete, this only succeeds
         * if the directory is empty by then.
         */
        public void DirectoryDeleteOnExit(){
            Novate.mcache.directory().deleteOnExit();
        }

        /**
         * Initializes the static cache in Novate, affecting every wrapper that shares it.
         */
        public void Initialize() throws IOException{
            Novate.mcache.initialize();
        }

        /**
         * Walks cached URLs through one stored iterator. Once it is exhausted, hasNext stays false
         * until a new CacheManager is made through Cache().
         */
        public class urls{

            Iterator<String> iterator;

            // one iterator is kept so that successive calls walk the same sequence
            private Iterator<String> iterator() throws IOException{
                if(iterator==null){
                    iterator=Novate.mcache.urls();
                }
                return iterator;
            }

            public boolean hasNext() throws IOException{
                return iterator().hasNext();
            }
            public String Next() throws IOException{
                return iterator().next();
            }
            /**
             * Удалить данные файла кеша для последнего значения URL-адреса, возвращаемого итератором.
             */
            public void remove() throws IOException{
                // Per the Iterator contract, this must follow a call to Next, or it throws
                // IllegalStateException.
                iterator().remove();
            }
        }
    }

    /**
     * B4A-facing wrapper around one RetrofitAsyncTask that forwards calls to it. Because it holds
     * a reference, changes made through it affect the same task object.
     */
    public class MyAsyncTask{

        RetrofitAsyncTask Task;

        public MyAsyncTask(RetrofitAsyncTask task){
            Task=task;
        }

        @SuppressWarnings("SynchronizeOnNonFinalField")
        public String STATUS_RUNNING =AsyncTask.Status.RUNNING.name();

        @SuppressWarnings("SynchronizeOnNonFinalField")
        public String STATUS_PENDING =AsyncTask.Status.PENDING.name();

        @SuppressWarnings("SynchronizeOnNonFinalField")
        public String STATUS_FINISHED =AsyncTask.Status.FINISHED.name();

        /**
         * Writes straight into the wrapped task, so the new tag is visible to that task at once.
         */
        public void setTag(Object Tag){
            Task.Tag=Tag;
        }

        @SuppressWarnings("SynchronizeOnNonFinalField")
        public Object getTag(){
            return Task.Tag;
        }

        public void setEventName(String Tag){
            // Lowercased with BA.cul, as at creation, so the task's event names match subExists.
            Task.EV=Tag.toLowerCase(BA.cul);
        }

        @SuppressWarnings("SynchronizeOnNonFinalField")
        public String getEventName(){
            return Task.EV;
        }

        /**
         * .Начинает выполнение задачи
         */
        @SuppressWarnings("SynchronizeOnNonFinalField")
        public void Execute(){
            // Android runs an AsyncTask only once; calling Execute or Execute2 again on the same
            // task throws IllegalStateException.
            Task.execute();
        }

        /**
         * .Начинает выполнение задачи
         */
        @SuppressWarnings("SynchronizeOnNonFinalField")
        public void Execute2(String... params){
            Task.execute(params);
        }

        /**
         * Используется для получения результатов выполнения из асинхронной задачи.
         */
        @SuppressWarnings("SynchronizeOnNonFinalField")
        public String Get() throws InterruptedException, ExecutionException {
            // Blocks the caller until the task finishes; called on the main thread, it freezes the
            // UI for that time.
            return Task.get();
        }

        @SuppressWarnings("SynchronizeOnNonFinalField")
        public void Cancel(boolean mayInterruptIfRunning){
            // Requests cancellation; with mayInterruptIfRunning true, the worker thread is also
            // interrupted.
            Task.cancel(mayInterruptIfRunning);
        }

        @SuppressWarnings("SynchronizeOnNonFinalField")
        public String getStatusName(){
            return Task.getStatus().name();
        }

        @SuppressWarnings("SynchronizeOnNonFinalField")
        public boolean getisCancelled(){
            return Task.isCancelled();
        }

        public void PublishProgress(int[] ints){
            Task.PublishProgressnow(ints);
        }

        @SuppressWarnings("SynchronizeOnNonFinalField")
        public void Sleep(long millis) throws InterruptedException {
            // Sleeps whichever thread calls it, so on the main thread it blocks the UI.
            Thread.sleep(millis);
        }

    }

    /**
     * Static helpers that expose the library's shared objects. The transformer getters read the
     * static r, so they need a built client.
     */
    public static class Amir_GetApiClass{
        @SuppressWarnings("SynchronizeOnNonFinalField")
        public static Object Service(Class<?> Class){
            // Retrofit's create builds an implementation of the given service interface; it
            // rejects classes that are not interfaces.
            return Novate.retrofit.create(Class);
        }

        @SuppressWarnings("SynchronizeOnNonFinalField")
        public static Object ApiClass(){
            // Returns the default service instance that NewRequest and similar methods use when
            // APIClass is null.
            return Novate.apiManager;
        }

        @SuppressWarnings("SynchronizeOnNonFinalField")
        public static Observable.Transformer schedulersTransformer(){
            return r.schedulersTransformer;
        }

        @SuppressWarnings("SynchronizeOnNonFinalField")
        public static Observable.Transformer onDdoTransformer(){
            return r.onDdoTransformer;
        }

        @SuppressWarnings("SynchronizeOnNonFinalField")
        public static Observable.Transformer schedulersTransformerDown(){
            return r.schedulersTransformerDown;
        }

        @SuppressWarnings("SynchronizeOnNonFinalField")
        public static Observable.Transformer handleErrTransformer(){
            // Calls the method each time rather than reading a field, unlike the three transformer
            // getters above.
            return r.handleErrTransformer();
        }

    }

    /**
     * Returns a new helper instance on each call.
     */
    public Amir_Utils getUtils(){
        return new Amir_Utils();
    }

    /**
     * Returns a new request-body helper on each call.
     */
    public RequestBodyCreate getRB(){
        return new RequestBodyCreate();
    }

}
