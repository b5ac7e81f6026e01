// Stand-in for com.opensource.svgaplayer.SVGAVideoEntity of SVGAPlayer (com.github.yyued:
// SVGAPlayer-Android, JitPack only, not served): a parsed animation. There is no SVGA decoder
// here, so an entity carries no frames and draws nothing.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    SVGAVideoEntity() {
    }
}
