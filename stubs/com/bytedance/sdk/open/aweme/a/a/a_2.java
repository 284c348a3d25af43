// Stand-in for the Douyin open SDK's event handler (com.bytedance.sdk.open).
package com.bytedance.sdk.open.aweme.a.a;

import android.content.Intent;

public interface a_2 {
    void onReq(com.bytedance.sdk.open.aweme.a.b.a_2 request);

    void onResp(com.bytedance.sdk.open.aweme.a.b.b response);

    void onErrorIntent(Intent intent);
}
