/*
 * Lists the player's unfinished quests and shows the current money. onCreate goes through the
 * quests from GameState.questManager and skips completed ones. For bait and fish quests, it
 * replaces the image id with the matching bait or fish image, decodes a 70 x 70 bitmap once per
 * quest, and collects the quests into a list. QuestAdapter then builds one row per quest from that
 * list, with its title, progress against target, description, reward count and image.
 */
package talnetia.fishing_for_trophy.activityScreen;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.bitmaps.BitmapUtils;
import app.bitmaps.DebugLog;

import app.fishing.GameState;
import app.fishing.LocaleUtil;
import app.fishing.QuestManager;

import base.BaseActivity;

import talnetia.fishing_for_trophy.DigitTextView;
import talnetia.fishing_for_trophy.R;
import talnetia.fishing_for_trophy.bonuse.FrameLayoutBonuse;
import talnetia.fishing_for_trophy.com.AutofitTextView;
import talnetia.fishing_for_trophy.fish_mod.TackleFish;
import talnetia.fishing_for_trophy.main.ConstPack;

import java.util.ArrayList;
import java.util.List;

public class QuestActivity extends BaseActivity
{
    List<QuestManager.Quest> quests = new ArrayList<>();
    public DigitTextView moneyText;

    /**
     * Turns a quest value into an int. An Integer is returned as it is, a Double is truncated
     * toward zero (3.9 gives 3), and anything else, null included, gives 0.
     */
    public int toInt(Object value) {
        int typeInt = 0;
        if (value instanceof Integer){
            typeInt = (int) value;
        }else if(value instanceof Double){
            typeInt = ((Double) value).intValue();
        }
        return typeInt;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);//скрыть панель
        setTheme(R.style.Theme_Scanword_style_full_time_revers);

        LocaleUtil.applyLocale(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_quest);
        DebugLog.log("QuestActivity","onCreate");

        ListView list = (ListView) findViewById(R.id.myQuestListView);

        FrameLayoutBonuse back = (FrameLayoutBonuse)findViewById(R.id.button_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });


        moneyText = (DigitTextView)findViewById(R.id.textView_money);
        // The money display gets the same amount as both its start value and its current value.
        moneyText.setValueStart(GameState.fisherManager.getMoney());
        moneyText.setValue(GameState.fisherManager.getMoney());

        for (QuestManager.Quest quest : GameState.questManager.getQuests()) {

            if(quest.isCompleted())continue;

            int require = quest.getRequired();
            // For bait quests, value 1 is a bait ordinal. For fish quests, it is a fish
            // ordinal. Other kinds keep the image id they already have. An out-of-range ordinal
            // throws.
            switch (require){
                case TackleFish.CONST_BAIT:
                {
                    int typeInt = toInt(quest.getValue(1));

                    ConstPack.BaitDataType baitType = ConstPack.BaitDataType.values()[typeInt];

                    quest.setImageId(baitType.toImg());
                }break;
                case TackleFish.CONST_FISH:
                {
                    int typeInt = toInt(quest.getValue(1));

                    ConstPack.FishDataType fishDataType = ConstPack.FishDataType.values()[typeInt];

                    quest.setImageId(fishDataType.toImg());
                }break;
                default:
                    break;
            }

            // Each bitmap is decoded once, here, and kept on the quest, so every getView call
            // reuses it instead of decoding again.
            quest.image = BitmapUtils.decodeResourceSampled(getResources(), quest.getImageId(), 70, 70);

            quests.add(quest);
        }

        // The adapter keeps this same list, not a copy.
        list.setAdapter(new QuestAdapter(this,quests));

    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus)
            getWindow().getDecorView().setSystemUiVisibility(5894);
    }


    public class QuestAdapter extends BaseAdapter
    {
        Context context;
        LayoutInflater inflater;
        /**
         * This starting list is replaced in the constructor by the list that is passed in.
         */
        List<QuestManager.Quest> items = new ArrayList<QuestManager.Quest>();


        QuestAdapter(Context context, List<QuestManager.Quest> quests)
        {
            this.context = context;
            this.items = quests;

            inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount()
        {
            return items.size();
        }

        @Override
        public Object getItem(int position)
        {
            return items.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            int layoutId = R.layout.item_quest;

            // A new row is inflated on every call, and convertView is never reused.
            View viewLayout = inflater.inflate(layoutId, parent, false);

            QuestManager.Quest item = getQuest(position);

            ImageView image = (ImageView) viewLayout.findViewById(R.id.imageView_need);
            TextView need = (AutofitTextView) viewLayout.findViewById(R.id.textView_need);

            TextView description = (AutofitTextView) viewLayout.findViewById(R.id.textView_desc);

            TextView money = (AutofitTextView) viewLayout.findViewById(R.id.textView_money);

            // Special quests show their progress and target as formatted weights. Other quests use
            // the quest's own progress and target text.
            if(item.isSpecial()){
                need.setText(item.getTitle() + " " + GameState.fisherManager.getWeightFish2Text(item.progress, context)+" / "+GameState.fisherManager.getWeightFish2Text(item.target, context));
            }else{
                need.setText(item.getTitle() + " " + item.getProgressText() + " / " + item.getTargetText());
            }

            description.setText(item.getDescription());

            // The count is turned into a string first, because setText with an int would be read
            // as a string resource id.
            money.setText(item.getCount()+"");


            image.setImageBitmap(item.image);

            return viewLayout;
        }

        QuestManager.Quest getQuest(int position)
        {
            // Casts the item from getItem back to a Quest for getView.
            return ((QuestManager.Quest)getItem(position));


        }
    }


}
