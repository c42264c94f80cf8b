/*
 * Logs each field declared by an object's class. For each field whose declared type has a
 * grandparent class, it looks in that grandparent for a field named f and logs that field's value,
 * read from the object the field holds. It writes no field values.
 */
package com.torvalia.wtbeautylibrary.reflex;

import android.util.Log;

import java.lang.reflect.Field;

public class WTSDKApiReflex {

    public static final String TAG = "WTSDKApiReflex";

    public static void reflexStart(Object object) {
        final Field[] declaredFields = object.getClass().getDeclaredFields();
        for (Field declaredField : declaredFields) {
            Log.w(TAG, "reflexStart: declaredField: " + declaredField);
            final Class<?> superclass1 = declaredField.getType().getSuperclass();

            // Fields of primitive or interface type, or whose type directly extends Object, have
            // no grandparent and are skipped; for a type C extends B extends A, the lookup is in
            // A.
            if (superclass1 != null && superclass1.getSuperclass() != null) {
                final Class<?> superclass = superclass1.getSuperclass();
                Log.w(TAG, "reflexStart: superclass1: " + superclass.toString());
                final Field[] fields = superclass.getDeclaredFields();
                for (Field field : fields) {
                    Log.w(TAG, "reflexStart: field: " + field.toString());
                    if (field.getName().equals("f")) {
                        Log.w(TAG, "reflexStart: 666");
                        try {
                            field.setAccessible(true);
                            declaredField.setAccessible(true);
                            // Reads the grandparent's field against the value held in the declared field,
                            // which is an instance of that field's type and so of its grandparent class.
                            final Object value = declaredField.get(object);
                            // A null field value is skipped, since reading an instance field on
                            // null would throw.
                            if (value != null) {
                                Log.w(TAG, "reflexStart: f: " + field.get(value));
                            }
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
