package ir.sylavio.retrofit;

import anywheresoftware.b4a.BA;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * One response body, as the request events hand it out. The text is read once, so getString may be
 * called more than once.
 */
@BA.ShortName("Amir_ResponseBody")
public class Amir_ResponseBody {
    private ResponseBody body;
    private String text;

    public void InitializeR(ResponseBody body) {
        this.body = body;
        this.text = null;
    }

    public String getString() throws IOException {
        if (text == null)
            text = body.string();
        return text;
    }
}
