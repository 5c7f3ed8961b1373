// Stand-in for GSYVideoPlayer (a video renderer on native ijkplayer, not served): a plain player view.
package com.shuyu.gsyvideoplayer.cache;

public class ProxyCacheManager {
}
