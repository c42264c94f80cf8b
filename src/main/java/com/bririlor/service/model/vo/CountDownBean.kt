/*
 * Pairs a countdown end time with a flag saying whether that item counts down.
 */
package com.bririlor.service.model.vo

/**
 * 倒计时bean
 */
class CountDownBean(var isCountDownItem: Boolean, var countDownEndTime: Long) {

    companion object {
        /**
         * 创建数据
         */
        fun createRandomData(endTime: Long): CountDownBean {
            // Only a negative end time, e.g. -1, clears the flag; zero still counts down.
            return if (endTime < 0) {
                CountDownBean(false, endTime)
            } else {
                CountDownBean(true, endTime)
            }
        }
    }
}
