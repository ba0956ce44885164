package com.engine.parser.build.particle.node;

import com.engine.parser.build.EngineContext;
import com.engine.parser.particle.GroupElement;

/**
 * The group of an ObjectAnimatorContainer: its children move with it.
 */
public class GroupNode extends GroupElement {
    public GroupNode(EngineContext context) {
        super(context);
    }
}
