/*
 * Copies the "dayIncome" and "totalIncome" int extras from the launching intent into the matching
 * InviteIncomeActivity fields. When an extra is absent, the field keeps its current value, because
 * that value is passed as the default.
 */
package com.bririlor.user.ui.withdraw

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InviteIncomeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as InviteIncomeActivity
    substitute.dayIncome = substitute.intent.getIntExtra("dayIncome", substitute.dayIncome)
    substitute.totalIncome = substitute.intent.getIntExtra("totalIncome", substitute.totalIncome)
  }

}
