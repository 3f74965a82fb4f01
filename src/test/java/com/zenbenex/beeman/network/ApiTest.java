package com.zenbenex.beeman.network;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.base.ResultBean;
import com.zenbenex.beeman.bean.ModifyAccountRequestBean;
import com.zenbenex.beeman.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;

/** The request envelope and the answer's decryption of network/Api, against a plain HTTP server that holds the private key. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) server.stop(0);
    }

    @Test
    public void interceptorEncryptsRequestAndDecryptsAnswerAcrossBlocks() throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(
                new String(Files.readAllBytes(Paths.get("stubs/backend/src/main/resources/private_key.txt")), StandardCharsets.US_ASCII).trim())));
        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 20; i++) longText.append("支付宝账户名称").append(i);
        final String answer = "{\"code\":200,\"msg\":\"" + longText + "\",\"data\":null}";
        final AtomicReference<String> path = new AtomicReference<>();
        final AtomicReference<JsonObject> envelope = new AtomicReference<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            path.set(exchange.getRequestURI().getPath());
            envelope.set(JsonParser.parseString(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)).getAsJsonObject());
            byte[] body = Base64.getEncoder().encode(rsa(Cipher.ENCRYPT_MODE, key, answer.getBytes(StandardCharsets.UTF_8), 117));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        SPUtils.put(MyApplication.getInstance(), "serviceip", "127.0.0.1");
        SPUtils.put(MyApplication.getInstance(), "serviceport", String.valueOf(server.getAddress().getPort()));

        ModifyAccountRequestBean request = new ModifyAccountRequestBean();
        request.setToken("token-of-the-rider");
        request.setName(longText.toString());
        request.setZfbaccount("rider@example.org");
        ResultBean result = Api.getInstance().apiService().modifyAccount(request).toBlocking().first();

        assertEquals("/api/update_zfbaccount", path.get());
        assertEquals("201805", envelope.get().get("rsa").getAsString());
        String json = new String(rsa(Cipher.DECRYPT_MODE, key, Base64.getMimeDecoder().decode(envelope.get().get("data").getAsString()), 128), StandardCharsets.UTF_8);
        JsonObject sent = JsonParser.parseString(json).getAsJsonObject();
        assertEquals("token-of-the-rider", sent.get("token").getAsString());
        assertEquals(longText.toString(), sent.get("name").getAsString());
        assertEquals("rider@example.org", sent.get("zfbaccount").getAsString());
        assertEquals(200, result.getCode());
        assertEquals(longText.toString(), result.getMsg());
    }

    private static byte[] rsa(int mode, PrivateKey key, byte[] data, int block) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(mode, key);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < data.length; i += block) out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
