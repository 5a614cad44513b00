/*
 * Draws numbers from a Random held in a ThreadLocalHolder; each call reads the holder's value and
 * fails if it is null.
 */
package app.random;

import app.util.Intrinsics;

import java.util.Random;

public final class DefaultSuppressionStrategy extends BaseRandomSource {

    public final ThreadLocalHolder storage = new ThreadLocalHolder(9);

    @Override
    public final Random getRandom() {
        Object obj = storage.get();
        Intrinsics.checkNotNullExpressionValue("implStorage.get()", obj);
        return (Random) obj;
    }
}
