// Stand-in for the app's remote server (not in this repo): a small local HTTP server that answers the
// paths the app asks for, from the data files under /serverdata/ on the class path.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** Local HTTP server on 127.0.0.1; the app uses port 8765. */
public final class Server {

    static final String JSON = "application/json; charset=utf-8";
    static final String TEXT = "text/plain; charset=utf-8";

    private final HttpServer http;
    private final ExecutorService executor;

    private Server(HttpServer http, ExecutorService executor) {
        this.http = http;
        this.executor = executor;
    }

    /** Binds 127.0.0.1:port (0 = any free port) and starts answering. */
    public static Server start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "server-stand-in");
            t.setDaemon(true);
            return t;
        });
        Server server = new Server(http, executor);
        http.createContext("/", server::handle);
        http.setExecutor(executor);
        http.start();
        return server;
    }

    /**
     * Starts the server on port unless this JVM already runs it: the tests share one. The mark is a
     * system property, as each Robolectric sandbox loads its own copy of this class.
     */
    public static void startOnce(int port) throws IOException {
        if (System.getProperty("server.stand-in") == null) {
            start(port);
            System.setProperty("server.stand-in", String.valueOf(port));
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdown();
        try {
            executor.awaitTermination(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void handle(HttpExchange ex) {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        int status = 500;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            try {
                status = route(ex, method, path, body);
            } catch (IllegalArgumentException e) {
                status = sendJson(ex, 400, Map.of("error", String.valueOf(e.getMessage())));
            }
        } catch (Exception e) {
            try {
                sendText(ex, 500, "Server error: " + e);
            } catch (IOException ignored) {
                // The client has gone away.
            }
        } finally {
            ex.close();
            System.err.println("[server] " + method + " " + path + " -> " + status);
        }
    }

    private int route(HttpExchange ex, String method, String path, byte[] body) throws IOException {
        String p = path.startsWith("/") ? path.substring(1) : path;
        for (String[] image : table("images.txt")) {
            if (image[0].equals(p)) {
                int rgb = Integer.parseInt(image[1], 16);
                String[] size = image[2].split("x");
                byte[] png = Media.png(Integer.parseInt(size[0]), Integer.parseInt(size[1]), rgb);
                return send(ex, 200, "image/png", png);
            }
        }
        if (p.startsWith("tokensquran/") && p.endsWith(".json")) {
            String pkg = p.substring("tokensquran/".length(), p.length() - ".json".length());
            if (!method.equals("POST")) {
                ex.getResponseHeaders().set("Allow", "POST");
                return sendText(ex, 405, "Use POST for " + path);
            }
            return pkg.matches("[A-Za-z0-9_.]+") ? sendData(ex, "tokensquran/" + pkg + ".json") : notFound(ex, path);
        }
        if (p.equals("otherApps/otherFa.json")) {
            return sendData(ex, "otherApps/otherFa.json");
        }
        if (p.equals("dialogs/myadsFa")) {
            return sendData(ex, "dialogs/myadsFa.json");
        }
        if (p.startsWith("quran/")) {
            return recitation(ex, method, path, p.split("/", -1));
        }
        if (p.equals("echo") || p.startsWith("echo/")) {
            return Library.echo(ex, method, path, body);
        }
        switch (p) {
            case "cookie": return Library.cookie(ex);
            case "bitmap": return Library.bitmap(ex);
            case "file": return Library.file(ex);
            case "status": return Library.status(ex);
            default: return notFound(ex, path);
        }
    }

    /** quran/<reciter folder>/<surah>.zip for a folder in reciters.txt and a surah in surahs.txt. */
    private int recitation(HttpExchange ex, String method, String path, String[] parts) throws IOException {
        if (parts.length != 3 || !parts[2].endsWith(".zip")) {
            return notFound(ex, path);
        }
        String surah = parts[2].substring(0, parts[2].length() - ".zip".length());
        boolean known = false;
        for (String[] reciter : table("quran/reciters.txt")) {
            known |= reciter[0].equals(parts[1]);
        }
        for (String[] row : table("quran/surahs.txt")) {
            if (known && row[0].equals(surah)) {
                if (!method.equals("GET")) {
                    ex.getResponseHeaders().set("Allow", "GET");
                    return sendText(ex, 405, "Use GET for " + path);
                }
                // Every verse file in this zip is the same half second of silent MP3, and the zip
                // is sent in ten slices 200 ms apart, whereas a real reciter's zip holds recorded
                // recitation audio.
                return sendSteadily(ex, "application/zip", Media.recitationZip(surah, Integer.parseInt(row[1])));
            }
        }
        return notFound(ex, path);
    }

    /** Sends a JSON data file with {base} replaced by the base URL the request came to. */
    private int sendData(HttpExchange ex, String name) throws IOException {
        byte[] data = resource(name);
        if (data == null) {
            return notFound(ex, ex.getRequestURI().getPath());
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
        String json = new String(data, StandardCharsets.UTF_8).replace("{base}", base);
        return send(ex, 200, JSON, json.getBytes(StandardCharsets.UTF_8));
    }

    /** Reads /serverdata/<name> from the class path, or null when there is none. */
    static byte[] resource(String name) throws IOException {
        try (InputStream in = Server.class.getResourceAsStream("/serverdata/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    /** The lines of a data file split on blanks, without empty lines and # comments. */
    static List<String[]> table(String name) throws IOException {
        List<String[]> rows = new ArrayList<>();
        byte[] data = resource(name);
        if (data != null) {
            for (String line : new String(data, StandardCharsets.UTF_8).split("\r?\n")) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    rows.add(line.split("\\s+"));
                }
            }
        }
        return rows;
    }

    static int send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        boolean noBody = status < 200 || status == 204 || status == 304 || ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, noBody ? -1 : body.length);
        if (!noBody) {
            ex.getResponseBody().write(body);
        }
        return status;
    }

    /** Sends body in ten parts, 200 ms apart, as a slow line would: a recitation takes about two seconds. */
    static int sendSteadily(HttpExchange ex, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(200, body.length);
        for (int i = 0; i < 10; i++) {
            if (i > 0) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    throw new InterruptedIOException();
                }
            }
            int from = body.length * i / 10;
            ex.getResponseBody().write(body, from, body.length * (i + 1) / 10 - from);
            ex.getResponseBody().flush();
        }
        return 200;
    }

    static int sendJson(HttpExchange ex, int status, Object value) throws IOException {
        return send(ex, status, JSON, Json.write(value).getBytes(StandardCharsets.UTF_8));
    }

    static int sendText(HttpExchange ex, int status, String text) throws IOException {
        return send(ex, status, TEXT, (text + "\n").getBytes(StandardCharsets.UTF_8));
    }

    static int notFound(HttpExchange ex, String path) throws IOException {
        return sendText(ex, 404, "Not found: " + path);
    }
}
