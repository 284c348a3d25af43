// Stand-in for the Douyin open SDK's base request (com.bytedance.sdk.open).
package com.bytedance.sdk.open.aweme.a.b;

public abstract class a_2 {
}
