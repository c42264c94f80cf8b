package app.router

import m2.a_2

val router: a_2
    get() {
        // Every access calls a_2.c() afresh; callers never hold the result, so each navigation
        // chain starts from it.
        return a_2.c()
    }
