/*
 * Robolectric tests of single element types built through ElementFactoryTest.build: each test
 * places one or two models under a RootGroup, steps frames and reads back textures, vertex arrays,
 * positions or geometry. Textures are told apart by width, since png writes squares of 1, 2 or 3
 * pixels for a, b and c. The DAE text is also used by ElementFactoryTest for its dae model.
 */
package com.engine.parser.build;

import static com.engine.parser.build.ElementFactoryTest.build;
import static com.engine.parser.build.ElementFactoryTest.frame;
import static com.engine.parser.build.ElementFactoryTest.png;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.hardware.Camera;

import com.cmcm.gl.engine.c3dengine.display.ScreenInfo;
import com.cmcm.gl.engine.c3dengine.objects.Object3d;
import com.engine.parser.build.collect.ElementCollector;
import com.engine.parser.particle.CameraPreviewElement;
import com.engine.parser.particle.GroupElement;
import com.engine.parser.particle.SceneObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.script.CommandParser.ParameterObject;

@RunWith(RobolectricTestRunner.class)
public class ElementsTest {
    /** A first mesh of a quad and a triangle (polylist, normals beside the vertices), then a second one. */
    static final String DAE = "<COLLADA><library_geometries><geometry><mesh>"
            + "<source id=\"n\"><float_array>0 0 1</float_array></source>"
            + "<source id=\"pos\"><float_array count=\"12\">0 0 0 1 0 0 1 1 0 0 1 0</float_array></source>"
            + "<vertices id=\"v\"><input semantic=\"POSITION\" source=\"#pos\"/></vertices>"
            + "<polylist count=\"2\"><input semantic=\"VERTEX\" source=\"#v\" offset=\"0\"/><input semantic=\"NORMAL\" source=\"#n\" offset=\"1\"/>"
            + "<vcount>4 3</vcount><p>0 0 1 0 2 0 3 0 3 0 1 0 0 0</p></polylist>"
            + "</mesh></geometry><geometry><mesh><source id=\"q\"><float_array>5 5 5</float_array></source>"
            + "<vertices id=\"w\"><input semantic=\"POSITION\" source=\"#q\"/></vertices>"
            + "<triangles><input semantic=\"VERTEX\" source=\"#w\" offset=\"0\"/><p>0 0 0</p></triangles></mesh></geometry>"
            + "</library_geometries></COLLADA>";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A new collector for each test, as JUnit makes a new instance per test method.
     */
    private final ElementCollector collector = new ElementCollector();

    /** Builds a root holding the given model and returns the root; the element is its first child. */
    private SceneObject root(String model, String... files) throws Exception {
        // Any extra files are name and text pairs written beside theme.xml.
        return build(folder.getRoot(), collector, "<RootGroup name=\"root\">" + model + "</RootGroup>", files);
    }

    private static SceneObject child(SceneObject root) {
        return ((GroupElement) root).getChildren().get(0);
    }

    /**
     * The width of the texture now on the element's node identifies which PNG is showing.
     */
    private static int textureWidth(SceneObject element) {
        return element.getNode().texture().getWidth();
    }

