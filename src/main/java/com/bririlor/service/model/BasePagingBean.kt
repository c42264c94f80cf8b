/*
 * Generic page of items: counters start at zero and data starts empty.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
class BasePagingBean<T> {
    var current_page = 0
    var last_page = 0
    var per_page = 0
    var data: List<T> = ArrayList()
}
