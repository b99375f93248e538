package game;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.util.EntityUtils;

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
     * The server's answer; null when it answered nothing.
     */
    public static JsonElement post(List<? extends NameValuePair> params) throws IOException {
        HttpPost post = new HttpPost(RelaseVersion.serverUrl());
        post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
        HttpResponse response = RelaseVersion.getThreadSafeClient().execute(post);
        String body = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), "UTF-8");
        return body.isEmpty() ? null : JsonParser.parseString(body);
    }
}
