/*
 * Shows the details of one fish, chosen by the enum index passed as the string extra "SelectFish".
 * It fills in the fish image with a falling animation, its name and description, the record weight
 * from the config and the player's own record. It also lists icons for the baits that fit this
 * fish and for the lakes where it lives. When the config names a record holder, a network request
 * fetches that user's profile, and the callback fills in the holder id and avatar on the UI thread
 * before showing that block.
 */
package talnetia.fishing_for_trophy.activityScreen;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bitmaps.BitmapUtils;
import app.bitmaps.DebugLog;
import app.bitmaps.TopActivityTracker;

import app.fishing.GameState;
import app.fishing.LocaleUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import talnetia.fishing_for_trophy.R;
import talnetia.fishing_for_trophy.bonuse.FrameLayoutBonuse;
import talnetia.fishing_for_trophy.bonuse.ImageViewBonuse;
import talnetia.fishing_for_trophy.com.AutofitTextView;
import talnetia.fishing_for_trophy.fish_mod.BaitModel;
import talnetia.fishing_for_trophy.fish_mod.FishModel;
import talnetia.fishing_for_trophy.fish_mod.RecordsFish;
import talnetia.fishing_for_trophy.main.ConfigManager;
import talnetia.fishing_for_trophy.main.ConstDescPack;
import talnetia.fishing_for_trophy.main.ConstPack;
import talnetia.fishing_for_trophy.main.MainActivity;

import network.api.MainNetworkManager;
import network.api.ResultCallback;
import network.UserProfile;

