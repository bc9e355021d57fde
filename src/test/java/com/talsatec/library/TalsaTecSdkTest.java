package com.talsatec.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import talsatec.com.library.R;

@RunWith(RobolectricTestRunner.class)
public class TalsaTecSdkTest {

    /** The app's context, with the evaluation address (library string url_t02) pointed at url. */
    private static Context contextWithUrl(final String url) {
        final Context app = RuntimeEnvironment.getApplication();
        final Resources base = app.getResources();
        final Resources res = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public String getString(int id) {
                return id == R.string.url_t02 ? url : base.getString(id);
            }
        };
        return new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return res;
            }
        };
    }

    /** Evaluates "apple" for user 7 and returns the first reply line the listener got. */
    private static String evaluate(Context context, File voice) throws Exception {
        final AtomicReference<String> result = new AtomicReference<>();
        TalsaTecSdk sdk = new TalsaTecSdk(context);
        sdk.setCallbackListener(new OnVoiceEvaluateListener() {
            public void onBeginRecord() { }
            public void onEvaluating() { }
            public void onStopRecord() { }
            public void onEvaluateCallback(String reply, String mddUuid) {
                result.set(reply + "|" + mddUuid);
            }
        });
        sdk.setText("apple");
        sdk.setUserId("7");
        sdk.setVoicePath(voice.getAbsolutePath());
        sdk.doEvaluating("uuid-1");
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    private static File voiceFile() throws Exception {
        File voice = File.createTempFile("record_temp", ".m4a");
        Files.write(voice.toPath(), "VOICE-BYTES".getBytes(StandardCharsets.UTF_8));
        return voice;
    }

    @Test
    public void uploadsTextUserAndRecordingAndHandsOnTheReply() throws Exception {
        final AtomicReference<String> body = new AtomicReference<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/evaluate", exchange -> {
            body.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] reply = "{\"err_code\":0,\"score\":\"8.0\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/evaluate";
            String reply = evaluate(contextWithUrl(url), voiceFile());

            assertEquals("{\"err_code\":0,\"score\":\"8.0\"}|uuid-1", reply);
            String sent = body.get();
            assertTrue(sent, sent.contains("name=\"text\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\napple\r\n"));
            assertTrue(sent, sent.contains("name=\"user\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n7\r\n"));
            assertTrue(sent, sent.contains("name=\"audio\"; filename=\"record_temp"));
            assertTrue(sent, sent.contains("VOICE-BYTES"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void noServerGivesTheSdkErrorReply() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        String reply = evaluate(contextWithUrl("http://127.0.0.1:" + port + "/evaluate"), voiceFile());

        JSONObject json = new JSONObject(reply.substring(0, reply.lastIndexOf('|')));
        assertEquals(9999, json.getInt("err_code"));
        assertTrue(reply.endsWith("|uuid-1"));
    }
}
