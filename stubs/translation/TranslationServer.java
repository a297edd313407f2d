// Stand-in for the four online translation services that MainActivity calls (translate.google.com
// client=at, clients5.google.com client=dict-chrome-ex, translate.googleapis.com client=gtx and
// mymemory.translated.net), none of which can be reached here. It runs on 127.0.0.1 at a free port
// and answers each request in the form its caller parses, translating word by word over the short
// word list below in the direction sl -> tl. Text with no known word gets that service's empty answer.
package translation;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TranslationServer {

    // An English word, then its Georgian meanings; the first meaning is its translation.
    private static final String[][] WORDS = {
            {"hello", "გამარჯობა", "სალამი"},
            {"good", "კარგი"},
            {"morning", "დილა"},
            {"thank", "მადლობა"},
            {"you", "შენ"},
            {"friend", "მეგობარი"},
            {"water", "წყალი"},
            {"book", "წიგნი"},
            {"house", "სახლი"},
            {"world", "მსოფლიო", "სამყარო"},
    };

    private final HttpServer server;

    public TranslationServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                query.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        String body;
        int status = 200;
        try {
            switch (exchange.getRequestURI().getPath()) {
                case "/translate_a/t":
                    body = answerSentences(query.containsKey("text") ? query.get("text") : query.get("q"), query.get("sl"), query.get("tl"));
                    break;
                case "/translate_a/single":
                    body = answerGtx(query.get("q"), query.get("sl"), query.get("tl"));
                    break;
                case "/api/get":
                    String[] langpair = query.get("langpair").split("\\|");
                    // Only responseData.translatedText is sent, whereas the real MyMemory answer
                    // also carries fields such as responseStatus and matches.
                    body = new JSONObject().put("responseData", new JSONObject().put("translatedText", translate(query.get("q"), langpair[0], langpair[1]))).toString();
                    break;
                default:
                    status = 404;
                    body = "";
            }
        } catch (JSONException | RuntimeException e) {
            status = 400;
            body = "";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // client=at and client=dict-chrome-ex: {"sentences":[{"trans":…,"orig":…}],"dict":[{"terms":[…]}]}
    private static String answerSentences(String text, String sl, String tl) throws JSONException {
        JSONObject answer = new JSONObject();
        JSONArray sentences = new JSONArray();
        String translation = translate(text, sl, tl);
        if (!translation.isEmpty()) {
            sentences.put(new JSONObject().put("trans", translation).put("orig", text));
        }
        answer.put("sentences", sentences);
        List<String> meanings = dictionary(sl, tl).get(text.trim().toLowerCase(Locale.ROOT));
        if (meanings != null && meanings.size() > 1) {
            answer.put("dict", new JSONArray().put(new JSONObject().put("terms", new JSONArray(meanings))));
        }
        return answer.toString();
    }

    // client=gtx: [[["translation","original",null,null,1]],null,"sl"]
    private static String answerGtx(String text, String sl, String tl) throws JSONException {
        String translation = translate(text, sl, tl);
        if (translation.isEmpty()) {
            return "[[]]";
        }
        return new JSONArray().put(new JSONArray().put(new JSONArray().put(translation).put(text).put(JSONObject.NULL).put(JSONObject.NULL).put(1)))
                .put(JSONObject.NULL).put(sl).toString();
    }

    // Word by word; "" when no word is known.
    static String translate(String text, String sl, String tl) {
        Map<String, List<String>> dictionary = dictionary(sl, tl);
        StringBuilder translation = new StringBuilder();
        boolean known = false;
        for (String word : text.trim().split("\\s+")) {
            List<String> meanings = dictionary.get(word.toLowerCase(Locale.ROOT));
            known |= meanings != null;
            translation.append(translation.length() > 0 ? " " : "").append(meanings != null ? meanings.get(0) : word);
        }
        return known ? translation.toString() : "";
    }

    private static Map<String, List<String>> dictionary(String sl, String tl) {
        Map<String, List<String>> dictionary = new HashMap<>();
        for (String[] entry : WORDS) {
            // Only en to ka and ka to en get entries. Any other pair leaves the dictionary empty,
            // so every text gets the empty answer; that includes sl=auto, which the real Google
            // endpoints accept to detect the source language.
            if (sl.equals("en") && tl.equals("ka")) {
                dictionary.put(entry[0], Arrays.asList(entry).subList(1, entry.length));
            } else if (sl.equals("ka") && tl.equals("en")) {
                for (int i = 1; i < entry.length; i++) {
                    dictionary.computeIfAbsent(entry[i], k -> new ArrayList<>()).add(entry[0]);
                }
            }
        }
        return dictionary;
    }
}
