package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.objects.Mesh;
import com.engine.parser.build.EngineContext;

import java.util.ArrayList;

/**
 * A model from an OBJ file of the theme folder: its vertices ("v x y z") and its faces ("f" with
 * one to three slash-separated indices per corner, 1-based or negative from the end; polygons are
 * split into triangles) make its mesh. Other lines are skipped.
 */
public class ObjModel extends TexturedWidget {

    public ObjModel(EngineContext context, String file) {
        super(context, load(context.readFile(file)));
    }

    private static Mesh load(String text) {
        ArrayList<Float> vertices = new ArrayList<>();
        ArrayList<Integer> indices = new ArrayList<>();
        for (String line : text.split("\n")) {
            String[] parts = line.trim().split("\\s+");
            if (parts[0].equals("v")) {
                for (int i = 1; i <= 3; i++) {
                    vertices.add(Float.parseFloat(parts[i]));
                }
            } else if (parts[0].equals("f")) {
                int[] corners = new int[parts.length - 1];
                for (int i = 0; i < corners.length; i++) {
                    int index = Integer.parseInt(parts[i + 1].split("/")[0]);
                    corners[i] = index < 0 ? vertices.size() / 3 + index : index - 1;
                }
                for (int i = 2; i < corners.length; i++) {
                    indices.add(corners[0]);
                    indices.add(corners[i - 1]);
                    indices.add(corners[i]);
                }
            }
        }
        float[] v = new float[vertices.size()];
        for (int i = 0; i < v.length; i++) {
            v[i] = vertices.get(i);
        }
        return new Mesh(v, indices.stream().mapToInt(Integer::intValue).toArray());
    }
}
