/*
 * Static wrappers that pass every argument unchanged to the same-letter static method of f_2 and
 * return its result; a and b both yield a k1_2, while c is generic in T and also takes a
 * continuation.
 */
package dr;

import kotlinx.coroutines.CoroutineStart;

// Static entry points that delegate to f_2
public final class e_2 {
    public static final k1_2 a(g0_2 scope, bo.g_2 context, CoroutineStart start,
            jo.p_2<? super g0_2, ? super bo.d_2<? super xn.v_2>, ? extends Object> block) {
        return f_2.a(scope, context, start, block);
    }

    // variant taking a bit mask of defaulted arguments
    public static k1_2 b(g0_2 scope, bo.g_2 context, CoroutineStart start, jo.p_2 block, int mask, Object marker) {
        return f_2.b(scope, context, start, block, mask, marker);
    }

    public static final <T> Object c(bo.g_2 context, jo.p_2<? super g0_2, ? super bo.d_2<? super T>, ? extends Object> block,
            bo.d_2<? super T> continuation) {
        return f_2.c(context, block, continuation);
    }
}
