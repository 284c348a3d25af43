// Stand-in for the Douyin open SDK's media content (com.bytedance.sdk.open).
package com.bytedance.sdk.open.aweme.base;

public class MediaContent {
    public IMediaObject mMediaObject;
}
