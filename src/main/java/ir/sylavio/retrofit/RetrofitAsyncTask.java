package ir.sylavio.retrofit;

import android.os.AsyncTask;

import anywheresoftware.b4a.BA;

/**
 * An AsyncTask whose steps are the module's subs: EV_onPreExecute, EV_doInBackground(params) on a
 * worker thread (its result is the task's result), EV_onProgressUpdate(values), EV_onPostExecute(result)
 * and EV_onCancelled. Tag is the sender of each event.
 */
@BA.ShortName("Amir_RetrofitAsyncTask")
public class RetrofitAsyncTask extends AsyncTask<String, Integer, String> {
    private final BA ba;
    public String EV;
    public Object Tag;

    public RetrofitAsyncTask(BA ba, String EV, Object Tag) {
        this.ba = ba;
        this.EV = EV;
        this.Tag = Tag;
    }

    private Object raise(String event, Object... params) {
        String name = EV + event;
        return ba.subExists(name) ? ba.raiseEvent(Tag, name, params) : null;
    }

    @Override
    protected void onPreExecute() {
        raise("_onpreexecute");
    }

    @Override
    protected String doInBackground(String... params) {
        Object result = raise("_doinbackground", (Object) params);
        return result == null ? null : String.valueOf(result);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        int[] ints = new int[values.length];
        for (int i = 0; i < values.length; i++)
            ints[i] = values[i];
        raise("_onprogressupdate", ints);
    }

    @Override
    protected void onPostExecute(String result) {
        raise("_onpostexecute", result);
    }

    @Override
    protected void onCancelled() {
        raise("_oncancelled");
    }

    /** Called from EV_doInBackground; the values reach EV_onProgressUpdate on the main thread. */
    public void PublishProgressnow(int[] ints) {
        Integer[] values = new Integer[ints.length];
        for (int i = 0; i < ints.length; i++)
            values[i] = ints[i];
        publishProgress(values);
    }
}
