/*
 * Lists the tackle held in the shared GameState.fisherManager and lets the player choose the
 * active item of each kind. onCreate wires the list to a TackleAdapter and calls show. show copies
 * the owned models into the models field and turns each one into a TackleFish row through
 * toTackle. A tap takes the model at the same position in models, marks it as the selected one of
 * its kind, saves the manager and rebuilds the list through show. ShopActivity reuses owned,
 * toTackle and TackleAdapter, so row order and conversion must stay consistent for both screens.
 */
package talnetia.fishing_for_trophy.activityScreen;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.fishing.GameState;

import base.BaseActivity;

import talnetia.fishing_for_trophy.R;
import talnetia.fishing_for_trophy.fish_mod.BaitModel;
import talnetia.fishing_for_trophy.fish_mod.CoilModel;
import talnetia.fishing_for_trophy.fish_mod.FishFoodModel;
import talnetia.fishing_for_trophy.fish_mod.FishingLineModel;
import talnetia.fishing_for_trophy.fish_mod.HookModel;
import talnetia.fishing_for_trophy.fish_mod.SpinningModel;
import talnetia.fishing_for_trophy.fish_mod.TackleFish;
import talnetia.fishing_for_trophy.main.FisherManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The tackle the player owns, with counts. Choosing an item selects it in its kind and saves.
 */
