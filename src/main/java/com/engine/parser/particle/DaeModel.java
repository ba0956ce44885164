/*
 * Builds the model's mesh in the constructor, before the widget exists, so the loader is static
 * and works only on the file text. load finds the first mesh, follows its vertices element to the
 * position source, and reads that source's number list into one flat float array. It then turns
 * every polygon of the first primitive element into triangle indices, read at the VERTEX input's
 * offset. Any exception on the way, including a missing element or a bad number, comes out as one
 * RuntimeException.
 */
package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.objects.Mesh;
import com.engine.parser.build.EngineContext;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * A model from a COLLADA (DAE) file of the theme folder: the first mesh's positions and its
 * triangles, polylist or polygons (split into triangles) make its mesh. The animation mode is kept
 * for the engine.
 */
public class DaeModel extends TexturedWidget {
    /**
     * Only kept and returned; the geometry does not depend on it.
     */
    private final String animationMode;

    public DaeModel(EngineContext context, String file, String animationMode) {
        super(context, load(context.readFile(file)));
        this.animationMode = animationMode;
    }

    public String getAnimationMode() {
        return this.animationMode;
    }

    private static Mesh load(String text) {
        try {
            // Only the document's first mesh element is read, and any later meshes are ignored.
            Element mesh = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(text))).getElementsByTagName("mesh").item(0);
            // <vertices> names the positions' <source>; the primitives' VERTEX input names <vertices>.
            String positionsId = input((Element) mesh.getElementsByTagName("vertices").item(0), "POSITION").getAttribute("source").substring(1);
            // The leading character of the source reference is cut off above so that the rest
            // matches a source's id attribute.
            float[] positions = null;
            NodeList sources = mesh.getElementsByTagName("source");
            for (int i = 0; i < sources.getLength(); i++) {
                Element source = (Element) sources.item(i);
                if (source.getAttribute("id").equals(positionsId)) {
                    // The trim keeps leading whitespace from giving an empty first token, which
                    // parseFloat would reject.
                    String[] values = source.getElementsByTagName("float_array").item(0).getTextContent().trim().split("\\s+");
                    positions = new float[values.length];
                    for (int j = 0; j < values.length; j++) {
                        positions[j] = Float.parseFloat(values[j]);
                    }
                }
            }
            // Only one primitive element is used, chosen in this order, so other primitive groups
            // of the mesh add no faces.
            Element primitive = first(mesh, "triangles", "polylist", "polygons");
            // Each corner holds one index per input offset; the vertex index is at VERTEX's offset.
            NodeList inputs = primitive.getElementsByTagName("input");
            // The stride is the highest offset plus one, for example VERTEX 0, NORMAL 1 and
            // TEXCOORD 2 give a stride of 3. Inputs that share an offset add nothing.
            int stride = 0;
            for (int i = 0; i < inputs.getLength(); i++) {
                stride = Math.max(stride, Integer.parseInt(((Element) inputs.item(i)).getAttribute("offset")) + 1);
            }
            int offset = Integer.parseInt(input(primitive, "VERTEX").getAttribute("offset"));
            NodeList counts = primitive.getElementsByTagName("vcount");
            // Only a polylist carries a vcount; otherwise this is null and each polygon's size
            // comes from the tag name.
            String[] vcount = counts.getLength() > 0 ? counts.item(0).getTextContent().trim().split("\\s+") : null;
            ArrayList<Integer> indices = new ArrayList<>();
            NodeList polygons = primitive.getElementsByTagName("p");
            for (int n = 0; n < polygons.getLength(); n++) {
                String[] p = polygons.item(n).getTextContent().trim().split("\\s+");
                int corner = 0;
                // k counts polygons within this p element, and the loop ends once the next corner
                // would start past its last number.
                for (int k = 0; corner * stride < p.length; k++) {
                    // triangles: 3 corners each; polylist: vcount's; polygons: one <p> each.
                    int size = vcount != null ? Integer.parseInt(vcount[k]) : primitive.getTagName().equals("triangles") ? 3 : p.length / stride;
                    // Fan split: a 5-corner polygon c0..c4 gives (c0,c1,c2), (c0,c2,c3) and
                    // (c0,c3,c4). A size below 3 adds nothing.
                    for (int i = 2; i < size; i++) {
                        // Corner 2 with stride 3 and offset 0 reads p[6].
                        indices.add(Integer.parseInt(p[corner * stride + offset]));
                        indices.add(Integer.parseInt(p[(corner + i - 1) * stride + offset]));
                        indices.add(Integer.parseInt(p[(corner + i) * stride + offset]));
                    }
                    // Moves to the next polygon's first corner in this same p list.
                    corner += size;
                }
            }
            return new Mesh(positions, indices.stream().mapToInt(Integer::intValue).toArray());
        } catch (Exception e) {
            throw new RuntimeException("theme engine error: bad DAE model", e);
        }
    }

    /**
     * Searches all descendants, not just direct children, and returns the first input with that
     * semantic, or null when none has it.
     */
    private static Element input(Element parent, String semantic) {
        NodeList inputs = parent.getElementsByTagName("input");
        for (int i = 0; i < inputs.getLength(); i++) {
            if (semantic.equals(((Element) inputs.item(i)).getAttribute("semantic"))) {
                return (Element) inputs.item(i);
            }
        }
        return null;
    }

    private static Element first(Element mesh, String... tags) {
        for (String tag : tags) {
            NodeList list = mesh.getElementsByTagName(tag);
            if (list.getLength() > 0) {
                return (Element) list.item(0);
            }
        }
        return null;
    }
}
