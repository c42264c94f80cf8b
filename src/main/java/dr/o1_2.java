package dr;

import java.util.concurrent.CancellationException;

// Static entry points that delegate to p1_2
public final class o1_2 {
    /**
     * Forwards to p1_2.a.
     */
    public static final s_2 a(k1_2 job) {
        return p1_2.a(job);
    }

    // variant taking a bit mask of defaulted arguments
    public static s_2 b(k1_2 job, int mask, Object marker) {
        return p1_2.b(job, mask, marker);
    }

    /**
     * Forwards context and cause to p1_2.c unchanged.
     */
    public static final void c(bo.g_2 context, CancellationException cause) {
        p1_2.c(context, cause);
    }

    // variant taking a bit mask of defaulted arguments
    public static void d(bo.g_2 context, CancellationException cause, int mask, Object marker) {
        p1_2.d(context, cause, mask, marker);
    }

    public static final void e(bo.g_2 context) {
        p1_2.e(context);
    }

    public static final void f(k1_2 job) {
        p1_2.f(job);
    }
}
