/*
 * Decides which fields and which classes Gson processing should skip.
 */
package DorraTia;

public interface ExclusionPolicy {

    boolean shouldSkipField(com.google.gson.FieldAttributes field);

    boolean shouldSkipClass(Class<?> clazz);
}
