/*
 * Builds horizontal walls whose geometry is one static mesh shared by every instance and whose
 * bounds are a rectangle laid around the given position.
 */
package com.zendalor.ggj2017;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class HorizWall extends Wall {

    // Wavy strip mesh shared by all horizontal walls, built on first use
    private static Mesh MESH;

    public HorizWall(Vector3 pos) {
        super(pos);

        // The mesh is created only while the field is null, so later walls reuse it; 42 vertices
        // of three position floats each need 126 values.
        if (MESH == null) {
            MESH = new Mesh(true, 42, 0, VertexAttribute.Position());
            MESH.setVertices(new float[]{-25,-3,0,-25,3,0,-22.5f,-0.54f,0,-22.5f,5.46f,0,-20,1.68f,0,-20,7.68f,0,-17.5f,3.44f,0,-17.5f,9.44f,0,-15,4.57f,0,-15,10.57f,0,-12.5f,4.96f,0,-12.5f,10.96f,0,-10,4.57f,0,-10,10.57f,0,-7.5f,3.44f,0,-7.5f,9.44f,0,-5,1.68f,0,-5,7.68f,0,-2.5f,-0.54f,0,-2.5f,5.46f,0,0,-3,0,0,3,0,2.5f,-5.46f,0,2.5f,0.54f,0,5,-7.68f,0,5,-1.68f,0,7.5f,-9.44f,0,7.5f,-3.44f,0,10,-10.57f,0,10,-4.57f,0,12.5f,-10.96f,0,12.5f,-4.96f,0,15,-10.57f,0,15,-4.57f,0,17.5f,-9.44f,0,17.5f,-3.44f,0,20,-7.68f,0,20,-1.68f,0,22.5f,-5.46f,0,22.5f,0.54f,0,25,-3,0,25,3,0});
        }

        // For pos (100,40) the box spans x 75..125 and y 37..44.
        mRect = new Rectangle(mPos.x - 25, mPos.y - 3, 50, 7);
    }

    @Override
    protected Mesh getMESH() {
        // Returns the class-wide mesh, so every instance yields the same object.
        return MESH;
    }
}
