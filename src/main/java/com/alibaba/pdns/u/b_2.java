package com.alibaba.pdns.u;

import com.alibaba.pdns.log.Logger;

public class b_2 implements Runnable {

    @Override
    public void run() {
        // One call to d_2.h before the loop; the thread never leaves the loop afterward.
        d_2.h();

        // 按配置的间隔无限循环休眠
        while (true) {
            try {
                Thread.sleep(d_2.b);
            } catch (InterruptedException e) {
                if(Logger.IS_DEBUG){
                    e.printStackTrace();
                }
            }
        }
    }
}
