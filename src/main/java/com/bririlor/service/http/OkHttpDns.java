/*
 * Supplies OkHttp with host lookups from DNSResolver. lookup first tries the resolver's cache,
 * then a direct resolver query, and falls back to system DNS when both give nothing. One shared
 * instance is created lazily by getInstance. okhttpDnsRequest builds a client that uses this
 * resolver, fetches a URL in the background and posts the response text to a caller's Handler.
 */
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

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dns;

/**
 * @ClassName OkHttpDns
 * @Description: 自定义DNS解析
 */
public class OkHttpDns implements Dns {
    private static final String TAG = OkHttpDns.class.getSimpleName();
    private DNSResolver mDNSResolver = DNSResolver.getInstance();
    private static final String OKHTTP_SHOW_CONSOLE = "OKHTTP_SHOW_CONSOLE_TEXT";
    private static final int OKHTTP_SHOW_CONSOLE_TEXT = 1000000;

    private OkHttpDns() {
    }

    /**
     * Volatile, so a thread that sees a non-null value also sees a fully built object in the
     * double-checked getInstance below.
     */
    private static volatile OkHttpDns instance;
    private static Object lock = new Object();

    /**
     * Double-checked locking: the unsynchronized first check keeps later calls lock-free, and the
     * second check stops two threads that both saw null from each creating an instance.
     */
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
                // The entries are IP literals, so getByName parses them without a further DNS
                // query. A malformed entry throws UnknownHostException out of lookup, and the
                // system fallback is then skipped.
                newAddressList.add(InetAddress.getByName(ip));
            }
            if (!newAddressList.isEmpty()) {
                return newAddressList;
            }
        }
        // Reached when the resolver returns null or no addresses. Dns.SYSTEM throws
        // UnknownHostException if the host still cannot be resolved.
        return Dns.SYSTEM.lookup(hostname);
    }

    //使用自定义DNS解析发送异步请求，结果通过Handler返回
    public void okhttpDnsRequest(String url, Handler mHandler) {
        // A new client is built on each call, with this class as its Dns, so the request's host
        // goes through lookup above.
        OkHttpClient.Builder bootstrapBilder = new OkHttpClient.Builder();
        bootstrapBilder.dns(getInstance()); //添加自定义DNS解析
        OkHttpClient bootstrapClient = bootstrapBilder.build();
        Request request = new Request.Builder().url(url).build();
        bootstrapClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected code " + response);
                }
                DataInputStream inputStream = new DataInputStream(response.body().byteStream());
                int len = 0;
                byte[] data = new byte[4096];
                StringBuilder builder = new StringBuilder();
                // Reads the body in 4096-byte chunks until end of stream and decodes each chunk
                // with the platform default charset.
                while ((len = inputStream.read(data)) != -1) {
                    builder.append(new String(data, 0, len));
                }
                String msg = builder.toString();
                Log.d(TAG, "Response: " + msg);
                // The Handler receives what 10005 with the body under the key pdns_tvinfo, on the
                // Handler's own thread.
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
