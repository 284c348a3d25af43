// Stand-in for the Douyin open SDK's share (com.bytedance.sdk.open): the request with its media content,
// and the response (type 4) with its sub error code in b.
package com.bytedance.sdk.open.aweme.b;

import com.bytedance.sdk.open.aweme.base.MediaContent;

public class b {
    public static class a_2 extends com.bytedance.sdk.open.aweme.a.b.a_2 {
        public MediaContent c;
    }

    public static class b_2 extends com.bytedance.sdk.open.aweme.a.b.b {
        public int b;

        public b_2() {
            super(4);
        }
    }
}
