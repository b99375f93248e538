package talnetia.fishing_for_trophy.sku;

import android.app.Activity;

// PLACEHOLDER: replaced by the issue that builds this screen.
public class SkuStoreActivity extends Activity {
}
