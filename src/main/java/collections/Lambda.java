/*
 * Base for function objects that carry a fixed arity, with a toString that names the first
 * interface declared on the runtime class.
 */
package collections;

import java.io.Serializable;

import intrinsics.Intrinsics;

public abstract class Lambda implements FunctionBase, Serializable
{
    private final int arity;
    @Override
    public int getArity()
    {
        return arity;
    }


    public Lambda(int arity)
    {
        this.arity = arity;
    }

    @Override
    public String toString()
    {
        Reflection.factory.getClass();
        // This needs the runtime class itself to declare at least one interface. The 21-character
        // strip turns kotlin.jvm.functions.Function1<...> into Function1<...>.
        String renderedLambda = getClass().getGenericInterfaces()[0].toString();
        if (renderedLambda.startsWith("kotlin.jvm.functions.")) {
            renderedLambda = renderedLambda.substring(21);
        }

        Intrinsics.checkNotNullExpressionValue("renderLambdaToString(this)", renderedLambda);
        return renderedLambda;
    }
}
