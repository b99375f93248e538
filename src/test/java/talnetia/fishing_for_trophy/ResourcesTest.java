/*
 * Checks resource-backed data: ConstPack names its fish from the nameFishes string array, one per
 * FishDataType constant. It also checks that AttributeIds arrays hold the ids of the named
 * declared attributes at the given positions.
 */
package talnetia.fishing_for_trophy;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;

import app.bitmaps.AttributeIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import talnetia.fishing_for_trophy.main.ConstPack;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void fishNamesComeFromTheResourceArray() {
        Context context = RuntimeEnvironment.getApplication();
        // ConstPackStart has to run before Fish_DataList is read.
        ConstPack.ConstPackStart(context);
        assertEquals("Плотва", ConstPack.Fish_DataList.get(ConstPack.FishDataType.eFish_Roach).name);
        // One name per enum constant, so adding a fish means adding a name to the array too.
        assertEquals(ConstPack.FishDataType.values().length,
                context.getResources().getStringArray(R.array.nameFishes).length);
    }

    @Test
    public void attributeIdsNameTheDeclaredAttributes() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // getResourceEntryName turns each id back into its attribute name, so a wrong position or
        // order in the arrays fails here.
        assertEquals("lineLimit", res.getResourceEntryName(AttributeIds.textAutoSizer[0]));
        assertEquals("labelTextSize", res.getResourceEntryName(AttributeIds.speedometer[14]));
        assertEquals("slantTextSize", res.getResourceEntryName(AttributeIds.slantedTextView[5]));
    }
}
