/*
 * Keeps two separate lists. Scene-object children have their nodes attached under this group's
 * node and are prepared and updated each frame. GroupChild listeners are attached to nothing and
 * are only told that drawing begins. When the node's alpha is exactly zero, neither list is
 * touched in drawIfVisible.
 */
package com.engine.parser.particle;

import com.cmcm.gl.engine.c3dengine.node.SceneNode;
import com.cmcm.gl.render.DrawContext;
import com.engine.parser.build.EngineContext;

import java.util.ArrayList;
import java.util.List;

/**
 * A scene object holding others. Its node holds the children's nodes; each frame it begins the
 * render of its GroupChild children, then updates every child in the order added.
 */
public class GroupElement extends SceneObject {
    private final ArrayList<SceneObject> children = new ArrayList<>();
    private final ArrayList<GroupChild> renderChildren = new ArrayList<>();

    public GroupElement(EngineContext context) {
        super(context, new SceneNode());
    }

    public void addChild(SceneObject child) {
        this.children.add(child);
        // Attaching the child's node links the render tree, and setParent links the object tree
        // back to this group.
        this.node.addChild(child.getNode());
        child.setParent(this);
    }

    /**
     * A GroupChild gets no node attachment and no updateFrame, only beginRender.
     */
    public void addChild(GroupChild child) {
        this.renderChildren.add(child);
    }

    public List<SceneObject> getChildren() {
        return this.children;
    }

    @Override
    public void prepareRender(DrawContext drawContext) {
        super.prepareRender(drawContext);
        // Prepares the group itself before its children, so preparation runs from parent to child
        // down the tree.
        for (int index = 0; index < this.children.size(); index++) {
            this.children.get(index).prepareRender(drawContext);
        }
    }

    @Override
    public void drawIfVisible() {
        if (this.node.alpha() != 0.0F) {
            for (int index = 0; index < this.renderChildren.size(); index++) {
                this.renderChildren.get(index).beginRender();
            }
            // Children are updated here rather than drawn directly, in the order they were added.
            for (int index = 0; index < this.children.size(); index++) {
                this.children.get(index).updateFrame();
            }
        }
    }
}
