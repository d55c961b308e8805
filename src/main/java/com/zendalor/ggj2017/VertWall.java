/*
 * Builds vertical walls whose geometry is one static mesh shared by every instance and whose
 * bounds are a rectangle laid around the given position.
 */
package com.zendalor.ggj2017;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class VertWall extends Wall {

    // Wavy strip mesh shared by all vertical walls, built on first use
    private static Mesh MESH;

    public VertWall(Vector3 pos) {
        super(pos);

        // The mesh is created only while the field is null, so later walls reuse it; 42 vertices
        // of three position floats each need 126 values.
        if (MESH == null) {
            MESH = new Mesh(true, 42, 0, VertexAttribute.Position());
            MESH.setVertices(new float[]{-3,-25,0,3,-25,0,-0.54f,-22.5f,0,5.46f,-22.5f,0,1.68f,-20,0,7.68f,-20,0,3.44f,-17.5f,0,9.44f,-17.5f,0,4.57f,-15,0,10.57f,-15,0,4.96f,-12.5f,0,10.96f,-12.5f,0,4.57f,-10,0,10.57f,-10,0,3.44f,-7.5f,0,9.44f,-7.5f,0,1.68f,-5,0,7.68f,-5,0,-0.54f,-2.5f,0,5.46f,-2.5f,0,-3,0,0,3,0,0,-5.46f,2.5f,0,0.54f,2.5f,0,-7.68f,5,0,-1.68f,5,0,-9.44f,7.5f,0,-3.44f,7.5f,0,-10.57f,10,0,-4.57f,10,0,-10.96f,12.5f,0,-4.96f,12.5f,0,-10.57f,15,0,-4.57f,15,0,-9.44f,17.5f,0,-3.44f,17.5f,0,-7.68f,20,0,-1.68f,20,0,-5.46f,22.5f,0,0.54f,22.5f,0,-3,25,0,3,25,0});
        }

        // For pos (100,40) the box spans x 97..104 and y 15..65.
        mRect = new Rectangle(mPos.x - 3, mPos.y - 25, 7, 50);
    }

    @Override
    protected Mesh getMESH() {
        // Returns the class-wide mesh, so every instance yields the same object.
        return MESH;
    }
}
