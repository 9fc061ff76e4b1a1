// Stand-in for Novate's cookie manager (Novate library, served by no registry): an in-memory
// okhttp3 CookieJar shared by every client Novate builds.
package com.tamic.novate.cookie;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class NovateCookieManager implements CookieJar {
    private final Map<String, Cookie> store = new LinkedHashMap<String, Cookie>();

    private static String key(Cookie c) {
        return (c.secure() ? "https" : "http") + "://" + c.domain() + c.path() + "|" + c.name();
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        for (Cookie c : cookies) {
            if (c.expiresAt() < System.currentTimeMillis())
                store.remove(key(c));
            else
                store.put(key(c), c);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<Cookie>();
        long now = System.currentTimeMillis();
        for (Iterator<Cookie> it = store.values().iterator(); it.hasNext(); ) {
            Cookie c = it.next();
            if (c.expiresAt() < now)
                it.remove();
            else if (url != null && c.matches(url))
                result.add(c);
        }
        return result;
    }

    public synchronized List<Cookie> LoadAll() {
        return new ArrayList<Cookie>(store.values());
    }

    public synchronized void clear() {
        store.clear();
    }

    /** Drops the cookies that have no expiry date (session cookies). */
    public synchronized void clearSession() {
        for (Iterator<Cookie> it = store.values().iterator(); it.hasNext(); ) {
            if (!it.next().persistent())
                it.remove();
        }
    }
}
