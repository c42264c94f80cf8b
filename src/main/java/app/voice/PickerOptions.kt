/*
 * Fixed string lists for picker wheels: zodiac signs, acceptance and relationship choices, plus
 * height and weight ranges built lazily with an open-ended entry at each end.
 */
package app.voice

/**
 * 选择器选项
 */
object PickerOptions {

    val zodiacSigns: List<String> = listOf(
        "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
        "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"
    )

    val acceptOptions: List<String> = listOf("接受", "不接受", "看距离", "看情况")

    val relationshipOptions: List<String> = listOf("单身", "恋爱", "离异", "保密")

    /** 身高: 150cm以下 + 150~200 + 200cm以上 */
    val heightOptions: List<String> by lazy {
        // The range 150..200 is inclusive, so it gives 51 entries; adding the two end markers
        // makes 53, with "150cm以下" at index 0.
        val normal = (150..200).map { "${it}cm" }
        normal.toMutableList().apply {
            add(0, "150cm以下")
            add("200cm以上")
        }
    }

    /** 体重: 40kg以下 + 40~100 + 100kg以上 */
    val weightOptions: List<String> by lazy {
        val normal = (40..100).map { "${it}kg" }
        normal.toMutableList().apply {
            add(0, "40kg以下")
            add("100kg以上")
        }
    }

    // 别名
    val heights: List<String> get() = heightOptions
    val weights: List<String> get() = weightOptions
}
