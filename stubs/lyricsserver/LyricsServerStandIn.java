package lyricsserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the two lyrics servers the app's clients call (no server is reachable here): a small
 * HTTP server on this machine (localhost, a free port) that answers their requests from a folder of
 * lyrics files. A file matches a search when its name, less the extension, appears in the searched
 * words (case ignored); NAME.lrc holds synced [mm:ss.xx] lyrics, NAME.txt plain lyrics.
 * - GET /search?keyword=K&duration=D: the synced-lyrics candidates {"candidates":[{"id","accesskey"}]}
 * - GET /download?id=I&accesskey=A: {"content": the file's text in Base64}
 * - GET /search/multi?q=Q&page=P: search hits {"response":{"sections":[{"hits":[{"result":{"url"}}]}]}}
 * - GET /lyrics/NAME: the lyrics page of a hit, its text in the container the app reads
 * Point the app's settings at {@link #url()} to use it.
 */
public final class LyricsServerStandIn implements AutoCloseable {
    private final File folder;
    private final ServerSocket socket;

    public LyricsServerStandIn(File folder) throws IOException {
        this.folder = folder;
        this.socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "lyrics-server-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    /** The base URL, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/";
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                String request = in.readLine();
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) { /* headers */ }
                String[] answer = request == null ? null : answer(request.split(" ")[1]);
                byte[] body = (answer == null ? "not found" : answer[1]).getBytes(StandardCharsets.UTF_8);
                OutputStream out = client.getOutputStream();
                out.write(((answer == null ? "HTTP/1.1 404 Not Found" : "HTTP/1.1 200 OK") + "\r\nContent-Type: " + (answer == null ? "text/plain" : answer[0])
                        + "; charset=utf-8\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(body);
                out.flush();
            } catch (IOException e) {
                // closed, or the client went away
            }
        }
    }

    /** {content type, body} for the request target, or null (404). */
    private String[] answer(String target) throws IOException {
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        Map<String, String> query = new LinkedHashMap<>();
        if (q >= 0) {
            for (String pair : target.substring(q + 1).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        switch (path) {
            case "/search": {
                File file = find(query.get("keyword"), ".lrc");
                String name = file == null ? null : base(file);
                return json(file == null ? "{\"candidates\":[]}"
                        : "{\"candidates\":[{\"id\":" + quote(name) + ",\"accesskey\":" + quote(key(name)) + "}]}");
            }
            case "/download": {
                File file = new File(folder, query.getOrDefault("id", "") + ".lrc");
                if (!file.isFile() || !key(base(file)).equals(query.get("accesskey"))) return json("{\"status\":0}");
                return json("{\"content\":" + quote(Base64.getEncoder().encodeToString(Files.readAllBytes(file.toPath()))) + "}");
            }
            case "/search/multi": {
                File file = find(query.get("q"), ".txt");
                String hits = file == null ? "" : "{\"result\":{\"url\":" + quote(url() + "lyrics/" + base(file).replace(" ", "%20")) + "}}";
                return json("{\"response\":{\"sections\":[{\"hits\":[" + hits + "]}]}}");
            }
            default: {
                if (!path.startsWith("/lyrics/")) return null;
                File file = new File(folder, URLDecoder.decode(path.substring(8), "UTF-8") + ".txt");
                if (!file.isFile()) return null;
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                        .replace("&", "&amp;").replace("<", "&lt;").replace("\n", "<br>");
                return new String[]{"text/html", "<html><body><div class=\"Lyrics__Container-sc-1ynbvzw-5 Dzxov\">" + text + "</div></body></html>"};
            }
        }
    }

    /** The first file with the extension whose name appears in the searched words. */
    private File find(String words, String extension) {
        File[] files = folder.listFiles();
        if (words == null || files == null) return null;
        for (File file : files) {
            if (file.getName().endsWith(extension) && words.toLowerCase(Locale.ROOT).contains(base(file).toLowerCase(Locale.ROOT))) return file;
        }
        return null;
    }

    private static String base(File file) {
        String name = file.getName();
        return name.substring(0, name.lastIndexOf('.'));
    }

    private static String key(String id) {
        return Integer.toHexString(id.hashCode());
    }

    private static String[] json(String body) {
        return new String[]{"application/json", body};
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
