package vm

import app.ui.base.BaseViewModel

/** The notification settings screen's view model: the screen keeps its switches in AppPrefs and calls it for nothing yet. */
class NotificationSettingViewModel : BaseViewModel()
