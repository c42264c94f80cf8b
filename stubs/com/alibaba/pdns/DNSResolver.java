/*
 * getIPsV4ByHost fills the singleton's cache per host, overwriting older entries, and
 * getIpv4ByHostFromCache only reads it; entries are never removed.
 */
package com.alibaba.pdns;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Alibaba Cloud public DNS's DNSResolver (SDK not served): resolves IPv4 addresses
 * through the JVM's own lookup and keeps each answer in a cache for a minute.
 */
public class DNSResolver {
    private static final long CACHE_TTL_MS = 60_000L;
    private static final DNSResolver INSTANCE = new DNSResolver();

    private final Map<String, CacheEntry> mCache = new ConcurrentHashMap<>();

    public static DNSResolver getInstance() {
        return INSTANCE;
    }

    /** The cached addresses of host, or null; expired entries count only when allowExpired. */
    public String[] getIpv4ByHostFromCache(String host, boolean allowExpired) {
        CacheEntry entry = mCache.get(host);
        if (entry == null || (!allowExpired && entry.expiresAt < System.currentTimeMillis())) {
            return null;
        }
        return entry.ips;
    }

    /** Looks host up now, caches the IPv4 addresses found and returns them; null when none. */
    public String[] getIPsV4ByHost(String host) {
        List<String> ips = new ArrayList<>();
        try {
            for (InetAddress address : InetAddress.getAllByName(host)) {
                if (address instanceof Inet4Address) {
                    ips.add(address.getHostAddress());
                }
            }
        } catch (UnknownHostException e) {
            return null;
        }
        if (ips.isEmpty()) {
            return null;
        }
        String[] result = ips.toArray(new String[0]);
        mCache.put(host, new CacheEntry(result, System.currentTimeMillis() + CACHE_TTL_MS));
        return result;
    }

    private static final class CacheEntry {
        final String[] ips;
        final long expiresAt;

        CacheEntry(String[] ips, long expiresAt) {
            this.ips = ips;
            this.expiresAt = expiresAt;
        }
    }
}
