/*
 * Single method that takes two strings and returns a resolved string.
 */
package app.analytics;

public interface StringResolver {
    String resolve(String str, String str2);
}
