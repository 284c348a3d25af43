// Stand-in for the Douyin open SDK's config (com.bytedance.sdk.open): the app's client key.
package com.bytedance.sdk.open.douyin;

public class b {
    final String clientKey;

    public b(String clientKey) {
        this.clientKey = clientKey;
    }
}
