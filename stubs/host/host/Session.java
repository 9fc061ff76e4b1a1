// The start's interactive session: runs the app under Robolectric (the host here) and reads
// actions on standard input, one a line: click NAME, item N, back, wait MS, screen,
// start (the app again as a new process; its files stay), quit.
package host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class Session {
    @Test
    public void run() throws Exception {
        App app = new App().launch();
        int toasts = 0, opened = 0;
        System.out.print(app.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.replaceAll("\\s+#.*$", "").trim();
            if (line.isEmpty() || line.startsWith("#"))
                continue;
            if (line.equals("quit"))
                break;
            System.out.println("> " + line);
            try {
                app.act(line);
            } catch (IllegalArgumentException e) {
                System.out.println("! " + e.getMessage());
                continue;
            }
            for (; toasts < app.toasts.size(); toasts++)
                System.out.println("toast: " + app.toasts.get(toasts));
            for (; opened < app.opened.size(); opened++)
                System.out.println("opened: " + app.opened.get(opened));
            System.out.print(app.screen());
        }
    }
}
