// Stand-in for the app's remote server (not in this repo): the paths that the Retrofit wrapper
// library (ir.sylavio.retrofit) needs to show each of its request forms against a real server.
package server;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** /echo, /cookie, /bitmap, /file and /status. */
final class Library {

    private static final Pattern DISPOSITION = Pattern.compile(";\\s*(name|filename)=\"([^\"]*)\"");

    private Library() {
    }

    /** Answers what the request held: method, path, query, form fields, JSON, text body or multipart parts. */
    static int echo(HttpExchange ex, String method, String path, byte[] body) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String lower = type == null ? "" : type.toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("method", method);
        out.put("path", path);
        out.put("query", query(ex.getRequestURI().getRawQuery()));
        out.put("contentType", type);
        out.put("size", body.length);
        boolean form = lower.startsWith("application/x-www-form-urlencoded");
        boolean json = lower.contains("json");
        boolean multipart = lower.startsWith("multipart/");
        boolean isText = lower.isEmpty() || lower.startsWith("text/") || lower.contains("xml");
        out.put("form", form ? query(text) : new LinkedHashMap<>());
        out.put("json", json ? text : null);
        out.put("body", !form && !json && !multipart && isText && body.length > 0 ? text : null);
        out.put("parts", multipart ? multipart(body, boundary(type)) : new ArrayList<>());
        return Server.sendJson(ex, 200, out);
    }

    /** Sets cookie name=value and echoes the cookies that the request carried. */
    static int cookie(HttpExchange ex) throws IOException {
        Map<String, Object> q = query(ex.getRequestURI().getRawQuery());
        Object name = q.get("name");
        if (name == null || !name.toString().matches("[!#$%&'*+.^_`|~0-9A-Za-z-]+")) {
            throw new IllegalArgumentException("name must be a cookie name");
        }
        String value = String.valueOf(q.getOrDefault("value", "")).replaceAll("[;,\\s\"\\\\]", "");
        Map<String, Object> received = new LinkedHashMap<>();
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String pair : header.split(";")) {
                String[] kv = pair.trim().split("=", 2);
                if (!kv[0].isEmpty()) {
                    received.put(kv[0], kv.length > 1 ? kv[1] : "");
                }
            }
        }
        ex.getResponseHeaders().add("Set-Cookie", name + "=" + value + "; Path=/");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("set", name);
        out.put("received", received);
        return Server.sendJson(ex, 200, out);
    }

    /** A PNG of w x h (default 32 x 32) in colour RRGGBB (default grey). */
    static int bitmap(HttpExchange ex) throws IOException {
        Map<String, Object> q = query(ex.getRequestURI().getRawQuery());
        int w = number(q, "w", "32", 10, 1, 4096);
        int h = number(q, "h", "32", 10, 1, 4096);
        int rgb = number(q, "color", "808080", 16, 0, 0xFFFFFF);
        return Server.send(ex, 200, "image/png", Media.png(w, h, rgb));
    }

    /** size bytes of a fixed pattern (byte i is i mod 256), sent as an attachment named name. */
    static int file(HttpExchange ex) throws IOException {
        Map<String, Object> q = query(ex.getRequestURI().getRawQuery());
        byte[] data = new byte[number(q, "size", "1024", 10, 0, 64 << 20)];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        String name = String.valueOf(q.getOrDefault("name", "file.bin")).replaceAll("[\"\\\\/\\p{Cntrl}]", "_");
        ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + name + "\"");
        return Server.send(ex, 200, "application/octet-stream", data);
    }

    /** Answers with the status code asked for (200..599) and a body {"code":C}. */
    static int status(HttpExchange ex) throws IOException {
        int code = number(query(ex.getRequestURI().getRawQuery()), "code", "", 10, 200, 599);
        return Server.sendJson(ex, code, Map.of("code", code));
    }

    /** A whole-number query value in min..max (def when absent); anything else is a 400 answer. */
    private static int number(Map<String, Object> q, String key, String def, int radix, int min, int max) {
        String text = String.valueOf(q.getOrDefault(key, def));
        try {
            int n = Integer.parseInt(text.startsWith("#") ? text.substring(1) : text, radix);
            if (n >= min && n <= max) {
                return n;
            }
        } catch (NumberFormatException ignored) {
            // Answered below.
        }
        throw new IllegalArgumentException(key + " must be " + (radix == 16 ? "RRGGBB" : min + ".." + max));
    }

    /** Decodes a=b&c=d (query string or form body); a later key wins. */
    static Map<String, Object> query(String raw) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (!pair.isEmpty()) {
                String[] kv = pair.split("=", 2);
                map.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
            }
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static String boundary(String contentType) {
        for (String param : contentType.split(";")) {
            String p = param.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                String b = p.substring("boundary=".length());
                return b.startsWith("\"") && b.endsWith("\"") && b.length() > 1 ? b.substring(1, b.length() - 1) : b;
            }
        }
        return null;
    }

    /** Splits a multipart/form-data body on its boundary; bytes are kept one char each (ISO-8859-1). */
    private static List<Object> multipart(byte[] body, String boundary) {
        List<Object> parts = new ArrayList<>();
        if (boundary == null || boundary.isEmpty()) {
            return parts;
        }
        String s = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int pos = s.indexOf(delimiter);
        while (pos >= 0) {
            int start = pos + delimiter.length();
            if (s.startsWith("--", start)) {
                break;
            }
            int headersEnd = s.indexOf("\r\n\r\n", start);
            int next = headersEnd < 0 ? -1 : s.indexOf("\r\n" + delimiter, headersEnd + 4);
            if (next < 0) {
                break;
            }
            String headers = s.substring(start, headersEnd);
            String content = s.substring(headersEnd + 4, next);
            Map<String, Object> part = new LinkedHashMap<>();
            part.put("name", null);
            part.put("filename", null);
            String contentType = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    Matcher m = DISPOSITION.matcher(line);
                    while (m.find()) {
                        part.put(m.group(1), utf8(m.group(2)));
                    }
                } else if (lower.startsWith("content-type:")) {
                    contentType = line.substring("content-type:".length()).trim();
                }
            }
            part.put("size", content.length());
            part.put("contentType", contentType);
            if (part.get("filename") == null) {
                part.put("value", utf8(content));
            }
            parts.add(part);
            pos = next + 2;
        }
        return parts;
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }
}
