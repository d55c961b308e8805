package com.zendalor.ggj2017;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public abstract class Wall {

    // Scratch matrix reused by every draw
    private static final Matrix4 TRANSFORM = new Matrix4();

    Vector3 mPos;
    Rectangle mRect;

    public Wall(Vector3 pos) {
        mPos = pos;
    }

    protected abstract Mesh getMESH();

    // Draws the shared mesh moved to mPos; the shader is expected to be bound by the caller
    public void draw(ShaderProgram shader, Matrix4 projection) {
        shader.setUniformMatrix("u_projTrans", TRANSFORM.set(projection).translate(mPos));
        getMESH().render(shader, GL20.GL_TRIANGLE_STRIP);
    }
}
