/*
 * Contract pairing a suspending fetch that takes a two-argument function with a Flow of data.
 */
package app.core;

import kotlin.coroutines.context.Continuation;

import flow.Flow;

import app.functional.Binary;

public interface DataSource {
    Object fetch(Binary binary, Continuation continuation);

    Flow getData();
}
