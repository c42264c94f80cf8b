package app.floatwindow

import com.lzf.easyfloat.widget.BaseSwitchView

/**
 * 悬浮窗视图切换观察者
 */
interface FloatSwitchListener {

    /**
     * Called on a toggle, without the new state or the clicked view.
     */
    fun onSwitchToggle()

    /**
     * @param isOpen 当前开关是否打开
     * @param switchView 被点击到的开关View
     */
    fun onSwitchChanged(isOpen: Boolean, switchView: BaseSwitchView?)

}
