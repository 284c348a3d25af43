// Stand-in for the Douyin open SDK's base response (com.bytedance.sdk.open): its type, code and message.
package com.bytedance.sdk.open.aweme.a.b;

public class b {
    private final int type;
    public int errorCode;
    public String errorMsg;

    public b(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
