/*
 * Asks a game server whether a release notice should be shown, and if so displays it in a dialog
 * with up to three links. getRelaseVersion builds form fields and queues a task on the shared
 * three-thread pool. That task posts through makePostRequestForProtocol and
 * makePostRequestForSuffix, parses the reply into ConfigData with Gson, and hands it to
 * QustomDialogFragment. The fragment keeps the data in its arguments bundle and builds its rows
 * from it. getInstance must run first, because it records the Activity and creates the executor
 * that getRelaseVersion uses.
 */
package talnetia.fishing_for_trophy.rev;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import talnetia.fishing_for_trophy.R;

import java.io.IOException;
import java.io.Serializable;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class RelaseVersion {
    /**
     * Default endpoint when the game.server property is unset. Every POST goes here, whatever URL
     * suffix the caller passes.
     */
    public static final String SERVER_URL = "https://studio.example/games/relase_version/";

    /**
     * The game server's address: the setting game.server (a system property), else SERVER_URL.
     */
    public static String serverUrl() {
        return System.getProperty("game.server", SERVER_URL);
    }
    /**
     * Shared Gson instance, used from executor threads to map replies onto ConfigData.
     */
    private final Gson gson = new Gson();
    /**
     * Lazily created singleton. It keeps the Activity from the first getInstance call only.
     */
    private static RelaseVersion instance;
    private static ExecutorService executorService;
    /**
     * Activity whose fragment manager shows the dialog; set once in getInstance.
     */
    public Activity activityParent;

    /**
     * The first call creates the instance, stores the given Activity and starts the three-thread
     * pool. Later calls return the same instance and ignore their argument, so the Activity from
     * the first call stays in use.
     */
    public static RelaseVersion getInstance(Activity activity) {
        if (instance == null) {
            instance = new RelaseVersion();
            instance.activityParent = activity;
            executorService = Executors.newFixedThreadPool(3);
        }
        return instance;

    }

    /**
     * Builds a throwaway client only to borrow its default params and scheme registry. It then
     * makes a second client on a ThreadSafeClientConnManager with those params, and shuts down the
     * first client's manager, which is no longer needed.
     */
    public static DefaultHttpClient getThreadSafeClient() {

        DefaultHttpClient client = new DefaultHttpClient();
        ClientConnectionManager mgr = client.getConnectionManager();
        HttpParams params = client.getParams();
        client = new DefaultHttpClient(new ThreadSafeClientConnManager(params,
                mgr.getSchemeRegistry()), params);
        mgr.shutdown();
        return client;
    }

    /**
     * Malformed text makes JsonParser throw JsonSyntaxException; makePostRequestForProtocol maps
     * that to NOT_PARSED.
     */
    private synchronized  JsonElement parseRequestResult(String result, boolean addNativeCodeView) {

        JsonParser parser = new JsonParser();
        final JsonElement jsonElement = parser.parse(result);
        return jsonElement;
    }

    /**
     * Pairs the outcome of one request with the parsed JSON. The JSON is set only when the status
     * is COMPLETE; for every other status it is null.
     */
    public static class RequestResponse {
        public enum StatusType {
            COMPLETE, ABORTED, NOT_PARSED, FAILED;
        }

        private final StatusType mStatusType;
        private final JsonElement mJsonResponse;

        public RequestResponse(StatusType statusType, JsonElement jsonResponse) {
            super();
            mStatusType = statusType;
            mJsonResponse = jsonResponse;
        }

        public JsonElement getJsonResponse() {
            return mJsonResponse;
        }

        public StatusType getStatusType() {
            return mStatusType;
        }
    }

    /**
     * Status starts as FAILED and becomes COMPLETE only after the reply both arrives and parses. A
     * SocketException gives ABORTED, a JsonSyntaxException gives NOT_PARSED, and
     * ClientProtocolException, other IOExceptions and OutOfMemoryError leave FAILED.
     */
    public RequestResponse makePostRequestForProtocol(String urlSuffix, List<NameValuePair> vars, boolean addNativeCodeView) {
        List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        for (NameValuePair pair : vars) {
        }

        JsonElement jsonResponse = null;
        RequestResponse.StatusType statusType = RequestResponse.StatusType.FAILED;
        // When the flag is set, the caller's pairs are copied into a fresh list before sending.
        if (addNativeCodeView) {
            pairs.addAll(vars);
            vars = pairs;
        }
        try {
            jsonResponse = parseRequestResult(makePostRequestForSuffix(urlSuffix, vars), addNativeCodeView);
            statusType = RequestResponse.StatusType.COMPLETE;

        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (SocketException e) {
            e.printStackTrace();
            statusType = RequestResponse.StatusType.ABORTED;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JsonSyntaxException e) {
            statusType = RequestResponse.StatusType.NOT_PARSED;
        }
        return new RequestResponse(statusType, jsonResponse);
    }

    /**
     * urlSuffix appears only in the log lines; the POST always targets serverUrl(), with vars sent
     * as a URL-encoded form body. A RuntimeException is logged and the method returns an empty
     * string.
     */
    public String makePostRequestForSuffix(String urlSuffix, List<NameValuePair> vars) throws ClientProtocolException,
            IOException, OutOfMemoryError, HttpHostConnectException {
        String response = "";
        // Each call gets a new client, and the finally block shuts it down, so no connections
        // outlive the request.
        DefaultHttpClient 	httpClient = getThreadSafeClient();

        try {
            Log.v("MainNetworkManager", "make request for url suffix " + urlSuffix);
            HttpPost post = new HttpPost(serverUrl());
            post.setEntity(new UrlEncodedFormEntity(vars));

            Log.v("MainNetworkManager", "start request for url suffix " + urlSuffix);
            HttpResponse httpResponse = httpClient.execute(post);
            Log.v("MainNetworkManager", "finish request for url suffix " + urlSuffix);

            // The body must be read into a String here, before the finally block shuts down the
            // connection manager.
            response = EntityUtils.toString(httpResponse.getEntity());

        } catch (RuntimeException e) {
            Log.v("MainNetworkManager", "makePostRequestForSuffix " + e);


        } finally {
            httpClient.getConnectionManager().shutdown();
        }


        return response;
    }

    /**
     * Returns null until getInstance has run.
     */
    public static ExecutorService getExecutorService() {
        return executorService;
    }

    /**
     * Returns at once; the request, parsing and dialog all happen on a pool thread. If the reply
     * is missing or does not map to ConfigData, only a log line is written and no dialog appears.
     */
    public void getRelaseVersion() {
        Runnable backgroundTask = new Runnable() {
            @Override
            public void run() {


                List<NameValuePair> pairs = new ArrayList<NameValuePair>();

                // Form fields the server reads: command rv, the game id and the game code 11.
                pairs.add(new BasicNameValuePair("cmd", "rv"));
                pairs.add(new BasicNameValuePair("gid", "talnetia.fishing_for_trophy"));
                pairs.add(new BasicNameValuePair("gcode", String.valueOf(11)));
                JsonElement jsonElement = makePostRequestForProtocol("", pairs, true).getJsonResponse();

                if (jsonElement != null) {
                    try {
                        // Gson fills ConfigData from the JSON keys t, d and strs.
                        ConfigData obj = gson.fromJson(jsonElement, ConfigData.class);
                        if (obj != null) {
                            try {


                                // The builder call makes the fragment non-cancelable, so only the
                                // close button dismisses it.
                                QustomDialogFragment newFragment = new QustomDialogFragment().QustomDialogFragmentSet(activityParent, R.style.Theme_Relase_version_style_dialog);


                                // setMessage must come before show, because onCreate reads the
                                // data back from the arguments bundle.
                                newFragment.setMessage(obj);
                                newFragment.show(activityParent.getFragmentManager().beginTransaction(), null);

                            } catch (Exception e) {
                                Log.d("RelaseVersion", "getRelaseVersion 1 error "+e);
                            }
                        }

                    } catch (Exception e) {
                        Log.d("RelaseVersion", "getRelaseVersion 2 error"+e);
                    }

                }


                Log.d("RelaseVersion", "getRelaseVersion " + jsonElement);
            }
        };
        getExecutorService().execute(backgroundTask);


    }

    /**
     * Dialog showing a title, a text and up to three link rows taken from a ConfigData.
     */
    public static class QustomDialogFragment extends DialogFragment implements View.OnClickListener {

        protected int layoutResId = R.layout.dialog_relase_version;
        private View mCustomView = null;


        TextView tv_title, tv_deck;
        LinearLayout bodyUrl1;
        LinearLayout bodyUrl2;
        LinearLayout bodyUrl3;
        Button buttonUrl1;
        TextView textViewUrl1;
        TextView textViewUrl2;
        TextView textViewUrl3;
        Button buttonUrl2;
        Button buttonUrl3;

        private ConfigData mConfigData;

        private View mDialogView;


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setStyle(STYLE_NO_TITLE, R.style.Dialog); // убираем заголовок
            // Reads the data from the arguments rather than the field, so a recreated fragment
            // gets it back. If setMessage was never called, getArguments() is null and this line
            // fails.
            mConfigData = (ConfigData) getArguments().getSerializable("config");
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = super.onCreateDialog(savedInstanceState);
            // прозрачный задний фон
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return dialog;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


            // All three link rows start hidden; only rows with a matching strs entry are shown
            // below.
            mDialogView = inflater.inflate(R.layout.dialog_relase_version, container, false);
            tv_title = (TextView) mDialogView.findViewById(R.id.tv_title);
            tv_deck = (TextView) mDialogView.findViewById(R.id.tv_deck);
            bodyUrl1 = (LinearLayout) mDialogView.findViewById(R.id.bodyUrl1);
            bodyUrl2 = (LinearLayout) mDialogView.findViewById(R.id.bodyUrl2);
            bodyUrl3 = (LinearLayout) mDialogView.findViewById(R.id.bodyUrl3);
            bodyUrl1.setVisibility(View.GONE);
            bodyUrl2.setVisibility(View.GONE);
            bodyUrl3.setVisibility(View.GONE);
            textViewUrl1 = (TextView) mDialogView.findViewById(R.id.textViewUrl1);
            textViewUrl2 = (TextView) mDialogView.findViewById(R.id.textViewUrl2);
            textViewUrl3 = (TextView) mDialogView.findViewById(R.id.textViewUrl3);
            buttonUrl1 = (Button) mDialogView.findViewById(R.id.buttonUrl1);
            buttonUrl2 = (Button) mDialogView.findViewById(R.id.buttonUrl2);
            buttonUrl3 = (Button) mDialogView.findViewById(R.id.buttonUrl3);


            tv_title.setText(mConfigData.t);
            tv_deck.setText(mConfigData.d);
            // Entries after index 2 are ignored. For example, four entries show three rows, and
            // one entry shows only bodyUrl1.
            if(mConfigData.strs!=null) {
                if (mConfigData.strs.length > 0) {
                    bodyUrl1.setVisibility(View.VISIBLE);
                    textViewUrl1.setText(mConfigData.strs[0].n);
                    // Each button opens the u of the entry at its own index, while n labels the
                    // row.
                    buttonUrl1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            openURL(mConfigData.strs[0].u);
                        }
                    });
                }

                if (mConfigData.strs.length > 1) {
                    bodyUrl2.setVisibility(View.VISIBLE);
                    textViewUrl2.setText(mConfigData.strs[1].n);
                    buttonUrl2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            openURL(mConfigData.strs[1].u);
                        }
                    });
                }

                if (mConfigData.strs.length > 2) {
                    bodyUrl3.setVisibility(View.VISIBLE);
                    textViewUrl3.setText(mConfigData.strs[2].n);
                    buttonUrl3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            openURL(mConfigData.strs[2].u);
                        }
                    });
                }
            }

            // The only dismiss path, since the fragment was made non-cancelable.
            View buttonClose = mDialogView.findViewById(R.id.btn_close);
            buttonClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            return mDialogView;
        }

        @Override
        public void onStart() {
            super.onStart();
            // изменяем размеры диалога
            if (getDialog() != null) {
                DisplayMetrics metrics = new DisplayMetrics(); // получаем размеры экрана
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // For example, a 1080-pixel-wide screen gives a dialog 918 pixels wide.
                int dialogWidth = (int) (metrics.widthPixels * 0.85f); // ширина диалога = 85% от ширины экрана
                int dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT; // высота диалога зависит от содержимого
                getDialog().getWindow().setLayout(dialogWidth, dialogHeight); // устанавливаем размеры диалога
            }
        }


        /**
         * Opens the URL with any app that handles ACTION_VIEW. Any exception, such as no app being
         * able to handle it, is swallowed, so the tap then does nothing.
         */
        public void openURL(String url) {
            try {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
            } catch (Exception e) {
            }

        }

        /**
         * The arguments are not read; the method only sets the fragment non-cancelable and returns
         * it for chaining.
         */
        public QustomDialogFragment QustomDialogFragmentSet
                (Context context, int theme) {

            this.setCancelable(false);
            return this;
        }


        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);


        }

        @Override
        public void onClick(View v) {
        }

        @Override
        public void onDismiss(DialogInterface dialog) {

            super.onDismiss(dialog);
        }


        /**
         * Stores the data both in the field and as the "config" argument, which is why ConfigData
         * and ConfigStoresData implement Serializable.
         */
        public QustomDialogFragment setMessage(ConfigData obj) {
            mConfigData = obj;
            Bundle arguments = new Bundle();
            arguments.putSerializable("config", obj);
            setArguments(arguments);
            return this;
        }

    }

    /**
     * t goes to tv_title, d to tv_deck, and strs supplies the link rows. strs may be absent, in
     * which case no rows are shown.
     */
    public static class ConfigData implements Serializable {
        @SerializedName("t")
        public String t;
        @SerializedName("d")
        public String d;
        @SerializedName("strs")
        public ConfigStoresData[] strs;
    }

    /**
     * n is the row label and u is the address passed to openURL.
     */
    public static class ConfigStoresData implements Serializable {
        @SerializedName("n")
        public String n;
        @SerializedName("u")
        public String u;

    }
}
