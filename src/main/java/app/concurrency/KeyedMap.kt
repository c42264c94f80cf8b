package app.concurrency

/**
 * 可键值缓存的 Map，由 [CacheFactory.createMap] 创建
 */
interface KeyedMap<K, V>
