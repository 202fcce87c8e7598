/*
 * Under Robolectric, reads each static int field of the generated resource classes and checks that
 * its id maps back to its type and entry name, is found again by name, and opens as a stream.
 */
package com.belnebex.marmara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void eachDrawableResolves() throws Exception {
        assertResolves(R.drawable.class);
    }

    @Test
    public void eachRawFileResolvesAndOpens() throws Exception {
        assertResolves(R.raw.class);
    }

    private static void assertResolves(Class<?> type) throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        Field[] fields = type.getFields();
        // An empty class would otherwise pass without checking anything.
        assertNotEquals(0, fields.length);
        for (Field field : fields) {
            // A null target works because these fields are static.
            int id = field.getInt(null);
            assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
            assertEquals(field.getName(), res.getResourceEntryName(id));
            // Looking up the name and type in the app package must return the same id.
            assertEquals(id, res.getIdentifier(field.getName(), type.getSimpleName(), "com.belnebex.marmara"));
            // Drawables are opened too, and the stream is closed at once.
            res.openRawResource(id).close();
        }
    }
}
