/*
 * Lists three stability states: stable, unstable for FIR and unstable for IR.
 */
package app.stability

enum class Stability {
    STABLE,
    FIR_UNSTABLE,
    IR_UNSTABLE,
}
