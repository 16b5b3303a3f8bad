package DorraTia;

public interface ExclusionPolicy {

    boolean shouldSkipField(zenraVel_2 field);

    boolean shouldSkipClass(Class<?> clazz);
}
