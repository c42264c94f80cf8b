/*
 * Wraps a string, and toString returns it unchanged.
 */
package app.text

/**
 * 文本容器
 */
class TextHolder(val text: String) {
    override fun toString(): String {
        return text
    }
}
