// Stand-in for the Basic4Android runtime's Timer: raises <eventName>_tick every interval ms while
// enabled, on the main thread, with the timer as Sender.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String eventName;
    private long interval;
    private boolean enabled;
    private int generation;

    public void Initialize(BA ba, String eventName, long interval) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = interval;
    }

    public boolean IsInitialized() { return ba != null; }
    public boolean getEnabled() { return enabled; }
    public long getInterval() { return interval; }

    public void setInterval(long interval) {
        this.interval = interval;
        if (enabled)
            schedule();
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled == enabled)
            return;
        this.enabled = enabled;
        if (enabled)
            schedule();
        else
            generation++;
    }

    private void schedule() {
        final int g = ++generation;
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                if (g != generation || !enabled)
                    return;
                BA.handler.postDelayed(this, interval);
                ba.raiseEvent(Timer.this, eventName);
            }
        }, interval);
    }
}
