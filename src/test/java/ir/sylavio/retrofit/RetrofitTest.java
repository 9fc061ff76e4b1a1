/*
 * Drives a Retrofit wrapper against a local HTTP server on port 8765 and checks that each group of
 * calls hands its results to a caller's subs as events. Subs are the recN methods, registered in
 * the BA's htSubs under event names. Each one records its arguments in events under the name it
 * reads from the newest BA.log entry. Tests fire requests first and then call await, which pumps
 * the main looper until the event appears. setUp starts each test afresh: events cleared, pending
 * handler messages dropped, and a new BA and Retrofit aimed at the server.
 */
package ir.sylavio.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import anywheresoftware.b4a.BA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/** Each call group of the library against the server stand-in; events reach a caller's subs. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitTest {
    /** A caller's own API, as NewRequest, NewRequest2 and RequestWithCallback take it. */
    public interface Api {
        @GET("echo/api")
        Observable<ResponseBody> echo(@Query("who") String who);

        /**
         * This method returns a Call rather than an Observable; the callback test runs it
         * synchronously through getObject().execute().
         */
        @GET("echo/call")
        Call<ResponseBody> callWho(@Query("who") String who);
    }

    /** Event name -> its arguments, as the caller's subs received them. */
    static final Map<String, Object[]> events = new ConcurrentHashMap<String, Object[]>();
    BA ba;
    Retrofit net;
    File dir;

    /**
     * One sub per arity; the number after the colon in a subs() entry picks which one an event
     * gets.
     */
    public static void rec0() { got(); }
    public static void rec1(Object a) { got(a); }
    public static void rec2(Object a, Object b) { got(a, b); }
    public static void rec4(Object a, Object b, Object c, Object d) { got(a, b, c, d); }
    /**
     * Returns "done:" plus the first element, which must be a String[] or the cast throws;
     * Execute2("job") therefore yields "done:job".
     */
    public static Object rec1r(Object a) { got(a); return "done:" + ((String[]) a)[0]; }

    private static void got(Object... args) {
        // "caller.hello_onnext" gives "hello_onnext", the text after the first dot. An empty
        // BA.log makes get(-1) throw. A later event with the same name overwrites the earlier
        // arguments.
        String e = BA.log.get(BA.log.size() - 1);
        events.put(e.substring(e.indexOf('.') + 1), args);
    }

    @Before
    public void setUp() throws Exception {
        server.Server.startOnce(8765);
        events.clear();
        // Drops messages a previous test left on the shared handler, so they cannot fire this
        // test's subs.
        BA.handler.removeCallbacksAndMessages(null);
        ba = new BA(RuntimeEnvironment.getApplication(), null, null, "", "caller");
        // A fresh map, so each test has only the subs it registers itself.
        ba.htSubs = new HashMap<String, Method>();
        net = new Retrofit();
        // Paths such as "echo" in the tests are resolved against this base URL.
        net.Initialize2(ba, "http://127.0.0.1:8765/");
        dir = RuntimeEnvironment.getApplication().getFilesDir();
    }

    /** Gives subs named event for each "name:arity" (arity 1r returns a value). */
    private void subs(String... names) throws Exception {
        for (String n : names) {
            // "hello_onnext:1" splits into the event name and "1", which maps to rec1;
            // "task_doinbackground:1r" maps to rec1r. An entry without a colon makes p[1] throw,
            // and an arity with no rec method registers nothing.
            String[] p = n.split(":");
            for (Method m : getClass().getMethods())
                if (m.getName().equals("rec" + p[1]))
                    ba.htSubs.put(p[0], m);
        }
    }

    /** Runs the main looper until event has arrived; returns its arguments. */
    private Object[] await(String event) throws Exception {
        // At most 1000 rounds, each advancing the main looper by 10 ms and also sleeping 10 ms, so
        // background network threads can deliver; if the event never comes, the assertion below
        // fails with "no" plus the event name.
        for (int i = 0; i < 1000 && !events.containsKey(event); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue("no " + event, events.containsKey(event));
        return events.get(event);
    }

    private String text(String event) throws Exception {
        // Only for onnext events, whose first argument is the response body; it is read as a
        // string.
        return ((Amir_ResponseBody) await(event)[0]).getString();
    }

    @Test
    public void example() throws Exception {
        // Event names must match exactly, including the "onsucess" spelling. The onprogress and
        // onsucess subs take four arguments.
        subs("hello_onnext:1", "zip_onstart:1", "zip_onprogress:4", "zip_onsucess:4");
        Map<String, Object> query = new HashMap<String, Object>();
        query.put("q", "loghman");
        net.Get("hello", "echo", query);
        String echo = text("hello_onnext");
        System.out.println("hello_onnext: " + echo);
        // The echo server answers with JSON that names the request's method and query.
        assertTrue(echo.contains("\"method\":\"GET\"") && echo.contains("\"q\":\"loghman\""));
        net.Download2("zip", "quran/Ghamadi_40kbps/031.zip", dir.getPath());
        Object[] done = await("zip_onsucess");
        System.out.println("zip_onprogress: " + events.get("zip_onprogress")[1] + "%, zip_onsucess: " + done[1] + " " + done[3] + " bytes");
        // Each progress event overwrites the last one, so the final percent recorded (argument 1)
        // must be 100.
        assertEquals(100, events.get("zip_onprogress")[1]);
        // Argument 3 of onsucess is the byte count; it must equal the size of the file saved under
        // the URL's last segment.
        assertEquals(new File(dir, "031.zip").length(), ((Number) done[3]).longValue());
        assertTrue(events.containsKey("zip_onstart"));
    }

    @Test
    public void verbsSendTheirFormsAndTheBuilderEventsFollow() throws Exception {
        Bulder b = net.NewBuilder();
        // With the builder's success event set to "net" and switched on, every response also
        // raises net_sucess with two arguments.
        b.r.SucE2 = "net";
        b.r.SucEb2 = true;
        net.Initialize(ba, b);
        subs("post_onnext:1", "put_onnext:1", "patch_onnext:1", "delete_onnext:1", "json_onnext:1",
                "body_onnext:1", "form_onnext:1", "net_sucess:2");
        Map<String, Object> f = new HashMap<String, Object>();
        f.put("verse", "7");
        // Seven requests are fired here before any result is read; the count below expects one
        // net_sucess per request.
        net.Post("post", "echo", f);
        net.Put("put", "echo", f);
        net.Patch("patch", "echo", f);
        net.Delete("delete", "echo", f);
        net.Json("json", "echo", net.toJson(f));
        net.Body("body", "echo", net.getRB().Create("text/plain", "plain words"));
        net.Form("form", "echo", f, false);
        // POST, PUT and PATCH all carry the map as form fields.
        for (String verb : new String[] {"post", "put", "patch"}) {
            String t = text(verb + "_onnext");
            assertTrue(t, t.contains("\"method\":\"" + verb.toUpperCase() + "\"") && t.contains("\"form\":{\"verse\":\"7\"}"));
        }
        // DELETE sends the same map as query parameters instead.
        assertTrue(text("delete_onnext").contains("\"query\":{\"verse\":\"7\"}"));
        // The echo shows the JSON body as an escaped string field.
        assertTrue(text("json_onnext").contains("\"json\":\"{\\\"verse\\\":\\\"7\\\"}\""));
        assertTrue(text("body_onnext").contains("\"body\":\"plain words\""));
        assertTrue(text("form_onnext").contains("\"verse\":\"7\""));
        assertEquals(2, await("net_sucess").length);
        int sucess = 0;
        for (String e : BA.log)
            sucess += e.endsWith(".net_sucess") ? 1 : 0;
        assertEquals("one success event per response", 7, sucess);
    }

    @Test
    public void uploadsSendTheirParts() throws Exception {
        subs("up_onnext:1", "up2_onnext:1", "up2_onuploadprogress:2", "file_onnext:1", "file2_onnext:1",
                "files_onnext:1", "map_onnext:1", "image_onnext:1", "formfile_onnext:1");
        // A four-byte file, so the echoed "size":4 and the progress total of 4 both come from it.
        Files.write(new File(dir, "a.png").toPath(), new byte[] {1, 2, 3, 4});
        RequestBodyCreate rb = net.getRB();
        MultipartBody.Part part = rb.Part("picture", "image/png", dir.getPath(), "a.png");
        Map<String, RequestBody> parts = new HashMap<String, RequestBody>();
        parts.put("title", rb.Create("text/plain", "loghman"));
        net.Upload("up", "echo", rb.Create("text/plain", "raw"));
        // The wrapper is named "up2", so its progress reaches up2_onuploadprogress, whose second
        // argument is the byte count.
        net.Upload2("up2", "echo", new ProgressRequestBodyObservable().Initialize(ba, "up2", rb.CreateFile("image/png", dir.getPath(), "a.png")));
        net.UploadFile("file", "echo", rb.CreateFile("image/png", dir.getPath(), "a.png"));
        net.UploadFile2("file2", "echo", rb.Create("text/plain", "about"), part);
        net.UploadFiles("files", "echo", parts);
        net.UploadFileWithPartMap("map", "echo", parts, part);
        net.UploadImage("image", "echo", dir.getPath(), "a.png");
        Map<String, Object> f = new HashMap<String, Object>();
        f.put("file", new File(dir, "a.png"));
        f.put("name", "x");
        // true with a File value sends the form as multipart, so the file name shows up in the
        // echo.
        net.Form("formfile", "echo", f, true);
        assertTrue(text("up_onnext").contains("\"body\":\"raw\""));
        assertTrue(text("up2_onnext").contains("\"size\":4"));
        assertEquals(4L, ((Number) await("up2_onuploadprogress")[1]).longValue());
        assertTrue(text("file_onnext").contains("\"size\":4"));
        String t = text("file2_onnext");
        assertTrue(t, t.contains("\"filename\":\"a.png\"") && t.contains("about"));
        assertTrue(text("files_onnext").contains("loghman"));
        t = text("map_onnext");
        assertTrue(t, t.contains("loghman") && t.contains("a.png"));
        assertTrue(text("image_onnext").contains("a.png"));
        assertTrue(text("formfile_onnext").contains("a.png"));
    }

    @Test
    public void downloadsSaveWhereAskedAndReportErrorsAndCancel() throws Exception {
        subs("d1_onsucess:4", "d3_onsucess:4", "m1_onsucess:4", "m2_onsucess:4", "m3_onsucess:4",
                "bad_onerror:2", "stop_oncancel:0");
        String zip = "quran/Menshawi_16kbps/031.zip";
        net.Download("d1", zip);
        await("d1_onsucess"); // DownloadMin saves to the same default file: not both at once
        // The folder, base name and extension give "three.zip", which is checked below.
        net.Download3("d3", zip, dir.getPath(), "three", "zip");
        net.DownloadMin("m1", zip);
        net.DownloadMin2("m2", zip, new File(dir, "min").getPath());
        net.DownloadMin3("m3", zip, dir.getPath(), "minthree", "zip");
        String[] downloads = {"d1", "d3", "m1", "m2", "m3"};
        for (String e : downloads)
            await(e + "_onsucess");
        for (String e : downloads) {
            Object[] a = events.get(e + "_onsucess");
            // onsucess gives folder (1), file name (2) and byte count (3). The rebuilt file must
            // match the count and exceed 1000 bytes, so an empty or error file fails.
            File saved = new File((String) a[1], (String) a[2]);
            assertEquals(e, saved.length(), ((Number) a[3]).longValue());
            assertTrue(e, saved.length() > 1000);
        }
        assertEquals("three.zip", events.get("d3_onsucess")[2]);
        assertEquals(new File(dir, "min"), new File((String) events.get("m2_onsucess")[1]));
        net.Download("bad", "quran/nobody/031.zip");
        // An unknown path arrives as onerror with the HTTP status 404 as its second argument.
        assertEquals(404, await("bad_onerror")[1]);
        // Download returns a request handle; unsubscribing it at once must show it as
        // unsubscribed.
        Object request = net.Download("stop", zip);
        net.Unsubscribe(request);
        assertTrue(net.isUnsubscribed(request));
    }

    @Test
    public void advancedDownloadsHandBackTextBitmapAndFile() throws Exception {
        subs("s_onnext:1", "b_onnext:1", "f_onnext:2");
        net.AdvancedDownloadString("s", "echo/text?x=1");
        net.AdvancedDownloadBitmap("b", "bitmap?w=12&h=8");
        net.AdvancedDownloadFile("f", "file?name=notes.txt");
        assertTrue(((String) await("s_onnext")[0]).contains("\"x\":\"1\""));
        // The bitmap arrives wrapped in a B4A object holding a BitmapDrawable; its width of 12
        // comes from the w=12 in the query.
        Bitmap bm = ((BitmapDrawable) ((anywheresoftware.b4a.AbsObjectWrapper<?>) await("b_onnext")[0]).getObject()).getBitmap();
        assertEquals(12, bm.getWidth());
        Object[] f = await("f_onnext");
        // f_onnext gives the saved path and a name, which must equal the path's last segment.
        assertEquals(new File((String) f[0]).getName(), f[1]);
        assertTrue(new File((String) f[0]).length() > 0);
    }

    @Test
    public void callersOwnApiRunsThroughNewRequestAndCallback() throws Exception {
        subs("api_onnext:1");
        // Builds an instance of the caller's Api; NewRequest then calls its "echo" method by name
        // with "me" and raises api_onnext.
        Object api = Retrofit.Amir_GetApiClass.Service(Api.class);
        net.NewRequest(ba, "api", api, "echo", "me");
        assertTrue(text("api_onnext").contains("\"who\":\"me\""));
        @SuppressWarnings("unchecked")
        Observable<ResponseBody> o = net.NewRequest2(api, "echo", "two").getObject();
        // toBlocking runs the Observable on this thread, so no looper pumping is needed.
        assertTrue(o.toBlocking().first().string().contains("\"who\":\"two\""));
        Amir_CallBack c = net.RequestWithCallback(api, "callWho", "three");
        assertTrue(((ResponseBody) c.getObject().execute().body()).string().contains("\"who\":\"three\""));
        assertTrue(net.getRetrofitBaseUrl() != null);
    }

    @Test
    public void cookiesAreKeptAndParsedAndTheCacheIsReadable() throws Exception {
        subs("c_onnext:1");
        // Clearing first leaves the server's cookie as the only one stored for the base URL.
        net.CookieManager().Clear();
        net.Get("c", "cookie?name=reader&value=fa", new HashMap<String, Object>());
        await("c_onnext");
        Retrofit.CookieItem kept = net.Cookie(net.CookieManager().LoadForRequest("http://127.0.0.1:8765/").get(0));
        assertEquals("reader=fa", kept.getName() + "=" + kept.getValue());
        // Parses a Set-Cookie value against the URL; the Path attribute is kept as "/x".
        Cookie parsed = net.ParseCookie("http://127.0.0.1:8765/", "a=b; Path=/x");
        assertEquals("/x", net.Cookie(parsed).getPath());
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Set-Cookie", "z=9");
        assertEquals("z", net.ParseAllCookie("http://127.0.0.1:8765/", headers).get(0).name());
        assertNotNull(net.Cache().getDirectoryPath());
        assertTrue(net.Cache().maxSize() > 0);
        // Release comes last, after the cookie manager and cache have been used.
        net.Release();
    }

    @Test
    public void asyncTaskRunsItsStepsThroughTheSubs() throws Exception {
        // doinbackground maps to rec1r, whose returned value is what onpostexecute receives.
        subs("task_onpreexecute:0", "task_doinbackground:1r", "task_onpostexecute:1");
        Retrofit.MyAsyncTask task = net.AsyncTask(net.NewAsyncTask("task", ba, "tag"));
        task.Execute2("job");
        assertEquals("done:job", await("task_onpostexecute")[0]);
        assertTrue(events.containsKey("task_onpreexecute"));
        // Checked after onpostexecute has arrived; the status should then be finished.
        assertEquals(task.STATUS_FINISHED, task.getStatusName());
    }
}
