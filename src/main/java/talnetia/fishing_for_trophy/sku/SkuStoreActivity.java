/*
 * Lists the coin packs in PACKS, starts a purchase through Billing when one is tapped, and credits
 * the coins in onPurchaseResult. The product id carries the coin amount as "coins_" plus the
 * number, which is how the result handler knows what to add. A paid result adds the coins to the
 * shared FisherManager's money, saves it, refreshes the money text and sets resultCodeUpdated. An
 * unpaid result only shows txtSkuUnpaid.
 */
package talnetia.fishing_for_trophy.sku;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.fishing.GameState;

import base.BaseActivity;

import billing.Billing;

import talnetia.fishing_for_trophy.MyAppData;
import talnetia.fishing_for_trophy.R;
import talnetia.fishing_for_trophy.main.FisherManager;

/**
 * Coin packs bought through the store's billing; a paid pack adds its coins to the money.
 */
public class SkuStoreActivity extends BaseActivity implements AdapterView.OnItemClickListener, Billing.PurchaseListener {
    /**
     * Coin amount per pack: list position i is PACKS[i], and each amount also forms that pack's
     * product id.
     */
    static final int[] PACKS = {100, 500, 1000};
    Billing billing = new Billing();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.Theme_Scanword_style_full_time_revers);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tackle);
        ((TextView) findViewById(R.id.textView_title)).setText(R.string.txtSkuStore);
        ((TextView) findViewById(R.id.textView_money)).setText(GameState.fisherManager.getMoneyText());
        findViewById(R.id.button_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        for (int coins : PACKS) adapter.add(getString(R.string.txtSkuPack, coins));
        ListView list = (ListView) findViewById(R.id.listTackle);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping position 1, for example, requests product "coins_500".
        billing.purchase(this, "coins_" + PACKS[position], this);
    }

    @Override
    public void onPurchaseResult(String productId, boolean paid) {
        TextView status = (TextView) findViewById(R.id.textView_status);
        if (!paid) {
            status.setText(R.string.txtSkuUnpaid);
            return;
        }
        // The coin amount is parsed back out of the product id, so "coins_500" gives 500.
        int coins = Integer.parseInt(productId.substring("coins_".length()));
        FisherManager fm = GameState.fisherManager;
        fm.setMoney(fm.getMoneyOrig() + coins);
        fm.saveFisherManager(fm);
        ((TextView) findViewById(R.id.textView_money)).setText(fm.getMoneyText());
        status.setText(getString(R.string.txtSkuCredited, coins));
        // The activity does not finish here, so several packs can be bought in one visit, and the
        // result is already set when the player leaves.
        setResult(MyAppData.resultCodeUpdated);
    }
}
