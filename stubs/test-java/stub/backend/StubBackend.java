/*
 * Stand-in for the SDK's backend (the collect API), used by the example host app and the tests.
 *
 * A small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) answering POSTs under
 * /collect/api/app/<endpoint>. Everything it answers comes from its data files in the folder named by
 * the system property "stub.backend.dir" (default "stubs/backend"): keys.properties (its one RSA key
 * pair), games/<game>.json (a game's sdk_config and default channel), users.json (status by openid)
 * and devices.json (channel by device id). It decrypts the config request and encrypts its answer the
 * way app.util.CommonUtils / AesUtils / RsaUtils do, checks the MD5 sign of uploads as
 * app.upload.UploadClient builds it, records what it accepts and prints one line per request.
 */
package stub.backend;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class StubBackend {

    private static final String PATH = "/collect/api/app/";

    /** Body fields of each signed upload, in the order the client joins them before "&key=". */
    private static final List<String> DEVICE_SIGN =
            Arrays.asList("os", "game", "imei", "oaid", "androidid", "traceid");
    private static final List<String> USER_SIGN =
            Arrays.asList("os", "game", "openid", "imei", "oaid", "androidid", "traceid");
    private static final List<String> DURATION_SIGN =
            Arrays.asList("os", "game", "openid", "duration", "imei", "oaid", "androidid", "traceid");
    private static final Map<String, List<String>> SIGNED = new HashMap<>();

    static {
        SIGNED.put("deviceDataV2", DEVICE_SIGN);
        for (String e : Arrays.asList("userInfoV2", "advertData", "userPlay", "userLogin", "userTransform")) {
            SIGNED.put(e, USER_SIGN);
        }
        SIGNED.put("userDuration", DURATION_SIGN);
    }

    private final String publicKey;
    private final String privateKey;
    private final Map<String, Map<String, Object>> games = new HashMap<>();
    private final Map<String, Object> users;
    private final Map<String, Object> devices;
    private final Map<String, List<Map<String, Object>>> received = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService executor;

    private StubBackend(File dir) throws IOException {
        Properties keys = new Properties();
        try (InputStream in = new FileInputStream(new File(dir, "keys.properties"))) {
            keys.load(in);
        }
        publicKey = keys.getProperty("public").trim();
        privateKey = keys.getProperty("private").trim();
        File[] gameFiles = new File(dir, "games").listFiles((d, name) -> name.endsWith(".json"));
        if (gameFiles != null) {
            for (File f : gameFiles) {
                games.put(f.getName().substring(0, f.getName().length() - 5), readJson(f));
            }
        }
        users = readJson(new File(dir, "users.json"));
        devices = readJson(new File(dir, "devices.json"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Loads the data, binds 127.0.0.1 on a free port and starts serving. */
    public static StubBackend start() {
        try {
            StubBackend backend = new StubBackend(new File(System.getProperty("stub.backend.dir", "stubs/backend")));
            backend.server.start();
            System.out.println("[backend] listening on " + backend.baseUrl());
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("stub backend did not start", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public String publicKey() {
        return publicKey;
    }

    public String privateKey() {
        return privateKey;
    }

    /** The bodies accepted for the endpoint, in order (for "config": the decrypted request). */
    public List<Map<String, Object>> received(String endpoint) {
        synchronized (received) {
            List<Map<String, Object>> list = received.get(endpoint);
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
    }

    private void record(String endpoint, Map<String, Object> body) {
        synchronized (received) {
            received.computeIfAbsent(endpoint, k -> new ArrayList<>()).add(body);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String endpoint = path.startsWith(PATH) ? path.substring(PATH.length()) : path;
        int status = 200;
        Map<String, Object> answer;
        try {
            String text;
            try (InputStream in = ex.getRequestBody()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            answer = path.startsWith(PATH) ? answer(endpoint, text) : null;
            if (answer == null) {
                status = 404;
                answer = map("code", 404);
                log(endpoint, "not found (404)");
            }
        } catch (Exception e) {
            answer = map("code", 500, "msg", String.valueOf(e));
            log(endpoint, "failed: " + e);
        }
        byte[] out = JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The answer for one request, or null for an unknown endpoint. */
    private Map<String, Object> answer(String endpoint, String text) throws Exception {
        if (endpoint.equals("config")) {
            return config(JSON.parseObject(text));
        }
        if (SIGNED.containsKey(endpoint)) {
            Map<String, Object> body = JSON.parseObject(text);
            Map<String, Object> game = games.get(String.valueOf(body.get("game")));
            String key = game == null ? null : str(sdkConfig(game).get("api_key"));
            String source = signSource(SIGNED.get(endpoint), body, key);
            if (key == null || !md5Hex(source).equals(body.get("sign"))) {
                log(endpoint, "bad sign (game " + body.get("game") + ", source " + source + ")");
                return map("code", 2, "msg", "bad sign");
            }
            record(endpoint, body);
            log(endpoint, "accepted signed upload: game " + body.get("game") + " openid " + body.get("openid")
                    + (body.containsKey("duration") ? " duration " + body.get("duration") : "")
                    + (body.containsKey("ec") ? " ec " + body.get("ec") : "")
                    + (body.containsKey("ads_data") ? " ads_data " + body.get("ads_data") : ""));
            return map("code", 0, "data", new LinkedHashMap<>());
        }
        switch (endpoint) {
            case "deviceInfo": {
                Map<String, Object> body = JSON.parseObject(text);
                record(endpoint, body);
                Map<String, Object> game = games.get(String.valueOf(body.get("game")));
                if (game == null) {
                    log(endpoint, "unknown game " + body.get("game"));
                    return map("code", 1, "msg", "unknown game");
                }
                Object channel = game.get("channel");
                String from = "game " + body.get("game") + " default";
                for (String id : Arrays.asList("imei", "oaid", "androidid")) {
                    String value = str(body.get(id));
                    if (!value.isEmpty() && devices.containsKey(value)) {
                        channel = devices.get(value);
                        from = id + " " + value;
                        break;
                    }
                }
                log(endpoint, "channel " + channel + " (" + from + ")");
                return map("code", 0, "data", map("channel", channel));
            }
            case "userStatus": {
                Map<String, Object> body = JSON.parseObject(text);
                record(endpoint, body);
                Object result = users.getOrDefault(str(body.get("openid")), 0);
                log(endpoint, "openid " + body.get("openid") + " status " + result);
                return map("code", 0, "data", map("result", result));
            }
            case "userCash": {
                Map<String, Object> body = JSON.parseObject(text);
                record(endpoint, body);
                log(endpoint, "recharge notice recorded for openid " + body.get("openid"));
                return map("code", 0, "data", map("result", "ok"));
            }
            default:
                return null;
        }
    }

    private Map<String, Object> config(Map<String, Object> request) throws Exception {
        String aesKey = rsa(Cipher.DECRYPT_MODE, str(request.get("traceid")));
        Map<String, Object> body = JSON.parseObject(aes(Cipher.DECRYPT_MODE, aesKey, str(request.get("data"))));
        record("config", body);
        String gameId = str(body.get("config_game"));
        Map<String, Object> game = games.get(gameId);
        if (game == null) {
            log("config", "unknown game " + gameId);
            return map("code", 1, "msg", "unknown game");
        }
        String inner = JSON.toJSONString(map("code", 0, "data",
                map("timestemp", System.currentTimeMillis(), "sdk_config", sdkConfig(game))));
        String replyKey = UUID.randomUUID().toString();
        log("config", "game " + gameId + ": sent " + sdkConfig(game).size() + " sdk_config keys (encrypted)");
        return map("code", 0, "traceid", rsa(Cipher.ENCRYPT_MODE, replyKey), "data", aes(Cipher.ENCRYPT_MODE, replyKey, inner));
    }

    /** RSA/ECB/PKCS1Padding: encrypt with the public key or decrypt with the private key, base64 outside. */
    private String rsa(int mode, String text) throws Exception {
        KeyFactory kf = KeyFactory.getInstance("RSA");
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        if (mode == Cipher.ENCRYPT_MODE) {
            PublicKey key = kf.generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(publicKey)));
            cipher.init(mode, key);
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        PrivateKey key = kf.generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(privateKey)));
        cipher.init(mode, key);
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    /** AES/CBC/PKCS5Padding with key = iv = the key string's first 16 bytes (zero-padded), base64 outside. */
    private static String aes(int mode, String keyText, String text) throws Exception {
        byte[] keyBytes = Arrays.copyOf(keyText.getBytes(StandardCharsets.UTF_8), 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(keyBytes));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    /** "f1=v1&f2=v2&...&key=K" with missing fields as empty strings, as the client formats it. */
    private static String signSource(List<String> fields, Map<String, Object> body, String key) {
        StringBuilder sb = new StringBuilder();
        for (String f : fields) {
            sb.append(f).append('=').append(str(body.get(f))).append('&');
        }
        return sb.append("key=").append(key == null ? "" : key).toString();
    }

    private static String md5Hex(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> sdkConfig(Map<String, Object> game) {
        return (Map<String, Object>) game.get("sdk_config");
    }

    private static Map<String, Object> readJson(File f) throws IOException {
        return JSON.parseObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
    }

    private static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    private static void log(String endpoint, String summary) {
        System.out.println("[backend] " + endpoint + " " + summary);
    }
}
