/*
 * Runnable that calls getPDnsDataAsync on the DNSResolver singleton with the enclosing job's
 * val$a, val$b and the constant 3.
 */
package com.alibaba.pdns.u;

import com.alibaba.pdns.DNSResolver;

public class a_2$a$a implements Runnable {

    public final a_2$a this$1;


    public a_2$a$a(a_2$a job) {
        this$1 = job;
    }

    @Override
    public void run() {
        DNSResolver.getInstance().getPDnsDataAsync(this$1.val$a, this$1.val$b, 3);
    }
}
