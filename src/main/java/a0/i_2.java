package a0;

/**
 * A library object that DispatchLambda 10 builds an r4.q_2 from; the hub only passes it on.
 */
public class i_2 {
}