    @Test
    public void imageSwitchShowsEachTextureForItsIntervalAndOnCommand() throws Exception {
        png(folder.getRoot(), "a.png", 1);
        png(folder.getRoot(), "b.png", 2);
        png(folder.getRoot(), "c.png", 3);
        // interval 2 shows each texture for two frames, wrapping back to a after c.
        SceneObject root = root("<ImageSwitch name=\"s\" textures=\"a.png, b.png, c.png\" interval=\"2\" width=\"10\" height=\"20\"/>");
        SceneObject s = child(root);
        assertEquals(10f, ((Object3d) s.getNode()).width(), 0f);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            frame(root);
            shown.append(textureWidth(s));
        }
        // Seven frames: a, a, b, b, c, c, then a again.
        assertEquals("1122331", shown.toString());
        // switchImage: the next one, or the one its index names.
        s.invokeCommand("switchImage");
        frame(root);
        // After a, the next texture is b.
        assertEquals(2, textureWidth(s));
        // Index 2 names c, the third texture, so indices count from zero.
        s.invokeCommand("switchImage", new ParameterObject(2f));
        frame(root);
        assertEquals(3, textureWidth(s));
    }

    @Test
    public void frameImagePlaysItsFramesInTurn() throws Exception {
        png(folder.getRoot(), "a.png", 1);
        png(folder.getRoot(), "b.png", 2);
        SceneObject root = root("<FrameImage name=\"f\" frames=\"a.png,b.png\" width=\"8\" height=\"8\"/>");
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            frame(root);
            shown.append(textureWidth(child(root)));
        }
        // With no interval attribute the frame changes every frame: a, b, a, b, a.
        assertEquals("12121", shown.toString());
    }

    @Test
    public void imageWiperSweepsOverItsDurationAndAgainOnWipe() throws Exception {
        SceneObject root = root("<ImageWiper name=\"w\" width=\"100\" height=\"50\" duration=\"4\"/>");
        SceneObject wiper = child(root);
        // The array is read once and checked after frames, so the element changes these vertices
        // in place.
        float[] vertices = ((Object3d) wiper.getNode()).vertices();
        // Index 6 is the x of the third vertex; it starts at the left edge, -50 for a width of
        // 100.
        assertEquals(-50f, vertices[6], 0f);
        frame(root);
        // Duration 4 sweeps the 100-wide edge 25 a frame: -50, -25, 0, 25, 50, then it stays at
        // 50.
        assertEquals(-25f, vertices[6], 0f);
        assertEquals(-25f, vertices[9], 0f);
        for (int i = 0; i < 5; i++) {
            frame(root);
        }
        assertEquals(50f, vertices[6], 0f);
        // vertices[0] stays on the left edge throughout the sweep.
        assertEquals(-50f, vertices[0], 0f);
        wiper.invokeCommand("wipe");
        // wipe puts the edge back at the left at once, before any frame.
        assertEquals(-50f, vertices[6], 0f);
    }

    @Test
    public void parallaxImageShiftsAgainstScrollAndTiltWithinItsOverhang() throws Exception {
        // The image is 200 wider and 100 taller than the screen, so it has 100 of overhang each
        // way in x and 50 in y around its x of 5.
        SceneObject root = root("<ParallaxImage name=\"p\" x=\"5\" width=\"" + (ScreenInfo.screenWidth + 200) + "\" height=\"" + (ScreenInfo.screenHeight + 100) + "\"/>");
        SceneObject p = child(root);
        p.invokeCommand("setScroll", new ParameterObject(0f));
        // Scroll 0 shifts by the full +100: 5 + 100 = 105; scroll 1 shifts by -100: 5 - 100 = -95.
        assertEquals(105f, p.getPosition().x, 0f);
        p.invokeCommand("setScroll", new ParameterObject(1f));
        assertEquals(-95f, p.getPosition().x, 0f);
        p.invokeCommand("setTilt", new ParameterObject(45f), new ParameterObject(-180f));
        // After setTilt x is 5 - 50, and y is -50, the end of its vertical overhang.
        assertEquals(-45f, p.getPosition().x, 0f);
        assertEquals(-50f, p.getPosition().y, 0f);
    }

    @Test
    public void flagWavesFromItsPoleGrowingToTheFreeEdge() throws Exception {
        SceneObject root = root("<Flag name=\"f\" width=\"100\" height=\"40\" gridUnit=\"20\" displacement=\"10\" tick=\"0.5\"/>");
        Object3d grid = (Object3d) child(root).getNode();
        // A 100 by 40 grid in 20-unit cells has 6 by 3 vertices and 5 by 2 cells, each drawn as
        // two triangles of 3 indices.
        assertEquals(6 * 3, grid.numVertices());
        assertEquals(5 * 2 * 6, grid.indices().length);
        float[] v = grid.vertices();
        frame(root);
        // Vertex 5 is the free end of the first row; index 5 * 3 + 2 is its z.
        float edge = v[5 * 3 + 2];
        // Vertex 0 sits at the pole and stays flat.
        assertEquals(0f, v[2], 0f);
        // With tick 0.5 the free edge is displacement times a sine whose phase drops by the tick
        // each frame: 10 * sin(2π - 0.5) after one frame.
        assertEquals(10 * Math.sin(2 * Math.PI - 0.5), edge, 0.001);
        // Vertex 17, the free end of the last row, matches vertex 5, so the wave depends on the
        // column only.
        assertEquals(edge, v[17 * 3 + 2], 0f);
        frame(root);
        assertEquals(10 * Math.sin(2 * Math.PI - 1), v[5 * 3 + 2], 0.001);
        // Vertex 6 begins the second row at the pole and stays flat.
        assertEquals(0f, v[6 * 3 + 2], 0f);
    }

    @Test
    public void objAndDaeModelsTakeTheirFilesGeometry() throws Exception {
        // The OBJ has a comment, a vt line between vertices and two faces: a quad in slash form
        // and a triangle whose negative indices count back from the last vertex.
        SceneObject root = root("<Model name=\"o\" modelType=\"OBJ\" modelfile=\"m.obj\"/><Model name=\"d\" modelType=\"DAE\" modelfile=\"m.dae\"/>",
                "m.obj", "# quad\nv 0 0 0\nv 1 0 0\nv 1 1 0\nvt 0 0\nv 0 1 0\nf 1/1 2/1 3/1 4/1\nf -1//1 -3//1 -4//1\n",
                "m.dae", DAE);
        Object3d obj = (Object3d) child(root).getNode();
        assertArrayEquals(new float[]{0, 0, 0, 1, 0, 0, 1, 1, 0, 0, 1, 0}, obj.vertices(), 0f);
        // The quad is split into the fan 0,1,2 and 0,2,3; the face -1, -3, -4 maps to 3, 1, 0.
        assertArrayEquals(new int[]{0, 1, 2, 0, 2, 3, 3, 1, 0}, obj.indices());
        Object3d dae = (Object3d) ((GroupElement) root).getChildren().get(1).getNode();
        // The DAE's first mesh, a quad and a triangle in a polylist, yields the same arrays; the
        // second geometry's point at 5,5,5 is not among them.
        assertArrayEquals(obj.vertices(), dae.vertices(), 0f);
        assertArrayEquals(obj.indices(), dae.indices());
    }

    @Test
    public void cameraPreviewTakesEachFrameAsItsTexture() throws Exception {
        SceneObject root = root("<CameraPreview name=\"c\" width=\"40\" height=\"30\"/>");
        CameraPreviewElement camera = (CameraPreviewElement) child(root);
        frame(root);
        // No texture exists until a preview frame arrives.
        assertNull(camera.getNode().texture());
        Camera.Size size = Camera.open().getParameters().getPreviewSize();
        // The buffer holds 1.5 bytes per preview pixel, the size of a 4:2:0 YUV frame.
        camera.onPreviewFrame(new byte[size.width * size.height * 3 / 2], null);
        frame(root);
        // The next frame turns the buffer into a texture with a non-zero id and the preview's
        // size.
        assertNotEquals(0, camera.getNode().texture().getId());
        assertEquals(size.width, camera.getNode().texture().getWidth());
        assertEquals(size.height, camera.getNode().texture().getHeight());
    }
}
