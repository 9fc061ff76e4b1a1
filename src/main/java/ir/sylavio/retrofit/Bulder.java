package ir.sylavio.retrofit;

import anywheresoftware.b4a.BA;

import com.tamic.novate.Novate;

/**
 * The settings a Retrofit is initialized from: the client builder with its base URL and event
 * prefixes. Retrofit.NewBuilder hands one out; Retrofit.Initialize builds from it.
 */
@BA.ShortName("Amir_Bulder")
public class Bulder {
    public Novate.Builder r;
}
