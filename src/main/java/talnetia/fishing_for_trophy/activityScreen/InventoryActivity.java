package talnetia.fishing_for_trophy.activityScreen;

import android.app.Activity;

// PLACEHOLDER: replaced by the issue that builds this screen.
public class InventoryActivity extends Activity {
}
