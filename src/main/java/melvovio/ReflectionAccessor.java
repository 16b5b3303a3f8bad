package melvovio;

import J77YBpC_shootball.zendaria_2;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {

    private static final ReflectionAccessor INSTANCE = zendaria_2.getMajorJavaVersion() < 9 ? new LegacyReflectionAccessor()
            : new UnsafeReflectionAccessor();

    public static ReflectionAccessor getInstance() {
        return INSTANCE;
    }

    public abstract void makeAccessible(final AccessibleObject ao);
}
