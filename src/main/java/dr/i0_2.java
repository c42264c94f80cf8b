/*
 * Two lookup tables indexed by CoroutineStart.ordinal() that number the four start modes
 * DEFAULT=1, ATOMIC=2, UNDISPATCHED=3, LAZY=4; the static initializer gives both arrays identical
 * contents.
 */
package dr;

import kotlinx.coroutines.CoroutineStart;

// Ordinal lookup tables for switching over CoroutineStart
public final class i0_2 {
    /**
     * Sized from values().length, so any constant not listed below keeps the default 0.
     */
    public static final int[] $SwitchMap$kotlinx$coroutines$a_2 = new int[CoroutineStart.values().length];
    public static final int[] $SwitchMap$kotlinx$coroutines$a_2$;

    static {
        CoroutineStart defaultStart = CoroutineStart.DEFAULT;
        $SwitchMap$kotlinx$coroutines$a_2[defaultStart.ordinal()] = 1;
        CoroutineStart atomicStart = CoroutineStart.ATOMIC;
        $SwitchMap$kotlinx$coroutines$a_2[atomicStart.ordinal()] = 2;
        CoroutineStart undispatchedStart = CoroutineStart.UNDISPATCHED;
        $SwitchMap$kotlinx$coroutines$a_2[undispatchedStart.ordinal()] = 3;
        CoroutineStart lazyStart = CoroutineStart.LAZY;
        $SwitchMap$kotlinx$coroutines$a_2[lazyStart.ordinal()] = 4;
        // The second table is allocated only here, after the first is filled, and is written with
        // the same four values.
        $SwitchMap$kotlinx$coroutines$a_2$ = new int[CoroutineStart.values().length];
        $SwitchMap$kotlinx$coroutines$a_2$[defaultStart.ordinal()] = 1;
        $SwitchMap$kotlinx$coroutines$a_2$[atomicStart.ordinal()] = 2;
        $SwitchMap$kotlinx$coroutines$a_2$[undispatchedStart.ordinal()] = 3;
        $SwitchMap$kotlinx$coroutines$a_2$[lazyStart.ordinal()] = 4;
    }
}
