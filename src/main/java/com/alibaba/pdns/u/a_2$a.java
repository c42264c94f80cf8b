/*
 * Runnable that passes a new a_2$a$a to com.alibaba.pdns.w.a_2.e.execute, then passes itself to
 * d.a. It then removes val$a through a_2.a() and sets the field a of val$c to null.
 */
package com.alibaba.pdns.u;

public class a_2$a implements Runnable {
    public final a_2 this$0;
    public final String val$a;
    public final String val$b;
    public final a_2.b_2 val$c;

    public a_2$a(a_2 resolves, String key, String domain,
                 a_2.b_2 holder) {
        this.this$0 = resolves;
        this.val$a = key;
        this.val$b = domain;
        this.val$c = holder;
    }

    @Override
    public void run() {
        com.alibaba.pdns.w.a_2.e.execute(new a_2$a$a(this));
        com.alibaba.pdns.w.a_2.d.a(this);
        a_2.a().remove(val$a);
        val$c.a = null;
    }
}
