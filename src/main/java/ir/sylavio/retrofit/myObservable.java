package ir.sylavio.retrofit;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import rx.Observable;

/** Wraps the Observable that Retrofit.NewRequest2 returns, left for the caller to subscribe. */
@BA.ShortName("Amir_Observable")
public class myObservable extends AbsObjectWrapper<Observable> {
    public myObservable Initialize(Observable observable) {
        setObject(observable);
        return this;
    }
}
