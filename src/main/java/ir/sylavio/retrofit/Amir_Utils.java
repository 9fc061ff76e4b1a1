package ir.sylavio.retrofit;

import anywheresoftware.b4a.BA;

/** What Retrofit.getUtils hands out; no member of it is called yet. */
@BA.ShortName("Amir_Utils")
public class Amir_Utils {
}
