package game;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.NameValuePair;

import talnetia.fishing_for_trophy.rev.RelaseVersion;

/**
 * Posts the game's server requests (form parameters, JSON answer) off the UI thread.
 */
public class RequestTask {
    private static ExecutorService executor;

    public static void init(Context context) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }

    /**
     * The server's answer; null when it answered nothing. An unreachable server throws.
     */
    public static JsonElement post(List<? extends NameValuePair> params) throws IOException {
        String body = new RelaseVersion().makePostRequestForSuffix("", new ArrayList<NameValuePair>(params));
        return body.isEmpty() ? null : JsonParser.parseString(body);
    }
}
