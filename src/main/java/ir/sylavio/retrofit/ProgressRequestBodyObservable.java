/*
 * Request body that reports upload progress while sending another body. Type and length are
 * delegated to the wrapped body. writeTo routes the wrapped body's bytes through a counting sink,
 * which raises the progress event with the running total after each write. Initialize must be
 * called before the body is sent.
 */
package ir.sylavio.retrofit;

import anywheresoftware.b4a.BA;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A request body that reports its upload: EventName_onUploadProgress(written, total) is raised on
 * the main thread as the bytes go out. Retrofit.Upload2 sends it.
 */
@BA.ShortName("Amir_ProgressRequestBody")
public class ProgressRequestBodyObservable extends RequestBody {
    private BA ba;
    private String EV;
    private RequestBody body;

    public ProgressRequestBodyObservable Initialize(BA ba, String EventName, RequestBody body) {
        this.ba = ba;
        // Sub names are matched in lower case, so "Up" becomes "up_onuploadprogress".
        this.EV = EventName.toLowerCase(BA.cul) + "_onuploadprogress";
        this.body = body;
        return this;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The total is -1 when the wrapped body does not know its length, and it is passed on as
        // is.
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // Writes of 8192, 8192 and 3616 bytes for a 20000-byte body give the events (8192,
                // 20000), (16384, 20000) and (20000, 20000).
                super.write(source, byteCount);
                written += byteCount;
                // No event is raised when the module has no such sub.
                if (ba.subExists(EV))
                    ba.raiseEventFromDifferentThread(ProgressRequestBodyObservable.this, null, 0, EV, true,
                            new Object[] {written, total});
            }
        });
        body.writeTo(counting);
        // Without flush, bytes still held in the counting buffer would never reach the sink, and
        // the last progress event would not fire.
        counting.flush();
    }
}
