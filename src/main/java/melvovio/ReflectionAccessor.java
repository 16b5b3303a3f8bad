/*
 * Chooses one shared accessor when the class loads: LegacyReflectionAccessor below major Java
 * version 9, otherwise UnsafeReflectionAccessor, returned by getInstance.
 */
package melvovio;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {

    private static final ReflectionAccessor INSTANCE = JavaVersion.getMajorJavaVersion() < 9 ? new LegacyReflectionAccessor()
            : new UnsafeReflectionAccessor();

    public static ReflectionAccessor getInstance() {
        return INSTANCE;
    }

    public abstract void makeAccessible(final AccessibleObject ao);
}
