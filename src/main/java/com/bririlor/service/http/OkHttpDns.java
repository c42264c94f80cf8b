package com.bririlor.service.http;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.pdns.DNSResolver;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import rr.a0_2;
import rr.c0_2;
import rr.e0_2;
import rr.e_2;
import rr.f_2;
import rr.r_2;

/**
 * @ClassName OkHttpDns
 * @Description: 自定义DNS解析
 */
public class OkHttpDns implements r_2 {
    private static final String TAG = OkHttpDns.class.getSimpleName();
    private DNSResolver mDNSResolver = DNSResolver.getInstance();
    private static final String OKHTTP_SHOW_CONSOLE = "OKHTTP_SHOW_CONSOLE_TEXT";
    private static final int OKHTTP_SHOW_CONSOLE_TEXT = 1000000;

    private OkHttpDns() {
    }

    private static volatile OkHttpDns instance;
    private static Object lock = new Object();

    public static OkHttpDns getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new OkHttpDns();
                }
            }
        }
        return instance;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        String[] IpList;
        // 先从缓存取IP
        IpList = mDNSResolver.getIpv4ByHostFromCache(hostname, true);

        if (IpList == null || IpList.length == 0) {
            // 缓存中没有时直接解析
            IpList = mDNSResolver.getIPsV4ByHost(hostname);
        }

        if (IpList != null && IpList.length > 0) {
            List<InetAddress> newAddressList = new ArrayList<>();
            for (String ip : IpList) {
                Log.d(TAG, "mDnsCache IP: " + hostname + ip);
                newAddressList.add(InetAddress.getByName(ip));
            }
            if (!newAddressList.isEmpty()) {
                return newAddressList;
            }
        }
        return r_2.a.lookup(hostname);
    }

    //使用自定义DNS解析发送异步请求，结果通过Handler返回
    public void okhttpDnsRequest(String url, Handler mHandler) {
        a0_2.a_2 bootstrapBilder = new a0_2.a_2();
        bootstrapBilder.h(getInstance()); //添加自定义DNS解析
        a0_2 bootstrapClient = bootstrapBilder.c();
        c0_2 request = new c0_2.a_2().n(url).b();
        bootstrapClient.a(request).W(new f_2() {
            @Override
            public void onFailure(e_2 call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(e_2 call, e0_2 response) throws IOException {
                if (!response.Z()) {
                    throw new IOException("Unexpected code " + response);
                }
                DataInputStream inputStream = new DataInputStream(response.c().byteStream());
                int len = 0;
                byte[] data = new byte[4096];
                StringBuilder builder = new StringBuilder();
                while ((len = inputStream.read(data)) != -1) {
                    builder.append(new String(data, 0, len));
                }
                String msg = builder.toString();
                Log.d(TAG, "Response: " + msg);
                if (mHandler != null) {
                    Message mess = mHandler.obtainMessage();
                    Bundle bundle = new Bundle();
                    bundle.putString("pdns_tvinfo", msg);
                    mess.setData(bundle);
                    mess.what = 10005;
                    mHandler.sendMessage(mess);
                }
            }
        });
    }
}
