/*
 * Checks the generated DataSourceComponent: each method it declares returns a non-null source and
 * the same instance when called again. Across all sources, and the objects they hold, there is
 * exactly one DbHelper and one GlobalEntity.
 */
package com.lorbedor.data.di.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.lorbedor.data.cache.db.DbHelper;
import com.lorbedor.data.model.global.GlobalEntity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DaggerDataSourceComponentTest {

    /**
     * Adds the DbHelper and GlobalEntity that an object holds in its fields.
     */
    private static void collectShared(Object holder, Set<Object> shared) throws IllegalAccessException {
        // getDeclaredFields returns only the class's own fields, so fields inherited from a
        // superclass are not looked at.
        for (Field field : holder.getClass().getDeclaredFields()) {
            // The field's declared type must be exactly one of these classes; a field declared
            // with a supertype is not counted.
            if (field.getType() == DbHelper.class || field.getType() == GlobalEntity.class) {
                field.setAccessible(true);
                shared.add(field.get(holder));
            }
        }
    }

    @Test
    public void createGivesEachDataSourceOnceSharingOneSessionAndDbHelper() throws Exception {
        DataSourceComponent component = DaggerDataSourceComponent.create();
        // An identity set counts distinct objects, so the same instance held by many sources is
        // counted once.
        Set<Object> shared = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
        Method[] sources = DataSourceComponent.class.getDeclaredMethods();
        // The component's methods are counted exactly, so adding a source to the interface means
        // changing 13.
        assertEquals(13, sources.length);
        for (Method method : sources) {
            Object source = method.invoke(component);
            assertNotNull(method.getName(), source);
            assertSame(method.getName(), source, method.invoke(component));
            collectShared(source, shared);
        }
        // toArray takes a snapshot, so adding to the set inside the loop is allowed, for example a
        // DbHelper held by the GlobalEntity.
        for (Object held : shared.toArray()) {
            collectShared(held, shared);
        }
        // Two: one DbHelper and one GlobalEntity shared by everything.
        assertEquals(2, shared.size());
    }
}
