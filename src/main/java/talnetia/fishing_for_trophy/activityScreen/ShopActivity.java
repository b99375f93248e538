/*
 * Runs the shop on the same activity_tackle layout and TackleAdapter as the inventory, switching
 * between a buy catalogue and a sell list through the sell flag. show fills models either from the
 * ConstPack data lists of each kind or, when selling, from InventoryActivity.owned with forSale
 * true. A tap converts the row's model to a TackleFish for its name, cost and level. It then
 * either sells the item (removes the owned instance and credits its cost) or buys it (checks level
 * and money, debits, and merges the item through buy). A successful action saves the shared
 * FisherManager, sets resultCodeUpdated and redraws.
 */
package talnetia.fishing_for_trophy.activityScreen;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import app.fishing.GameState;

import base.BaseActivity;

import talnetia.fishing_for_trophy.MyAppData;
import talnetia.fishing_for_trophy.R;
import talnetia.fishing_for_trophy.fish_mod.BaitModel;
import talnetia.fishing_for_trophy.fish_mod.CoilModel;
import talnetia.fishing_for_trophy.fish_mod.FishFoodModel;
import talnetia.fishing_for_trophy.fish_mod.FishingLineModel;
import talnetia.fishing_for_trophy.fish_mod.HookModel;
import talnetia.fishing_for_trophy.fish_mod.SpinningModel;
import talnetia.fishing_for_trophy.fish_mod.TackleFish;
import talnetia.fishing_for_trophy.main.ConstPack;
import talnetia.fishing_for_trophy.main.FisherManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The catalogue with cost and level; choosing an item buys it. The sale section lists the tackle
 * the player owns; choosing an item there sells it for its cost.
 */
