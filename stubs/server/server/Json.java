// Stand-in for the app's remote server (not in this repo): a minimal JSON writer for its answers.
package server;

import java.util.List;
import java.util.Map;

/** Writes maps, lists, strings, numbers, booleans and null as JSON text. */
final class Json {

    private Json() {
    }

    static String write(Object value) {
        StringBuilder out = new StringBuilder();
        write(out, value);
        return out.toString();
    }

    private static void write(StringBuilder out, Object value) {
        if (value == null) {
            out.append("null");
        } else if (value instanceof Number || value instanceof Boolean) {
            out.append(value);
        } else if (value instanceof Map || value instanceof List) {
            boolean map = value instanceof Map;
            Iterable<?> items = map ? ((Map<?, ?>) value).entrySet() : (List<?>) value;
            String separator = "";
            out.append(map ? '{' : '[');
            for (Object item : items) {
                out.append(separator);
                separator = ",";
                if (map) {
                    string(out, String.valueOf(((Map.Entry<?, ?>) item).getKey()));
                    out.append(':');
                    write(out, ((Map.Entry<?, ?>) item).getValue());
                } else {
                    write(out, item);
                }
            }
            out.append(map ? '}' : ']');
        } else {
            string(out, value.toString());
        }
    }

    private static void string(StringBuilder out, String s) {
        out.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        out.append('"');
    }
}
