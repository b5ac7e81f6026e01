/*
 * Launches the app as a user would, through AppDriver against the backend, optionally opens the
 * screen named by the pie.screen property, draws it to the PNG file named by pie.png and prints
 * each text it shows. A JUnit method is the entry point so that Robolectric can host the app.
 * Native graphics mode gives the PNG real drawn pixels.
 */
package com.briderix.pie;

import android.app.Activity;
import com.briderix.pie.ui.zygote.main.MainActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the app as its host would, from the launcher activity to the
 * main screen, or on to the screen named by -Dpie.screen; writes that screen to -Dpie.png and prints
 * the texts it shows. Not a test: surefire runs it only when named with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void run() throws Exception {
        // Unlike the tests, a null backend is not checked, so the run goes on regardless.
        AppDriver.backend();
        Activity screen = AppDriver.start(MainActivity.class);
        String named = System.getProperty("pie.screen", "");
        // An empty pie.screen keeps the main screen.
        if (!named.isEmpty()) screen = AppDriver.open(screen, named);
        // The default path is relative to the working directory.
        File png = new File(System.getProperty("pie.png", "target/screen.png"));
        AppDriver.writePng(screen, png);
        System.out.println("screen: " + screen.getClass().getName() + ", drawn to " + png.getAbsolutePath());
        for (String text : AppDriver.texts(screen)) System.out.println("  " + text);
    }
}
