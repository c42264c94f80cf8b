package app.common

import com.blankj.utilcode.util.e_2
import com.bririlor.service.constants.C

object AppLogger {
    fun log(vararg contents: Any?){
        // Each message is sent to both logging calls with the same "=====>" tag.
        e_2.l("=====>", *contents)
        e_2.j("=====>", *contents)
    }

    fun configureLogger() {
        // Points the logger at the same directory that LogAssist later reads for upload.
        e_2.q().y(C.logDir())
        e_2.q().B(1)
        e_2.q().x(false)
        e_2.q().z(10)
        e_2.q().A(true)
    }
}
