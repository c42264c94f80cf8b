/*
 * A list type of AreaJsonBeanItem entries, kept intact under code shrinking.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
class AreaJsonBean : ArrayList<AreaJsonBeanItem>()
