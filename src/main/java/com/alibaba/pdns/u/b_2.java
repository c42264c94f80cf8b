package com.alibaba.pdns.u;

import com.alibaba.pdns.log.Logger;

public class b_2 implements Runnable {

    @Override
    public void run() {
        // Calls d_2.h on each pass; the thread leaves the loop when interrupted.

        // 按配置的间隔循环刷新
        while (true) {
            d_2.h();
            try {
                Thread.sleep(d_2.b);
            } catch (InterruptedException e) {
                if(Logger.IS_DEBUG){
                    e.printStackTrace();
                }
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
