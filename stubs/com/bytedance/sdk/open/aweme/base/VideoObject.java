// Stand-in for the Douyin open SDK's video media (com.bytedance.sdk.open): the video paths.
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class VideoObject implements IMediaObject {
    public ArrayList<String> mVideoPaths;
}
