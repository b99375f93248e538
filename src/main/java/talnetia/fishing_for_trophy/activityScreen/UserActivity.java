/*
 * Shows the player's statistics from the shared FisherManager and the user name from
 * MainNetworkManager, and edits an avatar held as a string of two-digit part numbers, one pair per
 * layer. onCreate builds one button per layer; each press advances that layer's pair, rewrites the
 * string and redraws the avatar through BitmapUtils.composeAvatar. saveAvatar sends the string
 * with the setAvatar command through requestSyncEx. A reply containing a user profile updates the
 * session avatar on the UI thread and finishes; otherwise txtAvatarNotSaved is shown.
 */
package talnetia.fishing_for_trophy.activityScreen;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.bitmaps.BitmapUtils;
import app.fishing.GameState;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import network.UserProfile;
import network.api.MainNetworkManager;
import network.api.ResultCallback;

import org.apache.http.message.BasicNameValuePair;

import talnetia.fishing_for_trophy.MyAppData;
import talnetia.fishing_for_trophy.R;
import talnetia.fishing_for_trophy.main.FisherManager;

/**
 * The player's statistics and avatar. A layer button steps that layer's part; saving sends the
 * avatar to the server, puts the server's answer in the session and returns resultCodeUpdated.
 */
public class UserActivity extends Activity {
    /** Avatar parts shipped per layer: ava/avatar_L_0..2.png. */
    private static final int AVATAR_PARTS = 3;
    /**
     * This is the number of two-digit pairs the buttons edit, so a full avatar string has 10
     * characters, like the ten-zero default below.
     */
    private static final int AVATAR_LAYERS = 5;

    /**
     * Working copy of the avatar, edited locally and sent only on save. Characters layer*2 and
     * layer*2+1 hold that layer's part.
     */
    private String avatar;
    private ImageView avatarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        FisherManager fisher = GameState.fisherManager;
        MainNetworkManager network = MainNetworkManager.getInstance();

        ((TextView) findViewById(R.id.textView_id)).setText(getString(R.string.txtUserId, network.getUserName()));
        ((TextView) findViewById(R.id.textView_level)).setText(getString(R.string.txtUserLevel, fisher.getLevel().level));
        ((TextView) findViewById(R.id.textView_weight)).setText(getString(R.string.txtUserWeight,
                fisher.getWeightFish2Text(fisher.getCurrentMyWeight(), this)));
        ((TextView) findViewById(R.id.textView_count)).setText(getString(R.string.txtUserCount, fisher.getCurrentMyCountFish()));
        ((TextView) findViewById(R.id.textView_money)).setText(getString(R.string.txtUserMoney, (int) fisher.getMoney()));

        // A missing or empty session avatar becomes ten zeros (part 0 on each layer), so part()
        // has two digits to parse for every one of the five layers.
        avatar = network.getSession().getAvatar();
        if (avatar == null || avatar.equals("")) avatar = "0000000000";
        avatarView = (ImageView) findViewById(R.id.imageView_avatar);
        avatarView.setImageDrawable(BitmapUtils.composeAvatar(this, avatar));

        LinearLayout layers = (LinearLayout) findViewById(R.id.layout_layers);
        for (int i = 0; i < AVATAR_LAYERS; i++) {
            // The loop index is copied into a final local so that each click listener keeps its
            // own layer.
            final int layer = i;
            final Button button = new Button(this);
            // The label shows the layer counted from 1 and its current part number.
            button.setText(getString(R.string.txtAvatarLayer, layer + 1, part(layer)));
            button.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The next part wraps within 0..AVATAR_PARTS-1 and is zero-padded. For layer 2
                    // at part 2, (2+1)%3 = 0, so "00" replaces characters 4 and 5.
                    String next = String.format("%02d", (part(layer) + 1) % AVATAR_PARTS);
                    avatar = avatar.substring(0, layer * 2) + next + avatar.substring(layer * 2 + 2);
                    // The label is refreshed after the string changes so that it shows the new
                    // part.
                    button.setText(getString(R.string.txtAvatarLayer, layer + 1, part(layer)));
                    avatarView.setImageDrawable(BitmapUtils.composeAvatar(UserActivity.this, avatar));
                }
            });
            layers.addView(button);
        }

        findViewById(R.id.button_save).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                saveAvatar();
            }
        });
        findViewById(R.id.button_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

    private int part(int layer) {
        // Parses the layer's two characters as a number, so "01" gives 1.
        return Integer.parseInt(avatar.substring(layer * 2, layer * 2 + 2));
    }

    private void saveAvatar() {
        List<BasicNameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("cmd", "setAvatar"));
        params.add(new BasicNameValuePair("uid", MainNetworkManager.getInstance().getUserName()));
        params.add(new BasicNameValuePair("avatar", avatar));
        // Code that touches the activity or the session is posted with runOnUiThread, so it runs
        // on the UI thread whichever thread delivers the callback.
        MainNetworkManager.getInstance().requestSyncEx(new ResultCallback() {
            @Override
            public void complete(boolean result) {
            }

            @Override
            public void completeReturn(Object data, boolean result) {
                // The reply is read as a JSON object and its "user" member is parsed into a
                // UserProfile; a null reply skips parsing and yields null.
                final UserProfile profile = data == null ? null
                        : new Gson().fromJson(((JsonElement) data).getAsJsonObject().get("user"), UserProfile.class);
                if (profile == null) {
                    // A reply without a profile takes the same path as a request error and leaves
                    // the screen open.
                    error();
                    return;
                }
                runOnUiThread(new Runnable() {
                    public void run() {
                        // The session takes the avatar from the server's profile, not the local
                        // string.
                        MainNetworkManager.getInstance().getSession().setAvatar(profile.getAvatar());
                        // setResult comes before finish so that the caller receives
                        // resultCodeUpdated.
                        setResult(MyAppData.resultCodeUpdated);
                        finish();
                    }
                });
            }

            @Override
            public void error() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(UserActivity.this, R.string.txtAvatarNotSaved, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }, params);
    }
}