public class InventoryActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * These are the models behind the rows, in display order. Row i of the adapter is
     * toTackle(models.get(i)), which is how onItemClick maps a tapped position back to the model.
     */
    final List<Object> models = new ArrayList<>();
    TackleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.Theme_Scanword_style_full_time_revers);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tackle);
        ((TextView) findViewById(R.id.textView_title)).setText(R.string.txtInventory);
        findViewById(R.id.button_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter must exist before show runs, because show calls adapter.setModels.
        adapter = new TackleAdapter(this);
        ListView list = (ListView) findViewById(R.id.listTackle);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        show();
    }

    /**
     * The list is rebuilt from scratch each time, so counts, selection marks and the money text
     * follow the manager after every change.
     */
    void show() {
        ((TextView) findViewById(R.id.textView_money)).setText(GameState.fisherManager.getMoneyText());
        models.clear();
        // With forSale false the filter in owned keeps the starter-kit (isTren) items as well.
        models.addAll(owned(GameState.fisherManager, false));
        adapter.setModels(models);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FisherManager fm = GameState.fisherManager;
        Object m = models.get(position);
        // Selection is compared by identity. Each model of the tapped model's kind gets isSelect
        // true only if it is the very instance tapped, so the tapped one becomes selected and the
        // others of its kind are cleared. Other kinds are untouched.
        if (m instanceof SpinningModel) for (SpinningModel x : fm.Fish_Spinning.values()) x.isSelect = x == m;
        if (m instanceof CoilModel) for (CoilModel x : fm.Fish_Coil.values()) x.isSelect = x == m;
        if (m instanceof FishingLineModel) for (FishingLineModel x : fm.Fish_FishingLine.values()) x.isSelect = x == m;
        if (m instanceof HookModel) for (HookModel x : fm.Fish_Hook.values()) x.isSelect = x == m;
        if (m instanceof FishFoodModel) for (FishFoodModel x : fm.Fish_FishFood.values()) x.isSelect = x == m;
        if (m instanceof BaitModel) {
            for (BaitModel x : fm.Fish_Bait.values()) x.isSelect = x == m;
            // Choosing a bait also stores the name from its type's toName() in CurrentLure.
            fm.CurrentLure = ((BaitModel) m).type.toName();
        }
        // The change is saved at once; show then redraws the rows so the selected mark moves to
        // the new item.
        fm.saveFisherManager(fm);
        show();
    }

    /**
     * Rods, baits, reels, lines, hooks and fish food the player holds. For sale, the starter kit
     * (isTren) is left out.
     */
    static List<Object> owned(FisherManager fm, boolean forSale) {
        // The test !(forSale && isTren) drops an item only when both hold. With forSale false
        // every item is kept; with forSale true the starter items are skipped. Within each kind,
        // rows follow the map's values() order.
        List<Object> list = new ArrayList<>();
        for (SpinningModel m : fm.Fish_Spinning.values()) if (!(forSale && m.isTren)) list.add(m);
        for (BaitModel m : fm.Fish_Bait.values()) if (!(forSale && m.isTren)) list.add(m);
        for (CoilModel m : fm.Fish_Coil.values()) if (!(forSale && m.isTren)) list.add(m);
        for (FishingLineModel m : fm.Fish_FishingLine.values()) if (!(forSale && m.isTren)) list.add(m);
        for (HookModel m : fm.Fish_Hook.values()) if (!(forSale && m.isTren)) list.add(m);
        // Fish food is added without the isTren test, so the sale list includes it as well.
        list.addAll(fm.Fish_FishFood.values());
        return list;
    }

    /**
     * One row of any tackle model.
     */
    static TackleFish toTackle(Object o) {
        // t stays null for an object that is none of the six model types, and the caller then
        // receives null.
        TackleFish t = null;
        if (o instanceof SpinningModel) {
            SpinningModel m = (SpinningModel) o;
            t = new TackleFish(m.name, m.cost, m.count, m.imageID, TackleFish.CONST_SPINNING, m.maxWeightAllowed, m.isSelect);
            t.needMinLevel = m.needMinLevel;
        } else if (o instanceof BaitModel) {
            BaitModel m = (BaitModel) o;
            // Baits and fish food pass 0 where the other kinds pass maxWeightAllowed.
            t = new TackleFish(m.name, m.cost, m.count, m.imageID, TackleFish.CONST_BAIT, 0, m.isSelect);
            t.needMinLevel = m.needMinLevel;
        } else if (o instanceof CoilModel) {
            CoilModel m = (CoilModel) o;
            t = new TackleFish(m.name, m.cost, m.count, m.imageID, TackleFish.CONST_COIL, m.maxWeightAllowed, m.isSelect);
            t.needMinLevel = m.needMinLevel;
        } else if (o instanceof FishingLineModel) {
            FishingLineModel m = (FishingLineModel) o;
            t = new TackleFish(m.name, m.cost, m.count, m.imageID, TackleFish.CONST_FISHINGLINE, m.maxWeightAllowed, m.isSelect);
            t.needMinLevel = m.needMinLevel;
        } else if (o instanceof HookModel) {
            HookModel m = (HookModel) o;
            t = new TackleFish(m.name, m.cost, m.count, m.imageID, TackleFish.CONST_HOOKS, m.maxWeightAllowed, m.isSelect);
            t.needMinLevel = m.needMinLevel;
        } else if (o instanceof FishFoodModel) {
            FishFoodModel m = (FishFoodModel) o;
            // Fish food takes its name from its type's toNameFood() instead of m.name. It also
            // passes countTimeEnd, which the adapter uses to tell bought food (end time set) from
            // catalogue food.
            t = new TackleFish(m.type.toNameFood(), m.cost, m.count, m.imageID, TackleFish.CONST_FISHFOOD, 0, m.isSelect, m.countTimeEnd);
            t.needMinLevel = m.needMinLevel;
        }
        return t;
    }

    /**
     * Picture, name, then count (fish food: minutes, or the time left once bought), cost and level.
     */
    static class TackleAdapter extends ArrayAdapter<TackleFish> {
        TackleAdapter(Context context) {
            super(context, R.layout.item_tackle);
        }

        /**
         * The adapter is cleared and refilled in the order of models, so row positions stay
         * aligned with the caller's list. ArrayAdapter.add notifies the attached list of each
         * change.
         */
        void setModels(List<Object> models) {
            clear();
            for (Object m : models) add(toTackle(m));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = LayoutInflater.from(getContext()).inflate(R.layout.item_tackle, parent, false);
            TackleFish t = getItem(position);
            ((ImageView) row.findViewById(R.id.imageView_tackle)).setImageResource(t.mainImage);
            ((TextView) row.findViewById(R.id.textView_name)).setText(t.name);
            // The count text is chosen in order. With countTimeEnd > 0 (bought food) it shows
            // getCountCurrentTime(). Other fish food shows getCountTime() plus " мин". Everything
            // else shows count plus " шт.", so a hook with count 20 reads "20 шт.".
            String count = t.countTimeEnd > 0 ? t.getCountCurrentTime()
                    : t.type == TackleFish.CONST_FISHFOOD ? t.getCountTime() + " мин" : t.count + " шт.";
            // txtTackleInfo is filled with the count text, getCost() and needMinLevel, in that
            // order. For a selected item the txtTackleSelected text is appended after a middle
            // dot.
            String info = getContext().getString(R.string.txtTackleInfo, count, t.getCost(), t.needMinLevel);
            if (t.isSelect) info += " · " + getContext().getString(R.string.txtTackleSelected);
            ((TextView) row.findViewById(R.id.textView_info)).setText(info);
            return row;
        }
    }
}
