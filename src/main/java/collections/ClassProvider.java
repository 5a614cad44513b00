/*
 * Declares one accessor that returns an owner type as a Function.
 */
package collections;

import functions.Function;

public interface ClassProvider
{
    Function getOwnerType();
}
