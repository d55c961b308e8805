/*
 * Opens a desktop window and, every frame, clears it to black and draws four walls in white
 * through one shared shader and camera. create builds the camera, the shader and the wall list,
 * and render then binds the shader once and lets each wall set its own transform and draw, so
 * create must run before render.
 */
package com.zendalor.ggj2017;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ScreenUtils;

public class Ggj2017 extends ApplicationAdapter {

    /**
     * Package-private so the test can read it; the test expects indexes 0 and 1 to be horizontal
     * walls and 2 and 3 vertical.
     */
    Array<Wall> mWalls = new Array<>();
    private OrthographicCamera mCamera;
    private ShaderProgram mShader;

    public static void main(String[] args) {
        new Lwjgl3Application(new Ggj2017(), new Lwjgl3ApplicationConfiguration());
    }

    @Override
    public void create() {
        // One world unit a pixel, origin at the bottom left of the 640 by 480 window
        mCamera = new OrthographicCamera();
        mCamera.setToOrtho(false, 640, 480);

        // Position-only vertices drawn in one colour
        mShader = new ShaderProgram(
                "attribute vec4 a_position;\nuniform mat4 u_projTrans;\n"
                        + "void main() { gl_Position = u_projTrans * a_position; }",
                "void main() { gl_FragColor = vec4(1.0); }");

        // Walls sit at the quarter points of the window: horizontal at bottom left and top right,
        // vertical at bottom right and top left.
        mWalls.add(new HorizWall(new Vector3(160, 120, 0)));
        mWalls.add(new HorizWall(new Vector3(480, 360, 0)));
        mWalls.add(new VertWall(new Vector3(480, 120, 0)));
        mWalls.add(new VertWall(new Vector3(160, 360, 0)));
    }

    @Override
    public void render() {
        ScreenUtils.clear(0, 0, 0, 1);
        // Wall.draw sets a uniform and renders without binding, so the shader is bound here once,
        // before the loop.
        mShader.bind();
        for (Wall wall : mWalls) {
            wall.draw(mShader, mCamera.combined);
        }
    }
}
