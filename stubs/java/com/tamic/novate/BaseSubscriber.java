// Stand-in for com.tamic.novate.BaseSubscriber (Novate library, served by no registry): an RxJava 1
// Subscriber whose errors arrive as com.tamic.novate.Throwable, carrying the HTTP code.
package com.tamic.novate;

import rx.Subscriber;

public abstract class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public final void onError(java.lang.Throwable e) {
        onError(Throwable.from(e));
    }

    public abstract void onError(Throwable e);
}
