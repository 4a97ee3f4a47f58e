/*
 * Robolectric tests that walk R.drawable and R.raw by reflection and check that each resource id
 * resolves back to its field's name. Drawables must load, and raw resources must match their
 * source files byte for byte.
 */
package com.gardatix.antofdp;

import static org.junit.Assert.*;

import android.content.res.Resources;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void drawablesLoadByTheirIds() throws Exception {
        for (Field f : R.drawable.class.getFields()) {
            // R fields are static ints, so the field is read with a null instance.
            int id = f.getInt(null);
            assertEquals(f.getName(), res.getResourceEntryName(id));
            assertNotNull(res.getDrawable(id, null));
        }
    }

    @Test
    public void rawResourcesReadBackTheirFiles() throws Exception {
        for (Field f : R.raw.class.getFields()) {
            int id = f.getInt(null);
            assertEquals(f.getName(), res.getResourceEntryName(id));
            // Matches by the field name plus a dot, so the field "intro" matches "intro.mp3" but
            // not "intro2.mp3". The relative path resolves from the test's working directory.
            File[] files = new File("src/main/res/raw").listFiles((d, n) -> n.startsWith(f.getName() + "."));
            try (InputStream in = res.openRawResource(id)) {
                // Compares the full contents, so a raw resource only passes if it is packaged
                // unchanged.
                assertArrayEquals(Files.readAllBytes(files[0].toPath()), in.readAllBytes());
            }
        }
    }
}
