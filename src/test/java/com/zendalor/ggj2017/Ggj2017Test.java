/*
 * Launches the real game, keeps the game instance and a copy of its first drawn frame, then exits.
 * The tests check each wall pair's bounds and shared mesh, and sample pixels to see that walls
 * were drawn and the background cleared.
 */
package com.zendalor.ggj2017;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.math.Rectangle;
import org.junit.BeforeClass;
import org.junit.Test;

public class Ggj2017Test {

    private static Ggj2017 sGame;
    private static Pixmap sFrame;

    // Runs the game for one frame and keeps what it drew
    @BeforeClass
    public static void runOneFrame() {
        new Lwjgl3Application(new Ggj2017() {
            @Override
            public void render() {
                super.render();
                sGame = this;
                // Read after super.render, so the capture holds this frame's walls.
                sFrame = Pixmap.createFromFrameBuffer(0, 0, 640, 480);
                // Ends the loop after one frame so the application constructor returns and the
                // tests can run.
                Gdx.app.exit();
            }
        }, new Lwjgl3ApplicationConfiguration());
    }

    /**
     * Checks the wall at index first and the one after it: same bounds rule, 42 vertices, one mesh
     * instance.
     */
    private static void assertWalls(int first, Rectangle bounds) {
        Wall wall = sGame.mWalls.get(first);
        assertEquals(bounds, wall.mRect);
        assertEquals(42, wall.getMESH().getNumVertices());
        assertSame(wall.getMESH(), sGame.mWalls.get(first + 1).getMESH());
    }

    @Test
    public void horizWalls() {
        // For the wall at (160, 120): x 135 is 160 minus 25, width 50; y 117 is 120 minus 3,
        // height 7.
        assertWalls(0, new Rectangle(135, 117, 50, 7));
    }

    @Test
    public void vertWalls() {
        // For the wall at (480, 120) the sizes swap: x 477 is 480 minus 3, y 95 is 120 minus 25.
        assertWalls(2, new Rectangle(477, 95, 7, 50));
    }

    @Test
    public void wallsAreDrawnWherePlaced() {
        for (Wall wall : sGame.mWalls) {
            // The fragment shader writes opaque white, which reads back as 0xffffffff.
            assertEquals(0xffffffff, sFrame.getPixel((int) wall.mPos.x, (int) wall.mPos.y));
        }
    }

    @Test
    public void backgroundIsCleared() {
        // The centre is clear of all four walls, so it keeps the opaque black clear colour.
        assertEquals(0x000000ff, sFrame.getPixel(320, 240));
    }
}
