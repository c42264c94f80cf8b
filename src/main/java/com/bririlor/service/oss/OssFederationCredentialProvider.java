/*
 * Supplies OSS STS credentials by asking OssCore.token() for a new token each time the SDK calls
 * getFederationToken(). The four values are kept in fields, so a failed fetch returns the last
 * good ones, or all nulls if no fetch has succeeded yet.
 */
package com.bririlor.service.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

public class OssFederationCredentialProvider extends OSSFederationCredentialProvider {

    private String ak;
    private String sk;
    private String token;
    private String expiration;

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        OssSTSToken sts = OssCore.get().token();

        if (sts != null) {
            ak = sts.getAccessKeyId();
            sk = sts.getAccessKeySecret();
            expiration = sts.getExpiration();
            token = sts.getSecurityToken();
        }
        return new OSSFederationToken(ak, sk, token, expiration);
    }

}
