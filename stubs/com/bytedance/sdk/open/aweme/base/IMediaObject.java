// Stand-in for the Douyin open SDK's media object (com.bytedance.sdk.open).
package com.bytedance.sdk.open.aweme.base;

public interface IMediaObject {
}
