// Entry point of the start: runs the server stand-in at the app's server address (this machine),
// then the app's session under Robolectric.
package host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class Start {
    public static void main(String[] args) throws Exception {
        server.Server s = server.Server.start(8765);
        Result r = JUnitCore.runClasses(Session.class);
        for (Failure f : r.getFailures())
            System.err.println(f.getTrace());
        s.stop();
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