public class ShopActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * These are the models behind the rows in display order, shared by show and onItemClick. In
     * buy mode they are the ConstPack objects themselves; buy stores new model objects rather than
     * these.
     */
    final List<Object> models = new ArrayList<>();
    InventoryActivity.TackleAdapter adapter;
    /**
     * false shows the catalogue and true shows the player's sellable tackle; button_sell toggles
     * it.
     */
    boolean sell = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.Theme_Scanword_style_full_time_revers);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tackle);
        ((TextView) findViewById(R.id.textView_title)).setText(R.string.txtShop);
        findViewById(R.id.button_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        final Button sellButton = (Button) findViewById(R.id.button_sell);
        // The sell button is made visible only when onlyBayViewShop is false; otherwise it keeps
        // the visibility set in the layout.
        if (!GameState.fisherManager.onlyBayViewShop) sellButton.setVisibility(View.VISIBLE);
        sellButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sell = !sell;
                // The label names the other mode, so it reads txtShopBuy while selling.
                sellButton.setText(sell ? R.string.txtShopBuy : R.string.txtShopSell);
                show();
            }
        });
        adapter = new InventoryActivity.TackleAdapter(this);
        ListView list = (ListView) findViewById(R.id.listTackle);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        show();
    }

    void show() {
        ((TextView) findViewById(R.id.textView_money)).setText(GameState.fisherManager.getMoneyText());
        models.clear();
        if (sell) {
            models.addAll(InventoryActivity.owned(GameState.fisherManager, true));
        } else {
            // The catalogue lists one entry per enum constant, grouped by kind and ordered within
            // each kind by enum declaration order.
            for (ConstPack.SpinningDataType x : ConstPack.SpinningDataType.values()) models.add(ConstPack.Spinning_DataList.get(x));
            for (ConstPack.BaitDataType x : ConstPack.BaitDataType.values()) models.add(ConstPack.Bait_DataList.get(x));
            for (ConstPack.CoilDataType x : ConstPack.CoilDataType.values()) models.add(ConstPack.Coil_DataList.get(x));
            for (ConstPack.FishingLineDataType x : ConstPack.FishingLineDataType.values()) models.add(ConstPack.FishingLine_DataList.get(x));
            for (ConstPack.HookDataType x : ConstPack.HookDataType.values()) models.add(ConstPack.Hook_DataList.get(x));
            for (ConstPack.FishFoodDataType x : ConstPack.FishFoodDataType.values()) models.add(ConstPack.FishFood_DataList.get(x));
        }
        adapter.setModels(models);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FisherManager fm = GameState.fisherManager;
        Object m = models.get(position);
        // The model is converted before branching, so name, cost and needMinLevel are read the
        // same way for buying and selling.
        TackleFish t = InventoryActivity.toTackle(m);
        TextView status = (TextView) findViewById(R.id.textView_status);
        if (sell) {
            // values().remove drops the first entry equal to m from whichever map holds it and
            // does nothing in the others, so one loop sells an item of any kind.
            for (Map<Integer, ?> kind : new Map[]{fm.Fish_Spinning, fm.Fish_Bait, fm.Fish_Coil, fm.Fish_FishingLine, fm.Fish_Hook, fm.Fish_FishFood})
                kind.values().remove(m);
            // A sale credits the item's full cost whatever its count, so an item costing 50 adds
            // 50.
            fm.setMoney(fm.getMoneyOrig() + t.cost);
            status.setText(getString(R.string.txtShopSold, t.name));
        } else if (fm.getLevel().level < t.needMinLevel) {
            // The level is tested before the money, so a player short on both sees the level
            // message. Both failures return without saving, setting a result or redrawing.
            status.setText(getString(R.string.txtShopLowLevel, t.needMinLevel));
            return;
        } else if (fm.getMoneyOrig() < t.cost) {
            status.setText(R.string.txtShopNoMoney);
            return;
        } else {
            // The money is taken before buy adds the item, and both changes are saved together
            // below.
            fm.setMoney(fm.getMoneyOrig() - t.cost);
            buy(fm, m);
            status.setText(getString(R.string.txtShopBought, t.name));
        }
        fm.saveFisherManager(fm);
        // resultCodeUpdated is set after each successful buy or sale to tell the caller that
        // something changed.
        setResult(MyAppData.resultCodeUpdated);
        show();
    }

    /**
     * Adds the model's count to the item held under its type's key, or a copy of the model there.
     * Fish food runs for count seconds from now.
     */
    static void buy(FisherManager fm, Object o) {
        if (o instanceof SpinningModel) {
            // Items are keyed by type.toName(). A repeat purchase adds the catalogue count to the
            // held item (held 10 plus a pack of 20 gives 30) instead of adding a new entry.
            SpinningModel m = (SpinningModel) o, own = fm.Fish_Spinning.get(m.type.toName());
            if (own != null) own.count += m.count;
            else { own = new SpinningModel(); own.setModel(m); fm.Fish_Spinning.put(m.type.toName(), own); }
        } else if (o instanceof BaitModel) {
            BaitModel m = (BaitModel) o, own = fm.Fish_Bait.get(m.type.toName());
            if (own != null) own.count += m.count;
            else fm.Fish_Bait.put(m.type.toName(), new BaitModel(m));
            // A bait purchase is reported to the quest manager with the bait kind and the type's
            // ordinal, and the quests are saved straight away.
            GameState.questManager.onAction(TackleFish.CONST_BAIT, m.type.ordinal());
            GameState.questManager.save(GameState.questManager);
        } else if (o instanceof CoilModel) {
            CoilModel m = (CoilModel) o, own = fm.Fish_Coil.get(m.type.toName());
            if (own != null) own.count += m.count;
            else { own = new CoilModel(); own.setModel(m); fm.Fish_Coil.put(m.type.toName(), own); }
        } else if (o instanceof FishingLineModel) {
            FishingLineModel m = (FishingLineModel) o, own = fm.Fish_FishingLine.get(m.type.toName());
            if (own != null) own.count += m.count;
            else { own = new FishingLineModel(); own.setModel(m); fm.Fish_FishingLine.put(m.type.toName(), own); }
        } else if (o instanceof HookModel) {
            HookModel m = (HookModel) o, own = fm.Fish_Hook.get(m.type.toName());
            if (own != null) own.count += m.count;
            else { own = new HookModel(); own.setModel(m); fm.Fish_Hook.put(m.type.toName(), own); }
        } else if (o instanceof FishFoodModel) {
            FishFoodModel m = (FishFoodModel) o;
            // Fish food is never merged: each purchase replaces the held entry of that type with a
            // new object and a fresh timer.
            FishFoodModel own = new FishFoodModel(m.name, m.imageID, m.count, m.cost, m.needMinLevel, m.fishDataType);
            own.type = m.type;
            // Times are in whole seconds. Bought at 1000 with count 600, the food's countTimeEnd
            // is 1600.
            own.countTimeStart = System.currentTimeMillis() / 1000;
            own.countTimeEnd = own.countTimeStart + m.count;
            fm.Fish_FishFood.put(m.type.toName(), own);
        }
    }
}
