/*
 * Holds a name with today and yestoday values, all nullable strings.
 */
package com.bririlor.service.model

data class BranchItem(val name: String?, val today: String?, val yestoday: String?)