import java.util.ArrayList;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class PreviewFishActivity extends Activity implements TopActivityTracker.TrackedActivity
{
    LinearLayout bodyLayout;
    ImageViewBonuse avatarView;
    AutofitTextView loginText;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Pressing the system back button plays the down-up transition. The on-screen back button
        // only calls finish.
        overridePendingTransition(R.anim.activity_down_up_enter, R.anim.activity_down_up_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);//скрыть панель
        setTheme(R.style.Theme_Scanword_style_full_time_revers);

        LocaleUtil.applyLocale(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_preview_fish);
        DebugLog.log("PreviewFishActivity","onCreate");

        FrameLayoutBonuse back = (FrameLayoutBonuse)findViewById(R.id.button_back);
        back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        // The extra must be a decimal string. A null or non-numeric value throws
        // NumberFormatException here. A number that is not a valid FishDataType index throws on
        // the next use as an array index.
        int selectFish = Integer.valueOf(getIntent().getStringExtra("SelectFish"));

        ImageView img_fish = (ImageView) findViewById(R.id.imageView_fish);
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_fish_fall);
        img_fish.setAnimation(anim);

        ConstPack.FishDataType selFishDataType = ConstPack.FishDataType.values()[selectFish];
        FishModel fishModel = ConstPack.Fish_DataList.get(selFishDataType);

        // This is the player's own record for the fish; its MaxWeight fills the "my catch" line
        // below.
        RecordsFish recordsFish = GameState.fisherManager.getRecordFish(selectFish);

        bodyLayout =  (LinearLayout) findViewById(R.id.ll_body_fisher);
        avatarView =  (ImageViewBonuse)findViewById(R.id.imageView_avatar);
        loginText = (AutofitTextView)findViewById(R.id.textView_login);

        TextView maxWeight = (AutofitTextView)findViewById(R.id.autofitTextView_maxWeight);
        TextView maxMyWeight = (AutofitTextView)findViewById(R.id.autofitTextView_myMaxWeight);
        TextView description = (TextView)findViewById(R.id.textView_desc);

        // The config record supplies both the holder uid used here and, through getRecordFishW,
        // the record weight shown below.
        ConfigManager.BigFishData bigFishData = GameState.config.getRecordFish(selectFish);
        // The holder block stays hidden when the config has no record for this fish or its uid
        // is "0".
        if(bigFishData == null || bigFishData.u.equals("0")){
            bodyLayout.setVisibility(View.GONE);
        }else {
            // The request asks for the profile with the command getUserInfo and passes the
            // holder's uid as infoUID.
            ArrayList<BasicNameValuePair> backParams = new ArrayList<BasicNameValuePair>();
            backParams.add(new BasicNameValuePair("cmd", "getUserInfo"));
            backParams.add(new BasicNameValuePair("infoUID", bigFishData.u));
            // Only completeReturn does any work. The plain complete callback is left empty, so a
            // request that ends there leaves the holder block hidden.
            MainNetworkManager.getInstance().requestSyncEx(new ResultCallback() {
                @Override
                public void complete(boolean result) {

                }

                @Override
                public void completeReturn(Object obj, boolean result) {
                    if (obj != null) {
                        try {

                            //компонуем аватар
                            JsonElement jsonObject = ((JsonElement) obj).getAsJsonObject().get("user");

                            Gson gson = new Gson();

                            final UserProfile profile = gson.fromJson(jsonObject, UserProfile.class);

                            if (profile != null) {
                                // The view updates run inside runOnUiThread, so they run on the
                                // main thread whichever thread delivers the callback.
                                PreviewFishActivity.this.runOnUiThread(new Runnable() {
                                    public void run() {
                                        loginText.setText("id" + profile.getUid());

                                        String base64 = profile.getAvatar();

                                        // The avatar arrives as a base64 string. If it is null or
                                        // empty, the layout's default image stays. The block is
                                        // made visible in both cases.
                                        if (base64 != null && !base64.equals("")) {
                                            avatarView.setImageDrawable(BitmapUtils.composeAvatar(MainActivity.getContext(), base64));
                                        }
                                        bodyLayout.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                        } catch (Exception ex) {
                            Log.w("PreviewFishActivity", "requestAvatarExecWithCompleteBlock " + ex);
                        }
                    }
                }
            }, backParams);
        }

        // Both weights go through getWeightFish2Text, and a period is added at the end; the second
        // line also gets the localized "my catch" prefix.
        maxWeight.setText(GameState.fisherManager.getWeightFish2Text(GameState.config.getRecordFishW(selectFish),this)+".");
        maxMyWeight.setText(getResources().getString(R.string.txtMyCatch)+": "+GameState.fisherManager.getWeightFish2Text(recordsFish.MaxWeight,this)+".");

        description.setText(ConstDescPack.getDescFish(selectFish));

        ImageView img;

        LinearLayout menuLayout = (LinearLayout)findViewById(R.id.body_baits_list);

        menuLayout.removeAllViews();

        // Dimension resources are returned in pixels as floats, and the cast truncates them.
        // imageWH sizes the bait icons, and margin spaces only the lake icons.
        int imageWH = (int)getResources().getDimension(R.dimen.bodyTackleBox_imageWH);
        int margin = (int)getResources().getDimension(R.dimen.spaceMinControls);

        // All baits are scanned, and only those whose isFish2Bait accepts this fish index get an
        // icon. Each icon is an imageWH square with no margins.
        for (Map.Entry<ConstPack.BaitDataType, BaitModel> entry : ConstPack.Bait_DataList.entrySet()) {

            BaitModel model = entry.getValue();

            if(!model.isFish2Bait(selectFish))continue;

            img = new ImageView(this);

            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(imageWH, imageWH);

            img.setLayoutParams(param);
            img.setImageDrawable(getResources().getDrawable(entry.getKey().toImg()));

            menuLayout.addView(img);
        }

        LinearLayout lakeMenuLayout = (LinearLayout) findViewById(R.id.body_lakes_list);
        lakeMenuLayout.removeAllViews();

        // Lake icons are 1.5 times the bait size, truncated. For example, imageWH 40 gives 40 + 20
        // = 60, and 41 gives 41 + 20 = 61.
        int imageWHL = imageWH + (int)(imageWH *0.5);

        // Every lake in the enum is checked against the fish model by name, and only those where
        // the fish lives are shown.
        for (ConstPack.LakeDataType lake:ConstPack.LakeDataType.values()) {

            if(!fishModel.isFish2Lake(lake.toName()))continue;

            ImageView imgL = new ImageView(this);
            LinearLayout.LayoutParams paramL = new LinearLayout.LayoutParams(imageWHL, imageWHL);
            paramL.setMargins(margin, margin, margin, margin);

            imgL.setLayoutParams(paramL);
            // The bitmap is decoded at a reduced sample size for the target square, and
            // CENTER_CROP then fills the square without distorting it.
            imgL.setImageBitmap(BitmapUtils.decodeResourceSampled(getResources(), lake.toImg(), imageWHL, imageWHL));
            imgL.setScaleType(ImageView.ScaleType.CENTER_CROP);

            lakeMenuLayout.addView(imgL);
        }

        if(selectFish>=0) {
            // The title and main image come from the FishModel looked up in Fish_DataList, not
            // from the record data.
            img_fish.setImageDrawable(getResources().getDrawable(fishModel.type.toImg()));
            ((AutofitTextView)findViewById(R.id.textViewTitle)).setText(fishModel.name);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus)
            getWindow().getDecorView().setSystemUiVisibility(5894);
    }


    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }



}
