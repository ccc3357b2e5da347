// Stand-in for the chat-completions service the AI screens call (a public service with a key, not
// reachable here): serves POST <base>/v1/chat/completions on loopback and streams its reply as
// "data: {choices:[{delta:{content}}]}" lines ending in "data: [DONE]". The reply is computed from
// the request: a request whose system message carries an earlier "Advice:" reply (the app's second
// step) gets a verse, a prayer and three related questions in "##" / "@" sections; any other gets
// the advice. Run: java -cp <classes>:<gson> chatcompletions.ChatCompletionsServer [port]
package chatcompletions;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatCompletionsServer {
    private static final String ADVICE = "Advice:";
    private static final String[] VERSES = {
            "Cast all your anxiety on him because he cares for you. (1 Peter 5:7)",
            "Come to me, all you who are weary and burdened, and I will give you rest. (Matthew 11:28)",
            "Do not be anxious about anything, but in every situation, by prayer, present your requests to God. (Philippians 4:6)",
            "Never will I leave you; never will I forsake you. (Hebrews 13:5)",
    };
    /**
     * Chunks break at words, blank runs, newlines, "##" and "@", not at the service's model
     * tokens.
     */
    private static final Pattern TOKEN = Pattern.compile("##|@|\n|[^\\s#@]+|[ \\t]+");

    private final HttpServer server;
    private final long pauseMillis;

    /** Starts on 127.0.0.1 at the given port (0: any free one), pausing between streamed chunks. */
    public ChatCompletionsServer(int port, long pauseMillis) throws IOException {
        this.pauseMillis = pauseMillis;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL the app takes (GptConnection.GPT_URL_KEY). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/chat/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            // The Authorization header is never read, so a request with no key or a wrong one is
            // served, where the service would refuse it with 401.
            if (!"POST".equals(exchange.getRequestMethod()) || !exchange.getRequestURI().getPath().endsWith("/v1/chat/completions")) {
                error(exchange, 404, "unknown endpoint");
                return;
            }
            JsonArray messages;
            try (InputStream in = exchange.getRequestBody()) {
                messages = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonArray("messages");
            } catch (RuntimeException e) {
                messages = null;
            }
            // The service takes any non-empty message list; here fewer than two give 400, and
            // messages are read by position, not by role.
            if (messages == null || messages.size() < 2) {
                error(exchange, 400, "messages must hold a system and a user message");
                return;
            }
            String system = content(messages, 0);
            String question = content(messages, 1).trim();
            String profile = messages.size() > 2 ? content(messages, 2) : "";
            int advice = system.indexOf(ADVICE);
            String reply = advice < 0 ? advice(question, profile)
                    : sections(question, system.substring(advice + ADVICE.length()).trim());
            // Every reply is streamed, whatever the request's stream field says; the service
            // streams only when that field is true.
            stream(exchange, reply);
        } finally {
            exchange.close();
        }
    }

    private static String content(JsonArray messages, int index) {
        JsonObject message = messages.get(index).getAsJsonObject();
        return message.has("content") ? message.get("content").getAsString() : "";
    }

    private static String advice(String question, String profile) {
        Matcher name = Pattern.compile("Name:([^,]+)").matcher(profile);
        String to = name.find() ? name.group(1).trim() + ", " : "";
        return ADVICE + " " + to + "you asked \"" + question + "\". Bring this to God in prayer, share it with someone you trust,"
                + " and take one small step about it today (" + question.split("\\s+").length + " words weighed).";
    }

    private static String sections(String question, String stepOne) {
        String verse = VERSES[Math.floorMod(question.hashCode(), VERSES.length)];
        String[] words = question.replaceAll("[^\\p{L}\\p{N} ]", "").trim().split("\\s+");
        String topic = words[words.length - 1];
        String firstSentence = stepOne.split("(?<=[.!?])\\s")[0];
        return "## Verse\n" + verse + "\n"
                + "## Prayer\nLord, hear me about \"" + question + "\". " + firstSentence + " Amen.\n"
                + "## Related questions\n"
                + "@What does the Bible say about " + topic + "?\n"
                + "@How can I pray about " + topic + "?\n"
                + "@Who can help me with " + topic + "?";
    }

    private void stream(HttpExchange exchange, String reply) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", "text/event-stream");
        exchange.sendResponseHeaders(200, 0);
        OutputStream out = exchange.getResponseBody();
        Gson gson = new Gson();
        List<String> tokens = new ArrayList<>();
        Matcher matcher = TOKEN.matcher(reply);
        while (matcher.find()) {
            tokens.add(matcher.group());
        }
        for (String token : tokens) {
            JsonObject delta = new JsonObject();
            delta.addProperty("content", token);
            JsonObject choice = new JsonObject();
            choice.add("delta", delta);
            JsonArray choices = new JsonArray();
            choices.add(choice);
            // Each chunk holds only choices[0].delta.content; the service's chunks also carry
            // fields such as id, model and finish_reason.
            JsonObject chunk = new JsonObject();
            chunk.add("choices", choices);
            write(out, "data: " + gson.toJson(chunk) + "\n\n");
            pause();
        }
        write(out, "data: [DONE]\n\n");
    }

    private void pause() {
        try {
            Thread.sleep(pauseMillis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private static void error(HttpExchange exchange, int code, String message) throws IOException {
        byte[] body = ("{\"error\":{\"message\":\"" + message + "\"}}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
    }

    public static void main(String[] args) throws IOException {
        ChatCompletionsServer server = new ChatCompletionsServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089, 20);
        System.out.println("Chat-completions stand-in at " + server.baseUrl());
    }
}
