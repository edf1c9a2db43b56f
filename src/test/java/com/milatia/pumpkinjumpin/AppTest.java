/*
 * Tests that the generated BuildConfig and R classes load by name under the application id, and
 * that each resource id keeps package byte 0x7f, a type byte shared within its R inner class but
 * distinct across classes, and a unique value.
 */
package com.milatia.pumpkinjumpin;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class AppTest {
    @Test
    public void findsClassesByApplicationId() throws Exception {
        assertSame(BuildConfig.class, Class.forName(BuildConfig.APPLICATION_ID + ".BuildConfig"));
        assertSame(R.class, Class.forName(BuildConfig.APPLICATION_ID + ".R"));
    }

    @Test
    public void resourceIdsKeepPackageAndTypeBytes() throws Exception {
        Set<Integer> types = new HashSet<>(), ids = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Field[] fields = kind.getDeclaredFields();
            // Shifting right by 16 keeps package and type bytes, e.g. 0x7f030001 gives 0x7f03.
            int type = fields[0].getInt(null) >> 16;
            assertEquals(0x7f, type >> 8);
            // add returns false when two inner classes share a type.
            assertTrue(kind.getName(), types.add(type));
            for (Field field : fields) {
                assertEquals(field.getName(), type, field.getInt(null) >> 16);
                assertTrue(field.getName(), ids.add(field.getInt(null)));
            }
        }
        assertTrue(ids.contains(R.string.app_name));
    }
}
