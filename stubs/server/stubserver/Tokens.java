/*
 * Part of stubs/server, a stand-in for the app's REST backend, which cannot be had here (not the
 * real service). JWT-like access tokens: base64url(header).base64url(payload).HMAC-SHA256, signed
 * with a key made when the server starts, so tokens do not outlive the server.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Tokens {
    private static final String HEADER = "{\"alg\":\"HS256\",\"typ\":\"JWT\"}";
    private final byte[] key = new byte[32];

    Tokens(SecureRandom random) {
        random.nextBytes(key);
    }

    String issue(int userId, String email, long nowMillis, long ttlMillis) {
        JsonObject payload = new JsonObject();
        payload.addProperty("sub", String.valueOf(userId));
        payload.addProperty("email", email);
        payload.addProperty("iat", nowMillis / 1000);
        payload.addProperty("exp", (nowMillis + ttlMillis) / 1000);
        String signed = encode(HEADER.getBytes(StandardCharsets.UTF_8)) + "."
                + encode(payload.toString().getBytes(StandardCharsets.UTF_8));
        return signed + "." + encode(sign(signed));
    }

    /** The user id of a well-signed token that has not expired, or null. */
    Integer verify(String token, long nowMillis) {
        try {
            String[] parts = token.split("\\.");
            if (parts.length != 3) return null;
            byte[] expected = sign(parts[0] + "." + parts[1]);
            if (!MessageDigest.isEqual(expected, Base64.getUrlDecoder().decode(parts[2]))) return null;
            JsonObject payload = JsonParser.parseString(
                    new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (payload.get("exp").getAsLong() * 1000 < nowMillis) return null;
            return Integer.valueOf(payload.get("sub").getAsString());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
