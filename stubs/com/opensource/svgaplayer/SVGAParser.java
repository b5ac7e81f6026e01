// Stand-in for com.opensource.svgaplayer.SVGAParser of SVGAPlayer (JitPack only, not served):
// loads an animation from the app's assets and reports the result on the main thread. There is
// no SVGA decoder here: a missing asset gets onError, as in the library, and an asset that opens
// completes with an SVGAVideoEntity that shows nothing.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        boolean found;
        // The asset is opened on the calling thread and the result is posted back afterwards,
        // while the library does its loading on a background pool.
        try (InputStream in = context.getAssets().open(name)) {
            found = true;
        } catch (IOException e) {
            found = false;
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (found) {
            main.post(() -> callback.onComplete(new SVGAVideoEntity()));
        } else {
            main.post(callback::onError);
        }
    }

    /** The library's older name for decodeFromAssets. */
    public void parse(String assetsName, ParseCompletion callback) {
        decodeFromAssets(assetsName, callback);
    }
}
