/*
 * Checks that CommonUtils.decryptNetMap returns null, not a map, both when the encrypted config
 * answer is altered and when the local private key is not the one the backend encrypted for.
 */
package app.util;

import static org.junit.Assert.assertNull;

import app.sdk.core.util.net.HttpClient;
import com.dortatra.appssysdk.SdkTestBase;

import org.junit.Test;

import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.Map;

/** CommonUtils.decryptNetMap: a changed answer or another key gives no map. */
public class TransportCryptoTest extends SdkTestBase {

    @Test
    public void changedAnswerOrAnotherKeyGivesNoMap() throws Exception {
        // The raw encrypted config answer for game 1001, used unchanged in the second check.
        String answer = HttpClient.newRequest().setUrl(backend.baseUrl() + "config")
                .addParam("os", 1).addParam("config_game", "1001").setEncrypted(true)
                .build().execute().body().string();
        Map<String, Object> tampered = CommonUtils.parseJson(answer);
        String data = (String) tampered.get("data");
        // Dropping the last four characters of the encrypted data is enough for decryption to give
        // no map.
        tampered.put("data", data.substring(0, data.length() - 4));
        assertNull(CommonUtils.decryptNetMap(CommonUtils.toJson(tampered)));

        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        // A new 1024-bit RSA private key, encoded PKCS#8 and Base64, replaces RsaUtils.privateKey,
        // so even the untouched answer cannot be decrypted.
        RsaUtils.privateKey = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPrivate().getEncoded());
        assertNull(CommonUtils.decryptNetMap(answer));
    }
}
