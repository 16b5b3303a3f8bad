/*
 * Makes an AccessibleObject accessible, first by reflectively calling two methods on an object
 * fetched from a class loaded by name, which write true at the offset of a flag field in the
 * target. If that path is unavailable or throws, it falls back to setAccessible. A
 * SecurityException from setAccessible is wrapped in IoReadException. Both lookups run once per
 * accessor, when it is built.
 */
package melvovio;

import DorraTia.IoReadException;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;

final class UnsafeReflectionAccessor extends ReflectionAccessor {

    /**
     * Set as a side effect of getUnsafe and read by makeAccessibleWithUnsafe.
     */
    private static Class unsafeClass;

    private final Object unsafe = getUnsafe();

    private final Field flagField = getFlagField();

    @Override
    public void makeAccessible(final AccessibleObject ao) {
        if (!makeAccessibleWithUnsafe(ao)) {
            try {
                ao.setAccessible(true);
            } catch (SecurityException e) {
                throw new IoReadException(ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + ao + ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""),
                        e);
            }
        }
    }

    boolean makeAccessibleWithUnsafe(final AccessibleObject ao) {
        if (unsafe != null && flagField != null) {
            try {
                // The first call yields the flag field's offset as a boxed Long. The second writes
                // true there in ao. Any exception returns false, so the caller falls back.
                long offset = (Long) unsafeClass
                        .getMethod(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""),
                                Field.class)
                        .invoke(unsafe, flagField);

                unsafeClass
                        .getMethod(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), Object.class,
                                long.class, boolean.class)
                        .invoke(unsafe, ao, offset, true);

                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Any failure while loading the class, finding the field or reading it leaves the result null,
     * which disables the first path.
     */
    private static Object getUnsafe() {
        Object unsafe = null;

        try {
            unsafeClass = Class.forName(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            Field instanceField = unsafeClass.getDeclaredField(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            instanceField.setAccessible(true);
            unsafe = instanceField.get(null);
        } catch (Exception e) {
            // ignore
        }

        return unsafe;
    }

    /**
     * Null when the field is absent, which also disables the first path.
     */
    private static Field getFlagField() {
        try {
            return AccessibleObject.class.getDeclaredField(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
