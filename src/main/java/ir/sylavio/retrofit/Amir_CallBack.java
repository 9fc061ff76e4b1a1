package ir.sylavio.retrofit;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import retrofit2.Call;

/** Wraps the retrofit2 Call that Retrofit.RequestWithCallback returns, left for the caller to run. */
@BA.ShortName("Amir_CallBack")
public class Amir_CallBack extends AbsObjectWrapper<Call> {
    public void Initialize(Call call) {
        setObject(call);
    }
}
