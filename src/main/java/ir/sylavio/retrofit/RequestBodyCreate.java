/*
 * Factories for what the Upload calls send: a text body, a file body built from a folder and a
 * name, and a multipart form part that wraps the file body.
 */
package ir.sylavio.retrofit;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Makes the request bodies and file parts that Retrofit's Upload calls send (Retrofit.getRB). */
@BA.ShortName("Amir_RequestBodyCreate")
public class RequestBodyCreate {
    public RequestBody Create(String MediaType, String Text) {
        // okhttp3 MediaType.parse returns null for a string it cannot parse, and the body is then
        // built without a type.
        return RequestBody.create(okhttp3.MediaType.parse(MediaType), Text);
    }

    public RequestBody CreateFile(String MediaType, String Dir, String FileName) {
        return RequestBody.create(okhttp3.MediaType.parse(MediaType), new java.io.File(File.Combine(Dir, FileName)));
    }

    public MultipartBody.Part Part(String Name, String MediaType, String Dir, String FileName) {
        // FileName is used both to locate the file and as the filename sent in the part.
        return MultipartBody.Part.createFormData(Name, FileName, CreateFile(MediaType, Dir, FileName));
    }
}
