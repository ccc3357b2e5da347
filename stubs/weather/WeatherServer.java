// Stand-in for the weather service the lock-screen service asks (no weather service is named in the
// app): serves GET <base>weather?lat=..&lon=.. on loopback and answers JSON {"icon","temp"} computed
// from the request: the temperature from the latitude and the season of the day asked, the sky from
// the place and the day. Run: java -cp <classes> weather.WeatherServer [port]; the app takes
// baseUrl() in the setting WeatherController.WEATHER_URL_KEY.
package weather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WeatherServer {
    private static final String[] SKIES = {"clear", "clouds", "rain"};
    private final HttpServer server;

    /** Starts on 127.0.0.1 at the given port (0: any free one). */
    public WeatherServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/weather", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The answer for a place on a day: JSON with the sky's icon and the temperature in degrees. */
    public static String answer(double lat, double lon, LocalDate day) {
        // Warmest at the equator; the season turns with the day of the year, opposite in the south.
        double season = Math.cos(2 * Math.PI * (day.getDayOfYear() - 196) / 365.0) * Math.signum(lat);
        double temp = 28 - Math.abs(lat) * 0.45 + 8 * season;
        int sky = (int) Math.floorMod((long) (Math.abs(lat) * 10 + Math.abs(lon) * 10) + day.getDayOfYear(), 3L);
        return String.format(Locale.US, "{\"icon\":\"%s\",\"temp\":%.1f}", SKIES[sky], temp);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) query.put(kv[0], kv[1]);
        }
        int status = 200;
        String body;
        try {
            body = answer(Double.parseDouble(query.get("lat")), Double.parseDouble(query.get("lon")), LocalDate.now());
        } catch (RuntimeException e) {
            status = 400;
            body = "{\"error\":\"lat and lon are needed\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        WeatherServer server = new WeatherServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("weather stand-in at " + server.baseUrl());
    }
}
