package app.concurrency

/**
 * 带键的函数接口
 *
 * **设计要点**：
 * - 继承自 (P) -> R 函数类型，用于实现基于给定键计算值的映射函数。
 * - 封装了业务逻辑，使实现者只需关注输入键到输出值的转换规则。
 * - 通过接口强类型定义，强化语义。
 *
 * @param P 键类型，用于映射输入
 * @param R 值类型，计算结果的输出
 */
interface KeyedFunction<P, R> : (P) -> R
