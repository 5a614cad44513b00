/*
 * Function that also reports how many arguments it takes.
 */
package collections;

import functions.Function;

public interface FunctionBase extends Function
{
    int getArity();
}
